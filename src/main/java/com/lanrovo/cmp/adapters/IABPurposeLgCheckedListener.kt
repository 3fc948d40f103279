/*
 * Mirrors a legitimate-use switch into CMPActivity.mAllowedPurposeLG. Checking appends the tagged
 * Purpose. Unchecking removes the element at the index getPosPurpose returns. A null list is left
 * alone.
 */
package com.lanrovo.cmp.adapters

import android.widget.CompoundButton

import com.lanrovo.cmp.models.Purpose
import com.lanrovo.cmp.ui.activities.CMPActivity
import com.lanrovo.cmp.utils.SimpleUtils

internal object IABPurposeLgCheckedListener : CompoundButton.OnCheckedChangeListener {
    override  fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // The cast throws unless the tag was set to a Purpose beforehand.
        val purposes = button.tag as Purpose
        if (isChecked) {
            CMPActivity.mAllowedPurposeLG?.let {
                it.add(purposes)
            }
        } else {
            CMPActivity.mAllowedPurposeLG?.let {
                it.removeAt(SimpleUtils.getPosPurpose(it, purposes))
            }
        }
    }
}
