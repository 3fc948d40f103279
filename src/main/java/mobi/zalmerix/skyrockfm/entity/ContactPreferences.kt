/*
 * Holds contact-filter settings that Gson fills from JSON and that Android passes between
 * components as a Parcelable. The age range lives in one "min,max" string, which setAgeRangeValues
 * writes and which minAge, maxAge and ageRangeFormatted parse back on every read. The parcel
 * constructor must read fields in the same order writeToParcel writes them.
 */
package mobi.zalmerix.skyrockfm.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Locale

class ContactPreferences(
        @SerializedName("age_range") @Expose var ageRange: String,
        @SerializedName("boys") @Expose var men: Boolean,
        @SerializedName("girls") @Expose var women: Boolean,
        @SerializedName("genderless") @Expose var genderless: Boolean,
        @Expose var certified: Boolean,
        @SerializedName("max_distance") @Expose var maxDistance: Int
) : Parcelable {

    /**
     * Reads the part before the first comma, so "18,35" gives 18; a non-numeric part gives 0.
     */
    val minAge
        get() = try {
            ageRange.split(",")[0].toInt()
        } catch (e: NumberFormatException) {
            0
        }

    /**
     * Reads the part after the first comma; a missing comma or a non-numeric part gives 0.
     */
    val maxAge
        get() = try {
            ageRange.split(",").getOrElse(1) { "" }.toInt()
        } catch (e: NumberFormatException) {
            0
        }

    /**
     * Each bound falls back to 0 when it cannot be parsed, so an ageRange of "abc" shows as "0 -
     * 0".
     */
    val ageRangeFormatted
        get() = String.format(Locale.US, "%d - %d", minAge, maxAge)

    /**
     * True only when all three gender flags are set; certified plays no part.
     */
    val everybody
        get(): Boolean {
            return men&&women&&genderless
        }

    /**
     * True only when none of the three gender flags is set, so a mix leaves both everybody and
     * nobody false.
     */
    val nobody
        get(): Boolean {
            return men==false&&women==false&&genderless==false
        }

    fun setAgeRangeValues(min: Int, max: Int) {
        // Locale.US keeps the digits ASCII so minAge and maxAge can parse them back, e.g. (18, 35)
        // gives "18,35".
        ageRange = String.format(Locale.US, "%d,%d", min, max)
    }

    val distanceFormatted
        get(): String {
            // Exactly 1000 gets a "+" prefix, giving "+ 1000 km", while 50 gives "50 km".
            return if (maxDistance == 1000)
                String.format(Locale.US, "%s %d km", "+", maxDistance)
            else
                String.format(Locale.US, "%d km", maxDistance)
        }

    /**
     * Any nonzero byte reads as true, and the !! throws if the string slot holds null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ageRange)
        parcel.writeByte(if (men) 1 else 0)
        parcel.writeByte(if (women) 1 else 0)
        parcel.writeByte(if (genderless) 1 else 0)
        parcel.writeByte(if (certified) 1 else 0)
        parcel.writeInt(maxDistance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactPreferences> {
        override fun createFromParcel(parcel: Parcel): ContactPreferences {
            return ContactPreferences(parcel)
        }

        override fun newArray(size: Int): Array<ContactPreferences?> {
            return arrayOfNulls(size)
        }
    }

}
