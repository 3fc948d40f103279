/*
 * Appends consent query parameters to a stream URL, using the IAB TCF keys in the default
 * SharedPreferences. When gdprApplies has no usable value, the URL comes back untouched. Otherwise
 * it adds gdpr, then the encoded TC string if there is one, then the vendor consent flag, in that
 * order.
 */
package mobi.zalmerix.skyrockfm.util

import android.content.Context
import android.net.Uri
import androidx.preference.PreferenceManager
import mobi.zalmerix.skyrockfm.App

/**
 * Passes the user's IAB TCF consent (stored by the CMP in the default preferences) to the audio
 * ads server through the stream URL.
 */
object AudioAdsConsent {
    fun addToUrl(context: Context, url: String): String {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // gdprApplies is an int for the CMPs that follow the spec; anything else counts as unknown.
        val gdprApplies = try { prefs.getInt("IABTCF_gdprApplies", -1) } catch (e: ClassCastException) { -1 }
        if (gdprApplies == -1) return url
        var streamUrl = url + (if (url.contains("?")) "&" else "?") + "aw_0_req.gdpr=" + (gdprApplies == 1)
        val tcString = prefs.getString("IABTCF_TCString", null)
        if (!tcString.isNullOrEmpty()) {
            streamUrl += "&aw_0_req.userConsentV2=" + Uri.encode(tcString)
        }
        // The vendor consents string has one '0'/'1' character per vendor id, starting at id 1.
        val vendorConsents = prefs.getString("IABTCF_VendorConsents", null) ?: ""
        // An id n reads index n - 1; for example, an id of 3 reads the third character. A shorter
        // or missing string gives false.
        val vendorIndex = App.ADSWIZZ_VENDOR_ID.toInt() - 1
        val vendorConsent = vendorConsents.length > vendorIndex && vendorConsents[vendorIndex] == '1'
        return streamUrl + "&aw_0_req.vendorConsent=" + vendorConsent
    }
}
