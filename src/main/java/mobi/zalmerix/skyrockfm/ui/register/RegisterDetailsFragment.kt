/*
 * Builds the registration step that collects display name, birthdate, gender, acceptance of terms
 * and avatar. It binds its layout to the RegisterViewModel owned by RegisterActivity and turns
 * that model's LiveData into on-screen feedback. A display name edit is checked locally first, and
 * full validation runs only after 300 ms without further edits. The username and
 * displaynameForbidden observers then overwrite the same message line with a success or error
 * state. Most observers end by calling checkIfFormCompleted, so form completion is re-evaluated
 * after each field changes.
 */
package mobi.zalmerix.skyrockfm.ui.register

import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.Locale
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfmbinding.RegisterDetailsFragmentBinding

class RegisterDetailsFragment : SFMFragment(
        true,
        "mon_compte",
        "mon_compte_inscription_autres_infos"
) {
    /**
     * Backing field is set in onCreateView and cleared in onDestroyView; reading binding outside
     * that window throws.
     */
    private var _binding: RegisterDetailsFragmentBinding? = null
    private val binding get() = _binding!!


    /**
     * Resolved from the host activity on each access, so every register step shares one model and
     * its values survive moving between steps; the cast fails if the host is not a
     * RegisterActivity.
     */
    private val viewModel: RegisterViewModel
        get() = (activity as RegisterActivity).viewModel

    /**
     * Kept as one instance so the pending validation can be cancelled with removeCallbacks before
     * a new one is posted.
     */
    private val validateDisplayNameRunnable = Runnable {
        viewModel.validateDisplayname()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RegisterDetailsFragmentBinding.inflate(inflater, container, false)

        // Exposes the shared view model to the layout's binding expressions.
        binding.vModel = (requireActivity() as RegisterActivity).viewModel

        binding.lifecycleOwner = activity

        // The string resource holds markup, which Html.fromHtml turns into styled text.
        binding.txtAcceptCGU.text = Html.fromHtml(getString(R.string.i_accept_cgu))

        (activity as SFMActivity).openKeyboard()


        // Feedback stays hidden until the display name observer decides what to show.
        binding.vDisplaynameFormatValid.visibility = View.INVISIBLE
        binding.txtUsernameWillBe.visibility = View.INVISIBLE
        // Every edit first cancels any pending validation. Blank input resets the feedback,
        // too-short input shows an error at once, and longer input schedules validation. For
        // example, with a minimum of 3, "ab " trims to length 2 and shows the error, while "abc"
        // is posted.
        viewModel.displayname.observe(viewLifecycleOwner, { s: String? ->
            handler.removeCallbacks(validateDisplayNameRunnable)
            if (s.isNullOrBlank()) {
                binding.txtUsernameWillBe.visibility = View.INVISIBLE
                binding.vDisplaynameFormatValid.visibility = View.INVISIBLE
                binding.edtDisplayname.setBackgroundResource(R.drawable.account_edittext_background)
            } else {
                // Trimming keeps surrounding spaces from counting toward the minimum length.
                if (s.trim().length < resources.getInteger(R.integer.displayname_min_length)) {
                    binding.txtUsernameWillBe.setText(getString(R.string.displayname_min_length_error, resources.getInteger(R.integer.displayname_min_length)))
                    binding.txtUsernameWillBe.setTextColor(resources.getColor(R.color.form_field_error))
                    binding.txtUsernameWillBe.visibility = View.VISIBLE
                    binding.vDisplaynameFormatValid.visibility = View.INVISIBLE
                    binding.edtDisplayname.setBackgroundResource(R.drawable.account_edittext_error_background)
                } else {
                    binding.edtDisplayname.setBackgroundResource(R.drawable.account_edittext_background)
                    // validate only once typing pauses
                    handler.postDelayed(validateDisplayNameRunnable, 300)
                }
            }
            viewModel?.checkIfFormCompleted()
        })

        // A published username means validation passed: the message switches to the valid colour
        // and the check mark appears, replacing any earlier error.
        viewModel.username.observe(viewLifecycleOwner, { s: String ->
            binding.txtUsernameWillBe.text = getString(R.string.s_will_be_your_username, s)
            binding.txtUsernameWillBe.setTextColor(resources.getColor(R.color.form_field_valid))
            binding.txtUsernameWillBe.visibility = View.VISIBLE
            binding.vDisplaynameFormatValid.visibility = View.VISIBLE
            binding.edtDisplayname.setBackgroundResource(R.drawable.account_edittext_background)
            viewModel?.checkIfFormCompleted()
        })

        // Only true changes the UI; false leaves the current message in place, and null throws
        // because of the non-null assertion.
        viewModel.displaynameForbidden.observe(viewLifecycleOwner, { aBoolean: Boolean? ->
            if (aBoolean!!) {
                binding.txtUsernameWillBe.text = getString(R.string.displayname_forbidden)
                binding.txtUsernameWillBe.setTextColor(resources.getColor(R.color.form_field_error))
                binding.vDisplaynameFormatValid.visibility = View.INVISIBLE
                binding.txtUsernameWillBe.visibility = View.VISIBLE
                binding.edtDisplayname.setBackgroundResource(R.drawable.account_edittext_error_background)
            }
        })

        // The fixed Locale.US keeps the digits ASCII, so 5 March 2001 shows as "05/03/2001"; a
        // null date clears the field.
        viewModel.birthdate.observe(viewLifecycleOwner, { date ->
            if (date != null) {
                val format = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                binding.editTextDate.setText(format.format(date))
            } else {
                binding.editTextDate.setText("")
            }
            viewModel.checkIfFormCompleted()
        })

        // "m" and "f" highlight one option and dim the other, and null dims both; any other value
        // leaves the icons unchanged.
        viewModel.gender.observe(viewLifecycleOwner, { s: String? ->
            if (s == null) {
                binding.txtMale.setTypeface(null, Typeface.NORMAL)
                binding.imgMale.setImageResource(R.drawable.mec_off)
                binding.txtFemale.setTypeface(null, Typeface.NORMAL)
                binding.imgFemale.setImageResource(R.drawable.fille_off)
            } else if (s == "m") {
                binding.txtMale.setTypeface(null, Typeface.BOLD)
                binding.imgMale.setImageResource(R.drawable.mec_on)
                binding.txtFemale.setTypeface(null, Typeface.NORMAL)
                binding.imgFemale.setImageResource(R.drawable.fille_off)
            } else if (s == "f") {
                binding.txtMale.setTypeface(null, Typeface.NORMAL)
                binding.imgMale.setImageResource(R.drawable.mec_off)
                binding.txtFemale.setTypeface(null, Typeface.BOLD)
                binding.imgFemale.setImageResource(R.drawable.fille_on)
            }
            viewModel?.checkIfFormCompleted()
        })

        // These observers only re-trigger the completion check when a checkbox toggles.
        viewModel.cguAccepted.observe(viewLifecycleOwner, { aBoolean: Boolean? ->
            viewModel?.checkIfFormCompleted()
        })

        viewModel.privacyTermsAccepted.observe(viewLifecycleOwner, { aBoolean: Boolean? ->
            viewModel?.checkIfFormCompleted()
        })

        // With no avatar, a placeholder and the add-picture prompt show. Otherwise Picasso loads
        // the image asynchronously and the prompt is set to GONE, so it takes no space.
        viewModel.avatar.observe(viewLifecycleOwner, { uri: Uri? ->
            if (uri == null) {
                binding.imgAvatar.setImageResource(R.drawable.rond_blanc)
                binding.vAddPicture.visibility = View.VISIBLE
            } else {
                Picasso.get().load(uri).into(binding.imgAvatar)
                binding.vAddPicture.visibility = View.GONE
            }
        })

        return binding.getRoot()
    }

    /**
     * Dropping the binding after the view is destroyed keeps the fragment from holding the dead
     * view hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
