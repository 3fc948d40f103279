/*
 * Drives a multi-step sign-up flow that several register fragments share: phone number entry, SMS
 * code check, password, then profile details and account creation. Views bind to the
 * MutableLiveData form fields and observe the SingleLiveEvent fields to change fragment, show
 * dialogs, start intents or finish the activity. Server calls run in viewModelScope on
 * Dispatchers.IO and report back through postValue. Preferences carry state between steps: a
 * per-number validation timestamp, the earliest time another SMS may be sent, a received SMS code
 * and older "disposable_" profile values. init(origin) must run before onClickRegister, because
 * that method asserts origin is non-null.
 */
package mobi.zalmerix.skyrockfm.ui.register

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.ResolvableApiException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.api.PlayIntegrity
import mobi.zalmerix.skyrockfm.entity.CheckSMSCodeRequest
import mobi.zalmerix.skyrockfm.entity.SecureRequestQuery
import mobi.zalmerix.skyrockfm.entity.SettingsOptions
import mobi.zalmerix.skyrockfm.entity.User
import mobi.zalmerix.skyrockfm.entity.UserSettings
import mobi.zalmerix.skyrockfm.entity.ValidateDisplaynameRequest
import mobi.zalmerix.skyrockfm.entity.ValidatePhoneNumberRequest
import mobi.zalmerix.skyrockfm.ui.SFMViewModel
import mobi.zalmerix.skyrockfm.ui.dialogs.DateDialog
import mobi.zalmerix.skyrockfm.ui.dialogs.PhonePrefixDialog
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMListDialog
import mobi.zalmerix.skyrockfm.ui.feedback.FeedbackActivity
import mobi.zalmerix.skyrockfm.ui.login.LoginActivity
import mobi.zalmerix.skyrockfm.ui.settings.CGUActivity
import mobi.zalmerix.skyrockfm.util.SingleLiveEvent
import mobi.zalmerix.skyrockfm.util.Util
import net.rimoto.intlphoneinput.Country
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.core.component.inject

class RegisterViewModel(app: App) : SFMViewModel(app) {
    /**
     * Set by init. It is passed to the login intent and sent as a form part on account creation,
     * where it is asserted non-null.
     */
    var origin: String? = null
    /**
     * The fixed US locale keeps the yyyy-MM-dd output in ASCII digits whatever the device locale
     * is. The same formatter sends the birthdate and parses the stored disposable birthdate.
     */
    val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    val errorMessage = MutableLiveData<String>()
    val apiError = MutableLiveData<Exception>()
    val loading = MutableLiveData<Boolean>()
    val playIntegrity: PlayIntegrity by inject()

    /**
     * These are commands for the view to carry out: a fragment or dialog to show, an intent to
     * start, a result code to set, or a keyboard to close.
     */
    val finishActivity = SingleLiveEvent<Boolean>()
    val showFragment = SingleLiveEvent<Fragment>()
    val popBackstack = SingleLiveEvent<Boolean>()
    val startActivity = SingleLiveEvent<Intent>()
    val startLoginActivity = SingleLiveEvent<Intent>()
    val showDialog = SingleLiveEvent<DialogFragment>()

    val launchCapture = SingleLiveEvent<Boolean>()
    val closeKeyboard = SingleLiveEvent<Boolean>()
    val resetCode = SingleLiveEvent<Boolean>()
    val setActivityResult = SingleLiveEvent<Int>()

    /**
     * init turns this on when origin is "chat". isFormCompleted then rejects a form that has no
     * avatar.
     */
    val avatarMandatory = MutableLiveData(false)
    /**
     * onPasswordTyped keeps this up to date. It is true only for a non-empty password of at least
     * password_min_length characters.
     */
    var enablePasswordValidationButton = MutableLiveData(false)
    var showPasswordFormatError = MutableLiveData(false)

    /**
     * Posted when saving the credential fails with an exception that Google Play services marks as
     * resolvable, so the view can act on it.
     */
    val resolvableGooglePlayException = SingleLiveEvent<ResolvableApiException>()

    /**
     * Delays the password format error. onPasswordTyped cancels the pending runnable on every
     * change, so the error only shows after a pause in typing.
     */
    val handler = Handler()

    /**
     * Every coroutine launched here uses this handler. Any uncaught failure, such as a network
     * exception or a null assertion on a form field, is logged, clears loading and shows the
     * generic API error, so the spinner does not stay on.
     */
    private val coroutineExceptionHanlder = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            App.log("Register", exception)
            loading.postValue(false)
            errorMessage.postValue(app.getString(R.string.error_api_incorrect))
        }
    }

    /**
     * Defaults to France (FR, prefix 33), so a prefix is set before the user opens the picker;
     * onClickPhonePrefix replaces it.
     */
    val country = MutableLiveData<Country>().apply {
        value = Country("France", "FR", 33)
    }
    val phoneNumber = MutableLiveData<String>()

    val displayname = MutableLiveData<String>()
    val username = MutableLiveData<String>()
    val password = MutableLiveData<String>()

    val birthdate = MutableLiveData<Date>()
    val gender = MutableLiveData<String>()
    val cguAccepted = MutableLiveData(false)
    val privacyTermsAccepted = MutableLiveData(false)
    val formCompleted = MutableLiveData(false)
    val avatar = MutableLiveData<Uri>()
    val showAgeError = MutableLiveData(false)
    val validBirthdate = MutableLiveData(false)
    val displaynameForbidden = MutableLiveData(false)
    val displayPassword = MutableLiveData(false)

    /**
     * Gives loading a definite false value before any view observes it or any guard reads it.
     */
    init {
        loading.value = false
    }

    fun onClickEditPhoneNumber() {
        popBackstack.value = true
    }

    fun onClickPhonePrefix() {
        showDialog.value = PhonePrefixDialog(object : PhonePrefixDialog.Listener {
            override fun onCountryChoosen(value: Country) {
                country.value = value
            }
        })
    }

    /**
     * Runs its checks in order and stops at the first one that fails: a request already in flight,
     * a missing prefix, a bad number format, a number validated within PHONE_NUMBER_VALIDATION_TTL
     * (this jumps straight to the password step), and a pending resend delay (this offers the
     * resend dialog). Only when every check passes does it send the SMS request.
     */
    fun onClickValidatePhoneNumber() {
        if (loading.value == true) {
            return
        }
        if (country.value == null) {
            errorMessage.value = app.getString(R.string.no_phone_prefix_error)
            return
        }
        if (!isPhoneNumberFormatValid(country.value!!.iso, phoneNumber.value)) {
            errorMessage.value = app.getString(R.string.invalid_phone_number_error)
            return
        }
        if (moveForwardIfPhoneNumberAlreadyValidated()) {
            return
        }
        if (getSMSResendDelay() > 0) {
            showResendSMSDialog()
            return
        }

        // Set on the main thread so a second tap is blocked at once. validatePhoneNumber clears it
        // later from IO with postValue.
        loading.value = true
        validatePhoneNumber()
    }

    /**
     * Example: iso FR and number 612345678 give "FR_612345678_phone_number_validated". The stored
     * value is the time validateCode succeeded, and onClickRegister removes the key after sign-up.
     */
    private fun getValidatePhoneNumberPrefKey(iso: String, phoneNumber: String): String {
        return String.format("%s_%s_phone_number_validated", iso, phoneNumber)
    }

    /**
     * Tapping the selected gender again clears it. A null gender is left out of the create-user
     * request.
     */
    fun onClickMale() {
        if (gender.value != null && gender.value == "m") {
            gender.value = null
        } else {
            gender.value = "m"
        }
    }

    fun onClickFemale() {
        if (gender.value != null && gender.value == "f") {
            gender.value = null
        } else {
            gender.value = "f"
        }
    }

    /**
     * Reopens the picker on the current birthdate when one is set. The chosen timestamp is stored
     * and checked against the age limits at once.
     */
    fun onClickBirthdate() {
        closeKeyboard.postValue(true)
        val dialog: DateDialog = if (birthdate.value != null) {
            DateDialog.newInstance(birthdate.value!!.time)
        } else {
            DateDialog()
        }
        dialog.setListener(object : DateDialog.OnDateTimeSetListener {
            override fun onDateTimeSet(dialog: DateDialog?, timestamp: Long) {
                birthdate.value = Date(timestamp)
                validateBirthdate()
            }
        })
        showDialog.value = dialog
    }

    /**
     * Compares User.computeAge with the profile_min_age and profile_max_age resources. Too young
     * shows the age error and keeps the date. Too old drops the date without an error. Anything
     * else marks the date valid. birthdate must be non-null when this is called.
     */
    private fun validateBirthdate() {
        val age = User.computeAge(birthdate.value!!)
        if (age < app.resources.getInteger(R.integer.profile_min_age)) {
            showAgeError.postValue(true)
            validBirthdate.postValue(false)
        } else if (age > app.resources.getInteger(R.integer.profile_max_age)) {
            birthdate.value = null
            showAgeError.postValue(false)
            validBirthdate.postValue(false)
        } else {
            showAgeError.postValue(false)
            validBirthdate.postValue(true)
        }
    }

    fun onClickShowLogin() {
        startLoginActivity.value = LoginActivity.getIntent(app, origin)
    }

    fun onClickShowRegistration() {
        showFragment.value = RegisterPhoneFragment()
    }

    /**
     * Builds a multipart create-user request on IO. Required fields are asserted non-null, so a
     * missing one reaches the exception handler as the generic error. The gender and avatar parts
     * are left out when unset, and an unset birthdate is sent as an empty string.
     */
    fun onClickRegister() {
        closeKeyboard.value = true
        loading.value = true

        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val avatarTempFile: File?
            val avatarRequestBody: RequestBody?
            val genderRequestBody: RequestBody?
            val birthdateString: String?

            if (avatar.value != null) {
                // The avatar is resized into a uniquely named cache file, bounded by the profile
                // picture width and height resources, and sent as image/jpeg. The file is deleted
                // at the end of the coroutine.
                avatarTempFile = File(app.cacheDir, UUID.randomUUID().toString())

                Util.resize(app,
                    avatar.value!!,
                    avatarTempFile.path,
                    app.resources.getInteger(R.integer.pictures_profile_max_width),
                    app.resources.getInteger(R.integer.pictures_profile_max_height)
                )

                avatarRequestBody = RequestBody.create("image/jpeg".toMediaTypeOrNull(), avatarTempFile)
            } else {
                avatarTempFile = null
                avatarRequestBody = null
            }

            if (gender.value != null) {
                genderRequestBody = gender.value!!.toRequestBody("text/plain".toMediaTypeOrNull())
            } else {
                genderRequestBody = null
            }

            if (birthdate.value != null) {
                birthdateString = dateFormatter.format(birthdate.value!!)
            } else {
                birthdateString = ""
            }

            val response = api2020.request().createUser(
                country.value!!.iso.toRequestBody("text/plain".toMediaTypeOrNull()),
                phoneNumber.value!!.toRequestBody("text/plain".toMediaTypeOrNull()),
                displayname.value!!.toRequestBody("text/plain".toMediaTypeOrNull()),
                username.value!!.toRequestBody("text/plain".toMediaTypeOrNull()),
                password.value!!.toRequestBody("text/plain".toMediaTypeOrNull()),
                "android".toRequestBody("text/plain".toMediaTypeOrNull()),
                Util.getDeviceUid(app).toRequestBody("text/plain".toMediaTypeOrNull()),
                origin!!.toRequestBody("text/plain".toMediaTypeOrNull()),
                birthdateString!!.toRequestBody("text/plain".toMediaTypeOrNull()),
                genderRequestBody,
                avatarRequestBody
            )

            // On success the returned user becomes App.sUser and is stored in the local database.
            // The disposable profile values are then cleared so initWithOldTelexData does not
            // prefill them again.
            if (response.isSuccessful) {
                val user = response.body()!!.user!!

                App.sUser = user
                database.accountDao().insertUser(user)
                removeOldTelexData()

                saveAccountToSmartLock()

                // Stores the access token and flags the chat web view for refresh. Because the
                // validation key is removed, registering again with this number must pass the SMS
                // check again.
                prefs
                    .edit()
                    .putString("api_token", response.body()!!.accessToken)
                    .putBoolean("webview_chat_force_refresh", true)
                    .remove(getValidatePhoneNumberPrefKey(country.value!!.iso, phoneNumber.value!!))
                    .apply()

                userRepository.sendWonderpushInstallationId(true)
                userRepository.updateMessagingCounters(true)

                // If neither location permission is granted, the new account's showGeolocation
                // option is set to false on the server.
                val isCoarseLocationGranted = ContextCompat.checkSelfPermission(app, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                val isFineLocationGranted = ContextCompat.checkSelfPermission(app, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

                if (!isCoarseLocationGranted && !isFineLocationGranted) {
                    val settings = UserSettings().apply {
                        options = SettingsOptions().apply {
                            showGeolocation = false
                        }
                    }

                    api2020.request().updateUserSettings(App.sUser!!.id, settings.options)
                }

                // Posted because this code runs on IO. loading is not cleared on this path.
                showFragment.postValue(RegisterFinishedFragment())
            } else {
                loading.postValue(false)
                errorMessage.postValue(getMessageFromApiError(response.code(), api2020.decodeApiError(response.errorBody())))
            }

            avatarTempFile?.delete()
        }
    }

    /**
     * Posts result code 0, the value of Activity.RESULT_CANCELED, and then asks the activity to
     * finish.
     */
    fun onClickCancelRegistration() {
        setActivityResult.postValue(0)
        finishActivity.value = true
    }

    /**
     * A resend skips the loading and resend-delay checks in onClickValidatePhoneNumber and sends
     * the request directly.
     */
    override fun onClickResendCode() {
        validatePhoneNumber()
    }

    /**
     * With no avatar yet, capture starts directly. Otherwise a list offers replace (id 0) or
     * delete (id 1). choiceListId maps each list position to its id, so the two lists must be
     * added in step. Deleting re-runs the completion check, since a mandatory avatar may now be
     * missing.
     */
    fun onClickAvatar() {
        closeKeyboard.value = true
        if (avatar.value == null) {
            launchCapture.value = true
        } else {
            val choiceList: MutableList<String> = ArrayList()
            val choiceListId: MutableList<Int> = ArrayList()
            choiceList.add(app.getString(R.string.replace_picture))
            choiceListId.add(0)
            choiceList.add(app.getString(R.string.delete_picture))
            choiceListId.add(1)

            val dialog = SFMListDialog.newInstance(app.getString(R.string.avatar_picture), choiceList.toTypedArray(), object: SFMListDialog.AlertPositiveListener {
                override fun onItemClick(position: Int) {
                    if (choiceListId.toTypedArray()[position] == 0) {
                        launchCapture.value = true
                    } else {
                        avatar.value = null
                        checkIfFormCompleted()
                    }
                }
            })

            showDialog.value = dialog
        }
    }

    /**
     * Example with a password_min_length of 8: "abc" disables the button and schedules the error;
     * "abcdefgh" hides the error and enables the button; an empty field hides the error and
     * disables the button.
     */
    fun onPasswordTyped() {
        handler.removeCallbacks(showPasswordFormatErrorRunnable)

        // A password shorter than the minimum length keeps the validation button disabled
        if (!password.value.isNullOrEmpty() && password.value!!.length < app.resources.getInteger(R.integer.password_min_length)) {
            // Give the user some time to type the password
            handler.postDelayed(showPasswordFormatErrorRunnable, 1000)
            enablePasswordValidationButton.value = false
        } else {
            showPasswordFormatError.value = false
            enablePasswordValidationButton.value = !(password.value.isNullOrEmpty())
        }
    }

    fun validatePassword() {
        showFragment.value = RegisterDetailsFragment()
    }

    /**
     * Relies on displayPassword being non-null; it starts as false.
     */
    fun togglePasswordDisplay() {
        displayPassword.value = !displayPassword.value!!
    }

    fun showCGU() {
        startActivity.value = Intent(app, CGUActivity::class.java)
    }

    /**
     * Reads the code stored under received_sms_code, validates it and removes the key so the code
     * is used only once. The key is removed even when validateCode returns early because a request
     * is in flight.
     */
    fun isSMSCodeReceived() {
        if (prefs.contains("received_sms_code")) {
            val code = prefs.getString("received_sms_code", "")!!
            validateCode(code)
            prefs.edit().remove("received_sms_code").apply()
        }
    }

    /**
     * Returns true, and moves to the password step, when this number was validated within
     * PHONE_NUMBER_VALIDATION_TTL. Example: a number validated at time t and checked at t+120000
     * ms is inside the 180000 ms window, so the SMS step is skipped. At t+200000 ms it returns
     * false. country and phoneNumber must be set.
     */
    fun moveForwardIfPhoneNumberAlreadyValidated(): Boolean {
        if (prefs.contains(getValidatePhoneNumberPrefKey(country.value!!.iso, phoneNumber.value!!))) {
            val lastValidationTime = prefs.getLong(getValidatePhoneNumberPrefKey(country.value!!.iso, phoneNumber.value!!), 0)

            if (lastValidationTime > (System.currentTimeMillis() - PHONE_NUMBER_VALIDATION_TTL)) {
                showFragment.postValue(RegisterPasswordFragment())
                return true
            }
        }
        return false
    }

    /**
     * Copies the result of isFormCompleted into formCompleted for the view to observe. It does not
     * submit anything.
     */
    fun checkIfFormCompleted() {
        formCompleted.value = isFormCompleted()
    }

    /**
     * Checks, in this order: the mandatory avatar; the required fields are not blank; password and
     * display name meet their minimum lengths; the birthdate is neither null nor epoch 0 and lies
     * within the age limits; both acceptance flags are set. The acceptance flags start false, so
     * their !! holds unless one is set to null.
     */
    private fun isFormCompleted(): Boolean {
        if (avatarMandatory.value == true && avatar.value == null) {
            return false
        }

        if (country.value == null
            || phoneNumber.value.isNullOrBlank()
            || password.value.isNullOrBlank()
            || password.value!!.length < app.resources.getInteger(R.integer.password_min_length)
            || displayname.value.isNullOrBlank()
            || displayname.value!!.length < app.resources.getInteger(R.integer.displayname_min_length)
            || username.value.isNullOrBlank()
            || birthdate.value == null
            || birthdate.value!!.time == 0L) {
            return false
        }

        var age = User.computeAge(birthdate.value!!)
        if (age < app.resources.getInteger(R.integer.profile_min_age)
            || age > app.resources.getInteger(R.integer.profile_max_age)) {
            return false
        }

        val cgu = cguAccepted.value!!
        if (!cgu) {
            return false
        }

        val privacyTerms = privacyTermsAccepted.value!!
        if (!privacyTerms) {
            return false
        }

        return true
    }

    /**
     * Clears the disposable_ keys that initWithOldTelexData reads, so a later sign-up does not
     * prefill them.
     */
    private fun removeOldTelexData() {
        prefs.edit()
            .remove("disposable_phone_number")
            .remove("disposable_birthdate")
            .remove("disposable_gender")
            .remove("disposable_displayname")
            .apply()
    }

    /**
     * Parses the number with libphonenumber for the selected region and formats it as E.164; for
     * example, 0612345678 with FR becomes +33612345678. It then saves that number and the password
     * through the Google Play services Credentials API, with the save dialog forced. Failures that
     * need user action are posted for the view; other failures are only printed.
     */
    private fun saveAccountToSmartLock() {
        val phoneNumberUtil = PhoneNumberUtil.getInstance()

        val phoneNumber = phoneNumberUtil.parse(this.phoneNumber.value!!, country.value!!.iso)
        val formattedPhoneNumber = phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164)

        val credentialsOptions = CredentialsOptions.Builder().forceEnableSaveDialog().build()
        val credentialsClient: CredentialsClient = Credentials.getClient(app, credentialsOptions)

        val credential = Credential.Builder(formattedPhoneNumber)
            .setPassword(password.value)
            .build()

        credentialsClient.save(credential).addOnCompleteListener {
            if (!it.isSuccessful) {
                val exception = it.exception
                if (exception is ResolvableApiException) {
                    resolvableGooglePlayException.postValue(exception)
                } else {
                    exception?.printStackTrace()
                }
            }
        }
    }

    fun showResendSMSDialog() {
        showDialog.value = ResendCodeDialog()
    }

    /**
     * Asks the server to send the SMS. The integrity token is optional, and any failure to get it
     * leaves primeResponse null. loading is cleared as soon as a response arrives, before the
     * result is checked.
     */
    private fun validatePhoneNumber() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val iso = country.value!!.iso
            val phoneNumber = phoneNumber.value!!
            val deviceId = Util.getDeviceUid(app)

            // A failed integrity check still lets the validation request go through without a token
            @Suppress("TooGenericExceptionCaught")
            val primeResponse = try {
                playIntegrity.initiateSecureRequest(SecureRequestQuery(iso, phoneNumber, "android", deviceId))
            } catch (e: Exception) {
                App.log("PlayIntegrity", e)
                null
            }
            val response = api2020.request().validatePhoneNumber(ValidatePhoneNumberRequest(iso, phoneNumber, "android", deviceId, primeResponse))

            loading.postValue(false)

            if (response.isSuccessful) {
                // When the limit is reached, the flow does not move on. Instead a dialog offers to
                // open FeedbackActivity or to dismiss.
                if (response.body()!!.limitReached) {
                    val dialog = SFMChoiceAlertDialog.newInstance(
                        app.getString(R.string.code_not_received),
                        app.getString(R.string.sms_limit_reached_contact_us),
                        app.getString(R.string.contact_us),
                        app.getString(R.string.cancel),
                        DialogInterface.OnClickListener { _, _ ->
                            val intent = Intent(app, FeedbackActivity::class.java)
                            startActivity.value = intent
                        },
                        DialogInterface.OnClickListener { dialogInterface, _ ->
                            dialogInterface.dismiss()
                        },
                        "",
                        null
                    )

                    showDialog.postValue(dialog)
                } else {
                    // delay is in seconds. For example, a delay of 60 stores now + 60000 ms as the
                    // earliest resend time, and validateCode removes this key on success.
                    prefs
                        .edit()
                        .putLong("next_sms_resend_min_timestamp", (System.currentTimeMillis() + (response.body()!!.delay * 1000L)))
                        .apply()

                    showFragment.postValue(RegisterCodeCheckFragment())
                }
            } else {
                errorMessage.postValue(getMessageFromApiError(response.code(), api2020.decodeApiError(response.errorBody())))
            }
        }
    }

    /**
     * Prefills from disposable_ preferences. Phone number and display name are filled only while
     * still unset, but gender and birthdate overwrite current values. A stored birthdate that
     * fails to parse is ignored; a parsed one goes through the age check.
     */
    fun initWithOldTelexData() {
        if (phoneNumber.value == null && prefs.contains("disposable_phone_number")) {
            phoneNumber.value = prefs.getString("disposable_phone_number", "")
        }
        if (displayname.value == null && prefs.contains("disposable_displayname")) {
            displayname.value = prefs.getString("disposable_displayname", "")
        }
        if (prefs.contains("disposable_gender")) {
            gender.value = prefs.getString("disposable_gender", "m")
        }
        if (prefs.contains("disposable_birthdate")) {
            try {
                val dateString = prefs.getString("disposable_birthdate", "")!!
                birthdate.value = dateFormatter.parse(dateString)
                validateBirthdate()
            } catch (e: ParseException) {
                // Invalid default format
            }
        }
    }

    /**
     * Uses the same guards as onClickValidatePhoneNumber. The received_sms_code key is removed
     * once the server replies, so a stale code is not validated again.
     */
    fun validateCode(code: String) {
        if (loading.value == true) {
            return
        }
        if (country.value == null) {
            errorMessage.value = app.getString(R.string.no_phone_prefix_error)
            return
        }
        if (!isPhoneNumberFormatValid(country.value!!.iso, phoneNumber.value)) {
            errorMessage.value = app.getString(R.string.invalid_phone_number_error)
            return
        }

        loading.value = true

        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val iso = country.value!!.iso
            val phoneNumber = phoneNumber.value!!
            val response = api2020.request().checkSMSCode(CheckSMSCodeRequest(iso, phoneNumber, code))

            prefs.edit().remove("received_sms_code").apply()

            loading.postValue(false)

            if (response.isSuccessful) {
                // The phone number and code have been validated, allow entering name and password
                prefs
                    .edit()
                    .remove("next_sms_resend_min_timestamp")
                    .putLong(getValidatePhoneNumberPrefKey(iso, phoneNumber), System.currentTimeMillis())
                    .apply()

                // Clearing the resend timestamp and storing the validation time lets a retry
                // within PHONE_NUMBER_VALIDATION_TTL skip the SMS step.
                showFragment.postValue(RegisterPasswordFragment())
            } else {
                // Error code 1001 asks the view to reset the entered code. The API error message
                // is shown for every failure.
                val error = api2020.decodeApiError(response.errorBody())

                if (error != null) {
                    if (error.errorCode == 1001) {
                        resetCode.postValue(true)
                    }
                }
                errorMessage.postValue(getMessageFromApiError(response.code(), error))
            }
        }
    }

    /**
     * Clears any stored code first, so isSMSCodeReceived cannot pick up a code stored before this
     * call.
     */
    fun startSMSRetriever() {
        prefs.edit().remove("received_sms_code").apply()

        // Start listening for the incoming SMS code
        SmsRetriever.getClient(app).startSmsRetriever()
    }

    /**
     * Must run before onClickRegister. An origin of "chat" makes the avatar mandatory; nothing
     * here sets avatarMandatory back to false.
     */
    fun init(origin: String) {
        this.origin = origin

        if (origin == "chat") {
            avatarMandatory.value = true
        }
    }

    /**
     * Sets the fragment and dialog events to null, so their observers must accept null values.
     */
    fun onDestroyView() {
        showFragment.value = null
        showDialog.value = null
    }

    /**
     * Blank names are skipped. Success clears the forbidden flag and fills username with the value
     * the server returns. A 400 response with error code 1002 marks the name forbidden without
     * showing a message. Any other failure shows the API error message.
     */
    fun validateDisplayname() {
        if (displayname.value != null && !displayname.value!!.isBlank()) {
            viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
                val response = api2020.request().validateDisplayname(ValidateDisplaynameRequest(displayname.value!!))

                if (response.isSuccessful) {
                    displaynameForbidden.postValue(false)
                    username.postValue(response.body()!!.username)
                } else {
                    if (response.code() == 400) {
                        val error = api2020.decodeApiError(response.errorBody())
                        if (error != null && error.errorCode == 1002) {
                            displaynameForbidden.postValue(true)
                            return@launch
                        }
                    }

                    errorMessage.postValue(getMessageFromApiError(response.code(), api2020.decodeApiError(response.errorBody())))
                }
            }
        }
    }

    companion object {
        /**
         * Three minutes: (60 * 3) * 1000 = 180000 ms, kept as a Long.
         */
        const val PHONE_NUMBER_VALIDATION_TTL = (60 * 3) * 1000 * 1L
    }

    /**
     * Kept as a single instance so that removeCallbacks in onPasswordTyped cancels the exact
     * Runnable posted earlier.
     */
    private var showPasswordFormatErrorRunnable = Runnable { showPasswordFormatError.value = true }
}
