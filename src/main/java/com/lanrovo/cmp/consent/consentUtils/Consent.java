/*
 * Holds one consent record, either built for saving or decoded from a stored string, and turns its
 * purpose and vendor lists into strings of '1' and '0' flags. The two constructors differ only in
 * whether the vendor list encoding is given or left at its AUTOMATIC default. The allowed vendor
 * list is stored by reference, so removeFakeVendor changes both the caller's list and what
 * parsedVendorConsents later returns.
 */
package com.lanrovo.cmp.consent.consentUtils;

import java.util.Date;
import java.util.List;

public class Consent {

    private int version;
    private Date created;
    private Date lastUpdated;
    private int consentScreen;
    private Language consentLanguage;
    private int cmpId;
    private int cmpVersion;
    private int vendorListVersion;
    private List<Integer> allowedPurposes;
    private List<Integer> allowedVendors;
    private int maxVendorId;
    /**
     * AUTOMATIC is kept whenever the constructor without an encoding argument is used.
     */
    private ConsentEncoding vendorListEncoding = ConsentEncoding.AUTOMATIC;

    /**
     * getValue exposes the number paired with each encoding: AUTOMATIC 0, BITFIELD 1, RANGE 2.
     */
    public enum ConsentEncoding {
        AUTOMATIC(0),
        BITFIELD(1),
        RANGE(2);

        private int value;

        ConsentEncoding(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Both lists are assigned as given and not copied. A null list here makes the matching parsed
     * method throw NullPointerException when it calls contains.
     */
    public Consent(int version, Date created, Date lastUpdated, int consentScreen,
                   Language consentLanguage, int cmpId, int cmpVersion, int vendorListVersion,
                   List<Integer> allowedPurposes, List<Integer> allowedVendors, int maxVendorId) {
        this.version = version;
        this.created = created;
        this.lastUpdated = lastUpdated;
        this.consentScreen = consentScreen;
        this.consentLanguage = consentLanguage;
        this.cmpId = cmpId;
        this.cmpVersion = cmpVersion;
        this.vendorListVersion = vendorListVersion;
        this.allowedPurposes = allowedPurposes;
        this.allowedVendors = allowedVendors;
        this.maxVendorId = maxVendorId;
    }

    public Consent(int version, Date created, Date lastUpdated, int consentScreen,
                   Language consentLanguage, int cmpId, int cmpVersion, int vendorListVersion,
                   List<Integer> allowedPurposes, List<Integer> allowedVendors,
                   int maxVendorId, ConsentEncoding vendorListEncoding) {
        this.version = version;
        this.created = created;
        this.lastUpdated = lastUpdated;
        this.consentScreen = consentScreen;
        this.consentLanguage = consentLanguage;
        this.cmpId = cmpId;
        this.cmpVersion = cmpVersion;
        this.vendorListVersion = vendorListVersion;
        this.allowedPurposes = allowedPurposes;
        this.allowedVendors = allowedVendors;
        this.maxVendorId = maxVendorId;
        this.vendorListEncoding = vendorListEncoding;
    }

    public int getVersion() {
        return version;
    }

    public Date getCreated() {
        return created;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public int getConsentScreen() {
        return consentScreen;
    }

    public Language getConsentLanguage() {
        return consentLanguage;
    }

    public int getCmpId() {
        return cmpId;
    }

    public int getCmpVersion() {
        return cmpVersion;
    }

    public int getVendorListVersion() {
        return vendorListVersion;
    }

    public List<Integer> getAllowedPurposes() {
        return allowedPurposes;
    }

    public int getMaxVendorId() {
        return maxVendorId;
    }

    public ConsentEncoding getVendorListEncoding() {
        return vendorListEncoding;
    }

    public List<Integer> getAllowedVendors() {
        return allowedVendors;
    }

    /**
     * Always yields exactly 24 characters, where position i-1 is '1' when purpose i is allowed.
     * For example, purposes [1, 3] give "101" followed by 21 zeros. Ids outside 1 to 24 are
     * ignored.
     */
    public String parsedPurposeConsents() {
        String parsedConcent = "";
        for(Integer purpose = 1; purpose <= 24; purpose++) {
            parsedConcent = parsedConcent.concat(allowedPurposes.contains(purpose) ? "1" : "0");
        }
        return parsedConcent;
    }

    /**
     * Length equals maxVendorId, so a value of 0 or below yields an empty string. With maxVendorId
     * 4 and vendors [2, 4], the result is "0101". Vendors above maxVendorId are dropped.
     */
    public String parsedVendorConsents() {
        String parsedConcent = "";
        for(Integer vendor = 1; vendor <= maxVendorId; vendor++) {
            parsedConcent = parsedConcent.concat(allowedVendors.contains(vendor) ? "1" : "0");
        }
        return parsedConcent;
    }

    /**
     * Remove a vendor ID from the allowedVendors list that is
     * used to generate the parsed vendor consents
     * @param vendorId ID of the vendor to remove from the allowedVendors list
     */
    public void removeFakeVendor(Integer vendorId){
        // The Integer parameter selects List.remove(Object), which drops the first equal element.
        // An int argument would instead remove by index.
        if (allowedVendors != null) {
            allowedVendors.remove(vendorId);
        }
    }
}
