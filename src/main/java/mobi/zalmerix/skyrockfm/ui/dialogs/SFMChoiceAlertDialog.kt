/*
 * Shows a platform AlertDialog with a message, positive and negative buttons, an optional title
 * and an optional neutral button. newInstance puts all the texts in the fragment arguments and the
 * click listeners in plain fields. onCreateDialog reads both when the dialog is built, so both
 * must be set before it is shown. The texts survive the system recreating the fragment, but the
 * listeners do not and come back null.
 */
package mobi.zalmerix.skyrockfm.ui.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import mobi.zalmerix.skyrockfm.R

class SFMChoiceAlertDialog : DialogFragment() {
    private var onPositiveClickListener: DialogInterface.OnClickListener? = null
    private var onNegativeClickListener: DialogInterface.OnClickListener? = null
    private var onNeutralClickListener: DialogInterface.OnClickListener? = null

    fun setOnPositiveClickListener(onClick: DialogInterface.OnClickListener?) {
        onPositiveClickListener = onClick
    }

    fun setOnNegativeClickListener(onClick: DialogInterface.OnClickListener?) {
        onNegativeClickListener = onClick
    }

    fun setOnNeutralClickListener(onClick: DialogInterface.OnClickListener?) {
        onNeutralClickListener = onClick
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws when no arguments are set; newInstance always sets them.
        val message = requireArguments().getString("message")
        // The positive and negative buttons are always added; with a null listener such a button
        // only closes the dialog.
        val builder = AlertDialog.Builder(activity, R.style.SFMAlertDialog)
                .setMessage(message)
                .setPositiveButton(requireArguments().getString("positive_button"), onPositiveClickListener)
                .setNegativeButton(requireArguments().getString("negative_button"), onNegativeClickListener)

        // The title key must hold a non-null string; a zero-length title leaves the dialog without
        // a title.
        if (requireArguments().getString("title")!!.isNotEmpty())
            builder.setTitle(requireArguments().getString("title"))
        // Whether the neutral button appears depends on its listener, not its text: with a null
        // listener, neutral_button is ignored.
        if (onNeutralClickListener != null)
            builder.setNeutralButton(requireArguments().getString("neutral_button"), onNeutralClickListener)
        return builder.create()
    }

    companion object {
        @JvmStatic
        fun newInstance(
                title: String?,
                message: String?,
                positiveBtnTxt: String?,
                negativeBtnTxt: String?,
                onPositiveClickListener: DialogInterface.OnClickListener?,
                onNegativeClickListener: DialogInterface.OnClickListener?,
                neutralBtnTxt: String?,
                onNeutralClickListener: DialogInterface.OnClickListener?): SFMChoiceAlertDialog {
            return SFMChoiceAlertDialog().apply {
                setOnPositiveClickListener(onPositiveClickListener)
                setOnNegativeClickListener(onNegativeClickListener)
                setOnNeutralClickListener(onNeutralClickListener)
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("message", message)
                    putString("positive_button", positiveBtnTxt)
                    putString("negative_button", negativeBtnTxt)
                    putString("neutral_button", neutralBtnTxt)
                }
            }
        }
    }
}
