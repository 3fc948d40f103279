package mobi.zalmerix.skyrockfm.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView whose touch input can be turned off (isUserInputEnabled = false), as ViewPager2
 * allows: while off, touches neither scroll it nor reach its items. Scrolling by code still works.
 */
class SFMRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var isUserInputEnabled = true

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean =
        if (isUserInputEnabled) super.onInterceptTouchEvent(e) else true

    // Not consumed while off, so the parent (the page's scroll view) still gets the gesture.
    override fun onTouchEvent(e: MotionEvent): Boolean =
        isUserInputEnabled && super.onTouchEvent(e)
}
