/*
 * Lists vendors with a switch mirroring membership in CMPActivity.mAllowedFakeVendors. Toggling
 * adds or removes the vendor, and tapping the row passes the vendor to the AdapterClickListener.
 * allowAll and rejectAll rewrite the shared list and redraw every row, and the rebind re-reads
 * each switch from that list.
 */
package com.lanrovo.cmp.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrovo.cmp.R
import com.lanrovo.cmp.adapters.holder.VendorFakeViewHolder
import com.lanrovo.cmp.listener.AdapterClickListener
import com.lanrovo.cmp.models.VendorFake
import com.lanrovo.cmp.ui.activities.CMPActivity
import com.lanrovo.cmp.utils.SimpleUtils

class VendorsFakeAdapter(private val mFakeVendors: List<VendorFake>, private val mAdapterListener :  AdapterClickListener<VendorFake>, private val colorCodeConfig :String
) : RecyclerView.Adapter<VendorFakeViewHolder>() {

    private var mClickListener  : View.OnClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): VendorFakeViewHolder {

        val inflater = LayoutInflater.from(parent.context).inflate(R.layout.row_vendor_fake, parent, false)
        return VendorFakeViewHolder(inflater, colorCodeConfig)
    }

    override fun onBindViewHolder(holder: VendorFakeViewHolder, position: Int) {

        // Detaching first stops the isChecked assignment below from firing the listener left from
        // the row's previous binding.
        holder.mStatus.setOnCheckedChangeListener(null)
        holder.mTitle.text = mFakeVendors[position].name
        if(CMPActivity.mAllowedFakeVendors != null){
            holder.mStatus.isChecked =  SimpleUtils.containsFakeVendor(CMPActivity.mAllowedFakeVendors!!, mFakeVendors[position])
        }
        // The vendor rides on the row tag, so the one shared click listener can tell which row was
        // tapped.
        holder.itemView.tag = mFakeVendors[position]
        holder.itemView.setOnClickListener(getOnClickListener())

        // The lambda captures the position at bind time and indexes mFakeVendors with it when
        // toggled.
        holder.mStatus.setOnCheckedChangeListener { compoundButton, b ->


            if(b){
                CMPActivity.mAllowedFakeVendors?.add(mFakeVendors[position])
            } else {
                CMPActivity.mAllowedFakeVendors?.removeAt(SimpleUtils.containsVendorPos(CMPActivity.mAllowedFakeVendors!!, mFakeVendors[position]))
            }

        }

        holder.setSwitchColor()
    }

    /**
     * Built lazily on first use and then reused for every row.
     */
    private fun getOnClickListener(): View.OnClickListener {
        if (mClickListener == null) {
            mClickListener = View.OnClickListener { view -> mAdapterListener.onClick(view.tag as VendorFake) }
        }
        return mClickListener!!
    }

    override fun getItemCount(): Int {
        return mFakeVendors.size
    }

    /**
     * Clearing first keeps each vendor in the list once, so three vendors leave exactly three
     * entries. With a null shared list nothing is added, but rows still redraw.
     */
    fun allowAll(){

        CMPActivity.mAllowedFakeVendors?.clear()
        for (i in mFakeVendors.indices)
            CMPActivity.mAllowedFakeVendors?.add(mFakeVendors[i])
        notifyDataSetChanged()
    }

    /**
     * Empties the shared list, so every switch reads unchecked on the rebind.
     */
    fun rejectAll(){
        CMPActivity.mAllowedFakeVendors?.clear()
        notifyDataSetChanged()
    }
}
