/*
 * Turns press, move and release on the record button into calls on the fragment's view model. A
 * press posts a delayed Runnable that starts the recording. Release or cancel then either cancels
 * it, when the press was shorter than the minimum, or stops it if record mode is on. While
 * recording, horizontal drags are mirrored into recordButtonTranslationX, and a drag past the
 * button's width to the left cancels. The press position and time are kept between the events of
 * one gesture.
 */
package mobi.zalmerix.skyrockfm.ui.studiomessage

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import mobi.zalmerix.skyrockfm.ui.SFMFragment

/**
 * Hold-to-record on the studio message's record button: a press of at least
 * MIN_PRESS_FOR_RECORD_MS starts the recording, the release stops it, a quicker tap cancels it and
 * so does a drag to the left by more than the button's width. The microphone permission is asked
 * on the first press.
 */
class RecordTouchListener(private val fragment: StudioMessageFragment) : View.OnTouchListener {
    /**
     * Raw screen coordinates of the press, so drags are measured independently of the button's own
     * translation.
     */
    private var originX = 0f
    private var originY = 0f

    private var btnCaptureDownTimestamp = 0L

    private val startRecording = Runnable {
        fragment.viewModel.startRecording()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val viewModel = fragment.viewModel
        if (event.action == MotionEvent.ACTION_DOWN) {
            originX = event.rawX
            originY = event.rawY

            btnCaptureDownTimestamp = System.currentTimeMillis()

            if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                // Returning false drops the rest of the gesture while the permission is asked.
                fragment.requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), SFMFragment.PERMISSION_REQUEST_RECORD_AUDIO)
                return false
            } else {
                fragment.scaleRecordButton()
                // A release before MIN_PRESS_FOR_RECORD_MS removes this callback, so a quick tap
                // never starts a recording.
                v.postDelayed(startRecording, MIN_PRESS_FOR_RECORD_MS)
            }
        } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            v.removeCallbacks(startRecording)

            // With MIN_PRESS_FOR_RECORD_MS at 100, a release 60 ms after the press cancels, while
            // one at 300 ms stops the recording if record mode is on.
            if (System.currentTimeMillis() - btnCaptureDownTimestamp < MIN_PRESS_FOR_RECORD_MS) {
                viewModel.cancelRecording()
            } else if (viewModel.recordMode.value == true) {
                viewModel.stopRecording()
            }

            fragment.btnRecordAnimator?.cancel()
            fragment.unscaleRecordButton()
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            if (viewModel.recordMode.value == true) {
                val newTranslation = event.rawX - originX
                // The threshold is the negative width: for a 120 px wide button, a drag that puts
                // translationX below -120 cancels.
                val mustCancelTranslationX = -fragment.btnRecord.measuredWidth

                // The button can only be dragged to the left of where the press began.
                val translationX = if (newTranslation > 0) 0f else newTranslation

                if (translationX < mustCancelTranslationX) {
                    viewModel.cancelRecording()
                    fragment.btnRecordAnimator?.cancel()
                    fragment.unscaleRecordButton()
                    return false
                } else {
                    viewModel.recordButtonTranslationX.value = translationX
                }
            }
        }

        // Returning true claims the gesture, so the view keeps receiving its move and up events.
        return true
    }

    companion object {
        private const val MIN_PRESS_FOR_RECORD_MS = 100L
    }
}
