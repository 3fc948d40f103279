/*
 * Holds a concert's highlight flag and position; Gson fills it through the no-argument
 * constructor, and it is passed between Android components as a Parcelable. The Parcel constructor
 * must read in the order that writeToParcel writes: the flag as one byte, then the position as an
 * int.
 */
package mobi.zalmerix.skyrockfm.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConcertHighlight() : Parcelable {
    /**
     * When reading JSON, either the highlight key or the highlit key fills this flag.
     */
    @SerializedName(value = "highlight", alternate = ["highlit"])
    @Expose
    var isHighlight: Boolean = false

    @Expose
    var position: Int = 0

    constructor(parcel: Parcel) : this() {
        // Any nonzero byte reads as true, although writeToParcel only ever writes 1 or 0.
        isHighlight = parcel.readByte() != 0.toByte()
        position = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isHighlight) 1 else 0)
        parcel.writeInt(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConcertHighlight> {
        override fun createFromParcel(parcel: Parcel): ConcertHighlight {
            return ConcertHighlight(parcel)
        }

        override fun newArray(size: Int): Array<ConcertHighlight?> {
            return arrayOfNulls(size)
        }
    }

}
