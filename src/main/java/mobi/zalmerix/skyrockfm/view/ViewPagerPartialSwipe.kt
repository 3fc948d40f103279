/*
 * Lets a ViewPager start a page swipe only when the finger goes down on page 0 or within a fixed
 * left strip. The choice is made at ACTION_DOWN and kept for the whole gesture; otherwise the
 * pager neither intercepts nor handles the touches.
 */
package mobi.zalmerix.skyrockfm.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose pages can be swiped only in part: on the first page (the menu) anywhere, on
 * the other pages only from a strip along the left edge, so that horizontal lists inside them
 * keep their swipes.
 */
class ViewPagerPartialSwipe @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /**
     * 32 dp in pixels, so at density 2.0 this is 64 px.
     */
    private val edgeWidth = EDGE_WIDTH_DP * resources.displayMetrics.density
    private var swipeAllowed = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            swipeAllowed = currentItem == 0 || ev.x <= edgeWidth
        }
        // When false, super is never called, and returning false leaves the events to the child
        // views.
        return swipeAllowed && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            swipeAllowed = currentItem == 0 || ev.x <= edgeWidth
        }
        return swipeAllowed && super.onTouchEvent(ev)
    }

    companion object {
        private const val EDGE_WIDTH_DP = 32
    }
}
