/*
 * Shows a frameless, dimmed dialog that offers to open the app's own URL or to close. onCreate
 * sets the no-frame style before the dialog exists. onCreateView adjusts the dialog's window and
 * inflates the view binding. onStart sizes the window once it is shown. The OK button starts a
 * view intent for the URL and then dismisses, while Cancel only dismisses.
 */
package mobi.zalmerix.skyrockfm.ui.dialogs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import kotlin.jvm.JvmStatic
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfmbinding.UpdateDialogBinding

class UpdateDialog : DialogFragment() {

    /**
     * Holds the binding inflated in onCreateView, and binding throws if it is read before that.
     */
    private var _binding: UpdateDialogBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the style is set before the dialog is built.
        setStyle(STYLE_NO_FRAME, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        dialog!!.window!!.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setGravity(Gravity.CENTER)
            addFlags(2)
            setDimAmount(0.85f)
        }
        
        setStyle(STYLE_NO_TITLE, 0)

        _binding = UpdateDialogBinding.inflate(inflater, container, false)

        // Opens the URL in R.string.zalmerix_fm_self_url, then closes the dialog.
        binding.btnOK.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.zalmerix_fm_self_url)))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            dismiss()
        }

        binding.btnCancel.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Devices where isTablet710dp is true get a fixed width from dialog_max_width, and other
        // devices take the full width. In both cases the height wraps the content.
        if (resources.getBoolean(R.bool.isTablet710dp)) {
            dialog!!.window!!.setLayout(resources.getDimensionPixelSize(R.dimen.dialog_max_width), 
                    WindowManager.LayoutParams.WRAP_CONTENT)
        } else {
            dialog!!.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): UpdateDialog = UpdateDialog()
    }
}
