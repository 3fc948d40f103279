/*
 * Runs the phone number step of registration, bound to the shared RegisterViewModel. It opens the
 * keyboard and shows the selected country's ISO code and dial code as the number prefix. On API 26
 * and later, it marks the number field for autofill as the login identifier.
 */
package mobi.zalmerix.skyrockfm.ui.register

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfmbinding.RegisterPhoneFragmentBinding
import net.rimoto.intlphoneinput.Country

class RegisterPhoneFragment : SFMFragment(
        true,
        "mon_compte",
        "mon_compte_inscription_tel"
) {
    private var _binding: RegisterPhoneFragmentBinding? = null
    private val binding get() = _binding!!


    /**
     * requireActivity throws if the fragment is detached, where activity would return null.
     */
    private val viewModel: RegisterViewModel get() = (requireActivity() as RegisterActivity).viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RegisterPhoneFragmentBinding.inflate(inflater, container, false)

        binding.vModel = (requireActivity() as RegisterActivity).viewModel

        binding.lifecycleOwner = activity
        (activity as SFMActivity).openKeyboard()



        // The prefix joins the upper-cased ISO code and the dial code, so iso "fr" with dial code
        // 33 shows "FR +33".
        viewModel.country.observe(viewLifecycleOwner, { country: Country ->
            binding.txtPhonePrefix.text = String.format("%s +%d", country.iso.uppercase(),
                    country.dialCode)
        })

        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The "username" hint lets autofill services treat the phone number as the account
            // login.
            binding.editTextPhone.setAutofillHints("username")
        }
        return binding.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
