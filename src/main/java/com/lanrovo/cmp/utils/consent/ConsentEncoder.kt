package com.lanrovo.cmp.utils.consent

import com.lanrovo.cmp.utils.consent.ConsentParams.BitSize.CmpId
import com.lanrovo.cmp.utils.consent.ConsentParams.BitSize.CmpVersion
import com.lanrovo.cmp.utils.consent.ConsentParams.BitSize.ConsentLanguage
import com.lanrovo.cmp.utils.consent.ConsentParams.BitSize.ConsentScreen
import com.lanrovo.cmp.utils.consent.ConsentParams.BitSize.Created
import com.lanrovo.cmp.utils.consent.ConsentParams.BitSize.DefaultConsent
import com.lanrovo.cmp.utils.consent.ConsentParams.BitSize.EndVendorId
import com.lanrovo.cmp.utils.consent.ConsentParams.BitSize.LastUpdated
import com.lanrovo.cmp.utils.consent.ConsentParams.BitSize.MaxVendorId
import com.lanrovo.cmp.utils.consent.ConsentParams.BitSize.NumEntries
import com.lanrovo.cmp.utils.consent.ConsentParams.BitSize.PurposesAllowed
import com.lanrovo.cmp.utils.consent.ConsentParams.BitSize.SingleVendorId
import com.lanrovo.cmp.utils.consent.ConsentParams.BitSize.StartVendorId
import com.lanrovo.cmp.utils.consent.ConsentParams.BitSize.VendorListVersion
import com.lanrovo.cmp.utils.consent.ConsentParams.BitSize.Version
import com.lanrovo.cmp.utils.consent.ConsentParams.CONSENT_VERSION
import com.lanrovo.cmp.utils.consent.ConsentParams.Encoding
import java.util.ArrayList

/**
 * Encoder class. It encodes consent to the standard IAB string representation.
 */
object ConsentEncoder {
    /**
     * IAB standard encoder - converts Consent structure to string.
     *
     * @param consent is Consent structure with all the necessary info to be encoded.
     * @return String with converted Consent.
     */
    @JvmStatic
    fun encodeConsent(consent: Consent): String {

        //bitstring is our standard bits container to hold all our bits and convert them in the end to real bytes
        var bitString = encodeToBits(consent)

        //finally convert the bits to the encoded string
        return BaseConverter.bitBase64Encode(bitString)
    }

    /**
     * Builds the whole consent as a string of '0'/'1' characters in the fixed field order below;
     * changing the order changes the meaning of every later bit.
     */
    @JvmStatic
    fun encodeToBits(consent: Consent): String {

        //convert each field separately to the bitstring

        val fieldList = ArrayList<String?>()
        //field: Version
        fieldList.add(BitUtils.longToBits(CONSENT_VERSION.toLong(), Version))

        //field: Created
        fieldList.add(consent.created?.let {
            // A null created date is added as a null entry, so the loop below rejects it.
            BitUtils.dateToBits(it, Created)
        })

        //field: LastUpdated
        fieldList.add(BitUtils.dateToBits(consent.lastUpdated, LastUpdated))

        //field: CmpId
        fieldList.add(BitUtils.longToBits(consent.cmpId.toLong(), CmpId))

        //field: CmpVersion
        fieldList.add(BitUtils.longToBits(consent.cmpVersion.toLong(), CmpVersion))

        //field: ConsentScreen
        fieldList.add(BitUtils.longToBits(consent.consentScreen.toLong(), ConsentScreen))

        //field: ConsentLanguage
        fieldList.add(consent.consentLanguage?.let {
            // A null language is added as a null entry in the same way, so the loop below rejects it.
            BitUtils.languageToBits(it, ConsentLanguage)
        })

        //field: VendorListVersion
        fieldList.add(BitUtils.longToBits(consent.vendorListVersion.toLong(), VendorListVersion))

        //field: Purposes
        fieldList.add(purposesBitField(consent.allowedPurposes))

        //all fields are added to the one bitstring here
        var bitString = ""
        // Null entries are kept in fieldList only so this loop can reject them; the converters
        // above add a null entry when they return null, so such fields are rejected rather than
        // skipped.
        for (field in fieldList) {
            if (field != null)
                bitString += field
            else
                throw IllegalArgumentException("One of the arguments is illegal. Not possible to convert it to bits string.")
        }

        //field: VendorList
        //encode VendorList with chosen type of encoding
        when (consent.vendorListEncoding) {
            // The vendor section is appended after the null check, so its own conversion failures
            // are raised inside the helper functions.
            Consent.ConsentEncoding.BITFIELD -> bitString += vendorListBitfield(consent.maxVendorId, consent.allowedVendors)
            Consent.ConsentEncoding.RANGE -> bitString += vendorListRange(consent.maxVendorId, consent.allowedVendors, false)
            // Both encodings are built in full and the shorter is kept; the range form always uses
            // false as the default consent.
            Consent.ConsentEncoding.AUTOMATIC -> {
                //if encoding is set to automatic, we will try to use both encoding methods and choose one encode with shorter length
                val bitfield = vendorListBitfield(consent.maxVendorId, consent.allowedVendors)
                val range = vendorListRange(consent.maxVendorId, consent.allowedVendors, false)
                // On equal length the range form wins. Example: maxVendorId 100 with vendors 1 to
                // 100 allowed gives a bitfield of 16+1+100=117 bits, and a range of
                // 16+1+1+12+1+16+16=63 bits.
                bitString += if (bitfield.length >= range.length) range else bitfield
            }
        }
        return bitString
    }


    /**
     * Encoding PurposeIds
     * A bit field field listing Purpose IDs for which the designated Vendor List is declaring consent under this Consent String. A bit set to one denotes consent for that Purpose.
     *
     * @param allowedPurposes is List of IDs of purposes which should be allowed to use for particular vendor
     * @return String - bits of 24 characters, each will have value 0 or 1. 0 - purpose not allowed, 1 - purpose allowed by user.
     */
    private fun purposesBitField(allowedPurposes: List<Int>): String {

        var output = ""

        //we have constant number of IDs from 1 to [PurposesAllowed (24)]
        for (i in 1..PurposesAllowed) {

            //if the number i is in AllowedPurposes list
            if (allowedPurposes.contains(i)) {
                // Purpose IDs above 24 or below 1 are ignored, and duplicates have no effect; the
                // output is always exactly 24 characters.
                output += "1"
            } else
                output += "0"
        }
        return output
    }


    /**
     * Encoding Vendor data to BitField.
     * A bit field with a one bit for each Vendor ID listed as having active consent under this string. For example, a one in the first position indicates that the Vendor with Vendor ID 1 has consent under this string. Consent means that the Vendor has consent or legitimate interest for the declared Purposes of processing data.
     *
     * @param maxVendorId is ID of vendor with the biggest id
     * @param allowedVendors is list of IDs of vendors that should work with current Consent
     * @return String - bits of maxVendorId characters, each will have value 0 or 1. 0 - vendor not allowed, 1 - vendor allowed by user.
     */
    private fun vendorListBitfield(maxVendorId: Int, allowedVendors: List<Int>): String {

        //max vendor ID in bits - docs say we will have 16 bits here
        var output = BitUtils.longToBits(maxVendorId.toLong(), MaxVendorId) ?: throw IllegalArgumentException("Illegal maxVendorId. Not possible to convert it to bits string.")

        //encoding type
        output += Encoding.encodingTypeBitfield

        //each vendor mapped from 1 to MaxVendorId
        for (i in 1..maxVendorId) {
            //if the number i is in AllowedVendors list
            if (allowedVendors.contains(i)) {
                // Vendor IDs outside 1..maxVendorId are dropped. A maxVendorId of 0 or less gives
                // an empty loop and only the 17 header bits.
                output += "1"
            } else
                output += "0"
        }

        return output
    }

    /**
     * Inclusive span of vendor IDs; the constructor orders the two bounds, so the argument order
     * does not matter.
     */
    private class Range {
        var lowerBound: Int = 0
        var higherBound: Int = 0

        /**
         * Inclusive count, so a single ID such as 5..5 has length 1.
         */
        val length: Int
            get() = higherBound - lowerBound + 1

        constructor(int1: Int, int2: Int) {
            if (int1 > int2) {
                lowerBound = int2
                higherBound = int1
            } else {
                lowerBound = int1
                higherBound = int2
            }
        }
    }

    /**
     * Encoding Vendor data as ranges.
     * Only the vendor IDs whose consent differs from the default consent are written, either as single IDs or as ranges of IDs.
     *
     * @param maxVendorId is ID of vendor with the biggest id
     * @param allowedVendors is list of IDs of vendors that should work with current Consent
     * @param defaultConsent is value that indicates what an unconsented vendor has as default, to get a more efficient way to encode
     * @return String - bits of the range encoding of the vendor list.
     */
    private fun vendorListRange(maxVendorId: Int, allowedVendors: List<Int>, defaultConsent: Boolean): String {

        //max vendor ID in bits - docs say we will have 16 bits here
        val maxVendorIdBits = BitUtils.longToBits(maxVendorId.toLong(), MaxVendorId)

        //bit representing default value
        val defaultConsentBits = BitUtils.boolToBits(defaultConsent, DefaultConsent)

        //get vendor ranges - list of IDs that have consent
        val ranges = ranges(maxVendorId, allowedVendors, defaultConsent)

        //number of ranges to process
        val numEntriesBits = BitUtils.longToBits(ranges.size.toLong(), NumEntries)

        // require throws IllegalArgumentException, the same exception type the bitfield path
        // throws.
        require(maxVendorIdBits != null && defaultConsentBits != null && numEntriesBits != null) {
            "One of the arguments is illegal. Not possible to convert it to bits string."
        }

        //max vendor ID, encoding type, default value and number of ranges
        var output = maxVendorIdBits + Encoding.encodingTypeRange + defaultConsentBits + numEntriesBits

        //encode each range
        for (rang in ranges) {
            // A one-ID range costs 1+16 bits, while a start/end pair costs 1+32, so single IDs are
            // written in the shorter form.
            if (rang.length > 1) {
                //ranged vendor ids
                val startBits = BitUtils.longToBits(rang.lowerBound.toLong(), StartVendorId)
                val endBits = BitUtils.longToBits(rang.higherBound.toLong(), EndVendorId)
                require(startBits != null && endBits != null) {
                    "One of the arguments is illegal. Not possible to convert it to bits string."
                }
                // Each entry is a 1-bit type flag followed by the ID bits, matching the Range
                // markers in ConsentParams.
                output += ConsentParams.Range.rangeStartEndId + startBits + endBits
            } else {
                //single id
                val singleBits = BitUtils.longToBits(rang.lowerBound.toLong(), SingleVendorId)
                        ?: throw IllegalArgumentException("One of the arguments is illegal. Not possible to convert it to bits string.")
                output += ConsentParams.Range.rangeSingleId + singleBits
            }
        }
        return output
    }


    /*
     * RangeSingleId
     *      ID that matches one integer value (StartVendorId)
     *      example - “0” For specific Vendor ID value
     * RangeStartEndId
     *      IDs that are in between or matching to two integers (StartVendorId and EndVendorId)
     *      example - “1” For range of Vendor IDs value
     */
    /**
     * Splits vendor IDs into ranges.
     * Each range holds consecutive vendor IDs whose consent differs from the default consent.
     *
     * @param maxVendorId is ID of vendor with the biggest id
     * @param allowedVendors is list of IDs of vendors that should work with current Consent
     * @param defaultConsent is value that indicates what an unconsented vendor has as default, to get a more efficient way to encode
     * @return List of ranges with inclusive lower and higher bounds.
     */
    private fun ranges(maxVendorId: Int, allowedVendors: List<Int>, defaultConsent: Boolean): List<Range> {

        // Slot i holds vendor ID i+1. A negative maxVendorId throws NegativeArraySizeException
        // here.
        val idList = BooleanArray(maxVendorId)

        var index = 0

        //maps each position to boolean value, if the vendor with a specific id should work or not
        while (index < maxVendorId) {
            // index++ runs before the right side is evaluated, so the slot at the old index is
            // tested against the incremented value, which is the 1-based vendor ID.
            idList[index++] = allowedVendors.contains(index)
        }

        //prepare list of ranges
        val ranges = ArrayList<Range>()

        //start index of range
        var start: Int? = null

        //end (position after last range end), so we can count endpoint inclusively
        var end = 1

        // end is the 1-based vendor ID of the current slot. Example: allowed 2,3,5 with default
        // false gives ranges 2..3 and 5..5.
        for (allowed in idList) {

            if (start == null && allowed != defaultConsent) {
                //we were not in a range before, so a new one starts here
                //the range shall not include the positions where the value is the default consent
                start = end
            } else if (start != null && allowed == defaultConsent) {
                //we were in the range before. Now we should write it down and leave the range (start = null)
                //-1 because we do not include values where the consent was no longer allowed
                //we only included the positions where the value was not default
                ranges.add(Range(start, end - 1))
                // After a range closes, the next non-default slot starts a fresh range.
                start = null
            }

            //just increase the inclusive end (position after last range end)
            end++
        }

        //we always have to write down last unfinished range
        if (start != null) {
            //-1 because end is already one position after the last ID
            ranges.add(Range(start, end - 1))
        }
        // An empty result, when no vendor differs from the default, writes NumEntries as zero.
        return ranges
    }
}
