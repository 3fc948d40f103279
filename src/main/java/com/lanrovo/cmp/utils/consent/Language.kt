package com.lanrovo.cmp.utils.consent

import android.os.Parcel
import android.os.Parcelable

/**
 * Simple language representation. Used for conversion from ISO 639-1 two-letter language codes to lowercase.
 */
class Language : Parcelable {

    override fun hashCode(): Int {
        // The hash is based only on string, matching equals.
        return arrayOf<Any?>(string).contentHashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class is compared, so a subclass instance is never equal to a Language.
        if (other == null || javaClass != other.javaClass) return false
        //check the attribute
        return string == (other as Language).string
    }

    private var string: String

    override fun toString(): String {
        return string
    }

    /**
     * Constructor, convert input to lowercase and throws an [IllegalArgumentException] if the argument is bad.
     *
     * @param string is ISO 639-1 two-letter language code.
     * @throws IllegalArgumentException if the argument is bad.
     */
    constructor(string: String) {
        // toLowerCase() uses the default locale.
        val charsToDrop = string.lowercase(java.util.Locale.getDefault())

        val lowerAlphabetList = "abcdefghijklmnopqrstuvwxyz"

        var numBad = 0
        val charArray = charsToDrop.toCharArray()
        for (c in charArray) {

            // Any character outside a..z counts as bad, including digits and non-ASCII letters.
            if (!lowerAlphabetList.contains("" + c)) {
                numBad++
            }
        }
        // Accepts only exactly two lowercase ASCII letters, so "EN" becomes "en" and "eng" is
        // rejected.
        if (!(charsToDrop.length == 2 && numBad <= 0)) {
            throw IllegalArgumentException("Bad language naming.")
        }

        this.string = charsToDrop
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.string)
    }

    protected constructor(`in`: Parcel) {
        // The string is not validated again and throws if the parcel holds null; it relies on
        // writeToParcel having stored a valid code.
        this.string = `in`.readString()!!
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Language> {
        override fun createFromParcel(parcel: Parcel): Language {
            return Language(parcel)
        }

        override fun newArray(size: Int): Array<Language?> {
            return arrayOfNulls(size)
        }
    }
}
