/*
 * Lists purposes in vendor detail rows, each with a status label colored blue when the purpose is
 * in the activity's allowed set and red otherwise. Taps go through one shared listener that reads
 * the row's tag and passes that Purpose to the supplied click listener. A null or empty list
 * yields one placeholder row with no status and no click handling.
 */
package com.lanrovo.cmp.adapters

import android.view.View
import androidx.core.content.ContextCompat
import com.lanrovo.cmp.R
import com.lanrovo.cmp.adapters.holder.VendorDetailViewHolder
import com.lanrovo.cmp.listener.AdapterClickListener
import com.lanrovo.cmp.models.Purpose
import com.lanrovo.cmp.ui.activities.CMPActivity
import com.lanrovo.cmp.utils.SimpleUtils

/**
 * Detail adapter listing [Purpose] items with their allowed state; shows a single placeholder row when there are none.
 */
class DetailPurposeAdapter(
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
        // Removes a listener a reused holder may still carry, so the placeholder never forwards a
        // tag to the click listener.
        holder.itemView.setOnClickListener(null)
    }

    private fun bindDataHolder(holder: VendorDetailViewHolder, position: Int) {
        holder.mTitle.text = mPurposes[position].name
        holder.mDetails.text = mPurposes[position].description
        // Checked on every bind against the shared allowed set, so a rebind reflects its current
        // contents; the !! throws if that set is still null when a data row is bound.
        val isPurposeEnabled = SimpleUtils.containsPurpose(CMPActivity.mAllowedPurposesIAB!!, mPurposes[position])
        holder.mStatus.visibility = View.VISIBLE
        holder.mStatus.text = if (isPurposeEnabled) mEnabledText else mDisabledText
        holder.mStatus.setTextColor(
            ContextCompat.getColor(
                holder.itemView.context,
                if (isPurposeEnabled) R.color.colorCmpBlue else R.color.colorCmpRed
            )
        )
        holder.itemView.tag = mPurposes[position]
        holder.itemView.setOnClickListener(getClickListener())
    }

    /**
     * Creates the listener once and gives the same instance to every row. It reads the purpose
     * from the tapped view's tag at click time, so a recycled row reports the purpose of its
     * latest bind.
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

    override fun getItemCount() = if (mPurposes.isEmpty()) 1 else mPurposes.size
}
