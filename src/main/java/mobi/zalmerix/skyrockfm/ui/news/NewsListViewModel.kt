/*
 * Backs a paged news screen and talks to the UI only through LiveData, so the view never calls the
 * API itself. load() fetches the page numbered by currentNewsPage on the IO dispatcher, appends
 * the results to newsList, and then advances the page. It also updates hasMore, which tells the UI
 * whether to ask for another page. The click handlers only post single events, such as a fragment
 * to show, a video to play or a back request, for the observing view to act on.
 */
package mobi.zalmerix.skyrockfm.ui.news

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.News
import mobi.zalmerix.skyrockfm.entity.Video
import mobi.zalmerix.skyrockfm.entity.VideoCategory
import mobi.zalmerix.skyrockfm.ui.SFMViewModel
import mobi.zalmerix.skyrockfm.ui.video.VideoListFragment
import mobi.zalmerix.skyrockfm.util.SingleLiveEvent

class NewsListViewModel(app: App) : SFMViewModel(app) {

    val errorMessage = SingleLiveEvent<String>()
    val showFragment = SingleLiveEvent<Fragment>()

    val startActivity = SingleLiveEvent<Intent>()
    val loading = MutableLiveData(false)

    val launchVideoPlayer = SingleLiveEvent<Video>()
    val goBack = SingleLiveEvent<Boolean>()

    var hasMore = false
    var currentNewsPage = 1

    val newsList = MutableLiveData<List<News>>(ArrayList())
    val videoCategory = MutableLiveData<VideoCategory>()

    var newsType: String? = null

    /**
     * Handles any exception thrown in load's coroutine: it logs the exception, posts a generic API
     * error message and resets loading, so the progress state is not left on.
     */
    private val coroutineExceptionHanlder = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(
        CoroutineExceptionHandler.Key) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            App.log("ConversationsViewModel", exception)
            errorMessage.postValue(app.getString(R.string.error_api_incorrect))
            loading.postValue(false)
        }
    }

    fun load() {
        // hasMore is cleared before the request and set again only after a successful response, so
        // no further page is requested while this one is in flight or after it fails.
        hasMore = false
        loading.value = true
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val res = api2020.request().getNewsList(currentNewsPage, 10, newsType)
            if (res.isSuccessful) {
                // The current list is copied and extended rather than changed in place, so
                // observers get a new list. For example, 10 items already loaded plus a page of 10
                // gives a list of 20.
                val tempList = ArrayList(this@NewsListViewModel.newsList.value!!)
                tempList.addAll(res.body()!!.news)
                this@NewsListViewModel.newsList.postValue(tempList)
                // The video category is read only from the first page; videosMrik wins and videos
                // is the fallback when it is null.
                if (currentNewsPage == 1) {
                    res.body()!!.videosMrik?.let {
                        videoCategory.postValue(it)
                    } ?: run {
                        res.body()!!.videos?.let {
                            videoCategory.postValue(it)
                        }
                    }

                }
                // More pages are offered only if the server says so and this page was not empty,
                // which stops endless empty requests.
                hasMore = res.body()!!.hasMore && res.body()!!.news.isNotEmpty()
                // The page is advanced only on success, so a failed load retries the same page.
                currentNewsPage++
            } else {
                errorMessage.postValue(getMessageFromApiError(res.code(), api2020.decodeApiError(res.errorBody())))
            }
            loading.postValue(false)
        }
    }

    fun onClickNews(news : News) {
        news.id?.let { newsId ->
            this.showFragment.value = NewsDetailFragment.newInstance(newsId)
        }
    }

    fun onClickAllVideos(categ : VideoCategory) {
        this.showFragment.value = VideoListFragment.newInstance(categ.categoryId.toString(), categ.slug!!)
    }

    fun onClickVideo(video : Video) {
        launchVideoPlayer.value = video
    }

    fun onClickBack() {
        goBack.value = true
    }

    fun onDestroyView() {
       // Drops the Fragment reference held by the event when the view is destroyed.
       showFragment.value = null
    }

}
