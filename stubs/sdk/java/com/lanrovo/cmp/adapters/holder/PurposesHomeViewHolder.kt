// Stand-in for the BlueStack CMP internals (renamed com.lanrovo.cmp) that the first commit lacks: called members only.
// A purpose row (item_purposes_iab): as HomeViewHolder, plus a legitimate-interest switch shown when a
// vendor uses the purpose on legitimate interest.
package com.lanrovo.cmp.adapters.holder

import android.view.View
import android.widget.Switch
import com.lanrovo.cmp.R
import com.lanrovo.cmp.models.Purpose
import com.lanrovo.cmp.models.Vendor

class PurposesHomeViewHolder(
    itemView: View,
    textColor: String,
    backgroundColor: String,
    private val legitimateUses: String,
    private val vendors: List<Vendor>
) : HomeViewHolder(itemView, textColor, backgroundColor) {
    val mLgSwitch: Switch = itemView.findViewById<View>(R.id.cmp_item_switch_lg) as Switch

    fun setSwitchLG(checked: Boolean) {
        mLgSwitch.setOnCheckedChangeListener(null)
        mLgSwitch.isChecked = checked
    }

    fun setLG(purpose: Purpose, widthDensity: Float) {
        val used = vendors.any { it.legIntPurposeIds.contains(purpose.id) }
        mLgSwitch.visibility = if (used) View.VISIBLE else View.GONE
        mLgSwitch.text = legitimateUses
        mLgSwitch.textSize = if (widthDensity < 400) 11f else 13f
    }
}
