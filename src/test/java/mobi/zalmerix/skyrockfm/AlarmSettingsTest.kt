/*
 * Drives the app end to end under Robolectric and checks what users see in effects outside the
 * screens: the shadowed AlarmManager, the "Prefs" SharedPreferences, the bound SFMService state,
 * WonderPush properties and the requests the server has recorded. Each test clears the user in
 * memory, grants location and notification permissions, and usually launches through
 * LaunchActivity to MainPhoneActivity. From there it changes screens by posting SetFragmentEvent
 * on the EventBus or by clicking views. Asynchronous steps are awaited with settle, which gets a
 * time budget and a condition. Every activity built is kept in controllers so tearDown can close
 * them newest first.
 */
package mobi.zalmerix.skyrockfm

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TimePicker
import android.widget.ToggleButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.wonderpush.sdk.WonderPush
import de.greenrobot.event.EventBus
import java.time.Duration
import java.util.Calendar
import mobi.zalmerix.skyrockfm.Config as AppConfig
import mobi.zalmerix.skyrockfm.ui.LaunchActivity
import mobi.zalmerix.skyrockfm.ui.alarm.AlarmClockSettings
import mobi.zalmerix.skyrockfm.ui.alarm.AlarmFragment
import mobi.zalmerix.skyrockfm.ui.alarm.AutoSleepFragment
import mobi.zalmerix.skyrockfm.ui.alarm.AutoSleepParams
import mobi.zalmerix.skyrockfm.ui.alarm.TimeDialog
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.dialogs.DateDialog
import mobi.zalmerix.skyrockfm.ui.dialogs.RateAppDialog
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMListDialog
import mobi.zalmerix.skyrockfm.ui.feedback.FeedbackActivity
import mobi.zalmerix.skyrockfm.ui.home.HomeFragment
import mobi.zalmerix.skyrockfm.ui.home.HomeViewModel
import mobi.zalmerix.skyrockfm.ui.login.LoginActivity
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfm.ui.main.MainPhoneActivity
import mobi.zalmerix.skyrockfm.ui.settings.SettingsFragment
import mobi.zalmerix.skyrockfm.ui.settings.SettingsViewModel
import mobi.zalmerix.skyrockfm.ui.studiomessage.DisposableUserDataFragment
import mobi.zalmerix.skyrockfm.ui.studiomessage.StudioMessageActivity
import mobi.zalmerix.skyrockfm.ui.studiomessage.StudioMessageFragment
import mobi.zalmerix.skyrockfm.ui.studiomessage.StudioMessagePictureFragment
import mobi.zalmerix.skyrockfm.ui.studiomessage.StudioMessageTeasingFragment
import mobi.zalmerix.skyrockfm.ui.webview.WebViewActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

/** Alarm clock, sleep timer, settings, feedback, web pages and studio message (issue 12), push topics (issue 13), against the stand-in server. */
@RunWith(StandInRunner::class)
@Config(application = TestApp::class, shadows = [DeviceAudioTrack::class])
class AlarmSettingsTest {

    /**
     * Every controller built by show or launch, in creation order; tearDown walks it reversed so
     * that later activities go before the ones that started them.
     */
    private val controllers = mutableListOf<ActivityController<out Activity>>()
    /**
     * Set only by launch, so main must not be read in a test that has not launched.
     */
    private lateinit var controller: ActivityController<MainPhoneActivity>
    /**
     * Read from controller on each access, so after a second launch it names the newer
     * MainPhoneActivity.
     */
    private val main: MainActivity get() = controller.get()

    @Before
    fun start() {
        // each test is a new process: no user in memory yet
        App.sUser = null
        // Granted on the application shadow before any activity is built, so the launch flow
        // already finds both permissions held.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * runCatching lets one failing lifecycle step skip only its own activity, and keeps a teardown
     * error from hiding the test's own failure.
     */
    @After
    fun tearDown() {
        // the process ends: its activities go (and leave the event bus)
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    /**
     * setup() takes the activity through create, start, resume and visible before returning it;
     * with a null intent Robolectric supplies a default one.
     */
    private fun <T : Activity> show(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { controllers.add(it) }.setup().get()

    /** Starts the app from its launcher and follows it to the main screen; with [autoplay] off, the radio that plays is the one the test starts. */
    private fun launch(autoplay: Boolean = true) {
        // commit() writes synchronously, so the flag is stored before LaunchActivity reads the
        // preferences.
        if (!autoplay) app().getSharedPreferences("Prefs", 0).edit().putBoolean("stream_auto_play", false).commit()
        show(LaunchActivity::class.java, Intent(app(), LaunchActivity::class.java).setAction(Intent.ACTION_MAIN))
        var next: Intent? = null
        // The condition also records: nextStartedActivity removes each intent it returns, so other
        // started screens are dropped, and "?: next" keeps an earlier match once the queue is
        // empty.
        assertTrue("main screen started", settle(15000) {
            next = shadowOf(app()).nextStartedActivity?.takeIf { it.component?.className == MainPhoneActivity::class.java.name } ?: next
            next != null
        })
        // Robolectric only records the start, so the main activity is built here from the captured
        // intent; any extras LaunchActivity put in it reach the activity.
        controller = Robolectric.buildActivity(MainPhoneActivity::class.java, next).also { controllers.add(it) }.setup()
        // Service binding completes asynchronously, so tests may use main.service only after this
        // wait.
        assertTrue("service bound", settle(5000) { main.service != null && bound(main.findViewById(R.id.btnMenu)) })
    }

    /** The activity the app started last, checked to be [cls]. */
    private fun started(cls: Class<out Activity>): Intent =
        shadowOf(app()).nextStartedActivity!!.also { assertEquals(cls.name, it.component!!.className) }

    /**
     * Only the fragment in the main container; dialogs are looked up by tag instead.
     */
    private fun shown(): Fragment? = main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer)

    /**
     * reified lets "as? T" check the type inside the condition; the final cast is reached only
     * after the assertion has passed.
     */
    private inline fun <reified T : Fragment> awaitShown(): T {
        assertTrue("${T::class.simpleName} shown", settle(8000) { bound((shown() as? T)?.view) })
        return shown() as T
    }

    /** The server's records of this kind, as text (they live in the test's own class loader). */
    private fun received(kind: String) = (standin.Shared.server().received(kind) as List<*>).map { it.toString() }

    /** The shown view with this id, once laid out. */
    private fun row(root: View, id: Int): View {
        var found: View? = null
        // isShown needs the view and all its ancestors visible, and a RecyclerView counts only
        // once it has children, so an empty list is never returned.
        assertTrue("view ${root.resources.getResourceEntryName(id)}", settle(8000) {
            found = views(root).firstOrNull { it.id == id && it.isShown && (it !is RecyclerView || it.childCount > 0) }
            found != null
        })
        return found!!
    }

    /**
     * peekNextScheduledAlarm reads the earliest scheduled alarm without removing it; fireAlarm
     * later sends its PendingIntent.
     */
    private fun alarms() = shadowOf(app().getSystemService(AlarmManager::class.java))

    @Test
    fun alarmSetAheadFiresIntoTheServicePlayingTheChosenWebradio() {
        // Autoplay off means nothing plays before the alarm fires, so STATE_PLAYING at the end can
        // only come from the alarm start.
        launch(autoplay = false)
        EventBus.getDefault().post(MainActivity.SetFragmentEvent(AlarmFragment(), false))
        val alarm = awaitShown<AlarmFragment>()
        // the wake-up webradio: its logo in the list (position 0 is the live radio)
        val chosen = App.sServerConfig!!.webradios[0]
        val radios = row(alarm.requireView(), R.id.recyclerView) as RecyclerView
        // Scrolling first makes the holder exist; the wait for a click listener covers a holder
        // laid out before it is bound.
        radios.scrollToPosition(1)
        assertTrue(settle(2000) { radios.findViewHolderForAdapterPosition(1)?.itemView?.hasOnClickListeners() == true })
        radios.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The settle result is not asserted; the next assertion reports a failure with the stored
        // tag.
        settle(200) { App.sPrefs!!.getString("reveil_webradio", null) == chosen.onAirTag }
        assertEquals(chosen.onAirTag, App.sPrefs!!.getString("reveil_webradio", null))
        // the time, 62 minutes ahead, through the time dialog
        val at = Calendar.getInstance().apply { add(Calendar.MINUTE, 62) }
        alarm.requireView().findViewById<View>(R.id.txtHeure).performClick()
        // The dialog is found by its "heure" tag once its OK button is bound.
        settle(200) { bound((main.supportFragmentManager.findFragmentByTag("heure") as? TimeDialog)?.view?.findViewById(R.id.btnOK), click = true) }
        val dialog = main.supportFragmentManager.findFragmentByTag("heure") as TimeDialog
        val picker = dialog.requireView().findViewById<TimePicker>(R.id.timePicker)
        picker.hour = at.get(Calendar.HOUR_OF_DAY)
        picker.minute = at.get(Calendar.MINUTE)
        dialog.requireView().findViewById<View>(R.id.btnOK).performClick()
        settle(200) { alarm.requireView().findViewById<ToggleButton>(R.id.tglReveil).isChecked && alarms().peekNextScheduledAlarm() != null }
        assertTrue(alarm.requireView().findViewById<ToggleButton>(R.id.tglReveil).isChecked)
        val scheduled = alarms().peekNextScheduledAlarm()!!
        val ringsAt = Calendar.getInstance().apply { timeInMillis = scheduled.triggerAtMs }
        // Compares minutes since midnight on both sides: 11:32 gives 11*60+32 = 692. The date and
        // the seconds are left out of the check.
        assertEquals(at.get(Calendar.HOUR_OF_DAY) * 60 + at.get(Calendar.MINUTE), ringsAt.get(Calendar.HOUR_OF_DAY) * 60 + ringsAt.get(Calendar.MINUTE))
        // the clock (Robolectric's, the app reads the wall clock) runs to the alarm's time, and AlarmManager fires it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(scheduled.triggerAtMs - System.currentTimeMillis()))
        // Earlier starts, such as the bind at launch, are cleared so that the next started service
        // can only come from the alarm.
        shadowOf(app()).clearStartedServices()
        alarms().fireAlarm(scheduled)
        settle(200) { shadowOf(app()).peekNextStartedService() != null }
        val started = shadowOf(app()).nextStartedService
        assertEquals(SFMService::class.java.name, started.component!!.className)
        // The "reveil" extra is what marks this start as coming from the alarm.
        assertTrue(started.getBooleanExtra("reveil", false))
        // Android hands the start to the running service
        val service = main.service!!
        // Robolectric records startService without running the service, so the intent is passed by
        // hand to the instance main is bound to, with start id 1.
        service.onStartCommand(started, 0, 1)
        assertTrue(settle(15000) { service.state == SFMService.STATE_PLAYING })
        // The service plays the webradio chosen in the list, not the live radio.
        assertEquals(chosen.onAirTag, service.webradio?.onAirTag)
    }

    @Test
    fun alarmTooSoonIsRefused() {
        // Two minutes ahead is the case the settings refuse; nothing is scheduled.
        val at = Calendar.getInstance().apply { add(Calendar.MINUTE, 2) }
        val settings = AlarmClockSettings(app())
        settings.setRepeated(false)
        settings.setHour(at.get(Calendar.HOUR_OF_DAY))
        settings.setMinute(at.get(Calendar.MINUTE))
        // Activation is the step that would schedule the alarm, so hour and minute must already be
        // set.
        settings.setActive(true, 0)
        assertEquals(null, alarms().peekNextScheduledAlarm())
    }

    @Test
    fun bootReArmsTheActiveAlarm() {
        // Three hours ahead is well clear of the too-soon refusal.
        val at = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 3) }
        val settings = AlarmClockSettings(app())
        settings.setRepeated(false)
        settings.setHour(at.get(Calendar.HOUR_OF_DAY))
        settings.setMinute(at.get(Calendar.MINUTE))
        settings.setActive(true, 0)
        // Kept to check that the boot broadcast arms the same instant again.
        val armed = alarms().peekNextScheduledAlarm()!!.triggerAtMs
        // a restart of the device drops the alarms; the boot broadcast sets it again
        settings.cancelAlarm()
        // Confirms the cancel removed it, so whatever appears next comes from the boot broadcast.
        assertEquals(null, alarms().peekNextScheduledAlarm())
        // The broadcast is delivered to the app's receivers; the wait below gives it time to
        // schedule.
        app().sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        settle(200) { alarms().peekNextScheduledAlarm() != null }
        // (the same minute: the time is set again from the hour and minute)
        assertEquals(armed.toDouble(), alarms().peekNextScheduledAlarm()!!.triggerAtMs.toDouble(), 1000.0)
    }

    @Test
    fun sleepTimerStopsPlayback() {
        // The exact-alarm flag belongs to the shadow class, not to one instance, so each test that
        // relies on it sets it.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        launch(autoplay = false)
        // alarm screen -> its sleep timer link
        EventBus.getDefault().post(MainActivity.SetFragmentEvent(AlarmFragment(), false))
        // btnVeille on the alarm screen replaces it with the sleep timer screen, which the next
        // wait picks up.
        awaitShown<AlarmFragment>().requireView().findViewById<View>(R.id.btnVeille).performClick()
        val sleep = awaitShown<AutoSleepFragment>()
        // the delay list: "5 min" turns the timer on and starts the radio
        sleep.requireView().findViewById<View>(R.id.txtTimer).performClick()
        // The delay list is a dialog fragment tagged "delai"; its AlertDialog must be showing
        // before it is clicked.
        settle(300) { (main.supportFragmentManager.findFragmentByTag("delai") as? SFMListDialog)?.dialog?.isShowing == true }
        val list = (main.supportFragmentManager.findFragmentByTag("delai") as SFMListDialog).dialog as android.app.AlertDialog
        // Clicks the entry at position 4 (with id 4) and no view, which is the "5 min" entry.
        list.listView.performItemClick(null, 4, 4)
        val service = main.service!!
        // Choosing a delay also starts the radio, so the service reaches STATE_PLAYING without any
        // other action.
        assertTrue(settle(15000) { service.state == SFMService.STATE_PLAYING })
        assertTrue(sleep.requireView().findViewById<ToggleButton>(R.id.tglVeille).isChecked)
        val scheduled = alarms().peekNextScheduledAlarm()!!
        // The trigger must lie 5 minutes ahead, give or take 5 seconds: a trigger at now + 300000
        // ms passes, and so would one 303000 ms ahead.
        assertEquals(5 * 60000.0, (scheduled.triggerAtMs - System.currentTimeMillis()).toDouble(), 5000.0)
        // five minutes later AlarmManager sends the STOP broadcast
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        // The clock has been moved forward first, so the broadcast comes at the time the timer
        // set.
        alarms().fireAlarm(scheduled)
        assertTrue(settle(5000) { service.state == SFMService.STATE_STOPPED })
        // A fresh AutoSleepParams reads the stored state, which shows that the stop also switched
        // off the saved timer.
        assertFalse(AutoSleepParams(app()).isActive)
        assertFalse(sleep.requireView().findViewById<ToggleButton>(R.id.tglVeille).isChecked)
    }

    @Test
    fun sleepTimerTurnsOffWithoutExactAlarmPermission() {
        // Held at first so that turning the timer on succeeds and schedules.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        launch(autoplay = false)
        EventBus.getDefault().post(MainActivity.SetFragmentEvent(AutoSleepFragment(), false))
        val toggle = awaitShown<AutoSleepFragment>().requireView().findViewById<ToggleButton>(R.id.tglVeille)
        toggle.performClick()
        assertTrue(AutoSleepParams(app()).isActive)
        // the permission is then withdrawn: turning the timer off still cancels it, without asking for the permission
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        // Earlier starts are cleared so that the last check sees only an activity opened by
        // turning the timer off.
        shadowOf(app()).clearNextStartedActivities()
        toggle.performClick()
        assertFalse(toggle.isChecked)
        assertFalse(AutoSleepParams(app()).isActive)
        assertEquals(null, alarms().peekNextScheduledAlarm())
        // No activity was started, so no permission request was shown when turning the timer off.
        assertEquals(null, shadowOf(app()).nextStartedActivity)
    }

    @Test
    fun settingIsKeptAfterRestart() {
        val settings = KoinJavaComponent.get<SettingsViewModel>(SettingsViewModel::class.java)
        // init loads the stored setting into autoplayEnabled before it is read.
        settings.init()
        val before = settings.autoplayEnabled.value!!
        settings.setAutoplay(!before)
        val again = KoinJavaComponent.get<SettingsViewModel>(SettingsViewModel::class.java)
        // A second instance read after init must show the flipped value, which comes from storage.
        again.init()
        assertEquals(!before, again.autoplayEnabled.value)
        // The default is before, so a missing key makes the check fail; only a written flip
        // passes.
        assertEquals(!before, app().getSharedPreferences("Prefs", 0).getBoolean(Preferences.STREAM_AUTO_PLAY, before))
    }

    @Test
    fun lowRatingLeadsToTheFeedbackFormWhichIsSent() {
        // the fourth launch since the last question; the rate dialog comes on the home's second display
        app().getSharedPreferences("Prefs", 0).edit().putInt("launch_counter_between_suggest_vote", 3).commit()
        // The counter is stored at 3 before launch, which counts this start as the fourth.
        launch()
        assertTrue(settle(8000) { main.supportFragmentManager.fragments.any { it is HomeFragment && it.isResumed } })
        // Pausing and resuming gives the home its second display, when the rate dialog is shown
        // under the "rate" tag.
        controller.pause().resume()
        assertTrue(settle(3000) { bound(main.supportFragmentManager.findFragmentByTag("rate")?.view) })
        val rate = main.supportFragmentManager.findFragmentByTag("rate")!!.requireView()
        // The second star, a low rating; highRatingLeadsToTheStore clicks the fourth.
        rate.findViewById<ViewGroup>(R.id.starsContainer).getChildAt(1).performClick()
        rate.findViewById<View>(R.id.btnOK).performClick()
        assertTrue(settle(3000) { bound(main.supportFragmentManager.findFragmentByTag("rate_result")?.view?.findViewById(R.id.btnOK), click = true) })
        // Earlier starts are cleared so that started sees the activity opened by the result's OK
        // button.
        shadowOf(app()).clearNextStartedActivities()
        main.supportFragmentManager.findFragmentByTag("rate_result")!!.requireView().findViewById<View>(R.id.btnOK).performClick()
        // started removes the intent and checks its class; the form is then built from it, since
        // Robolectric does not start it.
        val form = show(FeedbackActivity::class.java, started(FeedbackActivity::class.java))
        // The form also binds the service and may send only after it is bound, so both are
        // awaited.
        assertTrue(settle(3000) { form.service != null && bound(form.findViewById(R.id.imgEnvoyer), click = true) })
        form.findViewById<EditText>(R.id.edtFirstname).setText("Ana")
        form.findViewById<EditText>(R.id.edtEmail).setText("ana@example.org")
        form.findViewById<RadioButton>(R.id.rdoIdea).isChecked = true
        form.findViewById<EditText>(R.id.edtMessage).setText("Le son coupe")
        form.findViewById<View>(R.id.imgEnvoyer).performClick()
        // The form finishes after sending, which marks the end of the request.
        assertTrue(settle(5000) { form.isFinishing })
        val sent = received("contact").last()
        // The record is the assertion message, so a failure shows what was actually sent.
        assertTrue(sent, sent.contains("\"message\":\"Le son coupe\"") && sent.contains("\"type\":\"idea\"") && sent.contains("\"email\":\"ana@example.org\""))
    }

    @Test
    fun highRatingLeadsToTheStore() {
        launch()
        // The dialog is shown directly, without the launch counter that triggers it in the
        // low-rating test.
        SFMActivity.showDialog(main, RateAppDialog(), "rate")
        assertTrue(settle(3000) { bound(main.supportFragmentManager.findFragmentByTag("rate")?.view) })
        val rate = main.supportFragmentManager.findFragmentByTag("rate")!!.requireView()
        rate.findViewById<ViewGroup>(R.id.starsContainer).getChildAt(3).performClick()
        rate.findViewById<View>(R.id.btnOK).performClick()
        assertTrue(settle(3000) { bound(main.supportFragmentManager.findFragmentByTag("rate_result")?.view?.findViewById(R.id.btnOK), click = true) })
        // The flag is already stored when the result appears, before OK is clicked.
        assertTrue(app().getSharedPreferences("Prefs", 0).getBoolean("vote_store_done", false))
        shadowOf(app()).clearNextStartedActivities()
        main.supportFragmentManager.findFragmentByTag("rate_result")!!.requireView().findViewById<View>(R.id.btnOK).performClick()
        val store = shadowOf(app()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store is opened as an ACTION_VIEW of the app's own URL resource.
        assertEquals(app().getString(R.string.zalmerix_fm_self_url), store.dataString)
    }

    @Test
    fun webPageOpens() {
        // The page is on the server host, so the request goes to the server the test uses.
        val url = "https://" + standin.Shared.server().host() + "/web/more"
        val activity = show(WebViewActivity::class.java, WebViewActivity.newInstance(app(), url, "Plus"))
        // The WebView is found in the window's views; its shadow records the last URL passed to
        // it.
        settle(1000) { views(activity.window.decorView).filterIsInstance<WebView>().firstOrNull()?.let { shadowOf(it).lastLoadedUrl } == url }
        val web = views(activity.window.decorView).filterIsInstance<WebView>().first()
        assertEquals(url, shadowOf(web).lastLoadedUrl)
    }

    /** The studio message screen opened from home without an account: its teasing, then the identity Ana, 01/02/2000, saved. */
    private fun studioWithSavedIdentity(): StudioMessageActivity {
        launch()
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment }
        shadowOf(app()).clearNextStartedActivities()
        // viewModelOf reads the home's view model through reflection, because the property is not
        // public.
        viewModelOf<HomeViewModel>(home).onClickStudioMessage()
        val studio = show(StudioMessageActivity::class.java, started(StudioMessageActivity::class.java))
        // without an account: the teasing, then the identity form
        val teasing = studio.supportFragmentManager.findFragmentById(R.id.content_frame)!!
        assertTrue(teasing is StudioMessageTeasingFragment)
        // Neither wait here is asserted; the cast that follows fails if the screen did not change.
        settle(3000) { bound(teasing.view?.findViewById(R.id.btnLetsGo), click = true) }
        teasing.requireView().findViewById<View>(R.id.btnLetsGo).performClick()
        settle(300) { bound(studio.supportFragmentManager.findFragmentById(R.id.content_frame)?.takeIf { it is DisposableUserDataFragment }?.view) }
        val identity = studio.supportFragmentManager.findFragmentById(R.id.content_frame) as DisposableUserDataFragment
        identity.viewModel.apply {
            displayname.value = "Ana"
            // The pattern is day/month/year, so the date is 1 February 2000 at midnight in the
            // default time zone; it is stored as "2000-02-01".
            birthdate.value = java.text.SimpleDateFormat("dd/MM/yyyy").parse("01/02/2000")
            cguAccepted.value = true
            privacyTermsAccepted.value = true
            // onClickSave is called with both terms accepted; the callers then wait for the screen
            // that follows a save.
            onClickSave()
        }
        return studio
    }

    @Test
    fun studioMessageWithTextAndPhotoIsSent() {
        val studio = studioWithSavedIdentity()
        assertTrue(settle(3000) { studio.supportFragmentManager.findFragmentById(R.id.content_frame) is StudioMessageFragment })
        // a text
        val vm = studio.viewModel
        vm.textMessage.value = "Salut le studio"
        vm.onClickSendText()
        // any rather than last: the check holds wherever the text request falls among the records.
        assertTrue(settle(5000) { received("contact_radio_host").any { it.contains("\"message\":\"Salut le studio\"") } })
        assertTrue(received("contact_radio_host").last().contains("\"displayname\":\"Ana\""))
        // a photo from the picker, with its text
        vm.onClickAddMedia()
        // Adding media starts a picker for a result; the request is taken from the studio
        // activity's shadow.
        settle(200) { shadowOf(studio).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(studio).nextStartedActivityForResult
        val photo = java.io.File(app().cacheDir, "photo.jpg")
        // A real 64x48 JPEG is written so the app gets a decodable image from the returned URI.
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", photo)
        // The result is delivered against the intent of the original request, with the file URI as
        // its data.
        shadowOf(studio).receiveResult(picker.intent, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(photo)))
        // The picture screen replaces the studio screen; its send button is awaited before the
        // text is set.
        assertTrue(settle(3000) { studio.supportFragmentManager.findFragmentById(R.id.content_frame).let { it is StudioMessagePictureFragment && bound(it.view?.findViewById(R.id.btnSendText), click = true) } })
        vm.textMessage.value = "Et une photo"
        studio.supportFragmentManager.findFragmentById(R.id.content_frame)!!.requireView().findViewById<View>(R.id.btnSendText).performClick()
        assertTrue(settle(5000) { received("contact_radio_host").any { it.contains("\"message\":\"Et une photo\"") } })
        val sent = received("contact_radio_host").last()
        // The last record must carry the photo attachment type and an attachment URL.
        assertTrue(sent, sent.contains("\"attachment_type\":\"photo\"") && sent.contains("attachment_url"))
    }

    @Test
    fun studioMessageIdentityKeepsItsBirthdateWhenATooYoungOneIsPicked() {
        val studio = studioWithSavedIdentity()
        // the identity, opened again from the studio screen's settings, is edited in place
        assertTrue(settle(3000) { bound(studio.supportFragmentManager.findFragmentById(R.id.content_frame)?.takeIf { it is StudioMessageFragment }?.view?.findViewById(R.id.btnSettings), click = true) })
        studio.supportFragmentManager.findFragmentById(R.id.content_frame)!!.requireView().findViewById<View>(R.id.btnSettings).performClick()
        assertTrue(settle(3000) { bound(studio.supportFragmentManager.findFragmentById(R.id.content_frame)?.takeIf { it is DisposableUserDataFragment }?.view?.findViewById(R.id.txtBirthdate), click = true) })
        studio.supportFragmentManager.findFragmentById(R.id.content_frame)!!.requireView().findViewById<View>(R.id.txtBirthdate).performClick()
        // a birthdate ten years ago is refused by the age check: the saved one stays
        val tag = DateDialog::class.java.toString()
        assertTrue(settle(3000) { bound(studio.supportFragmentManager.findFragmentByTag(tag)?.view?.findViewById(R.id.btnOK), click = true) })
        val dialog = studio.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
        // Ten years ago on 1 January (DatePicker months start at 0); for example, in 2025 this is
        // 2015-01-01.
        val year = Calendar.getInstance().get(Calendar.YEAR) - 10
        dialog.findViewById<android.widget.DatePicker>(R.id.datePicker).updateDate(year, 0, 1)
        dialog.findViewById<View>(R.id.btnOK).performClick()
        // The refusal is allowed time to act before the stored date is read.
        settle(300)
        // The saved date, in year-month-day form, is still the one set by studioWithSavedIdentity.
        assertEquals("2000-02-01", App.sPrefs!!.getString("disposable_birthdate", null))
    }

    @Test
    fun pushTopicsReachWonderPushAndTheApi() {
        // the installation had opted out of one topic before
        WonderPush.putProperties(JSONObject().put("short_roulette", 0))
        launch()
        // The login screen is built directly; its view model is public here.
        val login = show(LoginActivity::class.java).viewModel
        login.loginByUsername.value = true
        login.username.value = "lina_r"
        login.password.value = "secret123"
        login.onClickLogin()
        // Login goes through the server, so it gets the largest time budget in the file.
        assertTrue("logged in", settle(20000) { App.sUser?.username == "lina_r" })
        // the next start of a logged-in user subscribes the topics it has no choice for, and keeps the opt-out
        launch()
        // Each topic in PUSH_ABOS is stored as a "short_" + topic property once the logged-in
        // start has run.
        assertTrue(settle(3000) { AppConfig.PUSH_ABOS.all { WonderPush.getProperties().has("short_$it") } })
        // A topic with no earlier choice is subscribed with 1, while the earlier opt-out stays at
        // 0.
        assertEquals(1, WonderPush.getProperties().getInt("short_difool"))
        assertEquals(0, WonderPush.getProperties().getInt("short_roulette"))
        // settings: the topics as toggles, WonderPush's and the API's
        EventBus.getDefault().post(MainActivity.SetFragmentEvent(SettingsFragment(), true))
        val settings = awaitShown<SettingsFragment>()
        // The toggles are read only after the API settings have loaded and loading has ended.
        assertTrue(settle(5000) { settings.viewModel.api2020PushSettings.value != null && settings.viewModel.loading.value == false })
        // pushToggle finds a toggle by its label text, so the test does not depend on the order of
        // the rows.
        val roulette = pushToggle(settings, R.string.roulette)
        val messages = pushToggle(settings, R.string.private_messages)
        assertFalse(roulette.isChecked)
        // The messages state is read, not assumed, so the check below holds for either starting
        // value.
        val messagesBefore = messages.isChecked
        roulette.performClick()
        messages.performClick()
        assertTrue(settle(5000) { settings.viewModel.loading.value == false })
        // Turning roulette on sets its WonderPush property to 1.
        assertEquals(1, WonderPush.getProperties().getInt("short_roulette"))
        // the API keeps the messaging choice: a new settings screen reads it back
        val again = KoinJavaComponent.get<SettingsViewModel>(SettingsViewModel::class.java)
        // A new view model loads the API settings again, so the value comes back from the server
        // and not from the old screen.
        again.loadPushSettings()
        assertTrue(settle(5000) { again.api2020PushSettings.value != null })
        // The private-messages choice kept by the API is the opposite of its starting state.
        assertEquals(!messagesBefore, again.api2020PushSettings.value!![AppConfig.PUSH_ABO_PRIVATE_MESSAGES])
        assertTrue(again.wonderpushSettings.value!![AppConfig.PUSH_ABO_ROULETTE]!!)
    }

    /** The toggle of the push topic labelled [label] in the settings. */
    private fun pushToggle(settings: SettingsFragment, label: Int): ToggleButton =
        views(settings.requireView().findViewById(R.id.llReglagesNotifs))
            .first { (it as? android.widget.TextView)?.text == app().getString(label) && it.id == R.id.txtPushCateg }
            .let { (it.parent as View).findViewById(R.id.chkPush) }
}

/** The view model a screen holds in its `viewModel` property (private or internal there). */
@Suppress("UNCHECKED_CAST")
private fun <T> viewModelOf(screen: Any): T =
    (screen.javaClass.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }.get(screen) as Lazy<*>).value as T
