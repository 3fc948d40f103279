package mobi.zalmerix.skyrockfm.ui.main

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.App.Companion.sOnAir
import mobi.zalmerix.skyrockfm.App.Companion.sUser
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.SFMService
import mobi.zalmerix.skyrockfm.api.Api
import mobi.zalmerix.skyrockfm.database.IsInPlaylistCallback
import mobi.zalmerix.skyrockfm.database.ManageTrackInPlaylistCallback
import mobi.zalmerix.skyrockfm.database.PlayRepository
import mobi.zalmerix.skyrockfm.entity.PlaylistItem
import mobi.zalmerix.skyrockfm.entity.ReplayEpisode
import mobi.zalmerix.skyrockfm.entity.ReplayGroup
import mobi.zalmerix.skyrockfm.entity.Webradio
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.SFMViewModel
import mobi.zalmerix.skyrockfm.ui.alarm.AlarmClockSettings
import mobi.zalmerix.skyrockfm.ui.conversation.ConversationsMenuFragment
import mobi.zalmerix.skyrockfm.ui.home.HomeFragment
import mobi.zalmerix.skyrockfm.ui.menu.MenuFragment
import mobi.zalmerix.skyrockfm.ui.register.RegisterActivity
import mobi.zalmerix.skyrockfm.ui.replay.ReplayMenuFragment
import mobi.zalmerix.skyrockfm.ui.video.VideoMainFragment
import mobi.zalmerix.skyrockfm.util.FMUri
import mobi.zalmerix.skyrockfm.util.SingleLiveEvent
import mobi.zalmerix.skyrockfm.util.UriNeedAppUpdateException
import org.koin.core.component.inject

class MainActivityViewModel(app: App, val playRepository: PlayRepository) : SFMViewModel(app) {

    val api: Api by inject()

    var service: SFMService? = null

    var webradioToStart: String? = null

    val activatedNavbarItem = MutableLiveData<String>()
    val showFragment =  SingleLiveEvent<Fragment>()
    val startActivity =  SingleLiveEvent<Intent>()
    val sendActionStatHit =  SingleLiveEvent<String>()
    val showUnreadMessagesIndicator = MutableLiveData<Boolean>(false)

    //Player
    val mainTitle  = MutableLiveData<String>("")
    val secondaryTitle  = MutableLiveData<String>("")
    val thumbnail  = MutableLiveData<String?>()
    val enableLike  = MutableLiveData<Boolean?>(false)
    val playerBackgroundColor  = MutableLiveData<Int>()
    val titleSelectorId  = MutableLiveData<String?>()
    val titleLiked  = MutableLiveData<Boolean?>(false)
    val errorMessage  = SingleLiveEvent<String>()
    val buffering  = MutableLiveData<Boolean?>(true)
    val playing  = MutableLiveData<Boolean>(false)
    val setAutoPlayAudio = SingleLiveEvent<Boolean?>()
    val showDialog = SingleLiveEvent<DialogFragment?>()

    //Deep links to webradios
    val showMessagesActivityForWebradio = SingleLiveEvent<String>()

    //Deep links to replays
    val startReplayUri = SingleLiveEvent<Uri>()
    val replayWebUri = MutableLiveData<Uri?>(null)

    val replayEpisode = MutableLiveData<ReplayEpisode>(null)
    val replayGroup = MutableLiveData<ReplayGroup>(null)

    val showAlarmActiveIndicator = MutableLiveData<Boolean>(false)
    val showNewReplayIndicator = MutableLiveData<Boolean>(false)

    val modeOffline = MutableLiveData<Boolean>(false)
    val showHomePlayer = MutableLiveData<Boolean>(true)

    /**
     * Shown when online, or when offline with a replay episode loaded. Each source recomputes from
     * the other's current value, so the result does not depend on which of the two changed last.
     */
    val showPlayerInOfflineMode = MediatorLiveData<Boolean?>().apply {
        addSource(modeOffline) {
            value = !it || replayEpisode.value != null
        }
        addSource(replayEpisode) {
            // Relies on modeOffline always holding a value; it starts as false, so the !! holds as
            // long as nobody posts null to it.
            value = if (it==null) !modeOffline.value!! else true
        }
    }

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

    fun updateAlarmIndicator() {
        showAlarmActiveIndicator.value = AlarmClockSettings(app).isActive()
    }

    fun updateNewReplayIndicator() {
        showNewReplayIndicator.value = prefs.getBoolean("replay_new_episodes_alert", false)
    }

    fun updateMessagingIndicator() {
        showUnreadMessagesIndicator.value = prefs.getBoolean("show_unread_conversation_menu_indicator", false)
            && activatedNavbarItem.value != NAVBAR_CHAT_TAG
    }

    // Service state 2 is playing, 4 is buffering
    fun setPlayerState() {
        // let runs even when service is null, so a missing service gives a null state and counts
        // as buffering. Only state 2 (playing) and 4 clear the buffering flag.
        service?.state.let {
            // postValue is used so this can be called from a non-main thread; the values land on a
            // later main loop pass, not right away.
            buffering.postValue(it == null || (it != 2 && it != 4))
        }
        playing.postValue(service?.state == 2)
    }

    fun setPlayerData() {
        // Without a service nothing is updated, so the player keeps whatever it showed before.
        val service = this.service ?: return

        // Published before the branch so showPlayerInOfflineMode reacts before the titles change.
        replayEpisode.value = service.replayEpisode

        val replayEpisode = service.replayEpisode
        if (replayEpisode!=null) {

            setPlayerControlsAndColor(webradio = null, replayEpisode = replayEpisode, likedTrack = null)

            mainTitle.value = replayEpisode.title
            secondaryTitle.value = replayEpisode.formattedDate
            thumbnail.value = replayEpisode.cover100
            enableLike.value = false

        } else {//Not a replay
            // Leaving replay mode clears the group so no stale replay group stays attached to live
            // playback.
            replayGroup.value = null
            // With no on-air data the color and titles are left untouched.
            val curOnAir = sOnAir ?: return
            val curWebradio = service.webradio
            // Only when the user has not picked a webradio is the main program passed for the
            // schedule lookup.
            val userSelectedWebradio = if (curWebradio==null) {
                sOnAir!!.program
            } else null
            val scheduleEntry = curOnAir.getPlayingScheduleEntry(service, userSelectedWebradio, false)

            val currentOnAirProgram = sOnAir!!.program

            setPlayerControlsAndColor(webradio = curWebradio, replayEpisode = null, likedTrack = null)

            // Track or program titles are only shown when the service plays the on-air webradio;
            // any other webradio keeps the previous titles.
            if (curWebradio?.id == sOnAir!!.webradio?.id) {
                if (sOnAir!!.schedule != null && sOnAir!!.schedule!!.isNotEmpty()) {
                    if (scheduleEntry?.track!=null) {
                        secondaryTitle.value = scheduleEntry.formattedArtists
                        mainTitle.value = scheduleEntry.track!!.title
                        thumbnail.value = scheduleEntry.track!!.coverUri
                        // Tracks with no selector id disable the like button and leave
                        // titleSelectorId and titleLiked as they were.
                        scheduleEntry.track!!.selectorId.let { selId ->
                            if (!selId.isNullOrEmpty()) {
                                enableLike.value = true
                                titleSelectorId.value = scheduleEntry.track!!.selectorId
                                // Signed-out users never hit the playlist lookup; the heart is
                                // just shown as not liked.
                                if (sUser != null) {
                                    isTrackLiked(selId)
                                } else titleLiked.value = false
                            } else enableLike.value = false
                        }
                    } else if (currentOnAirProgram != null) {
                        secondaryTitle.value = currentOnAirProgram.title
                        mainTitle.value = currentOnAirProgram.presenterWithHour
                        thumbnail.value = currentOnAirProgram.coverUri
                        enableLike.value = false
                    }
                }
            }
        }
    }

    private fun isTrackLiked(selectorId: String) {
        playRepository.isInPlaylist(selectorId, object : IsInPlaylistCallback {
            override fun onResult(selectorId: String, inPlaylist: Boolean) {
                // The callback may come from a background thread, hence postValue.
                titleLiked.postValue(inPlaylist)
            }
        })
    }

    private fun setPlayerControlsAndColor(webradio : Webradio?, replayEpisode : ReplayEpisode?, likedTrack : PlaylistItem?) {
        // When all three are null, the light background is used. A likedTrack alone with no
        // webradio or replay matches no branch and keeps the current color.
        if (webradio == null && replayEpisode == null && likedTrack == null) { //No user selected webradio or schedule track
            playerBackgroundColor.value = app.resources.getColor(R.color.player_background_light)
        } else if (replayEpisode!=null) {
            playerBackgroundColor.value = app.resources.getColor(R.color.replay_player_background)
        } else if(webradio != null) { //Normal webradio
            // The base color is stored without a leading '#', which Color.parseColor requires.
            // colors must not be null for a webradio here.
            webradio.colors!!.base.let { baseColor ->
                playerBackgroundColor.value = Color.parseColor("#$baseColor")
            }
        }
    }

    fun onClickHome(view: View) {
        // Each navbar view's tag holds its NAVBAR_*_TAG string; a view without a String tag
        // throws.
        activatedNavbarItem.value = view.tag as String
        showHomePlayer.value = true
    }

    fun onClickMiniPlayer() {
        activatedNavbarItem.value = NAVBAR_HOME_TAG
        showHomePlayer.value = true
    }

    fun onClickReplays(view: View) {
        activatedNavbarItem.value = view.tag as String
        // Offline mode opens the replay menu through newInstance(0) instead of the default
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
        // Called after the tag is set, so the unread indicator is hidden when the chat tab becomes
        // active.
        updateMessagingIndicator()
        showFragment.value = ConversationsMenuFragment.newInstance()
    }

    fun onClickMenu(view: View) {
        activatedNavbarItem.value = view.tag as String
        showFragment.value = MenuFragment()
    }

    fun onClickLike(view: View) {
        when {
            sUser == null -> {
                startActivity.value = RegisterActivity.getIntent(app, true, "like_title")
            }
            // The view tag carries the selector id of the current title; with no tag the tap does
            // nothing.
            view.tag != null -> {
                App.sendStatHit(app, "groupe_actions", "bouton_coeur_player_replie")
                manageTrackInPlaylist(view.tag as String)
            }
        }
    }

    private fun manageTrackInPlaylist(selectorId: String) {
        playRepository.manageTrackInPlaylist(selectorId, "bottom_player", object : ManageTrackInPlaylistCallback {
            override fun onSuccess(selectorId: String, isInPlaylist: Boolean) {
                // The heart is only lit if the answer is for the title still on screen; a reply
                // for an earlier track clears it instead.
                if (isInPlaylist && titleSelectorId.value != null && titleSelectorId.value == selectorId) {
                    titleLiked.postValue(true)
                } else {
                    titleLiked.postValue(false)
                }
            }
            override fun onError(errorMsg: String) {
                errorMessage.postValue(errorMsg)
            }
        })
    }

    fun onClickNext() {
        sendActionStatHit.value = "player_replie_bouton_next"
        service?.skipToNext(false, true)
    }

    fun onClickPlayStop() {
        // A null service throws here. A stop from the user also turns off audio auto-play. In any
        // state other than 2 or 4 the tap does nothing.
        if (service!!.state == 2) {
            setAutoPlayAudio.value = false
            service?.stop()
        } else if (service!!.state == 4) {
            service?.play()
        }
    }

    fun onClickStop() {
        service?.stop()
    }

    fun handleIntent(intent: Intent) {
        val uri = intent.data
        if (uri != null && FMUri.isFMUri(uri)) {
            // Null means the URI was handled another way (an activity, a messages screen or the
            // upgrade page), and no fragment is shown.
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
                // startActivity has priority over the messages deep link, which has priority over
                // showing a fragment.
                if (displayParams.startActivity != null) {
                    startActivity.value = displayParams.startActivity
                    null
                } else if (displayParams.showMessagesFragmentForWebradio != null) {
                    showMessagesActivityForWebradio.value = displayParams.showMessagesFragmentForWebradio
                    null
                } else {
                    when {
                        displayParams.messagingFragment != null -> {
                            // The chat fragment held by the app is released before a new messaging
                            // fragment replaces it.
                            app.releaseChatFragment()
                            displayParams.messagingFragment
                        }
                        else -> displayParams.fragment
                    }
                }
            } catch (e: UriNeedAppUpdateException) { //Show upgrade page
                // URIs this app version cannot handle send the user to the app's own store page.
                startActivity.value = Intent(Intent.ACTION_VIEW, Uri.parse(app.getString(R.string.zalmerix_fm_self_url)))
                null
            }
            // HomeFragment is never pushed, since home is the base screen already shown.
            if (fragmentToDisplay != null && fragmentToDisplay !is HomeFragment)
                showFragment.value = fragmentToDisplay
        }
    }

    fun onDestroyView() {
        // Clearing the single events stops old fragments or dialogs being sent again when the view
        // is rebuilt.
        showFragment.value = null
        showDialog.value = null
    }

    fun isHomePlayerVisible() : Boolean {
        if (showHomePlayer.value == true) return true

        // On layouts where isTablet710dp is true the home player is always visible, whatever
        // showHomePlayer holds.
        if (app.resources.getBoolean(R.bool.isTablet710dp)) return true

        return false
    }

    companion object {
        const val MAX_SPONSORED_NEWS = 6

        const val NAVBAR_HOME_TAG = "home"
        const val NAVBAR_PODCASTS_TAG = "podcasts"
        const val NAVBAR_VIDEOS_TAG = "videos"
        const val NAVBAR_CHAT_TAG = "chat"
        const val NAVBAR_MENU_TAG = "menu"

        /* Display cover art for # ms */
        const val PROGRAM_COVER_ALTERNATE_DELAY = 10000L
    }
}
