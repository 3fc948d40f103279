/*
 * An image view for list rows that shifts its image vertically to give a parallax effect, drawing
 * through a matrix. Measure, layout and every image setter call ensureTranslate, which keeps
 * calling doTranslate until one call succeeds; reuse arms it again. doTranslate asks the listener
 * for the row and list positions, calculateAndMove turns them into an offset and an optional cover
 * scale, and moveTo writes both into the image matrix.
 */
package mobi.zalmerix.skyrockfm.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView
import com.yayandroid.parallaxrecyclerview.ParallaxImageView

class SFMParallaxImageView : ParallaxImageView {

    companion object {
        private const val DEFAULT_CENTER_CROP = true
        private const val DEFAULT_PARALLAX_RATIO = 1.2f
    }

    private var listener: ParallaxImageListener? = null
    private var parallaxRatio = DEFAULT_PARALLAX_RATIO
    private var shouldCenterCrop = DEFAULT_CENTER_CROP
    /**
     * True until one translation succeeds; ensureTranslate clears it and reuse sets it again.
     */
    private var needToTranslate = true

    /**
     * Stays -1 until getValues copies positions from the listener.
     */
    private var rowHeight = -1
    private var rowYPos = -1
    private var recyclerViewHeight = -1
    private var recyclerViewYPos = -1

    constructor(context: Context) : super(context) { init(context, null) }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { init(context, attrs) }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { init(context, attrs) }

    private fun init(context: Context, attrs: AttributeSet?) {
        scaleType = ImageView.ScaleType.MATRIX

        // With attributes present, the ratio becomes 0.7 and center crop is on, but no attribute
        // value is read.
        if (attrs != null) {
            parallaxRatio = 0.7f
            shouldCenterCrop = true
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        ensureTranslate()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        ensureTranslate()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        ensureTranslate()
    }

    override fun setImageBitmap(bm: Bitmap) {
        super.setImageBitmap(bm)
        ensureTranslate()
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        ensureTranslate()
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        ensureTranslate()
    }

    override fun reuse() {
        needToTranslate = true
    }

    override fun centerCrop(enable: Boolean) {
        shouldCenterCrop = enable
    }

    override fun setParallaxRatio(parallaxRatio: Float) {
        this.parallaxRatio = parallaxRatio
    }

    override fun setListener(listener: ParallaxImageListener) {
        this.listener = listener
    }

    /**
     * Throws when no listener is set; doTranslate checks for a listener before getValues calls
     * this.
     */
    override fun getListener(): ParallaxImageListener {
        listener?.let {
            return it
        }!!
    }

    @Synchronized
    override fun doTranslate(): Boolean {
        // Without a drawable this returns false, so the pending flag stays set and a later setter
        // retries.
        drawable ?: return false

        if (listener != null && getValues()) {
            calculateAndMove()
            return true
        }

        return false
    }

    private fun ensureTranslate(): Boolean {
        // A failed doTranslate leaves the flag true, so the next measure, layout or setter tries
        // again.
        if (needToTranslate) needToTranslate = !doTranslate()
        return !needToTranslate
    }

    private fun getValues(): Boolean {
        // Expects row height, row Y, list height and list Y in that order; null means no
        // translation this time.
        val values = getListener().requireValuesForTranslate() ?: return false

        rowHeight = values[0]
        rowYPos = values[1]
        recyclerViewHeight = values[2]
        recyclerViewYPos = values[3]

        return true
    }

    /** Parallax translation calculation */
    private fun calculateAndMove() {
        // The midpoint uses integer division first. Example: list Y 0, height 1000, row Y 300
        // gives 200.
        var moveOffset = (recyclerViewYPos + recyclerViewHeight) / 2 - rowYPos.toFloat()

        var prefferedHeight = drawable.intrinsicHeight
        var scaleRatio = 1f

        if (shouldCenterCrop) {
            scaleRatio = recomputeImageMatrix()
            prefferedHeight = (prefferedHeight * scaleRatio).toInt()
        }

        // Continuing: scaled image height 600 and row 400 give a range of 200; 200/1000 = 0.2,
        // times 200 times 1.2 is 48, and 48/2 - 100 = -76.
        var totalMoveRange = prefferedHeight - rowHeight.toFloat()
        moveOffset /= recyclerViewHeight
        moveOffset = moveOffset * totalMoveRange * parallaxRatio
        moveOffset = moveOffset / 2 - totalMoveRange / 2

        moveTo(moveOffset, scaleRatio)
    }

    private fun recomputeImageMatrix(): Float {
        val availableWidth = measuredWidth - paddingLeft - paddingRight
        val availableHeight = measuredHeight - paddingTop - paddingBottom

        val coverWidth: Float
        val coverHeight: Float

        // Compares aspect ratios by cross-multiplying. A wider image is scaled to fill the height,
        // otherwise the width. The quotient is that scale factor.
        if (drawable.intrinsicWidth * availableHeight > availableWidth * drawable.intrinsicHeight) {
            coverWidth = availableHeight.toFloat()
            coverHeight = drawable.intrinsicHeight.toFloat()
        } else {
            coverWidth = availableWidth.toFloat()
            coverHeight = drawable.intrinsicWidth.toFloat()
        }

        return coverWidth / coverHeight
    }

    private fun moveTo(move: Float, scale: Float) {
        if (move == 0f && scale == 0f) return

        val matrix = imageMatrix

        // setScale resets the whole matrix, so an earlier translation is dropped. At scale 1 the
        // existing matrix is kept.
        if (scale != 1f)
            matrix.setScale(scale, scale)

        val currentYTranslate = FloatArray(9)
        matrix.getValues(currentYTranslate)

        // Subtracting the current Y translation makes the final Y offset equal to move.
        matrix.postTranslate(0f, move - currentYTranslate[Matrix.MTRANS_Y])

        // The matrix is assigned back so the view applies it, and invalidate redraws.
        imageMatrix = matrix

        invalidate()
    }
}
