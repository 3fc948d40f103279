package com.zalnelia.bluestack.mediation;

import com.soltebex.util.MNGStackHB;
import com.smartadserver.android.library.headerbidding.SASBiddingAdResponse;

/**
 * Each request calls exactly one of these, at most once, with the token the caller passed in. The
 * stack is null when debug mode is off.
 */
public interface BluestackSASListener {
    /**
     * Sas Ad loaded.
     *
     * @param pSasBiddingAdResponse response with interstitial or banner
     * @param pTokenKey the token returned to completed the process
     *
     * @param pMNGStackHB the status of the fill ad or fail
     */
    public void loadSmart(SASBiddingAdResponse pSasBiddingAdResponse, String pTokenKey, MNGStackHB pMNGStackHB);

    /**
     * Sas Ad failed.
     *
     * @param pTokenKey the token returned to completed the process
     * @param pMNGStackHB the status of the fill ad or fail
     */
    public void failSmart(String pTokenKey, MNGStackHB pMNGStackHB);
}
