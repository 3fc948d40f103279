// Stand-in for the BlueStack CMP internals (renamed com.lanrovo.cmp) that the first commit lacks: called members only.
// The consent screen: a CMPLayout filled from the cached vendor list and configuration. Its static lists hold the
// choices being made; they start from the last saved consent (IABTCF_* prefs), or, before any answer, with only
// the legitimate-interest uses on. Accept all / Save and exit / Refuse all save through ConsentManager.
package com.lanrovo.cmp.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.preference.PreferenceManager
import com.lanrovo.cmp.global.ConsentToolConfiguration
import com.lanrovo.cmp.manager.CacheManager
import com.lanrovo.cmp.manager.ConsentManager
import com.lanrovo.cmp.models.GoogleATP
import com.lanrovo.cmp.models.Purpose
import com.lanrovo.cmp.models.PurposeExternal
import com.lanrovo.cmp.models.SpecialFeature
import com.lanrovo.cmp.models.Vendor
import com.lanrovo.cmp.models.VendorFake
import com.lanrovo.cmp.ui.views.CMPLayout
import com.lanrovo.cmp.utils.GlobalUtils
import com.lanrovo.cmp.utils.SimpleUtils.getListMFPurposes
import com.lanrovo.cmp.utils.SimpleUtils.getListMNGPurposes
import com.lanrovo.cmp.utils.SimpleUtils.getListPurposeLG
import com.lanrovo.cmp.utils.SimpleUtils.getListVendorsLG
import org.json.JSONObject

class CMPActivity : Activity(), CMPLayout.OnConsentToolClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val cache = CacheManager.getInstance(this)!!
        initChoices(cache)

        val widthDensity = resources.displayMetrics.widthPixels / resources.displayMetrics.density
        val layout = CMPLayout(this)
        setContentView(layout)
        layout.setClickListener(this)
        layout.setTitle(cache.consentToolTitle, widthDensity)
        layout.setContent(cache.consentToolText)
        try {
            layout.setAcceptText(cache.acceptButtonTitle)
            layout.setRefuseText(cache.refuseButtonTitle)
            layout.setSaveAndExitText(cache.settingsButtonTitle)
            layout.fixButtons(cache)
        } catch (e: Exception) {
            GlobalUtils.logErrorMessage("buttons: $e")
        }
        layout.setOtherText(
            GlobalUtils.getConfigIfAvailable(this, ConsentToolConfiguration.TOOL_PREFERENCES_VENDOR_LIST),
            GlobalUtils.getConfigIfAvailable(this, ConsentToolConfiguration.TOOL_PREFERENCES_MANAGE_DATA),
            GlobalUtils.getConfigIfAvailable(this, ConsentToolConfiguration.TOOL_PREFERENCES_FEATURES_ALL),
            GlobalUtils.getConfigIfAvailable(this, ConsentToolConfiguration.TOOL_PREFERENCES_SP_PURPOSES_ALL),
            widthDensity
        )
        val textColor = color(cache, ConsentToolConfiguration.PRIMARY_TEXT, "#000000")
        val backgroundColor = color(cache, ConsentToolConfiguration.PRIMARY_BACKGROUND, "#FFFFFF")
        layout.setPrimaryTextColor(textColor)
        layout.setPrimaryBackgroundColor(backgroundColor)
        layout.setData(cache.mAllStacks)
        layout.setDataPurposes(textColor, backgroundColor, widthDensity)
        layout.setCloseButtonSrcResize("", "", "")
        layout.setCloseButtonVisibility(cache.closeButton == 1)
        layout.setCloseButtonListener(this)
        layout.notifyChanges()
    }

    private fun initChoices(cache: CacheManager) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        val answered = cache.getStateCmp() != 0
        val purposes = cache.mIABPurposes
        val vendors = cache.mIABVendors
        mAllowedPurposeLGValue = purposes.getListPurposeLG(vendors)
        mAllowedVendorsLGValue = vendors.getListVendorsLG()
        mAllowedPurposesIAB = ArrayList(purposes.filter { isSet(prefs.getString("IABTCF_PurposeConsents", ""), it.id) })
        mAllowedVendors = ArrayList(vendors.filter { isSet(prefs.getString("IABTCF_VendorConsents", ""), it.id) })
        mAllowedSpecialFeature = ArrayList(cache.mSpecialFeatures.filter { isSet(prefs.getString("IABTCF_SpecialFeaturesOptIns", ""), it.id) })
        mAllowedPurposeLG = if (answered)
            ArrayList(mAllowedPurposeLGValue!!.filter { isSet(prefs.getString("IABTCF_PurposeLegitimateInterests", ""), it.id) })
        else ArrayList(mAllowedPurposeLGValue!!)
        mAllowedVendorsLG = if (answered)
            ArrayList(mAllowedVendorsLGValue!!.filter { isSet(prefs.getString("IABTCF_VendorLegitimateInterests", ""), it.id) })
        else ArrayList(mAllowedVendorsLGValue!!)
        val allAccepted = cache.getStateCmp() == 3
        mAllowedPurposeMNG = if (allAccepted) cache.mExternalPurposes.getListMNGPurposes() else ArrayList()
        mAllowedPurposeExternal = if (allAccepted) cache.mExternalPurposes.getListMFPurposes() else ArrayList()
        mAllowedFakeVendors = try {
            if (allAccepted) cache.mFakeVendors else ArrayList()
        } catch (e: Exception) {
            ArrayList()
        }
        mAllowedGoogleATP = if (allAccepted) cache.mGoogleATP else ArrayList()
    }

    /** Whether position id of a "0"/"1" consent string (position 1 first) is "1". */
    private fun isSet(bits: String?, id: Int): Boolean = bits != null && id >= 1 && id <= bits.length && bits[id - 1] == '1'

    private fun color(cache: CacheManager, name: String, default: String): String {
        return try {
            JSONObject(cache.getConfig()).optJSONObject(ConsentToolConfiguration.CONSENT_TOOL_COLOR)?.optString(name, default) ?: default
        } catch (e: Exception) {
            default
        }
    }

    override fun onVendorListRequested() {
        startActivity(Intent(this, VendorsActivity::class.java))
    }

    override fun onFeaturesListRequested() {
        startActivity(Intent(this, FeaturesActivity::class.java))
    }

    override fun onSPPurposesListRequested() {
        startActivity(Intent(this, SPPurposesActivity::class.java))
    }

    override fun onVendorRequested(vendorId: Int) {
        startActivity(Intent(this, VendorsActivity::class.java))
    }

    override fun onAcceptClicked() {
        ConsentManager.sharedInstance.saveAll()
        finish()
    }

    override fun onSaveAndExitClicked() {
        ConsentManager.sharedInstance.saveEdit()
        finish()
    }

    override fun onRefuseClicked() {
        ConsentManager.sharedInstance.refuseAll()
        finish()
    }

    override fun onPrivacyRequested() {
        ConsentManager.sharedInstance.notifyPrivacyPolicyRequested()
    }

    /** Closing without an answer keeps the previous consent; the tool counts as closed. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        ConsentManager.sharedInstance.isConsentToolClosed = true
        super.onBackPressed()
    }

    override fun onDestroy() {
        ConsentManager.sharedInstance.isConsentToolShown = false
        super.onDestroy()
    }

    companion object {
        @JvmField var mAllowedPurposesIAB: ArrayList<Purpose>? = null
        @JvmField var mAllowedPurposeLG: ArrayList<Purpose>? = null
        @JvmField var mAllowedPurposeLGValue: ArrayList<Purpose>? = null
        @JvmField var mAllowedPurposeMNG: ArrayList<PurposeExternal>? = null
        @JvmField var mAllowedPurposeExternal: ArrayList<PurposeExternal>? = null
        @JvmField var mAllowedVendors: ArrayList<Vendor>? = null
        @JvmField var mAllowedVendorsLG: ArrayList<Vendor>? = null
        @JvmField var mAllowedVendorsLGValue: ArrayList<Vendor>? = null
        @JvmField var mAllowedFakeVendors: ArrayList<VendorFake>? = null
        @JvmField var mAllowedGoogleATP: ArrayList<GoogleATP>? = null
        @JvmField var mAllowedSpecialFeature: ArrayList<SpecialFeature>? = null
    }
}
