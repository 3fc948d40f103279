package mobi.zalmerix.skyrockfm.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView whose height follows its width in the ratio of its image, so a picture loaded into
 * a full-width view is shown whole at its own proportions. A height set exactly is kept.
 */
open class RatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        ratioHeight(this, heightMeasureSpec)?.let { setMeasuredDimension(measuredWidth, it) }
    }

    companion object {
        /**
         * The height giving view the ratio of its drawable at its measured width, or null to keep
         * the measured one (no drawable, or the height spec exact).
         */
        internal fun ratioHeight(view: android.widget.ImageView, heightMeasureSpec: Int): Int? {
            val d = view.drawable ?: return null
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) return null
            if (d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return null
            val contentWidth = view.measuredWidth - view.paddingLeft - view.paddingRight
            val height = contentWidth * d.intrinsicHeight / d.intrinsicWidth + view.paddingTop + view.paddingBottom
            return if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                minOf(height, MeasureSpec.getSize(heightMeasureSpec))
            } else {
                height
            }
        }
    }
}
