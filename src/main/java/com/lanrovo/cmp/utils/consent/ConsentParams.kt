/*
 * Holds the fixed bit widths, format version and one-bit flag strings that ConsentEncoder reads as
 * it joins each consent field into one bit string.
 */
package com.lanrovo.cmp.utils.consent

object ConsentParams {
    /**
     * Version of the consent string encoding.
     */
    const val CONSENT_VERSION = 1

    /**
     * Bit sizes of the consent string fields.
     */
    object BitSize {
        /**
         * Version through PurposesAllowed make up the fixed header, 156 bits in all, which is
         * written before the vendor section.
         */
        const val Version = 6
        const val Created = 36
        const val LastUpdated = 36

        const val CmpId = 12
        const val CmpVersion = 12
        const val ConsentScreen = 6
        const val ConsentLanguage = 12
        const val VendorListVersion = 12
        /**
         * This is a count, not an integer width: the encoder writes one bit for each purpose ID
         * from 1 to 24.
         */
        const val PurposesAllowed = 24
        const val MaxVendorId = 16
        /**
         * See [Encoding].
         */
        const val EncodingTypeBitSize = 1
        const val NumEntries = 12
        /**
         * See [Range].
         */
        const val SingleOrRange = 1
        const val DefaultConsent = 1
        const val StartVendorId = 16
        const val EndVendorId = 16
        const val SingleVendorId = 16
    }

    object Encoding {
        const val encodingTypeRange = "1"
        const val encodingTypeBitfield = "0"
    }

    object Range {
        const val rangeSingleId = "0"
        const val rangeStartEndId = "1"
    }
}
