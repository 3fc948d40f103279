/*
 * Backs the main screen: it holds the navigation-bar state, one-shot events that ask the host to
 * show a fragment, dialog or activity, and indicator flags read from shared preferences. init must
 * run first with the player service, since it stores the service that onClickNext uses and
 * refreshes player data and every indicator. Each navbar click records the clicked view's tag as
 * the active item, and most also emit a fragment. handleIntent turns a recognised deep link into
 * player settings plus at most one navigation event.
 */
package mobi.zalmerix.skyrockfm.ui.main

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.SFMService
import mobi.zalmerix.skyrockfm.api.Api
import mobi.zalmerix.skyrockfm.database.PlayRepository
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.conversation.ConversationsMenuFragment
import mobi.zalmerix.skyrockfm.ui.home.HomeFragment
import mobi.zalmerix.skyrockfm.ui.menu.MenuFragment
import mobi.zalmerix.skyrockfm.ui.replay.ReplayMenuFragment
import mobi.zalmerix.skyrockfm.ui.video.VideoMainFragment
import mobi.zalmerix.skyrockfm.util.FMUri
import mobi.zalmerix.skyrockfm.util.SingleLiveEvent
import mobi.zalmerix.skyrockfm.util.UriNeedAppUpdateException
import org.koin.core.component.inject

class MainActivityViewModel(app: App, override val playRepository: PlayRepository) : PlayerStateViewModel(app) {

    val api: Api by inject()

    /**
     * Filled only by handleIntent when a deep link names a webradio; it is never cleared here.
     */
    var webradioToStart: String? = null

    val activatedNavbarItem = MutableLiveData<String>()
    val showFragment =  SingleLiveEvent<Fragment>()
    val showUnreadMessagesIndicator = MutableLiveData<Boolean>(false)

    val showDialog = SingleLiveEvent<DialogFragment?>()

    //Deep links to webradios
    val showMessagesActivityForWebradio = SingleLiveEvent<String>()

    //Deep links to replays
    val startReplayUri = SingleLiveEvent<Uri>()
    /**
     * Replay audio URL taken from a deep link; setting it also forces the home player to show.
     */
    val replayWebUri = MutableLiveData<Uri?>(null)

    val showNewReplayIndicator = MutableLiveData<Boolean>(false)

    val modeOffline = MutableLiveData<Boolean>(false)
    val showHomePlayer = MutableLiveData<Boolean>(true)

    /**
     * True when online, or when offline but a replay episode is loaded. For example, going offline
     * with no episode gives false, and loading an episode then turns it back to true.
     */
    val showPlayerInOfflineMode = MediatorLiveData<Boolean?>().apply {
        addSource(modeOffline) {
            value = !it || replayEpisode.value != null
        }
        addSource(replayEpisode) {
            value = if (it==null) !modeOffline.value!! else true
        }
    }

    /**
     * Stores the service before refreshing player data and state, which may read it.
     */
    fun init(service: SFMService?) {
        this.service = service
        setPlayerData()
        setPlayerState()
        updateMessagingIndicator()
        updateAlarmIndicator()
        updateNewReplayIndicator()
    }

    fun loadReplays() {
        playRepository.loadSubscribedReplays()
    }

    fun initPushSubscriptions() {
        userRepository.initPushSubscriptions()
    }

    fun updateNewReplayIndicator() {
        showNewReplayIndicator.value = prefs.getBoolean("replay_new_episodes_alert", false)
    }

    /**
     * Even when the preference is set, the indicator stays off while the active item equals
     * NAVBAR_CHAT_TAG.
     */
    fun updateMessagingIndicator() {
        showUnreadMessagesIndicator.value = prefs.getBoolean("show_unread_conversation_menu_indicator", false)
            && activatedNavbarItem.value != NAVBAR_CHAT_TAG
    }

    fun onClickHome(view: View) {
        // The clicked view's tag must be a String, otherwise the cast throws.
        activatedNavbarItem.value = view.tag as String
        showHomePlayer.value = true
    }

    fun onClickMiniPlayer() {
        activatedNavbarItem.value = NAVBAR_HOME_TAG
        showHomePlayer.value = true
    }

    fun onClickReplays(view: View) {
        activatedNavbarItem.value = view.tag as String
        // In offline mode the fragment is built with newInstance(0) rather than the default
        // constructor.
        if (modeOffline.value!!) {
            showFragment.value = ReplayMenuFragment.newInstance(0)
        } else {
            showFragment.value = ReplayMenuFragment()
        }
    }

    fun onClickVideos(view: View) {
        activatedNavbarItem.value = view.tag as String
        showFragment.value = VideoMainFragment()
    }

    fun onClickChat(view: View) {
        activatedNavbarItem.value = view.tag as String
        // Called after the active item is updated, so the indicator is computed against the new
        // tab.
        updateMessagingIndicator()
        showFragment.value = ConversationsMenuFragment.newInstance()
    }

    fun onClickMenu(view: View) {
        activatedNavbarItem.value = view.tag as String
        showFragment.value = MenuFragment()
    }

    fun onClickNext() {
        sendActionStatHit.value = "player_replie_bouton_next"
        service?.skipToNext(false, true)
    }

    /**
     * Intents with no data or a non-FM URI are ignored. Otherwise FMUri decides what to do, and
     * its side effects on autoplay, replay URL and webradio apply before navigation is chosen.
     */
    fun handleIntent(intent: Intent) {
        val uri = intent.data
        if (uri != null && FMUri.isFMUri(uri)) {
            var fragmentToDisplay: SFMFragment? = try {
                val displayParams = FMUri.getFragmentToDisplay(uri, app, intent)
                if (displayParams.preventAutoPlayAudio) {
                    setAutoPlayAudio.value = false
                }
                displayParams.replayAudioToStart?.let { url ->
                    replayWebUri.value = url
                    showHomePlayer.value = true
                }
                displayParams.webradioToStart?.let { webradioId ->
                   webradioToStart = webradioId
                }
                // Navigation follows a fixed order: an activity to start wins, then the messages
                // screen for a webradio, then a messaging fragment, then the default fragment. The
                // first two yield no fragment.
                if (displayParams.startActivity != null) {
                    startActivity.value = displayParams.startActivity
                    null
                } else if (displayParams.showMessagesFragmentForWebradio != null) {
                    showMessagesActivityForWebradio.value = displayParams.showMessagesFragmentForWebradio
                    null
                } else {
                    when {
                        displayParams.messagingFragment != null -> {
                            // Releases the app's chat fragment before handing back the link's
                            // messaging fragment.
                            app.releaseChatFragment()
                            displayParams.messagingFragment
                        }
                        else -> displayParams.getFragment()
                    }
                }
            } catch (e: UriNeedAppUpdateException) { //Show upgrade page
                // When the link needs a newer app, it opens the app's own URL with ACTION_VIEW and
                // shows no fragment.
                startActivity.value = Intent(Intent.ACTION_VIEW, Uri.parse(app.getString(R.string.zalmerix_fm_self_url)))
                null
            }
            // HomeFragment is never emitted.
            if (fragmentToDisplay != null && fragmentToDisplay !is HomeFragment)
                showFragment.value = fragmentToDisplay
        }
    }

    fun onDestroyView() {
        showFragment.value = null
        showDialog.value = null
    }

    fun isHomePlayerVisible() : Boolean {
        if (showHomePlayer.value == true) return true

        // Tablet layouts selected by this resource always report the home player as visible.
        if (app.resources.getBoolean(R.bool.isTablet710dp)) return true

        return false
    }

    companion object {
        const val MAX_SPONSORED_NEWS = 6

        /**
         * onClickMiniPlayer sets NAVBAR_HOME_TAG, and updateMessagingIndicator checks
         * NAVBAR_CHAT_TAG.
         */
        const val NAVBAR_HOME_TAG = "home"
        const val NAVBAR_PODCASTS_TAG = "podcasts"
        const val NAVBAR_VIDEOS_TAG = "videos"
        const val NAVBAR_CHAT_TAG = "chat"
        const val NAVBAR_MENU_TAG = "menu"

        /* Display cover art for # ms */
        const val PROGRAM_COVER_ALTERNATE_DELAY = 10000L
    }
}
