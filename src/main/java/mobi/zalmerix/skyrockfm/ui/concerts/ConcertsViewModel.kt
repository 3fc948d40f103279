/*
 * Holds the state for the concert list and tour detail screens. load fetches all concerts on the
 * IO dispatcher, splits them into featured and other tours and posts both lists, while loadTour
 * fetches one artist's tour into tour. Both set loading before launching and clear it at the end;
 * if the coroutine throws, the shared handler clears it and posts a generic error instead. Click
 * handlers turn user actions into one-shot events that the view observes; they assign value
 * directly, so they must be called on the main thread.
 */
package mobi.zalmerix.skyrockfm.ui.concerts

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.ConcertContest
import mobi.zalmerix.skyrockfm.entity.ConcertTour
import mobi.zalmerix.skyrockfm.entity.Video
import mobi.zalmerix.skyrockfm.ui.SFMViewModel
import mobi.zalmerix.skyrockfm.ui.contests.ContestDetailFragment
import mobi.zalmerix.skyrockfm.ui.video.GenericVideosAdapter
import mobi.zalmerix.skyrockfm.util.SingleLiveEvent

class ConcertsViewModel(
    app: App
) : SFMViewModel(app), GenericVideosAdapter.Listener {

    val featuredTours = MutableLiveData<List<ConcertTour>>()
    val notFeaturedTours = MutableLiveData<List<ConcertTour>>()
    val errorMessage = SingleLiveEvent<String>()
    val showFragment = SingleLiveEvent<Fragment>()
    val loading = MutableLiveData<Boolean>(false)
    val launchVideoPlayer = SingleLiveEvent<Video>()
    val goBack = SingleLiveEvent<Boolean>()
    /**
     * This LiveData contains the ConcertTour to show in the fragment.
     */
    val tour = MutableLiveData<ConcertTour>()

    /**
     * Shared by both loaders; it catches anything thrown inside them, including a failed request
     * or a null body on a successful response, so loading is never left stuck at true.
     */
    private val coroutineExceptionHanlder = CoroutineExceptionHandler { _, exception ->
        App.log("ConcertsViewModel", exception)
        loading.postValue(false)
        errorMessage.postValue(app.getString(R.string.error_api_incorrect))
    }

    /**
     * Load the list of concerts.
     */
    fun load() {
        // Posted before launch so the view can show progress while the request runs.
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val response = api2020.request().getConcerts()
            if (response.isSuccessful) {
                val notFeat = arrayListOf<ConcertTour>()
                val tempFeat = arrayListOf<ConcertTour>()
                val feat = arrayListOf<ConcertTour>()
                // body() is forced non-null here; a null body throws and is handled by
                // coroutineExceptionHanlder.
                response.body()!!.tours.forEach { tour ->
                    // Featured tours are shown in the pager, the others in the grid.
                    if (tour.isHighlight) {
                        tempFeat.add(tour)
                    } else {
                        notFeat.add(tour)
                    }
                }
                // tempFeat in ascending highlightPosition.
                tempFeat.sortWith(Comparator { l, r ->
                    l.highlightPosition.compareTo(r.highlightPosition)
                })
                // For highlight positions 1..5 the list grows [1], [2,1], [2,1,3], [4,2,1,3],
                // [4,2,1,3,5], leaving position 1 in the centre slot.
                if (tempFeat.size > 0) {
                    // Alternately append and prepend, so the first positions end up in the middle
                    tempFeat.forEachIndexed { index, tour ->
                        if (index % 2 == 0) {
                            feat.add(tour)
                        } else {
                            feat.add(0, tour)
                        }
                    }
                }
                featuredTours.postValue(feat)
                notFeaturedTours.postValue(notFeat)
            } else {
                // On a non-2xx status the message is built from the status code and the decoded
                // error body, and both tour lists keep their previous values.
                errorMessage.postValue(
                    getMessageFromApiError(
                        response.code(), api2020.decodeApiError(response.errorBody())
                    )
                )
            }
            // Reached only when nothing threw; otherwise the exception handler resets loading.
            loading.postValue(false)
        }
    }

    /**
     * Load the [tour] using its [artistSlug].
     */
    fun loadTour(artistSlug: String) {
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val response = api2020.request().getConcertTours(artistSlug)
            if (response.isSuccessful) {
                // A null body is posted as is, so observers of tour may receive null.
                tour.postValue(response.body())
            } else {
                errorMessage.postValue(
                    getMessageFromApiError(
                        response.code(), api2020.decodeApiError(response.errorBody())
                    )
                )
            }
            loading.postValue(false)
        }
    }

    /**
     * Call to open the detail of the [tour].
     */
    fun onClickConcertTour(tour: ConcertTour) {
        showFragment.value =
            ConcertTourFragment.newInstance(tour.artist.slug)
    }

    fun onClickWinTickets(contest: ConcertContest) {
        // Forces the contest id to be non-null and throws if it is missing.
        showFragment.value = ContestDetailFragment.newInstance(contest.id!!)
    }

    /**
     * Used when user clicks on win tickets on the detail.
     */
    fun onClickWinTickets() {
        // Does nothing if no tour has been loaded, or if the loaded tour has no contest or no
        // contest id; the id is converted with toInt before it is passed on.
        tour.value?.contest?.id?.toInt()?.let {
            showFragment.value = ContestDetailFragment.newInstance(it)
        }
    }

    fun onDestroyView() {
        showFragment.value = null
    }

    /**
     * Fired by GenericVideosAdapter when a video is tapped; the view opens the player from
     * launchVideoPlayer.
     */
    override fun onClickVideo(video: Video) {
        launchVideoPlayer.value = video
    }

    fun onClickBack() {
        goBack.value = true
    }
}
