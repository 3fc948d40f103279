package mobi.zalmerix.skyrockfm.ui.home

import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.SFMService
import mobi.zalmerix.skyrockfm.api.Api
import mobi.zalmerix.skyrockfm.entity.Article
import mobi.zalmerix.skyrockfm.entity.OnAir
import mobi.zalmerix.skyrockfm.entity.Program
import mobi.zalmerix.skyrockfm.entity.Webradio
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.SFMViewModel
import mobi.zalmerix.skyrockfm.ui.studiomessage.StudioMessageActivity
import mobi.zalmerix.skyrockfm.util.FMUri
import mobi.zalmerix.skyrockfm.util.SingleLiveEvent
import mobi.zalmerix.skyrockfm.util.UriNeedAppUpdateException

import org.koin.core.component.inject

class HomeViewModel(app: App) : SFMViewModel(app) {

    /**
     * Any exception thrown inside the launched banner request lands here, is logged and becomes a
     * user-facing error message instead of crashing the app.
     */
    private val coroutineExceptionHanlder = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(
        CoroutineExceptionHandler.Key) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            App.log("MainActivity", exception)
            // postValue is required because the handler can run on an IO thread, where setting the
            // value directly is not allowed.
            errorMessage.postValue(app.getString(R.string.error_api_incorrect))
        }
    }

    val errorMessage = SingleLiveEvent<String>()
    val showFragment = SingleLiveEvent<SFMFragment>()
    val startActivity = SingleLiveEvent<Intent>()

    val api: Api by inject()
    var service: SFMService? = null
    val editoBanner = MutableLiveData<Article>()

    val mainRadioZoneName = MutableLiveData<String>()

    val setAutoPlayAudio = SingleLiveEvent<Boolean>()

    val mainRadioProgram: MutableLiveData<Program> = MutableLiveData<Program>()
    val mainRadioTitle: MutableLiveData<String> = MutableLiveData<String>()
    val mainRadioSecondaryTitle: MutableLiveData<String> = MutableLiveData<String>()
    val mainRadioThumbnail: MutableLiveData<String> = MutableLiveData<String>()


    val showMessagesActivityForWebradio = SingleLiveEvent<String>()

    val startReplayUri = SingleLiveEvent<Uri>()

    fun init() {
        val serverConfig = App.sServerConfig
        // Null or empty zone names leave the label unset, so it keeps whatever value it had
        // before.
        if (serverConfig != null && !serverConfig.zoneName.isNullOrEmpty()) {
            mainRadioZoneName.value = getApp().getString(R.string.flux_s, serverConfig.zoneName)
        }
    }

    fun loadEditoBanner() {
        // The network call runs on IO, so the banner is published with postValue rather than by
        // setting the value.
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val response = api.request().getEditoBanners()
            if (response.isSuccessful) {
                val actus = response.body()
                // Only the first entry is shown; hasValidEntry is checked first so the list[0]
                // access rests on it.
                if (actus != null && actus.hasValidEntry()) {
                    this@HomeViewModel.editoBanner.postValue(actus.list[0] as Article)
                }
            }
        }
    }

    fun onClickEditoBanner(view: View) {
        // The banner view carries its target URL in its tag; a view without a tag does nothing on
        // click.
        val urlStr = view.tag as String?
        if (urlStr != null) {
            val url = Uri.parse(urlStr)
            handleUrlDisplay(url)
        }
    }

    private fun handleUrlDisplay(uri: Uri) {
        if (FMUri.isFMUri(uri)) {
            try {
                val action = FMUri.getFragmentToDisplay(uri, getApp().applicationContext)
                // Only the first non-null action is used, in this order: activity, webradio
                // messages, replay, then fragment.
                if (action.startActivity != null) {
                    startActivity.value = action.startActivity
                } else if (action.showMessagesFragmentForWebradio != null) {
                    showMessagesActivityForWebradio.value = action.showMessagesFragmentForWebradio
                } else if (action.replayAudioToStart != null) {
                    startReplayUri.value = action.replayAudioToStart
                } else if (action.fragment != null) {
                    showFragment.value = action.fragment
                }
            } catch (e: UriNeedAppUpdateException) {
                startActivity.value = Intent(Intent.ACTION_VIEW, Uri.parse(getApp().getString(R.string.zalmerix_fm_self_url)))
            }
        } else {
            startActivity.value = Intent(Intent.ACTION_VIEW, uri)
        }
    }

    fun onRadioSelected(webradio: Webradio) {
        val service = service ?: return
        // Tapping the webradio that is already selected toggles it by state (stop unless state is
        // 4, otherwise play); any other webradio switches over.
        if (service.webradio != null && service.webradio!!.id == webradio.id) {
            if (service.state != 4) {
                // Auto-play is cleared before an explicit stop so the player does not start again
                // by itself.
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
        // Passing null to switchRadio goes back to the main live stream when a webradio or replay
        // is active or the state is 4.
        if (service.webradio != null || service.replayEpisode != null || service.state == 4) {
            service.switchRadio(null)
        } else {
            setAutoPlayAudio.value = false
            service.stop()
        }
    }

    fun setMainRadioData(multiOnAir: Map<String, OnAir>) {
        val srv = service ?: return
        // While a webradio is playing, main-radio data comes from the multi on-air map keyed by
        // mainRadioId; otherwise the global on-air data is used.
        if (srv.webradio != null || App.sOnAir?.webradio != null) {
            // The double-bang assumes the server config is loaded whenever a webradio is active.
            val mainRadioId = App.sServerConfig!!.mainRadioId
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
     * Titles are set directly, so this must run on the main thread, while the program is posted.
     */
    fun _setMainRadioData(srv: SFMService, onAir: OnAir, mainRadioPlaying: Boolean) {
        val program = onAir.program
        mainRadioProgram.postValue(program)
        val playingScheduleEntry = onAir.getPlayingScheduleEntry(srv,
            if (mainRadioPlaying) { program } else null, false)
        if (playingScheduleEntry != null) {
            // A schedule entry found here is expected to have a track; a null track would throw.
            mainRadioTitle.value = playingScheduleEntry.track!!.title
            mainRadioSecondaryTitle.value = playingScheduleEntry.formattedArtists
            mainRadioThumbnail.value = playingScheduleEntry.track.coverUri
        } else if (program != null) {
            mainRadioTitle.value = onAir.program.presenterWithHour
            mainRadioSecondaryTitle.value = onAir.program.title
            mainRadioThumbnail.value = onAir.program.coverUri300
        }
    }

    fun onClickStudioMessage() {
        startActivity.value = StudioMessageActivity.getIntent(getApp(), "live")
    }
}
