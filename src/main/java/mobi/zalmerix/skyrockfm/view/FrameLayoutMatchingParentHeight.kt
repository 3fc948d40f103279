package mobi.zalmerix.skyrockfm.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView

/**
 * A FrameLayout as tall as the visible page even inside a scroll view, where match_parent has no
 * meaning: unless its height is set to a size above 0, it takes the height of the scroll view
 * around it (of its parent when there is none).
 */
class FrameLayoutMatchingParentHeight @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val lp = layoutParams
        val height = if (lp == null || lp.height <= 0) viewportHeight() else 0
        if (height > 0) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The scroll view has no height before its first layout: measure again once it has one.
        val viewport = scrollingAncestor() ?: parent as? View ?: return
        viewport.addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                if (!isAttachedToWindow) {
                    v.removeOnLayoutChangeListener(this)
                } else if (bottom - top != oldBottom - oldTop && height != viewportHeight()) {
                    post { requestLayout() }
                }
            }
        })
    }

    private fun viewportHeight(): Int {
        val viewport = scrollingAncestor() ?: parent as? View ?: return 0
        return viewport.height - viewport.paddingTop - viewport.paddingBottom
    }

    private fun scrollingAncestor(): ViewGroup? {
        var p = parent
        while (p is ViewGroup) {
            if (p is ScrollView || p is NestedScrollView) return p
            p = p.parent
        }
        return null
    }
}
