/*
 * A login screen's view model that keeps the form in LiveData, checks it, and sends a login
 * request on an IO coroutine along with a Play Integrity token when one can be obtained. On
 * success it stores the access token, the user and the playlist selector ids locally, and saves
 * the credential to Smart Lock. It then tells the activity to show a toast, set its result and
 * finish, using single-shot events. The Smart Lock helpers read the `activity` field, so it must
 * be set before they or a successful login run. The `loginByUsername` flag picks between the
 * username path and the country-plus-phone path.
 */
package mobi.zalmerix.skyrockfm.ui.login

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.common.api.ResolvableApiException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import de.greenrobot.event.EventBus
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.BuildConfig
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.api.PlayIntegrity
import mobi.zalmerix.skyrockfm.entity.LoginRequest
import mobi.zalmerix.skyrockfm.entity.PlaylistTitleSelectorId
import mobi.zalmerix.skyrockfm.entity.SecureRequestQuery
import mobi.zalmerix.skyrockfm.testhooks.IdlingEntity
import mobi.zalmerix.skyrockfm.ui.SFMViewModel
import mobi.zalmerix.skyrockfm.ui.dialogs.PhonePrefixDialog
import mobi.zalmerix.skyrockfm.ui.register.RegisterActivity
import mobi.zalmerix.skyrockfm.util.BuildTypes
import mobi.zalmerix.skyrockfm.util.SingleLiveEvent
import mobi.zalmerix.skyrockfm.util.Util
import net.rimoto.intlphoneinput.Country
import org.koin.core.component.inject

/**
 * Holds both login modes in one form; fields that do not belong to the current mode are simply
 * left unused.
 */
class LoginViewModel(app: App) : SFMViewModel(app) {

    /**
     * Resolved lazily through Koin on first use, which happens inside the login coroutine.
     */
    val playIntegrity: PlayIntegrity by inject()

    /**
     * When false, the form logs in by country and phone number; when true, by username.
     */
    val loginByUsername = MutableLiveData<Boolean>()

    val errorMessage = MutableLiveData<String>()
    val apiError = MutableLiveData<Exception>()
    val loading = MutableLiveData<Boolean>()

    /**
     * The SingleLiveEvent fields carry one-shot UI actions for the activity, so the same action is
     * not replayed to a new observer.
     */
    val startActivity = SingleLiveEvent<Intent>()
    val showDialog = SingleLiveEvent<DialogFragment>()

    val showToast = SingleLiveEvent<String>()
    val finishActivity = SingleLiveEvent<Boolean>()
    val setActivityResult = SingleLiveEvent<Int>()

    val resolvableGooglePlayException = SingleLiveEvent<ResolvableApiException>()

    /**
     * Catches anything thrown in the login coroutine, including network failures and the non-null
     * assertions there, and turns it into the generic API error with loading cleared.
     */
    private val coroutineExceptionHanlder = CoroutineExceptionHandler { _, exception ->
        App.log("Login", exception)
        loading.postValue(false)
        errorMessage.postValue(app.getString(R.string.error_api_incorrect))
    }

    /**
     * The `!!` reads of `loginByUsername` and `loading` elsewhere depend on these starting values.
     */
    init {
        loginByUsername.value = false
        loading.value = false
    }

    fun toggleLoginMode() {
        // Switches modes without clearing the other mode's fields, so values typed earlier stay in
        // place.
        loginByUsername.value = !loginByUsername.value!!
    }

    fun togglePasswordDisplay() {
        // Flips the visibility flag and then re-runs the completeness check.
        displayPassword.value = !displayPassword.value!!

        checkIfFormCompleted()
    }

    fun onClickForgotPassword() {
        startActivity.value = Intent(app, ForgottenPasswordActivity::class.java)
    }

    fun onClickRegister() {
        // Passes `origin` on to registration, and this screen finishes at the same time.
        startActivity.value = RegisterActivity.getIntent(app, false, origin)
        finishActivity.value = true
    }

    //region form fields
    var origin: String = ""

    val country: MutableLiveData<Country> = MutableLiveData<Country>().apply {
        // Defaults to France, country code 33, until the prefix dialog or a Smart Lock credential
        // replaces it.
        value = Country("France", "FR", 33)
    }
    val phoneNumber = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val username = MutableLiveData<String>()

    val formCompleted = MutableLiveData(false)
    val displayPassword = MutableLiveData(false)

    /**
     * Only updates `formCompleted` when called. Blank usernames or numbers fail the check, but a
     * password of spaces passes because only emptiness is tested there.
     */
    fun checkIfFormCompleted() {
        if (loginByUsername.value!!) {
            formCompleted.value = !username.value.isNullOrBlank() && !password.value.isNullOrEmpty()
        } else {
            formCompleted.value = !phoneNumber.value.isNullOrBlank() && !password.value.isNullOrEmpty()
        }
    }

    fun onClickLogin() {

        // Ignores taps while a request is in flight.
        if (loading.value == true) {
            return
        }

        // Raises the test-hook idling counter; the coroutine lowers it again by posting -1 once
        // the response has been handled.
        EventBus.getDefault().post(IdlingEntity(1))

        if (loginByUsername.value!!) {
            if (username.value == null || username.value!!.isEmpty()) {
                errorMessage.value = app.getString(R.string.enter_username)
                return
            }
        }

        // In phone mode, a missing country and an empty number both show the same prompt.
        if (!loginByUsername.value!!) {
            if (country.value == null) {
                errorMessage.value = app.getString(R.string.enter_phone_number)
                return
            }

            if (phoneNumber.value == null || phoneNumber.value!!.isEmpty()) {
                errorMessage.value = app.getString(R.string.enter_phone_number)
                return
            }
        }

        // Format is checked against the chosen country's ISO code before any network call is made.
        if (!loginByUsername.value!!
                && !isPhoneNumberFormatValid(country.value!!.iso, phoneNumber.value)) {
            errorMessage.value = app.getString(R.string.invalid_phone_number_error)
            return
        }

        if (password.value.isNullOrEmpty()) {
            errorMessage.value = app.getString(R.string.enter_password)
            return
        }

        loading.value = true

        // Runs on IO so the network and database calls stay off the main thread, which is why
        // results are sent back with postValue.
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            // Branches on whether a phone number exists, not on the mode. A number left over from
            // phone mode is therefore still sent in username mode.
            val secureRequestQuery = if (phoneNumber.value == null) SecureRequestQuery(null, null, "android", Util.getDeviceUid(app))
            else SecureRequestQuery(country.value?.iso, phoneNumber.value, "android", Util.getDeviceUid(app))
            // A failure to get the integrity token is logged and does not stop the login; the
            // request is then sent with a null token.
            val secureRequest: String? = try {
                playIntegrity.initiateSecureRequest(secureRequestQuery)
            } catch (e: Exception) {
                App.log("PlayIntegrity", e)
                null
            }

            // Exactly one identity is filled in: the username, or the ISO code plus phone number,
            // with the unused fields set to null.
            var loginResponse =
                if (loginByUsername.value!!) api2020.request().login(
                    LoginRequest(
                        null,
                        null,
                        username.value!!,
                        password.value!!,
                        "android",
                        Util.getDeviceUid(app),
                        secureRequest
                    )
                )
                else api2020.request().login(
                    LoginRequest(
                        country.value!!.iso,
                        phoneNumber.value,
                        null,
                        password.value!!,
                        "android",
                        Util.getDeviceUid(app),
                        secureRequest
                    )
                )

            // Cleared before the response is handled, so a failure in the steps below still leaves
            // the form usable.
            loading.postValue(false)

            if (loginResponse.isSuccessful) {
                prefs.edit().putString("api_token", loginResponse.body()!!.accessToken)
                    .apply()

                val user = loginResponse.body()!!.user!!
                // Called from the IO coroutine and needs `activity` to be non-null, or the
                // exception handler takes over.
                saveAccountToSmartLock()
                //Delete old user
                database.accountDao().deleteUsers()
                userRepository.setLocalUser(user)

                userRepository.sendWonderpushInstallationId(true)
                userRepository.updateMessagingCounters(true)

                //Force chat webview refresh
                prefs.edit().putBoolean("webview_chat_force_refresh", true).apply()

                // The selector id table is replaced only when this call succeeds with a body;
                // otherwise the previous rows are kept.
                val tmusResponse =
                    api2020.request().getPlayListSelectorIds(id = user.id)
                if (tmusResponse.isSuccessful && tmusResponse.body() != null) {
                    database.accountDao().deletePlaylistTitleSelectorIds()
                    for (tmuId in tmusResponse.body()!!.list) {
                        database.accountDao().insertPlaylistTitleSelectorId(
                            PlaylistTitleSelectorId(tmuId)
                        )
                    }
                }

                // Posted in this order: greeting, then the RESULT_OK result, then finish.
                showToast.postValue(app.getString(R.string.after_login_greeting))
                setActivityResult.postValue(Activity.RESULT_OK)
                finishActivity.postValue(true)

            } else {
                // A null decoded error throws here, and the exception handler then shows the
                // generic message.
                val apiError = api2020.decodeApiError(loginResponse.errorBody())!!

                // Error 1011 is treated as bad credentials. The stored Smart Lock entry is
                // deleted, and a message matching the current mode is shown.
                if (apiError.errorCode == 1011) {
                    removeAccountFromSmartLock()
                    if (loginByUsername.value!!) {
                        errorMessage.postValue(app.getString(R.string.incorrect_username_or_password))
                    } else {
                        errorMessage.postValue(app.getString(R.string.incorrect_phone_number_or_password))
                    }
                } else {
                    // For any other error, the message comes from the HTTP status and the decoded
                    // API error.
                    errorMessage.postValue(getMessageFromApiError(loginResponse.code(), apiError))
                }
            }

            EventBus.getDefault().post(IdlingEntity(-1))
        }
    }

    //endregion

    //region Smart lock

    var activity: Activity? = null

    private fun removeAccountFromSmartLock() {
        val credentialsClient = Credentials.getClient(activity!!)
        // The Smart Lock id is the username, or the phone number in E.164 form. For example,
        // "0612345678" with FR gives "+33612345678".
        val id = if (loginByUsername.value!!) username.value!!
                 else PhoneNumberUtil.getInstance().format(
                     PhoneNumberUtil.getInstance().parse(phoneNumber.value!!, country.value!!.iso),
                     PhoneNumberUtil.PhoneNumberFormat.E164)

        val credential = Credential.Builder(id)
            .setPassword(password.value)
            .build()
        // Resolvable failures go to the activity so it can start the resolution flow; any other
        // failure is only printed.
        credentialsClient.delete(credential).addOnCompleteListener {
            if (!it.isSuccessful) {
                if (it.exception is ResolvableApiException) {
                    resolvableGooglePlayException.postValue(it.exception as ResolvableApiException)
                } else {
                    it.exception?.printStackTrace()
                }
            }
        }
    }

    private fun saveAccountToSmartLock() {

        // Skipped in the UI test build type, so no save dialog interrupts the tests.
        if (BuildTypes.UITEST.value == BuildConfig.BUILD_TYPE) {
            return
        }

        val id = if (loginByUsername.value!!) username.value!!
                 else PhoneNumberUtil.getInstance().format(
                     PhoneNumberUtil.getInstance().parse(phoneNumber.value!!, country.value!!.iso),
                     PhoneNumberUtil.PhoneNumberFormat.E164)

        val credentialsOptions =
            CredentialsOptions.Builder().forceEnableSaveDialog().build()
        // Built with `forceEnableSaveDialog`, unlike the delete and request clients, which use
        // default options.
        val credentialsClient = Credentials.getClient(activity!!, credentialsOptions)
        val credential = Credential.Builder(id)
            .setPassword(password.value)
            .build()

        credentialsClient.save(credential).addOnCompleteListener {
            if (!it.isSuccessful) {
                if (it.exception is ResolvableApiException) {
                    resolvableGooglePlayException.postValue(it.exception as ResolvableApiException)
                } else {
                    it.exception?.printStackTrace()
                }
            }
        }
    }

    /**
     * The dialog's listener writes the chosen country straight into the form.
     */
    fun onClickPhonePrefix() {
        showDialog.value = PhonePrefixDialog(
            object : PhonePrefixDialog.Listener {
                override fun onCountryChoosen(value: Country) {
                    country.value = value
                }
            }
        )
    }

    /**
     * On success the stored credential fills the form. On failure, only resolvable exceptions
     * whose message begins with "6:" reach the activity, and other resolvable ones are dropped
     * silently.
     */
    fun isAccountInSmartLock() {
        val credentialsClient = Credentials.getClient(activity!!)
        val smartLockRequest = CredentialRequest.Builder()
            .setPasswordLoginSupported(true)
            .build()

        credentialsClient.request(smartLockRequest).addOnCompleteListener {
            if (it.isSuccessful) {
                fillWithSmartLockCredential(it.result!!.credential!!)
            } else {
                if (it.exception is ResolvableApiException) {
                    if ((it.exception as ResolvableApiException).message.orEmpty().startsWith("6:")) {
                        resolvableGooglePlayException.postValue(it.exception as ResolvableApiException)
                    }
                } else {
                    it.exception?.printStackTrace()
                }
            }
        }
    }

    fun fillWithSmartLockCredential(credential: Credential) {
        // An id starting with "+" is treated as a phone number. "FR" is given as the default
        // region, but the leading "+" carries the country code.
        if (credential.id.startsWith("+")) {
            loginByUsername.value = false

            val phoneNumber = PhoneNumberUtil.getInstance().parse(credential.id, "FR")
            val countryIso = PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(phoneNumber.countryCode)
            // The region code is used as both name and ISO. For "+33612345678", code 33 maps to
            // "FR", giving Country("FR", "FR", 33).
            country.value = Country(countryIso, countryIso, phoneNumber.countryCode)

            // The national format with spaces removed, so "06 12 34 56 78" becomes "0612345678",
            // which matches how the form field holds numbers.
            this.phoneNumber.value = PhoneNumberUtil.getInstance().format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL).replace(" ", "")
        } else {
            loginByUsername.value = true

            username.value = credential.id
        }
        // The password is filled in both branches; the user still has to tap login.
        password.value = credential.password
    }
    //endregion

    fun onClickClose() {
        // Closes the screen without setting a result.
        finishActivity.value = true
    }
}
