package com.lanrovo.cmp.consent.consentUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Date;

/**
 * Reads fields in a fixed order and fixed widths. The header is 6+36+36+12+12+6+12+12+24+16+1 =
 * 173 bits, followed by the vendor section. Changing any width or the order shifts every later
 * field.
 */
public class ConsentDecoder {

    /**
     * Decode a consent string to extract a consent struct
     * @param consentString ConsentString param
     */
    public static Consent decodeConsent(@NonNull String consentString) throws IllegalArgumentException {
        // Any exception thrown while decoding passes to the caller. ConsentHandler catches it and
        // treats the result as "no consent".
        String decoded = BaseConverter.base46BitDecode(consentString);

        if(!BitUtils.isValidBitsString(decoded)) {
            return null;
        }

        BitsBuffer bitsBuffer = new BitsBuffer(decoded);

        Long version = BitUtils.bitsToLong(bitsBuffer.pop(6));
        if(version == null) {
            return null;
        }
        Date created = BitUtils.bitsToDate(bitsBuffer.pop(36));
        Date lastUpdated = BitUtils.bitsToDate(bitsBuffer.pop(36));
        Long cmpId = BitUtils.bitsToLong(bitsBuffer.pop(12));
        Long cmpVersion = BitUtils.bitsToLong(bitsBuffer.pop(12));
        Long consentScreen = BitUtils.bitsToLong(bitsBuffer.pop(6));
        Language consentLanguage = BitUtils.bitsToLanguage(bitsBuffer.pop(12));
        Long vendorListVersion = BitUtils.bitsToLong(bitsBuffer.pop(12));
        ArrayList<Integer> allowedPurposes = consentArray(bitsBuffer.pop(24));
        Long maxVendorId = BitUtils.bitsToLong(bitsBuffer.pop(16));
        // This single bit selects the vendor section format: "0" is a bitfield and "1" is a list
        // of ranges.
        String vendorEncoding = bitsBuffer.pop(1);

        if (created == null || lastUpdated == null
                || cmpId == null || cmpVersion == null || consentScreen == null
                || consentLanguage == null || vendorListVersion == null
                || allowedPurposes == null || maxVendorId == null
                || vendorEncoding == null || vendorEncoding.length() != 1) {
            return null;
        }

        ArrayList<Integer> allowedVendors;

        int vendorEncodingIdentifier;
        switch (vendorEncoding) {
            case "0":
                vendorEncodingIdentifier = 0;
                break;
            case "1":
                vendorEncodingIdentifier = 1;
                break;
            default:
                vendorEncodingIdentifier = -1;
        }
        switch (vendorEncodingIdentifier) {
            case 0:
                allowedVendors = allowedVendorsFromBitfield(bitsBuffer, maxVendorId.intValue());
                break;
            case 1:
                allowedVendors = allowedVendorsFromRange(bitsBuffer, maxVendorId.intValue());
                break;
            default:
                return null;
        }
        if (allowedVendors == null) {
            return null;
        }

        // The encoding is not passed here, so the result keeps the AUTOMATIC default.
        return new Consent(
                version.intValue(),
                created,
                lastUpdated,
                consentScreen.intValue(),
                consentLanguage,
                cmpId.intValue(),
                cmpVersion.intValue(),
                vendorListVersion.intValue(),
                allowedPurposes,
                allowedVendors,
                maxVendorId.intValue()
        );
    }

    /**
     * gets an allowed purposes or vendors list from a valid binary string
     * @param binaryString valid binary string
     * @return allowed purposes or vendors as an array
     */
    private static ArrayList<Integer> consentArray(@NonNull String binaryString) {
        // Positions are 1-based, so "0110" yields [2, 3]. An empty string yields an empty list,
        // not null.
        ArrayList<Integer> consentArray = new ArrayList<>();
        int index = 1;
        for (char binary: binaryString.toCharArray()) {
            if (binary == '1') {
                consentArray.add(index);
            }
            index++;
        }
        return consentArray;
    }

    /**
     * Calls to @consentArray with an iterated strings of allowed vendors ids
     * @param bitsBuffer the iterator on the bits buffer received in the consent string to decode
     * @param maxVendorId the maximum vendorId in the list of allowed vendors
     * @return array of allowed vendors ids from a bit string or null if failed
     */
    private static ArrayList<Integer> allowedVendorsFromBitfield(@NonNull BitsBuffer bitsBuffer, int maxVendorId) {
        // Exactly maxVendorId bits follow, and bit i is vendor i.
        String bits = bitsBuffer.pop(maxVendorId);
        if (bits.length() != maxVendorId) {
            return null;
        }
        return consentArray(bits);
    }

    private static ArrayList<Integer> allowedVendorsFromRange(@NonNull BitsBuffer bitsBuffer, int maxVendorId) {
        // inversion flag, then the number of range entries
        Boolean vendorListIsInverted = BitUtils.bitsToBool(bitsBuffer.pop(1));
        Long numberOfLines = BitUtils.bitsToLong(bitsBuffer.pop(12));
        if (vendorListIsInverted == null || numberOfLines == null) {
            return null;
        }

        BitSet vendorBits = new BitSet();
        // Each entry starts with a type bit. "0" is followed by one 16-bit ID, and "1" by a 16-bit
        // start and a 16-bit end. A count of 0 leaves the set empty.
        for (int i = 0; i < numberOfLines; i++) {
            // getting the line type
            String lineType = bitsBuffer.pop(1);
            if (lineType.length() != 1) {
                return null;
            }
            switch (lineType) {
                case "0":
                    Long singleId = BitUtils.bitsToLong(bitsBuffer.pop(16));
                    if (singleId == null) {
                        return null;
                    }
                    vendorBits.set(singleId.intValue());
                    break;
                case "1":
                    Long startId = BitUtils.bitsToLong(bitsBuffer.pop(16));
                    Long endId = BitUtils.bitsToLong(bitsBuffer.pop(16));
                    if (startId == null || endId == null) {
                        return null;
                    }
                    if (startId <= endId) {
                        // BitSet.set excludes its upper bound, so +1 makes the range inclusive.
                        // For example, 3..5 sets 3, 4 and 5. A start greater than the end adds
                        // nothing.
                        vendorBits.set(startId.intValue(), endId.intValue() + 1);
                    }
                    break;
                default:
                    return null;
            }
        }
        ArrayList<Integer> allowedVendors = new ArrayList<>();
        if (vendorListIsInverted) {
            // In inverted mode the entries list refused vendors. For example, with maxVendorId 5
            // and entries {2, 3} the result is [1, 4, 5]. Only this branch is bounded by
            // maxVendorId.
            for (int vendorId = 1; vendorId <= maxVendorId; vendorId++) {
                if (!vendorBits.get(vendorId)) {
                    allowedVendors.add(vendorId);
                }
            }
        } else {
            // Non-inverted IDs are taken as written, including 0 or values above maxVendorId.
            for (int vendorId = vendorBits.nextSetBit(0); vendorId >= 0; vendorId = vendorBits.nextSetBit(vendorId + 1)) {
                allowedVendors.add(vendorId);
            }
        }
        return allowedVendors;
    }

    /**
     * A bits buffer allows to efficiently extract the next
     * length of bits from a bits string
     */
    private static class BitsBuffer {
        @NonNull
        private String buffer;

        public BitsBuffer(@NonNull String bits) {
            buffer = bits;
        }

        /**
         * Consumes bits from the front, so calls must follow the field order. substring throws if
         * fewer than bitsCount bits remain.
         */
        public String pop(int bitsCount) {
            // separate the beginning of the sting and the rest
            String ret = buffer.substring(0, bitsCount);
            buffer = buffer.substring(bitsCount);
            return ret;
        }
    }
}
