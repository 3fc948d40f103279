/*
 * Mirrors a switch into CMPActivity.mAllowedPurposesIAB. Checking appends the Purpose taken from
 * the switch tag. Unchecking removes the element at the index getPosPurpose returns. Nothing
 * changes while the list is null.
 */
package com.lanrovo.cmp.adapters

import android.widget.CompoundButton

import com.lanrovo.cmp.models.Purpose
import com.lanrovo.cmp.ui.activities.CMPActivity
import com.lanrovo.cmp.utils.SimpleUtils

internal object IABPurposeCheckedListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // The switch tag must hold a Purpose before any change, or this cast throws.
        val purposes = button.tag as Purpose
        if (isChecked) {

            CMPActivity.mAllowedPurposesIAB?.let {
                it.add(purposes)
            }
        } else {
            CMPActivity.mAllowedPurposesIAB?.let {
                it.removeAt(SimpleUtils.getPosPurpose(it, purposes))
            }
        }
    }
}
