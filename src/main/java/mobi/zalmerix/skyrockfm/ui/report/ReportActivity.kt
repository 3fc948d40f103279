/*
 * Screen that reports or blocks a profile through ReportViewModel. The launching intent carries
 * either a numeric profile id, or a username with optional metadata, and onCreate picks the
 * matching init overload from the extra that is present. Clicks only forward to the view model.
 * Its LiveData then drive the spinner and the error dialog, plus the two final outcomes, each of
 * which sets RESULT_OK and finishes. A plain close finishes without setting a result.
 */
package mobi.zalmerix.skyrockfm.ui.report

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.Toast
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Reports a profile with a reason and a comment, or blocks it ("no reason"). Ends with RESULT_OK
 * once the report is sent or the profile blocked.
 */
class ReportActivity : SFMActivity(true, "profil", "profil_signaler") {

    companion object {
        private const val EXTRA_ORIGIN = "origin"
        private const val EXTRA_PROFILE_ID = "profile_id"
        private const val EXTRA_USERNAME = "username"
        private const val EXTRA_METADATA = "metadata"

        /**
         * Opens the report for a profile known by its id. The presence of this extra is what
         * selects the id branch in onCreate.
         */
        fun getIntent(context: Context?, profileId: Long, origin: String) =
            Intent(context, ReportActivity::class.java).apply {
                putExtra(EXTRA_PROFILE_ID, profileId)
                putExtra(EXTRA_ORIGIN, origin)
            }

        /**
         * From the chat, which knows the username and passes the reported message as metadata.
         */
        fun getIntent(context: Context?, username: String, metadata: String?, origin: String) =
            Intent(context, ReportActivity::class.java).apply {
                putExtra(EXTRA_USERNAME, username)
                putExtra(EXTRA_METADATA, metadata)
                putExtra(EXTRA_ORIGIN, origin)
            }
    }

    /**
     * Read by the click handlers and the observers below, and tied to this activity's lifecycle by
     * Koin.
     */
    val viewModel: ReportViewModel by viewModel()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.report_activity)

        // A missing origin becomes an empty string, so init always receives a non-null value.
        val origin = intent.getStringExtra(EXTRA_ORIGIN) ?: ""
        // hasExtra decides, rather than the value read, because getLongExtra falls back to 0 and
        // could not tell a missing id from an id of 0.
        if (intent.hasExtra(EXTRA_PROFILE_ID)) {
            viewModel.init(origin, intent.getLongExtra(EXTRA_PROFILE_ID, 0L))
        } else {
            viewModel.init(origin, intent.getStringExtra(EXTRA_USERNAME), intent.getStringExtra(EXTRA_METADATA))
        }

        val rgReasons = findViewById<RadioGroup>(R.id.rgReasons)
        val edtComments = findViewById<EditText>(R.id.edtComments)
        val prgReport = findViewById<ProgressBar>(R.id.prgReport)
        val btnSend = findViewById<View>(R.id.btnSend)

        findViewById<View>(R.id.imgClose).setOnClickListener { viewModel.onClickClose() }
        btnSend.setOnClickListener {
            // The comment is trimmed, so a blank one reaches the view model as empty text. It
            // travels with the id of the checked radio button, which RadioGroup reports as -1 when
            // nothing is checked.
            closeKeyboard()
            viewModel.onClickReport(rgReasons.checkedRadioButtonId, edtComments.text.toString().trim())
        }

        viewModel.loading.observe(this) { loading ->
            prgReport.visibility = if (loading == true) View.VISIBLE else View.GONE
            btnSend.isEnabled = loading != true
        }

        viewModel.errorMessage.observe(this) {
            val dialog = SFMChoiceAlertDialog.newInstance("", it, getString(R.string.ok), "",
                DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }, null, "", null)
            showDialog(this, dialog, "error")
        }

        viewModel.reportSent.observe(this) {
            Toast.makeText(this, R.string.report_abuse_confirm, Toast.LENGTH_SHORT).show()
            setResult(Activity.RESULT_OK)
            finish()
        }

        viewModel.userBlocked.observe(this) {
            Toast.makeText(this, R.string.profile_blocked, Toast.LENGTH_SHORT).show()
            setResult(Activity.RESULT_OK)
            finish()
        }

        viewModel.finishActivity.observe(this) { finish() }
    }
}
