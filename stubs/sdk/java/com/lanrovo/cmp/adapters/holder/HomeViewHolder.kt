// Stand-in for the BlueStack CMP internals (renamed com.lanrovo.cmp) that the first commit lacks: called members only.
// A row of the consent screen's lists (item_home): title, switch, and a body shown on tap.
package com.lanrovo.cmp.adapters.holder

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrovo.cmp.R

open class HomeViewHolder(itemView: View, private val textColor: String, private val backgroundColor: String) :
    RecyclerView.ViewHolder(itemView) {
    val mLLContainer: LinearLayout = itemView.findViewById<View>(R.id.cmp_item_row) as LinearLayout
    val mImageView: ImageView = itemView.findViewById<View>(R.id.cmp_item_image) as ImageView
    val mTextViewTitle: TextView = itemView.findViewById<View>(R.id.cmp_item_title) as TextView
    val mSwitch: Switch = itemView.findViewById<View>(R.id.cmp_item_switch) as Switch
    val mLBodyContainer: LinearLayout = itemView.findViewById<View>(R.id.cmp_item_body_container) as LinearLayout
    val mTextViewBody: TextView = itemView.findViewById<View>(R.id.cmp_item_body) as TextView

    fun setTitle(title: String, widthDensity: Float) {
        mTextViewTitle.text = title
        mTextViewTitle.textSize = if (widthDensity < 400) 13f else 15f
    }

    fun setBody(body: String) {
        mTextViewBody.text = body
    }

    fun setSwitch(checked: Boolean) {
        mSwitch.setOnCheckedChangeListener(null)
        mSwitch.isChecked = checked
    }

    fun setBackgroundColor() {
        try {
            itemView.setBackgroundColor(Color.parseColor(backgroundColor))
            mTextViewTitle.setTextColor(Color.parseColor(textColor))
            mTextViewBody.setTextColor(Color.parseColor(textColor))
        } catch (e: IllegalArgumentException) {
        }
    }

    fun setOnContainerClick(listener: View.OnClickListener) {
        mLLContainer.setOnClickListener(listener)
    }
}
