/*
 * An ItemDecoration that draws one drawable line under each visible child row, spanning the list's
 * width inside its horizontal padding, on top of the rows.
 */
package mobi.zalmerix.skyrockfm.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import mobi.zalmerix.skyrockfm.R

/**
 * Draws a divider line between the rows of the conversations lists; none after the last row.
 */
class ConversationItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Loaded once; the !! makes construction throw if the drawable cannot be resolved.
     */
    private val divider: Drawable = ContextCompat.getDrawable(context, R.drawable.line_divider_black)!!

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Skips rows without an adapter position, such as rows being removed, and the
            // adapter's last item; a list of 3 gets lines under items 0 and 1 only.
            if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Follows the row while it moves (swipe, item animations).
            val top = child.bottom + params.bottomMargin + child.translationY.toInt()
            // The line is as tall as the drawable's intrinsic height and starts just below the
            // row's bottom margin.
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(c)
        }
    }
}
