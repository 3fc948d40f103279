/*
 * Lets the signed-in user view and edit their account fields through an AccountViewModel that the
 * layout binds to directly, while the activity turns its LiveData into view state. onCreate
 * inflates the binding, attaches the shared observers and the per-field observers, and only then
 * calls viewModel.init(), so every value the view model posts first already has a listener.
 * onResume reloads the user each time the screen comes back. The companion's
 * observeAccountViewModel sends the view model's one-off outputs (errors, dialogs, navigation,
 * messages, closing) to whichever activity passes itself, so the password and phone screens reuse
 * it.
 */
package mobi.zalmerix.skyrockfm.ui.account

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import java.text.SimpleDateFormat
import java.util.Locale
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfmbinding.AccountEditActivityBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Account settings: display name, username, phone number, password, birthdate, gender; logout and
 * account deletion (ConfirmDeleteAccountDialog).
 */
class AccountEditActivity : SFMActivity(true, "mon_compte", "mon_compte_parametres") {

    private lateinit var binding: AccountEditActivityBinding

    val viewModel: AccountViewModel by viewModel()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AccountEditActivityBinding.inflate(layoutInflater)
        binding.vModel = viewModel
        setContentView(binding.root)
        // Without a lifecycle owner, the layout's bound LiveData expressions are read once and
        // never refreshed.
        binding.lifecycleOwner = this

        observeAccountViewModel(this, viewModel)

        // The prefix is the uppercased ISO code followed by the dial code, so iso "fr" with
        // dialCode 33 shows "FR +33".
        viewModel.country.observe(this) { country ->
            binding.txtPhonePrefix.text = String.format("%s +%d", country.iso.uppercase(), country.dialCode)
        }

        // The update buttons show only while a field differs from the saved value.
        viewModel.displayname.observe(this) { s ->
            viewModel.displaynameError.value = null
            // Editing the field first clears any earlier validation error. A blank entry hides the
            // button, and so does having no user in App.sUser, since the comparison needs a saved
            // value.
            viewModel.showUpdateDisplayname.value = App.sUser != null && !s.isNullOrBlank() && s != App.sUser!!.displayname
        }
        viewModel.username.observe(this) { s ->
            viewModel.usernameError.value = null
            viewModel.showUpdateUsername.value = App.sUser != null && !s.isNullOrBlank() && s != App.sUser!!.username
        }

        // A null date shows an empty label. Locale.US keeps the digits ASCII, so 5 March 2001
        // shows "05/03/2001".
        viewModel.birthdate.observe(this) { date ->
            binding.txtBirthdate.text = if (date == null) "" else SimpleDateFormat("dd/MM/yyyy", Locale.US).format(date)
        }

        // Only "m" and "f" highlight an option, so null or any other value leaves both in their
        // normal, off state.
        viewModel.gender.observe(this) { s ->
            binding.txtMale.setTypeface(null, if (s == "m") Typeface.BOLD else Typeface.NORMAL)
            binding.vMale.setImageResource(if (s == "m") R.drawable.mec_on else R.drawable.mec_off)
            binding.txtFemale.setTypeface(null, if (s == "f") Typeface.BOLD else Typeface.NORMAL)
            binding.vFemale.setImageResource(if (s == "f") R.drawable.fille_on else R.drawable.fille_off)
        }

        // Called after every observer is registered, so nothing the view model posts during init
        // is missed.
        viewModel.init()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the user, whose phone number may have been changed by AccountEditPhoneActivity.
        viewModel.loadUser()
    }

    companion object {
        /**
         * The observers the three account activities share.
         */
        fun observeAccountViewModel(activity: SFMActivity, viewModel: AccountViewModel) {
            // Each error becomes a dialog with a single OK button that only dismisses it.
            viewModel.errorMessage.observe(activity) {
                val dialog = SFMChoiceAlertDialog.newInstance("", it, activity.getString(R.string.ok), "",
                    DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }, null, "", null)
                showDialog(activity, dialog, "error")
            }
            viewModel.showDialog.observe(activity) { dialog -> dialog?.let { showDialog(activity, it, "dialog") } }
            viewModel.startActivity.observe(activity) { activity.startActivity(it) }
            viewModel.snackBar.observe(activity) { activity.makeSnackbar(it, Snackbar.LENGTH_SHORT).show() }
            viewModel.toast.observe(activity) { Toast.makeText(activity, it, Toast.LENGTH_SHORT).show() }
            viewModel.closeKeyboard.observe(activity) { activity.closeKeyboard() }
            // If the resolution screen cannot be launched, the exception is only logged and
            // nothing is shown to the user.
            viewModel.resolvableGooglePlayException.observe(activity) {
                try {
                    it.startResolutionForResult(activity, 4311)
                } catch (e: Exception) {
                    App.log("SmartLock", e)
                }
            }
            viewModel.finishActivity.observe(activity) {
                // The keyboard is closed before finishing so it does not stay over the previous
                // screen.
                activity.closeKeyboard()
                activity.finish()
            }
        }
    }
}
