package mobi.zalmerix.skyrockfm.view

import android.content.Context
import android.util.AttributeSet
import com.makeramen.roundedimageview.RoundedImageView

/**
 * A RatioImageView with rounded corners: the radius given with riv_corner_radius, else
 * DEFAULT_RADIUS_DP.
 */
class RoundedRatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoundedImageView(context, attrs, defStyleAttr) {

    init {
        if (maxCornerRadius == 0f) cornerRadius = DEFAULT_RADIUS_DP * resources.displayMetrics.density
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        RatioImageView.ratioHeight(this, heightMeasureSpec)?.let { setMeasuredDimension(measuredWidth, it) }
    }

    companion object {
        private const val DEFAULT_RADIUS_DP = 8
    }
}
