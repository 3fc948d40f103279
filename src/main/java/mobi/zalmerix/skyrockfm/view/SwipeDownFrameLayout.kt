package mobi.zalmerix.skyrockfm.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A FrameLayout that can be pulled down by the finger to close its screen: a downward drag that
 * no child under the finger can take (a list or scroll view not at its top) moves the layout down;
 * released past a third of its height it slides out and its activity finishes, otherwise it comes
 * back.
 */
class SwipeDownFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var dragging = false
    private val hitRect = Rect()

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX
                downY = ev.rawY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> startDragIfDown(ev)
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX
                downY = ev.rawY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                startDragIfDown(ev)
                if (dragging) translationY = (ev.rawY - downY).coerceAtLeast(0f)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) release(ev.actionMasked == MotionEvent.ACTION_UP)
                dragging = false
            }
        }
        return true
    }

    private fun startDragIfDown(ev: MotionEvent) {
        if (dragging) return
        val dx = ev.rawX - downX
        val dy = ev.rawY - downY
        if (dy > touchSlop && dy > abs(dx) && !canScrollUpAt(this, ev.x.toInt(), ev.y.toInt())) {
            dragging = true
            downY = ev.rawY
        }
    }

    private fun release(allowClose: Boolean) {
        if (allowClose && translationY > height / 3f) {
            animate().translationY(height.toFloat()).setDuration(ANIM_MS).withEndAction { activity()?.finish() }.start()
        } else {
            animate().translationY(0f).setDuration(ANIM_MS).start()
        }
    }

    /** Whether a view under (x, y), given in parent's coordinates, can still scroll up. */
    private fun canScrollUpAt(parent: ViewGroup, x: Int, y: Int): Boolean {
        for (i in parent.childCount - 1 downTo 0) {
            val child = parent.getChildAt(i)
            if (child.visibility != View.VISIBLE) continue
            child.getHitRect(hitRect)
            if (!hitRect.contains(x, y)) continue
            if (child.canScrollVertically(-1)) return true
            if (child is ViewGroup && canScrollUpAt(child, x - child.left + child.scrollX, y - child.top + child.scrollY)) return true
        }
        return false
    }

    private fun activity(): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    companion object {
        private const val ANIM_MS = 200L
    }
}
