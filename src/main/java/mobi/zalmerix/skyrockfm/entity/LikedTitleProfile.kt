/*
 * Room entity for table liked_title_profiles, keyed by the user id (filled by Gson from user_id)
 * and indexed on like_id. It is Parcelable, writing and reading its six fields in one fixed order,
 * and can be converted into a FullProfile.
 */
package mobi.zalmerix.skyrockfm.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import mobi.zalmerix.skyrockfm.ui.profile.FullProfile

@Entity(tableName = LikedTitleProfile.TABLE_NAME, indices = [Index(value = ["like_id"])])
open class LikedTitleProfile() : Parcelable {
    @ColumnInfo(name = "id")
    @Expose
    @SerializedName("user_id")
    @PrimaryKey
    var id: Long = 0

    @ColumnInfo(name = "like_id")
    @Expose
    @SerializedName("like_id")
    var likeId: Long = 0

    @ColumnInfo(name = "avatar")
    @Expose
    @SerializedName("avatar")
    var avatarUrl: String? = null

    @ColumnInfo(name = "gender")
    @Expose
    @SerializedName("gender")
    var gender: String? = null

    @ColumnInfo(name = "displayname")
    @Expose
    @SerializedName("displayname")
    var displayname: String? = null

    @ColumnInfo(name = "age")
    @Expose
    @SerializedName("age")
    var age: Int? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        likeId = parcel.readLong()
        avatarUrl = parcel.readString()
        gender = parcel.readString()
        displayname = parcel.readString()
        // age goes through writeValue/readValue so a null age survives; the safe cast gives null
        // if the read value is not an Int.
        age = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    val profile: FullProfile
        get() {
            val profile = FullProfile()
            profile.userId = id
            profile.avatarUrl = avatarUrl
            profile.gender = gender
            profile.displayname = displayname
            profile.age = age
            return profile
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(likeId)
        parcel.writeString(avatarUrl)
        parcel.writeString(gender)
        parcel.writeString(displayname)
        parcel.writeValue(age)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it as the Parcelable creator; it also holds the Room table
     * name used by the Entity annotation.
     */
    companion object CREATOR : Parcelable.Creator<LikedTitleProfile> {
        const val TABLE_NAME = "liked_title_profiles"

        override fun createFromParcel(parcel: Parcel): LikedTitleProfile {
            return LikedTitleProfile(parcel)
        }

        override fun newArray(size: Int): Array<LikedTitleProfile?> {
            return arrayOfNulls(size)
        }
    }
}
