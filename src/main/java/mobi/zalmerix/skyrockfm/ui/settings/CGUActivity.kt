/*
 * Shows the terms of use and privacy policy links through a data-bound layout backed by
 * SettingsViewModel. A tap on either title records a page hit and has the view model fetch the
 * document as an Intent. That Intent comes back through startPDFActivity and is launched here,
 * while failures come back as an error dialog.
 */
package mobi.zalmerix.skyrockfm.ui.settings

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.os.Bundle
import com.google.android.material.snackbar.Snackbar
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfmbinding.CGUActivityBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The terms of use and the privacy policy, each opened as a PDF (EditoRepository); from
 * registration, the studio message identity form and profile edit.
 */
class CGUActivity : SFMActivity(true, "reglages", "cgu") {

    private lateinit var binding: CGUActivityBinding

    val viewModel: SettingsViewModel by viewModel()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CGUActivityBinding.inflate(layoutInflater)
        // The view model is bound before setContentView, and the lifecycle owner is set right
        // after, so LiveData expressions in the layout update while the activity is started.
        binding.vModel = viewModel
        setContentView(binding.root)
        binding.lifecycleOwner = this

        binding.txtTitle.setText(R.string.cgu_title)
        binding.txtPolicy.setText(R.string.privacy_policy_title)
        binding.txtTitle.setOnClickListener { viewModel.onClickCGU() }
        binding.txtPolicy.setOnClickListener { viewModel.onClickPrivacy() }

        viewModel.startPDFActivity.observe(this) {
            // A PDF intent with no app to handle it shows a snackbar instead of crashing.
            try {
                startActivity(it)
            } catch (e: ActivityNotFoundException) {
                makeSnackbar(R.string.install_pdf_reader, Snackbar.LENGTH_SHORT).show()
            }
        }

        // The page name arrives from the click handlers and is sent under this activity's stat
        // group.
        viewModel.sendStatPageHit.observe(this) { App.sendStatHit(this, mStatGroup, it) }

        viewModel.errorMessage.observe(this) {
            val dialog = SFMChoiceAlertDialog.newInstance("", it, getString(R.string.ok), "",
                DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }, null, "", null)
            showDialog(this, dialog, "error")
        }

        viewModel.goBack.observe(this) { finish() }
    }
}
