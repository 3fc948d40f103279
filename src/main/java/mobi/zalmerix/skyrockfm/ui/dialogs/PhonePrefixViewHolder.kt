/*
 * Holds a country row's view and its two text fields, looked up once per row view, and attaches
 * the shared click listener to the whole row when it is created; the adapter fills the fields on
 * each bind.
 */
package mobi.zalmerix.skyrockfm.ui.dialogs

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mobi.zalmerix.skyrockfm.R

class PhonePrefixViewHolder(itemView: View, onClickListener: View.OnClickListener) : RecyclerView.ViewHolder(itemView) {
    val layout: View = itemView
    val txtName = itemView.findViewById<TextView>(R.id.name)
    val txtPrefix = itemView.findViewById<TextView>(R.id.prefix)


    init {
        itemView.setOnClickListener(onClickListener)
    }
}
