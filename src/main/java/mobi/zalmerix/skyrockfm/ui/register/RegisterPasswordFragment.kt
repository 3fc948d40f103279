/*
 * Runs the password step of registration against the shared RegisterViewModel. It applies the
 * show-password toggle to the field and reports each password change to the model. It also reacts
 * to the model's format-error flag by switching the field's background and warning text.
 */
package mobi.zalmerix.skyrockfm.ui.register

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.util.Util
import mobi.zalmerix.skyrockfmbinding.RegisterPasswordFragmentBinding

class RegisterPasswordFragment : SFMFragment(
        true,
        "mon_compte",
        "mon_compte_inscription_mdp"
) {
    private var _binding: RegisterPasswordFragmentBinding? = null
    private val binding get() = _binding!!

    private val viewModel: RegisterViewModel
        get() = (activity as RegisterActivity).viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RegisterPasswordFragmentBinding.inflate(inflater, container, false)

        binding.vModel = (requireActivity() as RegisterActivity).viewModel

        binding.lifecycleOwner = activity
        (activity as SFMActivity).openKeyboard()

        // Util.togglePasswordDisplay applies the flag to the field and its eye icon; a null value
        // throws.
        viewModel.displayPassword.observe(viewLifecycleOwner, { display: Boolean? ->
            Util.togglePasswordDisplay(display!!, binding.edtPassword, binding.imgShowPassword)
        })

        // Every change to the password LiveData is forwarded, including the first value delivered
        // on observe.
        viewModel.password.observe(viewLifecycleOwner, { s: String? -> viewModel.onPasswordTyped() })

        // True sets the error background and fills the warning with the minimum length; false only
        // restores the background and leaves the warning text as it was.
        viewModel.showPasswordFormatError.observe(viewLifecycleOwner, { display: Boolean? ->
            if (display!!) {
                binding.edtPassword.setBackgroundResource(R.drawable.account_edittext_error_background)
                binding.txtPasswordLengthWarning.text = getString(R.string.password_min_length_error, resources.getInteger(R.integer.password_min_length))
            } else {
                binding.edtPassword.setBackgroundResource(R.drawable.account_edittext_background)
            }
        })

        // setAutofillHints exists only from API 26, so older devices skip it.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.edtPassword.setAutofillHints("password")
        }

        return binding.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
