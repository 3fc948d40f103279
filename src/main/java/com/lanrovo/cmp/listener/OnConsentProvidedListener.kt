package com.lanrovo.cmp.listener

/**
 * Interface that is used to get the status of the CMP
 */
interface OnConsentProvidedListener {

    /**
     * Called when the consent is submitted by the user
     *
     * @param actionType type of actions
     */
    fun consentProvided(actionType: String)

    /**
     * Called when the consent is not submitted by the user due to failure
     *
     * @param error  The error code
     */
    fun consentFailed(error: String)

}
