/*
 * Shows vendors as rows with a consent switch and, for some vendors, a legitimate-interest switch,
 * keeping them in step with the shared lists mAllowedVendors, mAllowedVendorsLG and
 * mAllowedGoogleATP held on CMPActivity. On each bind, a row first reads its switch states from
 * those lists and only then attaches listeners that add or remove the vendor as the user toggles.
 * Tapping a row passes the vendor stored in the row's tag to the AdapterClickListener. allowAll
 * and rejectAll rewrite all three lists in one go and then rebind every row.
 */
package com.lanrovo.cmp.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrovo.cmp.R
import com.lanrovo.cmp.adapters.holder.VendorIABViewHolder
import com.lanrovo.cmp.listener.AdapterClickListener
import com.lanrovo.cmp.models.GoogleATP
import com.lanrovo.cmp.models.Vendor
import com.lanrovo.cmp.ui.activities.CMPActivity
import com.lanrovo.cmp.utils.SimpleUtils

/**
 * Adapter that show a list of vendors. It is also able to accept and reject all the vendors.
 */
class VendorsIABAdapter(
    private val mVendors: ArrayList<Vendor>,
    private val mAdapterListener: AdapterClickListener<Vendor>,
    private val mGoogleVendors: List<GoogleATP>,
    private val mLegitimateUses: String,
    private val colorCodeConfig: String,
    private val widthDensity: Float
) : RecyclerView.Adapter<VendorIABViewHolder>() {
    /**
     * Built on first use by standardOnClickListener and then shared by every row, so binding does
     * not create a new listener each time.
     */
    private var mClickListener: View.OnClickListener? = null
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VendorIABViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_vendor_iab, parent, false)
        return VendorIABViewHolder(v, colorCodeConfig)
    }

    override fun onBindViewHolder(holder: VendorIABViewHolder, position: Int) {
        holder.mTitle.text = mVendors[position].name
        // detach the listeners of a recycled row so restoring the switch state doesn't fire them
        holder.mStatus.setOnCheckedChangeListener(null)
        holder.mLGStatus.setOnCheckedChangeListener(null)
        // If the shared list is null, the switch keeps the checked state left over from the
        // recycled row.
        CMPActivity.mAllowedVendors?.let {
            holder.mStatus.isChecked = SimpleUtils.containsVendor(it, mVendors[position])
        }

        CMPActivity.mAllowedVendorsLG?.let {
            holder.mLGStatus.isChecked = SimpleUtils.containsVendor(it, mVendors[position])
        }
        // Only vendors with at least one legIntPurposeIds entry show the legitimate-interest
        // switch and label, so a vendor with an empty list shows just the consent switch.
        if(mVendors[position].legIntPurposeIds.size > 0){
            holder.mLGStatus.visibility = View.VISIBLE
            holder.mLGLabel.visibility = View.VISIBLE
            holder.mLGLabel.text = mLegitimateUses
        } else {
            holder.mLGStatus.visibility = View.GONE
            holder.mLGLabel.visibility = View.GONE
        }


        // The shared click listener reads the vendor back from this tag, so it needs no position.
        holder.itemView.tag = mVendors[position]
        holder.itemView.setOnClickListener(standardOnClickListener)

        holder.mStatus.setOnCheckedChangeListener(null)
        holder.mStatus.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                CMPActivity.mAllowedVendors?.add(mVendors[position])
                // vendor 755 also toggles all the Google ATP vendors
                if (mVendors[position].id == 755) {
                    // Clearing before refilling leaves the list holding exactly the entries of
                    // mGoogleVendors, even if the switch is toggled on several times.
                    CMPActivity.mAllowedGoogleATP?.clear()
                    for (i in mGoogleVendors.indices) {
                        CMPActivity.mAllowedGoogleATP?.add(mGoogleVendors[i])
                    }
                }
            } else {
                // The index is looked up once to test for presence and again to remove, so one
                // matching entry is removed per uncheck, and nothing happens when the vendor is
                // absent.
                if (SimpleUtils.containsVendorPos(
                        CMPActivity.mAllowedVendors!!,
                        mVendors[position]
                    ) != -1
                ) {
                    CMPActivity.mAllowedVendors?.removeAt(
                        SimpleUtils.containsVendorPos(
                            CMPActivity.mAllowedVendors!!,
                            mVendors[position]
                        )
                    )
                    // The Google ATP list is cleared only when the vendor was found and removed
                    // above.
                    if (mVendors[position].id == 755) {
                        CMPActivity.mAllowedGoogleATP?.clear()
                    }
                }
            }
        }

        holder.mLGStatus.setOnCheckedChangeListener(null)
        holder.mLGStatus.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                CMPActivity.mAllowedVendorsLG?.add(mVendors[position])
            } else {
                if (SimpleUtils.containsVendorPos(
                        CMPActivity.mAllowedVendorsLG!!,
                        mVendors[position]
                    ) != -1
                ) {
                    CMPActivity.mAllowedVendorsLG?.removeAt(
                        SimpleUtils.containsVendorPos(
                            CMPActivity.mAllowedVendorsLG!!,
                            mVendors[position]
                        )
                    )
                }
            }
        }
        // The colour is applied after the state is restored and the listeners are attached, using
        // the same widthDensity for every row.
        holder.setSwitchColor(widthDensity)
    }

    private val standardOnClickListener: View.OnClickListener
        get() {
            if (mClickListener == null) {
                mClickListener = View.OnClickListener { v -> mAdapterListener.onClick(v.tag as Vendor) }
            }
            return mClickListener!!
        }

    override fun getItemCount(): Int {
        return mVendors.size
    }

    /**
     * The lists are cleared first, so each vendor is added once. The legitimate-interest list only
     * gets vendors that show that switch, so three vendors where one has legIntPurposeIds give
     * three consent entries and one legitimate-interest entry; a list that is null stays null.
     */
    fun allowAll() {
        CMPActivity.mAllowedVendors?.clear()
        CMPActivity.mAllowedVendorsLG?.clear()
        CMPActivity.mAllowedGoogleATP?.clear()
        for (i in mVendors.indices) {
            CMPActivity.mAllowedVendors?.add(mVendors[i])
            if(mVendors[i].legIntPurposeIds.size > 0){
                CMPActivity.mAllowedVendorsLG?.add(mVendors[i])
            }
        }
        for (i in mGoogleVendors.indices) {
            CMPActivity.mAllowedGoogleATP?.add(mGoogleVendors[i])
        }
        // Every row is rebound, and its switches are set while their listeners are detached, so
        // the lists are not changed again.
        notifyDataSetChanged()
    }

    /**
     * Empties all three shared lists, so after the rebind every switch shows as unchecked.
     */
    fun rejectAll() {
        CMPActivity.mAllowedGoogleATP?.clear()
        CMPActivity.mAllowedVendors?.clear()
        CMPActivity.mAllowedVendorsLG?.clear()
        notifyDataSetChanged()
    }
}
