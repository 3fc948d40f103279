/*
 * Lets LinearSnapHelper pick a target from the fling velocity. It then limits the jump relative to
 * the item at the snap point and clamps the result to the adapter's range.
 */
package mobi.zalmerix.skyrockfm.util

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

/**
 * Snaps the item nearest the centre, like a pager, but a fling may pass several items: at most as
 * many as fit in maxFlingDp (converted with density), and at least one. A fling never passes over
 * stopPosition (the main radio in the carousel): it stops on it. -1 means no stop position.
 */
class SFMPagerSnapHelper(
    density: Float,
    maxFlingDp: Int,
    private val stopPosition: Int
) : LinearSnapHelper() {

    private val maxFlingPx = density * maxFlingDp

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val target = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
        if (target == RecyclerView.NO_POSITION) return target
        // Without a snap view, the unlimited target is kept.
        val snapView = findSnapView(layoutManager) ?: return target
        val current = layoutManager.getPosition(snapView)

        val itemSize = if (layoutManager.canScrollHorizontally()) snapView.width else snapView.height
        // Example: density 2, maxFlingDp 600 and items 300 px wide give 1200 / 300 = 4 items at
        // most. Items wider than the limit still allow 1.
        val maxItems = max(1, (maxFlingPx / max(1, itemSize)).toInt())
        var position = current + (target - current).coerceIn(-maxItems, maxItems)
        if (stopPosition >= 0) {
            // With stopPosition 5, a fling from 3 aimed at 8 ends on 5. A fling that starts on 5
            // is not held there.
            if (current < stopPosition && position > stopPosition) position = stopPosition
            if (current > stopPosition && position < stopPosition) position = stopPosition
        }
        // An empty adapter gives 0.
        return position.coerceIn(0, max(0, layoutManager.itemCount - 1))
    }
}
