/*
 * View model for a news detail screen: `load` fetches one news item by id on the IO dispatcher,
 * publishes it with its first batch of suggested news and a more-available flag, and then advances
 * `currentNewsPage`. `loadMoreSuggestedNews` uses that counter to append further pages of
 * suggestions. Click handlers set the LiveData fields the view observes. Exceptions thrown inside
 * these coroutines go to one shared handler, which logs them, posts an error message and clears
 * `loading`. Call `load` before loading more suggestions, because it fills the list and advances
 * the page counter.
 */
package mobi.zalmerix.skyrockfm.ui.news

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.News
import mobi.zalmerix.skyrockfm.entity.NewsDetail
import mobi.zalmerix.skyrockfm.entity.Video
import mobi.zalmerix.skyrockfm.ui.SFMViewModel
import mobi.zalmerix.skyrockfm.ui.video.GenericVideosAdapter
import mobi.zalmerix.skyrockfm.ui.video.VideoMainFragment
import mobi.zalmerix.skyrockfm.util.Sharing
import mobi.zalmerix.skyrockfm.util.SingleLiveEvent

class NewsDetailViewModel(
   app: App,
) : SFMViewModel(app), GenericVideosAdapter.Listener, GenericNewsAdapter.Listener {

   companion object {
      const val SUGGESTED_NEWS_PER_PAGE = 3
      const val NEWS_CSS_PATH = "/2020/css/apps_news_native.css"
   }

   val errorMessage = SingleLiveEvent<String>()

   val showFragment = SingleLiveEvent<Fragment>()

   val startActivity = SingleLiveEvent<Intent>()

   val loading = MutableLiveData<Boolean>(false)

   val launchVideoPlayer = SingleLiveEvent<Video>()

   val goBack = SingleLiveEvent<Boolean>()

   val newsDetail = MutableLiveData<NewsDetail>()

   /**
    * Starts at 1 and is raised after each successful fetch, so after `load` the first extra page
    * requested is 2.
    */
   var currentNewsPage = 1

   var hasMoreNews = MutableLiveData(false)

   val suggestedNewsList = MutableLiveData<List<News>>(ArrayList())

   val loadingMoreNews = MutableLiveData(false)

   override fun onClickVideo(video: Video) {
       launchVideoPlayer.value = video
   }

   /**
    * Added to every launch in this class, so failed requests and `!!` on a null body end here.
    */
   private val coroutineExceptionHanlder = object : CoroutineExceptionHandler,
      AbstractCoroutineContextElement(CoroutineExceptionHandler) {
      override fun handleException(context: CoroutineContext, exception: Throwable) {
         App.log("ConversationsViewModel", exception)
         errorMessage.postValue(app.getString(R.string.error_api_incorrect))
         loading.postValue(false)
      }
   }

   fun load(id: Int) {
      loading.value = true
      viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
         val response = api2020.request().getNews(id)
         if (response.isSuccessful) {
            // If the body is null, `!!` throws and the handler reports the error.
            newsDetail.postValue(response.body()!!)
            suggestedNewsList.postValue(response.body()!!.news.suggested)
            hasMoreNews.postValue(response.body()!!.news.hasMoreSuggested)
            currentNewsPage++
         } else errorMessage.postValue(
            getMessageFromApiError(
               response.code(),
               api2020.decodeApiError(response.errorBody())
            )
         )
         loading.postValue(false)
      }
   }

   fun onClickBack() { goBack.value = true }

   fun loadMoreSuggestedNews(displayedNewsId: Int) {
      // Keeps the old flag so a failed request can restore it. The flag reads false while a page
      // is in flight.
      val hadMoreNews = hasMoreNews.value == true
      hasMoreNews.value = false
      loadingMoreNews.value = true
      viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
         val response = try {
            api2020.request().getSuggestedNews(
               displayedNewsId,
               currentNewsPage,
               SUGGESTED_NEWS_PER_PAGE
            )
         } catch (e: Exception) {
            // Restores both flags before rethrowing, so the shared handler still logs and posts
            // the error.
            hasMoreNews.postValue(hadMoreNews)
            loadingMoreNews.postValue(false)
            throw e
         }
         if (response.isSuccessful) {
            // Appends to a copy, not to the held list. For example, 3 shown items plus a page of 3
            // post a new list of 6.
            val currentList = suggestedNewsList.value!!.toMutableList()
            currentList.addAll(response.body()!!.news)
            suggestedNewsList.postValue(currentList)
            hasMoreNews.postValue(response.body()!!.hasMore)
            currentNewsPage++
         } else errorMessage.postValue(
            getMessageFromApiError(
               response.code(),
               api2020.decodeApiError(response.errorBody())
            )
         )
         loadingMoreNews.postValue(false)
      }
   }

   fun onClickLoadMoreNews() {
       // Does nothing until a detail with a non-null id has loaded.
       newsDetail.value?.news?.id?.toInt()?.let(::loadMoreSuggestedNews)
   }

   fun onClickShare() {
      viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
         val sharing = Sharing(app)
         // If no detail has loaded, `!!` throws and the shared handler posts the error.
         startActivity.postValue(sharing.getIntent(newsDetail.value!!.news))
      }
   }

   fun onClickAllVideos() {
      showFragment.value = VideoMainFragment()
   }

   override fun onClickNews(news: News) {
       // Suggestions without an id are ignored.
       if(news.id != null) showFragment.value = NewsDetailFragment.newInstance(news.id)
   }

   fun onDestroyView() {
       // Clears the value so this view model stops holding a fragment after the view is gone.
       showFragment.value = null
   }
}
