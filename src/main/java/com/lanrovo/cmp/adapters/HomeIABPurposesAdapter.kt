/*
 * Shows IAB purposes as expandable rows, each with two switches. The main switch is backed by
 * CMPActivity.mAllowedPurposesIAB and the second by CMPActivity.mAllowedPurposeLG. Binding sets
 * each switch from whether its list holds the row's Purpose. It then attaches the singleton
 * listeners IABPurposeCheckedListener and IABPurposeLgCheckedListener, which read the Purpose back
 * from the switch tag to update the same lists. Tapping a row's container shows or hides its
 * description body.
 */
package com.lanrovo.cmp.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.recyclerview.widget.RecyclerView

import com.lanrovo.cmp.R
import com.lanrovo.cmp.adapters.holder.PurposesHomeViewHolder
import com.lanrovo.cmp.models.Purpose
import com.lanrovo.cmp.models.Vendor
import com.lanrovo.cmp.ui.activities.CMPActivity
import com.lanrovo.cmp.utils.SimpleUtils

class HomeIABPurposesAdapter(
    private val mListPurposes: ArrayList<Purpose>?,
    private val listVendors: List<Vendor>,
    private val textColor: String,
    private val backgroundColor: String,
    private val legitimateUses: String,
    private val widthDensity: Float
) : RecyclerView.Adapter<PurposesHomeViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): PurposesHomeViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_purposes_iab, viewGroup, false)
        return PurposesHomeViewHolder(view, textColor, backgroundColor, legitimateUses, listVendors)
    }

    override fun getItemCount(): Int {
        // The purposes list must be non-null by the time RecyclerView asks for the count, because
        // !! throws otherwise.
        return mListPurposes!!.size
    }

    override fun onBindViewHolder(holder: PurposesHomeViewHolder, position: Int) {
        val purposes = getItemFromIABPurposes(position)

        if (purposes != null) {
            holder.setTitle(purposes.name, widthDensity)
            holder.setBody(purposes.description)
            // Both tags must be set before the listeners are attached, since the shared listeners
            // learn which Purpose changed only from the tag.
            holder.mSwitch.tag = purposes
            holder.mLgSwitch.tag = purposes

            // Each switch is updated only while its shared list is non-null; otherwise it keeps
            // the recycled view's state.
            CMPActivity.mAllowedPurposesIAB?.let {
                holder.setSwitch(SimpleUtils.containsPurpose(it, purposes))
            }

            CMPActivity.mAllowedPurposeLG?.let {
                holder.setSwitchLG(SimpleUtils.containsPurpose(it, purposes))
            }

            holder.mSwitch.setOnCheckedChangeListener(onCheckedChanged)
            holder.mLgSwitch.setOnCheckedChangeListener(onCheckedChangedLG)
            holder.setBackgroundColor()
            holder.setOnContainerClick(object : View.OnClickListener {
                override fun onClick(v: View) {
                    upDateBodyContainer(holder)
                }

            })
            holder.setLG(purposes, widthDensity)
        }
    }

    /**
     * The expanded state is read from the body's visibility. GONE becomes VISIBLE with the
     * expand-less icon, and anything else becomes GONE with the expand-more icon. A recycled
     * holder therefore keeps the previous row's expansion.
     */
    private fun upDateBodyContainer(holder: PurposesHomeViewHolder) {
        if (holder.mLBodyContainer.visibility == View.GONE) {
            holder.mImageView.setImageResource(R.drawable.ic_expand_less_black_24dp)
            holder.mLBodyContainer.visibility = View.VISIBLE
        } else {
            holder.mImageView.setImageResource(R.drawable.ic_expand_more_black_24dp)
            holder.mLBodyContainer.visibility = View.GONE
        }
    }

    /**
     * Returns null for a null or empty list or a negative position; a position past the end is not
     * checked and still throws.
     */
    private fun getItemFromIABPurposes(position: Int): Purpose? {
        return if (mListPurposes != null && !mListPurposes.isEmpty() && position > -1) {
            mListPurposes[position]
        } else null
    }

    /**
     * Both getters return the same singleton objects on every call, so all rows share one listener
     * per switch kind.
     */
    private val onCheckedChanged: CompoundButton.OnCheckedChangeListener
        get() = IABPurposeCheckedListener

    private val onCheckedChangedLG: CompoundButton.OnCheckedChangeListener
        get() = IABPurposeLgCheckedListener

}
