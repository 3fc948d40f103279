/*
 * Loads the presenter list from a JSON cache in the app's cache directory and then from the API,
 * and exposes the results as LiveData for a view to observe. load() runs on the IO dispatcher. A
 * readable cache is posted first and loading is cleared. A successful response then replaces the
 * list and rewrites the cache, while an HTTP error posts a message built from the decoded error
 * body. The click handlers push events that open a presenter's fragment or go back, and
 * onDestroyView clears the pending fragment.
 */
package mobi.zalmerix.skyrockfm.ui.presenters

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.Presenter
import mobi.zalmerix.skyrockfm.entity.Presenters
import mobi.zalmerix.skyrockfm.ui.SFMViewModel
import mobi.zalmerix.skyrockfm.util.SingleLiveEvent
import mobi.zalmerix.skyrockfm.util.Util
import org.koin.core.component.inject

class PresentersViewModel(
    app: App,
) : SFMViewModel(app) {

    val gson: Gson by inject()

    val errorMessage = SingleLiveEvent<String>()
    val loading = MutableLiveData(false)
    val showFragment = SingleLiveEvent<Fragment?>()
    val goBack = SingleLiveEvent<Boolean>()

    private val coroutineExceptionHanlder = CoroutineExceptionHandler { _, exception ->
        App.log("PresentersViewModel", exception)
        loading.postValue(false)
        errorMessage.postValue(app.getString(R.string.error_api_incorrect))
    }

    val presenters = MutableLiveData<List<Presenter>>()

    fun load() {
        loading.postValue(true)
        // Runs on the IO dispatcher, so LiveData is updated with postValue; an unreadable cache is
        // skipped, and any other exception goes to the handler, which clears loading and posts a
        // generic error.
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val file = File(app.cacheDir, CACHE_FILE)

            // Show the cached list first, then refresh it from the API
            if (file.exists()) {
                val cached = try {
                    val json = Util.readFile(file)
                    gson.fromJson(json, Presenters::class.java).presenters
                } catch (e: Exception) {
                    App.log("PresentersViewModel", e)
                    null
                }
                // Null means nothing usable was read, so loading stays true until the network
                // result arrives.
                if (cached != null) {
                    presenters.postValue(cached)
                    loading.postValue(false)
                }
            }

            api2020.request().getPresenters().let { response ->
                if (response.isSuccessful) {
                    // The body is serialised back to JSON in the same shape that is parsed above
                    // as Presenters, and the cache is written only after a successful response.
                    val json = Gson().toJson(response.body())
                    presenters.postValue(response.body()!!.presenters)
                    Util.writeFile(file, json)
                } else {
                    errorMessage.postValue(
                        getMessageFromApiError(
                            response.code(),
                            api2020.decodeApiError(response.errorBody())
                        )
                    )
                }
            }

            // Reached after both success and an HTTP error; a thrown exception skips it, and the
            // handler clears loading instead.
            loading.postValue(false)
        }
    }

    fun onClickPresenter(presenter: Presenter) {
        // Uses setValue rather than postValue, so this must be called on the main thread.
        showFragment.value =
            PresenterFragment.newInstance(presenter)
    }

    fun onClickBack() {
        goBack.value = true
    }

    fun onDestroyView() {
        // Setting the event to null drops the reference to the last fragment created.
        showFragment.value = null
    }

    companion object {
        /**
         * Resolved under app.cacheDir; renaming it leaves the old file behind and forces a cold
         * load.
         */
        const val CACHE_FILE = "presenters-2020.json"
    }
}
