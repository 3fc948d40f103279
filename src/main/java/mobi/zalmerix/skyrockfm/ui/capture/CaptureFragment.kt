/*
 * Runs a camera screen that takes a picture on a short tap of the capture button and records a
 * video while it is held, then hands the result file to the hosting CaptureActivity for preview or
 * return. The camera is opened with the legacy Camera API on every resume and released on every
 * pause, while camera2 is used only to pick which ids to offer. A recording pass goes from onTouch
 * to startRecording and prepareVideoRecorder, then ends through stopRecording, with progress ticks
 * posted on the shared handler. Pictures arrive in onPictureTaken and are written on a
 * single-thread executor before control returns to the main thread. When the activity allows it, a
 * loader fills a horizontal gallery strip in a sliding panel whose items route through
 * onGalleryItemClick.
 */
package mobi.zalmerix.skyrockfm.ui.capture

import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.Point
import android.hardware.Camera
import android.hardware.Camera.CameraInfo
import android.hardware.Camera.PictureCallback
import android.hardware.Camera.Size
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.OrientationEventListener
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintSet
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelSlideListener

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlin.math.roundToInt

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.SFMService
import mobi.zalmerix.skyrockfm.ui.SFMAddMediaActivity
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.SFMServiceBoundActivity
import mobi.zalmerix.skyrockfm.ui.gallery.GalleryMediaLoader
import mobi.zalmerix.skyrockfmbinding.CaptureFragmentBinding

import org.koin.android.ext.android.inject

class CaptureFragment : SFMFragment(false, "", ""), View.OnClickListener, View.OnTouchListener, MediaRecorder.OnInfoListener, PictureCallback, LoaderManager.LoaderCallbacks<Cursor>, PanelSlideListener {

    /**
     * Backing field for the view binding, set in onCreateView and cleared in onDestroyView; the
     * non-null getter below throws outside that window.
     */
    private var _binding: CaptureFragmentBinding? = null
    private val binding: CaptureFragmentBinding
        get() = _binding!!
    /**
     * Created in onViewCreated and cleared in onDestroyView, like the binding.
     */
    private var _adapter: CaptureGalleryAdapter? = null
    private val adapter: CaptureGalleryAdapter
        get() = _adapter!!
    private val captureActivity: CaptureActivity
        get() = activity as CaptureActivity

    /**
     * Holds the "camera_flash_mode" key, whose value is "on" or "off" and reads as "off" when
     * unset.
     */
    val prefs: SharedPreferences by inject()
    /**
     * A single thread, so picture writes run one at a time in the order they are submitted.
     */
    val diskIOExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    private var preview: CapturePreviewView? = null
    private var camera: Camera? = null
    private var isRecording = false
    private var mediaRecorder: MediaRecorder? = null
    private var outputFile: File? = null
    /**
     * Device rotation in degrees, snapped to 0, 90, 180 or 270, or ORIENTATION_UNKNOWN; read when
     * a recording starts.
     */
    private var orientation = 0
    /**
     * Time of the last ACTION_DOWN on the capture button, used to tell a tap (under 200 ms) from a
     * hold.
     */
    private var btnCaptureDownTimestamp: Long = 0
    /**
     * Recorded time in milliseconds, counted by IncrementProgress in 100 ms steps rather than read
     * from the recorder.
     */
    private var duration = 0
    private var orientationEventListener: OrientationEventListener? = null
    /**
     * Blocks a second camera switch until one second after the previous one.
     */
    private var switchPending = false
    /**
     * Ids accepted by listSupportedCameras, in cameraIdList order; currentSupportedCameraIdx
     * points into it.
     */
    private val supportedCameraIds = ArrayList<Int>()
    private var currentSupportedCameraIdx: Int = 0
    private var videoCaptureSize: Size? = null
    private var pictureCaptureSize: Size? = null

    /**
     * Builds supportedCameraIds from camera2 characteristics, keeping only ids made of digits
     * because openCamera passes them as Ints to Camera.open. Every back camera that reports a
     * flash is kept, but only the first front camera, tracked by webcamFound. If nothing qualifies
     * the list stays empty, and openCamera then fails on the index lookup and closes the activity
     * from its catch block.
     */
    private fun listSupportedCameras() {
        val manager = requireContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager
        var webcamFound = false
        for (cameraId in manager.cameraIdList) {
            val chars = manager.getCameraCharacteristics(cameraId)
            App.log("CaptureFragment", cameraId + " =>  front=" + (chars.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT) + ", flash info available=" + chars.get(CameraCharacteristics.FLASH_INFO_AVAILABLE))

            // keep back cameras with a flash and the first front camera
            if (TextUtils.isDigitsOnly(cameraId)) {
                if (chars.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK &&
                        chars.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)!!) {
                    supportedCameraIds.add(cameraId.toInt())
                } else if (chars.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT && !webcamFound) {
                    supportedCameraIds.add(cameraId.toInt())
                    webcamFound = true
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CaptureFragmentBinding.inflate(inflater, container, false)
        // The camera list is built here, before onResume calls openCamera, which indexes into it.
        listSupportedCameras()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.slidingPanel.addPanelSlideListener(this)
        // The device rotation, to the nearest quarter turn, gives the recorded video's orientation hint.
        orientationEventListener = object : OrientationEventListener(requireContext()) {
            override fun onOrientationChanged(o: Int) {
                orientation = if (o == ORIENTATION_UNKNOWN) o else ((o + 45) / 90 * 90) % 360
            }
        }.apply { enable() }

        binding.btnClose.setOnClickListener {
            activity?.finish()
        }
        if (captureActivity.showGallery) {
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            binding.btnExpandCollapse.setOnClickListener {
                if (binding.slidingPanel.panelState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    binding.slidingPanel.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
                } else {
                    binding.slidingPanel.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
                }
            }
        } else {
            binding.slidingPanel.visibility = View.GONE
        }

        // The adapter starts from the cursor property and gets real rows later through swapCursor
        // in onLoadFinished.
        _adapter = CaptureGalleryAdapter(captureActivity, this, cursor)
        binding.recyclerView.adapter = adapter

        binding.btnMusic.setOnClickListener(this)
        binding.btnFlash.setOnClickListener(this)
        // The capture button takes raw touches rather than clicks, so onTouch can time the press.
        binding.btnCapture.setOnTouchListener(this)
        if (captureActivity.videoAllowed) {
            binding.txtHint.text = getString(R.string.press_for_picture_or_hold_for_video)
        } else {
            binding.txtHint.text = getString(R.string.tap_for_picture)
        }
        if (captureActivity.showGallery) {
            binding.btnGallery.setOnClickListener {
                captureActivity.launchGallery(captureActivity.videoAllowed)
            }
        } else {
            binding.btnGallery.visibility = View.GONE
        }
        // Hidden until setCameraParameters finds more than one camera on the device.
        binding.btnSwitchCamera.visibility = View.GONE

        if (captureActivity.showGallery) {
            // Loader id 1 feeds onCreateLoader and onLoadFinished; it is started only when the
            // gallery strip is shown.
            loaderManager.initLoader(1, null, this)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.vDurationProgress.visibility = View.INVISIBLE
        setStreamState()
        // The camera is reopened on every resume because onPause always releases it.
        openCamera()
    }

    /**
     * Maps the stream service state to the music button: stopped shows the off icon, loading shows
     * the spinner instead, and any other state shows the on icon. Nothing changes while service is
     * null.
     */
    private fun setStreamState() {
        service?.let {
            when (it.state) {
                // stopped
                SFMService.STATE_STOPPED -> {
                    binding.btnMusic.setImageResource(R.drawable.music_note_off)
                    binding.btnMusic.visibility = View.VISIBLE
                    binding.prgMusic.visibility = View.INVISIBLE
                }
                // buffering
                SFMService.STATE_LOADING -> {
                    binding.prgMusic.visibility = View.VISIBLE
                    binding.btnMusic.visibility = View.INVISIBLE
                }
                else -> {
                    binding.btnMusic.setImageResource(R.drawable.music_note_on)
                    binding.btnMusic.visibility = View.VISIBLE
                    binding.prgMusic.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun onEventMainThread(event: SFMService.StateChangedEvent) {
        super.onEventMainThread(event)
        setStreamState()
    }

    /**
     * Refreshes the music button once the service connects, since setStreamState does nothing
     * before that.
     */
    fun onEventMainThread(event: SFMServiceBoundActivity.ServiceConnectedEvent) {
        setStreamState()
    }

    /**
     * Opens the selected camera, builds a full-screen CapturePreviewView for it and picks video
     * and picture sizes for the real screen size. Any exception here, including an empty
     * supportedCameraIds, shows a toast and finishes the activity.
     */
    private fun openCamera() {
        try {
            // The chosen id is stored on the activity so that videoOrientationAngle and
            // setCameraParameters read the same camera.
            captureActivity.currentCamera = supportedCameraIds[currentSupportedCameraIdx]
            camera = Camera.open(captureActivity.currentCamera)

            App.log("CaptureFragment", "camera id " + captureActivity.currentCamera)

            val parameters = camera!!.parameters
            // getSupportedVideoSizes returns null when the camera has no separate video sizes, so
            // the preview sizes are used instead.
            val videoSizes = parameters.supportedVideoSizes ?: parameters.supportedPreviewSizes
            val pictureSizes = parameters.supportedPictureSizes
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)

            val screenResolution = Point()

            // getRealSize includes system bar areas, unlike the DisplayMetrics read just above.
            requireActivity().windowManager.defaultDisplay.getRealSize(screenResolution)

            preview = CapturePreviewView(requireActivity().applicationContext, screenResolution.x, screenResolution.y)
            preview!!.id = R.id.previewViewId
            preview!!.setCamera(camera!!)

            // Index 0 puts the preview first in drawing order, behind every other child of the
            // layout.
            binding.clLayout.addView(preview, 0)
            val set = ConstraintSet()
            set.clone(binding.clLayout)
            set.connect(preview!!.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
            set.connect(preview!!.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
            set.connect(preview!!.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            set.connect(preview!!.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            set.applyTo(binding.clLayout)
            videoCaptureSize = CapturePreviewView.getOptimalCaptureSize(requireContext(), videoSizes, screenResolution.x, screenResolution.y, "Video")
            pictureCaptureSize = CapturePreviewView.getOptimalCaptureSize(requireContext(), pictureSizes, screenResolution.x, screenResolution.y, "Picture")

            // Runs after the sizes are set because it applies pictureCaptureSize to the camera.
            setCameraParameters()

            binding.loading.visibility = View.GONE
        } catch (e: Exception) {
            Toast.makeText(activity, R.string.camera_unavailable, Toast.LENGTH_SHORT).show()
            activity?.finish()
        }
    }

    override fun onPause() {
        super.onPause()
        App.log("CaptureFragment", "onPause")
        binding.btnCapture.visibility = View.VISIBLE
        binding.vRecording.visibility = View.INVISIBLE
        // Ends an active recording state without calling stopRecording, so no thumbnail or result
        // is produced for it.
        if (isRecording) {
            isRecording = false
            showControls()
        }
        // The recorder goes first because releaseMediaRecorder calls camera.lock(), which needs
        // the camera that releaseCamera then frees and nulls.
        releaseMediaRecorder()
        releaseCamera()
        // Drops pending progress ticks, delayed recording starts and the switch debounce reset.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Resets and frees the recorder, then relocks the camera so the app can use it again. This
     * needs camera to be non-null whenever a recorder exists.
     */
    private fun releaseMediaRecorder() {
        if (mediaRecorder != null) {
            mediaRecorder!!.reset() // clear recorder configuration
            mediaRecorder!!.release() // release the recorder object
            mediaRecorder = null
            camera!!.lock() // lock camera for later use
        }
    }

    /**
     * Frees the camera and detaches the preview surface callbacks and view, so openCamera can add
     * a fresh preview next time.
     */
    private fun releaseCamera() {
        if (camera != null) {
            camera!!.setPreviewCallback(null)
            camera!!.release() // release the camera for other applications
            if (preview != null) {
                preview!!.holder?.removeCallback(preview)
                (preview!!.parent as ViewGroup).removeView(preview)
            }
            camera = null
        }
    }

    /**
     * Configures a MediaRecorder on the unlocked camera and returns whether prepare() succeeded.
     * The sources are set before setProfile, as MediaRecorder requires. If the 720p profile
     * throws, QUALITY_HIGH is used instead, and a failed setVideoSize is only logged, so the
     * profile's own size stays. On a prepare failure the recorder is released and false is
     * returned.
     */
    private fun prepareVideoRecorder(): Boolean {
        mediaRecorder = MediaRecorder()
        mediaRecorder!!.setCamera(camera)

        mediaRecorder!!.setOrientationHint(videoOrientationAngle)
        mediaRecorder!!.setAudioSource(MediaRecorder.AudioSource.CAMCORDER)
        mediaRecorder!!.setVideoSource(MediaRecorder.VideoSource.CAMERA)
        try {
            mediaRecorder!!.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_720P))
        } catch (ignored: Exception) {
            mediaRecorder!!.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH))
            App.log("CaptureFragment", ignored)
        }
        try {
            mediaRecorder!!.setVideoSize(videoCaptureSize!!.width, videoCaptureSize!!.height)
        } catch (ignored: Exception) {
            App.log("CaptureFragment", ignored)
        }

        // When this limit is reached, onInfo receives MEDIA_RECORDER_INFO_MAX_DURATION_REACHED and
        // stops the recording.
        mediaRecorder!!.setMaxDuration(captureActivity.videoMaxLength)
        mediaRecorder!!.setOnInfoListener(this)
        // The true argument asks the activity for a video file; onPictureTaken passes false.
        outputFile = captureActivity.getOutputMediaFile(true)
        mediaRecorder!!.setOutputFile(outputFile!!.path)
        mediaRecorder!!.setPreviewDisplay(preview!!.holder.surface)

        // preparing mediaRecorder
        try {
            mediaRecorder!!.prepare()
        } catch (e: IllegalStateException) {
            App.log("CaptureActivity", "IllegalStateException preparing MediaRecorder: " + e.message)
            releaseMediaRecorder()
            return false
        } catch (e: IOException) {
            App.log("CaptureActivity", "IOException preparing MediaRecorder: " + e.message)
            releaseMediaRecorder()
            return false
        }

        return true
    }

    /**
     * Rotation for the recorded file, combining the sensor mount angle with the device rotation.
     * For a back sensor at 90 with the device at 90 this gives (90 + 90) % 360 = 180. For a front
     * sensor at 270 with the device at 90 it gives (270 - 90 + 360) % 360 = 180. It returns 0 when
     * the device rotation is unknown.
     */
    private val videoOrientationAngle: Int
        get() {
            if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
                return 0
            }

            val cameraInfo = CameraInfo()
            Camera.getCameraInfo(captureActivity.currentCamera, cameraInfo)

            return if (cameraInfo.facing == CameraInfo.CAMERA_FACING_FRONT) {
                (cameraInfo.orientation - orientation + 360) % 360
            } else {
                (cameraInfo.orientation + orientation) % 360
            }
        }

    /**
     * Shared click handler. The capture branch toggles recording, flash flips the stored
     * preference and reapplies it, music toggles the stream, and switch cycles cameras.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnCapture -> {
                if (captureActivity.videoAllowed) {
                    if (isRecording) {
                        // stop recording and release camera
                        stopRecording()
                    } else {
                        startRecording()
                    }
                }
            }
            R.id.btnFlash -> {
                val flashMode = prefs.getString("camera_flash_mode", "off")!!
                if (flashMode == "on") {
                    prefs.edit().putString("camera_flash_mode", "off").apply()
                } else {
                    prefs.edit().putString("camera_flash_mode", "on").apply()
                }

                // Reapplies the new preference and swaps the flash icon.
                setCameraParameters()
            }
            R.id.btnMusic -> {
                service?.let {
                    if (it.state != SFMService.STATE_STOPPED) {
                        it.stop()
                    } else {
                        it.play()
                    }
                }
            }
            R.id.btnSwitchCamera -> {
                if (!switchPending) {
                    switchPending = true
                    binding.loading.visibility = View.VISIBLE
                    preview?.visibility = View.GONE
                    // Cycles through supportedCameraIds: with two ids, index 1 wraps to 0.
                    currentSupportedCameraIdx = (currentSupportedCameraIdx + 1) % supportedCameraIds.size
                    releaseCamera()
                    preview?.visibility = View.VISIBLE
                    openCamera()
                    // The one-second delay keeps quick repeated taps from reopening the camera
                    // again.
                    handler.postDelayed({ switchPending = false }, 1000)
                }
            }
        }
    }

    /**
     * Sets the camera orientation, continuous video focus when available and the flash mode from
     * preferences, then commits everything in one parameters write. The flash button is shown only
     * if FLASH_MODE_ON is supported. With the preference "off" it also needs FLASH_MODE_OFF;
     * otherwise the button and the mode are left as they were.
     */
    private fun setCameraParameters() {
        setCameraOrientation(captureActivity.currentCamera, camera!!)

        val parameters = camera!!.parameters
        if (parameters.supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO
        }
        val supportedFlashModes = parameters.supportedFlashModes
        if (supportedFlashModes != null && supportedFlashModes.size != 0) {
            if (supportedFlashModes.contains(Camera.Parameters.FLASH_MODE_ON)) {
                val flashMode = prefs.getString("camera_flash_mode", "off")!!
                if (flashMode == "on") {
                    parameters.flashMode = Camera.Parameters.FLASH_MODE_ON
                    binding.btnFlash.setImageResource(R.drawable.flash_on)
                    binding.btnFlash.visibility = View.VISIBLE
                } else if (supportedFlashModes.contains(Camera.Parameters.FLASH_MODE_OFF)) {
                    parameters.flashMode = Camera.Parameters.FLASH_MODE_OFF
                    binding.btnFlash.setImageResource(R.drawable.flash_off)
                    binding.btnFlash.visibility = View.VISIBLE
                }
            } else {
                binding.btnFlash.visibility = View.GONE
            }
        } else {
            binding.btnFlash.visibility = View.GONE
        }

        // Counts every camera the device reports, not only supportedCameraIds.
        if (Camera.getNumberOfCameras() > 1) {
            binding.btnSwitchCamera.visibility = View.VISIBLE
            binding.btnSwitchCamera.setOnClickListener(this)
        }

        if (pictureCaptureSize != null) {
            parameters.setPictureSize(pictureCaptureSize!!.width, pictureCaptureSize!!.height)
        }
        camera!!.parameters = parameters
    }

    /**
     * Hides the controls, turns the flash into a torch when the preference is "on" and TORCH is
     * supported, and then starts recording. The camera must be unlocked before
     * prepareVideoRecorder hands it to MediaRecorder. If preparing fails, the controls, camera
     * parameters and capture button are restored and an error toast is shown.
     */
    private fun startRecording() {
        hideControls()
        binding.btnCapture.visibility = View.INVISIBLE

        binding.vRecording.visibility = View.VISIBLE
        val parameters = camera!!.parameters
        val supportedFlashModes = parameters.supportedFlashModes
        if (supportedFlashModes != null && supportedFlashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
            val flashMode = prefs.getString("camera_flash_mode", "off")!!
            if (flashMode == "on") {
                parameters.flashMode = Camera.Parameters.FLASH_MODE_TORCH
                camera!!.parameters = parameters
            }
        }

        // Clears any earlier result, so the activity holds no file until this recording is saved.
        captureActivity.setFile(null)
        camera!!.unlock()
        if (prepareVideoRecorder()) {
            val set = ConstraintSet()
            set.clone(binding.clLayout)
            // The progress bar starts 1 px wide and IncrementProgress then widens it.
            set.constrainWidth(binding.vDurationProgress.id, 1)
            set.applyTo(binding.clLayout)
            binding.vDurationProgress.visibility = View.VISIBLE
            duration = 0
            val maxLengthMs = captureActivity.videoMaxLength.toFloat()
            // Ticks begin 100 ms after start, each adding 100 to duration.
            handler.postDelayed(IncrementProgress(maxLengthMs), 100)
            mediaRecorder!!.start()
            isRecording = true
        } else {
            releaseMediaRecorder()
            showControls()
            setCameraParameters()
            binding.btnCapture.visibility = View.VISIBLE
            binding.vRecording.visibility = View.INVISIBLE

            Toast.makeText(activity, R.string.error_video_capture, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Undoes hideControls; every control becomes visible, including ones that openCamera or
     * setCameraParameters had set to GONE.
     */
    private fun showControls() {
        binding.btnClose.visibility = View.VISIBLE
        binding.btnCloseInside.visibility = View.VISIBLE
        binding.slidingPanel.visibility = View.VISIBLE
        binding.txtHint.visibility = View.VISIBLE
        binding.btnFlash.visibility = View.VISIBLE
        binding.btnMusic.visibility = View.VISIBLE
        binding.btnSwitchCamera.visibility = View.VISIBLE
        binding.btnGallery.visibility = View.VISIBLE
    }

    private fun hideControls() {
        binding.btnClose.visibility = View.GONE
        binding.btnCloseInside.visibility = View.GONE
        binding.slidingPanel.visibility = View.GONE
        binding.txtHint.visibility = View.GONE
        binding.btnFlash.visibility = View.GONE
        binding.btnMusic.visibility = View.GONE
        binding.btnSwitchCamera.visibility = View.GONE
        binding.btnGallery.visibility = View.GONE
    }

    /**
     * Stops an active recording and either throws it away or hands it on. Recordings with a
     * duration under 1500 ms, meaning fewer than 15 progress ticks, are deleted and the screen is
     * reset for another try. Longer ones stop the preview, build a thumbnail on a background
     * thread and then, back on the handler, give the file to the activity for transcoding and
     * preview.
     */
    private fun stopRecording() {
        // if we are not recording
        if (!isRecording) {
            // do nothing
            return
        }
        handler.removeCallbacksAndMessages(null)

        // stop recording and release camera
        isRecording = false
        binding.vRecording.visibility = View.INVISIBLE
        binding.btnCapture.visibility = View.VISIBLE
        // Replaces the capture touch handling with one that consumes nothing; only the too-short
        // branch below restores onTouch.
        binding.btnCapture.setOnTouchListener { _, _ -> false }
        try {
            val parameters = camera!!.parameters
            // Brings the flash back from torch to the stored "on" or "off" value, which match the
            // Camera.Parameters flash constants.
            parameters.flashMode = prefs.getString("camera_flash_mode", "off")
            camera!!.parameters = parameters
            // Exceptions are swallowed here; MediaRecorder.stop() throws when no valid data was
            // recorded.
            mediaRecorder!!.stop() // stop the recording
        } catch (e: Exception) {
        }
        releaseMediaRecorder() // release the MediaRecorder object
        camera!!.lock() // take camera access back from MediaRecorder

        if (duration < 1500) {
            // Too short, don't save
            showControls()
            setCameraParameters()
            val toast = Toast.makeText(activity, R.string.error_video_too_short, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            duration = 0
            btnCaptureDownTimestamp = 0
            binding.vDurationProgress.visibility = View.INVISIBLE
            binding.btnCapture.setOnTouchListener(this)
            outputFile!!.delete()
        } else {
            camera!!.stopPreview()
            Thread {
                // The thumbnail name is the video file name without its ".mp4" suffix.
                SFMAddMediaActivity.createVideoThumbnail(requireContext(), outputFile!!, outputFile!!.name.removeSuffix(".mp4"))
                handler.post {
                    captureActivity.setFile(outputFile)
                    captureActivity.transcodeAndPreviewVideo(Uri.fromFile(outputFile))
                }
            }.start()
        }
    }

    /**
     * A press posts startRecording 200 ms ahead when video is allowed. A release that comes before
     * 200 ms clears the handler queue, which cancels that pending start, and takes a picture. A
     * release during recording stops it. A release after 200 ms with no recording running does
     * nothing. Every event is consumed.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            btnCaptureDownTimestamp = System.currentTimeMillis()
            // capture at ACTION_UP only if duration less than 200ms
            if (captureActivity.videoAllowed) {
                handler.postDelayed({ startRecording() }, 200)
            }
        } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            if (isRecording) {
                stopRecording()
            } else {
                if (System.currentTimeMillis() - btnCaptureDownTimestamp < 200L) {
                    handler.removeCallbacksAndMessages(null)
                    takePicture()
                }
            }
        }
        return true
    }

    private fun takePicture() {
        // safeToTakePicture is cleared after each shot, so a second tap before the preview sets it
        // again is ignored.
        if (camera == null || preview == null || !preview!!.safeToTakePicture) {
            return
        }
        hideControls()
        // Only the JPEG callback is given, which is this fragment's onPictureTaken.
        camera!!.takePicture(null, null, this)
        preview?.safeToTakePicture = false
    }

    override fun onInfo(mr: MediaRecorder, what: Int, extra: Int) {
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
            stopRecording()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onPictureTaken(data: ByteArray?, camera: Camera?) {
        // The output file is taken before the null check, so a null image still replaces
        // outputFile.
        outputFile = captureActivity.getOutputMediaFile(false)
        if (data == null) {
            return
        }

        binding.loading.visibility = View.VISIBLE

        // The bytes are written off the main thread. Write errors are only printed, and the result
        // is still handed to the activity afterwards.
        diskIOExecutor.execute {
            try {
                val fos = FileOutputStream(outputFile)
                fos.write(data)
                fos.close()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            handler.post {
                binding.loading.visibility = View.GONE
                captureActivity.setFile(outputFile)
                // Either opens the picture preview or returns the file to the caller at once.
                if (captureActivity.showPicturePreview) {
                    captureActivity.setFragment(PicturePreviewFragment.newInstance(Uri.fromFile(outputFile), false, 0), true)
                } else {
                    captureActivity.finishWithResult(Uri.fromFile(outputFile), false, false, false)
                }
            }
        }
    }

    /**
     * Sets the rotation written into pictures and the rotation of the on-screen preview from the
     * sensor angle and the display rotation. With the display at ROTATION_90 and a back sensor at
     * 90, both become (90 - 90 + 360) % 360 = 0. For a front sensor at 270, the picture rotation
     * is (270 - 90 + 360) % 360 = 180. The preview is (360 - (270 + 90) % 360) % 360 = 0, which
     * also undoes the front camera's mirroring.
     */
    private fun setCameraOrientation(cameraId: Int, camera: Camera) {
        val info = CameraInfo()
        Camera.getCameraInfo(cameraId, info)
        val rotation = requireActivity().windowManager.defaultDisplay
                .rotation
        var degrees = 0
        when (rotation) {
            Surface.ROTATION_0 -> degrees = 0
            Surface.ROTATION_90 -> degrees = 90
            Surface.ROTATION_180 -> degrees = 180
            Surface.ROTATION_270 -> degrees = 270
        }
        val parameters = camera.parameters
        parameters.setRotation((info.orientation - degrees + 360) % 360)
        camera.parameters = parameters
        val result: Int
        result = if (info.facing == CameraInfo.CAMERA_FACING_FRONT) {
            (360 - (info.orientation + degrees) % 360) % 360
        } else {
            (info.orientation - degrees + 360) % 360
        }
        camera.setDisplayOrientation(result)
    }

    override fun onCreateLoader(id: Int, bundle: Bundle?): Loader<Cursor> {
        // The videoAllowed flag is passed to the loader along with the context.
        return GalleryMediaLoader.newInstance(requireContext(), captureActivity.videoAllowed)
    }

    override fun onLoadFinished(loader: Loader<Cursor>, cursor: Cursor?) {
        if (cursor == null) {
            return
        }

        // The cursor is moved to its first row before the adapter receives it.
        cursor.moveToFirst()
        adapter.swapCursor(cursor)
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {}

    /**
     * Each run adds 100 ms and widens the progress bar to duration / maxLengthMs of the screen
     * width. For example, 3000 of 15000 ms on a 1080 px screen gives 216 px. It schedules the next
     * tick only while recording continues and the limit has not been reached.
     */
    private inner class IncrementProgress(private val maxLengthMs: Float) : Runnable {
        override fun run() {
            duration += 100

            val set = ConstraintSet()
            set.clone(binding.clLayout)

            val px = (duration / maxLengthMs * resources.displayMetrics.widthPixels).roundToInt()
            set.constrainWidth(binding.vDurationProgress.id, px)
            set.applyTo(binding.clLayout)
            binding.vDurationProgress.visibility = View.VISIBLE
            if (duration < maxLengthMs && isRecording) {
                handler.postDelayed(IncrementProgress(maxLengthMs), 100)
            }
        }
    }

    override fun onPanelSlide(panel: View?, slideOffset: Float) {
    }

    override fun onPanelStateChanged(panel: View?, previousState: SlidingUpPanelLayout.PanelState?, newState: SlidingUpPanelLayout.PanelState?) {
        // The expand button points one way while the panel is dragging or expanded, and turns 180
        // degrees when collapsed.
        if (newState === SlidingUpPanelLayout.PanelState.DRAGGING) {
            binding.btnExpandCollapse.rotation = 0f
        } else if (newState === SlidingUpPanelLayout.PanelState.EXPANDED) {
            binding.btnExpandCollapse.rotation = 0f
        } else if (newState === SlidingUpPanelLayout.PanelState.COLLAPSED) {
            binding.btnExpandCollapse.rotation = 180f
        }
    }

    /**
     * Passed to the adapter in onViewCreated; loader results reach the adapter through swapCursor,
     * not through this property.
     */
    var cursor: Cursor? = null

    /**
     * Called by the gallery adapter. Videos go to transcoding, and pictures go to preview with
     * their orientation or are returned directly, depending on showPicturePreview.
     */
    fun onGalleryItemClick(contentUri: Uri, isVideo: Boolean, orientation: Int) {
        if (isVideo) {
            captureActivity.transcodeAndPreviewVideo(contentUri)
        } else {
            if (captureActivity.showPicturePreview) {
                captureActivity.setFragment(PicturePreviewFragment.newInstance(contentUri, true, orientation), true)
            } else {
                captureActivity.finishWithResult(contentUri, false, true, false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops orientation callbacks once the view is gone. Any exception from disable is
        // ignored.
        if (orientationEventListener != null) {
            try {
                orientationEventListener!!.disable()
            } catch (ignored: Exception) {
            }
        }
        _adapter = null
        // After this, the binding getter throws until onCreateView runs again.
        _binding = null
    }
}
