/*
 * Runs the main screen. onCreate sets autoplay from the launching intent, places HomeFragment in
 * its own container once, observes MainActivityViewModel and hands the intent to it. Other screens
 * go into mainFragmentContainer through setFragment, which is reached from the view model, from
 * SetFragmentEvent on the EventBus and from other screens. Once the player service connects, the
 * view model is initialised with it, a pending webradio is switched to, and a pending replay
 * episode is played. Shake detection follows onResume and onPause, and each screen change may
 * request an interstitial.
 */
package mobi.zalmerix.skyrockfm.ui.main

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.snackbar.Snackbar
import com.soltebex.SolteBexFactory
import com.soltebex.listener.MNGInterstitialListener
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.SFMService
import mobi.zalmerix.skyrockfm.cast.SFMMediaRouterActivity
import mobi.zalmerix.skyrockfm.database.LoadReplayDataCallback
import mobi.zalmerix.skyrockfm.entity.ReplayEpisode
import mobi.zalmerix.skyrockfm.ui.InitTask
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMAdFragment
import mobi.zalmerix.skyrockfm.ui.SFMServiceBoundActivity
import mobi.zalmerix.skyrockfm.ui.home.HomeFragment
import mobi.zalmerix.skyrockfm.util.KillerDetector
import mobi.zalmerix.skyrockfm.util.ShakeDetector
import mobi.zalmerix.skyrockfmbinding.MainActivityBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The main screen: the home player (HomeFragment, always in playerFragmentContainer), the other
 * screens in mainFragmentContainer over it, the navbar and the mini player. MainPhoneActivity and
 * MainTabletActivity only give it a class per layout.
 */
open class MainActivity : SFMMediaRouterActivity(false, "", ""), MNGInterstitialListener {

    val viewModel: MainActivityViewModel by viewModel()

    lateinit var binding: MainActivityBinding

    private val userRepository: mobi.zalmerix.skyrockfm.database.UserRepository by inject()

    private var interstitialFactory: SolteBexFactory? = null
    /**
     * Set when an interstitial has loaded and cleared when it disappears. While it is set, no new
     * interstitial is requested.
     */
    private var interstitialShown = false

    private var sensorManager: SensorManager? = null
    private var accelerometer: Sensor? = null
    private val shakeDetector = ShakeDetector()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Cleared on every create so the home screen treats this session as a first display again.
        App.sPrefs!!.edit().remove("home_first_display_for_session").apply()

        // Autoplay is off for https links, an explicit prevent_autoplay extra or a URI whose
        // authority is "yax"; otherwise the user preference decides, defaulting to on.
        val data = intent.data
        mAutoPlayAudio = if ((data != null && data.scheme?.startsWith("https") == true)
            || intent.hasExtra("prevent_autoplay")
            || (data != null && data.authority == "yax")) {
            false
        } else {
            App.sPrefs!!.getBoolean("stream_auto_play", true)
        }

        binding = MainActivityBinding.inflate(layoutInflater)
        binding.vModel = viewModel
        binding.lifecycleOwner = this
        setContentView(binding.root)

        // After a recreation the fragment manager has already restored the home fragment, so it is
        // added only when the container is empty.
        if (supportFragmentManager.findFragmentById(R.id.playerFragmentContainer) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.playerFragmentContainer, HomeFragment())
                .commit()
        }

        viewModel.activatedNavbarItem.observe(this) { tag -> showNavbarItem(tag) }
        viewModel.showFragment.observe(this) { fragment ->
            if (fragment != null) showRootFragment(fragment)
        }
        viewModel.startActivity.observe(this) { startActivity(it) }
        viewModel.showDialog.observe(this) { dialog -> if (dialog != null) SFMActivity.showDialog(this, dialog, "dialog") }
        viewModel.sendActionStatHit.observe(this) { App.sendStatHit(this, App.STAT_GROUP_ACTIONS, it) }
        viewModel.errorMessage.observe(this) { makeSnackbar(it, Snackbar.LENGTH_LONG).show() }
        // A null value counts as false and turns autoplay off.
        viewModel.setAutoPlayAudio.observe(this) { mAutoPlayAudio = it == true }
        viewModel.showMessagesActivityForWebradio.observe(this) { showStudioMessagesActivity(it) }

        // The activity itself receives the interstitial callbacks.
        interstitialFactory = SolteBexFactory(this).apply { setInterstitialListener(this@MainActivity) }
        setupShakeDetector()

        viewModel.initPushSubscriptions()
        // handleIntent runs after every observer has been registered.
        viewModel.handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the new intent, so later reads see it rather than the
        // launching one.
        setIntent(intent)
        viewModel.handleIntent(intent)
    }

    /**
     * Detects the shake gesture with the accelerometer and skips to the next track then.
     */
    private fun setupShakeDetector() {
        // On a device without an accelerometer, accelerometer stays null and onResume registers
        // nothing.
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        shakeDetector.setOnShakeListener(object : ShakeDetector.OnShakeListener {
            override fun onShake(count: Int) {
                // Skips only when the user enabled audioshake and the service is playing.
                val service = mService ?: return
                if (App.sPrefs!!.getBoolean("audioshake", false) && service.state == SFMService.STATE_PLAYING) {
                    service.skipToNext(false, true)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // Refresh config if needed
        App.sServerConfig?.let { config ->
            if (config.isExpired) {
                // An expired server config is refreshed through InitTask, and pending replay
                // reports are sent at the same time.
                InitTask(getApp(), mApi, userRepository, null).execute()
                viewModel.playRepository.sendPendingsReplayReports()
            }
        }
        // These loads and indicator updates run on every resume, not only on the first display.
        viewModel.loadReplays()
        viewModel.updateAlarmIndicator()
        viewModel.updateNewReplayIndicator()
        viewModel.updateMessagingIndicator()

        // Registered in onResume and unregistered in onPause so the accelerometer is not read in
        // the background.
        accelerometer?.let { sensorManager?.registerListener(shakeDetector, it, SensorManager.SENSOR_DELAY_UI) }
        KillerDetector.showAppKilledDialog(this)
    }

    override fun onPause() {
        // Unregistered before super.onPause, the reverse of the registration after super.onResume.
        sensorManager?.unregisterListener(shakeDetector)
        super.onPause()
    }

    override fun onDestroy() {
        // Releases the interstitial factory before the activity is torn down.
        interstitialFactory?.releaseMemory()
        super.onDestroy()
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // Screens
    //////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * A navbar screen or a deep link: it replaces whatever was stacked over the home player.
     */
    private fun showRootFragment(fragment: Fragment) {
        if (fragment is HomeFragment) {
            viewModel.onClickMiniPlayer()
            return
        }
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, and it does so immediately,
        // before the replace. For example, with two screens stacked, both are gone and the new
        // screen becomes the only one over the home player.
        supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // Not added to the back stack. Back from it therefore takes the second branch of
        // onBackPressed and brings the home player back.
        setFragment(fragment, false, true)
    }

    @JvmOverloads
    fun setFragment(fragment: Fragment, addToBackStack: Boolean, animation: Boolean,
                    animIn: Int = R.anim.fade_in, animOut: Int = R.anim.fade_out, add: Boolean = false) {
        // Home lives in its own container under the others; asking for it shows that one.
        if (fragment is HomeFragment) {
            viewModel.onClickMiniPlayer()
            return
        }
        // Any screen other than home hides the home player.
        viewModel.showHomePlayer.value = false
        val ft = supportFragmentManager.beginTransaction()
        if (animation) {
            // A fragment added on top also gets pop animations, so going back runs the reverse.
            if (add) ft.setCustomAnimations(animIn, animOut, animIn, animOut) else ft.setCustomAnimations(animIn, animOut)
        }
        // add keeps the screen underneath in the container, while replace removes it.
        if (add) ft.add(R.id.mainFragmentContainer, fragment) else ft.replace(R.id.mainFragmentContainer, fragment)
        // The entry is named after the fragment's class.
        if (addToBackStack) ft.addToBackStack(fragment.javaClass.canonicalName)
        // A commit after the state has been saved throws; the change is dropped then.
        try {
            ft.commit()
        } catch (ignored: IllegalStateException) {
        }
        // Every screen change is also a chance to show an interstitial.
        showIntertitialOverlay()
    }

    fun activateNavbarItem(tag: String) {
        // Writes only on a change, so the observer does not run again for the same tag.
        if (viewModel.activatedNavbarItem.value != tag) viewModel.activatedNavbarItem.value = tag
    }

    private fun showNavbarItem(tag: String?) {
        // Exactly one button is selected when the tag is one of the five navbar tags. Any other
        // tag, or null, selects none.
        binding.btnHome.isSelected = tag == MainActivityViewModel.NAVBAR_HOME_TAG
        binding.btnReplays.isSelected = tag == MainActivityViewModel.NAVBAR_PODCASTS_TAG
        binding.btnVideos.isSelected = tag == MainActivityViewModel.NAVBAR_VIDEOS_TAG
        binding.btnChat.isSelected = tag == MainActivityViewModel.NAVBAR_CHAT_TAG
        binding.btnMenu.isSelected = tag == MainActivityViewModel.NAVBAR_MENU_TAG
    }

    fun showPlayerAndMenu() {
        binding.llMenu.visibility = View.VISIBLE
        // The tablet layout has no mini player.
        binding.miniPlayer?.visibility = if (viewModel.showHomePlayer.value == true) View.GONE else View.VISIBLE
    }

    fun hidePlayerAndMenu() {
        binding.llMenu.visibility = View.GONE
        binding.miniPlayer?.visibility = View.GONE
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back pops the screens stacked over the home player, then closes the last one, and only
        // then leaves the activity.
        when {
            // For example, with two screens stacked, two presses pop them, a third hides the last
            // screen, and a fourth leaves.
            supportFragmentManager.backStackEntryCount > 0 -> supportFragmentManager.popBackStack()
            !viewModel.isHomePlayerVisible() -> viewModel.onClickMiniPlayer()
            else -> super.onBackPressed()
        }
    }

    /**
     * Plays the replay episode a link asked for (viewModel.replayWebUri), once.
     */
    fun playReplayEpisode() {
        // Taken and cleared at once, so a second call returns early and the episode is played at
        // most once per link.
        val uri = viewModel.replayWebUri.value ?: return
        viewModel.replayWebUri.value = null
        viewModel.playRepository.loadReplayData(uri, object : LoadReplayDataCallback {
            override fun onSuccess(replayEpisode: ReplayEpisode) {
                // play is posted to mHandler so that it runs through the activity's handler. It is
                // skipped if no service is bound at that moment.
                mHandler.post { mService?.play(arrayListOf(replayEpisode), 0) }
            }

            override fun onError(message: String) {
                // postValue hands the message to errorMessage from any thread, and it then shows
                // as a snackbar.
                viewModel.errorMessage.postValue(message)
            }
        })
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // Interstitial overlay
    //////////////////////////////////////////////////////////////////////////////////////////////
    fun showIntertitialOverlay() {
        val factory = interstitialFactory ?: return
        // Nothing is requested when ads are disabled.
        if (!App.adsEnabled(this)) return
        // A one-shot flag: it suppresses exactly one interstitial and is removed.
        if (App.sPrefs!!.getBoolean("prevent_next_interstitial_display", false)) {
            App.sPrefs!!.edit().remove("prevent_next_interstitial_display").apply()
            return
        }
        // Also skipped while an interstitial has loaded and has not been dismissed yet.
        if (!SFMAdFragment.displayFullscreenAd() || interstitialShown) return
        // Avoids starting a second load while one is in progress.
        if (!factory.isBusy()) {
            App.sendStatHit(this, "madvertise", "[madvertise_overlay_call]")
            // The placement is the app's ad id framed by slashes, followed by the
            // interstitialOverlay name.
            factory.setPlacementId("/" + App.getAppAdId(this) + "/interstitialOverlay")
            factory.loadInterstitial(App.getMNGPreferences(applicationContext))
        }
    }

    override fun interstitialDidLoad() {
        interstitialShown = true
        App.sendStatHit(this, "madvertise", "[madvertise_overlay_display]")
    }

    override fun interstitialDisappear() {
        interstitialShown = false
    }

    /**
     * A failed load leaves interstitialShown false, so the next screen change may request again.
     */
    override fun interstitialDidFail(exception: Exception) {
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // Events
    //////////////////////////////////////////////////////////////////////////////////////////////
    fun onEventMainThread(event: SFMServiceBoundActivity.ServiceConnectedEvent) {
        // Runs once the player service is bound. With no service, nothing happens.
        val service = mService ?: return
        service.setModeOffline(false)
        viewModel.init(service)
        // A pending webradio slug is used once and then cleared. A slug the service does not know
        // is ignored.
        viewModel.webradioToStart?.let { slug ->
            viewModel.webradioToStart = null
            service.getWebradioBySlug(slug)?.let { service.switchRadio(it) }
        }
        // The connection also triggers a pending interstitial and a pending replay episode.
        showIntertitialOverlay()
        playReplayEpisode()
    }

    override fun onEventMainThread(event: SFMService.StateChangedEvent) {
        viewModel.setPlayerState()
    }

    fun onEventMainThread(event: SFMService.TracksUpdatedEvent) {
        viewModel.setPlayerData()
    }

    fun onEventMainThread(event: SetFragmentEvent) {
        // animIn 0 selects setFragment's default fades, and animOut and add are then not passed
        // on, so the screen replaces the current one.
        if (event.animIn > 0) {
            setFragment(event.fragment, event.addToBackStack, true, event.animIn, event.animOut, event.add)
        } else {
            setFragment(event.fragment, event.addToBackStack, true)
        }
    }

    fun onEventMainThread(event: StartActivityEvent) {
        // An event without an intent is ignored.
        event.mIntent?.let { startActivity(it) }
    }

    /**
     * Shows a screen over the home player; animIn 0 means the default fade.
     */
    class SetFragmentEvent @JvmOverloads constructor(
        val fragment: Fragment,
        val addToBackStack: Boolean,
        val animIn: Int = 0,
        val animOut: Int = 0,
        val add: Boolean = false
    )

    class StartActivityEvent {
        @JvmField
        var mIntent: Intent? = null
    }
}
