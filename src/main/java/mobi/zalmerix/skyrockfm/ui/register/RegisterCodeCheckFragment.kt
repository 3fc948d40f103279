/*
 * Takes the SMS code during registration, using the RegisterActivity's shared view model. The code
 * is validated either when the user fills every pin box or, after a one-second delay, once a
 * ReceivedSMSCode event fills it in. The view model signals loading and code resets, and the SMS
 * retriever is started when the view is created.
 */
package mobi.zalmerix.skyrockfm.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.poovam.pinedittextfield.PinField
import com.poovam.pinedittextfield.SquarePinField
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ReceivedSMSCode
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMFragment

/**
 * SMS code step of the registration: the code typed in, or filled from the SMS retriever.
 */
class RegisterCodeCheckFragment : SFMFragment(
        true,
        "mon_compte",
        "mon_compte_inscription_code"
) {
    private lateinit var codePinEntry: SquarePinField

    /**
     * Read through the host each time; works only while attached to a RegisterActivity, otherwise
     * the cast throws.
     */
    private val viewModel: RegisterViewModel
        get() = (requireActivity() as RegisterActivity).viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.register_code_check_fragment, container, false)
        codePinEntry = view.findViewById(R.id.codePinEntry)
        val progress = view.findViewById<ProgressBar>(R.id.prgCodeCheck)

        // For example "Saisis le code reçu par SMS au +33 612345678".
        view.findViewById<TextView>(R.id.txtCodeSentTo).text = getString(R.string.code_sent_to_s,
                String.format("+%d %s", viewModel.country.value!!.dialCode, viewModel.phoneNumber.value))
        view.findViewById<View>(R.id.txtCodeNotReceived).setOnClickListener { viewModel.showResendSMSDialog() }
        view.findViewById<View>(R.id.txtEditPhoneNumber).setOnClickListener { viewModel.onClickEditPhoneNumber() }

        (activity as SFMActivity).openKeyboard()

        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            progress.visibility = if (loading == true) View.VISIBLE else View.GONE
        }

        // A refused code is cleared so that a new one can be typed.
        viewModel.resetCode.observe(viewLifecycleOwner) {
            // Clearing the pins lets the completion listener fire again on the next full code.
            codePinEntry.setText("")
        }

        // Start listening for SMSs
        viewModel.startSMSRetriever()

        return view
    }

    override fun onResume() {
        super.onResume()
        // Picks up a code that arrived while the fragment wasn't resumed.
        viewModel.isSMSCodeReceived()
        codePinEntry.setOnTextCompleteListener(object : PinField.OnTextCompleteListener {
            override fun onTextComplete(enteredText: String): Boolean {
                viewModel.validateCode(enteredText)
                // Returning true tells the pin field the entered text was accepted.
                return true
            }
        })
    }

    // Fills in the code received by SMS and validates it after a short delay
    fun onEventMainThread(event: ReceivedSMSCode) {
        App.log("ReceivedSMSCode", event.code)
        // Removed first so that filling every pin with setText doesn't validate a second time;
        // validation runs only once, from the delayed call.
        codePinEntry.setOnTextCompleteListener(null)
        codePinEntry.setText(event.code)
        // The one-second delay leaves the filled code on screen before it is checked.
        handler.postDelayed({ viewModel.validateCode(event.code) }, 1000)
    }
}
