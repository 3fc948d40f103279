/*
 * Backs a presenter profile screen. load fetches a presenter by slug on the IO dispatcher and
 * posts its details, first news page and next schedule into LiveData. The click handlers turn user
 * actions into fragments, video or replay events that the observing view reacts to. News paging
 * keeps currentNewsPage and appends each fetched page to the current list, so load must succeed
 * first. The message form is checked on the main thread and sent with the radioHostId that load
 * stores. Coroutine failures go to one shared handler that clears loading and posts a generic
 * error.
 */
package mobi.zalmerix.skyrockfm.ui.presenters

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.database.EditoRepository
import mobi.zalmerix.skyrockfm.entity.MessageToPresenter
import mobi.zalmerix.skyrockfm.entity.News
import mobi.zalmerix.skyrockfm.entity.Presenter
import mobi.zalmerix.skyrockfm.entity.Program
import mobi.zalmerix.skyrockfm.entity.ReplayEpisode
import mobi.zalmerix.skyrockfm.entity.ReplayProgram
import mobi.zalmerix.skyrockfm.entity.Video
import mobi.zalmerix.skyrockfm.ui.SFMViewModel
import mobi.zalmerix.skyrockfm.ui.news.GenericNewsAdapter
import mobi.zalmerix.skyrockfm.ui.news.NewsDetailFragment
import mobi.zalmerix.skyrockfm.ui.programs.ProgramFragment
import mobi.zalmerix.skyrockfm.ui.programs.ProgramReplaysAdapter
import mobi.zalmerix.skyrockfm.ui.replay.ReplayMainFragment
import mobi.zalmerix.skyrockfm.ui.replay.ReplayProgramFragment
import mobi.zalmerix.skyrockfm.ui.video.GenericVideosAdapter
import mobi.zalmerix.skyrockfm.ui.video.VideoMainFragment
import mobi.zalmerix.skyrockfm.util.SingleLiveEvent
import mobi.zalmerix.skyrockfm.util.Util
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class PresenterViewModel(
    app: App,
    private val editoRepository: EditoRepository
) : SFMViewModel(app),
    ProgramReplaysAdapter.Listener,
    GenericNewsAdapter.Listener,
    GenericVideosAdapter.Listener {

    /**
     * Set by load and reused by onClickLoadMoreNews, so paging always targets the last loaded
     * presenter.
     */
    var slug = ""
    /**
     * Stays 0 until a load succeeds; sendMessage posts to whatever id is here.
     */
    var radioHostId = 0
    val name = MutableLiveData("")
    val nextSchedule = MutableLiveData("")
    val data = MutableLiveData<Presenter>()

    val news = MutableLiveData<List<News>>()
    /**
     * Last news page requested: load resets it to 1 and each load-more increments it before
     * fetching, so after a load and two load-more taps it is 3.
     */
    var currentNewsPage = 1
    var hasMoreNews = MutableLiveData(false)
    var loadingMoreNews = MutableLiveData(false)


    val launchVideoPlayer = SingleLiveEvent<Video>()
    val errorMessage = SingleLiveEvent<String>()
    val showFragment = SingleLiveEvent<Fragment?>()
    val startActivity = SingleLiveEvent<Intent>()
    val goBack = SingleLiveEvent<Boolean>()
    val loading = MutableLiveData(true)
    val sendPending = MutableLiveData(false)
    val playPauseReplay = SingleLiveEvent<ReplayEpisode>()

    val message = MutableLiveData(MessageToPresenter())
    val messageSent = SingleLiveEvent<Boolean>()


    fun load(slug: String) {

        this.slug = slug

        loading.postValue(true)
        // Values are set with postValue because this block runs off the main thread, where
        // LiveData's setValue is not allowed.
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val response = api2020.request().getPresenter(slug)
            if (response.isSuccessful) {
                // The presenter response carries the first page of news, so paging restarts here.
                currentNewsPage = 1
                val presenter = response.body()!!

                radioHostId = presenter.id

                data.postValue(presenter)

                // Replaces the list outright, dropping any pages appended by an earlier load-more.
                news.postValue(presenter.news)
                hasMoreNews.postValue(presenter.hasMoreNews)

                // Posts only when both the schedule and its date are present; otherwise the
                // previous value, initially empty, remains.
                presenter.nextRadioEmissionSchedule?.nextScheduledAt?.let {
                    nextSchedule.postValue(it)
                }

            } else {
                errorMessage.postValue(
                    getMessageFromApiError(
                        response.code(),
                        api2020.decodeApiError(response.errorBody())
                    )
                )
            }
            // Reached after either branch; an exception skips it, and the shared handler clears
            // loading instead.
            loading.postValue(false)
        }

    }

    fun onClickSendMessage() {
        // Assumes a presenter has loaded; with data still null the assertion throws.
        showFragment.value = SendPresenterMessageFragment.newInstance(data.value!!)
    }

    fun onClickProgram(program: Program) {
        showFragment.value = ProgramFragment.newInstance(program.slug)
    }

    override fun onClickVideo(video: Video) {
        launchVideoPlayer.value = video
    }

    /**
     * Exactly one category id fetches that category's fragment through the repository; any other
     * non-null list, including an empty one, opens VideoMainFragment with the ids; null opens it
     * with no ids. For example, [7] takes the repository path, while [7, 9] does not.
     */
    fun onClickAllVideos() {
        val videoCategoryIds = data.value?.videoCategoryIds
        if (videoCategoryIds != null && videoCategoryIds.size == 1) {
            // Set directly because this runs on the main thread; the coroutine clears it with
            // postValue.
            loading.value = true
            viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
                val videosFragment = editoRepository.getVideoCategoryFragment(videoCategoryIds[0])
                loading.postValue(false)
                showFragment.postValue(videosFragment)
            }
        } else if (videoCategoryIds != null) {
            showFragment.value = VideoMainFragment.newInstance(videoCategoryIds)
        } else {
            showFragment.value = VideoMainFragment()
        }
    }

    override fun onClickNews(news: News) {
        // News without an id is ignored.
        news.id?.let {
            showFragment.value = NewsDetailFragment.newInstance(it)
        }
    }

    fun onClickBack() {
        goBack.value = true
    }

    fun onClickLoadMoreNews() {
        currentNewsPage++

        hasMoreNews.postValue(false)
        loadingMoreNews.postValue(true)
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val response = api2020.request().getPresenterNews(slug, currentNewsPage)
            if (response.isSuccessful) {

                // Copies the current list so the posted value is a new list with the new page
                // appended; news must already hold a list or the assertion throws.
                val newList = ArrayList(news.value!!)
                newList.addAll(response.body()!!.news)

                news.postValue(newList)
                hasMoreNews.postValue(response.body()!!.hasMore)

            } else {
                errorMessage.postValue(
                    getMessageFromApiError(
                        response.code(),
                        api2020.decodeApiError(response.errorBody())
                    )
                )
            }
            loadingMoreNews.postValue(false)
        }
    }

    fun onClickAllReplays() {
        // Null replayGroupIds does nothing. A single id fetches that group's fragment; any other
        // count opens ReplayMainFragment with the ids copied into an ArrayList.
        data.value?.replayGroupIds?.let {
            if (it.size == 1) {
                viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
                    val groupFragment = editoRepository.getReplayGroupFragment(it.first())
                    showFragment.postValue(groupFragment)
                }
            } else {
                showFragment.value = ReplayMainFragment.newInstance(ArrayList(it))

            }
        }
    }

    override fun onClickReplayProgram(program: ReplayProgram) {
        showFragment.value = ReplayProgramFragment.newInstance(
            groupId = program.groupId,
            programId = program.id,
            groupTitle = program.title
        )
    }

    override fun onClickPlayPauseReplay(episode: ReplayEpisode) {
        playPauseReplay.value = episode
    }

    fun sendMessage() {
        // Checks run in order, name, empty email, email format, then message text, and the first
        // failure posts its error and stops; both email checks post the same error.
        if (message.value!!.name.isEmpty()) {
            errorMessage.value = app.getString(R.string.message_name_error)
        } else if (message.value!!.email.isEmpty()) {
            errorMessage.value = app.getString(R.string.message_email_error)
        } else if (!Util.isEmailValid(message.value!!.email)) {
            errorMessage.value = app.getString(R.string.message_email_error)
        } else if (message.value!!.message.isEmpty()) {
            errorMessage.value = app.getString(R.string.message_text_error)
        } else {
            // Flagged before the launch and cleared after the response, whether or not it
            // succeeded.
            sendPending.postValue(true)
            viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
                // Reads the form as it stands when the coroutine runs.
                val response = api2020.request().sendPresenterMessage(radioHostId, message.value!!)
                if (response.isSuccessful) {
                    messageSent.postValue(true)
                } else {
                    errorMessage.postValue(
                        getMessageFromApiError(
                            response.code(),
                            api2020.decodeApiError(response.errorBody())
                        )
                    )
                }
                sendPending.postValue(false)
            }
        }
    }

    fun onDestroyView() {
        // Posting null drops the last fragment held here, which is why showFragment's type is
        // nullable.
        showFragment.value = null
    }

    /**
     * Attached to every coroutine this class launches, so failed requests and failed non-null
     * assertions end here: the error is logged, loading is cleared and a generic error string is
     * posted.
     */
    private val coroutineExceptionHanlder = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            App.log("PresenterViewModel", exception)
            loading.postValue(false)
            errorMessage.postValue(app.getString(R.string.error_api_incorrect))
        }
    }

}
