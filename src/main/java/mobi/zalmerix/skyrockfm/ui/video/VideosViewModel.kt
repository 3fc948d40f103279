/*
 * Backs the video screens. It builds paged Flows of categories and videos, fetches a single video
 * by its API path, and serves the home video section from the EditoRepository cache. It also turns
 * user actions into single-shot LiveData events or EventBus fragment events. Both coroutine
 * loaders share the loading flag and errorMessage. Any exception thrown in them goes to one
 * handler, which clears loading and posts a generic error.
 */
package mobi.zalmerix.skyrockfm.ui.video

import android.content.Intent
import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import de.greenrobot.event.EventBus

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.api.Api
import mobi.zalmerix.skyrockfm.api.VideoCategoryPagingSource
import mobi.zalmerix.skyrockfm.api.VideosPagingSource
import mobi.zalmerix.skyrockfm.database.EditoRepository
import mobi.zalmerix.skyrockfm.entity.Video
import mobi.zalmerix.skyrockfm.entity.VideoCategory
import mobi.zalmerix.skyrockfm.ui.SFMViewModel
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfm.util.SingleLiveEvent

class VideosViewModel constructor(app: App, private val api: Api, val editoRepository: EditoRepository)
    : SFMViewModel(app) {

    /**
     * These fields always point to the most recent source the Pager factory created, so they
     * change each time paging is invalidated and a new source is built.
     */
    var videoCategoryPagingSource: VideoCategoryPagingSource? = null
    var videosPagingSource: VideosPagingSource? = null

    val loading = MutableLiveData(false)
    val errorMessage = SingleLiveEvent<String>()
    val emptyList = MutableLiveData(false)
    val startActivity = SingleLiveEvent<Intent>()
    val launchVideoPlayer = SingleLiveEvent<Video>()

    val featuredVideo: MutableLiveData<Video> = MutableLiveData()
    val categories: MutableLiveData<List<VideoCategory>> = MutableLiveData()

    /**
     * Without this handler, a thrown exception would skip the normal `loading.postValue(false)`
     * and leave the loading indicator on.
     */
    private val coroutineExceptionHanlder = CoroutineExceptionHandler { _, e ->
        App.log("VideosViewModel", e)
        loading.postValue(false)
        errorMessage.postValue(app.getString(R.string.error_api_incorrect))
    }


    fun getVideoCategory(categSlug: String): Flow<PagingData<VideoCategory>> {
        // The Pager does not use the source created here; the factory below builds its own and
        // overwrites the field when the Pager first calls it.
        videoCategoryPagingSource = VideoCategoryPagingSource(getApp(), getApi2020(), categSlug)

        // Pages and the first load are 10 items each, and the next page is requested when the user
        // is 5 items from the end. Without placeholders, the list only contains items already
        // loaded.
        return Pager(PagingConfig(
                pageSize = VIDEOS_PER_PAGE,
                prefetchDistance = 5,
                enablePlaceholders = false,
                initialLoadSize = VIDEOS_PER_PAGE
        )
        ) {
            // The factory returns a new instance on each call and keeps the latest one in the field.
            VideoCategoryPagingSource(getApp(), getApi2020(), categSlug).also { videoCategoryPagingSource = it }
        }.flow.cachedIn(viewModelScope)
    }

    /**
     * parentCategSlug may be null; it is handed to the paging source unchanged.
     */
    fun getVideos(parentCategSlug: String?, categSlug: String): Flow<PagingData<Video>> {
        videosPagingSource = VideosPagingSource(getApp(), getApi2020(), parentCategSlug, categSlug)

        return Pager(PagingConfig(
            pageSize = VIDEOS_PER_PAGE,
            prefetchDistance = 5,
            enablePlaceholders = false,
            initialLoadSize = VIDEOS_PER_PAGE
        )
        ) {
            VideosPagingSource(getApp(), getApi2020(), parentCategSlug, categSlug).also { videosPagingSource = it }
        }.flow.cachedIn(viewModelScope)
    }

    /**
     * @param path Api chemin sans starting & ending slash, ex: video/EMISSION-NUMERO-1-1061185.html
     */
    fun loadVideoData(path : String) {
        // This sets `value` rather than posting, so the method must be called on the main thread.
        loading.value = true

        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {

            // Only one leading slash is removed: "/video/a.html" becomes "video/a.html", and a
            // trailing slash is kept.
            val videoPath = if (path.startsWith("/"))
                path.substring(1)
            else
                path

            val resp = getApi2020().request().getVideo(videoPath)

            if (resp.isSuccessful){
                // A successful response with no body throws here, and the exception handler
                // reports the generic error.
                launchVideoPlayer.postValue(resp.body()!!.video)
            } else {
                // The message is chosen from the HTTP status code together with the decoded error
                // body.
                errorMessage.postValue(getMessageFromApiError(resp.code(), getApi2020().decodeApiError(resp.errorBody())))
            }

            loading.postValue(false)

        }
    }

    fun loadHomeVideos(){

        // The repository is reloaded only when nothing is cached or the cache has expired.
        // Otherwise the cached values are posted without touching loading.
        if (editoRepository.homeVideos == null || editoRepository.homeVideos!!.isExpired()) {
            loading.value = true
            viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
                editoRepository.loadVideoCategs()
                // This reads homeVideos right after loading. If it is still null, `!!` throws and
                // the exception handler reports the error.
                featuredVideo.postValue(editoRepository .homeVideos!!.featured)
                categories.postValue(editoRepository .homeVideos!!.sortedCategories)
                loading.postValue(false)
            }
        } else {
            featuredVideo.postValue(editoRepository .homeVideos!!.featured)
            categories.postValue(editoRepository .homeVideos!!.sortedCategories)
        }
    }

    fun onSubscribeYoutubeClick() {
        // The target URL comes from a string resource and is opened with a generic view intent.
        startActivity.value = Intent(Intent.ACTION_VIEW, Uri.parse(getApp().getString(R.string.youtube_url)))
    }

    fun onClickFeaturedVideo() {
        // This posts whatever featuredVideo holds now, which is null until loadHomeVideos has
        // delivered a value.
        launchVideoPlayer.postValue(featuredVideo.value)
    }

    fun onClickCategory(videoCategory: VideoCategory) {
        val fragment = editoRepository.getVideoCategoryFragment(videoCategory)

        // we send the event to load the fragment, from the Main Activity
        EventBus.getDefault().post(MainActivity.SetFragmentEvent(fragment, true))
    }

    fun showCategory(videoCategory: VideoCategory) {
        val fragment = editoRepository.getVideoCategoryFragment(videoCategory)

        // we send the event to load the fragment, from the Main Activity
        EventBus.getDefault().post(MainActivity.SetFragmentEvent(fragment, false))
    }

    companion object {
        /**
         * Used both as the page size and as the initial load size in both Pagers.
         */
        const val VIDEOS_PER_PAGE = 10
    }


}
