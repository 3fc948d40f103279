/*
 * Shows a live preview from a legacy android.hardware.Camera on a surface, and picks preview and
 * capture sizes from the camera's supported list. The caller must call setCamera before the
 * surface exists, because that call chooses the preview size from the screen dimensions and
 * registers this view for surface events. When the surface changes, the view stops the preview,
 * applies the chosen size and restarts the preview on the view's handler. onMeasure then sizes the
 * view to that preview size in portrait orientation. The static helpers match sizes by aspect
 * ratio, using the short side as width and the long side as height.
 */
package mobi.zalmerix.skyrockfm.ui.capture

import android.content.Context
import android.hardware.Camera
import android.view.SurfaceHolder
import android.view.SurfaceView
import java.io.IOException
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R

class CapturePreviewView : SurfaceView, SurfaceHolder.Callback, Camera.PreviewCallback {
    private var mHolder: SurfaceHolder? = null
    private var mCamera: Camera? = null
    private var supportedPreviewSizes: List<Camera.Size>? = null
    private var previewSize: Camera.Size? = null
    /**
     * Set to true once surfaceChanged has applied the parameters. Nothing in this class sets it
     * back to false.
     */
    var safeToTakePicture = false
    /**
     * Used only by setCamera to pick the preview size.
     */
    var screenWidth: Int
    var screenHeight: Int

    constructor(context: Context, screenWidth: Int, screenHeight: Int) : super(context) {
        this.screenWidth = screenWidth
        this.screenHeight = screenHeight
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        App.log("CapturePreview", "surfaceCreated")
        try {
            // Depends on setCamera having run first; otherwise mCamera!! throws here.
            mCamera!!.setPreviewDisplay(holder)
        } catch (e: IOException) {
            App.log(TAG, "Error setting camera preview: " + e.message)
        }
    }

    /**
     * The callback is only registered here, so the surface callbacks never arrive before mCamera
     * and previewSize are set. The preview size is chosen once per camera and is not recomputed
     * when the surface is resized.
     */
    fun setCamera(camera: Camera) {
        mCamera = camera
        supportedPreviewSizes = camera.parameters.supportedPreviewSizes
        previewSize = getOptimalPreviewSize(supportedPreviewSizes, screenWidth, screenHeight)

        // Install a SurfaceHolder.Callback so we get notified when the
        // underlying surface is created and destroyed.
        mHolder = this.holder
        mHolder!!.addCallback(this)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, w: Int, h: Int) {
        // If your preview can change or rotate, take care of those events here.
        // Make sure to stop the preview before resizing or reformatting it.
        if (mHolder!!.surface == null) {
            // preview surface does not exist
            return
        }

        // stop preview before making changes
        try {
            // The preview must be stopped before the parameters are changed below. Any failure,
            // such as no preview running yet, is printed and otherwise ignored.
            mCamera!!.stopPreview()
        } catch (e: Exception) {
            e.printStackTrace()
            // ignore: tried to stop a non-existent preview
        }

        // set preview size and make any resize, rotate or
        // reformatting changes here

        // start preview with new settings
        try {
            mCamera!!.setPreviewDisplay(mHolder)
            val parameters = mCamera!!.parameters
            // Uses the size chosen in setCamera. The new surface size w x h passed to this method
            // plays no part.
            parameters.setPreviewSize(previewSize!!.width, previewSize!!.height)
            mCamera!!.setParameters(parameters)
            mCamera!!.setPreviewCallback(this)
            // startPreview runs later on the UI thread, after this method has returned, so
            // safeToTakePicture becomes true before the preview has actually started.
            handler.post {
                try {
                    mCamera!!.startPreview()
                } catch (e: RuntimeException) {
                    App.log(TAG, e)
                }
            }

            safeToTakePicture = true
        } catch (e: Exception) {
            App.log(TAG, "Error starting camera preview: " + e.message)
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // empty. Take care of releasing the Camera preview in your activity.
    }

    /**
     * Once a preview size is known, the parent's measure spec is ignored and the longer side
     * becomes the height: a 1920x1080 preview measures as 1080 wide and 1920 tall.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        App.log("CapturePreviewView", "width=$width, height=$height")
        if (previewSize == null) {
            setMeasuredDimension(width, height)
        } else {
            if (previewSize!!.width > previewSize!!.height) {
                setMeasuredDimension(previewSize!!.height, previewSize!!.width)
            } else {
                setMeasuredDimension(previewSize!!.width, previewSize!!.height)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {}

    companion object {
        private const val TAG = "CapturePreviewView"
        @JvmStatic
        fun getOptimalPreviewSize(sizes: List<Camera.Size>?, w: Int, h: Int): Camera.Size? {
            val ASPECT_TOLERANCE = .6
            val targetWidth = if (w < h) h else w
            val targetHeight = if (w < h) w else h
            App.log("CapturePreviewView", "getOptimalPreviewSize for $targetHeight" + "x" + targetWidth)
            val targetRatio = targetWidth.toDouble() / targetHeight.toDouble()
            App.log("CapturePreviewView", "targetRatio $targetRatio")
            if (sizes == null) return null
            var optimalSize: Camera.Size? = null
            var minDiff = Double.MAX_VALUE
            var width: Int
            var height: Int
            for (size in sizes) {
                width = size.width
                height = size.height
                // Normalizes each size to portrait, so width is the short side and height is the
                // long side.
                if (width > height) {
                    width = size.height
                    height = size.width
                }
                if (width == targetHeight && height == targetWidth) return size
                val ratio = height.toDouble() / width
                App.log("CapturePreviewView", "getOptimalPreviewSize size $width" + "x" + height + " ratio " + ratio)
                if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE) continue
                // Measures distance from the raw h argument, not from targetWidth, so results
                // differ between portrait and landscape callers.
                if (Math.abs(height - h) < minDiff) {
                    optimalSize = size
                    minDiff = Math.abs(height - h).toDouble()
                }
            }

            // Cannot find the one match the aspect ratio, ignore the requirement
            if (optimalSize == null) {
                minDiff = Double.MAX_VALUE
                for (size in sizes) {
                    if (Math.abs(size.height - h) < minDiff) {
                        optimalSize = size
                        minDiff = Math.abs(size.height - h).toDouble()
                    }
                }
            }
            App.log("CapturePreviewView", "getOptimalPreviewSize found " + optimalSize!!.width + "x" + optimalSize.height)
            return optimalSize
        }

        /**
         * Unlike the preview helper, targetRatio here is h/w without normalizing, and logHint only
         * extends the log tag. For w=720 and h=1280, the ratio is 1.78, and a 1280x720 size is
         * taken at once because its short side equals 720.
         */
        fun getOptimalCaptureSize(context: Context, sizes: List<Camera.Size>?, w: Int, h: Int, logHint: String): Camera.Size? {
            val targetRatio = h.toDouble() / w.toDouble()
            App.log("Capture" + logHint, String.format("targetRatio for: %dx%d", w, h))
            App.log("Capture" + logHint, String.format("targetRatio: %f", targetRatio))
            if (sizes == null) return null
            var optimalSize: Camera.Size? = null
            var maxHeight = 0
            var ratio: Double
            var width: Int
            var height: Int
            for (size in sizes) {
                width = size.width
                height = size.height
                if (width > height) {
                    width = size.height
                    height = size.width
                    ratio = height.toDouble() / width.toDouble()
                } else {
                    ratio = height.toDouble() / width.toDouble()
                }
                App.log("Capture" + logHint, String.format("size: %dx%d ratio: %f", size.width, size.height, ratio))
                // An exact short-side match wins even if an earlier size had already been chosen.
                if (width == w) {
                    optimalSize = size
                    break
                }
                // Keeps the candidate with the largest raw height that is within 0.2 of the ratio
                // and whose short side is below the max_video_resolution_width resource.
                if (Math.abs(ratio - targetRatio) < .2 && size.height > maxHeight && width < context.resources.getInteger(R.integer.max_video_resolution_width)) {
                    optimalSize = size
                    maxHeight = size.height
                }
            }

            // Cannot find the one match the aspect ratio, ignore the requirement
            if (optimalSize == null) {
                for (size in sizes) {
                    if (size.height > maxHeight) {
                        optimalSize = size
                        maxHeight = size.height
                    }
                }
            }
            App.log("Capture" + logHint, String.format("getOptimalCaptureSize(): %dx%d", optimalSize!!.width, optimalSize.height))
            return optimalSize
        }
    }
}
