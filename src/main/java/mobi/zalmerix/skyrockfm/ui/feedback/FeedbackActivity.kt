/*
 * Hosts the contact form. It inflates a data-bound layout tied to FeedbackViewModel, opens the
 * keyboard, and reacts to the view model's LiveData by closing the keyboard, showing or dismissing
 * a progress dialog, showing error alerts, and finishing with a toast once the feedback is sent.
 * The extra added by getIntent can pre-check the banned reason. The view model is only given the
 * bound service in onServiceConnected, after the base class has handled the connection.
 */
package mobi.zalmerix.skyrockfm.ui.feedback

import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.widget.Toast
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.SFMService
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMServiceBoundActivity
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMProgressDialog
import mobi.zalmerix.skyrockfmbinding.FeedbackActivityBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The feedback activity
 */
class FeedbackActivity : SFMServiceBoundActivity(true, STAT_GROUP, STAT_PAGE) {

    companion object {
        private const val STAT_GROUP = "reglages"
        private const val STAT_PAGE = "nous_contacter"

        fun getIntent(context: Context?, reasonBanned: Boolean?) =
            Intent(context, FeedbackActivity::class.java).apply {
                putExtra("reason_banned", reasonBanned) }
    }

    // Binding
    private lateinit var binding: FeedbackActivityBinding

    // ViewModel
    private val viewModel: FeedbackViewModel by viewModel()

    // Progress bar dialog
    private var progressDialog: SFMProgressDialog? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Data binding
        binding = FeedbackActivityBinding.inflate(layoutInflater)
        binding.vModel = viewModel
        setContentView(binding.root)
        // Setting the lifecycle owner lets the layout's bindings follow LiveData changes in the
        // view model.
        binding.lifecycleOwner = this

        // Open keyboard
        openKeyboard()

        // Close this activity
        binding.btnClose.setOnClickListener { finish() }

        // Close the keyboard observer
        viewModel.closeKeyboard.observe(this, {
            closeKeyboard()
        })

        // Display the progress of the request
        viewModel.showProgress.observe(this, {
            // true shows a progress dialog with no button, reusing one restored with the activity;
            // false dismisses the one shown, if any.
            if (it) {
                // A dialog under the "progress" tag is looked up first, so one restored by the
                // fragment manager after recreation is reused instead of being joined by a second
                // one.
                progressDialog = supportFragmentManager.findFragmentByTag("progress") as? SFMProgressDialog
                if (progressDialog == null) {
                    progressDialog = SFMProgressDialog.newInstance(getString(R.string.send_progress),
                        "", null)
                    SFMActivity.showDialog(this, progressDialog, "progress")
                }
            } else {
                // dismissAllowingStateLoss lets this run even after the activity state has been
                // saved.
                progressDialog?.dismissAllowingStateLoss()
                progressDialog = null
            }
        })

        // Display error
        viewModel.errorMessage.observe(this, {
            // Builds an alert with an empty title, the error text as message and an OK button that
            // just dismisses it.
            val alertDialog = SFMChoiceAlertDialog.newInstance(
                    "", it,
                getString(R.string.ok),
                "",
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                },
                null, "", null)

            SFMActivity.showDialog(this, alertDialog, "error")
        })

        // Close the activity when the feedback is sent
        viewModel.feedbackSent.observe(this, {
            // The toast uses the activity context and is shown before finish, so it stays visible
            // after the activity closes.
            Toast.makeText(this, getString(R.string.message_sent), Toast.LENGTH_SHORT).show()
            finish()
        })

        // Check the reason banned box when the intent asks for it
        if (intent.hasExtra("reason_banned") && intent.getBooleanExtra("reason_banned", false)) {
            viewModel.typeBanChecked.value = true
            viewModel.modeBanned.value = true
        }
    }

    override fun onServiceConnected(name: ComponentName, binder: IBinder) {
        super.onServiceConnected(name, binder)
        // The view model receives the service only here, after the base class has handled the
        // connection, and service!! throws if it is still null.
        viewModel.init(service!!)
    }
}
