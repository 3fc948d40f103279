package mobi.zalmerix.skyrockfm

import android.app.AlarmManager
import android.os.Looper
import mobi.zalmerix.skyrockfm.ui.alarm.AlarmClockSettings
import mobi.zalmerix.skyrockfm.ui.alarm.AutoSleepParams
import mobi.zalmerix.skyrockfm.ui.feedback.FeedbackActivity
import mobi.zalmerix.skyrockfm.ui.settings.SettingsViewModel
import mobi.zalmerix.skyrockfm.ui.studiomessage.DisposableUserDataFragment
import mobi.zalmerix.skyrockfm.ui.studiomessage.StudioMessageActivity
import mobi.zalmerix.skyrockfm.ui.webview.WebViewActivity
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import java.time.Duration
import java.util.Calendar

/** Alarm clock, sleep timer, settings, feedback, web pages and studio message (issue 12) against the stand-in server. */
@RunWith(StandInRunner::class)
@Config(application = TestApp::class)
class AlarmSettingsTest {

    private fun alarms() = shadowOf(app().getSystemService(AlarmManager::class.java))

    private fun playing(): SFMService {
        val service = Robolectric.buildService(SFMService::class.java).create().get()
        service.play()
        assertTrue(settle(15000) { service.state == SFMService.STATE_PLAYING })
        return service
    }

        @Test
    fun alarmTooSoonIsRefused() {
        val at = Calendar.getInstance().apply { add(Calendar.MINUTE, 2) }
        val settings = AlarmClockSettings(app())
        settings.setRepeated(false)
        settings.setHour(at.get(Calendar.HOUR_OF_DAY))
        settings.setMinute(at.get(Calendar.MINUTE))
        settings.setActive(true, 0)
        assertEquals(null, alarms().peekNextScheduledAlarm())
    }

        @Test
    fun settingIsKeptAfterRestart() {
        val settings = KoinJavaComponent.get<SettingsViewModel>(SettingsViewModel::class.java)
        settings.init()
        val before = settings.autoplayEnabled.value!!
        settings.setAutoplay(!before)
        val again = KoinJavaComponent.get<SettingsViewModel>(SettingsViewModel::class.java)
        again.init()
        assertEquals(!before, again.autoplayEnabled.value)
        assertEquals(!before, app().getSharedPreferences("Prefs", 0).getBoolean(Preferences.STREAM_AUTO_PLAY, before))
    }

        @Test
    fun webPageOpens() {
        val url = "https://" + standin.Shared.server().host() + "/web/more"
        val activity = Robolectric.buildActivity(WebViewActivity::class.java,
            WebViewActivity.newInstance(app(), url, "Plus")).setup().get()
        settle(1000)
        val web = views(activity.window.decorView).filterIsInstance<WebView>().first()
        assertEquals(url, shadowOf(web).lastLoadedUrl)
    }

        private fun views(v: android.view.View): List<android.view.View> =
        listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
}

/** The view model a screen holds in its `viewModel` property (private or internal there). */
@Suppress("UNCHECKED_CAST")
private fun <T> viewModelOf(screen: Any): T =
    (screen.javaClass.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }.get(screen) as Lazy<*>).value as T
