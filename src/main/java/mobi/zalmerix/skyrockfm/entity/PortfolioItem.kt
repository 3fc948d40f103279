/*
 * One portfolio media entry, mapped from JSON and passed between Android components as a
 * Parcelable; the parcel constructor must read fields in exactly the order writeToParcel writes
 * them.
 */
package mobi.zalmerix.skyrockfm.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PortfolioItem() : Parcelable {
    @Expose
    var id: Long = -1L
    @Expose
    @SerializedName("thumb_url")
    var thumbUrl: String = ""
    @Expose
    @SerializedName("media_url")
    var mediaUrl: String = ""
    @Expose
    @SerializedName("type")
    var type: String = ""
    @Expose
    var avatar = false

    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        // The assertions throw on a null string; writeToParcel only writes these non-null fields,
        // so a matching parcel reads back without error.
        thumbUrl = parcel.readString()!!
        mediaUrl = parcel.readString()!!
        type = parcel.readString()!!
        // The Boolean travels as a byte, 1 for true and 0 for false, matching writeToParcel.
        avatar = parcel.readByte() != 0.toByte()
    }

    fun isVideo(): Boolean {
        // Any other type, including the empty default, counts as not a video.
        return type == TYPE_VIDEO
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(thumbUrl)
        parcel.writeString(mediaUrl)
        parcel.writeString(type)
        parcel.writeByte(if (avatar) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PortfolioItem> {
        const val TYPE_PHOTO = "photo"
        const val TYPE_VIDEO = "video"
        override fun createFromParcel(parcel: Parcel): PortfolioItem {
            return PortfolioItem(parcel)
        }

        override fun newArray(size: Int): Array<PortfolioItem?> {
            return arrayOfNulls(size)
        }
    }
}
