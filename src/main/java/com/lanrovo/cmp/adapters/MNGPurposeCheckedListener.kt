/*
 * Mirrors a switch into CMPActivity.mAllowedPurposeMNG. Checking appends the tagged
 * PurposeExternal. Unchecking removes the element at the index getPosPurposeExternal returns.
 * Nothing happens while the list is null.
 */
package com.lanrovo.cmp.adapters

import android.widget.CompoundButton

import com.lanrovo.cmp.models.PurposeExternal
import com.lanrovo.cmp.ui.activities.CMPActivity
import com.lanrovo.cmp.utils.SimpleUtils

internal object MNGPurposeCheckedListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // The switch tag must already hold a PurposeExternal, or this cast throws.
        val purpose = button.tag as PurposeExternal
        if (isChecked) {
            CMPActivity.mAllowedPurposeMNG?.let {
                it.add(purpose)
            }
        } else {
            CMPActivity.mAllowedPurposeMNG?.let {
                it.removeAt(SimpleUtils.getPosPurposeExternal(it, purpose))
            }
        }
    }
}
