package mobi.zalmerix.skyrockfm

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Process
import android.support.v4.media.MediaBrowserCompat
import android.widget.SeekBar
import android.widget.TextView
import androidx.media.CarBrowseResult
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import mobi.zalmerix.skyrockfm.auto.AutoHelper
import mobi.zalmerix.skyrockfm.database.AppDatabase
import mobi.zalmerix.skyrockfm.database.WidgetRepository
import mobi.zalmerix.skyrockfm.ui.LaunchActivity
import mobi.zalmerix.skyrockfm.ui.home.HomeFragment
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfm.ui.replay.ReplayProgramFragment
import de.greenrobot.event.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.compose
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** Playback through SFMService: live radio from the home screen, replay, widget, alarm and car. */
@RunWith(StandInRunner::class)
@Config(application = TestApp::class, shadows = [DeviceAudioTrack::class])
class PlaybackTest {

    /** Each test starts its own App, which starts Koin again. */
    @After
    fun tearDown() {
        // Android ends the app's process after each test: its service stops polling, its statics are gone
        boundService().onDestroy()
        App.sServerConfig = null
        App.sOnAir = null
        App.sAndroidAutoMode = false
        WidgetRepository._playerState.value = SFMService.STATE_STOPPED
        org.koin.core.context.stopKoin()
    }

    private val base get() = "https://" + standin.Shared.server().host()

    /** Starts the app from its launcher (no autoplay) and returns the main screen once the service is bound. */
    private fun startMain(): MainActivity {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        val launch = Intent(app(), LaunchActivity::class.java).setAction(Intent.ACTION_MAIN).putExtra("prevent_autoplay", true)
        Robolectric.buildActivity(LaunchActivity::class.java, launch).setup()
        var main: MainActivity? = null
        // the service bound, and the home player's and mini player's buttons bound to be tapped
        assertTrue(settle(15000) {
            main = main ?: nextStartedActivity() as? MainActivity
            main?.viewModel?.getService() != null && bound(main!!.findViewById(R.id.btnPlayPause), click = true) && bound(main!!.binding.btnPlayPauseSmall, click = true)
        })
        return main!!
    }

    /** The running service, as a client of the app gets it by binding. */
    private fun boundService(): SFMService {
        var service: SFMService? = null
        app().bindService(Intent(app(), SFMService::class.java), object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, binder: IBinder) { service = (binder as SFMService.LocalBinder).service }
            override fun onServiceDisconnected(name: ComponentName) {}
        }, Context.BIND_AUTO_CREATE)
        settle(2000) { service != null }
        return service!!
    }

    private fun trackTitles(): Set<String> =
        com.google.gson.JsonParser.parseString(java.io.File("stubs/server/data.json").let { if (it.exists()) it else java.io.File("../stubs/server/data.json") }.readText())
            .asJsonObject.getAsJsonArray("tracks").map { it.asJsonObject.get("title").asString }.toSet()

    @Test
    fun liveRadioPlaysAndStopsFromHomeScreenMiniPlayerAndNotification() {
        val main = startMain()
        val service = main.viewModel.getService()!!
        val home = main.supportFragmentManager.findFragmentById(R.id.playerFragmentContainer) as HomeFragment
        val homeView = home.requireView()

        // play on the home player: the main live stream of the stand-in plays, its on-air track is shown
        homeView.findViewById<android.view.View>(R.id.btnPlayPause).performClick()
        assertTrue(settle(15000) { service.state == SFMService.STATE_PLAYING })
        assertTrue(service.streamURL, service.streamURL.startsWith("$base/media/live/"))
        assertEquals(SFMService.STATE_PLAYING, WidgetRepository.playerState.value)
        val title = homeView.findViewById<TextView>(R.id.txtTitle)
        assertTrue(settle(10000) { title.text.toString() in trackTitles() })
        assertTrue(homeView.findViewById<TextView>(R.id.txtNextTitle).text.toString() in trackTitles())

        // the media notification with its transport controls; its STOP action stops the stream
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("zalmerix_transport_channel", notification.channelId)
        assertEquals(app().getString(R.string.stop), notification.actions[0].title)
        notification.actions[0].actionIntent.send()
        assertTrue(settle(5000) { service.state == SFMService.STATE_STOPPED })

        // another webradio from the radios carousel
        val webradio = App.sServerConfig!!.webradios!![1]
        home.onRadioSelected(webradio)
        assertTrue(settle(15000) { service.state == SFMService.STATE_PLAYING && service.webradio?.id == webradio.id })
        assertEquals("$base/media/live/${webradio.id}.wav", service.streamURL)

        // the mini player's button stops it
        main.binding.btnPlayPauseSmall!!.performClick()
        assertTrue(settle(5000) { service.state == SFMService.STATE_STOPPED })
        main.binding.btnPlayPauseSmall!!.performClick()
        assertTrue(settle(15000) { service.state == SFMService.STATE_PLAYING })
    }

    /** Opens the programme's episodes screen and returns its first episode's play button. */
    private fun replayRow(main: MainActivity): android.view.View {
        EventBus.getDefault().post(MainActivity.SetFragmentEvent(ReplayProgramFragment.newInstance(1, 11, "Le Réveil"), true))
        var row: android.view.View? = null
        assertTrue(settle(10000) {
            val list = (main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as? ReplayProgramFragment)?.view?.let { findRecycler(it) }
            row = list?.let { (0 until it.childCount).firstNotNullOfOrNull { i -> it.getChildAt(i).findViewById<android.view.View>(R.id.flPlayPause) } }
            bound(row, click = true)
        })
        return row!!
    }

    /** The replay reports the stand-in received (its JSON objects come from the JVM's class loader, not the sandbox's). */
    private fun stats(type: String) = (standin.Shared.server().received("replay_stats") as List<Any>)
        .map { com.google.gson.JsonParser.parseString(it.toString()).asJsonObject }.filter { it.get("type").asString == type }

    /** The positions the service reports to the screens. */
    class Positions {
        val ms = java.util.concurrent.CopyOnWriteArrayList<Long>()
        fun onEvent(e: SFMService.PositionChangedEvent) { ms.add(e.positionMs) }
    }

    @Test
    fun replayEpisodePlaysSeeksResumesAndReportsStats() {
        val main = startMain()
        val service = main.viewModel.getService()!!
        // the stand-in keeps the stats of the tests before
        val played = stats("played").size
        val paused = stats("paused").size
        replayRow(main).performClick()
        assertTrue(settle(15000) { service.state == SFMService.STATE_PLAYING })
        val episode = service.replayEpisode!!
        assertEquals("$base/media/audio/episode-${episode.id}.wav", service.streamURL)
        assertTrue(settle(5000) { stats("played").size == played + 1 })

        // the home player's seek bar, dragged to 4 s, then stop: the position is kept and the pause reported
        val seekBar = main.supportFragmentManager.findFragmentById(R.id.playerFragmentContainer)!!.requireView().findViewById<SeekBar>(R.id.seekBar)
        val listener = shadowOf(seekBar).onSeekBarChangeListener
        seekBar.progress = 4000
        listener.onStartTrackingTouch(seekBar)
        listener.onStopTrackingTouch(seekBar)
        assertTrue(settle(5000) { episode.lastPosition >= 4 })
        replayRow(main).performClick()
        assertTrue(settle(5000) { service.state == SFMService.STATE_STOPPED })
        val db = KoinJavaComponent.get<AppDatabase>(AppDatabase::class.java)
        assertTrue(settle(5000) { runBlocking { db.replayDao().getEpisodeLastPosition(episode.id)?.lastPosition ?: 0 } >= 4 })
        assertTrue(settle(5000) { stats("paused").size > paused })
        val completion = stats("paused")[paused].get("play_completion").asFloat
        assertTrue("$completion", completion >= 0.5f && completion < 1f)

        // played again from the screen, it resumes there (no new play report)
        val positions = Positions()
        EventBus.getDefault().register(positions)
        replayRow(main).performClick()
        assertTrue(settle(15000) { service.state == SFMService.STATE_PLAYING && positions.ms.isNotEmpty() })
        EventBus.getDefault().unregister(positions)
        assertTrue("${positions.ms}", positions.ms.all { it >= 4000 })
        assertEquals(played + 1, stats("played").size)
    }

    private fun findRecycler(v: android.view.View): RecyclerView? {
        if (v is RecyclerView) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findRecycler(v.getChildAt(i))?.let { return it }
        return null
    }

    /** The server config, loaded as the launcher loads it. */
    private fun loadConfig() {
        var done = false
        mobi.zalmerix.skyrockfm.ui.InitTask(app(), KoinJavaComponent.get(mobi.zalmerix.skyrockfm.api.Api::class.java),
            KoinJavaComponent.get(mobi.zalmerix.skyrockfm.database.UserRepository::class.java),
            object : mobi.zalmerix.skyrockfm.ui.InitTask.Listener { override fun onInitSucceed() { done = true } }).execute()
        assertTrue(settle(10000) { done })
    }

    @Test
    fun widgetActionsReachTheService() {
        loadConfig()
        val service = boundService()
        fun widgetTap(action: String) = service.onStartCommand(Intent(app(), SFMService::class.java).setAction(action).putExtra("widget", true), 0, 1)

        widgetTap("mobi.zalmerix.ZalmerixFM.PLAY")
        assertTrue(settle(15000) { service.state == SFMService.STATE_PLAYING })
        assertEquals(SFMService.STATE_PLAYING, WidgetRepository.playerState.value)
        val first = service.webradio?.id

        widgetTap("mobi.zalmerix.ZalmerixFM.NEXT")
        val next = App.sServerConfig!!.webradios!!.let { if (first == null) it[0] else it[it.indexOfFirst { w -> w.id == first } + 1] }
        assertTrue(settle(15000) { service.state == SFMService.STATE_PLAYING && service.streamURL == "$base/media/live/${next.id}.wav" })
        assertEquals(next.id, service.webradio?.id)

        widgetTap("mobi.zalmerix.ZalmerixFM.LIVE")
        assertTrue(settle(15000) { service.state == SFMService.STATE_PLAYING && service.webradio == null && service.streamURL.startsWith("$base/media/live/") && !service.streamURL.endsWith("${next.id}.wav") })

        widgetTap("mobi.zalmerix.ZalmerixFM.STOP")
        assertTrue(settle(5000) { service.state == SFMService.STATE_STOPPED })
        assertEquals(SFMService.STATE_STOPPED, WidgetRepository.playerState.value)
    }

    @Test
    fun refusedAudioFocusLeavesTheServiceReadyToPlay() {
        loadConfig()
        val service = boundService()
        // another app keeps the audio focus: nothing plays and the service is stopped again
        val audio = shadowOf(app().getSystemService(Context.AUDIO_SERVICE) as android.media.AudioManager)
        audio.setNextFocusRequestResponse(android.media.AudioManager.AUDIOFOCUS_REQUEST_FAILED)
        service.play()
        assertEquals(SFMService.STATE_STOPPED, service.state)
        // once the focus is granted, the next play starts the radio
        audio.setNextFocusRequestResponse(android.media.AudioManager.AUDIOFOCUS_REQUEST_GRANTED)
        service.play()
        assertTrue(settle(15000) { service.state == SFMService.STATE_PLAYING })
    }

    @Test
    fun alarmPlaysItsWebradioAfterTheJingle() {
        // the alarm fires while the app is not running: no server config loaded yet
        App.sServerConfig = null
        val service = boundService()
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3000, 0) }
        val webradio = "throwback"
        App.sPrefs!!.edit().putString("reveil_webradio", webradio).apply()

        ReveilReceiver().onReceive(app(), Intent("alarm"))
        val started = generateSequence { shadowOf(app()).nextStartedService }.first { it.hasExtra("reveil") }
        assertTrue(started.getBooleanExtra("reveil", false))
        service.onStartCommand(started, 0, 1)
        // the jingle plays at once, in the foreground, until the stream has started
        fun jingle() = org.robolectric.util.ReflectionHelpers.getField<android.media.MediaPlayer?>(service, "mJinglePlayer")
        assertEquals(R.raw.skywave, shadowOf(jingle()).sourceResId)
        assertTrue(jingle()!!.isPlaying)
        assertNotNull(shadowOf(service).lastForegroundNotification)

        assertTrue(settle(15000) { service.state == SFMService.STATE_PLAYING })
        assertNull(jingle())
        assertEquals(webradio, service.webradio?.id)
        assertEquals("$base/media/live/$webradio.wav", service.streamURL)
    }

    /** What the car host gets for [parentId]. */
    private fun browse(service: SFMService, parentId: String): List<MediaBrowserCompat.MediaItem> {
        val result = CarBrowseResult()
        service.onLoadChildren(parentId, result)
        assertTrue(parentId, settle(10000) { result.items != null })
        return result.items!!
    }

    /** What Android does with a car's "play this item": hands the media id to the session's callback, on its thread. */
    private fun carPlays(service: SFMService, mediaId: String) {
        val session = org.robolectric.util.ReflectionHelpers.getField<android.support.v4.media.session.MediaSessionCompat>(service, "mMediaSession")
        val car = android.media.session.MediaSessionManager.RemoteUserInfo("com.google.android.projection.gearhead", 1, 10001)
        org.robolectric.util.ReflectionHelpers.callInstanceMethod<Any>(session.mediaSession, "dispatchPlayFromMediaId",
            ClassParameter.from(car.javaClass, car), ClassParameter.from(String::class.java, mediaId),
            ClassParameter.from(android.os.Bundle::class.java, null))
    }

    @Test
    fun carBrowseTreeListsRadiosAndReplaysAndPlaysFromMediaId() {
        val service = boundService()
        assertNotNull(service.onGetRoot(app().packageName, Process.myUid(), null))
        assertNull(service.onGetRoot("com.example.other", 123456, null))

        val tabs = browse(service, AutoHelper.MEDIA_BROWSER_ROOT_ID).map { it.mediaId }
        assertEquals(listOf(AutoHelper.MEDIA_BROWSER_RADIOS_ID, AutoHelper.MEDIA_BROWSER_PODCASTS_ID), tabs.take(2))
        val radios = browse(service, AutoHelper.MEDIA_BROWSER_RADIOS_ID)
        assertEquals(listOf("live") + App.sServerConfig!!.webradios!!.map { it.id }, radios.map { it.mediaId })
        assertTrue(radios.all { it.isPlayable })

        // replay: groups, a group's programmes, a programme's episodes
        val group = browse(service, AutoHelper.MEDIA_BROWSER_PODCASTS_ID).first { it.description.title == "Le Réveil" }
        val program = browse(service, group.mediaId!!).first { it.mediaId == "${group.mediaId}~11" }
        val episodes = browse(service, program.mediaId!!)
        assertTrue(episodes.isNotEmpty() && episodes.all { it.isPlayable })

        // the car plays what is picked, through the media session
        carPlays(service, radios[2].mediaId!!)
        assertTrue(settle(15000) { service.state == SFMService.STATE_PLAYING && service.streamURL == "$base/media/live/${radios[2].mediaId}.wav" })
        carPlays(service, episodes[0].mediaId!!)
        assertTrue(settle(15000) { service.state == SFMService.STATE_PLAYING && service.streamURL.startsWith("$base/media/audio/episode-") })
        assertEquals(episodes[0].description.title.toString(), service.replayEpisode!!.let { "${it.title} - ${it.formattedDate}" })
    }

    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun carRadiosAnswerEmptyWithTheServerUnreachable() {
        appWithTheStandInUnreachable()
        // no server config yet, and its load fails: the car still gets an answer
        assertEquals(emptyList<MediaBrowserCompat.MediaItem>(), browse(boundService(), AutoHelper.MEDIA_BROWSER_RADIOS_ID))
    }

    @Test
    fun offlineSkipWithNoDownloadedEpisodeStops() {
        val service = boundService()
        // the car plays a programme's first episode; none of its episodes is downloaded
        browse(service, "1~11")
        carPlays(service, "11~0")
        assertTrue(settle(15000) { service.state == SFMService.STATE_PLAYING })
        // the app is then opened without a network: its offline screen puts the service offline
        service.setModeOffline(true)
        // the widget's next and previous find no downloaded episode to play: playback stops
        fun widgetTap(action: String) = service.onStartCommand(Intent(app(), SFMService::class.java).setAction(action).putExtra("widget", true), 0, 1)
        widgetTap(SFMService.INTENT_ACTION_NEXT)
        assertTrue(settle(5000) { service.state == SFMService.STATE_STOPPED })
        widgetTap(SFMService.INTENT_ACTION_PREVIOUS)
        assertEquals(SFMService.STATE_STOPPED, service.state)
    }

    /** The widget as the home screen shows it: Glance's RemoteViews for a 4x1 cell, applied to a host view. */
    @OptIn(androidx.glance.ExperimentalGlanceApi::class)
    private fun renderWidget(): android.view.View =
        runBlocking { mobi.zalmerix.skyrockfm.widget.SFMAppWidget().compose(app(), size = androidx.compose.ui.unit.DpSize(250.dp, 60.dp)) }
            .apply(app(), android.widget.FrameLayout(app()))

    /** Taps the widget's button described by [description], as the home screen does, and hands the command to the service. */
    private fun tapWidget(widget: android.view.View, description: String, service: SFMService) {
        var button: android.view.View? = views(widget).first { it.contentDescription == description }
        while (!button!!.hasOnClickListeners()) button = button.parent as android.view.View
        shadowOf(app()).clearStartedServices()
        button.performClick()
        val command = shadowOf(app()).nextStartedService
        assertEquals(SFMService::class.java.name, command.component!!.className)
        service.onStartCommand(command, 0, 1)
    }

    @Test
    fun widgetShowsThePlayingStateAndItsButtonPlaysAndStops() {
        loadConfig()
        val service = boundService()
        val play = app().getString(R.string.play)
        val stop = app().getString(R.string.stop)

        tapWidget(renderWidget(), play, service)
        assertTrue(settle(15000) { service.state == SFMService.STATE_PLAYING })
        // the service keeps WidgetRepository current: the widget now offers stop and shows what plays
        assertTrue(settle(10000) { WidgetRepository.metadata.value.subtitle.let { t -> trackTitles().any { t.endsWith(" - $it") } } })
        val playing = renderWidget()
        assertTrue(views(playing).none { it.contentDescription == play })
        assertTrue(views(playing).any { (it as? TextView)?.text?.toString() == WidgetRepository.metadata.value.subtitle })

        tapWidget(playing, stop, service)
        assertTrue(settle(5000) { service.state == SFMService.STATE_STOPPED })
        assertTrue(views(renderWidget()).any { it.contentDescription == play })
    }

    /** The car's head unit as the car app library asks it: its connection type. */
    class CarHost : android.content.ContentProvider() {
        var type = androidx.car.app.connection.CarConnection.CONNECTION_TYPE_PROJECTION
        override fun onCreate() = true
        override fun query(uri: android.net.Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            android.database.MatrixCursor(arrayOf(androidx.car.app.connection.CarConnection.CAR_CONNECTION_STATE)).apply { addRow(arrayOf(type)) }
        override fun getType(uri: android.net.Uri): String? = null
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? = null
        override fun delete(uri: android.net.Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun androidAutoConnectionGivesTheCarTheCoverArt() {
        loadConfig()
        val service = boundService()
        val car = Robolectric.buildContentProvider(CarHost::class.java)
            .create(android.content.pm.ProviderInfo().apply { authority = "androidx.car.app.connection" }).get()
        app().sendBroadcast(Intent(androidx.car.app.connection.CarConnection.ACTION_CAR_CONNECTION_UPDATED))
        assertTrue(settle(5000) { App.sAndroidAutoMode })

        // what plays in the car shows its cover there (the session's album art)
        val session = org.robolectric.util.ReflectionHelpers.getField<android.support.v4.media.session.MediaSessionCompat>(service, "mMediaSession")
        val impl = org.robolectric.util.ReflectionHelpers.getField<Any>(session, "mImpl")
        fun art() = org.robolectric.util.ReflectionHelpers.getField<android.support.v4.media.MediaMetadataCompat?>(impl, "mMetadata")
            ?.getBitmap(android.support.v4.media.MediaMetadataCompat.METADATA_KEY_ALBUM_ART)
        service.play()
        assertTrue(settle(15000) { service.state == SFMService.STATE_PLAYING && art() != null })

        car.type = androidx.car.app.connection.CarConnection.CONNECTION_TYPE_NOT_CONNECTED
        app().sendBroadcast(Intent(androidx.car.app.connection.CarConnection.ACTION_CAR_CONNECTION_UPDATED))
        assertTrue(settle(5000) { !App.sAndroidAutoMode })
    }
}
