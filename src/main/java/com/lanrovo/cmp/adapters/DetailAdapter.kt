/*
 * Inflates the shared vendor detail row and shows its divider on every row except the last.
 * Subclasses supply the item count and call this bind before filling the row themselves.
 */
package com.lanrovo.cmp.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrovo.cmp.R
import com.lanrovo.cmp.adapters.holder.VendorDetailViewHolder

/**
 * Base adapter for vendor detail rows; hides the divider of the last row.
 */
open class DetailAdapter : RecyclerView.Adapter<VendorDetailViewHolder>() {

    open override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VendorDetailViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_vendor_detail, parent, false)
        return VendorDetailViewHolder(view)
    }

    open override fun onBindViewHolder(holder: VendorDetailViewHolder, position: Int) {
        // Reads the overridden count, so with three rows only position 2 hides the divider; the
        // else branch restores the divider on reused holders.
        if (position == itemCount - 1) {
            holder.mDivider.visibility = View.GONE
        } else {
            holder.mDivider.visibility = View.VISIBLE
        }
    }

    open override fun getItemCount() = 0
}
