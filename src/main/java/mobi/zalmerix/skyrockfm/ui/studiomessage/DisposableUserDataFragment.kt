/*
 * Shows a form for display name, birthdate, phone number, gender and acceptance of terms, bound
 * through data binding to DisposableUserDataViewModel. onCreateView inflates the binding, hands
 * the webradio id from the arguments to the view model, and then subscribes to the view model's
 * LiveData. Navigation, dialog, keyboard and activity events go to the hosting
 * StudioMessageActivity. Field changes refresh the views and, in edit mode, either call the view
 * model's update methods or compare the value with the stored preferences to show update controls.
 * viewModel.init() runs only after every observer is attached, and onDestroyView releases the
 * binding.
 */
package mobi.zalmerix.skyrockfm.ui.studiomessage

import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.text.SimpleDateFormat
import java.util.Locale
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfmbinding.DisposableUserDataFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class DisposableUserDataFragment : SFMFragment(false, "", "") {
    private var _binding: DisposableUserDataFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    val viewModel: DisposableUserDataViewModel by viewModel()
    /**
     * Formats the birthdate for display, for example 5 March 2001 becomes "05/03/2001".
     */
    val dateFormatter = SimpleDateFormat("dd/MM/yyyy", Locale.US)

    companion object {
        // Stores the id under "webradio_id", which onCreateView reads back, so build the fragment
        // through this method.
        fun newInstance(webradioId: String?): DisposableUserDataFragment {

            val fragment = DisposableUserDataFragment()
            val args = Bundle()
            args.putString("webradio_id", webradioId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = DisposableUserDataFragmentBinding.inflate(inflater, container, false)
        binding.vModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // requireArguments throws if the fragment was created without an arguments bundle.
        viewModel.webradioId = requireArguments().getString("webradio_id")
        binding.txtAcceptCGU.text =
            Html.fromHtml(this.getString(R.string.i_accept_cgu))
        // The cast requires the host activity to be a StudioMessageActivity, otherwise it throws
        // ClassCastException.
        viewModel.showFragment.observe(viewLifecycleOwner) { newFragment ->
            newFragment?.let {
                (requireActivity() as StudioMessageActivity).setFragment(newFragment, true)
            }
        }
        viewModel.closeKeyboard.observe(viewLifecycleOwner) {
            (requireActivity() as StudioMessageActivity).closeKeyboard()
        }

        viewModel.popBackstack.observe(viewLifecycleOwner) {
            // With an empty back stack there is no earlier form to return to, so the whole
            // activity closes instead.
            if (this.parentFragmentManager.backStackEntryCount == 0) {
                // if there's nothing to pop, just finish the activity
                requireActivity().finish()
            } else {
                parentFragmentManager.popBackStackImmediate()
            }
        }

        viewModel.showDialog.observe(viewLifecycleOwner) { newDialog ->
            newDialog?.let {
                // The dialog's class name is used as its tag.
                SFMActivity.showDialog(
                    requireActivity(),
                    newDialog,
                    newDialog::class.java.toString()
                )
            }
        }
        viewModel.startActivity.observe(viewLifecycleOwner) {
            startActivity(it)
        }
        viewModel.displayname.observe(viewLifecycleOwner) { newValue ->
            if (viewModel.editMode.value!!) {
                // editMode must already hold a value, or the !! throws. The update control shows
                // only when the name differs from the saved one; a missing preference counts as
                // "".
                viewModel.showUpdateDisplayname.value =
                    newValue != viewModel.prefs.getString("disposable_displayname", "")
            }
            viewModel.setFormCompletedValue()
        }

        viewModel.birthdate.observe(viewLifecycleOwner) { newValue ->
            if (newValue == null) {
                viewModel.displayedBirthDate.postValue("")
            } else {
                // postValue applies the displayed text asynchronously rather than inside this
                // callback.
                viewModel.displayedBirthDate.postValue(dateFormatter.format(newValue))
                if (viewModel.editMode.value!!) {
                    viewModel.updateBirthdate()
                }
            }
            viewModel.setFormCompletedValue()
        }

        viewModel.phoneCountry.observe(viewLifecycleOwner) { newValue ->
            if (newValue == null) return@observe
            if (viewModel.editMode.value!!) {
                viewModel.showUpdatePhone.value =
                    newValue.iso != viewModel.prefs.getString("disposable_phone_country", "")
            }
            // For example, iso "fr" with dialCode 33 is shown as "FR +33".
            binding.txtPhonePrefix.setText(String.format("%s +%d", newValue.iso.uppercase(), newValue.dialCode))
        }
        viewModel.phoneNumber.observe(viewLifecycleOwner) { newValue ->
            if (viewModel.editMode.value!!) {
                // This observer and the phoneCountry observer each overwrite showUpdatePhone with
                // only their own comparison, so whichever changes last decides the value.
                viewModel.showUpdatePhone.value =
                    newValue != viewModel.prefs.getString("disposable_phone_number", "")
            }
        }
        viewModel.gender.observe(viewLifecycleOwner) { newValue ->
            // any other value leaves the current selection as it is
            when (newValue) {
                "m" -> {
                    binding.txtMale.setTypeface(null, Typeface.BOLD)
                    binding.vMale.setImageResource(R.drawable.mec_on)
                    binding.txtFemale.setTypeface(null, Typeface.NORMAL)
                    binding.vFemale.setImageResource(R.drawable.fille_off)

                }
                "f" -> {
                    binding.txtMale.setTypeface(null, Typeface.NORMAL)
                    binding.vMale.setImageResource(R.drawable.mec_off)
                    binding.txtFemale.setTypeface(null, Typeface.BOLD)
                    binding.vFemale.setImageResource(R.drawable.fille_on)

                }
                // A null or empty gender clears both choices.
                null, "" -> {
                    binding.txtMale.setTypeface(null, Typeface.NORMAL)
                    binding.vMale.setImageResource(R.drawable.mec_off)
                    binding.txtFemale.setTypeface(null, Typeface.NORMAL)
                    binding.vFemale.setImageResource(R.drawable.fille_off)
                }
            }
            // Runs for every emitted gender, including values the when leaves unmatched.
            if (viewModel.editMode.value!!) {
                viewModel.updateGender()
            }

        }
        viewModel.cguAccepted.observe(viewLifecycleOwner) {
            // Also runs when an already-set value is delivered on subscription, not only on user
            // changes.
            viewModel.updateCguAccepted()
            viewModel.setFormCompletedValue()
        }
        viewModel.privacyTermsAccepted.observe(viewLifecycleOwner) {
            viewModel.updatePrivacyTermsAccepted()
            viewModel.setFormCompletedValue()
        }
        // Called after all observers are registered, so the values it sets go through the handlers
        // above.
        viewModel.init()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped first so that views are not kept after destruction, and then the
        // view model is notified.
        _binding = null
        viewModel.onDestroyView()
    }
}
