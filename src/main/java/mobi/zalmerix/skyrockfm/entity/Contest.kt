/*
 * Describes one contest as Gson reads it from JSON and as Android passes it in a Parcel. Every
 * field but id may be null. The parcel constructor reads values back in the same order
 * writeToParcel writes them, so any new field must be added to both in step.
 */
package mobi.zalmerix.skyrockfm.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Contest(@Expose val id: Int, @Expose val name: String?, @Expose val number: Int?, @Expose val keyword: String?,
                   @Expose @SerializedName("short_description") val shortDescription: String?,
                   @Expose @SerializedName("detailed_description") val detailedDescription: String?,
                   @Expose @SerializedName("cover_photo_url") val coverUrl: String?,
                   @Expose @SerializedName("rule_file_url") val ruleFileUrl: String?,
                   @Expose val url: String?) : Parcelable {

    /**
     * number goes through readValue rather than readInt so that a null written by writeValue comes
     * back as null, and the as? cast yields null for anything other than an Int.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // writeValue records the value together with its type, so a null number can be stored
        // where writeInt could not.
        parcel.writeValue(number)
        parcel.writeString(keyword)
        parcel.writeString(shortDescription)
        parcel.writeString(detailedDescription)
        parcel.writeString(coverUrl)
        parcel.writeString(ruleFileUrl)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Contest> {
        override fun createFromParcel(parcel: Parcel): Contest {
            return Contest(parcel)
        }

        override fun newArray(size: Int): Array<Contest?> {
            return arrayOfNulls(size)
        }
    }
}
