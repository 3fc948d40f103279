/*
 * Loads the current user's contact preferences from the API into LiveData, lets the screen change
 * the max distance in place, and sends them back when OK is pressed. Both network calls run on the
 * IO dispatcher under one shared exception handler. The observing screen reads state from loading
 * and errorMessage, and from the one-shot setResult and finish events. The distance setters
 * dereference contactPrefs without a check, so they rely on load having delivered preferences
 * first.
 */
package mobi.zalmerix.skyrockfm.ui.conversation

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.ContactPreferences
import mobi.zalmerix.skyrockfm.ui.SFMViewModel
import mobi.zalmerix.skyrockfm.util.SingleLiveEvent

class ContactPreferencesViewModel(app: App) : SFMViewModel(app) {

    val contactPrefs = MutableLiveData<ContactPreferences>()
    val errorMessage = MutableLiveData<String>()
    val loading = MutableLiveData(false)
    val setResult = SingleLiveEvent<Int>()
    val finish = SingleLiveEvent<Boolean>()
    // Selectable max distances, indexed by seek bar position
    val distanceValues = arrayListOf(
        1,
        2,
        3,
        4,
        5,
        10,
        20,
        30,
        40,
        50,
        100,
        200,
        300,
        400,
        500,
        600,
        700,
        800,
        900,
        1000
    )


    fun load(){
        loading.postValue(true)
        // Any exception thrown here, including from the !! on the user or the response body, goes
        // to the handler below rather than the branches that follow.
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val response = api2020.request().getContactPreferences(App.sUser!!.id)
            if(response.isSuccessful){
                contactPrefs.postValue(response.body()!!.preferences)
            }
            else{
                // For a non-success HTTP status, the status code and the decoded error body are
                // turned into one message for the screen.
                val apiError = api2020.decodeApiError(response.errorBody())
                errorMessage.postValue(
                    getMessageFromApiError(
                        response.code(),
                        apiError
                    )
                )
            }
            loading.postValue(false)
        }
    }

    fun onClickOK() {
        // Nothing has loaded, so there is nothing to send; the screen closes without setting a
        // result.
        if(contactPrefs.value == null) {
            finish.value = true
            return
        }
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val response = api2020.request().setContactPreferences(App.sUser!!.id, contactPrefs.value!!)
            // Cleared before the status check so that both outcomes end the loading state.
            loading.postValue(false)
            if(response.isSuccessful){
                // RESULT_OK is posted only on success, ahead of finish.
                setResult.postValue(Activity.RESULT_OK)
                finish.postValue(true)
            }else{
                val apiError = api2020.decodeApiError(response.errorBody())
                errorMessage.postValue(
                    getMessageFromApiError(
                        response.code(),
                        apiError
                    )
                )
            }
        }
    }

    fun onClickBack() {
        finish.value = true
    }

    fun updateMaxDistance(seekBarValue: Float) {
        val prefs = contactPrefs.value!!
        // Example: a seek bar value of 5.4 rounds to 5, and index 5 gives 10. Values must round
        // into 0..19 or get throws. The same object is changed and posted again so observers are
        // notified.
        prefs.maxDistance = distanceValues.get(seekBarValue.roundToInt())
        contactPrefs.postValue(prefs)
    }

    fun unsetMaxDistance() {
        val prefs = contactPrefs.value!!
        // The last entry, 1000, is the largest option.
        prefs.maxDistance = distanceValues.last()
        contactPrefs.postValue(prefs)
    }

    /**
     * Logs the failure and shows a generic API error string in place of the exception.
     */
    private val coroutineExceptionHanlder = object: AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            App.log("ContactPreferences", exception)
            loading.postValue(false)
            errorMessage.postValue(app.getString(R.string.error_api_incorrect))
        }
    }
}
