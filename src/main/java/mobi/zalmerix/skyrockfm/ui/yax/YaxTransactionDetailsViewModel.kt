/*
 * Holds the form state for a peer-to-peer money send or request screen as LiveData, which the view
 * observes. On validation it builds a deep-link URI with the YaxViewModel helpers and emits a VIEW
 * Intent for the view to launch. actionType selects the action: 2 means demand, anything else
 * means send. `loading` is raised just before the launch and lowered again by onResume or onStop.
 */
package mobi.zalmerix.skyrockfm.ui.yax

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.SFMViewModel
import mobi.zalmerix.skyrockfm.util.SingleLiveEvent

class YaxTransactionDetailsViewModel(app: App): SFMViewModel(app) {
    /**
     * Read only by getLyfUri, so init must be called before onClickValidate if a request (2)
     * rather than a send is wanted.
     */
    var actionType: Int = 1

    val errorMessage = SingleLiveEvent<String>()
    val apiError = SingleLiveEvent<java.lang.Exception>()
    val finishActivity = SingleLiveEvent<Boolean>()
    val startActivity = SingleLiveEvent<Intent>()
    val loading = MutableLiveData(false)
    val showDialog = SingleLiveEvent<DialogFragment>()
    var snackBarMessage = SingleLiveEvent<String>()
    val showFragment = SingleLiveEvent<Fragment>()
    val closeKeyboard = SingleLiveEvent<Boolean>()

    val selectedContactPhone = MutableLiveData("")
    val selectedContactName = MutableLiveData("")
    val selectedContactTitle = MutableLiveData("")

    val actionButtonHint = MutableLiveData("")
    val actionButtonText = MutableLiveData("")

    val sendAmount = MutableLiveData("")
    val message = MutableLiveData("")
    val editMessageMode = MutableLiveData(false)

    val sentButtonEnabled = MutableLiveData(false)

    fun init(actionType: Int) {
        this.actionType = actionType
    }

    fun onClickEditMessage() {
        editMessageMode.value = true
    }

    fun onClickValidate() {
        val uri = getLyfUri()
        App.log("Yax", uri.toString())

        closeKeyboard.value = true

        getPrefs().edit().putBoolean("prevent_next_interstitial_display", true).apply()

        // Stays true while the external app is in front, until onResume or onStop resets it.
        loading.value = true
        startActivity.value = Intent("android.intent.action.VIEW", uri)
    }

    private fun getLyfUri(): Uri {
        val action = if (actionType == 2) {
            "demand"
        } else {
            "send"
        }

        // The `!!` calls throw if a field was set to null; they start as "".
        val uriBuilder = YaxViewModel.getLyfUriBuilder("p2p", action, selectedContactName.value!!, getApp().resources.getBoolean(R.bool.isTablet720dp))
        uriBuilder.appendQueryParameter("phone", YaxViewModel.encodeLyfParam(selectedContactPhone.value!!))
        uriBuilder.appendQueryParameter("firstName", YaxViewModel.encodeLyfParam(selectedContactName.value!!))

        // amount is sent in cents
        uriBuilder.appendQueryParameter("amount", (sendAmount.value!!.replace(",", ".").toBigDecimalOrNull()?.movePointRight(2)?.toInt() ?: 0).toString())
        uriBuilder.appendQueryParameter("currency", "EUR")

        // An empty or null message is left out of the URI entirely.
        if (!message.value.isNullOrEmpty()) {
            uriBuilder.appendQueryParameter("message", YaxViewModel.encodeLyfParam(message.value!!))
        }

        return uriBuilder.build()
    }

    fun validateMessage() {
        editMessageMode.value = false
        closeKeyboard.value = true
    }

    fun onResume() {
        loading.value = false
    }

    fun onStop() {
        loading.value = false
    }
}
