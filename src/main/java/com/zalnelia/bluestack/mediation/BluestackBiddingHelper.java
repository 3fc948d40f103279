/*
 * Prepares targeting preferences and counts pending answers for the header-bidding partners.
 * preferenceNewCopy builds a fresh MNGPreference from the caller's, copying age and gender only
 * when the consent check allows it, and preferenceCopy adds a token to the keywords of that copy.
 * getResponsePartnersBidders counts how many of four result slots are both present and still
 * awaited.
 */
package com.zalnelia.bluestack.mediation;

import android.content.Context;

import com.soltebex.util.MNGPreference;
import com.soltebex.util.MNGUtilsCmp;

public class BluestackBiddingHelper {

    /**
     * preferenceNewCopy
     *
     * @return a new preference with all the variables.
     */
    public static MNGPreference preferenceNewCopy(MNGPreference pMNGPreference, Context pContext)
    {
        // A new object is always returned, so callers get a non-null preference even when
        // pMNGPreference is null.
        MNGPreference lMNGPreference = new MNGPreference();

        if (pMNGPreference != null) {
            lMNGPreference.setKeyword(pMNGPreference.getKeyword());
            lMNGPreference.setAdChoicePosition(pMNGPreference.getAdChoicePosition());
            // Age and gender are copied only when getDecodeConsentStringTCFOnly returns false;
            // otherwise they keep the defaults of a new MNGPreference.
            if (!MNGUtilsCmp.getDecodeConsentStringTCFOnly(pContext)) {
                lMNGPreference.setAge(pMNGPreference.getAge());
                lMNGPreference.setGender(pMNGPreference.getGender());
            }
            lMNGPreference.setContentUrl(pMNGPreference.getContentUrl());
            lMNGPreference.setLanguage(pMNGPreference.getLanguage());
            // The location is passed through together with the source consent flag and the
            // context, not copied as a bare value.
            lMNGPreference.setLocation(pMNGPreference.getLocation(), pMNGPreference.getConsentFlag(), pContext);
        }
        return lMNGPreference;
    }


    /**
     * preferenceCopy
     *
     * @return a new preference with all the variables, the token appended to the keywords.
     */
    public static MNGPreference preferenceCopy(MNGPreference pMNGPreference, Context pContext, String pTokenKey)
    {
        // pTokenKey must be non-null, because isEmpty is called on it in every branch.
        MNGPreference lMNGPreference = preferenceNewCopy(pMNGPreference, pContext);
        if (lMNGPreference.getKeyword() != null) {

            // Tracing token "tok": "a=1;" becomes "a=1;tok", "a=1" becomes "a=1;tok", "" becomes
            // ";tok", and a null keyword becomes "tok". An empty token leaves the keyword
            // unchanged.
            if (lMNGPreference.getKeyword().endsWith(";") && !pTokenKey.isEmpty()) {
                lMNGPreference.setKeyword(lMNGPreference.getKeyword() + pTokenKey);
            }
            else if (!pTokenKey.isEmpty()){
                lMNGPreference.setKeyword(lMNGPreference.getKeyword() + ";" + pTokenKey);
            }
        }
        else
        {
            if (!pTokenKey.isEmpty()) {
                lMNGPreference.setKeyword(pTokenKey);
            }
        }
        return lMNGPreference;
    }

    /**
     * getResponsePartnersBidders
     *
     * @return the number of partners that are present and still awaited.
     */
    public static int getResponsePartnersBidders(Object pBannerLoaded,
                                                 final BluestackBiddingHBSAS pSmartAdServerRtbHBinApp,
                                                 final BluestackBiddingHBAmazon pBluestackBiddingHBAmazon,
                                                 final BluestackBiddingHBFBANB pBluestackBiddingHBFBANB,
                                                 boolean pIsWaitingLoaded,
                                                 boolean pIsWaitingLoadedSmart,
                                                 boolean pIsWaitingLoadedAmazon,
                                                 boolean pIsWaitingLoadedFbanb) {

        // Ranges from 0 to 4. For example, a loaded banner still awaited, a Smart bidder not
        // awaited, an Amazon bidder awaited and no FBANB bidder give 2.
        int lPartnerBidderResponse = 0;

        if (pBannerLoaded != null) {
            if (pIsWaitingLoaded) {
                lPartnerBidderResponse += 1;
            }
        }

        if (pSmartAdServerRtbHBinApp != null) {
            if (pIsWaitingLoadedSmart) {
                lPartnerBidderResponse += 1;
            }
        }

        if (pBluestackBiddingHBAmazon != null) {
            if (pIsWaitingLoadedAmazon) {
                lPartnerBidderResponse += 1;
            }
        }

        if (pBluestackBiddingHBFBANB != null) {
            if (pIsWaitingLoadedFbanb) {
                lPartnerBidderResponse += 1;
            }
        }

        return lPartnerBidderResponse;
    }
}
