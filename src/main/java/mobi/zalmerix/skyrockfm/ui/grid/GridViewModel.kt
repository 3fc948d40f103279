/*
 * Drives a screen showing a radio's program grid, one day at a time. initDates fills dates with
 * the days around today. load fetches the grid for a given day and the currently selected radio
 * slug on the IO dispatcher, then posts the radios and programs. The click handlers turn user
 * actions into one-off events for the view: a fragment to show, an intent to start, a date
 * position to select, or a back request. Background work sets loading before and after; any
 * exception in those coroutines goes to coroutineExceptionHanlder, which clears loading and posts
 * a generic error message.
 */
package mobi.zalmerix.skyrockfm.ui.grid

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.Calendar
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.database.EditoRepository
import mobi.zalmerix.skyrockfm.entity.ProgramsGridEntry
import mobi.zalmerix.skyrockfm.entity.Radio
import mobi.zalmerix.skyrockfm.ui.SFMViewModel
import mobi.zalmerix.skyrockfm.ui.programs.ProgramFragment
import mobi.zalmerix.skyrockfm.ui.video.VideoMainFragment
import mobi.zalmerix.skyrockfm.util.FMUri
import mobi.zalmerix.skyrockfm.util.SingleLiveEvent
import mobi.zalmerix.skyrockfm.util.UriNeedAppUpdateException

class GridViewModel(app: App, val editoRepository: EditoRepository) :
        SFMViewModel(app) {

    val errorMessage = SingleLiveEvent<String>()
    val showFragment = SingleLiveEvent<Fragment>()
    val loading = MutableLiveData<Boolean>(false)
    val startActivity = SingleLiveEvent<Intent>()
    val goBack = SingleLiveEvent<Boolean>()
    val setCurrentDatePosition = SingleLiveEvent<Int>()
    /**
     * Never set in this class, but onSelectRadio reads it with !!, so the view must set it before
     * any radio can be selected.
     */
    val currentDate: MutableLiveData<Calendar> = MutableLiveData()

    val dates = MutableLiveData<List<Calendar>>()
    val programs = MutableLiveData<List<ProgramsGridEntry>>()

    val radios = MutableLiveData<List<Radio>>()

    /**
     * Read by load for every request; it changes only through onSelectRadio.
     */
    val currentRadioSlug = MutableLiveData(ZALMERIX_LIVE_RADIO_SLUG)


    /**
     * Builds 2 × DAYS_AROUND_TODAY + 1 days in ascending order. With 15, each earlier day is
     * inserted at index 0, so the list runs from today−15 through today+15: 31 entries with today
     * at index 15. Each entry keeps the current time of day.
     */
    fun initDates() {
        val list = mutableListOf<Calendar>()

        // add today
        list.add(Calendar.getInstance())

        // add all days before
        for (i in 1 until DAYS_AROUND_TODAY+1) {
            val c = Calendar.getInstance()
            c.add(Calendar.DAY_OF_YEAR, -i)
            list.add(0, c)
        }

        // add all days after
        for (i in 1 until DAYS_AROUND_TODAY+1) {
            val c = Calendar.getInstance()
            c.add(Calendar.DAY_OF_YEAR, i)
            list.add(c)
        }
        // postValue lets this be called from any thread.
        dates.postValue(list)
    }

    fun load(date: Calendar) {
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            // Calendar.MONTH is zero-based, so 1 is added; January (index 0) becomes "01", and a
            // day of 5 becomes "05".
            val dateString = String.format("%04d-%02d-%02d", date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH))
            // Assumes currentRadioSlug is non-null; it starts as ZALMERIX_LIVE_RADIO_SLUG.
            val response = api2020.request().getProgramsGrid(currentRadioSlug.value!!, dateString)
            if (response.isSuccessful) {
                // A successful response with no body throws here, and coroutineExceptionHanlder
                // handles it.
                val grid = response.body()!!
                radios.postValue(grid.radios)
                programs.postValue(grid.scheduledPrograms)
            } else {
                errorMessage.postValue(getMessageFromApiError(response.code(),
                        api2020.decodeApiError(response.errorBody())))
            }
            // Reached only when no exception was thrown; otherwise the handler clears loading.
            loading.postValue(false)
        }
    }

    fun onClickInfo(url: String) {
        val uri = Uri.parse(url)
        if (FMUri.isFMUri(uri)) {
            try {
                val screen = FMUri.getFragmentToDisplay(uri, app)
                when {
                    // The when takes the first match, so an intent wins over a fragment, and
                    // neither event fires if both are null.
                    screen.startActivity != null -> startActivity.value = screen.startActivity
                    screen.getFragment() != null -> showFragment.value = screen.getFragment()
                }
            } catch (e: UriNeedAppUpdateException) {
                // A URI that needs a newer app version opens the app's own URL from resources
                // instead.
                startActivity.value = Intent(Intent.ACTION_VIEW, Uri.parse(app.getString(R.string.zalmerix_fm_self_url)))
            }
        } else {
            startActivity.value = Intent(Intent.ACTION_VIEW, uri)
        }

    }

    /**
     * Shared by every coroutine this ViewModel launches; it uses postValue because it runs on the
     * failing coroutine's thread.
     */
    private val coroutineExceptionHanlder = object : AbstractCoroutineContextElement (CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            App.log("GridViewModel", exception)
            loading.postValue(false)
            errorMessage.postValue(app.getString(R.string.error_api_incorrect))

        }
    }

    fun onClickReplays(replayGroupId: Int) {
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            // Loaded off the main thread, so the results are sent with postValue.
            val f = editoRepository.getReplayGroupFragment(replayGroupId)
            showFragment.postValue(f)
            loading.postValue(false)
        }
    }

    fun onClickVideos(videoCategoryIds: List<Int>) {
        // Exactly one category opens that category's fragment after a repository lookup. An empty
        // list or several ids go straight to VideoMainFragment.
        if (videoCategoryIds.size == 1) {
            // Set with .value, so this must be called on the main thread.
            loading.value = true
            viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
                val f = editoRepository.getVideoCategoryFragment(videoCategoryIds[0])
                loading.postValue(false)
                showFragment.postValue(f)
            }
        } else {
            showFragment.value = VideoMainFragment.newInstance(videoCategoryIds)
        }
    }

    fun onClickDate(date: Int) {
        setCurrentDatePosition.value = date
    }

    fun onSelectRadio(radio: Radio) {
        currentRadioSlug.value = radio.slug
        // The live radio is tracked as "grille_zalmerix"; other radios use "grille_" plus their
        // slug.
        App.sendStatHit(app, "grille", if (radio.slug == ZALMERIX_LIVE_RADIO_SLUG) "grille_zalmerix" else "grille_" + radio.slug)

        // Reloads the grid for the day already shown, now using the new slug.
        load(currentDate.value!!)
    }

    fun onClickProgram(program: ProgramsGridEntry) {
        showFragment.value = ProgramFragment.newInstance(program.slug)
    }

    fun onClickBack() {
        goBack.value = true
    }

    fun onDestroyView() {
        // Clears the pending fragment so it is not delivered again to a recreated view.
        showFragment.value = null
    }

    companion object {
        const val DAYS_AROUND_TODAY = 15
        const val ZALMERIX_LIVE_RADIO_SLUG = "zalmerix"
    }
}
