/*
 * Mirrors the bound SFMService into LiveData for the player views. setPlayerState derives the
 * playing and buffering flags. setPlayerData picks replay or live titles, cover and like state
 * from the service's replay episode, its webradio and the global sOnAir schedule. Nothing is read
 * until the service field is assigned. setPlayerControlsAndColor is the one place the background
 * colour is chosen, and subclasses may override it. Like taps go through playRepository, whose
 * callbacks post their results back. One-shot requests to the hosting screen travel as
 * SingleLiveEvents.
 */
package mobi.zalmerix.skyrockfm.ui.main

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.lifecycle.MutableLiveData
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.App.Companion.sOnAir
import mobi.zalmerix.skyrockfm.App.Companion.sUser
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.SFMService
import mobi.zalmerix.skyrockfm.database.IsInPlaylistCallback
import mobi.zalmerix.skyrockfm.database.ManageTrackInPlaylistCallback
import mobi.zalmerix.skyrockfm.database.PlayRepository
import mobi.zalmerix.skyrockfm.entity.LiveVideo
import mobi.zalmerix.skyrockfm.entity.PlaylistItem
import mobi.zalmerix.skyrockfm.entity.ReplayEpisode
import mobi.zalmerix.skyrockfm.entity.ReplayGroup
import mobi.zalmerix.skyrockfm.entity.Webradio
import mobi.zalmerix.skyrockfm.ui.SFMViewModel
import mobi.zalmerix.skyrockfm.ui.alarm.AlarmClockSettings
import mobi.zalmerix.skyrockfm.ui.register.RegisterActivity
import mobi.zalmerix.skyrockfm.util.SingleLiveEvent

/**
 * What the mini player (MainActivityViewModel) and the home player (HomeViewModel) both show of
 * the SFMService: titles, cover, like button, colour, play and buffering state, alarm indicator.
 */
abstract class PlayerStateViewModel(app: App) : SFMViewModel(app) {

    /**
     * Each subclass provides this; it answers the playlist lookups and toggles for the like
     * button.
     */
    abstract val playRepository: PlayRepository

    @JvmField
    var service: SFMService? = null

    /**
     * These carry requests for the hosting screen to act on: an intent to launch, a stat hit name,
     * an error text and an auto-play choice.
     */
    val startActivity = SingleLiveEvent<Intent>()
    val sendActionStatHit = SingleLiveEvent<String>()
    val errorMessage = SingleLiveEvent<String>()
    val setAutoPlayAudio = SingleLiveEvent<Boolean?>()

    //Player
    val mainTitle = MutableLiveData<String>("")
    val secondaryTitle = MutableLiveData<String>("")
    val thumbnail = MutableLiveData<String?>()
    val enableLike = MutableLiveData<Boolean?>(false)
    val playerBackgroundColor = MutableLiveData<Int>()
    val titleSelectorId = MutableLiveData<String?>()
    val titleLiked = MutableLiveData<Boolean?>(false)
    /**
     * It starts true, so the player shows buffering until the first setPlayerState call.
     */
    val buffering = MutableLiveData<Boolean?>(true)
    val playing = MutableLiveData<Boolean>(false)

    val replayEpisode = MutableLiveData<ReplayEpisode>(null)
    val replayGroup = MutableLiveData<ReplayGroup>(null)

    val showAlarmActiveIndicator = MutableLiveData<Boolean>(false)

    fun getService(): SFMService? = service

    fun updateAlarmIndicator() {
        // The settings are read fresh on each call, so the indicator only changes when this is
        // called again.
        showAlarmActiveIndicator.value = AlarmClockSettings(app).isActive()
    }

    // Service state 2 is playing, 4 is buffering
    fun setPlayerState() {
        // let runs even when service is null, so a missing service gives a null state and counts
        // as buffering. Only state 2 (playing) and 4 clear the buffering flag.
        service?.state.let {
            // postValue is used so this can be called from a non-main thread; the values land on a
            // later main loop pass, not right away.
            buffering.postValue(it == null || (it != SFMService.STATE_PLAYING && it != SFMService.STATE_STOPPED))
        }
        // With STATE_PLAYING, playing is true and buffering false; with STATE_STOPPED both are
        // false; with any other state, or no service, buffering is true and playing false.
        playing.postValue(service?.state == SFMService.STATE_PLAYING)
    }

    open fun setPlayerData() {
        // Without a service nothing is updated, so the player keeps whatever it showed before.
        val service = this.service ?: return

        // Published before the branch so showPlayerInOfflineMode reacts before the titles change.
        replayEpisode.value = service.replayEpisode

        val replayEpisode = service.replayEpisode
        if (replayEpisode!=null) {

            // A replay always takes the replay background colour, whatever webradio the service
            // holds.
            setPlayerControlsAndColor(webradio = null, replayEpisode = replayEpisode, likedTrack = null)

            mainTitle.value = replayEpisode.title
            secondaryTitle.value = replayEpisode.formattedDate
            thumbnail.value = replayEpisode.cover100
            // Replay episodes cannot be liked, so the heart is switched off whatever it showed
            // before.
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
            // If this returns null, or an entry without a track, the program branch below supplies
            // the titles.
            val scheduleEntry = curOnAir.getPlayingScheduleEntry(service, userSelectedWebradio, false)

            // This may be null; then, when the entry has no track either, no title is updated.
            val currentOnAirProgram = sOnAir!!.program

            // The colour is set before the title checks, so it follows the webradio even when the
            // titles stay unchanged.
            setPlayerControlsAndColor(webradio = curWebradio, replayEpisode = null, likedTrack = null)

            // Track or program titles are only shown when the service plays the on-air webradio;
            // any other webradio keeps the previous titles.
            if (curWebradio?.id == sOnAir!!.webradio?.id) {
                // A null or empty schedule leaves titles, cover and like state as they were.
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
                                    // The lookup answers asynchronously, so titleLiked changes
                                    // some time after the titles.
                                    isTrackLiked(selId)
                                } else titleLiked.value = false
                            } else enableLike.value = false
                        }
                    } else if (currentOnAirProgram != null) {
                        secondaryTitle.value = currentOnAirProgram.title
                        // The program title goes on the secondary line and the presenter with the
                        // hour on the main line, the reverse of the track case.
                        mainTitle.value = currentOnAirProgram.presenterWithHour
                        thumbnail.value = currentOnAirProgram.coverUri
                        enableLike.value = false
                    }
                }
            }
        }
    }

    /**
     * Asks the repository whether the title is in the user's playlist; the answer reaches
     * titleLiked through a post.
     */
    private fun isTrackLiked(selectorId: String) {
        playRepository.isInPlaylist(selectorId, object : IsInPlaylistCallback {
            override fun onResult(selectorId: String, inPlaylist: Boolean) {
                // The callback may come from a background thread, hence postValue.
                titleLiked.postValue(inPlaylist)
            }
        })
    }

    /**
     * setPlayerData calls this with either a replay or a webradio. Example: a webradio whose
     * colors.base is "1A2B3C" is parsed as "#1A2B3C". A base that is not a valid colour string
     * makes Color.parseColor throw IllegalArgumentException.
     */
    protected open fun setPlayerControlsAndColor(webradio : Webradio?, replayEpisode : ReplayEpisode?, likedTrack : PlaylistItem?) {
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

    fun onClickLike(view: View) {
        when {
            sUser == null -> {
                // Signed-out users go to registration with the origin "like_title" instead of
                // toggling the title.
                startActivity.value = RegisterActivity.getIntent(app, true, "like_title")
            }
            // The view tag carries the selector id of the current title; with no tag the tap does
            // nothing.
            view.tag != null -> {
                App.sendStatHit(app, "groupe_actions", "bouton_coeur_player_replie")
                // The tag is cast straight to String, so the view must carry the selector id as a
                // String.
                manageTrackInPlaylist(view.tag as String)
            }
        }
    }

    private fun manageTrackInPlaylist(selectorId: String) {
        // The repository toggles the title's playlist membership, with "bottom_player" as the
        // origin.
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
                // Errors are posted for the screen to show; titleLiked is left unchanged.
                errorMessage.postValue(errorMsg)
            }
        })
    }

    fun onClickPlayStop() {
        // A stop from the user also turns off audio auto-play. In any state other than 2 or 4
        // the tap does nothing.
        val service = service ?: return
        if (service.state == SFMService.STATE_PLAYING) {
            // Auto-play is turned off before stopping, so the stop holds.
            setAutoPlayAudio.value = false
            service.stop()
        } else if (service.state == SFMService.STATE_STOPPED) {
            service.play()
        }
    }

    fun onClickStop() {
        // Unlike onClickPlayStop, this stops whatever the state is and leaves auto-play as it is.
        service?.stop()
    }

    /**
     * The live video of the station, shown by the covers carousel while it is on air.
     */
    fun onClickLiveVideo(video: LiveVideo) {
        // A video with no external URL is ignored, and no stat hit is sent.
        val url = video.externalStreamWebUrl ?: return
        sendActionStatHit.value = "clic_lecture_video_live"
        // ACTION_VIEW hands the URL to whichever app on the device handles it.
        startActivity.value = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    }
}
