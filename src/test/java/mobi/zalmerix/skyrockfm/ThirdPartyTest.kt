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
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.atinternet.tracker.ATInternet
import com.atinternet.tracker.Hit
import com.dravolin.persistence.DravoLinDatabaseAdapter
import com.google.gson.Gson
import com.lanrovo.cmp.global.ConsentToolConfiguration
import com.lanrovo.cmp.manager.CacheManager
import com.lanrovo.cmp.manager.ConsentManager
import com.lanrovo.cmp.ui.activities.CMPActivity
import com.lanrovo.cmp.utils.helper.BuildDataURL
import de.greenrobot.event.EventBus
import io.didomi.sdk.Didomi
import mobi.zalmerix.skyrockfm.entity.ExternalAds
import mobi.zalmerix.skyrockfm.entity.VideoCategory
import mobi.zalmerix.skyrockfm.ui.LaunchActivity
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfm.ui.video.VideosListFragment
import mobi.zalmerix.skyrockfm.util.Util
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.core.context.GlobalContext.stopKoin
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(StandInRunner::class)
@Config(application = TestApp::class)
class ThirdPartyTest {

    @After
    fun stopApp() {
        stopKoin()
    }

    /** From the launcher to the main screen, as the user who answers the permission prompts with yes. */
    private fun startMain(): Activity {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.buildActivity(LaunchActivity::class.java, Intent(app(), LaunchActivity::class.java).setAction(Intent.ACTION_MAIN)).setup()
        var main: Activity? = null
        settle(10000) {
            main = nextStartedActivity() ?: main
            main is MainActivity
        }
        return main as MainActivity
    }

    private fun bannerOfVideoList(): FrameLayout {
        val category = Gson().fromJson("{\"id\":1,\"title\":\"Clips\",\"color\":\"#e5007d\"}", VideoCategory::class.java)
        val fragment = VideosListFragment.newInstance(category)
        EventBus.getDefault().post(MainActivity.SetFragmentEvent(fragment, true))
        settle(5000) { fragment.isResumed }
        return fragment.requireView().findViewById(R.id.bottomBannerContainer)
    }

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
        settle(500)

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

    companion object {
        private const val VENDOR_LIST = """{"ConsentToolTitle": "Vos choix", "ConsentToolText": "Nous et nos partenaires utilisons des cookies.",
            "checksum": "1", "cache": 0, "askAgain": 0, "vendorListVersion": 1, "lastUpdated": "2026-01-01T00:00:00Z", "closeButton": 0,
            "buttons": {"ConsentToolAcceptButtonTitle": {"name": "Tout accepter"}, "ConsentToolRefuseButtonTitle": {"name": "Tout refuser"},
                "ConsentToolSettingsButtonTitle": {"name": "Enregistrer"}},
            "purposes": {"1": {"id": 1, "name": "Stocker des informations", "descriptionLegal": "-"},
                "2": {"id": 2, "name": "Publicités de base", "descriptionLegal": "-"}},
            "specialPurposes": {}, "features": {}, "stacks": {}, "externalPurposes": {}, "externalVendors": {}, "googleATPVendors": {},
            "specialFeatures": {"1": {"id": 1, "name": "Géolocalisation", "descriptionLegal": "-"}},
            "vendors": {"1": {"id": 1, "name": "Régie", "policyUrl": "-", "purposes": [1, 2], "legIntPurposes": [], "specialPurposes": [],
                "features": [], "specialFeatures": [1], "externalpurpose": []}}}"""
    }
}
