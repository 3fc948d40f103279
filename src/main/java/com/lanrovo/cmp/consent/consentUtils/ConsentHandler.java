package com.lanrovo.cmp.consent.consentUtils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lanrovo.cmp.models.Purpose;
import com.lanrovo.cmp.models.Vendor;
import com.lanrovo.cmp.utils.CacheManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * This class gives an API of the consent string management: creating and parsing consentString.
 */

public class ConsentHandler {

    private CacheManager mCache;
    private static ConsentHandler instance = null;

    /**
     * Only the Context from the first getInstance call is used. Later calls return the same
     * instance.
     */
    private ConsentHandler(Context context) {
        mCache = CacheManager.getInstance(context);
    }

    public static ConsentHandler getInstance(Context context) {
        if(instance == null) {
            instance = new ConsentHandler(context);
        }
        return instance;
    }

    /**
     * Get the current Consent structure to get encoded into a consentString
     * @param consentScreen Consent Screen
     * @param purposes An array of allowed purposes
     * @param vendors An array of allowed vendors
     * @return A Consent structure
     */
    public Consent getCurrentConsent(int consentScreen, List<Integer> purposes, List<Integer> vendors) {
        // A missing or undecodable cached string is handled like a first consent.
        Consent previousConsent = null;

        try {
            previousConsent = ConsentDecoder.decodeConsent(mCache.getConsentString());
        } catch (Exception e) {
            // nothing to do here, null by default
        }

        // creation date of the previous consent, or the current date if there is none
        Date created = previousConsent != null ? previousConsent.getCreated() : new Date();

        String currentLanguage = Locale.getDefault().getLanguage();
        Language language;
        try {
            language = new Language(currentLanguage);
        } catch (IllegalArgumentException e) {
            // language not supported, setting default
            language = Language.getDefaultLanguage();
        }
        // If the cache throws here, version 0 is encoded.
        int vendorListVersion = 0;
        try {
            vendorListVersion = mCache.getVendorListVersion();
        } catch (Exception e) {
            // nothing to do here, 0 by default
        }

        // The 44 and 8 are written as the cmpId and cmpVersion fields, each of which is 12 bits
        // wide in the decoder.
        return new Consent(
                1, // consent string version
            new Date(), // always the current time stamp
            created, // from previous if exists
            consentScreen,
            language,
            44, // We always use 44
            8, // always 8
            vendorListVersion,
            purposes,
            vendors,
            geCurrenttMaxVendorId()
        );
    }

    /**
     * Build the current consent and save it to the cache
     * together with the authorised fake vendors
     * @param consentScreen Consent Screen
     * @param purposes An array of allowed purposes
     * @param vendors An array of allowed vendors
     * @param fakeVendors An array of authorised fake vendors
     */
    public void saveCurrentConsent(int consentScreen, List<Integer> purposes, List<Integer> vendors, List<Integer> fakeVendors) {
        // The fake vendors are cached separately and are not part of the encoded consent.
        Consent currentConsent = getCurrentConsent(consentScreen, purposes, vendors);
        mCache.saveConsent(currentConsent);
        mCache.saveAuthorisedFakeVendors(fakeVendors);
    }

    /**
     * Get the saved consent from cache
     */
    public Consent getPreviousConsent() {
        try {
            return ConsentDecoder.decodeConsent(mCache.getConsentString());
        } catch (Exception e) {
            // nothing to do here, the previous consent is null by default
        }
        return null;
    }

    /**
     * Get the cached purposes that are not allowed in the given consent.
     */
    public ArrayList<Integer> getPreviouslyDisabledPurposes(@NonNull Consent currentConsent){
        // If the cache throws partway through the loop, the purposes collected so far are still
        // returned.
        ArrayList<Integer> previouslyDisabledPurposes = new ArrayList<>();
        try {
            for (Purpose purpose : mCache.getAllPurposes()) {
                if (!currentConsent.getAllowedPurposes().contains(purpose.getId())) {
                    previouslyDisabledPurposes.add(purpose.getId());
                }
            }
        } catch (Exception e) {
            // nothing to do here, previouslyDisabledPurposes is empty by default
        }
        return previouslyDisabledPurposes;
    }

    /**
     * Get the maximum vendor id among the cached vendors
     * @return the maximum vendor id, 0 if there are no cached vendors
     */
    private int geCurrenttMaxVendorId() {
        List<Vendor> vendors;
        try {
            vendors = mCache.getAllVendors();
        } catch (Exception e) {
            // no cached vendors, use an empty list
            vendors = new ArrayList<>();
        }

        int currentMaxId = 0;
        for (Vendor vendor : vendors) {
            if (currentMaxId < vendor.getId()){
                currentMaxId = vendor.getId();
            }
        }
        return  currentMaxId;
    }

    /**
     * Reset the cache and the instance
     */
    public void resetManager(){
        // After this call, getInstance creates a fresh handler, but any reference still held to
        // this one has a null cache.
        mCache = null;
        instance = null;
    }
}
