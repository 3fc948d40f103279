/*
 * Shows a progress message in a dialog that the user cannot cancel, with an optional positive
 * button. newInstance stores the message in the arguments bundle, adds the button label only when
 * it is not empty, and keeps the click listener in a field. onCreateDialog later reads these back
 * to build a ProgressDialog and adds the button only if the label key is present.
 */
package mobi.zalmerix.skyrockfm.ui.dialogs

import android.app.Dialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import kotlin.jvm.JvmStatic
import mobi.zalmerix.skyrockfm.R

class SFMProgressDialog : DialogFragment() {

    /**
     * Set only by newInstance and passed to the positive button when one is added.
     */
    private var onButtonClickListener: DialogInterface.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val message = requireArguments().getString("message")

        val dialog = ProgressDialog(activity, R.style.SFMAlertDialog).apply {
            isCancelable = false
            setCancelable(false)

            // The key exists only when newInstance got a non-empty label, so an empty label gives
            // a dialog with no button at all.
            if (requireArguments().containsKey("button_label")) {
                setButton(DialogInterface.BUTTON_POSITIVE,
                        requireArguments().getString("button_label"), onButtonClickListener)
            }

            setMessage(message)
        }

        return dialog
    }

    override fun dismiss() {
        // Any exception thrown by the base dismiss is caught and dropped, so callers of dismiss
        // never see it.
        try {
            super.dismiss()
        } catch (e: Exception) {
            // Ignore the exception
        }
    }

    companion object {

        /**
         * Create a new instance of SFMProgressDialog, providing the message and an
         * optional button to display
         */
        @JvmStatic
        fun newInstance(message: String?, buttonLabel: String, 
                        onButtonClickListener: DialogInterface.OnClickListener?) = SFMProgressDialog().apply dialog@{
            arguments = Bundle().apply {
                putString("message", message)

                if (buttonLabel.isNotEmpty()) {
                    putString("button_label", buttonLabel)
                }

                this@dialog.onButtonClickListener = onButtonClickListener
            }
        }
    }
}
