/*
 * Hosts the registration steps as fragments in content_frame, all sharing this activity's
 * RegisterViewModel. The view model drives the flow through LiveData events: show or pop a step,
 * open dialogs or other screens, set the result, finish. Capture and login results come back
 * through onActivityResult. The first step is chosen only on first creation.
 */
package mobi.zalmerix.skyrockfm.ui.register

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.databinding.RegisterActivityBinding
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.capture.CaptureActivity
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Registration: teasing (login or register), phone, SMS code, password, details, finished. The
 * steps are fragments sharing this activity's view model.
 */
class RegisterActivity : SFMActivity(false, "mon_compte", "mon_compte_inscription") {

    companion object {
        /**
         * Result codes for the avatar capture, the login screen and the Google Play resolution.
         */
        private const val REQUEST_CAPTURE = 4547
        private const val REQUEST_LOGIN = 4548
        private const val REQUEST_SMART_LOCK = 4549

        /**
         * showTeasing starts on the login-or-register choice; otherwise directly on the phone step.
         */
        @JvmStatic
        fun getIntent(context: Context?, showTeasing: Boolean, origin: String?) =
            Intent(context, RegisterActivity::class.java).apply {
                // Read back in onCreate: show_teasing picks the first step and origin goes to the
                // view model.
                putExtra("show_teasing", showTeasing)
                putExtra("origin", origin)
            }
    }

    private lateinit var binding: RegisterActivityBinding

    val viewModel: RegisterViewModel by viewModel()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RegisterActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing origin becomes an empty string.
        viewModel.init(intent.getStringExtra("origin") ?: "")

        binding.imgClose.setOnClickListener { viewModel.onClickCancelRegistration() }

        // Each message gets its own dialog with a single OK that dismisses it.
        viewModel.errorMessage.observe(this) {
            val dialog = SFMChoiceAlertDialog.newInstance("", it, getString(R.string.ok), "",
                DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }, null, "", null)
            showDialog(this, dialog, "error")
        }

        viewModel.showFragment.observe(this) { fragment ->
            fragment?.let { setFragment(it, true) }
        }

        // Pops one step, as back would.
        viewModel.popBackstack.observe(this) { supportFragmentManager.popBackStack() }

        viewModel.showDialog.observe(this) { dialog ->
            dialog?.let { showDialog(this, it, "dialog") }
        }

        viewModel.startActivity.observe(this) { startActivity(it) }

        viewModel.startLoginActivity.observe(this) { startActivityForResult(it, REQUEST_LOGIN) }

        viewModel.closeKeyboard.observe(this) { closeKeyboard() }

        // The result code comes from the view model and is set before any finish event.
        viewModel.setActivityResult.observe(this) { setResult(it) }

        viewModel.finishActivity.observe(this) {
            closeKeyboard()
            finish()
        }

        viewModel.launchCapture.observe(this) {
            startActivityForResult(CaptureActivity.getIntent(this, false), REQUEST_CAPTURE)
        }

        viewModel.resolvableGooglePlayException.observe(this) {
            try {
                // Opens the Google Play resolution screen under REQUEST_SMART_LOCK; a failure to
                // start it is only logged.
                it.startResolutionForResult(this, REQUEST_SMART_LOCK)
            } catch (e: Exception) {
                App.log("SmartLock", e)
            }
        }

        // After recreation the fragment manager restores the current step itself, so adding the
        // first step again would stack a duplicate.
        if (savedInstanceState == null) {
            viewModel.initWithOldTelexData()
            val first: Fragment = if (intent.getBooleanExtra("show_teasing", false)) RegisterTeasingFragment.instance
            else RegisterPhoneFragment()
            // The first step isn't added to the back stack, so back from it leaves the activity.
            setFragment(first, false)
        }
    }

    /**
     * Replaces whatever step is shown. With addToBackStack the entry is named after the fragment's
     * class, so popBackStack returns to the previous step.
     */
    fun setFragment(fragment: Fragment, addToBackStack: Boolean) {
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(R.id.content_frame, fragment)
        if (addToBackStack) ft.addToBackStack(fragment.javaClass.canonicalName)
        // A commit after the state has been saved throws; the change is dropped then.
        try {
            ft.commit()
        } catch (ignored: IllegalStateException) {
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CAPTURE -> if (resultCode == Activity.RESULT_OK && data?.data != null) {
                // The picked image's URI becomes the avatar, then the form is checked again, as it
                // may now be complete.
                viewModel.avatar.value = data.data
                viewModel.checkIfFormCompleted()
            }
            // A login done from the teasing step ends the registration with its result.
            REQUEST_LOGIN -> if (resultCode == Activity.RESULT_OK) {
                // Passes RESULT_OK on to whoever started the registration.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
