package mobi.zalmerix.skyrockfm

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.location.Location
import android.view.View
import android.location.LocationManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.atinternet.tracker.ATInternet
import com.atinternet.tracker.Hit
import com.dravolin.persistence.DravoLinDatabaseAdapter
import com.google.gson.Gson
import com.lanrovo.cmp.adapters.DetailPurposeSpAdapter
import com.lanrovo.cmp.listener.AdapterClickListener
import com.lanrovo.cmp.manager.CacheManager
import com.lanrovo.cmp.manager.ConsentManager
import com.lanrovo.cmp.manager.TCFManager
import com.lanrovo.cmp.models.Purpose
import com.lanrovo.cmp.models.PurposeExternal
import com.lanrovo.cmp.models.Stacks
import com.lanrovo.cmp.models.Vendor
import com.lanrovo.cmp.ui.activities.CMPActivity
import com.lanrovo.cmp.ui.views.CMPLayout
import com.lanrovo.cmp.utils.consent.BaseConverter
import com.lanrovo.cmp.utils.consent.BitUtils
import com.lanrovo.cmp.utils.consent.ConsentDecoder
import de.greenrobot.event.EventBus
import mobi.zalmerix.skyrockfm.entity.VideoCategory
import mobi.zalmerix.skyrockfm.ui.InitTask
import mobi.zalmerix.skyrockfm.ui.LaunchActivity
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfm.ui.settings.SettingsFragment
import mobi.zalmerix.skyrockfm.ui.video.VideosListFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.context.GlobalContext.stopKoin
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(StandInRunner::class)
@Config(application = TestApp::class)
class ThirdPartyTest {

    private val controllers = mutableListOf<ActivityController<out Activity>>()
    private lateinit var main: MainActivity

    @After
    fun stopApp() {
        // What Android does when the process ends: the activities go (and leave the event bus)
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        EventBus.getDefault().unregister(this)
        stopKoin()
        // and the CMP's cache, kept on the first application that asked for it
        CacheManager::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    /** From the launcher to the main screen, as the user who answers the permission prompts with yes. */
    private fun startMain(): Activity {
        EventBus.getDefault().register(this)
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        controllers += Robolectric.buildActivity(LaunchActivity::class.java, Intent(app(), LaunchActivity::class.java).setAction(Intent.ACTION_MAIN)).setup()
        var next: Intent? = null
        assertTrue(settle(10000) { next = shadowOf(app()).nextStartedActivity; next != null })
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(next!!.component!!.className) as Class<Activity>
        main = Robolectric.buildActivity(cls, next).also { controllers += it }.setup().get() as MainActivity
        return main
    }

    private fun bannerOfVideoList(): FrameLayout {
        val category = GlobalContext.get().get<Gson>().fromJson("{\"id\":1,\"title\":\"Clips\",\"color\":\"#e5007d\"}", VideoCategory::class.java)
        val fragment = VideosListFragment.newInstance(category)
        main.setFragment(fragment, true, true)  // as its SetFragmentEvent handler does
        settle(5000) { fragment.isResumed }
        return fragment.requireView().findViewById(R.id.bottomBannerContainer)
    }

    private var inits = 0

    /** The app's init answers (the launcher's, and the one each consent answer runs again). */
    fun onEventMainThread(event: InitTask.Event) {
        inits++
    }

    /** Opens the settings as the menu does and answers the consent screen of their ads item. */
    private fun answerConsent(accept: Boolean) {
        val settings = SettingsFragment()
        main.setFragment(settings, true, true)  // as its SetFragmentEvent handler does
        settle(5000) { settings.isResumed && bound(settings.view?.findViewById(R.id.llAdsSettings), click = true) }
        assertTrue(tap(settings.requireView().findViewById(R.id.llAdsSettings)))
        assertTrue(settle(1000) { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        val before = inits
        ShadowAlertDialog.getLatestAlertDialog().getButton(if (accept) AlertDialog.BUTTON_POSITIVE else AlertDialog.BUTTON_NEGATIVE).performClick()
        assertTrue(settle(5000) { inits > before })
    }

    @Test
    fun contentScreenBannerShowsTheAdOnceAdsAreEnabledAndStaysEmptyBefore() {
        startMain()
        assertTrue(App.sServerConfig!!.externalAds!!.isEnabled)
        // the server allows ads, but the user has not answered the consent screen yet
        assertEquals(0, bannerOfVideoList().childCount)

        answerConsent(true)
        assertTrue(settle(5000) { App.adsEnabled(app()) })
        val banner = bannerOfVideoList()
        assertTrue(settle(2000) { banner.childCount == 1 })
        assertEquals(View.VISIBLE, banner.visibility)
        assertTrue((banner.getChildAt(0) as TextView).text.endsWith("/banner"))
    }

    @Test
    fun adsSettingsOpenTheConsentScreenAndRefusingOrAcceptingWritesTheIabtcfPrefs() {
        startMain()
        val prefs = PreferenceManager.getDefaultSharedPreferences(app())
        answerConsent(false)
        assertEquals("0000000000", prefs.getString("IABTCF_PurposeConsents", null))
        val refused = prefs.getString("IABTCF_TCString", null)!!
        assertTrue(App.sPrefs!!.getBoolean("cmp_didomi_answered", false))

        answerConsent(true)
        assertEquals("1111111111", prefs.getString("IABTCF_PurposeConsents", null))
        assertTrue(prefs.getString("IABTCF_TCString", null) != refused)
        assertEquals(1, prefs.getInt("IABTCF_gdprApplies", 0))
    }

    @Test
    fun appStartStoresTheDeviceLocationInDravoLinsTable() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.8566
            longitude = 2.3522
            accuracy = 20f
            time = System.currentTimeMillis()
        }
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(fix)

        // App.onCreate ran before the grant: its location step runs again as at a start with the permission held
        App::class.java.getDeclaredMethod("initDravoLin").apply { isAccessible = true }.invoke(app())
        settle(500) { DravoLinDatabaseAdapter(app()).locations.second.isNotEmpty() }

        val stored = DravoLinDatabaseAdapter(app()).locations.second
        assertEquals(1, stored.size)
        assertEquals(48.8566, stored[0].latitude.toDouble(), 1e-4)
        assertEquals(2.3522, stored[0].longitude.toDouble(), 1e-4)
    }

    @Test
    fun statHitsReachTheTrackerAsViewsTouchesAndImpressions() {
        val hits = mutableListOf<Hit>()
        ATInternet.getInstance().defaultTracker.setListener { hits += it }

        App.sendStatHit(app(), "home", "home_page")
        App.sendStatHit(app(), "player_clic", "play")
        App.sendStatHit(app(), "sponsor_display", "42")

        assertEquals(listOf("screen", "touch", "publisher"), hits.map { it.type })
        assertTrue(hits[0].parameters, hits[0].parameters.startsWith("p=home%3A%3Ahome_page"))
        assertTrue(hits[0].parameters, hits[0].parameters.contains("smartphone"))
        assertEquals("p=play&click=A", hits[1].parameters)
        assertTrue(hits[2].parameters, hits[2].parameters.startsWith("ati=PUB-%5B42%5D-%5Bsmartphone%5D"))
    }

    @Test
    fun consentScreenShowsEverySectionItsStacksClaim() {
        // the vendor list's stacks, as the consent screen gets them: the first claims no section, the second both
        // the purposes and the special features; both sections are shown, in that order
        fun stack(id: Int, ids: String) = Stacks(JSONObject(
            """{"id":$id,"name":"Stack $id","description":"","purposes":$ids,"externalPurposes":[],"specialFeatures":$ids}"""))
        val layout = CMPLayout(Robolectric.buildActivity(Activity::class.java).also { controllers += it }.setup().get())
        layout.setData(listOf(stack(1, "[]"), stack(2, "[1]")))
        val list = layout.findViewById<LinearLayout>(R.id.layList)
        assertEquals(listOf(R.id.label_purposes, R.id.list_purposes, R.id.label_ex_fact, R.id.list_ex_fact),
            (0 until list.childCount).map { list.getChildAt(it).id })
    }

    @Test
    fun publisherRestrictionsMarkEachVendorAtItsPosition() {
        // vendors 3 and 5 declare the publisher's purpose 1: the consent string's restriction for it marks them at
        // positions 3 and 5 (the first character is vendor 1)
        val vendors = listOf(3, 5).map {
            Vendor(it, "Vendor $it", "", mutableListOf(), mutableListOf(), mutableListOf(), mutableListOf(), mutableListOf(), mutableListOf(1))
        }
        TCFManager.TCFEncoded(CacheManager.getInstance(app())!!, 1, "FR", 1, emptyList(), vendors, emptyList(), null, null, null,
            emptyList(), 3, arrayListOf(PurposeExternal(1, "Publisher", "", "")), null)
        assertEquals("__1_1", PreferenceManager.getDefaultSharedPreferences(app()).getString("IABTCF_PublisherRestrictions1", null))
    }

    @Test
    fun vendorDetailShowsEachSpecialPurposeAsEnabled() {
        // special purposes are not the user's to refuse: each row of a vendor's special purposes reads enabled
        val purpose = Purpose(JSONObject("""{"id":1,"name":"Security"}"""))
        val adapter = DetailPurposeSpAdapter("Enabled", "Disabled", "None", listOf(purpose), object : AdapterClickListener<Purpose> {
            override fun onClick(item: Purpose) {}
        })
        val holder = adapter.onCreateViewHolder(FrameLayout(app()), 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals("Enabled", holder.mStatus.text.toString())
    }

    @Test
    fun rangeEncodedConsentWithTheDefaultSetAllowsEveryVendorButTheListedOnes() {
        // a v1 consent string: 5 vendors, ranges with the default "allowed", listing vendors 2 and 3 as the exceptions
        fun bits(value: Long, width: Int) = BitUtils.longToBits(value, width)!!
        val header = bits(1, 6) + bits(0, 36) + bits(0, 36) + bits(0, 12) + bits(0, 12) + bits(0, 6) + "000101010001" +
            bits(0, 12) + bits(0, 24) + bits(5, 16)
        val ranges = "1" + "1" + bits(2, 12) + "0" + bits(2, 16) + "0" + bits(3, 16)
        val consent = ConsentDecoder.decodeConsent(BaseConverter.bitBase64Encode(header + ranges))!!
        assertEquals(listOf(1, 4, 5), consent.allowedVendors)
    }

    @Test
    fun savingAChoiceWithoutGooglesVendorAfterAcceptingAllClearsTheAdditionalConsent() {
        // the CMP's cached answer lists two Google ATP vendors; accepting all consents to both
        CacheManager.getInstance(app())!!.saveData("""{"ConsentToolTitle":"","ConsentToolText":"","cache":86400000,
            "lastUpdated":"2024-01-01T00:00:00Z","externalPurposes":{},"externalVendors":{},"purposes":{},"specialPurposes":{},
            "vendors":{},"features":{},"specialFeatures":{},"stacks":{},"buttons":"{}",
            "googleATPVendors":{"1":{"id":1,"name":"A","policyUrl":""},"2":{"id":2,"name":"B","policyUrl":""}}}""")
        ConsentManager.sharedInstance.configureWithoutShowCmp(app(), 1, "FR")
        ConsentManager.sharedInstance.saveAll()
        val prefs = PreferenceManager.getDefaultSharedPreferences(app())
        assertEquals("1~1.2", prefs.getString("IABTCF_AddtlConsent", null))

        // then the user saves a choice without Google's vendor 755: no additional consent is left
        CMPActivity.mAllowedVendors = arrayListOf()
        ConsentManager.sharedInstance.saveEdit()
        assertEquals("", prefs.getString("IABTCF_AddtlConsent", null))
    }
}
