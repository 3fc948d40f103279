/*
 * Shows the login form bound to LoginViewModel and carries out what the view model requests:
 * dialogs, toasts, activities, a result code and finishing. The view model receives this activity
 * in onCreate, together with the origin extra set by getIntent, and the reference is cleared in
 * onDestroy. A Smart Lock resolution is started with REQUEST_SMART_LOCK, and onActivityResult
 * hands the chosen credential back to the view model. Every field change re-checks whether the
 * form is complete.
 */
package mobi.zalmerix.skyrockfm.ui.login

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import com.google.android.gms.auth.api.credentials.Credential
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfm.util.Util
import mobi.zalmerix.skyrockfmbinding.LoginActivityBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Login by phone number or username; the form and its clicks are bound to LoginViewModel.
 */
class LoginActivity : SFMActivity(true, "mon_compte", "mon_compte_connexion") {

    companion object {
        /**
         * The request code that ties the Smart Lock resolution to its result in onActivityResult.
         */
        private const val REQUEST_SMART_LOCK = 4310

        /**
         * The origin is stored as an intent extra. onCreate reads a missing origin as an empty
         * string.
         */
        fun getIntent(context: Context?, origin: String?) =
            Intent(context, LoginActivity::class.java).apply {
                putExtra("origin", origin)
            }
    }

    private lateinit var binding: LoginActivityBinding

    val viewModel: LoginViewModel by viewModel()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LoginActivityBinding.inflate(layoutInflater)
        binding.vModel = viewModel
        setContentView(binding.root)
        binding.lifecycleOwner = this

        // Cleared again in onDestroy, so the view model never keeps a destroyed activity.
        viewModel.activity = this
        viewModel.origin = intent.getStringExtra("origin") ?: ""

        viewModel.country.observe(this) { country ->
            binding.txtPhonePrefix.text = String.format("%s +%d", country.iso.uppercase(), country.dialCode)
        }

        // togglePasswordDisplay switches edtPassword and its visibility icon together. The flag
        // must not be null, because of the !!.
        viewModel.displayPassword.observe(this) { display ->
            Util.togglePasswordDisplay(display!!, binding.edtPassword, binding.imgPasswordVisibility)
        }

        // Every change of a field or of the login mode re-checks the form.
        viewModel.loginByUsername.observe(this) { viewModel.checkIfFormCompleted() }
        viewModel.phoneNumber.observe(this) { viewModel.checkIfFormCompleted() }
        viewModel.username.observe(this) { viewModel.checkIfFormCompleted() }
        viewModel.password.observe(this) { viewModel.checkIfFormCompleted() }

        viewModel.errorMessage.observe(this) {
            closeKeyboard()
            val dialog = SFMChoiceAlertDialog.newInstance("", it, getString(R.string.ok), "",
                DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }, null, "", null)
            showDialog(this, dialog, "error")
        }

        viewModel.startActivity.observe(this) { startActivity(it) }

        viewModel.showDialog.observe(this) { showDialog(this, it, "dialog") }

        viewModel.showToast.observe(this) { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }

        // Sets the result code returned to the caller that started this activity for a result.
        viewModel.setActivityResult.observe(this) { setResult(it) }

        viewModel.finishActivity.observe(this) {
            closeKeyboard()
            finish()
        }

        // Any failure to start the resolution is only logged, and the form is left as it is.
        viewModel.resolvableGooglePlayException.observe(this) {
            try {
                it.startResolutionForResult(this, REQUEST_SMART_LOCK)
            } catch (e: Exception) {
                App.log("SmartLock", e)
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.edtPhoneNumber.setAutofillHints("username")
            binding.edtUsername.setAutofillHints("username")
            binding.edtPassword.setAutofillHints("password")
        }

        // Pre-fills the form with a saved Smart Lock credential, if any.
        if (savedInstanceState == null) {
            viewModel.isAccountInSmartLock()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for this request code is handled. A cancelled resolution leaves
        // the form untouched.
        if (requestCode == REQUEST_SMART_LOCK && resultCode == RESULT_OK) {
            // A missing data intent or a missing extra gives null, and nothing is filled in.
            val credential: Credential? = data?.getParcelableExtra(Credential.EXTRA_KEY)
            credential?.let { viewModel.fillWithSmartLockCredential(it) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.activity = null
    }
}
