/*
 * Backs a form that collects a display name, birthdate, gender, phone number and two acceptance
 * flags before a studio message can be sent. Each value is held in LiveData and persisted to
 * shared preferences under "disposable_*" keys. init() should run first: it reloads the saved
 * values, computes formCompleted, and enters edit mode when the saved form is already complete.
 * Click handlers change the LiveData and request dialogs, activities, fragments or keyboard
 * closing through the event fields. In edit mode, the update methods write single fields straight
 * to preferences, while onClickSave writes the whole form and then opens StudioMessageFragment.
 */
package mobi.zalmerix.skyrockfm.ui.studiomessage

import android.content.Intent

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.User
import mobi.zalmerix.skyrockfm.ui.SFMViewModel
import mobi.zalmerix.skyrockfm.ui.dialogs.DateDialog
import mobi.zalmerix.skyrockfm.ui.dialogs.PhonePrefixDialog
import mobi.zalmerix.skyrockfm.ui.settings.CGUActivity
import mobi.zalmerix.skyrockfm.util.SingleLiveEvent

import net.rimoto.intlphoneinput.CountriesFetcher
import net.rimoto.intlphoneinput.Country

class DisposableUserDataViewModel(app: App) : SFMViewModel(app) {

    var webradioId: String? = null
    /**
     * The pattern keeps only year, month and day. The same formatter writes the stored birthdate
     * and parses it back in init, so both sides always agree on the format.
     */
    val dateFormatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val showDialog: SingleLiveEvent<DialogFragment> = SingleLiveEvent()
    var toast: SingleLiveEvent<String> = SingleLiveEvent()
    val showFragment: SingleLiveEvent<Fragment> = SingleLiveEvent()
    val startActivity: SingleLiveEvent<Intent> = SingleLiveEvent()
    val displayname: MutableLiveData<String> = MutableLiveData()
    val showUpdateDisplayname = MutableLiveData<Boolean>(false)
    val displaynameError = MutableLiveData<String?>()
    /**
     * Holds France with dialing code 33 until init or the prefix dialog replaces it.
     */
    var phoneCountry = MutableLiveData<Country?>().apply { value = Country("France", "FR", 33) }
    val phoneNumber = MutableLiveData<String?>("")
    val showUpdatePhone = MutableLiveData<Boolean>(false)
    /**
     * Holds "m", "f" or null for no choice. Null is persisted by removing the key.
     */
    var gender: MutableLiveData<String?> = MutableLiveData()
    val birthdate = MutableLiveData<Date>()
    val displayedBirthDate = MutableLiveData<String?>("")
    val closeKeyboard = SingleLiveEvent<Boolean>()
    val cguAccepted = MutableLiveData<Boolean>(false)
    val privacyTermsAccepted = MutableLiveData<Boolean>(false)
    val formCompleted = MutableLiveData<Boolean>(false)
    val ageError = MutableLiveData<String?>()
    val errorMessage = MutableLiveData<String?>()
    val showSubmitButton = MutableLiveData<Boolean>(true)
    val popBackstack = SingleLiveEvent<Boolean>()
    val editMode = MutableLiveData<Boolean>(false)

    /**
     * Each key is read only when present, so keys that are absent leave the field defaults
     * untouched.
     */
    fun init() {
        displayname.value = prefs.getString("disposable_displayname", "")
        if (prefs.contains("disposable_birthdate")) {
            try {
                // A stored birthdate that fails to parse is logged and left unset, so
                // formCompleted stays false.
                birthdate.value = dateFormatter.parse(prefs.getString("disposable_birthdate", "")!!)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

        }
        if (prefs.contains("disposable_gender")) {
            gender.value = prefs.getString("disposable_gender", "")
        } else {
            gender.value = null
        }
        cguAccepted.value = prefs.getBoolean("disposable_cgu", false)
        privacyTermsAccepted.value = prefs.getBoolean("disposable_privacy", false)
        if (prefs.contains("disposable_phone_country")) {
            val countries = CountriesFetcher.getCountries(getApp())
            val isoPos = countries.indexOfIso(prefs.getString("disposable_phone_country", ""))
            // A negative position means the stored ISO code is not in the fetched list, and the
            // default country is kept.
            if (isoPos >= 0) {
                // postValue applies later on the main thread, so phoneCountry still holds its
                // earlier value while the code below runs. Completeness does not depend on the
                // phone.
                phoneCountry.postValue(countries[isoPos])
            }
        }
        if (prefs.contains("disposable_phone_number")) {
            phoneNumber.value = prefs.getString("disposable_phone_number", "")
        }

        setFormCompletedValue()
        // A saved form that is already complete switches to editing of single fields and hides the
        // submit button.
        if (formCompleted.value!!) {
            editMode.value = true
            showSubmitButton.value = false
        }
    }

    fun onClickPhonePrefix() {
        showDialog.value = PhonePrefixDialog(object : PhonePrefixDialog.Listener {
            override fun onCountryChoosen(country: Country) {
                phoneCountry.value = country
            }
        })
    }

    fun onClickMale() {
        // Clicking the selected gender again clears it. Otherwise the click selects "m" and
        // replaces any "f".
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
     * Phone and gender are optional here. An empty or null name passes because
     * checkDisplayNameValidity reports no error for it.
     */
    fun setFormCompletedValue() {
        checkDisplayNameValidity()

        formCompleted.value = displaynameError.value == null &&
                birthdate.value != null &&
                cguAccepted.value!! &&
                privacyTermsAccepted.value!!

        // Shows the submit button again whenever either acceptance flag is off. This method never
        // hides it; only init does.
        if (cguAccepted.value == false || privacyTermsAccepted.value == false) {
            showSubmitButton.value = true
        }
    }

    /**
     * With a minimum length of 3, "Al" gets the formatted error message, while "Alex", "" or null
     * clear the error.
     */
    private fun checkDisplayNameValidity() {
        val displayNameMinLength = getApp().resources.getInteger(R.integer.displayname_min_length)
        if (displayname.value == null || displayname.value!!.isEmpty()) {
            displaynameError.value = null
        } else if (displayname.value!!.length < displayNameMinLength) {
            displaynameError.value = getApp().getString(R.string.displayname_min_length_error, displayNameMinLength)
        } else {
            displaynameError.value = null
        }
    }

    fun onClickBirthdate() {
        closeKeyboard.postValue(true)
        // Passes the existing birthdate as epoch milliseconds so the dialog can start from it.
        // Otherwise the dialog is built with no arguments.
        val dialog = when {
            birthdate.value != null -> DateDialog.newInstance(birthdate.value!!.time)
            else -> DateDialog()
        }

        dialog.setListener(object : DateDialog.OnDateTimeSetListener {

            override fun onDateTimeSet(dialog: DateDialog?, timestamp: Long) {
                // The age is computed from the chosen date before it is stored; out of range,
                // birthdate is cleared, leaving it null and the form incomplete.
                val date = Date(timestamp)
                val age = User.computeAge(date)
                if (age < getApp().resources.getInteger(R.integer.profile_min_age)) {
                    birthdate.value = null
                    ageError.postValue(getApp().getString(R.string.you_must_be_at_least_17))
                } else if (age > getApp().resources.getInteger(R.integer.profile_max_age)) {
                    birthdate.value = null
                    ageError.postValue(getApp().getString(R.string.birthdate_must_be_valid))
                } else {
                    birthdate.value = date
                    ageError.postValue(null)
                }
            }
        })
        showDialog.value = dialog
        setFormCompletedValue()
    }

    fun showCGU() {
        startActivity.value = Intent(getApp(), CGUActivity::class.java)
    }

    fun onClickSave() {
        // The phone is validated only when both a country and a number are present. An empty
        // number skips validation, and later the stored phone is removed.
        if (phoneCountry.value != null && !phoneNumber.value.isNullOrEmpty() && !isPhoneNumberFormatValid(phoneCountry.value!!.iso, phoneNumber.value)) {
            errorMessage.value = getApp().getString(R.string.invalid_phone_number_error)
        } else {
            // When the form is incomplete, nothing is saved and no navigation happens.
            if (formCompleted.value!!) {
                prefs.edit().run {
                    putString("disposable_displayname", displayname.value!!)
                    putString("disposable_birthdate", dateFormatter.format(birthdate.value!!))
                    putBoolean("disposable_cgu", cguAccepted.value!!)
                    putBoolean("disposable_privacy", privacyTermsAccepted.value!!)
                    if (gender.value == null) {
                        remove("disposable_gender")
                    } else {
                        putString("disposable_gender", gender.value!!)
                    }

                    val phoneNumberValue = phoneNumber.value
                    // Country and number are stored only as a pair; otherwise both keys are
                    // removed, so init never restores one without the other.
                    if (phoneCountry.value != null && !phoneNumberValue.isNullOrEmpty()) {
                        putString("disposable_phone_country", phoneCountry.value!!.iso)
                        putString("disposable_phone_number", phoneNumber.value!!)
                    } else {
                        remove("disposable_phone_country")
                        remove("disposable_phone_number")
                    }

                    // apply() commits all the queued edits together, asynchronously.
                    apply()
                }
                // Uses postValue with the webradioId set by the caller, which may be null.
                showFragment.postValue(StudioMessageFragment.newInstance(webradioId))
            }
        }
    }

    fun onClickClose() {
        popBackstack.value = true
    }

    fun onClickUpdateDisplayname() {
        // Only the name is persisted. An invalid name leaves the update field open and the
        // keyboard up.
        checkDisplayNameValidity()
        if (displaynameError.value == null) {
            prefs.edit().putString("disposable_displayname", displayname.value!!).apply()
            showUpdateDisplayname.value = false
            closeKeyboard.value = true
        }
    }

    fun onClickUpdatePhone() {
        if (phoneCountry.value != null && !phoneNumber.value.isNullOrEmpty()) {
            // The inner check repeats the outer conditions, so here only the format test decides.
            if (phoneCountry.value != null && !phoneNumber.value.isNullOrEmpty() && !isPhoneNumberFormatValid(phoneCountry.value!!.iso, phoneNumber.value)) {
                errorMessage.value = getApp().getString(R.string.invalid_phone_number_error)
                return
            }
            // Saving the phone closes the phone editor, while an invalid format returns early and
            // keeps it open.
            prefs.edit().putString("disposable_phone_country", phoneCountry.value!!.iso).putString("disposable_phone_number", phoneNumber.value!!).apply()
        } else {
            prefs.edit().remove("disposable_phone_country").remove("disposable_phone_number").apply()
        }
        showUpdatePhone.value = false
        closeKeyboard.value = true
    }

    fun updateCguAccepted() {
        // Each of these update methods writes one current LiveData value immediately,
        // independently of formCompleted.
        prefs.edit().putBoolean("disposable_cgu", cguAccepted.value!!).apply()
    }

    fun updatePrivacyTermsAccepted() {
        prefs.edit().putBoolean("disposable_privacy", privacyTermsAccepted.value!!).apply()
    }

    fun updateBirthdate() {
        prefs.edit().putString("disposable_birthdate", dateFormatter.format(birthdate.value!!)).apply()
    }

    fun updateGender() {
        // A blank string is treated like no choice and removes the stored gender.
        if (gender.value == null || gender.value!!.isBlank()) {
            prefs.edit().remove("disposable_gender").apply()
        } else {
            prefs.edit().putString("disposable_gender", gender.value!!).apply()
        }
    }

    fun onDestroyView() {
        // Resetting these events to null drops the fragment and dialog instances once the view is
        // destroyed.
        showFragment.value = null
        showDialog.value = null
    }
}
