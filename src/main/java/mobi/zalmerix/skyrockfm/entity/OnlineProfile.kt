/*
 * Profile of an online user that serves three roles: a Gson model, a Room row in online_profiles
 * keyed by the user id, and a Parcelable. The parcel constructor and writeToParcel must keep the
 * same field order, and profile copies the fields into a new FullProfile.
 */
package mobi.zalmerix.skyrockfm.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import mobi.zalmerix.skyrockfm.ui.profile.FullProfile

@Entity(tableName = OnlineProfile.TABLE_NAME)
open class OnlineProfile : Parcelable {

    @ColumnInfo(name = "id")
    @PrimaryKey
    @Expose
    @SerializedName("user_id")
    var id: Long = 0
    @ColumnInfo(name = "avatar")
    @Expose
    @SerializedName("avatar")
    var avatarUrl: String? = null
    @ColumnInfo(name = "gender")
    @Expose
    @SerializedName("gender")
    var gender: String? = null
    @ColumnInfo(name = "displayname")
    @SerializedName("displayname")
    @Expose
    var displayname: String? = null
    @ColumnInfo(name = "age")
    @Expose
    @SerializedName("age")
    var age: Int? = null

    constructor()

    /**
     * Reads the fields in the exact order writeToParcel writes them; changing one side without the
     * other shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        avatarUrl = parcel.readString()
        gender = parcel.readString()
        displayname = parcel.readString()
        age = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * Builds a fresh FullProfile on each access, copying id into userId.
     */
    val profile: FullProfile
        get() {
            val ret = FullProfile()
            ret.userId = id
            ret.avatarUrl = avatarUrl
            ret.gender = gender
            ret.displayname = displayname
            ret.age = age
            return ret
        }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(avatarUrl)
        dest.writeString(gender)
        dest.writeString(displayname)
        // writeValue keeps a null age, which readValue then restores as null.
        dest.writeValue(age)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<OnlineProfile> {
        override fun createFromParcel(parcel: Parcel): OnlineProfile {
            return OnlineProfile(parcel)
        }

        override fun newArray(size: Int): Array<OnlineProfile?> {
            return arrayOfNulls<OnlineProfile>(size)
        }

        const val TABLE_NAME: String = "online_profiles"
    }
}
