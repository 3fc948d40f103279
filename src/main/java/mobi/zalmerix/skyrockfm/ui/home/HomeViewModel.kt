/*
 * Drives the home screen. It copies the bound SFMService's state into LiveData for the player:
 * title, next track, cover, like avatars, gradient and studio-message hint. It also fetches on-air
 * data for every radio, the edito banner and webradio sponsors and news through the injected APIs.
 * init must run first, because setPlayerData, the carousel clicks and the main-radio card all read
 * the service it stores and do nothing without it. A java.util.Timer polls the multi-radio
 * endpoint on IO and then hops to Main to refresh the main-radio card. Every request runs in
 * viewModelScope under one handler that turns failures into an error message.
 */
package mobi.zalmerix.skyrockfm.ui.home

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View

import androidx.collection.LongSparseArray
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import java.util.Timer
import java.util.TimerTask

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.SFMService
import mobi.zalmerix.skyrockfm.api.Api
import mobi.zalmerix.skyrockfm.database.PlayRepository
import mobi.zalmerix.skyrockfm.entity.Actus
import mobi.zalmerix.skyrockfm.entity.Article
import mobi.zalmerix.skyrockfm.entity.OnAir
import mobi.zalmerix.skyrockfm.entity.OnAirScheduleEntry
import mobi.zalmerix.skyrockfm.entity.Program2013
import mobi.zalmerix.skyrockfm.entity.Webradio
import mobi.zalmerix.skyrockfm.entity.WebradioSponsorList
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.alarm.AlarmFragment
import mobi.zalmerix.skyrockfm.ui.main.CoverForRadio
import mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel
import mobi.zalmerix.skyrockfm.ui.main.PlayerStateViewModel
import mobi.zalmerix.skyrockfm.ui.news.NewsListFragment
import mobi.zalmerix.skyrockfm.ui.recentsounds.RecentSoundsFragment
import mobi.zalmerix.skyrockfm.ui.studiomessage.StudioMessageActivity
import mobi.zalmerix.skyrockfm.ui.titlelikes.TitleLikesFragment
import mobi.zalmerix.skyrockfm.util.FMUri
import mobi.zalmerix.skyrockfm.util.SingleLiveEvent
import mobi.zalmerix.skyrockfm.util.UriNeedAppUpdateException

import org.koin.core.component.inject

/**
 * service, replayEpisode, replayGroup, playerBackgroundColor, startActivity, setAutoPlayAudio,
 * sendActionStatHit, thumbnail, errorMessage and api2020 are not declared here and are used as
 * members of the PlayerStateViewModel base.
 */
class HomeViewModel(app: App) : PlayerStateViewModel(app) {

    /**
     * Any exception thrown inside the launched requests lands here, is logged and becomes a
     * user-facing error message instead of crashing the app.
     */
    private val coroutineExceptionHanlder = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(
        CoroutineExceptionHandler.Key) {
        // Called on the failing coroutine's thread, usually Dispatchers.IO here, so the message
        // must go through postValue rather than value.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            App.log("MainActivity", exception)
            errorMessage.postValue(app.getString(R.string.error_api_incorrect))
        }
    }

    /**
     * Resolved lazily from Koin on first access; downloadStatuses below returns this repository's
     * own LiveData instance.
     */
    override val playRepository: PlayRepository by inject()

    /**
     * Reset to null in onDestroyView.
     */
    val showFragment = SingleLiveEvent<SFMFragment>()

    val api: Api by inject()
    val editoBanner = MutableLiveData<Article>()
    /**
     * loadEditoBanner only posts non-null articles, so this flips to true once a valid banner
     * arrives and stays true afterwards.
     */
    val editoBannerVisible = MediatorLiveData<Boolean>().apply {
        addSource(editoBanner) { value = it != null }
    }

    /**
     * Left unset unless the server config has a non-empty zone name, which init formats with
     * R.string.flux_s.
     */
    val mainRadioZoneName = MutableLiveData<String>()

    /**
     * Filled by _setMainRadioData, with either the current track or, without one, the program's
     * presenter, title and cover.
     */
    val mainRadioProgram: MutableLiveData<Program2013?> = MutableLiveData<Program2013?>()
    val mainRadioTitle: MutableLiveData<String> = MutableLiveData<String>()
    val mainRadioSecondaryTitle: MutableLiveData<String> = MutableLiveData<String>()
    val mainRadioThumbnail: MutableLiveData<String> = MutableLiveData<String>()

    val showMessagesActivityForWebradio = SingleLiveEvent<String>()

    val startReplayUri = SingleLiveEvent<Uri>()

    // Home player, beyond the shared player state
    private val modeOffline = MutableLiveData<Boolean>(false)
    val programTitle = MutableLiveData<String>()
    val nextTrack = MutableLiveData<OnAirScheduleEntry>()
    val enableTelex = MutableLiveData<Boolean>(false)
    val telexHint = MutableLiveData<String>()
    val likeProfileUrl1 = MutableLiveData<String>()
    val likeProfileUrl2 = MutableLiveData<String>()
    val cover = MutableLiveData<CoverForRadio>()
    val sponsors = MutableLiveData<WebradioSponsorList>()
    val news = MutableLiveData<Actus>()
    val radiosPrograms = MutableLiveData<Map<String, OnAir>>()
    val playerBackgroundGradient = MutableLiveData<Drawable>()
    val replayDownloading = MutableLiveData<Boolean>(false)
    val downloadStatuses: MutableLiveData<LongSparseArray<Int>>
        get() = playRepository.downloadStatuses

    /**
     * The live webradio played, null for the main station (and during a replay).
     */
    private val playedWebradio = MutableLiveData<Webradio?>(null)

    /**
     * Each source reads the other's current value, so the button shows while a replay or a live
     * webradio plays; for example, switching from webradio A to a replay keeps it true throughout.
     */
    val showBackToLiveButton = MediatorLiveData<Boolean>().apply {
        addSource(replayEpisode) { value = it != null || playedWebradio.value != null }
        addSource(playedWebradio) { value = it != null || replayEpisode.value != null }
    }
    /**
     * True only for a replay while not offline; an episode with modeOffline true gives false.
     */
    val showReplayDownload = MediatorLiveData<Boolean>().apply {
        addSource(replayEpisode) { value = it != null && modeOffline.value != true }
        addSource(modeOffline) { value = !it && replayEpisode.value != null }
    }

    /**
     * Last position the service reported for the replay played, for the skip buttons.
     */
    var positionMs = 0L

    /**
     * radiosForCarousel starts as [null], so the main station already sits at position 0 before
     * setWebradios is called.
     */
    private var webradios: List<Webradio> = ArrayList()
    private var radiosForCarousel: List<Webradio?> = listOf(null)
    private var multiOnAirTimer: Timer? = null

    /**
     * Returns the private LiveData itself, so callers can write it; when it is true, replay
     * downloads are hidden and sponsor and news loading is skipped.
     */
    fun getModeOffline(): MutableLiveData<Boolean> = modeOffline

    /**
     * The service must be stored before setPlayerData, because that method returns early when
     * service is null.
     */
    fun init(service: SFMService?) {
        this.service = service
        val serverConfig = App.sServerConfig
        if (serverConfig != null && !serverConfig.zoneName.isNullOrEmpty()) {
            mainRadioZoneName.value = getApp().getString(R.string.flux_s, serverConfig.zoneName)
        }
        setPlayerData()
        setPlayerState()
        updateAlarmIndicator()
    }

    //////////////// radio carousel: the main station (null) first, then the webradios
    fun setWebradios(list: List<Webradio>) {
        webradios = list
        // Webradios [A, B] give [null, A, B], so getWebradioPositionInCarousel(B) returns 2.
        radiosForCarousel = listOf<Webradio?>(null) + list
    }

    fun getRadiosOrderedForCarousel(): List<Webradio?> = radiosForCarousel

    fun getMainRadioPosition(): Int = 0

    /**
     * Position of a webradio in the carousel (null: the main station); -1 when it is not there.
     */
    fun getWebradioPositionInCarousel(webradio: Webradio?): Int {
        if (webradio == null) return getMainRadioPosition()
        // Matches by id, not by reference, so a fresh copy of a webradio still finds its slot.
        return radiosForCarousel.indexOfFirst { it?.id == webradio.id }
    }

    /**
     * An out-of-range position returns null, the same value as the main station at 0.
     */
    fun getWebRadioForPosition(position: Int): Webradio? = radiosForCarousel.getOrNull(position)

    //////////////// on-air data of every radio, every MULTI_ON_AIR_REFRESH_DELAY_MS
    fun startMultiOnAirTimer() {
        // Stopping first keeps at most one timer alive; the initial delay of 0 fires a load
        // immediately, then every MULTI_ON_AIR_REFRESH_DELAY_MS.
        stopMultiOnAirTimer()
        multiOnAirTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    loadRadiosPrograms()
                }
            }, 0L, HomeFragment.MULTI_ON_AIR_REFRESH_DELAY_MS)
        }
    }

    fun stopMultiOnAirTimer() {
        // A cancelled Timer cannot be rescheduled, which is why startMultiOnAirTimer builds a new
        // one each time.
        multiOnAirTimer?.cancel()
        multiOnAirTimer = null
    }

    /**
     * Called on the Timer's thread; launching a coroutine keeps the network call off that thread
     * and inside viewModelScope.
     */
    private fun loadRadiosPrograms() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val response = api.request().onAirMultiradios()
            if (response.isSuccessful && response.body() != null) {
                val radios = response.body()!!.radios
                radiosPrograms.postValue(radios)
                // setMainRadioData writes LiveData through value, which has to happen on the main
                // thread, hence the switch to Main.
                launch(Dispatchers.Main) { setMainRadioData(radios) }
            }
        }
    }

    override fun setPlayerData() {
        // Runs the base update first, then the home-only fields; without a service only the base
        // part runs.
        super.setPlayerData()
        val service = service ?: return
        val webradio = service.webradio
        val episode = service.replayEpisode
        // During a replay this is null even if the service still holds a webradio, so
        // showBackToLiveButton depends on replayEpisode instead.
        playedWebradio.value = if (episode == null) webradio else null

        val onAir = App.sOnAir
        val program = onAir?.program
        // The schedule entry exists only for live listening, and the program is passed only when
        // the main station plays.
        val entry = if (onAir != null && episode == null) onAir.getPlayingScheduleEntry(service, if (webradio == null) program else null, false) else null

        // The title comes from the replay group's title, else the webradio name, else the
        // program's complete title, with "" as the last fallback.
        programTitle.value = when {
            episode != null -> replayGroup.value?.title ?: ""
            webradio != null -> webradio.name ?: ""
            else -> program?.completeTitle ?: ""
        }
        // The next track is shown only when the cached on-air belongs to the radio being played;
        // both ids are null for the main station, so a stale on-air of another radio yields null.
        nextTrack.value = if (episode == null && onAir != null && onAir.webradio?.id == webradio?.id) onAir.getNextSchedule(service.getNowPlayingTrackUid()) else null

        // Studio messages are open for the main live station and the webradios that take them.
        enableTelex.value = episode == null && (webradio == null || webradio.messaging != null)
        telexHint.value = if (webradio != null) webradio.messaging?.prompt ?: "" else program?.telexMessage ?: ""

        val likes = entry?.likes
        // These are the avatars of the first two likes; with one like, the second URL is null.
        likeProfileUrl1.value = likes?.getOrNull(0)?.avatarUrl
        likeProfileUrl2.value = likes?.getOrNull(1)?.avatarUrl

        // The big cover is preferred, with the regular cover as fallback.
        cover.value = CoverForRadio(webradio?.id, entry?.track?.coverBigUri ?: entry?.track?.coverUri)

        // The gradient runs top to bottom from the background colour to transparent and is left
        // unchanged until a colour is known.
        playerBackgroundColor.value?.let { color ->
            playerBackgroundGradient.value = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(color, Color.TRANSPARENT))
        }

        // A replay has no sponsors or news, so both are cleared.
        if (episode == null) loadSponsorsAndNews(webradio) else {
            sponsors.value = null
            news.value = null
        }
    }

    /**
     * Sponsors and news of the webradio played (none for the main station), cached in App.
     */
    private fun loadSponsorsAndNews(webradio: Webradio?) {
        val id = webradio?.id
        // The main station has no id here, and offline mode skips loading, so both values are
        // cleared in either case.
        if (id == null || modeOffline.value == true) {
            sponsors.value = null
            news.value = null
            return
        }
        val cachedSponsors = App.webradiosSponsors[id]
        val cachedNews = App.webradiosNews[id]
        if (cachedSponsors != null && !cachedSponsors.isExpired()) {
            // The identity check avoids re-emitting the same cached object to observers on every
            // player update.
            if (sponsors.value !== cachedSponsors) sponsors.value = cachedSponsors
        }
        if (cachedNews != null && !cachedNews.isExpired) {
            if (news.value !== cachedNews) news.value = cachedNews
        }
        // The method returns without a request only when the sponsors are fresh and the news is
        // either fresh or not needed, because the webradio has no news type.
        if (cachedSponsors != null && !cachedSponsors.isExpired() && (cachedNews != null && !cachedNews.isExpired || webradio.newsMetas?.type == null)) return

        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            // Only the missing or expired part is fetched; fresh sponsors with stale news fetch
            // the news alone.
            if (cachedSponsors == null || cachedSponsors.isExpired()) {
                val response = api2020.request().getWebradioSponsors(id)
                response.body()?.takeIf { response.isSuccessful }?.let { list ->
                    list.webradioId = id
                    // Keeps newsMetas on the cached list because onClickMoreSponsorNews reads them
                    // from sponsors.
                    if (list.newsMetas == null) list.newsMetas = webradio.newsMetas
                    list.setUpdateTs(System.currentTimeMillis())
                    App.webradiosSponsors[id] = list
                    // The cache is always updated, but the UI is updated only if this webradio is
                    // still the one playing after the request returns.
                    if (service?.webradio?.id == id) sponsors.postValue(list)
                }
            }
            val type = webradio.newsMetas?.type
            if (type != null && (cachedNews == null || cachedNews.isExpired)) {
                // Fetches page 1, limited to MAX_SPONSORED_NEWS items.
                val response = api2020.request().getNewsList(type, 1, MainActivityViewModel.MAX_SPONSORED_NEWS)
                response.body()?.takeIf { response.isSuccessful }?.let { actus ->
                    actus.setUpdateTs(System.currentTimeMillis())
                    App.webradiosNews[id] = actus
                    if (service?.webradio?.id == id) news.postValue(actus)
                }
            }
        }
    }

    fun getDownloadStatus(downloadId: Long, sendInfoEvent: Boolean) {
        // Passes this ViewModel's scope and error handler so the repository's work is cancelled
        // with the ViewModel and reports failures the same way.
        playRepository.getDownloadStatus(viewModelScope, coroutineExceptionHanlder, downloadId, sendInfoEvent)
    }

    fun loadEditoBanner() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val response = api.request().getEditoBanners()
            if (response.isSuccessful) {
                val actus = response.body()
                // Only the first entry is shown as the banner, after hasValidEntry has approved
                // the list.
                if (actus != null && actus.hasValidEntry()) {
                    this@HomeViewModel.editoBanner.postValue(actus.list[0] as Article)
                }
            }
        }
    }

    fun onClickEditoBanner(view: View) {
        // The banner view carries its target URL as a String tag; without a tag the click does
        // nothing.
        val urlStr = view.tag as String?
        if (urlStr != null) {
            val url = Uri.parse(urlStr)
            handleUrlDisplay(url)
        }
    }

    private fun handleUrlDisplay(uri: Uri) {
        // In-app URIs resolve to one action, and the first non-null of activity, studio messages,
        // replay and fragment wins; any other URI opens through ACTION_VIEW.
        if (FMUri.isFMUri(uri)) {
            try {
                val action = FMUri.getFragmentToDisplay(uri, getApp())
                if (action.startActivity != null) {
                    startActivity.value = action.startActivity
                } else if (action.showMessagesFragmentForWebradio != null) {
                    showMessagesActivityForWebradio.value = action.showMessagesFragmentForWebradio
                } else if (action.replayAudioToStart != null) {
                    startReplayUri.value = action.replayAudioToStart
                } else if (action.getFragment() != null) {
                    showFragment.value = action.getFragment()
                }
            } catch (e: UriNeedAppUpdateException) {
                // URIs this version cannot handle open the URL from R.string.zalmerix_fm_self_url
                // instead.
                startActivity.value = Intent(Intent.ACTION_VIEW, Uri.parse(getApp().getString(R.string.zalmerix_fm_self_url)))
            }
        } else {
            startActivity.value = Intent(Intent.ACTION_VIEW, uri)
        }
    }

    fun onRadioSelected(webradio: Webradio) {
        val service = service ?: return
        // Tapping the webradio already selected toggles it, stopping playback if it is running and
        // playing it if stopped; any other webradio switches the service to it.
        if (service.webradio != null && service.webradio!!.id == webradio.id) {
            if (service.state != SFMService.STATE_STOPPED) {
                // Auto-play is turned off before a user-requested stop.
                setAutoPlayAudio.value = false
                service.stop()
            } else {
                service.play()
            }
        } else {
            service.switchRadio(webradio)
        }
    }

    fun onClickPlayPauseLive() {
        val service = service ?: return
        // Switching to null starts the main station whenever a webradio or replay is active or
        // playback is stopped; only a running main live stream gets stopped.
        if (service.webradio != null || service.replayEpisode != null || service.state == SFMService.STATE_STOPPED) {
            service.switchRadio(null)
        } else {
            setAutoPlayAudio.value = false
            service.stop()
        }
    }

    fun setMainRadioData(multiOnAir: Map<String, OnAir>) {
        val srv = service ?: return
        // When a webradio is involved, App.sOnAir describes that webradio, so the main station's
        // data is taken from the multi-radio map under the main radio id.
        if (srv.webradio != null || App.sOnAir?.webradio != null) {
            val mainRadioId = App.sServerConfig!!.getMainRadioId()
            if (multiOnAir.containsKey(mainRadioId)) {
                multiOnAir[mainRadioId]?.let {
                    _setMainRadioData(srv, it, false)
                }
            }
        } else {
            App.sOnAir?.let {
                _setMainRadioData(srv, it, true)
            }
        }
    }

    /**
     * mainRadioProgram is posted, but the other three fields are set through value, so this must
     * run on the main thread.
     */
    fun _setMainRadioData(srv: SFMService, onAir: OnAir, mainRadioPlaying: Boolean) {
        val program = onAir.program
        mainRadioProgram.postValue(program)
        val playingScheduleEntry = onAir.getPlayingScheduleEntry(srv,
            if (mainRadioPlaying) { program } else null, false)
        // A playing track takes priority; without one, the program's presenter and hour, title and
        // 300px cover are shown.
        if (playingScheduleEntry != null) {
            mainRadioTitle.value = playingScheduleEntry.track!!.title
            mainRadioSecondaryTitle.value = playingScheduleEntry.formattedArtists
            mainRadioThumbnail.value = playingScheduleEntry.track!!.coverUri
        } else if (program != null) {
            mainRadioTitle.value = program.presenterWithHour
            mainRadioSecondaryTitle.value = program.title
            mainRadioThumbnail.value = program.coverUri300
        }
    }

    fun onClickStudioMessage() {
        startActivity.value = StudioMessageActivity.getIntent(getApp(), "live")
    }

    fun onClickProgramTitle() {
        // Does nothing when the current program has no main URI.
        val uri = App.sOnAir?.program?.mainUri ?: return
        handleUrlDisplay(Uri.parse(uri))
    }

    fun onClickAlarm() {
        showFragment.value = AlarmFragment()
    }

    fun onClickRecentSounds() {
        showFragment.value = RecentSoundsFragment()
    }

    fun onClickDownloadReplay() {
        val episode = replayEpisode.value ?: return
        // Guards against starting a second download of the same episode; replayDownloading stays
        // true here once set.
        if (episode.isDownloaded || replayDownloading.value == true) return
        replayDownloading.value = true
        playRepository.downloadReplay(viewModelScope, coroutineExceptionHanlder, episode)
    }

    fun onClickNextFromPlayerMaximized() {
        // Sends the stat hit before delegating the skip to the service.
        sendActionStatHit.value = "player_deplie_bouton_next"
        service?.skipToNext(false, true)
    }

    fun onClickPreviousFromPlayerMaximized() {
        sendActionStatHit.value = "player_deplie_bouton_previous"
        service?.skipToPrevious()
    }

    fun onClickBackToLive() {
        service?.switchRadio(null)
    }

    fun onClickMoreSponsorNews() {
        val metas = sponsors.value?.newsMetas ?: return
        val type = metas.type
        val webview = metas.webview
        if (webview != null) {
            handleUrlDisplay(Uri.parse(webview))
        } else if (type != null) {
            showFragment.value = NewsListFragment.newInstance(type)
        }
    }

    /**
     * The skip buttons carry their signed number of seconds in their tag.
     */
    fun onClickSkipSeconds(view: View) {
        val seconds = view.tag as? Int ?: return
        // For example, positionMs 5000 with tag -10 gives -5000, clamped to 0, while positionMs
        // 60000 with tag 30 seeks to 90000.
        service?.seekTo((positionMs + seconds * 1000L).coerceAtLeast(0L).toInt())
    }

    fun onClickLikeProfile(view: View) {
        // The view's tag holds the selector id; the current thumbnail, or "", goes along to the
        // likes screen.
        val selectorId = view.tag as? String ?: return
        showFragment.value = TitleLikesFragment.newInstance(selectorId, thumbnail.value ?: "")
    }

    fun onDestroyView() {
        // The ViewModel outlives the view, so the pending fragment is cleared and polling stops
        // when the view goes away.
        showFragment.value = null
        stopMultiOnAirTimer()
    }

    override fun onCleared() {
        // Stopping the timer keeps its thread from calling into a cleared ViewModel.
        stopMultiOnAirTimer()
        super.onCleared()
    }
}
