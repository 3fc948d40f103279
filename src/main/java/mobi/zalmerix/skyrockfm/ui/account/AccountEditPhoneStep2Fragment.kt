/*
 * Runs the second step of a phone-number change, where the user enters the code sent by SMS. The
 * PIN field is data-bound to the host activity's AccountViewModel, so the host must be an
 * AccountEditPhoneActivity that is also an SFMActivity. The code is validated by one of two
 * routes: through the field's completion listener when typed, or through onEventMainThread when a
 * ReceivedSMSCode event arrives. The view model's SMS retriever is started once per created view.
 */
package mobi.zalmerix.skyrockfm.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.poovam.pinedittextfield.PinField
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.ReceivedSMSCode
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfmbinding.AccountEditPhoneStep2FragmentBinding

class AccountEditPhoneStep2Fragment: SFMFragment(false, "", "") {
    private var _binding: AccountEditPhoneStep2FragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AccountEditPhoneStep2FragmentBinding.inflate(inflater, container, false)

        // Shares the activity's view model, so the layout's bindings see the same state the other
        // steps use.
        binding.vModel = (requireActivity() as AccountEditPhoneActivity).viewModel
        binding.lifecycleOwner = activity

        (activity as SFMActivity).openKeyboard()

        // Each resetCode emission reopens the keyboard and moves the cursor; for text "123" both
        // selection ends become 2.
        viewModel.resetCode.observe(
            viewLifecycleOwner,
            Observer { _ ->
                (activity as SFMActivity).openKeyboard()
                // Puts the cursor at length minus one, or at zero when the field is empty.
                binding.codePinEntry.setSelection((binding.codePinEntry.text!!.length - 1).coerceAtLeast(0),(binding.codePinEntry.text!!.length - 1).coerceAtLeast(0))
            })

        // Start listening for SMSs
        viewModel.startSMSRetriever()

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, before the completion listener is attached again.
        viewModel.isSMSCodeReceivedForPhoneChange()
        // Re-attached on every resume because onEventMainThread clears it.
        binding.codePinEntry.setOnTextCompleteListener(object : PinField.OnTextCompleteListener {
            override fun onTextComplete(enteredText: String): Boolean {
                viewModel.validateCodeForPhoneChange(enteredText)
                return true
            }
        })
    }

    private val viewModel: AccountViewModel
        get() = (activity as AccountEditPhoneActivity).viewModel

    // Fills in the code received by SMS and validates it after a short delay
    fun onEventMainThread(event: ReceivedSMSCode) {
        App.log("ReceivedSMSCode", event.code)
        // Detached so that filling the field with setText cannot also fire the completion
        // listener; validation then runs only through the delayed call below.
        binding.codePinEntry.setOnTextCompleteListener(null)
        binding.codePinEntry.setText(event.code)
        // Validates the SMS code after a delay of 1000 ms.
        handler.postDelayed(
                {
                    viewModel.validateCodeForPhoneChange(event.code)
                }, 1000
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept.
        _binding = null
    }
}
