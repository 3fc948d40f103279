/*
 * Holds one vendor row with a title, a main switch and a second switch with its own label.
 * setSwitchColor applies the same state colors to both switches, and it also picks the label's
 * text size from a width value passed in by the caller. The views are found once in init, so the
 * switches and label must exist in the row layout. Each switch gets its own tint list or state
 * drawable. On Lollipop and later the thumb and track are tinted; on older releases only the thumb
 * is replaced.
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
class VendorIABViewHolder(
    itemView: View, private val colorOn: String) : RecyclerView.ViewHolder(itemView) {
    var mTitle: TextView //vendor name
    var mStatus: Switch
    /**
     * Second switch, colored exactly like mStatus in setSwitchColor.
     */
    var mLGStatus: Switch
    /**
     * Label next to mLGStatus; only its text size is set in this class.
     */
    var mLGLabel: TextView

    init {
        mTitle = itemView.findViewById<View>(R.id.row_vendor_title) as TextView
        mStatus = itemView.findViewById<View>(R.id.vendor_enabled) as Switch
        mLGStatus = itemView.findViewById<View>(R.id.vendor_enabled_lg) as Switch
        mLGLabel = itemView.findViewById<View>(R.id.vendor_enabled_lg_label) as TextView
    }

    /**
     * Example: a widthDensity of 399.5 gives a label size of 6 and 400 gives 9. The textSize
     * setter reads these values as scaled pixels. colorOn is parsed on every call and throws
     * IllegalArgumentException if it is not a valid color.
     */
    fun setSwitchColor(widthDensity: Float) {
        if ( widthDensity < 400 ) {
            mLGLabel.textSize = 6.0f
        } else {
            mLGLabel.textSize = 9.0f
        }
        // The first matching state set wins, so a disabled unchecked switch also shows colorOn.
        // The empty default set must stay last.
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
            // Checked is listed before disabled, so a disabled unchecked switch is gray and a
            // disabled checked one shows colorOn. The track keeps its default look.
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
        // Same steps as above, repeated for mLGStatus with a new ColorStateList or
        // StateListDrawable, so the two switches never share one instance.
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
            val thumb = mLGStatus.thumbDrawable
            thumb.setTintList(colorStates)
            val track: Drawable = mLGStatus.getTrackDrawable()
            track.setTintList(colorStates)
        } else {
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

            mLGStatus.setThumbDrawable(colorStates)
        }
    }
}
