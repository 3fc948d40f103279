/*
 * Handles the code step of the forgotten-password flow, using the host activity's
 * ForgottenPasswordViewModel. The pin field calls validateCode once every digit is typed. When a
 * ReceivedSMSCode event arrives, that listener is removed, the code is written into the field, and
 * it is validated one second later, so a received code is validated once. resetCode clears the
 * field after the view model refuses a code.
 */
package mobi.zalmerix.skyrockfm.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.poovam.pinedittextfield.PinField
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.ReceivedSMSCode
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfmbinding.ForgottenPasswordCodeFragmentBinding

/**
 * Code step of the forgotten password: the code typed in, or filled from the SMS retriever.
 */
class ForgottenPasswordCodeFragment : SFMFragment(false, "", "") {
    private var _binding: ForgottenPasswordCodeFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * Read from the host activity on every access, so it can only be used while the fragment is
     * attached to a ForgottenPasswordActivity.
     */
    private val viewModel: ForgottenPasswordViewModel
        get() = (requireActivity() as ForgottenPasswordActivity).viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ForgottenPasswordCodeFragmentBinding.inflate(inflater, container, false)
        binding.vModel = viewModel
        // The activity, not the view, is the binding's lifecycle owner, so bound values follow the
        // activity's lifetime.
        binding.lifecycleOwner = activity
        (activity as SFMActivity).openKeyboard()

        // A refused code is cleared so that a new one can be typed.
        viewModel.resetCode.observe(viewLifecycleOwner) {
            binding.codePinEntry.setText("")
        }

        // Start listening for SMSs
        viewModel.startSMSRetriever()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, before the completion listener is set again.
        viewModel.isSMSCodeReceivedForPhoneChange()
        binding.codePinEntry.setOnTextCompleteListener(object : PinField.OnTextCompleteListener {
            override fun onTextComplete(enteredText: String): Boolean {
                viewModel.validateCode(enteredText)
                return true
            }
        })
    }

    // Fills in the code received by SMS and goes on after a short delay
    fun onEventMainThread(event: ReceivedSMSCode) {
        App.log("ReceivedSMSCode", event.code)
        // The completion listener is removed first, so writing the code into the field does not
        // also trigger an immediate validation.
        binding.codePinEntry.setOnTextCompleteListener(null)
        binding.codePinEntry.setText(event.code)
        // 1000 ms keeps the filled-in code visible for a second before it is validated through the
        // fragment's handler.
        handler.postDelayed({ viewModel.validateCode(event.code) }, 1000)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
