/*
 * Lists special purposes in vendor detail rows with a fixed enabled label and forwards a tapped
 * row's Purpose to the supplied click listener. With a null or empty list it shows one placeholder
 * row without status or click handling.
 */
package com.lanrovo.cmp.adapters

import android.view.View
import com.lanrovo.cmp.adapters.holder.VendorDetailViewHolder
import com.lanrovo.cmp.listener.AdapterClickListener
import com.lanrovo.cmp.models.Purpose

/**
 * Detail adapter listing special [Purpose] items; shows a single placeholder row when there are none.
 */
class DetailPurposeSpAdapter(
    enabledText: String,
    disabledText: String,
    emptyFieldsText: String,
    purposes: List<Purpose>?,
    clickListener: AdapterClickListener<Purpose>
) : DetailAdapter() {

    private var mOnClick: View.OnClickListener? = null
    private var mPurposes: List<Purpose> = purposes ?: ArrayList()
    private val mClickListener: AdapterClickListener<Purpose> = clickListener
    private val mEnabledText: String = enabledText
    private val mDisabledText: String = disabledText
    private val mEmptyFieldsText: String = emptyFieldsText

    override fun onBindViewHolder(holder: VendorDetailViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (mPurposes.isNotEmpty()) {
            bindDataHolder(holder, position)
        } else {
            bindEmptyHolder(holder, position)
        }
    }

    private fun bindEmptyHolder(holder: VendorDetailViewHolder, position: Int) {
        holder.mTitle.text = mEmptyFieldsText
        holder.mDetails.text = ""
        holder.mStatus.visibility = View.GONE
        // Removes the listener a reused holder may still carry from a data row, so tapping the
        // placeholder reaches nothing.
        holder.itemView.setOnClickListener(null)
    }

    private fun bindDataHolder(holder: VendorDetailViewHolder, position: Int) {
        holder.mTitle.text = mPurposes[position].name
        holder.mDetails.text = mPurposes[position].description
        holder.mStatus.visibility = View.VISIBLE
        // Special purposes are not the user's to refuse, so their status always reads enabled.
        holder.mStatus.text = mEnabledText
        holder.itemView.tag = mPurposes[position]
        holder.itemView.setOnClickListener(getClickListener())
    }

    /**
     * Built lazily and shared by every row; it casts the tapped view's tag to Purpose, so the tag
     * set during binding must remain a Purpose or the cast fails at click time.
     */
    private fun getClickListener(): View.OnClickListener {
        if (mOnClick == null) {
            mOnClick = object : View.OnClickListener {
                override fun onClick(view: View) {
                    mClickListener.onClick(view.tag as Purpose)
                }
            }
        }
        return mOnClick!!
    }

    /**
     * Returns 1 for an empty list so the placeholder row exists; that row is also the last, so the
     * base bind hides its divider.
     */
    override fun getItemCount() = if (mPurposes.isEmpty()) 1 else mPurposes.size
}
