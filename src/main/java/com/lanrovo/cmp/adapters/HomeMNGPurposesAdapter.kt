/*
 * Shows external purposes as expandable rows with one switch each, kept in step with
 * CMPActivity.mAllowedPurposeMNG. Binding clears the old listener, tags the switch with the row's
 * PurposeExternal and sets it from membership in the shared list. It then attaches
 * MNGPurposeCheckedListener, which uses that tag to add or remove the purpose. Tapping the
 * container shows or hides the body.
 */
package com.lanrovo.cmp.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.recyclerview.widget.RecyclerView

import com.lanrovo.cmp.R
import com.lanrovo.cmp.adapters.holder.HomeViewHolder
import com.lanrovo.cmp.models.PurposeExternal
import com.lanrovo.cmp.ui.activities.CMPActivity
import com.lanrovo.cmp.utils.SimpleUtils

class HomeMNGPurposesAdapter(
    private val mListMNG: List<PurposeExternal>?,
    private val textColor: String,
    private val backgroundColor: String,
    private val widthDensity: Float
) : RecyclerView.Adapter<HomeViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): HomeViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_home, viewGroup, false)
        return HomeViewHolder(view, textColor, backgroundColor)
    }

    override fun getItemCount(): Int {
        // The list must be non-null when the count is requested, or !! throws.
        return mListMNG!!.size
    }

    override fun onBindViewHolder(holder: HomeViewHolder, position: Int) {
        val purposes = getItemFromMNGPurposes(position)

        if (purposes != null) {
            holder.setTitle(purposes.name, widthDensity)
            holder.setBody(purposes.description)
            // Clearing first keeps setSwitch below from firing a previous binding's listener and
            // changing the shared list.
            holder.mSwitch.setOnCheckedChangeListener(null)
            holder.mSwitch.tag = purposes

            // With a null shared list, the switch keeps the recycled view's state.
            CMPActivity.mAllowedPurposeMNG?.let {
                holder.setSwitch(SimpleUtils.containsPurposeExternal(it, purposes))
            }

            holder.mSwitch.setOnCheckedChangeListener(onCheckedChanged)
            holder.setBackgroundColor()
            holder.setOnContainerClick(object : View.OnClickListener {
                override fun onClick(v: View) {
                    upDateBodyContainer(holder)
                }

            })
        }
    }

    /**
     * Visibility is the only expansion state, so recycled holders carry the previous row's
     * expansion along.
     */
    private fun upDateBodyContainer(holder: HomeViewHolder) {
        if (holder.mLBodyContainer.visibility == View.GONE) {
            holder.mImageView.setImageResource(R.drawable.ic_expand_less_black_24dp)
            holder.mLBodyContainer.visibility = View.VISIBLE
        } else {
            holder.mImageView.setImageResource(R.drawable.ic_expand_more_black_24dp)
            holder.mLBodyContainer.visibility = View.GONE
        }
    }

    /**
     * Null for a null or empty list or a negative position; an index beyond the end still throws.
     */
    private fun getItemFromMNGPurposes(position: Int): PurposeExternal? {
        return if (mListMNG != null && !mListMNG.isEmpty() && position > -1) {
            mListMNG[position]
        } else null
    }

    /**
     * Always the same singleton instance.
     */
    private val onCheckedChanged: CompoundButton.OnCheckedChangeListener
        get() = MNGPurposeCheckedListener

}
