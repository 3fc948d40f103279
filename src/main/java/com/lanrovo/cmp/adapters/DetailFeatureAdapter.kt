/*
 * Fills vendor detail rows from a feature list, with the name as the title and a description that
 * each tap on the row shows or hides. A null list is treated like an empty one and produces the
 * placeholder row, so the list never renders blank.
 */
package com.lanrovo.cmp.adapters

import android.view.View
import com.lanrovo.cmp.adapters.holder.VendorDetailViewHolder
import com.lanrovo.cmp.models.Feature

/**
 * Detail adapter listing [Feature] items; shows a single placeholder row when there are none.
 */
class DetailFeatureAdapter(
    emptyFieldsText: String,
    features: List<Feature>?
) : DetailAdapter() {

    /**
     * A null argument becomes an empty list, which selects the placeholder path in both binding
     * and counting.
     */
    private var mFeatures: List<Feature> = features ?: ArrayList()
    private val mEmptyFieldsText: String = emptyFieldsText

    override fun onBindViewHolder(holder: VendorDetailViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.mStatus.visibility = View.GONE
        if (mFeatures.isNotEmpty()) {
            bindDataHolder(holder, position)
        } else {
            holder.mTitle.text = mEmptyFieldsText
            holder.mDetails.text = ""
            // Clears any toggle listener a reused holder carried from a data row, so tapping the
            // placeholder does nothing.
            holder.mContainer.setOnClickListener(null)
        }
    }

    private fun bindDataHolder(holder: VendorDetailViewHolder, position: Int) {
        holder.mTitle.text = mFeatures[position].name
        holder.mDetails.text = mFeatures[position].description
        // The toggle flips the holder's own details view, so the open or closed state stays with
        // that view rather than with the feature.
        holder.mContainer.setOnClickListener {
            holder.mDetails.visibility =
                if (holder.mDetails.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        holder.itemView.tag = mFeatures[position]
    }

    override fun getItemCount() = if (mFeatures.isEmpty()) 1 else mFeatures.size
}
