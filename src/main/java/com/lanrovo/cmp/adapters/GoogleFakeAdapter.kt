/*
 * Shows GoogleATP entries as rows with a title and a switch, using CMPActivity.mAllowedGoogleATP
 * as the shared record of which entries are allowed. Binding sets each switch from whether that
 * list holds the row's entry. Toggling a switch adds the entry to the list or removes it. Row taps
 * reach the supplied AdapterClickListener through one reused listener that reads the entry from
 * the row's tag. allowAll and rejectAll rewrite the shared list and then rebind every row.
 */
package com.lanrovo.cmp.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.recyclerview.widget.RecyclerView

import com.lanrovo.cmp.R
import com.lanrovo.cmp.adapters.holder.VendorFakeViewHolder
import com.lanrovo.cmp.listener.AdapterClickListener
import com.lanrovo.cmp.models.GoogleATP
import com.lanrovo.cmp.ui.activities.CMPActivity
import com.lanrovo.cmp.utils.SimpleUtils

class GoogleFakeAdapter(
    private val mGoogleATPs: List<GoogleATP>,
    private val mAdapterListener: AdapterClickListener<GoogleATP>,
    private val backgroundColor: String
) : RecyclerView.Adapter<VendorFakeViewHolder>() {
    /**
     * Created on the first bind and shared by all rows; it can be shared because the clicked item
     * comes from the view tag, not from the listener.
     */
    private var mClickListener: View.OnClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VendorFakeViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_vendor_fake, parent, false)
        return VendorFakeViewHolder(view, backgroundColor)
    }


    override fun onBindViewHolder(holder: VendorFakeViewHolder, position: Int) {
        // Detaching first keeps the isChecked assignment below from firing a listener left by an
        // earlier binding of this recycled holder, which would change the shared list.
        holder.mStatus.setOnCheckedChangeListener(null)
        holder.mTitle.text = mGoogleATPs[position].name
        // While the shared list is null, the switch keeps whatever state the recycled view already
        // had.
        CMPActivity.mAllowedGoogleATP?.let{
            holder.mStatus.isChecked = SimpleUtils.containsGoogleATP(it, mGoogleATPs[position])
        }
        // The shared click listener reads the GoogleATP back from this tag.
        holder.itemView.tag = mGoogleATPs[position]
        holder.itemView.setOnClickListener(getOnClickListener())
        holder.mStatus.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                if (isChecked) {
                    CMPActivity.mAllowedGoogleATP?.add(mGoogleATPs[position])
                } else {
                    CMPActivity.mAllowedGoogleATP?.let {
                        // Removes the element at the index that containsGoogleATPPos returns for
                        // this row's entry.
                        it.removeAt(SimpleUtils.containsGoogleATPPos(it, mGoogleATPs[position]))
                    }
                }
            }

        })
        holder.setSwitchColor()
    }

    private fun getOnClickListener(): View.OnClickListener {
        if (mClickListener == null) {
            mClickListener = object : View.OnClickListener {
                override fun onClick(view: View) {
                    mAdapterListener.onClick(view.tag as GoogleATP)
                }
            }
        }
        return mClickListener!!
    }

    override fun getItemCount(): Int {
        return mGoogleATPs.size
    }

    fun allowAll(){
        CMPActivity.mAllowedGoogleATP?.clear()
        for (i in mGoogleATPs.indices) {
            CMPActivity.mAllowedGoogleATP?.add(mGoogleATPs[i])
        }
        // Rebinds every row so each switch reads the rewritten list; because binding detaches
        // listeners first, this does not add or remove entries again.
        notifyDataSetChanged()
    }

    fun rejectAll(){
        CMPActivity.mAllowedGoogleATP?.clear()

        notifyDataSetChanged()
    }

}
