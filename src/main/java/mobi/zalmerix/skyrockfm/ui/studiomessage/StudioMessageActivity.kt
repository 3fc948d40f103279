/*
 * Hosts the studio-message flow and turns StudioMessageViewModel events into fragment changes,
 * activity launches, toasts and error dialogs. The first fragment is chosen only on a fresh start.
 * It is the teasing screen when there is neither a logged-in user nor saved disposable identity
 * data, and the message screen otherwise. Media goes through CaptureActivity: its result is turned
 * into a file Uri, stored in the view model's captureUri, and the matching preview fragment is
 * pushed.
 */
package mobi.zalmerix.skyrockfm.ui.studiomessage

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import java.io.File
import java.util.UUID
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.databinding.StudioMessageActivityBinding
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMAddMediaActivity
import mobi.zalmerix.skyrockfm.ui.SFMServiceBoundActivity
import mobi.zalmerix.skyrockfm.ui.capture.CaptureActivity
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Message to the studio of a webradio ("live" for the main radio): the teasing and the identity
 * form for users without an account, then the message screen and the previews of a picked photo or
 * video. Its fragments share the view model.
 */
class StudioMessageActivity : SFMServiceBoundActivity(true, STAT_GROUP, STAT_PAGE) {

    companion object {
        private const val STAT_GROUP = "message_studio"
        private const val STAT_PAGE = "message_studio"
        private const val EXTRA_WEBRADIO_ID = "webradio_id"
        /**
         * Matched in onActivityResult to recognise the capture result.
         */
        private const val REQUEST_CAPTURE = 4250

        @JvmStatic
        fun getIntent(context: Context, webradioId: String?): Intent =
            Intent(context, StudioMessageActivity::class.java).putExtra(EXTRA_WEBRADIO_ID, webradioId)
    }

    val viewModel: StudioMessageViewModel by viewModel()

    private lateinit var binding: StudioMessageActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StudioMessageActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.showFragment.observe(this) { fragment ->
            fragment?.let { setFragment(it, true) }
        }
        viewModel.launchCapture.observe(this) {
            launchMediaPicker()
        }
        viewModel.startActivity.observe(this) { startActivity(it) }
        viewModel.finishActivity.observe(this) { finish() }
        viewModel.toastMessage.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
        viewModel.errorMessage.observe(this) { showError(it) }
        viewModel.invalidPhoneNumberError.observe(this) {
            // The number the server refused is asked again in the identity form.
            showError(getString(R.string.invalid_phone_number_error))
            viewModel.showDisposableUserData()
        }

        // Skipped on recreation, so the fragment restored by the fragment manager is not replaced.
        if (savedInstanceState == null) {
            val webradioId = intent.getStringExtra(EXTRA_WEBRADIO_ID)
            val first: Fragment =
                if (App.sUser == null && !App.hasDisposableUserDataSet()) StudioMessageTeasingFragment.newInstance(webradioId)
                else StudioMessageFragment.newInstance(webradioId)
            setFragment(first, false)
        }
    }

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

    /**
     * Every error uses the same one-button dialog, shown under the tag "error".
     */
    private fun showError(message: String?) {
        val dialog = SFMChoiceAlertDialog.newInstance(
            "", message, getString(R.string.ok), "",
            DialogInterface.OnClickListener { d, _ -> d.dismiss() }, null, "", null
        )
        SFMActivity.showDialog(this, dialog, "error")
    }

    /**
     * A photo or a video taken with the app's camera or picked from the gallery.
     */
    private fun launchMediaPicker() {
        startActivityForResult(CaptureActivity.getIntent(this, true, true, false), REQUEST_CAPTURE)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker, another request or a result without data changes nothing.
        if (requestCode != REQUEST_CAPTURE || resultCode != Activity.RESULT_OK) return
        val media: Uri = data?.data ?: return
        val isVideo = data.getBooleanExtra(SFMAddMediaActivity.EXTRA_IS_VIDEO, false)
        // The view model sends a file: media given as content is copied to the cache first.
        val fileUri = if (media.scheme == "file") media else {
            // A random name in cacheDir keeps each copied media file apart from earlier ones.
            val file = File(cacheDir, UUID.randomUUID().toString())
            try {
                // Any failure, including a null stream caught through !!, is logged and shown as
                // the generic API error, and no preview opens.
                contentResolver.openInputStream(media)!!.use { input ->
                    file.outputStream().use { input.copyTo(it) }
                }
            } catch (e: Exception) {
                App.log("StudioMessageActivity", e)
                showError(getString(R.string.error_api_incorrect))
                return
            }
            Uri.fromFile(file)
        }
        // Stored in the shared view model before the preview is shown, because the preview
        // fragments receive no Uri argument.
        viewModel.captureUri = fileUri
        // A video preview also receives the cropped flag from CaptureActivity, while a photo goes
        // to the picture preview. Both join the back stack.
        setFragment(
            if (isVideo) StudioMessageVideoFragment.getInstance(data.getBooleanExtra(SFMAddMediaActivity.EXTRA_CROPPED, false))
            else StudioMessagePictureFragment(),
            true
        )
    }
}
