/*
 * Backs the contact-search and phone-entry step of a transaction flow, with each outcome exposed
 * as live data for the screen to observe. When the user adds contacts, it checks READ_CONTACTS and
 * either reports access or asks the UI to request it. It searches device phone numbers by prefix
 * on a background thread and publishes the matching contact ids as one comma-joined string. It
 * validates the typed number with a regex and either emits a details fragment or raises the error
 * flag.
 */
package mobi.zalmerix.skyrockfm.ui.yax

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.ContactsContract

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.ui.SFMViewModel
import mobi.zalmerix.skyrockfm.util.SingleLiveEvent

class YaxTransactionContactsViewModel(app: App) : SFMViewModel(app) {

    val errorMessage = SingleLiveEvent<String>()
    val apiError = SingleLiveEvent<Exception>()
    var actionType = 1
    val finishActivity = SingleLiveEvent<Boolean>()
    val startActivity = SingleLiveEvent<Intent>()
    val showDialog = SingleLiveEvent<DialogFragment>()
    var snackBarMessage = SingleLiveEvent<String>()

    val showFragment: SingleLiveEvent<Fragment> = SingleLiveEvent()
    val requestContactsPermission = SingleLiveEvent<Boolean>()
    val contactNameOrPhoneInput = MutableLiveData<String>("")
    val contactAccessGranted = MutableLiveData<Boolean>(false)
    val selectionContactIds = MutableLiveData("")
    val showPhoneNumberError = MutableLiveData<Boolean>(false)

    fun init(actionType: Int) {
        this.actionType = actionType
    }

    fun onClickAddContacts() {
        // If the permission is already held, contactAccessGranted becomes true; otherwise
        // requestContactsPermission fires so the UI can ask, and nothing here handles the answer.
        if (ContextCompat.checkSelfPermission(
                app,
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) contactAccessGranted.value = true else requestContactsPermission.value = true
    }

    // requete pour récupérer la liste des contacts possédant le numéro de téléphone
    // ou commençant par la chaine de caractères
    fun searchByPhoneNumber() {
        // The query runs on a new raw thread, which is why the result is published with postValue
        // rather than by setting value.
        object : Thread() {
            override fun run() {
                super.run()
                var selectionIds = ""

                // si le numéro commence par 06 ou 07, on ajoute un condition pour le format à l'étranger
                val inputPhone = contactNameOrPhoneInput.value!!

                val cursor =
                    if (inputPhone.startsWith("06") || inputPhone.startsWith("07")) {
                        // For example, "0612345678" also becomes "+33612345678", and the two LIKE
                        // patterns are joined with OR so either stored format matches.
                        val newInputPhone = "+33" + inputPhone.substring(1, inputPhone.length)
                        app.contentResolver.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.NUMBER + " LIKE ? OR " + ContactsContract.CommonDataKinds.Phone.NUMBER + " LIKE ? ",
                            arrayOf("$inputPhone%", "$newInputPhone%"),
                            null
                        ) ?: return
                    } else {
                        app.contentResolver.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.NUMBER + " LIKE ? ",
                            arrayOf("$inputPhone%"),
                            null
                        ) ?: return
                    }
                while (cursor.moveToNext()) {
                    val idIndex =
                        cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)
                    val contactIdStr = cursor.getString(idIndex)
                    // Ids are joined with commas, so rows for contacts 12 and 40 give "12,40". A
                    // contact with several matching numbers appears once per row, and no match
                    // posts "".
                    if (selectionIds.length > 0) selectionIds += ","
                    selectionIds += contactIdStr
                }
                cursor.close()
                selectionContactIds.postValue(selectionIds)
            }
        }.start()
    }

    fun validateUserInput() {
        // Null or empty input returns silently and does not set the error flag.
        if (contactNameOrPhoneInput.value.isNullOrEmpty()) return
        val phoneNumber: String = contactNameOrPhoneInput.value!!

        var isValidPhoneNumber = isValidPhoneNumber(phoneNumber)
        if (isValidPhoneNumber) {
            // The typed number is passed as both the name and the phone of the details screen.
            showFragment.postValue(
                YaxTransactionDetailsFragment.newInstance(
                    phoneNumber,
                    phoneNumber
                )
            )
        } else {
            showPhoneNumberError.value = true
        }
    }

    companion object {
        /**
         * The whole input must be 5 to 50 characters from digits, parentheses, slash, plus, space,
         * hyphen and dot, so "06 12" passes and any letter fails.
         */
        val REGEX_PHONE_INPUT = "([0-9\\(\\)\\/\\+ \\-.]){5,50}".toRegex()
    }

    fun isValidPhoneNumber(value: String) : Boolean {
        return REGEX_PHONE_INPUT.matches(value)
    }
}
