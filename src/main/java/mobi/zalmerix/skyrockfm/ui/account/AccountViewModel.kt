/*
 * Backs the account screens: it copies the signed-in App.sUser into LiveData fields for data
 * binding, and turns each user action into a server call whose result updates App.sUser, the
 * account DAO and the UI events. Most network actions follow one pattern: check App.sUser and the
 * loading flag, set loading on the main thread, launch an IO coroutine on api2020, then clear
 * loading with postValue and post a snackbar, dialog, error or finish event. Changing the phone
 * number takes two steps: validatePhoneNumber asks the server to send an SMS, and
 * validateCodeForPhoneChange submits the code, which may come from the SMS Retriever through the
 * received_sms_code preference. The password form uses a Handler to delay its length error by one
 * second.
 */
package mobi.zalmerix.skyrockfm.ui.account

import android.content.Intent
import android.os.Handler
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.ResolvableApiException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.api.PlayIntegrity
import mobi.zalmerix.skyrockfm.entity.CheckSMSCodeRequest
import mobi.zalmerix.skyrockfm.entity.SecureRequestQuery
import mobi.zalmerix.skyrockfm.entity.UpdateDisplaynameRequest
import mobi.zalmerix.skyrockfm.entity.UpdatePasswordRequest
import mobi.zalmerix.skyrockfm.entity.UpdateUserRequest
import mobi.zalmerix.skyrockfm.entity.UpdateUsernameRequest
import mobi.zalmerix.skyrockfm.entity.User
import mobi.zalmerix.skyrockfm.entity.ValidatePhoneNumberRequest
import mobi.zalmerix.skyrockfm.ui.SFMViewModel
import mobi.zalmerix.skyrockfm.ui.dialogs.DateDialog
import mobi.zalmerix.skyrockfm.ui.dialogs.PhonePrefixDialog
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfm.ui.feedback.FeedbackActivity
import mobi.zalmerix.skyrockfm.ui.login.ForgottenPasswordActivity
import mobi.zalmerix.skyrockfm.ui.register.ResendCodeDialog
import mobi.zalmerix.skyrockfm.util.SingleLiveEvent
import mobi.zalmerix.skyrockfm.util.Util
import net.rimoto.intlphoneinput.CountriesFetcher
import net.rimoto.intlphoneinput.Country
import org.koin.core.component.inject

class AccountViewModel(app: App): SFMViewModel(app) {
    /**
     * Koin's inject delegate is lazy, so the PlayIntegrity instance is first resolved inside
     * validatePhoneNumber, on the IO dispatcher.
     */
    val playIntegrity: PlayIntegrity by inject()

    /**
     * A plain MutableLiveData, so an observer that attaches later still receives the last posted
     * message.
     */
    val errorMessage = MutableLiveData<String>()
    val apiError = MutableLiveData<Exception>()
    /**
     * Starts at false so the first `loading.value == true` check passes; most handlers use it as a
     * busy guard and do nothing while a request is running.
     */
    val loading = MutableLiveData<Boolean>().apply { value = false }
    val finishActivity = SingleLiveEvent<Boolean>()
    val startActivity = SingleLiveEvent<Intent>()
    val showDialog = SingleLiveEvent<DialogFragment>()
    var snackBar = SingleLiveEvent<String>()
    var toast = SingleLiveEvent<String>()
    val showFragment = SingleLiveEvent<Fragment>()
    val resolvableGooglePlayException = SingleLiveEvent<ResolvableApiException>()
    /**
     * The no-argument Handler binds to the looper of the thread that builds the view model. The
     * runnable it posts writes LiveData.value, which is only allowed on the main thread, so the
     * view model has to be created there.
     */
    val handler = Handler()

    // Like button - Tell selectors to reset their cache
    val resetLikedTrackSelectorIdCache = SingleLiveEvent<Boolean>()

    /**
     * Catches anything thrown in the coroutines launched below, including failed `!!` checks and
     * network exceptions. Without it, loading would stay true and every guarded click would be
     * ignored afterwards.
     */
    private val coroutineExceptionHanlder = CoroutineExceptionHandler { _, throwable ->
        App.log("Account", throwable)
        loading.postValue(false)
        errorMessage.postValue(app.getString(R.string.error_api_incorrect))
    }

    // General data
    val country = MutableLiveData<Country>().apply { value = Country("France", "FR", 33) }
    /**
     * Holds the prefix picked during a phone change, separate from country, so the shown prefix
     * only changes once validateCodeForPhoneChange succeeds and copies it across.
     */
    var newCountry = MutableLiveData<Country>().apply { value = Country("France", "FR", 33) }
    val avatarUrl = MutableLiveData<String>()
    val hasAvatar = MutableLiveData<Boolean>()
    val phoneNumber = MutableLiveData<String>()
    /**
     * The number typed on the phone edit screen; it is set to null after the server accepts the
     * SMS code.
     */
    val newPhoneNumber = MutableLiveData<String>()
    val displayname = MutableLiveData<String>()
    val username = MutableLiveData<String>()
    val birthdate = MutableLiveData<Date>()
    val birthdateSet = MutableLiveData<Boolean>()
    val gender = MutableLiveData<String>()

    // Update password
    val currentPasswordForChange = MutableLiveData<String>()
    val currentPasswordDisplay = MutableLiveData(false)
    val newPassword = MutableLiveData<String>()
    val newPasswordDisplay = MutableLiveData(false)
    /**
     * Starts true so no length error shows on an empty field; only newPasswordNotValidRunnable
     * sets it to false.
     */
    val newPasswordValid = MutableLiveData(true)
    val confirmedNewPassword = MutableLiveData<String>()
    val confirmedNewPasswordDisplay = MutableLiveData(false)
    val confirmedNewPasswordMatch = MutableLiveData(false)
    /**
     * Recomputed by checkFormCompleted; it does not require the two new passwords to match,
     * because onClickUpdatePassword checks that on submit.
     */
    val updatePasswordFormCompleted = MutableLiveData(false)

    // Update displayname/username
    val showUpdateUsername = MutableLiveData(false)
    val showUpdateDisplayname = MutableLiveData(false)
    /**
     * Inline field errors, posted only for specific server error codes; other failures go to
     * errorMessage.
     */
    val displaynameError = MutableLiveData<String>()
    val usernameError = MutableLiveData<String>()
    val closeKeyboard = SingleLiveEvent<Boolean>()

    // Reset 'Confirmation code' dialog
    val resetCode = SingleLiveEvent<Boolean>()

    /**
     * Uses postValue throughout so it can also run from the IO coroutine in loadUser. With a null
     * App.sUser nothing is posted and the fields keep their values.
     */
    fun init() {
        val user = App.sUser
        user?.countryCode?.let { countryCode ->
            if(countryCode.isNotEmpty()) {
                val countryList = CountriesFetcher.getCountries(app)
                // The `>= 0` check treats a negative index as an unknown ISO code; in that case,
                // or when countryCode is empty, country keeps its previous value (France by
                // default).
                val countryIndex = countryList.indexOfIso(user.countryCode)
                if(countryIndex >= 0) {
                    country.postValue(countryList[countryIndex])
                }
            }
        }
        user?.let { user ->
            // User Informations
            phoneNumber.postValue(user.getNationalPhoneNumber())
            displayname.postValue(user.displayname)
            username.postValue(user.username)
            birthdate.postValue(user.getBirthdateDate())
            gender.postValue(user.gender)
            avatarUrl.postValue(user.getAvatarUrlSafe())
            hasAvatar.postValue(user.hasUploadedAvatar)
        }
    }

    /**
     * The chosen country goes only to newCountry; the displayed country is left alone until a
     * phone change is confirmed.
     */
    fun onClickPhonePrefix() {
        val phoneDialog = PhonePrefixDialog(object: PhonePrefixDialog.Listener {
            override fun onCountryChoosen(value: Country) {
                newCountry.value = value
            }
        })
        showDialog.value = phoneDialog
    }

    /**
     * Sends the current displayname field. Without a user the activity is closed; a second click
     * while loading is ignored.
     */
    fun onClickUpdateDisplayname() {
        val user = App.sUser
        if(user == null) {
            finishActivity.postValue(true)
            return
        }
        if(loading.value == true) {
            return
        }

        loading.value = true
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val apiService = api2020.request()
            // If the field was never set, `displayname.value!!` throws and the exception handler
            // shows the generic API error.
            val displaynameResponse = apiService.updateDisplayname(App.sUser!!.id, UpdateDisplaynameRequest(displayname.value!!))

            loading.postValue(false)
            if(displaynameResponse.isSuccessful) {
                showUpdateDisplayname.postValue(false)
                // Stores the name returned by the server rather than the typed text, and drops the
                // cached App.sProfile.
                App.sUser!!.displayname = displaynameResponse.body()!!.displayname
                App.sProfile = null
                val dao = database.accountDao()
                dao.insertUser(App.sUser!!)
                closeKeyboard.postValue(true)
                snackBar.postValue(app.getString(R.string.displayname_updated))
                // Sets the webview_chat_force_refresh preference flag, the same flag written after
                // username and gender changes.
                prefs.edit().putBoolean("webview_chat_force_refresh", true).apply()
            } else {
                val error = api2020.decodeApiError(displaynameResponse.errorBody())
                // Error code 1002 is shown on the displayname field as displayname_forbidden; any
                // other failure goes through getMessageFromApiError.
                if(error != null && error.errorCode == 1002) {
                    displaynameError.postValue(app.getString(R.string.displayname_forbidden))
                } else {
                    errorMessage.postValue(getMessageFromApiError(displaynameResponse.code(), error))
                }
            }
        }
    }

    /**
     * Same flow as onClickUpdateDisplayname, but on success it posts the server's username back
     * into the field, so the input shows the stored value. It leaves App.sProfile and the edit
     * form's visibility unchanged.
     */
    fun onClickUpdateUsername() {
        val user = App.sUser
        if(user == null) {
            finishActivity.postValue(true)
            return
        }
        if(loading.value == true) {
            return
        }

        loading.value = true
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val apiService = api2020.request()
            val usernameResponse = apiService.updateUsername(App.sUser!!.id, UpdateUsernameRequest(username.value!!))

            loading.postValue(false)
            if(usernameResponse.isSuccessful) {
                App.sUser!!.username = usernameResponse.body()!!.username
                val dao = database.accountDao()
                dao.insertUser(App.sUser!!)
                username.postValue(App.sUser!!.username)
                closeKeyboard.postValue(true)
                snackBar.postValue(app.getString(R.string.username_updated))
                prefs.edit().putBoolean("webview_chat_force_refresh", true).apply()
            } else {
                val error = api2020.decodeApiError(usernameResponse.errorBody())
                // Error code 1018 is shown on the username field; other failures use the general
                // error message.
                if(error != null && error.errorCode == 1018) {
                    usernameError.postValue(app.getString(R.string.username_forbidden))
                }else {
                    errorMessage.postValue(getMessageFromApiError(usernameResponse.code(), error))
                }
            }
        }
    }


    /**
     * Whatever the status code, the user is logged out locally once logout() returns. If the call
     * throws, the exception handler runs instead and localLogout is not reached.
     */
    fun onClickLogout() {
        if(loading.value == true) {
            return
        }

        loading.value = true
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val apiService = api2020.request()
            apiService.logout()

            // Whatever the response, log out locally
            loading.postValue(false)
            localLogout()
            finishActivity.postValue(true)
        }
    }

    /**
     * Posts with postValue so it can be called from the IO coroutines in onClickLogout,
     * deleteAccount and loadUser.
     */
    private fun localLogout() {
        resetLikedTrackSelectorIdCache.postValue(true)
        userRepository.localLogout()
    }

    /**
     * Only shows the confirmation dialog; deleteAccount is the method that takes the password and
     * calls the server.
     */
    fun onClickDeleteAccount() {
        val dialog = ConfirmDeleteAccountDialog()
        showDialog.postValue(dialog)
    }

    /**
     * On success it runs localLogout, then removeAccountFromSmartLock, which reads phoneNumber,
     * country and username from this view model's fields. localLogout does not clear those fields,
     * so the credential can still be built.
     */
    fun deleteAccount(password: String) {
        val user = App.sUser
        if(user == null) {
            finishActivity.postValue(true)
            return
        }
        if(loading.value == true) {
            return
        }

        loading.value = true
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val apiService = api2020.request()
            val deleteResponse = apiService.deleteUser(App.sUser!!.id, password)
            loading.postValue(false)

            if(deleteResponse.isSuccessful) {
                localLogout()
                // If the stored number cannot be parsed, this throws, so the toast and finish
                // below are skipped and the exception handler shows the generic error.
                removeAccountFromSmartLock()
                toast.postValue(app.getString(R.string.account_deletion_confirmation))
                finishActivity.postValue(true)
            } else {
                val error = api2020.decodeApiError(deleteResponse.errorBody())
                errorMessage.postValue(getMessageFromApiError(deleteResponse.code(), error))
            }
        }
    }

    /**
     * The dialog opens on the current birthdate when one is stored, otherwise on DateDialog's
     * default. An age below profile_min_age shows an error, and an age above profile_max_age is
     * ignored silently. A date in range sets loading without checking it first.
     */
    fun onClickBirthdate() {
        val dialog =
            if(App.sUser?.birthdate == null || App.sUser!!.birthdate!!.isEmpty()) {
                DateDialog()
            } else {
                DateDialog.newInstance(App.sUser!!.getBirthdateDate()!!.time)
            }
        dialog.setListener(object: DateDialog.OnDateTimeSetListener {
            override fun onDateTimeSet(dialog: DateDialog?, timestamp: Long) {
                val userAge = User.computeAge(Date(timestamp))
                if(userAge < app.resources.getInteger(R.integer.profile_min_age)) {
                    errorMessage.postValue(app.getString(R.string.you_must_be_at_least_17))
                    return
                }
                if(userAge > app.resources.getInteger(R.integer.profile_max_age)) {
                    return
                }

                loading.value = true
                viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
                    val date = Date(timestamp)
                    // Locale.US keeps ASCII digits whatever the device language, so the server
                    // gets a fixed format: a timestamp on 3 March 2000 in the device time zone
                    // becomes "2000-03-03".
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    val request = UpdateUserRequest(birthdate = dateFormat.format(date))
                    val apiService = api2020.request()
                    val updateBirthdateResponse = apiService.updateUser(App.sUser!!.id, request)

                    loading.postValue(false)
                    if(updateBirthdateResponse.isSuccessful) {
                        birthdate.postValue(Date(timestamp))
                        // User.birthdate is kept as that same yyyy-MM-dd string; the Date is only
                        // posted to the birthdate field.
                        App.sUser!!.birthdate = dateFormat.format(date)
                        App.sProfile = null
                        val dao = database.accountDao()
                        dao.insertUser(App.sUser!!)
                        snackBar.postValue(app.getString(R.string.birthdate_updated))
                    } else {
                        val error = api2020.decodeApiError(updateBirthdateResponse.errorBody())
                        errorMessage.postValue(getMessageFromApiError(updateBirthdateResponse.code(), error))
                    }

                }
            }
        })
        showDialog.value = dialog
    }

    /**
     * App.sPortfolio is cleared here and again by updateGender once the profile has been re-read.
     */
    fun onClickMale() {
        App.sPortfolio = null
        updateGender("m")
    }

    fun onClickFemale() {
        App.sPortfolio = null
        updateGender("f")
    }

    /**
     * Shows the new gender immediately and posts back the old value only if updateUser fails. On
     * success it re-reads the profile to copy gender and avatar URL into App.sUser. If that read
     * fails, the gender field keeps the new value and App.sUser is left unchanged.
     */
    fun updateGender(newGender: String) {
        val oldGenderValue = gender.value
        gender.value = newGender
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            // Update User
            val request = UpdateUserRequest(gender=newGender)
            var apiService = api2020.request()
            val updateGenderResponse = apiService.updateUser(App.sUser!!.id, request)

            loading.postValue(false)
            if(updateGenderResponse.isSuccessful) {
                // Get User
                val apiService = api2020.request()
                val getProfileResponse = apiService.getProfile(App.sUser!!.id)

                if(getProfileResponse.isSuccessful) {
                    App.sUser!!.gender = getProfileResponse.body()!!.gender
                    App.sUser!!.avatar = getProfileResponse.body()!!.avatarUrl

                    // App.sProfile is only patched in place when it is already cached; a null
                    // cache stays null.
                    if(App.sProfile != null) {
                        App.sProfile!!.avatarUrl = getProfileResponse.body()!!.avatarUrl

                        // To refresh the UI
                        prefs.edit().putBoolean("webview_chat_force_refresh", true).apply()
                    }

                    App.sPortfolio = null

                    val dao = database.accountDao()
                    dao.insertUser(App.sUser!!)

                    avatarUrl.postValue(getProfileResponse.body()!!.avatarUrl)
                } else {
                    val error = api2020.decodeApiError(getProfileResponse.errorBody())
                    errorMessage.postValue(getMessageFromApiError(getProfileResponse.code(), error))
                }
            } else {
                gender.postValue(oldGenderValue)
                val error = api2020.decodeApiError(updateGenderResponse.errorBody())
                errorMessage.postValue(getMessageFromApiError(updateGenderResponse.code(), error))
            }
        }
    }

    fun onClickChangePassword() {
        startActivity.value = Intent(app, AccountEditPasswordActivity::class.java)
    }

    fun onClickPhoneNumber() {
        startActivity.value = Intent(app, AccountEditPhoneActivity::class.java)
    }

    /**
     * The checks run in order: no user does nothing, busy does nothing, a missing prefix or badly
     * formatted number shows an error, and a positive getSMSResendDelay() opens the
     * ResendCodeDialog instead of requesting a new SMS.
     */
    fun onClickValidatePhoneNumber() {
        val user = App.sUser
        if(user == null) {
            return
        }
        if(loading.value == true) {
            return
        }

        if(newCountry.value == null) {
            errorMessage.value = app.getString(R.string.no_phone_prefix_error)
            return
        } else if(!isPhoneNumberFormatValid(newCountry.value!!.iso, newPhoneNumber.value))  {
            errorMessage.value = app.getString(R.string.invalid_phone_number_error)
            return
        }

        if(getSMSResendDelay() > 0) {
            showResendSMSDialogForPhoneChange()
            return
        }

        loading.value = true
        validatePhoneNumber()
    }

    fun showResendSMSDialogForPhoneChange() {
        val dialog = ResendCodeDialog()
        showDialog.value = dialog
    }

    /**
     * Requests the SMS again at once, without the user, busy, format and delay checks of
     * onClickValidatePhoneNumber.
     */
    override fun onClickResendCode() {
        loading.value = true
        validatePhoneNumber()
    }

    /**
     * Reads newCountry and newPhoneNumber on the IO thread with getValue. A missing value throws
     * inside the try and only costs the Play Integrity token, but it throws again when the request
     * is built, and then the exception handler shows the generic error.
     */
    private fun validatePhoneNumber() {
        // Attach a Play Integrity response to the phone number request
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            var secureResponse: String? = null
            try {
                val iso = newCountry.value!!.iso
                val phone = newPhoneNumber.value!!

                secureResponse = playIntegrity.initiateSecureRequest(
                    SecureRequestQuery(
                        countryCode = iso,
                        phoneNumber = phone,
                        deviceType = "android",
                        deviceId = Util.getDeviceUid(app)
                    )
                )
            } catch(e: Exception) {
                // The exception is logged and secureResponse stays null, which is sent as
                // playIntegrityToken.
                App.log("PlayIntegrity", e)

                // If Play Integrity fails, the request is sent without a secure response
            }

            val apiService = api2020.request()
            val updatePhoneNumberResponse = apiService.requestUpdatePhoneNumber(
                App.sUser!!.id,
                ValidatePhoneNumberRequest(
                    countryCode = newCountry.value!!.iso!!,
                    phoneNumber = newPhoneNumber.value!!,
                    deviceType = "android",
                    deviceId = Util.getDeviceUid(app) ?: "",
                    playIntegrityToken = secureResponse
                )
            )

            loading.postValue(false)
            if(updatePhoneNumberResponse.isSuccessful) {
                // A null body makes `!!` throw, which the exception handler reports as the generic
                // error.
                if(updatePhoneNumberResponse.body()?.limitReached!!) {
                    // The "contact us" button opens FeedbackActivity and cancel only dismisses, so
                    // no code step is shown once the limit is reached.
                    val dialog = SFMChoiceAlertDialog.newInstance(
                        app.getString(R.string.code_not_received),
                        app.getString(R.string.sms_limit_reached_contact_us),
                        app.getString(R.string.contact_us),
                        app.getString(R.string.cancel),
                        { dialog, _ -> startActivity.value = Intent(app, FeedbackActivity::class.java) },
                        { dialog, _ -> dialog.dismiss() },
                        "",
                        null
                    )
                    showDialog.postValue(dialog)
                } else {
                    // Stores the earliest time for another SMS: with delay 60, now + 60 * 1000 ms,
                    // i.e. one minute later.
                    prefs.edit().putLong("next_sms_resend_min_timestamp", System.currentTimeMillis() + (updatePhoneNumberResponse.body()!!.delay * 1000L)).apply()
                    showFragment.postValue(AccountEditPhoneStep2Fragment())
                }
            } else {
                val error = api2020.decodeApiError(updatePhoneNumberResponse.errorBody())
                errorMessage.postValue(getMessageFromApiError(updatePhoneNumberResponse.code(), error))
            }
        }
    }

    /**
     * Clears any stored code first, so isSMSCodeReceivedForPhoneChange cannot reuse one from an
     * earlier attempt. This class only reads the code back from the received_sms_code preference.
     */
    fun startSMSRetriever() {
        prefs.edit().remove("received_sms_code").apply()
        val client = SmsRetriever.getClient(app)
        client.startSmsRetriever()
    }

    /**
     * Polls the preference; the key is removed after the call even when validateCodeForPhoneChange
     * returned early because a request was running, so that code is not submitted again.
     */
    fun isSMSCodeReceivedForPhoneChange() {
        if(prefs.contains("received_sms_code")) {
            val smsCode = prefs.getString("received_sms_code", "")!!
            validateCodeForPhoneChange(smsCode)
            prefs.edit().remove("received_sms_code").apply()
        }
    }

    /**
     * Repeats the prefix and format checks because the code can arrive from the SMS preference as
     * well as from the input field.
     */
    fun validateCodeForPhoneChange(code: String) {
        val user = App.sUser
        if(user == null) {
            return
        }
        if(loading.value == true) {
            return
        }

        if(newCountry.value == null) {
            errorMessage.value = app.getString(R.string.no_phone_prefix_error)
            return
        } else if(!isPhoneNumberFormatValid(newCountry.value!!.iso, newPhoneNumber.value))  {
            errorMessage.value = app.getString(R.string.invalid_phone_number_error)
            return
        }

        loading.value = true
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val apiService = api2020.request()
            val updatePhoneNumberResponse = apiService.updatePhoneNumber(App.sUser!!.id,
                CheckSMSCodeRequest(countryCode = newCountry.value!!.iso!!, phoneNumber = newPhoneNumber.value!!, validationCode = code)
            )

            // Delete old SMS code
            prefs.edit().remove("received_sms_code").apply()

            loading.postValue(false)
            // Only here are newCountry and newPhoneNumber copied into the displayed fields and
            // App.sUser, and then persisted.
            if(updatePhoneNumberResponse.isSuccessful) {
                country.postValue(newCountry.value)
                App.sUser!!.countryCode = newCountry.value!!.iso
                phoneNumber.postValue(newPhoneNumber.value)
                App.sUser!!.phoneNumber = newPhoneNumber.value!!
                val dao = database.accountDao()
                dao.insertUser(App.sUser!!)
                newPhoneNumber.postValue(null)
                finishActivity.postValue(true)
            } else {
                val error = api2020.decodeApiError(updatePhoneNumberResponse.errorBody())
                // Error code 1001 also posts resetCode, so the code entry is cleared as well as
                // the error being shown.
                if(error != null && error.errorCode == 1001) {
                    resetCode.postValue(true)
                }
                errorMessage.postValue(getMessageFromApiError(updatePhoneNumberResponse.code(), error))
            }
        }
    }

    /**
     * Opens the forgotten-password screen and closes this one.
     */
    fun onClickForgotPassword() {
        startActivity.value = Intent(app, ForgottenPasswordActivity::class.java)
        finishActivity.value = true
    }

    fun toggleCurrentPasswordDisplay() {
        // The `!!` holds because the three display toggles are initialized to false.
        currentPasswordDisplay.value = !currentPasswordDisplay.value!!
    }

    fun toggleNewPasswordDisplay() {
        newPasswordDisplay.value = !newPasswordDisplay.value!!
    }

    fun toggleConfirmedNewPasswordDisplay() {
        confirmedNewPasswordDisplay.value = !confirmedNewPasswordDisplay.value!!
    }

    fun onClickUpdatePassword() {
        val user = App.sUser
        if(user == null) {
            return
        }
        if(loading.value == true) {
            return
        }

        // Checks locally first that both new passwords match, so a mismatch never reaches the
        // server; once they match, confirmedNewPassword is the value sent.
        if(newPassword.value != confirmedNewPassword.value) {
            errorMessage.value = app.getString(R.string.new_password_not_matching)
        } else {
            loading.value = true
            viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
                val apiService = api2020.request()
                val updatePasswordResponse = apiService.updatePassword(App.sUser!!.id, UpdatePasswordRequest(currentPasswordForChange.value!!, confirmedNewPassword.value!!))

                loading.postValue(false)
                if (updatePasswordResponse.isSuccessful) {
                    val dialog = SFMChoiceAlertDialog.newInstance(
                        "",
                        app.getString(R.string.password_updated),
                        app.getString(R.string.OK),
                        "",
                        { dialog, _ -> finishActivity.postValue(true) },
                        null,
                        "",
                        null
                    )
                    showDialog.postValue(dialog)
                } else {
                    val error = api2020.decodeApiError(updatePasswordResponse.errorBody())
                    // Error code 1008 is shown as current_password_incorrect; other failures use
                    // getMessageFromApiError.
                    if(error != null && error.errorCode == 1008) {
                        errorMessage.postValue(app.getString(R.string.current_password_incorrect))
                    } else {
                        errorMessage.postValue(getMessageFromApiError(updatePasswordResponse.code(), error))
                    }
                }
            }
        }
    }

    /**
     * Every keystroke cancels the pending runnable. An empty or long-enough value is marked valid
     * at once; a shorter one is marked invalid only after one second with no typing. With a
     * password_min_length of 8, typing "abc" and pausing one second shows the error, and typing a
     * fifth character within that second cancels it.
     */
    fun onNewPasswordTyped() {
        handler.removeCallbacks(newPasswordNotValidRunnable)
        val text = newPassword.value
        if(text == null || text.isEmpty() || text.length >= app.resources.getInteger(R.integer.password_min_length)) {
            newPasswordValid.value = true
            checkFormCompleted()
        } else {
            handler.postDelayed(newPasswordNotValidRunnable, 1000L)
        }
    }

    /**
     * A field counts as filled only when its value is non-null and non-empty, and the new password
     * must also reach password_min_length.
     */
    fun checkFormCompleted() {
        val newPassword = newPassword.value
        val confirmedNewPassword = confirmedNewPassword.value
        val currentPassword = currentPasswordForChange.value
        updatePasswordFormCompleted.value =
            newPassword?.isNotEmpty() == true &&
            newPassword.length >= app.resources.getInteger(R.integer.password_min_length) &&
            confirmedNewPassword?.isNotEmpty() == true &&
            currentPassword?.isNotEmpty() == true
    }

    /**
     * Refreshes the user from the server and stores it through userRepository.setLocalUser. init
     * then re-reads App.sUser, so the fields show whatever setLocalUser leaves there. A successful
     * response without a user changes nothing.
     */
    fun loadUser() {
        if(loading.value == true || App.sUser == null) {
            return
        }

        loading.value = true
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val apiService = api2020.request()
            val userResponse = apiService.getUser()

            loading.postValue(false)
            if (userResponse.isSuccessful) {
                userResponse.body()?.user?.let { user ->
                    userRepository.setLocalUser(user)
                    init()
                }
            } else {
                val error = api2020.decodeApiError(userResponse.errorBody())
                // For error code 1026 the message goes to a snackbar, the user is logged out
                // locally and the screen is closed.
                if(error != null && error.errorCode == 1026) {
                    snackBar.postValue(getMessageFromApiError(userResponse.code(), error))
                    localLogout()
                    finishActivity.postValue(true)
                } else {
                    errorMessage.postValue(getMessageFromApiError(userResponse.code(), error))
                }
            }
        }
    }

    /**
     * The credential id is the displayed number in E.164 form: a national number "612345678" with
     * ISO "FR" becomes "+33612345678". parse throws for a number it cannot read. The credential
     * name is the username.
     */
    private fun removeAccountFromSmartLock() {
        val credentialsClient = Credentials.getClient(app)

        val phoneNumberUtil = PhoneNumberUtil.getInstance()

        val phoneNumberProto = phoneNumberUtil.parse(phoneNumber.value!!, country.value!!.iso)
        val phoneNumber = phoneNumberUtil.format(phoneNumberProto, PhoneNumberUtil.PhoneNumberFormat.E164)

        val credential = Credential.Builder(phoneNumber).setName(username.value!!).build()
        credentialsClient.delete(credential).addOnCompleteListener { task ->
            if (!task.isSuccessful) { // The deletion has failed.
                val e = task.exception
                // A resolvable failure is handed to the UI through resolvableGooglePlayException
                // so it can start the resolution; any other failure is only printed.
                if (e is ResolvableApiException) {
                    resolvableGooglePlayException.postValue(e)
                } else if (e != null) {
                    // Some other type of exception
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * Runs on the handler's looper; writing .value here needs that to be the main thread.
     */
    private val newPasswordNotValidRunnable: Runnable = Runnable {
        newPasswordValid.value = false
    }

    fun checkIfConfirmedPasswordMatch() {
        // Compares with ==, so two unset (null) fields count as matching.
        confirmedNewPasswordMatch.value = confirmedNewPassword.value == newPassword.value
    }


    fun onClickCloseCompleteProfile() {
        finishActivity.value = true
    }

    fun onClickClose() {
        finishActivity.value = true
    }

    /**
     * Sets showFragment to null when the view is destroyed, so the view model no longer holds the
     * last fragment it posted.
     */
    fun onDestroyView() {
        showFragment.value = null
    }


}
