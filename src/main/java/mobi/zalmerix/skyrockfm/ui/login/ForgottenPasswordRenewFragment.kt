/*
 * Shows the new-password step, bound to the shared ForgottenPasswordViewModel. The show-password
 * flag switches how the field is displayed, and every change of newPassword is reported to
 * onPasswordTyped. The format-error flag swaps the field's background and fills the warning text
 * with the minimum length read from resources.
 */
package mobi.zalmerix.skyrockfm.ui.login

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.util.Util
import mobi.zalmerix.skyrockfmbinding.ForgottenPasswordRenewFragmentBinding

/**
 * Last step of the forgotten password: the new password.
 */
class ForgottenPasswordRenewFragment : SFMFragment(false, "", "") {
    private var _binding: ForgottenPasswordRenewFragmentBinding? = null
    private val binding get() = _binding!!

    private val viewModel: ForgottenPasswordViewModel
        get() = (requireActivity() as ForgottenPasswordActivity).viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ForgottenPasswordRenewFragmentBinding.inflate(inflater, container, false)
        binding.vModel = viewModel
        binding.lifecycleOwner = activity
        (activity as SFMActivity).openKeyboard()

        // The flag must hold a value here, because a null would throw at the !!.
        viewModel.displayPassword.observe(viewLifecycleOwner) { display ->
            Util.togglePasswordDisplay(display!!, binding.edtPassword, binding.imgShowPassword)
        }

        // LiveData also delivers the current value on the first observation, so onPasswordTyped
        // runs once at start if newPassword already holds a value.
        viewModel.newPassword.observe(viewLifecycleOwner) { viewModel.onPasswordTyped() }

        viewModel.showPasswordFormatError.observe(viewLifecycleOwner) { display ->
            if (display!!) {
                binding.edtPassword.setBackgroundResource(R.drawable.account_edittext_error_background)
                // The warning text is set only on error. Clearing the error resets only the
                // background.
                binding.txtPasswordLengthWarning.text = getString(R.string.password_min_length_error, resources.getInteger(R.integer.password_min_length))
            } else {
                binding.edtPassword.setBackgroundResource(R.drawable.account_edittext_background)
            }
        }

        // setAutofillHints exists from API 26 (O) on, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.edtPassword.setAutofillHints("password")
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
