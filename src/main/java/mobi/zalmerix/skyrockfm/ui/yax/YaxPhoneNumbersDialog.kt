/*
 * Builds the dialog from its arguments alone. newInstance packs the contact's display name and
 * phone numbers into a Bundle, and onCreateView reads them back into a title and a RecyclerView
 * with one row per number. A tap on a row hands that number to the Listener; the dialog does not
 * dismiss itself. The listener is a plain field and not part of the arguments, so a dialog
 * recreated by the system has none until setListener is called again.
 */
package mobi.zalmerix.skyrockfm.ui.yax

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.YaxContact

/**
 * Lets the user pick one of the phone numbers of a contact that has several.
 */
class YaxPhoneNumbersDialog : DialogFragment() {

    interface Listener {
        fun onNumberClicked(number: String)
    }

    /**
     * While this is null, taps on numbers do nothing.
     */
    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val layout = inflater.inflate(R.layout.yax_phone_numbers_dialog, container, false)
        // Throws if the dialog was created without arguments; newInstance always sets them.
        val args = requireArguments()
        layout.findViewById<TextView>(R.id.txtName).text = args.getString("name")
        // A missing list gives an empty list and no rows.
        val numbers = args.getStringArrayList("numbers") ?: ArrayList()
        val recyclerView = layout.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // An anonymous adapter over the fixed numbers list. Its holders are bare ViewHolders, and
        // the text view is looked up by id on each bind.
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val row = LayoutInflater.from(parent.context).inflate(R.layout.yax_phone_numbers_item, parent, false)
                return object : RecyclerView.ViewHolder(row) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val number = numbers[position]
                holder.itemView.findViewById<TextView>(R.id.txt).text = number
                // The click lambda captures this row's number, and each rebind sets a new
                // listener, so a recycled row reports the number it now shows.
                holder.itemView.setOnClickListener { listener?.onNumberClicked(number) }
            }

            override fun getItemCount(): Int = numbers.size
        }
        return layout
    }

    companion object {
        fun newInstance(contact: YaxContact): YaxPhoneNumbersDialog {
            val dialog = YaxPhoneNumbersDialog()
            dialog.arguments = Bundle().apply {
                putString("name", contact.displayName)
                putStringArrayList("numbers", contact.phoneNumbers)
            }
            return dialog
        }
    }
}
