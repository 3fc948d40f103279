/*
 * Follows a rating with one of two prompts, chosen from the "note" argument: low ratings lead to
 * FeedbackActivity, and higher ones open a web link from the string resources. Both layouts use
 * the same button names. Each branch wires its own OK and Cancel, and the shared code only needs
 * the root of the common ViewDataBinding type. Window setup and sizing match RateAppDialog.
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
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.feedback.FeedbackActivity
import mobi.zalmerix.skyrockfmbinding.RateContactUsDialogBinding
import mobi.zalmerix.skyrockfmbinding.RateOnStoreDialogBinding

class RateAppResultDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, 0)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding: ViewDataBinding
        // note holds a 0-based star index, so the first three stars (0 to 2) give the contact
        // prompt and stars 3 and 4 give the store prompt; a missing key reads as 0.
        if (arguments!!.getInt("note") < 3)
            viewBinding = RateContactUsDialogBinding.inflate(inflater, container, false).apply {
                btnOK.setOnClickListener {
                    dismiss()
                    requireActivity().startActivity(Intent(activity, FeedbackActivity::class.java))
                }
                btnCancel.setOnClickListener {
                    dismiss()
                }
            }
        else
            viewBinding = RateOnStoreDialogBinding.inflate(inflater, container, false).apply {
                btnOK.setOnClickListener {
                    dismiss()
                    // The link is opened with ACTION_VIEW, so the system picks a browser or
                    // another handler for it.
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.zalmerix_fm_self_url)))
                    startActivity(browserIntent)
                }
                btnCancel.setOnClickListener {
                    dismiss()
                }
            }

        // Setup Dialog
        dialog!!.window!!.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setGravity(Gravity.CENTER)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(0.8f)
        }
        val rootView = viewBinding.root
        return rootView
    }

    /**
     * Tablets get the fixed dialog_max_width and other screens the full width; the height wraps
     * whichever layout was chosen.
     */
    override fun onStart() {
        super.onStart()
        if (resources.getBoolean(R.bool.isTablet710dp))
            dialog!!.window!!.setLayout(
                    resources.getDimensionPixelSize(R.dimen.dialog_max_width),
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
        else
            dialog!!.window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
    }
}
