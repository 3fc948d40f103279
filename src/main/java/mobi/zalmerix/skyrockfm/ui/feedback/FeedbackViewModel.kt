/*
 * Backs a feedback form: the form fields live in LiveData, and init prefills name and email from
 * preferences and reads the current webradio and stream quality from the service. sendFeedback
 * checks the fields on the calling thread, then sends the form with connection, zone, device and
 * user details to the API in an IO coroutine. Results come back through showProgress, feedbackSent
 * and errorMessage. Exceptions thrown in that coroutine reach the custom handler, which hides
 * progress and maps IOException to a connection message and anything else to a generic API
 * message.
 */
package mobi.zalmerix.skyrockfm.ui.feedback

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.SFMService
import mobi.zalmerix.skyrockfm.api.Api
import mobi.zalmerix.skyrockfm.entity.Streams
import mobi.zalmerix.skyrockfm.entity.Webradio
import mobi.zalmerix.skyrockfm.ui.SFMViewModel
import mobi.zalmerix.skyrockfm.util.SingleLiveEvent
import mobi.zalmerix.skyrockfm.util.Util
import org.koin.core.component.inject
import java.io.IOException

@StabilityInferred(parameters = 0)
class FeedbackViewModel(app: App) : SFMViewModel(app) {

    /**
     * Values for the "type" request field; sendFeedback picks one from the checkbox flags.
     */
    companion object {
        const val TYPE_BAN = "profile_ban"
        const val TYPE_IDEA = "idea"
        const val TYPE_ERROR = "error"
        const val TYPE_PROBLEME_ECOUTE = "probleme_ecoute"
    }

    val api: Api by inject()

    /**
     * Runs on the coroutine's IO thread, so it updates LiveData with postValue rather than value.
     */
    private val coroutineExceptionHanlder = object : CoroutineExceptionHandler {

        override val key: CoroutineContext.Key<CoroutineExceptionHandler> = CoroutineExceptionHandler

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            App.log("FeedbackViewModel", exception)
            showProgress.postValue(false)
            if (exception is IOException) {
                errorMessage.postValue(app.getString(R.string.error_connection))
            } else {
                errorMessage.postValue(app.getString(R.string.error_api_incorrect))
            }
        }

    }

    val errorMessage: SingleLiveEvent<String?> = SingleLiveEvent()

    val loading = MutableLiveData(false)

    val firstName = MutableLiveData("")
    val email = MutableLiveData("")
    val message = MutableLiveData("")
    val showProgress = MutableLiveData(false)
    val feedbackSent = SingleLiveEvent<Boolean>()
    val typeBanChecked = MutableLiveData(false)
    val typeIdeaChecked = MutableLiveData(false)
    val typeEcouteChecked = MutableLiveData(false)
    val modeBanned = MutableLiveData(false)
    val closeKeyboard = SingleLiveEvent<Boolean>()

    /**
     * Empty until init runs; it is sent as the "quality" field.
     */
    var streamQuality = ""
    var webradio: Webradio? = null

    /**
     * Call this before sendFeedback, or quality and webradio go out as empty strings.
     */
    fun init(service: SFMService) {
        firstName.value = getPrefs().getString("contact_prenom", "")
        email.value = getPrefs().getString("contact_email", "")
        this.webradio = service.webradio
        streamQuality = Streams.qualityToDisplayName(service.streamQuality)
    }

    /**
     * The checks run in order (name, email present, email format, message), and the first failure
     * posts its message and returns, so only one error shows at a time.
     */
    fun sendFeedback() {
        closeKeyboard.value = true
        if (firstName.value!!.isEmpty()) {
            errorMessage.value = app.getString(R.string.message_name_error)
            return
        }
        if (email.value!!.isEmpty()) {
            errorMessage.value = app.getString(R.string.message_email_error)
            return
        }
        if (!Util.isEmailValid(email.value!!)) {
            errorMessage.value = app.getString(R.string.message_email_error)
            return
        }
        if (message.value!!.isEmpty()) {
            errorMessage.value = app.getString(R.string.message_text_error)
            return
        }

        showProgress.value = true

        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val sharedPrefs = App.sPrefs
            // The name and email are saved before the request, so they prefill the form next time
            // even if sending fails.
            sharedPrefs!!.edit().putString("contact_prenom", firstName.value!!)
                .putString("contact_email", email.value!!).apply()

            // The first true flag wins, in the order ban, idea, listening problem. For example,
            // idea and listening both checked gives "idea", and nothing checked gives "error".
            val type = when {
                typeBanChecked.value!! -> TYPE_BAN
                typeIdeaChecked.value!! -> TYPE_IDEA
                typeEcouteChecked.value!! -> TYPE_PROBLEME_ECOUTE
                else -> TYPE_ERROR
            }
            val args = HashMap<String, String>().apply {
                put("type", type)
                put("name", firstName.value!!)
                put("email", email.value!!)
                put("message", message.value!!)
                put("conn_type", Util.getConnectionTypeName(app))
                put("quality", streamQuality)
                put("zone_name", App.sServerConfig!!.zoneName!!)
                put("webradio", if (webradio != null) webradio!!.name!! else "")
                put("device_uid", Util.getDeviceUid(app))
                // user_id is added only when a user is set; otherwise the key is left out of the
                // map.
                App.sUser?.let { put("user_id", it.id.toString()) }
                put("advertising_id", Util.getAdvertisingId(app)?.id ?: "")
            }

            val response = api2020.request().postFeedback(args)
            showProgress.postValue(false)
            if (response.isSuccessful) {
                feedbackSent.postValue(true)
            } else {
                // A non-success response has its error body decoded and turned into a message from
                // the status code, and that message is shown instead of feedbackSent.
                val apiError = api2020.decodeApiError(response.errorBody())
                val errorMessage = api2020.getMessageFromApiError(app, response.code(), apiError)
                // The local errorMessage hides the property of the same name, so the qualified
                // this is needed here.
                this@FeedbackViewModel.errorMessage.postValue(errorMessage)
            }
        }
    }

}
