/*
 * Converts between strings of '0'/'1' characters and a URL-safe Base64 text. To encode, bits are
 * packed into bytes and Base64-encoded without line breaks, then '+' and '/' become '-' and '_'
 * and '=' padding is dropped. Decoding undoes the character swap, Base64-decodes, and expands
 * every byte back into eight bit characters. bitBase64Encode and base46BitDecode chain the private
 * helpers in opposite order.
 */
package com.lanrovo.cmp.utils.consent

import java.util.regex.Pattern

const val ENCODE_PLUS_REGEX_KEY = "+"
const val ENCODE_SLASH_REGEX_KEY = "/"
const val ENCODE_EQUAL_REGEX_KEY = "="
const val ENCODE_PLUS_KEY = "-"
const val ENCODE_SLASH_KEY = "_"

object BaseConverter {

    private fun base64StringEncode(input: ByteArray): String {
        val base64 = android.util.Base64.encodeToString(input, android.util.Base64.NO_WRAP)
        // '+' is quoted because it is a regex quantifier; '/' and '=' are literal as patterns.
        return base64
            .replace(Pattern.quote(ENCODE_PLUS_REGEX_KEY).toRegex(), ENCODE_PLUS_KEY)
            .replace(ENCODE_SLASH_REGEX_KEY.toRegex(), ENCODE_SLASH_KEY)
            .replace(ENCODE_EQUAL_REGEX_KEY.toRegex(), "")
    }

    private fun stringBase64Decode(input: String): ByteArray {
        // Only the two swapped characters are restored; the '=' padding dropped by the encoder is
        // not added back here.
        val base64 = input
            .replace(ENCODE_PLUS_KEY.toRegex(), ENCODE_PLUS_REGEX_KEY)
            .replace(ENCODE_SLASH_KEY.toRegex(), ENCODE_SLASH_REGEX_KEY)
        val bytes = base64.toByteArray()
        val decoded = android.util.Base64.decode(bytes, android.util.Base64.NO_WRAP)
        return decoded
    }

    @JvmStatic
    fun stringBitDecode(inputBytes: ByteArray): String {
        return inputBytes.fold("") { acc, input ->
            val unsignedInt = input.toInt().and(0xFF)
            val bitString = java.lang.Integer.toBinaryString(unsignedInt)
            // Left-pads to eight characters, so byte 5 ("101") becomes "00000101".
            acc + String.format("%8s", bitString).replace(' ', '0')
        }
    }

    private fun bitStringEncode(binaryString: String): ByteArray {
        var input = binaryString
        val remainder = input.length % 8
        // Pads on the right with zeros, so "101" becomes "10100000"; an empty string yields an
        // empty array.
        if (remainder != 0) {
            var tmp = ""
            (1..(8 - remainder)).forEach { _ ->
                tmp += '0'
            }
            input += tmp
        }

        val count = input.length / 8
        return ByteArray(count) { index ->
            val substring = input.substring(index * 8, index * 8 + 8)
            // Parsed as unsigned 0..255 and then narrowed, so "10100000" (160) becomes byte -96
            // with the same bits.
            val toByte = substring.toInt(2).toByte()
            toByte
        }
    }

    @JvmStatic
    fun bitBase64Encode(data: String): String {
        return base64StringEncode(bitStringEncode(data))
    }

    @JvmStatic
    fun base46BitDecode(data: String): String {
        return stringBitDecode(stringBase64Decode(data))
    }
}
