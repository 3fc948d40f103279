package mobi.zalmerix.skyrockfm

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import mobi.zalmerix.skyrockfm.api.Api
import mobi.zalmerix.skyrockfm.ui.LaunchActivity
import mobi.zalmerix.skyrockfm.ui.home.HomeFragment
import mobi.zalmerix.skyrockfm.ui.main.MainPhoneActivity
import mobi.zalmerix.skyrockfm.ui.main.MainTabletActivity
import mobi.zalmerix.skyrockfm.ui.menu.MenuFragment
import mobi.zalmerix.skyrockfm.ui.news.NewsListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import kotlinx.coroutines.runBlocking
import mobi.zalmerix.skyrockfm.database.AppDatabase
import mobi.zalmerix.skyrockfm.entity.ReplayEpisode
import mobi.zalmerix.skyrockfm.ui.main.MainOfflineActivity
import mobi.zalmerix.skyrockfm.ui.replay.ReplayMenuFragment
import mobi.zalmerix.skyrockfm.ui.replay.ReplayUserListAdapter
import mobi.zalmerix.skyrockfm.ui.replay.ReplayUserListFragment
import org.robolectric.util.ReflectionHelpers
import com.squareup.picasso.Picasso

@RunWith(StandInRunner::class)
@Config(application = TestApp::class)
class StartTest {

    private val controllers = mutableListOf<ActivityController<out Activity>>()

    @After
    fun tearDown() {
        // What Android does when the process ends: the activities go, and the next App starts Koin again.
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        stopKoin()
        ReflectionHelpers.setStaticField(Picasso::class.java, "singleton", null)
    }

    private fun <T : Activity> show(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).also { controllers.add(it) }.setup().get()

    /** Runs the launcher as the user starts it (permissions answered yes) and returns the activity it starts. */
    private fun launch(data: Uri? = null): Intent {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        val intent = Intent(app(), LaunchActivity::class.java).setAction(Intent.ACTION_MAIN)
        if (data != null) intent.setAction(Intent.ACTION_VIEW).data = data
        val launcher = show(LaunchActivity::class.java, intent)
        var next: Intent? = null
        assertTrue(settle(10000) { next = shadowOf(app()).nextStartedActivity; next != null })
        assertTrue(launcher.isFinishing)
        return next!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): FragmentActivity =
        show(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent)

    @Test
    fun appStartOpensPrefsAppliesHostOverridesStartsKoinAndCreatesChannels() {
        val host = standin.Shared.server().host()
        assertEquals(app().getSharedPreferences("Prefs", Context.MODE_PRIVATE), App.sPrefs)
        assertEquals(host, App.sApiHost)
        assertEquals(host, App.sApi2020Host)
        assertTrue(App.CLIENT_UA.endsWith(" Zalmerix FM/6.1.1 (43415)"))
        assertNotNull(GlobalContext.get().get<Api>())
        val nm = app().getSystemService(NotificationManager::class.java)
        listOf(App.TRANSPORT_NOTIFICATION_CHANNEL_ID, App.INFO_NOTIFICATION_CHANNEL_ID, App.MESSAGING_NOTIFICATION_CHANNEL_ID)
            .forEach { assertNotNull(it, nm.getNotificationChannel(it)) }
        assertEquals(NotificationManager.IMPORTANCE_LOW, nm.getNotificationChannel(App.TRANSPORT_NOTIFICATION_CHANNEL_ID).importance)
    }

    @Test
    fun launcherInitsAgainstTheStandInAndOpensMainPhoneActivity() {
        val next = launch()
        assertEquals(MainPhoneActivity::class.java.name, next.component!!.className)
        assertTrue(App.sServerConfig!!.webradios!!.isNotEmpty())
    }

    @Test
    @Config(qualifiers = "sw800dp-w800dp-h1280dp-land")
    fun launcherOpensMainTabletActivityOnATablet() {
        assertEquals(MainTabletActivity::class.java.name, launch().component!!.className)
    }

    @Test
    fun launcherSentToTheBackgroundDuringInitOpensMainPhoneActivityOnReturn() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        val launcher = Robolectric.buildActivity(LaunchActivity::class.java, Intent(app(), LaunchActivity::class.java).setAction(Intent.ACTION_MAIN))
            .also { controllers.add(it) }.setup().pause().stop()
        // init ends while the launcher is in the background
        assertTrue(settle { App.sServerConfig != null })
        settle(1000)
        launcher.restart().resume()
        var next: Intent? = null
        assertTrue(settle(5000) { next = shadowOf(app()).nextStartedActivity; next != null })
        assertEquals(MainPhoneActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun mainScreenShowsTheHomeWithTheStandInRadiosAndTheNavbarOpensTheMenu() {
        val main = open(launch())
        val home = main.supportFragmentManager.findFragmentById(R.id.playerFragmentContainer) as HomeFragment
        // the main station first, then the stand-in's webradios
        val count = 1 + standinWebradios()
        assertTrue(settle { radiosShown(home) == count && bound(main.findViewById(R.id.btnMenu), click = true) })
        main.findViewById<android.view.View>(R.id.btnMenu).performClick()
        assertTrue(settle { main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) is MenuFragment })
    }

    private fun standinWebradios(): Int = App.sServerConfig!!.webradios!!.size

    private fun radiosShown(home: HomeFragment): Int {
        val v = home.requireView().findViewById<android.view.View>(R.id.rvRadios)
        return (v as RecyclerView).adapter?.itemCount ?: 0
    }

    @Test
    fun deepLinkToNewsReachesItsScreen() {
        val next = launch(Uri.parse("https://zalmerix.fm/news"))
        assertEquals(Uri.parse("https://zalmerix.fm/news"), next.data)
        val main = open(next)
        assertTrue(settle { main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) is NewsListFragment })
    }

    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun withTheStandInUnreachableTheLauncherOpensTheOfflineMainScreenWithTheDownloadedReplays() {
        appWithTheStandInUnreachable()
        runBlocking {
            GlobalContext.get().get<AppDatabase>().replayDao().insertEpisodes(
                ReplayEpisode().apply { id = 1; title = "Saved"; publishedAt = "2026-12-01T08:00:00Z"; downloadId = 7 })
        }
        val next = launch()
        assertEquals(MainOfflineActivity::class.java.name, next.component!!.className)
        val main = open(next)
        val menu = main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as ReplayMenuFragment
        assertTrue(settle(5000) {
            val list = menu.childFragmentManager.fragments.firstOrNull() as? ReplayUserListFragment
            (list?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter as? ReplayUserListAdapter)?.episodes?.map { it.id } == listOf(1)
        })
    }
}
