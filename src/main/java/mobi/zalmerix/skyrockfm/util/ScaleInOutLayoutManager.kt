/*
 * Rescales every attached child after each layout pass and each horizontal scroll step. The scale
 * comes from the distance between the child's decorated centre and the centre of the list.
 */
package mobi.zalmerix.skyrockfm.util

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * A horizontal carousel where the item at the centre is full size and items shrink as they move
 * away from it: by scaleDownBy (0.14 = 14 % smaller) at scaleDistance times half the list width.
 * With fade, items also fade out, fully at fadeDistance item widths from the centre.
 */
class ScaleInOutLayoutManager @JvmOverloads constructor(
    context: Context,
    private val scaleDistance: Float,
    private val scaleDownBy: Float,
    private val fade: Boolean,
    private val fadeDistance: Float = 1f
) : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        scaleChildren()
        return scrolled
    }

    private fun scaleChildren() {
        val midpoint = width / 2f
        val maxDistance = scaleDistance * midpoint
        // A zero width or scaleDistance would divide by zero, so the children then keep their
        // current scale.
        if (maxDistance <= 0f) return
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childMidpoint = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            val distance = abs(midpoint - childMidpoint)
            // Example: width 1000, scaleDistance 1, scaleDownBy 0.14. A child centred 250 px off
            // gets 1 - 0.14 * 250 / 500 = 0.93; at 500 px or more it gets 0.86.
            val scale = 1f - scaleDownBy * min(distance, maxDistance) / maxDistance
            child.scaleX = scale
            child.scaleY = scale
            // Skipped for children not yet measured, whose width of 0 would divide by zero.
            if (fade && child.width > 0) {
                // With fadeDistance 1 and children 300 px wide, alpha is 0.5 at 150 px from the
                // centre and 0 from 300 px on.
                child.alpha = (1f - distance / (fadeDistance * child.width)).coerceIn(0f, 1f)
            }
        }
    }
}
