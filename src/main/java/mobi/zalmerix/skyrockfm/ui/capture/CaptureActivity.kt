/*
 * Runs the in-app camera. It reads its options from the intent, asks for any missing permissions,
 * then shows CaptureFragment, or falls back to the system gallery when the camera is refused. A
 * gallery pick is routed by MIME type: videos go to the preview, copied to a local file first if
 * needed; pictures go to a preview fragment, or straight back to the caller. Fragments are swapped
 * in one container, and the preview steps are pushed on the back stack. getIntent is the only
 * place the extras are written, so its keys and defaults must stay in step with onCreate.
 */
package mobi.zalmerix.skyrockfm.ui.capture

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.SFMAddMediaActivity

/**
 * In-app camera: CaptureFragment takes a picture or records a video, or picks one from the
 * gallery; the media is previewed, then returned to the caller (see SFMAddMediaActivity).
 */
class CaptureActivity : SFMAddMediaActivity(false, "", "") {

    var showGallery = true
    var videoAllowed = false
    var showPicturePreview = true
    /**
     * The video length limit is in milliseconds; the default is 60000, i.e. one minute.
     */
    var videoMaxLength = DEFAULT_VIDEO_MAX_LENGTH_MS
    var currentCamera = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.fragmentContainer })
        showGallery = intent.getBooleanExtra(EXTRA_SHOW_GALLERY, true)
        videoAllowed = intent.getBooleanExtra(EXTRA_VIDEO_ALLOWED, false)
        showPicturePreview = intent.getBooleanExtra(EXTRA_SHOW_PICTURE_PREVIEW, true)
        videoMaxLength = intent.getIntExtra(EXTRA_VIDEO_MAX_LENGTH, DEFAULT_VIDEO_MAX_LENGTH_MS)
        // Permissions are checked only on first creation; after recreation the fragment manager
        // restores what was shown.
        if (savedInstanceState == null) {
            val missing = neededPermissions().filter {
                ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
            }
            if (missing.isEmpty()) {
                setFragment(CaptureFragment(), false)
            } else {
                // The answer arrives in onRequestPermissionsResult, which then shows the camera or
                // falls back.
                requestPermissions(missing.toTypedArray(), REQUEST_PERMISSIONS)
            }
        }
    }

    /**
     * With video allowed and the gallery shown on API 33 or later, this asks for CAMERA,
     * RECORD_AUDIO, READ_MEDIA_IMAGES and READ_MEDIA_VIDEO. Below 33, READ_EXTERNAL_STORAGE covers
     * both kinds of media.
     */
    private fun neededPermissions(): List<String> {
        val list = arrayListOf(Manifest.permission.CAMERA)
        if (videoAllowed) list.add(Manifest.permission.RECORD_AUDIO)
        if (showGallery) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                list.add(Manifest.permission.READ_MEDIA_IMAGES)
                if (videoAllowed) list.add(Manifest.permission.READ_MEDIA_VIDEO)
            } else {
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
        return list
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_PERMISSIONS) return
        // The camera is required; a refused gallery or microphone only limits what can be done.
        val cameraIdx = permissions.indexOf(Manifest.permission.CAMERA)
        // An index of -1 means the camera was already granted, so it is not treated as refused. An
        // empty result, as when the request is cancelled, gives null and counts as a refusal.
        if (cameraIdx >= 0 && grantResults.getOrNull(cameraIdx) != PackageManager.PERMISSION_GRANTED) {
            if (showGallery) {
                launchGallery(videoAllowed)
            } else {
                finish()
            }
            return
        }
        // Reached even if the microphone or storage was refused.
        setFragment(CaptureFragment(), false)
    }

    fun setFragment(fragment: Fragment, addToBackStack: Boolean) {
        val ft = supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment)
        if (addToBackStack) ft.addToBackStack(fragment.javaClass.simpleName)
        // Allows state loss because it also runs from result callbacks and from the copy thread's
        // UI callback, when the state may already be saved; the change can then be lost.
        ft.commitAllowingStateLoss()
    }

    fun launchGallery(videoAllowed: Boolean) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
        if (videoAllowed) {
            intent.type = "*/*"
            // The broad type plus EXTRA_MIME_TYPES lets the picker offer both pictures and videos.
            intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        } else {
            intent.type = "image/*"
        }
        try {
            // If no app can handle the intent, the error is only logged and the activity stays as
            // it is.
            startActivityForResult(intent, REQUEST_GALLERY)
        } catch (e: Exception) {
            App.log("CaptureActivity", e)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_GALLERY) return
        val uri = data?.data
        // A cancelled or empty pick closes the activity only when no camera fragment is showing.
        if (resultCode != Activity.RESULT_OK || uri == null) {
            // Without the camera there is nothing left to show.
            if (supportFragmentManager.findFragmentById(R.id.fragmentContainer) == null) finish()
            return
        }
        // The type falls back from the resolver to the intent, then to "", which counts as a
        // picture.
        val type = contentResolver.getType(uri) ?: data.type ?: ""
        if (type.startsWith("video")) {
            transcodeAndPreviewVideo(uri)
        } else if (showPicturePreview) {
            setFragment(PicturePreviewFragment.newInstance(uri, true, 0), true)
        } else {
            finishWithResult(uri, false, true, false)
        }
    }

    /**
     * A new file for a picture (.jpg) or a video (.mp4) in the app's external files.
     */
    fun getOutputMediaFile(isVideo: Boolean): File {
        // Falls back to internal files when external storage is unavailable.
        val dir = getExternalFilesDir(if (isVideo) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES) ?: filesDir
        dir.mkdirs()
        // Millisecond precision gives two captures in the same second different names.
        val name = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())
        return File(dir, name + if (isVideo) ".mp4" else ".jpg")
    }

    /**
     * The video is made a local file first (a gallery item is copied, with the transcoding screen
     * shown meanwhile), then previewed.
     */
    fun transcodeAndPreviewVideo(uri: Uri) {
        // Only "file" URIs are treated as already local; content and other schemes are copied
        // first.
        val fromGallery = uri.scheme != "file"
        if (!fromGallery) {
            setFragment(VideoPreviewFragment.newInstance(uri, false, false, videoMaxLength), true)
            return
        }
        setFragment(CaptureTranscodeVideoFragment.newInstance(uri), true)
        // The copy runs on a plain thread so a large video does not block the UI.
        Thread {
            val file = getOutputMediaFile(true)
            val ok = try {
                // A null stream makes `!!` throw, which lands in the catch and counts as a failed
                // copy.
                contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
                true
            } catch (e: Exception) {
                App.log("CaptureActivity", e)
                false
            }
            runOnUiThread {
                // If the activity is already finishing, the result is dropped.
                if (isFinishing) return@runOnUiThread
                // Removes the transcoding screen before the preview is pushed, so Back does not
                // return to it.
                supportFragmentManager.popBackStack()
                if (ok) {
                    setFile(file)
                    setFragment(VideoPreviewFragment.newInstance(Uri.fromFile(file), true, false, videoMaxLength), true)
                } else {
                    showPermissionError(getString(R.string.error_playing_video))
                }
            }
        }.start()
    }

    companion object {
        private const val REQUEST_PERMISSIONS = 5470
        private const val REQUEST_GALLERY = 5471
        const val DEFAULT_VIDEO_MAX_LENGTH_MS = 60000

        private const val EXTRA_SHOW_GALLERY = "show_gallery"
        private const val EXTRA_VIDEO_ALLOWED = "video_allowed"
        private const val EXTRA_SHOW_PICTURE_PREVIEW = "show_picture_preview"
        private const val EXTRA_VIDEO_MAX_LENGTH = "video_max_length"

        /**
         * JvmOverloads generates overloads so Java callers can leave out the trailing defaulted
         * arguments.
         */
        @JvmStatic
        @JvmOverloads
        fun getIntent(context: Context, videoAllowed: Boolean, showGallery: Boolean = true,
                      showPicturePreview: Boolean = true, videoMaxLength: Int = DEFAULT_VIDEO_MAX_LENGTH_MS): Intent {
            return Intent(context, CaptureActivity::class.java)
                .putExtra(EXTRA_VIDEO_ALLOWED, videoAllowed)
                .putExtra(EXTRA_SHOW_GALLERY, showGallery)
                .putExtra(EXTRA_SHOW_PICTURE_PREVIEW, showPicturePreview)
                .putExtra(EXTRA_VIDEO_MAX_LENGTH, videoMaxLength)
        }
    }
}
