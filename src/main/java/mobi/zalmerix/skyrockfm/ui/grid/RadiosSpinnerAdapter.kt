/*
 * Binds a list of Radio items to a spinner, writing each radio's name into the view's text1
 * TextView. getItemViewType classes a position as first, last or other. getDropDownView uses that
 * class to pick one of three background drawables and to hide the separator on the last item. A
 * passed-in convertView is reused rather than inflated again.
 */
package mobi.zalmerix.skyrockfm.ui.grid

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.Radio

/**
 * Adapter for the radios spinner. Depending on the position of the item a particular background
 * for the dropdown item is used
 */
class RadiosSpinnerAdapter(context: Context, @LayoutRes private val layoutResource: Int, @LayoutRes private val dropDownlayoutResource: Int, @DrawableRes private val firstItemBackground: Int, @DrawableRes private val lastItemBackground: Int, @DrawableRes private val otherItemBackground: Int, private val radios: List<Radio>) : ArrayAdapter<Radio>(context, layoutResource, radios) {
    companion object {

        const val TYPE_FIRST = 0
        const val TYPE_LAST = 1
        const val TYPE_OTHER = 2

    }

    /**
     * Cases are tested in order. With one radio, position 0 is TYPE_FIRST, not TYPE_LAST. With
     * three radios, positions 0, 1 and 2 map to first, other and last.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TYPE_FIRST
            count - 1 -> TYPE_LAST
            else -> TYPE_OTHER
        }
    }

    /**
     * The collapsed spinner view inflates dropDownlayoutResource and sets only the name; no
     * background or separator is touched.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val view = convertView
                ?: LayoutInflater.from(context).inflate(dropDownlayoutResource, parent, false)

        view.findViewById<TextView>(R.id.text1).text = radios[position].name

        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

        val view = convertView
                ?: LayoutInflater.from(context).inflate(layoutResource, parent, false)

        view.findViewById<TextView>(R.id.text1).text = radios[position].name

        val separator = view.findViewById<View>(R.id.vSeparator)

        // Every branch sets both the background and the separator, because a reused view may still
        // carry the state of another position.
        when {
            getItemViewType(position) == TYPE_FIRST -> {
                view.setBackgroundResource(firstItemBackground)
                separator.visibility = View.VISIBLE
            }
            getItemViewType(position) == TYPE_LAST -> {
                view.setBackgroundResource(lastItemBackground)
                separator.visibility = View.GONE
            }
            getItemViewType(position) == TYPE_OTHER -> {
                view.setBackgroundResource(otherItemBackground)
                separator.visibility = View.VISIBLE
            }
        }



        return view
    }
}
