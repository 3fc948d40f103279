/*
 * Loads one program by slug from the API and turns user actions on its screen into LiveData state
 * and one-shot SingleLiveEvent signals that the view observes. load(slug) stores the slug, then
 * posts the program, its colours, its first page of news and the hasMoreNews flag from an IO
 * coroutine. onClickLoadMoreNews reuses that slug and appends to the list already in news, so it
 * only works after a load has succeeded. Failed responses and thrown exceptions both end up in
 * errorMessage, and the shared exception handler also clears loading.
 */
package mobi.zalmerix.skyrockfm.ui.programs

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.api.Api
import mobi.zalmerix.skyrockfm.database.EditoRepository
import mobi.zalmerix.skyrockfm.database.ManageTrackInPlaylistCallback
import mobi.zalmerix.skyrockfm.database.PlayRepository
import mobi.zalmerix.skyrockfm.entity.Contest
import mobi.zalmerix.skyrockfm.entity.News
import mobi.zalmerix.skyrockfm.entity.OnAir
import mobi.zalmerix.skyrockfm.entity.Presenter
import mobi.zalmerix.skyrockfm.entity.Program
import mobi.zalmerix.skyrockfm.entity.ReplayEpisode
import mobi.zalmerix.skyrockfm.entity.ReplayProgram
import mobi.zalmerix.skyrockfm.entity.Video
import mobi.zalmerix.skyrockfm.entity.VideoCategory
import mobi.zalmerix.skyrockfm.ui.SFMViewModel
import mobi.zalmerix.skyrockfm.ui.contests.ContestDetailFragment
import mobi.zalmerix.skyrockfm.ui.news.GenericNewsAdapter
import mobi.zalmerix.skyrockfm.ui.news.NewsDetailFragment
import mobi.zalmerix.skyrockfm.ui.playlist.PlaylistFragment
import mobi.zalmerix.skyrockfm.ui.presenters.PresenterFragment
import mobi.zalmerix.skyrockfm.ui.register.RegisterActivity
import mobi.zalmerix.skyrockfm.ui.replay.ReplayProgramFragment
import mobi.zalmerix.skyrockfm.ui.video.GenericVideosAdapter
import mobi.zalmerix.skyrockfm.ui.video.VideoCategoryFragment
import mobi.zalmerix.skyrockfm.util.FMUri
import mobi.zalmerix.skyrockfm.util.SingleLiveEvent
import mobi.zalmerix.skyrockfm.util.UriNeedAppUpdateException

/**
 * Implements the adapters' listener interfaces, so clicks in the replay, news and video lists come
 * straight to these methods.
 */
class ProgramViewModel(
    app: App,
    val playRepository: PlayRepository,
    private val editoRepository: EditoRepository,
    val api: Api
) :
    SFMViewModel(app),
    ProgramReplaysAdapter.Listener,
    GenericNewsAdapter.Listener,
    GenericVideosAdapter.Listener {

    /**
     * onClickReplayProgram and onClickAllReplays read replayGroupId from here, so they do nothing
     * until a program has been posted.
     */
    val data = MutableLiveData<Program>()
    val errorMessage = SingleLiveEvent<String>()
    val showFragment = SingleLiveEvent<Fragment?>()
    /**
     * Starts as true so the screen shows progress before load has run.
     */
    val loading = MutableLiveData(true)
    val launchVideoPlayer = SingleLiveEvent<Video?>()
    val goBack = SingleLiveEvent<Boolean?>()
    val playPauseReplay = SingleLiveEvent<ReplayEpisode?>()
    /**
     * Page 1 is the news embedded in the program response. load resets it and each load-more click
     * increments it before requesting, so after a load and two clicks it is 3.
     */
    var currentNewsPage = 1
    val startActivity = SingleLiveEvent<Intent>()
    val startSMSActivityWithNumber = SingleLiveEvent<String>()
    val news = MutableLiveData<List<News>>()
    /**
     * Set to false while a further page is being fetched, so the load-more action is hidden until
     * the response decides again.
     */
    var hasMoreNews = MutableLiveData(false)
    var loadingMoreNews = MutableLiveData(false)
    private var slug = ""
    val radiosPrograms = MutableLiveData<Map<String, OnAir>>()
    val sendStatHit = SingleLiveEvent<String>()
    val titleAddedToPlaylist = SingleLiveEvent<Boolean?>()
    val titleRemovedFromPlaylist = SingleLiveEvent<Boolean>()
    /**
     * Resource defaults, replaced when the program carries its own colours. Color.parseColor
     * throws IllegalArgumentException on a malformed value, and that exception reaches the
     * exception handler.
     */
    var backgroundColor = app.resources.getColor(R.color.background_2020)
        var backgroundColorAlt = app.resources.getColor(R.color.background_2020)

    fun load(slug: String) {
        this.slug = slug
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val response = api2020.request().getProgram(slug)
            if (response.isSuccessful) {
                currentNewsPage = 1
                response.body()!!.let {
                    it.backgroundColor?.let {
                        backgroundColor = Color.parseColor(it)
                    }
                    it.backgroundColorAlt?.let {
                        backgroundColorAlt = Color.parseColor(it)
                    }
                    data.postValue(it)

                    news.postValue(it.news)
                    // Both conditions must hold: a program that reports hasMoreNews but has a null
                    // or empty news list gives false.
                    hasMoreNews.postValue(it.hasMoreNews && !it.news.isNullOrEmpty())
                }
            } else {
                // Builds the message from the HTTP status code and the decoded error body.
                errorMessage.postValue(getMessageFromApiError(response.code(), api2020.decodeApiError(response.errorBody())))
            }
            // Reached only when nothing threw; otherwise the exception handler clears loading
            // instead.
            loading.postValue(false)
        }
    }

    /**
     * Shared by every coroutine here: it logs the exception, stops the loading indicator and posts
     * a generic API error text.
     */
    private val coroutineExceptionHanlder = CoroutineExceptionHandler { _, exception ->
        App.log("ProgramViewModel", exception)
        loading.postValue(false)
        errorMessage.postValue(app.getString(R.string.error_api_incorrect))
    }

    fun onClickLoadMoreNews() {
        ++currentNewsPage
        hasMoreNews.postValue(false)
        loadingMoreNews.postValue(true)
        viewModelScope.launch(context = Dispatchers.IO + coroutineExceptionHanlder) {
            val response = api2020.request().getProgramNews(slug, currentNewsPage)

            if (response.isSuccessful) {
                // Throws if no news list has been posted yet, and the exception handler then
                // reports the generic error.
                val previousNews = news.value!!
                // Copies the old list and adds to the copy, so observers get a new list instead of
                // a mutated instance.
                val updatedNews = ArrayList(previousNews)

                updatedNews.addAll(response.body()!!.news)
                news.postValue(updatedNews)

                // Same rule as in load: more pages are offered only if the server says so and this
                // page was not empty.
                hasMoreNews.postValue(response.body()!!.hasMore && response.body()!!.news.isNotEmpty())
            } else {
                errorMessage.postValue(getMessageFromApiError(response.code(), api2020.decodeApiError(response.errorBody())))
            }
            loadingMoreNews.postValue(false)
        }
    }

    override fun onClickPlayPauseReplay(episode: ReplayEpisode) {
        // Adapter callbacks run on the main thread, so value is set directly. postValue is used
        // only from IO coroutines.
        playPauseReplay.value = episode
    }

    override fun onClickReplayProgram(program: ReplayProgram) {
        data.value?.replayGroupId?.let {
            showFragment.value = ReplayProgramFragment.newInstance(it.toInt(), program.id, program.title)
        }
    }

    override fun onClickNews(news: News) {
        // News items without an id cannot be opened and are ignored.
        if (news.id != null) {
            showFragment.value = NewsDetailFragment.newInstance(news.id)
        }
    }

    fun onClickPresenter(presenter: Presenter) {
        showFragment.value = PresenterFragment.newInstance(presenter.slug, presenter.name)
    }

    fun onClickBack() {
        goBack.value = true
    }

    /**
     * Links in the app's own URI scheme open in the app, and a screen's activity takes precedence
     * over its fragment. When the link needs a newer app version, the URL from the
     * zalmerix_fm_self_url string is opened instead. Any other URI goes to the system with
     * ACTION_VIEW.
     */
    fun onClickInfo(url: String) {
        val uri = Uri.parse(url)
        if (FMUri.isFMUri(uri)) {
            try {
                val screen = FMUri.getFragmentToDisplay(uri, app)
                if (screen.startActivity != null) {
                    startActivity.value = screen.startActivity
                } else if (screen.getFragment() != null) {
                    showFragment.value = screen.getFragment()
                }
            } catch (e: UriNeedAppUpdateException) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(app.getString(R.string.zalmerix_fm_self_url)))
                startActivity.value = intent
            }
        } else {
            startActivity.value = Intent(Intent.ACTION_VIEW, uri)
        }
    }

    fun onClickAllReplays() {
        data.value?.replayGroupId?.let {
            viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
                // The repository call runs on IO, so the fragment is delivered with postValue.
                showFragment.postValue(editoRepository.getReplayGroupFragment(it.toInt()))
            }
        }
    }

    fun onClickContestInfo(contest: Contest) {
        showFragment.value = ContestDetailFragment.newInstance(contest.id)
    }

    fun onClickContestParticipate(contest: Contest) {
        // Contests without a number are ignored. The stat hit is "clic_sms_" plus the contest
        // name, e.g. "clic_sms_summer" for a contest named summer. The number is parsed with toInt
        // before it is sent.
        contest.number?.let {
            val number = it.toInt()
            sendStatHit.value = String.format("clic_sms_%s", contest.name)
            startSMSActivityWithNumber.value = number.toString()
        }
    }

    fun onClickVideoCategory(category: VideoCategory) {
        // The category slug must be non-null here.
        val fragment = VideoCategoryFragment.newInstance(category.slug!!)
        showFragment.value = fragment
    }

    override fun onClickVideo(video: Video) {
        launchVideoPlayer.value = video
    }

    /**
     * Signed-out users are sent to registration tagged "like_title". Signed-in users toggle the
     * track through the repository with source "home". The callback reports the resulting state:
     * true posts titleAddedToPlaylist and false posts titleRemovedFromPlaylist.
     */
    fun onClickLikeTitle(selectorId: String?) {
        when {
            App.sUser == null -> startActivity.value = RegisterActivity.getIntent(app, true, "like_title")
            else -> {
                playRepository.manageTrackInPlaylist(selectorId, "home", object : ManageTrackInPlaylistCallback {
                    override fun onSuccess(selectorId: String, inPlaylist: Boolean) {
                        if (inPlaylist) {
                            titleAddedToPlaylist.postValue(true)
                        } else {
                            titleRemovedFromPlaylist.postValue(true)
                        }
                    }

                    override fun onError(message: String) {
                        this@ProgramViewModel.errorMessage.postValue(message)
                    }
                })
            }
        }
    }

    fun loadRadiosPrograms() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            // Uses api rather than api2020. Unsuccessful or empty responses leave radiosPrograms
            // unchanged and post no error.
            val response = api.request().onAirMultiradios()
            if (response.isSuccessful && response.body() != null) {
                radiosPrograms.postValue(response.body()!!.radios)
            }
        }
    }

    fun onClickMyPlaylist() {
        showFragment.value = PlaylistFragment()
    }

    /**
     * Resets the fragment event to null when the view is destroyed, so this ViewModel no longer
     * holds the last fragment it emitted.
     */
    fun onDestroyView() {
        showFragment.value = null
    }
}
