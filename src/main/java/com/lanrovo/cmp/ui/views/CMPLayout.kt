/*
 * Builds a consent dialog view: it inflates a fixed layout, routes button and link clicks to one
 * OnConsentToolClickListener, and shows an HTML description in a WebView by putting it into a
 * raw-resource template. setDataPurposes fills four RecyclerViews from CacheManager lists. setData
 * uses a list of Stacks to decide which of those sections are visible, which label each one gets,
 * and in what order they are stacked in mLayList. fixButtons reorders and styles the three action
 * buttons from CacheManager settings. Callers must call setContent before notifyChanges, because
 * the HTML is only loaded when notifyChanges runs.
 */
package com.lanrovo.cmp.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrovo.cmp.R
import com.lanrovo.cmp.adapters.HomeExternalPurposesAdapter
import com.lanrovo.cmp.adapters.HomeIABPurposesAdapter
import com.lanrovo.cmp.adapters.HomeMNGPurposesAdapter
import com.lanrovo.cmp.adapters.HomeSpecialFeaturesAdapter
import com.lanrovo.cmp.manager.CacheManager
import com.lanrovo.cmp.manager.ConsentManager
import com.lanrovo.cmp.models.Purpose
import com.lanrovo.cmp.models.PurposeExternal
import com.lanrovo.cmp.models.SpecialFeature
import com.lanrovo.cmp.models.Stacks
import com.lanrovo.cmp.models.Vendor
import com.lanrovo.cmp.ui.activities.CMPActivity
import com.lanrovo.cmp.ui.activities.FeaturesActivity
import com.lanrovo.cmp.ui.activities.ManagePersonalDataActivity
import com.lanrovo.cmp.ui.activities.SPPurposesActivity
import com.lanrovo.cmp.ui.activities.VendorsActivity
import com.lanrovo.cmp.ui.activities.VendorsGoogleActivity
import com.lanrovo.cmp.utils.GlobalUtils
import org.json.JSONException
import java.io.IOException

/**
 * Holds every widget of the dialog. All view references are looked up once while the constructor
 * runs, and most public setters dereference them with !!, so a layout that lacks one of the ids
 * makes that setter throw.
 */
@Suppress("DEPRECATION")
class CMPLayout : FrameLayout {

    private var mTitle: TextView? = null
    private var mLinearLayout: LinearLayout? = null
    private var mLinearLayoutContainer: LinearLayout? = null
    private var mWebView: WebView? = null
    private var mListener: OnConsentToolClickListener? = null
    private var mTextViewShowVendors: TextView? = null
    private var mTextViewShowFeatures: TextView? = null
    /**
     * Public, unlike the other link views. initListener attaches no click handler to it.
     */
    var mTextViewManageStoredData: TextView? = null
    private var mTextViewShowSPPurposes: TextView? = null

    /**
     * Set by setContent and read only by notifyChanges, so changing it alone does not update the
     * WebView.
     */
    private var mDescriptionHtml: String? = null
    /**
     * Stays null when the raw resource cannot be read. In that case notifyChanges returns without
     * loading anything.
     */
    private var mBaseContent: String? = null

    private var mAcceptButton: Button? = null
    private var mSaveAndExitButton: Button? = null
    private var mRefuseButton: Button? = null
    private var mCloseButton: ImageView? = null
    /**
     * Container whose three children fixButtons removes and re-adds in configured order.
     */
    private var mLayButton: LinearLayout? = null
    /**
     * Container that initListPos empties and refills with the section labels and lists.
     */
    private var mLayList: LinearLayout? = null

    /**
     * A new adapter instance replaces each of these on every setDataPurposes call.
     */
    private var mHomePurposesAdapter: HomeIABPurposesAdapter? = null
    private var mHomeSpecialFeaturesAdapter: HomeSpecialFeaturesAdapter? = null
    private var mHomeExternalPurposesAdapter: HomeExternalPurposesAdapter? = null
    private var mHomeMNGPurposesAdapter: HomeMNGPurposesAdapter? = null

    private var mRecyclerViewPurposes: RecyclerView? = null
    private var mRecyclerViewFeatures: RecyclerView? = null
    private var mRecyclerViewExPurposes: RecyclerView? = null
    private var mRecyclerViewMNGPurposes: RecyclerView? = null

    private var mLabelExPurposes: TextView? = null
    private var mLabelPurposes: TextView? = null
    private var mLabelExFact: TextView? = null
    private var mLabelMNGPurposes: TextView? = null

    /**
     * Slot of each section inside mLayList: 0, 2, 4 or 6 for the first to fourth stack, and -1
     * until an isActive chain assigns one.
     */
    private var mPurposePos = -1
    private var mFeaturePos = -1
    private var mExPurposesPos = -1
    private var mMNGPurposesPos = -1


    /**
     * All three constructors run the same init, so inflating from XML or from code gives the same
     * wiring.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    private fun init(context: Context) {
        // Inflating into this view must happen first, because every findViewById in the init steps
        // below searches the inflated children. initListener also depends on initView having
        // filled the button fields.
        inflate(context, R.layout.layout_cmp, this)
        initBase(context)
        initView()
        initListener()
        initWebView()
        GlobalUtils.printLog("Setup Layout Done!")
    }

    private fun initBase(context: Context) {
        // On IOException the template stays null and the dialog shows no HTML content.
        try {
            mBaseContent = GlobalUtils.getRawString(context, R.raw.sp_base_html)
        } catch (e: IOException) {
            GlobalUtils.printLog("init Base$e")
        }
    }

    /**
     * Missing ids leave the nullable fields null. Each RecyclerView gets a vertical
     * LinearLayoutManager now, because the adapters attached later by setDataPurposes need a
     * layout manager to show items.
     */
    @SuppressLint("CutPasteId")
    private fun initView() {
        mTitle = findViewById(R.id.dialog_consent_title)
        mLinearLayout = findViewById(R.id.ll_container)
        mCloseButton = findViewById(R.id.dialog_consent_close_button)
        mLayButton = findViewById(R.id.layButton)
        mLayList = findViewById(R.id.layList)

        mAcceptButton = findViewById(R.id.btn_accept_all)
        mSaveAndExitButton = findViewById(R.id.btn_save_and_exit)
        mRefuseButton = findViewById(R.id.btn_refuse_all)

        mTextViewShowVendors = findViewById(R.id.settings_show_vendor_list)
        mTextViewShowFeatures = findViewById(R.id.settings_show_features_list)
        mTextViewManageStoredData = findViewById(R.id.settings_manage_stored_data)
        mTextViewShowSPPurposes = findViewById(R.id.settings_show_sp_purposes_list)

        mLinearLayoutContainer = findViewById(R.id.dialog_content_container)

        mRecyclerViewExPurposes = findViewById(R.id.list_ex_purposes)
        mRecyclerViewExPurposes?.layoutManager = LinearLayoutManager(context)

        mRecyclerViewPurposes = findViewById(R.id.list_purposes)
        mRecyclerViewPurposes?.layoutManager = LinearLayoutManager(context)

        mRecyclerViewFeatures = findViewById(R.id.list_ex_fact)
        mRecyclerViewFeatures?.layoutManager = LinearLayoutManager(context)

        mRecyclerViewMNGPurposes = findViewById(R.id.list_mng_purposes)
        mRecyclerViewMNGPurposes?.layoutManager = LinearLayoutManager(context)

        mLabelExPurposes = findViewById(R.id.label_ex_purposes)
        mLabelPurposes = findViewById(R.id.label_purposes)
        mLabelExFact = findViewById(R.id.label_ex_fact)
        mLabelMNGPurposes = findViewById(R.id.label_mng_purposes)
    }

    /**
     * Each handler reads mListener at click time, so a listener registered later through
     * setClickListener still gets clicks. With no listener set, clicks do nothing.
     */
    private fun initListener() {
        mAcceptButton!!.setOnClickListener {
            if (mListener != null) mListener!!.onAcceptClicked()
        }

        mSaveAndExitButton!!.setOnClickListener {
            if (mListener != null) mListener!!.onSaveAndExitClicked()
        }

        mRefuseButton!!.setOnClickListener {
            if (mListener != null) mListener!!.onRefuseClicked()
        }

        mTextViewShowVendors!!.setOnClickListener {
            if (mListener != null) mListener!!.onVendorListRequested()
        }

        mTextViewShowFeatures!!.setOnClickListener {
            if (mListener != null) mListener!!.onFeaturesListRequested()
        }

        mTextViewShowSPPurposes!!.setOnClickListener {
            if (mListener != null) mListener!!.onSPPurposesListRequested()
        }
    }

    @SuppressLint("JavascriptInterface")
    private fun initWebView() {
        mWebView = findViewById(R.id.dialog_consent_content)
        // JavaScript is enabled for the template page loaded by notifyChanges.
        mWebView?.settings!!.javaScriptEnabled = true
        mWebView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The content container is shown once the HTML page has finished loading.
                mLinearLayoutContainer!!.visibility = View.VISIBLE
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                when {
                    url.contains("http://") || url.contains("https://") -> {
                        view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }
                    url.contains("bluestack://") -> {
                        moveToActivity(url, view)
                    }
                    else -> {
                        if (mListener != null) mListener!!.onPrivacyRequested()
                    }
                }
                return true
            }
        }
    }

    /**
     * Maps the exact URL to an activity class and starts it from the WebView's context. Any
     * custom-scheme URL not in the list, for example one with a trailing slash, falls back to
     * VendorsActivity.
     */
    private fun moveToActivity(url: String, view: WebView) {
        var cl: Class<*> = VendorsActivity::class.java
        when (url) {
            "bluestack://vendors" -> cl = VendorsActivity::class.java
            "bluestack://specialPurposes" -> cl = SPPurposesActivity::class.java
            "bluestack://features" -> cl = FeaturesActivity::class.java
            "bluestack://managementStoredData" -> cl = ManagePersonalDataActivity::class.java
            "bluestack://vendorsGoogle" -> cl = VendorsGoogleActivity::class.java
        }
        val intent = Intent(view.context, cl)
        view.context.startActivity(intent)
    }

    /**
     * Reads the cache again on each access. Any exception, including the NullPointerException from
     * !! when the instance or the list is null, yields a fresh empty list instead.
     */
    private val mIabPurposes: ArrayList<Purpose>
        get() = try {
            CacheManager.getInstance(context)?.mIABPurposes!!
        } catch (e: Exception) {
            ArrayList()
        }

    private val mExternalPurposes: List<PurposeExternal>
        get() = try {
            CacheManager.getInstance(context)?.mExternalPurposes!!
        } catch (e: Exception) {
            ArrayList()
        }

    private val mSpecialFeature: List<SpecialFeature>
        get() = try {
            CacheManager.getInstance(context)?.mSpecialFeatures!!
        } catch (e: Exception) {
            ArrayList()
        }

    private val mIABVendors: List<Vendor>
        get() = try {
            CacheManager.getInstance(context)?.mIABVendors!!
        } catch (e: Exception) {
            ArrayList()
        }

    /**
     * Builds all four section adapters from the cached data, using the same colors and width for
     * each. The external purposes are split between the MNG list and the external list by listMNG
     * and listExternalPurposes. LegitimateUses config is passed only to the IAB purposes adapter.
     */
    fun setDataPurposes(textColor: String, backgroundColor: String, widthDensity: Float) {
        val mIabPurposes = mIabPurposes
        val mIabVendors = mIABVendors
        val legitimateUses =
            GlobalUtils.getConfigIfAvailable(context, "LegitimateUses")
        mHomePurposesAdapter = HomeIABPurposesAdapter(
            mIabPurposes, mIabVendors,
            textColor, backgroundColor, legitimateUses, widthDensity
        )

        mRecyclerViewPurposes!!.adapter = mHomePurposesAdapter

        mHomeSpecialFeaturesAdapter =
            HomeSpecialFeaturesAdapter(mSpecialFeature, textColor, backgroundColor, widthDensity)
        mRecyclerViewFeatures!!.adapter = mHomeSpecialFeaturesAdapter

        mHomeMNGPurposesAdapter = HomeMNGPurposesAdapter(
            listMNG, textColor,
            backgroundColor, widthDensity
        )
        mRecyclerViewMNGPurposes!!.adapter = mHomeMNGPurposesAdapter

        mHomeExternalPurposesAdapter = HomeExternalPurposesAdapter(
            listExternalPurposes, textColor,
            backgroundColor, widthDensity
        )
        mRecyclerViewExPurposes!!.adapter = mHomeExternalPurposesAdapter
    }

    // The first two external purposes make up the MNG list, the rest the external list
    private val listMNG: List<PurposeExternal>
        get() {
            // With exactly one external purpose this returns an empty list rather than that item.
            // With five it returns items 0 and 1.
            val list: MutableList<PurposeExternal> = ArrayList()
            if (mExternalPurposes.size > 1)
                for (i in 0..1) list.add(mExternalPurposes[i])
            return list
        }

    private val listExternalPurposes: List<PurposeExternal>
        get() {
            val list: MutableList<PurposeExternal> = ArrayList()
            // Takes items from index 2 onward. For example, five items give indices 2, 3 and 4,
            // while two or fewer give an empty list.
            if (mExternalPurposes.size > 2)
                for (i in 2 until mExternalPurposes.size) list.add(mExternalPurposes[i])
            return list
        }

    /**
     * Replaces any earlier listener. Passing null silences all clicks.
     */
    fun setClickListener(listener: OnConsentToolClickListener?) {
        mListener = listener
    }

    /**
     * widthDensity below 400 selects the smaller 18sp title, and 400 or more selects 22sp.
     */
    fun setTitle(text: String?, widthDensity: Float) {
        mTitle?.text = text
        if (widthDensity < 400)
            mTitle?.textSize = 18f
        else
            mTitle?.textSize = 22f
    }

    /**
     * Hides every section first, so only the sections that the new stacks select become visible
     * again.
     */
    fun setData(exPurposes: List<Stacks>) {
        hideAllLabelList()
        activeLabelList(exPurposes)
    }

    /**
     * Only the first four stacks are ever examined, and an empty list leaves every section hidden.
     * With exactly one stack, labels and visibility change but mLayList is not rebuilt. For two to
     * four stacks, initListPos gets the stack count so that it fills slots 0 up to 2×(count−1).
     */
    private fun activeLabelList(stacks: List<Stacks>) {
        when {
            stacks.size > 3 -> {
                isActivePurpose(stacks[0], stacks[1], stacks[2], stacks[3])
                isActiveFeatureSp(stacks[0], stacks[1], stacks[2], stacks[3])
                isActiveExternalPurposes(stacks[0], stacks[1], stacks[2], stacks[3])
                isActiveMNGPurposes(stacks[0], stacks[1], stacks[2], stacks[3])

                initListPos(4)
            }
            stacks.size > 2 -> {
                isActivePurpose(stacks[0], stacks[1], stacks[2])
                isActiveFeatureSp(stacks[0], stacks[1], stacks[2])
                isActiveExternalPurposes(stacks[0], stacks[1], stacks[2])
                isActiveMNGPurposes(stacks[0], stacks[1], stacks[2])

                initListPos(3)
            }
            stacks.size > 1 -> {
                isActivePurpose(stacks[0], stacks[1])
                isActiveFeatureSp(stacks[0], stacks[1])
                isActiveExternalPurposes(stacks[0], stacks[1])
                isActiveMNGPurposes(stacks[0], stacks[1])

                initListPos(2)
            }
            stacks.size > 0 -> {
                isActivePurpose(stacks[0])
                isActiveFeatureSp(stacks[0])
                isActiveExternalPurposes(stacks[0])
                isActiveMNGPurposes(stacks[0])
            }
        }
    }

    /**
     * Slots must be added in ascending order, since each section's label and list are appended to
     * the end of mLayList. Any exception from addView ends the rebuild without notice.
     */
    private fun initListPos(nb: Int) {
        try {
            // Clearing first detaches the section views, so re-adding them does not hit addView's
            // already-has-a-parent error, provided they were last attached here.
            mLayList?.removeAllViews()
            // Slots 0 and 2 are always filled. With nb = 3 the slots are 0, 2 and 4, and with nb =
            // 4 slot 6 is added as well.
            setLayoutInPos(0)
            setLayoutInPos(2)
            if (nb > 2) setLayoutInPos(4)
            if (nb > 3) setLayoutInPos(6)

        } catch (e: Exception) {
        }
    }

    /**
     * Matches the slot against each section's stored position, where -1 means never selected.
     * Every section whose position equals pos is appended, its label first and then its list.
     */
    private fun setLayoutInPos(pos: Int) {
        // When several sections share one slot, they are appended in this fixed order: purposes,
        // MNG, external, features.
        if (pos == mPurposePos) {
            mLayList?.addView(mLabelPurposes)
            mLayList?.addView(mRecyclerViewPurposes)
        }
        if (pos == mMNGPurposesPos) {
            mLayList?.addView(mLabelMNGPurposes)
            mLayList?.addView(mRecyclerViewMNGPurposes)
        }
        if (pos == mExPurposesPos) {
            mLayList?.addView(mLabelExPurposes)
            mLayList?.addView(mRecyclerViewExPurposes)
        }
        if (pos == mFeaturePos) {
            mLayList?.addView(mLabelExFact)
            mLayList?.addView(mRecyclerViewFeatures)
        }
    }

    /**
     * Only visibility is reset here. Label texts and stored positions keep their previous values.
     */
    private fun hideAllLabelList() {
        mLabelPurposes?.visibility = View.GONE
        mLabelMNGPurposes?.visibility = View.GONE
        mLabelExFact?.visibility = View.GONE
        mLabelExPurposes?.visibility = View.GONE

        mRecyclerViewPurposes?.visibility = View.GONE
        mRecyclerViewMNGPurposes?.visibility = View.GONE
        mRecyclerViewFeatures?.visibility = View.GONE
        mRecyclerViewExPurposes?.visibility = View.GONE
    }

    /**
     * The four overloads check the last stack first and fall back to earlier ones, so the purposes
     * section takes the last of the given stacks that has purpose ids. For example, with stacks [A
     * with ids, B empty, C with ids], position 4 and C's name are chosen. If no stack qualifies,
     * the section stays hidden.
     */
    private fun isActivePurpose(
        purposes1: Stacks,
        purposes2: Stacks,
        purposes3: Stacks,
        purposes4: Stacks
    ) {
        if (purposes4.getPurposeIds().size != 0) {
            mPurposePos = 6
            mLabelPurposes?.text = purposes4.name
            mLabelPurposes?.visibility = View.VISIBLE
            mRecyclerViewPurposes?.visibility = View.VISIBLE
        } else {
            isActivePurpose(purposes1, purposes2, purposes3)
        }
    }

    private fun isActivePurpose(purposes1: Stacks, purposes2: Stacks, purposes3: Stacks) {
        if (purposes3.getPurposeIds().size != 0) {
            mPurposePos = 4
            mLabelPurposes?.text = purposes3.name
            mLabelPurposes?.visibility = View.VISIBLE
            mRecyclerViewPurposes?.visibility = View.VISIBLE
        } else {
            isActivePurpose(purposes1, purposes2)
        }
    }

    private fun isActivePurpose(purposes1: Stacks, purposes2: Stacks) {
        if (purposes2.getPurposeIds().size != 0) {
            mPurposePos = 2
            mLabelPurposes?.text = purposes2.name
            mLabelPurposes?.visibility = View.VISIBLE
            mRecyclerViewPurposes?.visibility = View.VISIBLE
        } else {
            isActivePurpose(purposes1)
        }
    }

    private fun isActivePurpose(purposes1: Stacks) {
        if (purposes1.getPurposeIds().size != 0) {
            mPurposePos = 0
            mLabelPurposes?.text = purposes1.name
            mLabelPurposes?.visibility = View.VISIBLE
            mRecyclerViewPurposes?.visibility = View.VISIBLE
        }
    }

    /**
     * Same backward search as isActivePurpose, but based on feature ids. For stacks [A with
     * feature ids, B empty], position 0 and A's name are chosen.
     */
    private fun isActiveFeatureSp(
        purposes1: Stacks,
        purposes2: Stacks,
        purposes3: Stacks,
        purposes4: Stacks
    ) {
        if (purposes4.getFeatureSpIds().size != 0) {
            mFeaturePos = 6
            mLabelExFact?.text = purposes4.name
            mLabelExFact?.visibility = View.VISIBLE
            mRecyclerViewFeatures?.visibility = View.VISIBLE
        } else {
            isActiveFeatureSp(purposes1, purposes2, purposes3)
        }
    }

    private fun isActiveFeatureSp(purposes1: Stacks, purposes2: Stacks, purposes3: Stacks) {
        if (purposes3.getFeatureSpIds().size != 0) {
            mFeaturePos = 4
            mLabelExFact?.text = purposes3.name
            mLabelExFact?.visibility = View.VISIBLE
            mRecyclerViewFeatures?.visibility = View.VISIBLE
        } else {
            isActiveFeatureSp(purposes1, purposes2)
        }
    }

    private fun isActiveFeatureSp(purposes1: Stacks, purposes2: Stacks) {
        if (purposes2.getFeatureSpIds().size != 0) {
            mFeaturePos = 2
            mLabelExFact?.text = purposes2.name
            mLabelExFact?.visibility = View.VISIBLE
            mRecyclerViewFeatures?.visibility = View.VISIBLE
        } else {
            isActiveFeatureSp(purposes1)
        }
    }

    private fun isActiveFeatureSp(purposes1: Stacks) {
        if (purposes1.getFeatureSpIds().size != 0) {
            mFeaturePos = 0
            mLabelExFact?.text = purposes1.name
            mLabelExFact?.visibility = View.VISIBLE
            mRecyclerViewFeatures?.visibility = View.VISIBLE
        }
    }

    /**
     * A stack qualifies for the external section when its external id list is non-empty and its
     * first id is not 1. For example, [2, 1] qualifies, but [1, 3] goes to the MNG section
     * instead.
     */
    private fun isActiveExternalPurposes(
        purposes1: Stacks,
        purposes2: Stacks,
        purposes3: Stacks,
        purposes4: Stacks
    ) {
        if (purposes4.getExternalPurposesIds().size != 0 && purposes4.getExternalPurposesIds()[0] != 1) {
            mExPurposesPos = 6
            mLabelExPurposes?.text = purposes4.name
            mLabelExPurposes?.visibility = View.VISIBLE
            mRecyclerViewExPurposes?.visibility = View.VISIBLE
        } else {
            isActiveExternalPurposes(purposes1, purposes2, purposes3)
        }
    }

    private fun isActiveExternalPurposes(purposes1: Stacks, purposes2: Stacks, purposes3: Stacks) {
        if (purposes3.getExternalPurposesIds().size != 0 && purposes3.getExternalPurposesIds()[0] != 1) {
            mExPurposesPos = 4
            mLabelExPurposes?.text = purposes3.name
            mLabelExPurposes?.visibility = View.VISIBLE
            mRecyclerViewExPurposes?.visibility = View.VISIBLE
        } else {
            isActiveExternalPurposes(purposes1, purposes2)
        }
    }

    private fun isActiveExternalPurposes(purposes1: Stacks, purposes2: Stacks) {
        if (purposes2.getExternalPurposesIds().size != 0 && purposes2.getExternalPurposesIds()[0] != 1) {
            mExPurposesPos = 2
            mLabelExPurposes?.text = purposes2.name
            mLabelExPurposes?.visibility = View.VISIBLE
            mRecyclerViewExPurposes?.visibility = View.VISIBLE
        } else {
            isActiveExternalPurposes(purposes1)
        }
    }

    private fun isActiveExternalPurposes(purposes1: Stacks) {
        if (purposes1.getExternalPurposesIds().size != 0 && purposes1.getExternalPurposesIds()[0] != 1) {
            mExPurposesPos = 0
            mLabelExPurposes?.text = purposes1.name
            mLabelExPurposes?.visibility = View.VISIBLE
            mRecyclerViewExPurposes?.visibility = View.VISIBLE
        }
    }

    /**
     * Mirrors the external check with the first id equal to 1. Because of that, any stack with
     * external ids matches exactly one of the two sections, decided by its first id alone.
     */
    private fun isActiveMNGPurposes(
        purposes1: Stacks,
        purposes2: Stacks,
        purposes3: Stacks,
        purposes4: Stacks
    ) {
        if (purposes4.getExternalPurposesIds().size != 0 && purposes4.getExternalPurposesIds()[0] == 1) {
            mMNGPurposesPos = 6
            mLabelMNGPurposes?.text = purposes4.name
            mLabelMNGPurposes?.visibility = View.VISIBLE
            mRecyclerViewMNGPurposes?.visibility = View.VISIBLE
        } else {
            isActiveMNGPurposes(purposes1, purposes2, purposes3)
        }
    }

    private fun isActiveMNGPurposes(purposes1: Stacks, purposes2: Stacks, purposes3: Stacks) {
        if (purposes3.getExternalPurposesIds().size != 0 && purposes3.getExternalPurposesIds()[0] == 1) {
            mMNGPurposesPos = 4
            mLabelMNGPurposes?.text = purposes3.name
            mLabelMNGPurposes?.visibility = View.VISIBLE
            mRecyclerViewMNGPurposes?.visibility = View.VISIBLE
        } else {
            isActiveMNGPurposes(purposes1, purposes2)
        }
    }

    private fun isActiveMNGPurposes(purposes1: Stacks, purposes2: Stacks) {
        if (purposes2.getExternalPurposesIds().size != 0 && purposes2.getExternalPurposesIds()[0] == 1) {
            mMNGPurposesPos = 2
            mLabelMNGPurposes?.text = purposes2.name
            mLabelMNGPurposes?.visibility = View.VISIBLE
            mRecyclerViewMNGPurposes?.visibility = View.VISIBLE
        } else {
            isActiveMNGPurposes(purposes1)
        }
    }

    private fun isActiveMNGPurposes(purposes1: Stacks) {
        if (purposes1.getExternalPurposesIds().size != 0 && purposes1.getExternalPurposesIds()[0] == 1) {
            mMNGPurposesPos = 0
            mLabelMNGPurposes?.text = purposes1.name
            mLabelMNGPurposes?.visibility = View.VISIBLE
            mRecyclerViewMNGPurposes?.visibility = View.VISIBLE
        }
    }

    /**
     * Only stores the HTML. notifyChanges must run afterwards for the WebView to show it.
     */
    fun setContent(content: String?) {
        mDescriptionHtml = content
    }

    fun setAcceptText(acceptText: String?) {
        mAcceptButton!!.text = acceptText
    }

    fun setRefuseText(refuseText: String?) {
        mRefuseButton!!.text = refuseText
    }

    fun setSaveAndExitText(saveAndExitButton: String?) {
        mSaveAndExitButton!!.text = saveAndExitButton
    }

    /**
     * Rebuilds the button row and then applies margins and opacity. These three steps run in order
     * because the margin and alpha settings target the buttons just re-added. A non-numeric button
     * id throws out of here from the String.toInt calls.
     */
    @Throws(IllegalAccessException::class, JSONException::class)
    fun fixButtons(cacheManager: CacheManager) {
        mLayButton?.removeAllViews()
        initPos(cacheManager)
        initMargin(cacheManager)
        initButtonOpacity(cacheManager)
    }

    @Throws(IllegalAccessException::class, JSONException::class)
    private fun initPos(cacheManager: CacheManager) {
        // Indices are used in ascending order because addView with an index requires that index to
        // be no greater than the current child count.
        setButtonPos(cacheManager, 0)
        setButtonPos(cacheManager, 1)
        setButtonPos(cacheManager, 2)
    }

    @Throws(IllegalAccessException::class, JSONException::class)
    private fun setButtonPos(cacheManager: CacheManager, number: Int) {
        // The configured ids are 1-based, so id "1" means index 0. Refuse is checked before
        // settings, and accept is the fallback. For example, refuse "3" and settings "1" give the
        // order save-and-exit, accept, refuse.
        when {
            cacheManager.refuseButtonId.toInt() - 1 == number -> {
                mLayButton?.addView(mRefuseButton, number)
            }
            cacheManager.settingsButtonId.toInt() - 1 == number -> {
                mLayButton?.addView(mSaveAndExitButton, number)
            }
            else -> {
                mLayButton?.addView(mAcceptButton, number)
            }
        }
    }

    /**
     * Values are in dp. If any of the six values fails to convert, the catch applies default
     * margins of 10/10 to accept, 0/0 to save-and-exit and 10/10 to refuse, replacing any margins
     * already set in the try block.
     */
    private fun initMargin(cacheManager: CacheManager) {
        try {
            mAcceptButton?.let {
                setMargins(
                    it, cacheManager.acceptButtonTop.toInt(),
                    cacheManager.acceptButtonBottom.toInt()
                )
            }
            mSaveAndExitButton?.let {
                setMargins(
                    it, cacheManager.settingsButtonTop.toInt(),
                    cacheManager.settingsButtonBottom.toInt()
                )
            }
            mRefuseButton?.let {
                setMargins(
                    it, cacheManager.refuseButtonTop.toInt(),
                    cacheManager.refuseButtonBottom.toInt()
                )
            }

        } catch (e: Exception) {
            mRefuseButton?.let { setMargins(it, 10, 10) }
            mSaveAndExitButton?.let { setMargins(it, 0, 0) }
            mAcceptButton?.let { setMargins(it, 10, 10) }
        }
    }

    /**
     * Sets only the top and bottom margins and forces left and right to 0. Views whose layout
     * params are not MarginLayoutParams are left unchanged.
     */
    private fun setMargins(view: View, top: Int, bottom: Int) {
        val t = convertDpToPixel(top, context)
        val b = convertDpToPixel(bottom, context)
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = view.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(0, t.toInt(), 0, b.toInt())
            view.requestLayout()
        }
    }

    /**
     * px = dp × densityDpi / 160. For example, 10 dp at 480 dpi gives 30 px, and setMargins
     * truncates the result to an Int.
     */
    fun convertDpToPixel(dp: Int, context: Context): Float {
        val resources = context.resources
        val metrics = resources.displayMetrics
        val px = dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
        return px
    }

    /**
     * Alphas are set in the order refuse, save-and-exit, accept. A conversion failure stops at
     * that button, so the earlier ones keep their new alpha and the later ones keep their old
     * alpha.
     */
    private fun initButtonOpacity(cacheManager: CacheManager) {
        try {
            mRefuseButton?.alpha = cacheManager.refuseButtonOpacity.toFloat()
            mSaveAndExitButton?.alpha = cacheManager.settingsButtonOpacity.toFloat()
            mAcceptButton?.alpha = cacheManager.acceptButtonOpacity.toFloat()
        } catch (e: Exception) {
        }
    }

    /**
     * The text size changes to 12sp only when widthDensity is below 400. Otherwise the layout's
     * own size stays.
     */
    fun setOtherText(
        showVendors: String?,
        storedData: String?,
        features: String?,
        sPPurposes: String?,
        widthDensity: Float
    ) {
        mTextViewShowVendors!!.text = showVendors
        mTextViewShowFeatures!!.text = features
        mTextViewManageStoredData!!.text = storedData
        mTextViewShowSPPurposes!!.text = sPPurposes

        if (widthDensity < 400) {
            mTextViewShowVendors!!.textSize = 12f
            mTextViewShowFeatures!!.textSize = 12f
            mTextViewManageStoredData!!.textSize = 12f
            mTextViewShowSPPurposes!!.textSize = 12f
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException for an unrecognised color string, and
     * nothing here catches it.
     */
    fun setButtonsBackgroundColor(color: String?) {
        mAcceptButton!!.setBackgroundColor(Color.parseColor(color))
        mSaveAndExitButton!!.setBackgroundColor(Color.parseColor(color))
        mRefuseButton!!.setBackgroundColor(Color.parseColor(color))
    }

    /**
     * Applies the color as the text color of the four link views, not as a background.
     */
    fun setSecondaryBackgroundColor(color: String?) {
        mTextViewShowVendors!!.setTextColor(Color.parseColor(color))
        mTextViewShowFeatures!!.setTextColor(Color.parseColor(color))
        mTextViewManageStoredData!!.setTextColor(Color.parseColor(color))
        mTextViewShowSPPurposes!!.setTextColor(Color.parseColor(color))
    }

    /**
     * Sets the text color of the three action buttons, which are also colored by
     * setButtonsBackgroundColor.
     */
    fun setSecondaryTextColor(color: String?) {
        mAcceptButton!!.setTextColor(Color.parseColor(color))
        mSaveAndExitButton!!.setTextColor(Color.parseColor(color))
        mRefuseButton!!.setTextColor(Color.parseColor(color))
    }

    /**
     * The WebView gets the same color so its own background matches the container behind the HTML.
     */
    fun setPrimaryBackgroundColor(color: String?) {
        mLinearLayout!!.setBackgroundColor(Color.parseColor(color))
        mWebView!!.setBackgroundColor(Color.parseColor(color))
    }

    fun setPrimaryTextColor(color: String?) {
        mTitle!!.setTextColor(Color.parseColor(color))
    }

    /**
     * An empty image name selects the built-in cross drawable. Non-numeric sizes fall back to 0×0,
     * which setCloseImage turns into its default 120×120.
     */
    fun setCloseButtonSrcResize(closeImg: String, resizeWidthSt: String, resizeHeightSt: String) {
        if (closeImg.isNotEmpty()) {
            try {
                setCloseImage(closeImg, resizeWidthSt.toInt(), resizeHeightSt.toInt())
            } catch (e: Exception) {
                setCloseImage(closeImg, 0, 0)
            }
        } else {
            mCloseButton!!.setImageResource(R.drawable.ic_cross)
        }
    }

    /**
     * Loads the image from the app assets. The size is used as raw pixels with no dp conversion,
     * and the button is right-aligned (-1 is RelativeLayout.TRUE). Only an IOException falls back
     * to the cross drawable, and in that case the button's earlier layout params are kept.
     */
    fun setCloseImage(closeImg: String, resizeWidth: Int, resizeHeight: Int) {
        try {
            val stream = context.assets.open(closeImg)
            val cancelDrawable = Drawable.createFromStream(stream, null)
            val cancelDrawableParam: RelativeLayout.LayoutParams = if (resizeWidth != 0 && resizeHeight != 0)
                RelativeLayout.LayoutParams(resizeWidth, resizeHeight)
            else
                RelativeLayout.LayoutParams(120, 120)

            cancelDrawableParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1)

            mCloseButton!!.layoutParams = cancelDrawableParam
            mCloseButton!!.setImageDrawable(cancelDrawable)
        } catch (e: IOException) {
            mCloseButton!!.setImageResource(R.drawable.ic_cross)
        }
    }

    /**
     * Clicking the close button behaves like pressing back in the given activity.
     */
    fun setCloseButtonListener(consentToolActivity: CMPActivity) {
        mCloseButton!!.setOnClickListener { consentToolActivity.onBackPressed() }
    }

    /**
     * Even when hiding is requested, the button stays visible if the cached state equals 3 and
     * ConsentManager's isShowCloseBtn flag is set. A missing CacheManager instance hides it.
     */
    fun setCloseButtonVisibility(visibility: Boolean) {
        if (visibility) {
            mCloseButton?.visibility = View.VISIBLE
        } else {
            val cacheManager = CacheManager.getInstance(context)
            if (cacheManager != null && cacheManager.getStateCmp() == 3 &&
                ConsentManager.sharedInstance.isShowCloseBtn
            ) {
                mCloseButton?.visibility = View.VISIBLE
            } else
                mCloseButton?.visibility = View.GONE
        }
    }

    /**
     * The values are raw pixels, applied in left, top, right, bottom order. If any value fails to
     * parse, all four are replaced by the padding 0, 20, 5, 10.
     */
    fun setCloseButtonPadding(top: String, bottom: String, right: String, left: String) {
        try {
            val nCloseButtonTop = top.toInt()
            val nCloseButtonBottom = bottom.toInt()
            val nCloseButtonRight = right.toInt()
            val nCloseButtonLeft = left.toInt()

            mCloseButton!!.setPadding(
                nCloseButtonLeft,
                nCloseButtonTop,
                nCloseButtonRight,
                nCloseButtonBottom
            )
        } catch (e: Exception) {
            mCloseButton!!.setPadding(0, 20, 5, 10)
        }
    }

    /**
     * Replaces every BODY_SECTION placeholder in the template with the stored HTML, or with an
     * empty string when no content was set. The result is loaded with a null base URL, so the page
     * only shows once setContent has been called before this.
     */
    fun notifyChanges() {
        if (mBaseContent == null)
            return

        val content = StringBuilder()
        if (mDescriptionHtml != null)
            content.append(mDescriptionHtml)

        var baseReplaced: String? = null
        if (mBaseContent != null)
            baseReplaced = mBaseContent!!.replace("BODY_SECTION", content.toString())

        mWebView!!.loadDataWithBaseURL(null, baseReplaced!!, "text/html", "utf-8", null)
    }

    /**
     * Callbacks for the dialog's clicks. This class calls every method except onVendorRequested.
     */
    interface OnConsentToolClickListener {

        fun onVendorListRequested()

        fun onFeaturesListRequested()

        fun onSPPurposesListRequested()

        fun onVendorRequested(vendorId: Int)

        fun onAcceptClicked()

        fun onSaveAndExitClicked()

        fun onRefuseClicked()

        fun onPrivacyRequested()

    }

}
