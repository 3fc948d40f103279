/*
 * Shows portfolio advice as a frameless dialog centred on a heavily dimmed screen, closed by its
 * button. The window is styled in onCreateView and sized in onStart, once the dialog exists.
 */
package mobi.zalmerix.skyrockfm.ui.profileedit

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.databinding.PortfolioTutorialDialogBinding

/**
 * Advice on the portfolio's pictures and videos, from profile edit.
 */
class PortfolioTutorialDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME with theme 0 keeps the default theme but drops the dialog frame.
        setStyle(STYLE_NO_FRAME, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Window features must be requested before the dialog's content is set.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setGravity(Gravity.CENTER)
        dialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // 0.85 darkens most of the screen behind the dialog.
        dialog!!.window!!.setDimAmount(.85f)

        val binding = PortfolioTutorialDialogBinding.inflate(inflater, container, false)
        binding.btnClose.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Sized in onStart because the window layout only holds once the dialog is shown. Tablets
        // get a width capped to dialog_max_width, other devices the full width; the height always
        // wraps the content.
        if (resources.getBoolean(R.bool.isTablet710dp)) {
            dialog!!.window!!.setLayout(resources.getDimensionPixelSize(R.dimen.dialog_max_width), ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
