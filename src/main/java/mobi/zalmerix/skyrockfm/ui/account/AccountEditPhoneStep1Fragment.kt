/*
 * Shows step 1 of the phone change: the current number with its country prefix, and the prefix of
 * the country chosen for the new number. The layout binds to the host activity's AccountViewModel,
 * which holds the entered values and moves the flow on to the next step.
 */
package mobi.zalmerix.skyrockfm.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfmbinding.AccountEditPhoneStep1FragmentBinding

/**
 * First step of the phone change: the current number and the new one.
 */
class AccountEditPhoneStep1Fragment : SFMFragment(false, "", "") {
    private var _binding: AccountEditPhoneStep1FragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Requires AccountEditPhoneActivity as the host; under any other activity the cast throws.
     */
    private val viewModel: AccountViewModel
        get() = (requireActivity() as AccountEditPhoneActivity).viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AccountEditPhoneStep1FragmentBinding.inflate(inflater, container, false)
        binding.vModel = viewModel
        binding.lifecycleOwner = activity
        (activity as SFMActivity).openKeyboard()

        viewModel.phoneNumber.observe(viewLifecycleOwner) { number ->
            val country = viewModel.country.value
            // With dialCode 33 and number "612345678", this shows "+33 612345678". The country is
            // read only when the number changes, and with no country yet the bare number is shown.
            binding.txtCurrentPhoneNumber.text = if (country == null) number else String.format("+%d %s", country.dialCode, number)
        }

        viewModel.newCountry.observe(viewLifecycleOwner) { country ->
            binding.txtPhonePrefix.text = String.format("%s +%d", country.iso.uppercase(), country.dialCode)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }
}
