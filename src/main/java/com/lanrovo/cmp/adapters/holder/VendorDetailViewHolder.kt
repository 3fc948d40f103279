/*
 * Holds the title, details, status, divider and container views of one vendor detail row. They are
 * looked up once, when the holder is built, so binding code can set them directly without
 * searching again.
 */
package com.lanrovo.cmp.adapters.holder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanrovo.cmp.R

/**
 * View holder for vendor information.
 */
class VendorDetailViewHolder  ( itemView: View) : RecyclerView.ViewHolder(itemView) {
    var mTitle: TextView //vendor name
    var mDetails: TextView
    var mContainer: LinearLayout
    var mStatus: TextView
    var mDivider: View


    init {
        mTitle = itemView.findViewById<View>(R.id.row_vendor_detail_title) as TextView
        mDetails = itemView.findViewById<View>(R.id.row_vendor_detail_details) as TextView
        mContainer = itemView.findViewById<View>(R.id.ll_container) as LinearLayout
        mStatus = itemView.findViewById<View>(R.id.row_vendor_detail_status) as TextView
        // Kept as a plain View, not cast to a widget type; `!!` throws NullPointerException if the
        // layout has no view with this id.
        mDivider = itemView.findViewById<View>(R.id.row_vendor_detail_divider)!!
    }
}
