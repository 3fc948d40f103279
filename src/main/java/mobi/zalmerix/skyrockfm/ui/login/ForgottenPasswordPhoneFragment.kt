/*
 * Shows the phone number step, bound to the shared ForgottenPasswordViewModel of the host
 * activity. It keeps the dialling prefix label in step with the view model's country.
 */
package mobi.zalmerix.skyrockfm.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfmbinding.ForgottenPasswordPhoneFragmentBinding

/**
 * First step of the forgotten password: the phone number that receives the code.
 */
class ForgottenPasswordPhoneFragment : SFMFragment(false, "", "") {
    private var _binding: ForgottenPasswordPhoneFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * Taken from the host activity each time it is read, so every step works on the same instance.
     */
    private val viewModel: ForgottenPasswordViewModel
        get() = (requireActivity() as ForgottenPasswordActivity).viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ForgottenPasswordPhoneFragmentBinding.inflate(inflater, container, false)
        binding.vModel = viewModel
        // The activity is the lifecycle owner, so the binding keeps observing for as long as the
        // activity lives.
        binding.lifecycleOwner = activity
        (activity as SFMActivity).openKeyboard()

        // Shows the prefix like "FR +33": the upper-cased ISO code, then the dial code.
        viewModel.country.observe(viewLifecycleOwner) { country ->
            binding.txtPhonePrefix.text = String.format("%s +%d", country.iso.uppercase(), country.dialCode)
        }

        // Opening the keyboard before returning the view lets the user type the number straight
        // away.
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
