/*
 * Parses an encoded consent string into a Consent. BaseConverter turns the text into bits, and
 * fields are then read left to right from a private BitsBuffer in fixed widths, so the order of
 * the pop calls is itself the format. After the header, one bit chooses how vendor consents
 * follow: a plain bitfield, or a list of single ids and ranges. A missing field or truncated
 * section makes decodeConsent return null rather than a partial record.
 */
package com.lanrovo.cmp.utils.consent

import java.util.ArrayList

object ConsentDecoder {

    @Throws(IllegalArgumentException::class)
    @JvmStatic
    fun decodeConsent(consentString: String): Consent? {
        // An IllegalArgumentException from Base64 decoding is not caught and reaches the caller.
        val decodeString = BaseConverter.base46BitDecode(consentString)
        if (BitUtils.isValidBitsString(decodeString).not()) {
            return null
        }
        val bit = BitsBuffer(decodeString)

        // The header takes 6+36+36+12+12+6+12+12+24+16+1 = 173 bits before the vendor section.
        val version = BitUtils.bitsToLong(bit.pop(6))
        if (version != null) {
            val created = BitUtils.bitsToDate(bit.pop(36))
            val lastUpdated = BitUtils.bitsToDate(bit.pop(36))
            val cmpId = BitUtils.bitsToLong(bit.pop(12))
            val cmpVersion = BitUtils.bitsToLong(bit.pop(12))
            val consentScreen = BitUtils.bitsToLong(bit.pop(6))
            val consentLanguage = BitUtils.bitsToLanguage(bit.pop(12))
            val vendorListVersion = BitUtils.bitsToLong(bit.pop(12))
            val allowedPurposes = consentArray(bit.pop(24))
            val maxVendorId = BitUtils.bitsToLong(bit.pop(16))
            // If the buffer is exhausted, this is an empty string, which the length check below
            // rejects.
            val encodingType = bit.pop(1)

            if (created != null && lastUpdated != null && cmpId != null && cmpVersion != null
                && consentScreen != null && consentLanguage != null && vendorListVersion != null
                && maxVendorId != null && encodingType.length == 1
            ) {
                val allowedVendors: List<Int>
                when (encodingType) {
                    "0" -> {
                        val allowedVendorsFromBitfield = allowedVendorsFromBitfield(
                            bit, maxVendorId.toInt()
                        )
                        // On a null result, return null leaves decodeConsent entirely.
                        allowedVendors = allowedVendorsFromBitfield ?: return null
                    }
                    "1" -> {
                        val allowedVendorsFromRange = allowedVendorsFromRange(
                            bit, maxVendorId.toInt()
                        )
                        allowedVendors = allowedVendorsFromRange ?: return null
                    }
                    else -> {
                        return null
                    }
                }
                // The encoding argument is left at its default, so vendorListEncoding is AUTOMATIC
                // whichever vendor format was read.
                return Consent(
                    version.toInt(), created, lastUpdated,
                    consentScreen.toInt(), consentLanguage,
                    cmpId.toInt(), cmpVersion.toInt(), vendorListVersion.toInt(),
                    allowedPurposes, allowedVendors, maxVendorId.toInt()
                )
            }
        }
        return null
    }

    private fun consentArray(bitfield: String): ArrayList<Int> {
        // Bit positions are 1-based ids, so "0110" yields [2, 3].
        return bitfield.toCharArray().foldIndexed(ArrayList()) { index, result, c ->
            val it = index + 1
            if (c == '1') {
                result.add(it)
            }
            result
        }
    }

    private fun allowedVendorsFromBitfield(buffer: BitsBuffer, maxVendorId: Int): List<Int>? {
        val bitfield = buffer.pop(maxVendorId)
        // Fewer bits than maxVendorId remaining means the string was truncated.
        if (maxVendorId != bitfield.length) return null
        return consentArray(bitfield)
    }

    private fun allowedVendorsFromRange(buffer: BitsBuffer, maxVendorId: Int): List<Int>? {
        // The range section is a default bit, a 12-bit entry count, then entries of a 1-bit type
        // followed by one 16-bit id or a 16-bit start and end.
        val defaultConsent = BitUtils.bitsToBool(buffer.pop(1))
        val numEntries = BitUtils.bitsToLong(buffer.pop(12))

        if (defaultConsent != null && numEntries != null) {
            var vendorArray = ArrayList<Int>()

            ((0L) until (numEntries)).forEach { _ ->
                val isSingleEntry = buffer.pop(1)
                if (isSingleEntry.length != 1) return null

                when (isSingleEntry) {
                    "0" -> {
                        // Because forEach is inline, return null here exits
                        // allowedVendorsFromRange itself, not just one iteration.
                        val singleVendorId = BitUtils.bitsToLong(buffer.pop(16)) ?: return null
                        vendorArray.add(singleVendorId.toInt())
                    }
                    "1" -> {
                        val startVendorId = BitUtils.bitsToLong(buffer.pop(16))
                        val endVendorId = BitUtils.bitsToLong(buffer.pop(16))
                        if (startVendorId == null || endVendorId == null) return null
                        // The range is inclusive; if start exceeds end, nothing is added, and ids
                        // already in the list are added again.
                        for (id in startVendorId.toInt()..endVendorId.toInt()) {
                            vendorArray.add(id)
                        }
                    }
                    else -> return null
                }
            }

            // When the default bit is set, the list is replaced, once all entries are read, by
            // the ids from 1 to maxVendorId that are not in it.
            if (defaultConsent) {
                // For example, entries {2, 4..5} with maxVendorId 6 become [1, 3, 6].
                val resultVendorArray = ArrayList<Int>()
                val vendorSet = vendorArray.toHashSet()
                (1..maxVendorId).forEach { id ->
                    if (vendorSet.contains(id).not()) {
                        resultVendorArray.add(id)
                    }
                }
                vendorArray = resultVendorArray
            }

            return vendorArray
        }

        return null
    }


    private class BitsBuffer(private var buffer: String) {
        fun pop(numberOfBits: Int): String {
            // Clamping means a request past the end returns whatever remains and later pops return
            // "", so callers detect shortage by checking lengths.
            val end = numberOfBits.coerceIn(0, buffer.length)
            val popped = buffer.substring(0, end)
            buffer = buffer.substring(end)
            return popped
        }
    }

}
