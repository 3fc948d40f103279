package mobi.zalmerix.skyrockfm.ui.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import kotlin.jvm.JvmStatic
import mobi.zalmerix.skyrockfm.R

/**
 * Shows a titled or untitled list of items and reports the tapped position to itemClickListener.
 */
class SFMListDialog : DialogFragment() {

    interface AlertPositiveListener {
        /**
         * on item select listener
         *
         * @param position The position of the item clicked
         */
        fun onItemClick(position: Int)
    }

    /**
     * Held only in memory, not in the arguments Bundle, so it must be set through newInstance
     * before the dialog is shown.
     */
    var itemClickListener: AlertPositiveListener? = null

    protected fun setListener(listener: AlertPositiveListener?) {
        itemClickListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Both newInstance overloads always set arguments, so this is only non-null when the
        // dialog is built through them.
        arguments!!.apply {
            // The untitled overload stores no "title", so this falls back to an empty title.
            val title = getString("title", "")
            val items = getCharSequenceArray("items")

            val builder = AlertDialog.Builder(activity, R.style.SFMAlertDialog).apply {
                setTitle(title)
                // The index passed on is the position in the items array given to newInstance.
                setItems(items) { _, i -> itemClickListener?.onItemClick(i) }
            }

            return builder.create()
        }
    }

    override fun onStart() {
        super.onStart()
        arguments!!.apply {
            // Only the untitled overload stores a size; the titled one keeps the default window
            // layout.
            if (containsKey("width") && containsKey("height")) {
                // The size is applied in onStart because the dialog window exists by then.
                dialog!!.window!!.setLayout(getInt("width"), getInt("height"))
            }
        }
    }

    companion object {

        /**
         * Create a new instance of SFMListDialog showing a selectable list of items.
         */
        fun newInstance(title: String?, items: Array<String>,
                        listener: AlertPositiveListener?) = SFMListDialog().apply {
            setListener(listener)

            arguments = Bundle().apply {
                putString("title", title)
                // Array<String> is stored as CharSequence[] so both overloads read "items" the
                // same way.
                putCharSequenceArray("items", items as Array<CharSequence>)
            }
        }

        /**
         * Create a new instance of SFMListDialog showing a selectable list of items.
         * Here we do not display a title, the dialog uses the given width and height
         */
        @JvmStatic
        fun newInstance(items: Array<CharSequence>?, listener: AlertPositiveListener?,
                        width: Int, height: Int) = SFMListDialog().apply {
            setListener(listener)

            arguments = Bundle().apply {
                putCharSequenceArray("items", items)
                putInt("width", width)
                putInt("height", height)
            }
        }
    }
}
