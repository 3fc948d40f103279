/*
 * Draws a horizontal divider under each visible child whose tag under TAG is "black_divider" or
 * "red_divider"; children with no tag or another value get none. Dividers are drawn after the
 * children, so they sit on top of them.
 */
package mobi.zalmerix.skyrockfm.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import mobi.zalmerix.skyrockfm.R

class SimpleDividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val redDivider: Drawable = ContextCompat.getDrawable(context, R.drawable.line_divider_red)!!
    private val blackDivider: Drawable = ContextCompat.getDrawable(context, R.drawable.line_divider_black)!!

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        for (i in 0 until parent.childCount) {
            val child: View = parent.getChildAt(i)

            var divider: Drawable? = null
            if (child.getTag(TAG) != null) {
                val lParams = child.layoutParams as RecyclerView.LayoutParams
                divider = if (child.getTag(TAG) == "black_divider") {
                    blackDivider
                } else if (child.getTag(TAG) == "red_divider") {
                    redDivider
                } else {
                    continue
                }
                // The line starts below the child's bottom margin and spans the parent's width
                // inside its horizontal padding, with the drawable's intrinsic height.
                val top = child.bottom + lParams.bottomMargin
                divider.setBounds(left, top, right, top + divider.intrinsicHeight)
                divider.draw(c)
            }

        }
    }

    companion object {
        /**
         * Key for View.setTag/getTag holding the divider choice.
         */
        const val TAG = 154354601
    }
}
