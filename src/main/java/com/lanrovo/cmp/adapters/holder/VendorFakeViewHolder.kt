/*
 * Holds one vendor row made of a title and an on/off switch, and colors that switch from the color
 * string given at construction. The views are found once in init. setSwitchColor is a separate
 * step, so the custom color only shows after it has been called on the holder. The look depends on
 * the API level: from Lollipop both thumb and track are tinted, and on older releases only the
 * thumb is replaced.
 */
package com.lanrovo.cmp.adapters.holder

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.Switch
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanrovo.cmp.R

/**
 * View holder for vendor/purpose information.
 */
class VendorFakeViewHolder(
    itemView: View, private val colorOn: String) : RecyclerView.ViewHolder(itemView) {
    var mTitle: TextView //vendor name
    var mStatus: Switch

    init {
        mTitle = itemView.findViewById<View>(R.id.row_vendor_title) as TextView
        mStatus = itemView.findViewById<View>(R.id.vendor_enabled) as Switch
    }

    /**
     * Color.parseColor throws IllegalArgumentException if colorOn is not a color it accepts, so a
     * bad string fails here and not at construction.
     */
    fun setSwitchColor() {
        // ColorStateList uses the first state set that matches, so a disabled but unchecked switch
        // also shows colorOn. The empty set matches every state, so it must stay last.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // Disabled and checked states get the custom color;
            // all other states are light gray
            val colorStates = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf() // default
                ),
                intArrayOf(
                    Color.parseColor(colorOn),
                    Color.parseColor(colorOn),
                    Color.LTGRAY
                )
            )
            val thumb = mStatus.thumbDrawable
            thumb.setTintList(colorStates)
            val track: Drawable = mStatus.getTrackDrawable()
            track.setTintList(colorStates)
        } else {
            // Here too the first match wins, and checked is listed before disabled: a disabled
            // checked switch shows colorOn, and a disabled unchecked one shows gray. The track is
            // left unchanged.
            val colorStates = StateListDrawable()

            colorStates.addState(
                intArrayOf(android.R.attr.state_checked),
                ColorDrawable(Color.parseColor(colorOn))
            )
            colorStates.addState(
                intArrayOf(-android.R.attr.state_enabled),
                ColorDrawable(Color.GRAY)
            )
            colorStates.addState(intArrayOf(), ColorDrawable(Color.LTGRAY))

            mStatus.setThumbDrawable(colorStates)
        }
    }
}
