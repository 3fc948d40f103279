/*
 * Drives a password reset by SMS: the user picks a phone prefix and number, the backend is asked
 * to text a code, the code is kept, and a new password is submitted with it. The screen observes
 * the LiveData and SingleLiveEvent fields to show errors, the loading state, fragments, dialogs
 * and activity launches. The order is onClickReceiveCode, then the code fragment and validateCode,
 * then the renew fragment and validatePassword. country, phoneNumber, newPassword and code are
 * shared along that path and must be set before validatePassword runs, because it unwraps them
 * with !!.
 */
package mobi.zalmerix.skyrockfm.ui.login

import android.os.Handler
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.phone.SmsRetriever
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.api.PlayIntegrity
import mobi.zalmerix.skyrockfm.entity.CreateNewPasswordRequest
import mobi.zalmerix.skyrockfm.entity.ForgottenPasswordRequest
import mobi.zalmerix.skyrockfm.entity.SecureRequestQuery
import mobi.zalmerix.skyrockfm.entity.ValidatePhoneNumberResponse
import mobi.zalmerix.skyrockfm.ui.SFMViewModel
import mobi.zalmerix.skyrockfm.ui.dialogs.PhonePrefixDialog
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfm.ui.feedback.FeedbackActivity
import mobi.zalmerix.skyrockfm.ui.register.ResendCodeDialog
import mobi.zalmerix.skyrockfm.util.SingleLiveEvent
import mobi.zalmerix.skyrockfm.util.Util
import net.rimoto.intlphoneinput.Country
import org.koin.core.component.inject
import android.content.Intent

class ForgottenPasswordViewModel(app: App) : SFMViewModel(app) {

    /**
     * Supplies the Play Integrity token attached to the SMS request; it is resolved lazily by Koin
     * on first use.
     */
    val playIntegrity: PlayIntegrity by inject()

    val errorMessage = MutableLiveData<String>()

    val loading = MutableLiveData(false)

    val finishActivity = SingleLiveEvent<Boolean>()

    val showFragment = SingleLiveEvent<Fragment>()

    val showDialog = SingleLiveEvent<DialogFragment>()

    /**
     * Starts on France (ISO "FR", prefix 33), so the null check in onClickReceiveCode only fails
     * if a null is assigned later.
     */
    val country = MutableLiveData(Country("France", "FR", 33))

    val phoneNumber = MutableLiveData<String>()

    val newPassword = MutableLiveData<String>()

    val enablePasswordValidationButton: MutableLiveData<Boolean> = MutableLiveData(false)

    val showPasswordFormatError = MutableLiveData(false)

    val startActivity = SingleLiveEvent<Intent>()

    val popbackStack = SingleLiveEvent<Boolean>()

    val resetCode = SingleLiveEvent<Boolean>()

    val displayPassword = MutableLiveData(false)

    /**
     * The SMS code entered or auto-read, kept here between the code screen and the renew screen
     * and sent with the new password.
     */
    var code = ""

    /**
     * Any uncaught failure in either network coroutine ends here: it logs, clears loading and
     * shows a generic API error.
     */
    private val coroutineExceptionHanlder = CoroutineExceptionHandler { _, exception ->
        App.log("ForgottenPassword", exception)
        loading.postValue(false)
        errorMessage.postValue(app.getString(R.string.error_api_incorrect))
    }

    fun onClickPhonePrefix() {
        showDialog.value = PhonePrefixDialog(object : PhonePrefixDialog.Listener {
            override fun onCountryChoosen(value: Country) {
                country.value = value
            }
        })
    }

    fun onClickReceiveCode() {
        // Ignores taps while a request is in flight, so repeated taps cannot send duplicate SMS
        // requests.
        if (loading.value == true) {
            return
        }

        if (country.value == null) {
            errorMessage.value = app.getString(R.string.no_phone_prefix_error)
            return
        }

        val iso = country.value!!.iso
        val nationalNumber = phoneNumber.value

        if (!isPhoneNumberFormatValid(iso, nationalNumber)) {
            errorMessage.value = app.getString(R.string.invalid_phone_number_error)
            return
        }

        // A positive delay means the earliest time for a new SMS has not passed, so the resend
        // dialog is shown instead of a request.
        if (getSMSResendDelay() > 0) {
            showResendSMSDialog()
            return
        }

        loading.value = true
        forgottenPassword()

    }

    private fun forgottenPassword() {
        viewModelScope.launch(IO + coroutineExceptionHanlder) {
            // A Play Integrity failure is logged and gives null, so the SMS request is still sent,
            // with a null token.
            val secureRequestJwt = try {
                playIntegrity.initiateSecureRequest(SecureRequestQuery(
                    countryCode = country.value!!.iso,
                    phoneNumber = phoneNumber.value!!,
                    deviceType = "android",
                    deviceId = Util.getDeviceUid(app)
                ))
            } catch (e: Exception) {
                App.log("PlayIntegrity", e)
                null
            }

            val response = api2020.request().forgottenPassword(
                ForgottenPasswordRequest(
                    countryCode = country.value!!.iso,
                    phoneNumber = phoneNumber.value!!,
                    deviceType = "android",
                    deviceId = Util.getDeviceUid(app) ?: "",
                    playIntegrityToken = secureRequestJwt
                )
            )

            // Loading is cleared before the response is checked, so every branch below leaves the
            // button usable again.
            loading.postValue(false)

            if (response.isSuccessful) {

                // When the backend reports its SMS limit, no code screen is shown; the dialog
                // offers the feedback screen instead.
                if (response.body()!!.limitReached) {
                    showDialog.postValue(SFMChoiceAlertDialog.newInstance(
                        title = app.getString(R.string.code_not_received),
                        message = app.getString(R.string.sms_limit_reached_contact_us),
                        positiveBtnTxt = app.getString(R.string.contact_us),
                        negativeBtnTxt = app.getString(R.string.cancel),
                        onPositiveClickListener = { _, _ ->
                            startActivity.value = Intent(app, FeedbackActivity::class.java)
                        },
                        onNegativeClickListener = { dialog, _ ->
                            dialog.dismiss()
                        },
                        neutralBtnTxt = "",
                        onNeutralClickListener = null
                    ))

                } else {
                    // The delay is in seconds. For example, delay 60 stores now + 60000 ms as the
                    // earliest time for a new SMS.
                    prefs.edit().putLong("next_sms_resend_min_timestamp", System.currentTimeMillis() + response.body()!!.delay * 1000L).apply()

                    showFragment.postValue(ForgottenPasswordCodeFragment())
                }

            } else {
                // Non-2xx responses are turned into a readable message from the HTTP status and
                // the decoded API error.
                errorMessage.postValue(
                    getMessageFromApiError(response.code(), api2020.decodeApiError(response.errorBody()))
                )
            }
        }
    }

    fun showResendSMSDialog() {
        showDialog.value = ResendCodeDialog()
    }

    /**
     * Skips the checks in onClickReceiveCode, so a resend confirmed in the dialog always calls the
     * API.
     */
    override fun onClickResendCode() {
        loading.value = true
        forgottenPassword()
    }

    /**
     * Only stores the code and moves on; the code is checked by the server when the new password
     * is submitted.
     */
    fun validateCode(concatenateCode: String) {
        code = concatenateCode
        showFragment.value = ForgottenPasswordRenewFragment()
    }

    /**
     * Validates the SMS code saved in preferences, if one was received, then clears it.
     */
    fun isSMSCodeReceivedForPhoneChange() {
        if (prefs.contains("received_sms_code")) {
            val code = prefs.getString("received_sms_code", "")!!
            validateCode(code)
            prefs.edit().remove("received_sms_code").apply()
        }
    }

    /**
     * Loading is not raised here, but it is cleared when the response arrives.
     */
    fun validatePassword() {
        viewModelScope.launch(IO + coroutineExceptionHanlder) {
            val response = api2020.request().createNewPassword(
                CreateNewPasswordRequest(
                    countryCode = country.value!!.iso,
                    phoneNumber = phoneNumber.value!!,
                    password = newPassword.value!!,
                    code = code
                )
            )

            loading.postValue(false)

            if (response.isSuccessful) {
                val dialog = SFMChoiceAlertDialog.newInstance(
                    title = "",
                    message = app.getString(R.string.password_updated),
                    positiveBtnTxt = app.getString(R.string.ok),
                    neutralBtnTxt = "",
                    negativeBtnTxt = "",
                    onNegativeClickListener = null,
                    onNeutralClickListener = null,
                    onPositiveClickListener = { _, _ ->
                        finishActivity.value = true
                    }
                )

                showDialog.postValue(dialog)
            } else {
                val apiError = api2020.decodeApiError(response.errorBody())
                // On API error code 1001 the screen returns to the previous step and the entered
                // code is cleared, and the error message is still shown.
                if (apiError?.errorCode == 1001) {
                    popbackStack.postValue(true)
                    resetCode.postValue(true)
                }
                errorMessage.postValue(getMessageFromApiError(response.code(), apiError))
            }

        }
    }

    /**
     * Runs the delayed password-format error on the thread that created this view model.
     */
    val handler = Handler()

    private val showPasswordFormatErrorRunnable = Runnable {
        showPasswordFormatError.value = true
    }

    fun onPasswordTyped() {
        // Cancels any pending error first, so each keystroke restarts the one-second wait.
        handler.removeCallbacks(showPasswordFormatErrorRunnable)

        // A nonempty password shorter than the resource minimum shows the error after one second
        // without typing. For example, with a minimum of 8, "abc" disables the button and shows
        // the error a second later.
        if (newPassword.value?.isNotEmpty() == true && newPassword.value!!.length < app.resources.getInteger(R.integer.password_min_length)) {
            handler.postDelayed(showPasswordFormatErrorRunnable, 1000)
            enablePasswordValidationButton.value = false
        } else {
            showPasswordFormatError.value = false
            // This branch covers an empty password and one that is long enough. The button is
            // enabled only when the password is nonempty.
            enablePasswordValidationButton.value = !newPassword.value.isNullOrEmpty()
        }
    }

    fun togglePasswordDisplay() {
        // Safe to unwrap because the field starts at false and is only set to a Boolean here.
        displayPassword.value = !displayPassword.value!!
    }

    fun startSMSRetriever() {
        // Clears any stale code first, so isSMSCodeReceivedForPhoneChange only acts on a code
        // received after this call.
        prefs.edit().remove("received_sms_code").apply()
        SmsRetriever.getClient(app).startSmsRetriever()
    }

    fun onDestroyView() {
        // Clears the one-shot events when the view is destroyed, so an old fragment or dialog is
        // not delivered again to a recreated view.
        showFragment.value = null
        showDialog.value = null
    }
}
