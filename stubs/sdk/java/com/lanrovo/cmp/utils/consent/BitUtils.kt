// Stand-in for the BlueStack CMP internals (renamed com.lanrovo.cmp) that the first commit lacks: called members only.
// Fields of the TCF v1 consent string as strings of '0'/'1': numbers, dates (deciseconds since the epoch),
// two-letter languages (6 bits a letter, 'a' = 0) and flags. A value that does not fit gives null.
package com.lanrovo.cmp.utils.consent

import java.util.Date

object BitUtils {
    @JvmStatic
    fun longToBits(value: Long, numberOfBits: Int): String? {
        if (value < 0 || (numberOfBits < 63 && value >= (1L shl numberOfBits))) return null
        return java.lang.Long.toBinaryString(value).padStart(numberOfBits, '0')
    }

    @JvmStatic
    fun dateToBits(date: Date, numberOfBits: Int): String? = longToBits(date.time / 100, numberOfBits)

    @JvmStatic
    fun languageToBits(language: Language, numberOfBits: Int): String? {
        val text = language.toString()
        val half = numberOfBits / 2
        val first = longToBits((text[0] - 'a').toLong(), half) ?: return null
        val second = longToBits((text[1] - 'a').toLong(), half) ?: return null
        return first + second
    }

    @JvmStatic
    fun boolToBits(value: Boolean, numberOfBits: Int): String? = longToBits(if (value) 1L else 0L, numberOfBits)

    @JvmStatic
    fun bitsToLong(bits: String): Long? {
        if (bits.isEmpty() || !isValidBitsString(bits)) return null
        return java.lang.Long.parseLong(bits, 2)
    }

    @JvmStatic
    fun bitsToDate(bits: String): Date? = bitsToLong(bits)?.let { Date(it * 100) }

    @JvmStatic
    fun bitsToLanguage(bits: String): Language? {
        if (bits.length % 2 != 0) return null
        val half = bits.length / 2
        val first = bitsToLong(bits.substring(0, half)) ?: return null
        val second = bitsToLong(bits.substring(half)) ?: return null
        return try {
            Language("" + ('a' + first.toInt()) + ('a' + second.toInt()))
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    @JvmStatic
    fun bitsToBool(bits: String): Boolean? = bitsToLong(bits)?.let { it == 1L }

    @JvmStatic
    fun isValidBitsString(bits: String): Boolean = bits.all { it == '0' || it == '1' }
}
