/*
 * Holds the state for a frequency list screen as LiveData: the chosen radio slug, the radio list,
 * the frequencies and an optional department filter. load() sets loading, runs the request on
 * viewModelScope and posts the results. Any exception thrown in that coroutine goes to the
 * exception handler, which logs it, posts an error message and clears loading. onSelectRadio
 * stores the new slug before calling load(), because load() reads the slug when it runs.
 */
package mobi.zalmerix.skyrockfm.ui.frequencies

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.Frequency
import mobi.zalmerix.skyrockfm.entity.Radio
import mobi.zalmerix.skyrockfm.ui.SFMViewModel
import mobi.zalmerix.skyrockfm.util.SingleLiveEvent
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class FrequenciesViewModel(app: App): SFMViewModel(app) {
    companion object {
        const val ZALMERIX_LIVE_RADIO_SLUG = "zalmerix"
    }

    val goBack = SingleLiveEvent<Boolean>()
    val errorMessage = SingleLiveEvent<String>()

    val loading = MutableLiveData(false)

    /**
     * Starts on the live radio slug, so the first load() has a value for the `!!` reads of the
     * slug.
     */
    val currentRadioSlug = MutableLiveData<String>(ZALMERIX_LIVE_RADIO_SLUG)
    val radios = MutableLiveData<List<Radio>>()

    val frequencies = MutableLiveData<List<Frequency>>()

    /**
     * When this is null or empty, load() fetches all frequencies and the radios. Any other value
     * filters the frequencies by department.
     */
    val currentDpt = MutableLiveData("")

    /**
     * Catches exceptions from load's coroutine, such as a failed request. It uses postValue, which
     * can be called from any thread.
     */
    private val coroutineExceptionHandler = object: AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            App.log("FrequenciesViewModel", exception)
            errorMessage.postValue(app.getString(R.string.error_api_incorrect))
            loading.postValue(false)
        }
    }

    fun load() {
        loading.postValue(true)
        viewModelScope.launch(coroutineExceptionHandler) {
            if(currentDpt.value.isNullOrEmpty()) {
                // Without a department, the radio list is refreshed along with the frequencies
                val response = api2020.request().getFrequencies(currentRadioSlug.value!!)
                // On an unsuccessful response or a null body, nothing is posted and the earlier
                // lists stay as they were. Loading is still cleared below.
                if(response.isSuccessful && response.body() != null) {
                    frequencies.postValue(response.body()!!.frequencies)
                    radios.postValue(response.body()!!.radios)
                }
            } else {
                // The department is uppercased before it is sent, so "ab" is sent as "AB".
                val response = api2020.request().searchFrequencies(currentRadioSlug.value!!, currentDpt.value!!.uppercase())
                if(response.isSuccessful && response.body() != null) {
                    frequencies.postValue(response.body()!!.frequencies)
                }
            }
            // Reached only when no exception was thrown. Otherwise the handler clears loading.
            loading.postValue(false)
        }
    }

    fun onSelectRadio(radio: Radio) {
        // This uses a direct set rather than postValue, so the slug is already updated when load()
        // starts the request.
        currentRadioSlug.value = radio.slug

        // The live radio always reports "frequences_zalmerix"; any other radio reports its own slug
        // after the prefix.
        val sendStatType = if(radio.slug != ZALMERIX_LIVE_RADIO_SLUG) "frequences_${radio.slug}" else "frequences_zalmerix"
        App.sendStatHit(app, "grille", sendStatType)

        load()
    }

    fun onClickBack() {
        goBack.value = true
    }
}
