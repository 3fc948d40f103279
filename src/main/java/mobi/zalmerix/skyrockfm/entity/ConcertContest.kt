/*
 * Holds a concert contest that Gson reads from JSON and that is passed between Android components
 * as a Parcelable. The Parcel constructor reads the fields in the same order that writeToParcel
 * writes them: id, then isWinnable, then name.
 */
package mobi.zalmerix.skyrockfm.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ConcertContest(
    // CONTEST
    @Expose
    var id: Int?,

    @SerializedName("is_winnable")
    @Expose
    var isWinnable: Boolean?,

    @Expose
    var name: String?
) : Parcelable {
    /**
     * writeValue records each value's type, so a null id or isWinnable comes back as null, and the
     * safe casts give null instead of throwing on any other type.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(isWinnable)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConcertContest> {
        override fun createFromParcel(parcel: Parcel): ConcertContest {
            return ConcertContest(parcel)
        }

        override fun newArray(size: Int): Array<ConcertContest?> {
            return arrayOfNulls(size)
        }
    }
}
