/*
 * Runs a hold-to-record screen that records an audio message for one webradio and ties the view
 * model's LiveData to the views. Pressing the record button scales it up and, after a short hold,
 * asks the view model to start recording; releasing stops or cancels, and dragging left past the
 * button's width cancels. When record mode turns on, the bound service's live stream is stopped
 * and remembered in wasPlayingRadio, and resumeLiveStreamIfNeeded restarts it on pause, on finish
 * or when initMode becomes true. The microphone permission is requested on the first press, and a
 * refusal opens a dialog that leads to the app's settings page.
 */
package mobi.zalmerix.skyrockfm.ui.studiomessage

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import org.koin.androidx.viewmodel.ext.android.viewModel

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.SFMService
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.SFMServiceBoundActivity
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfm.view.LockableScrollView
import mobi.zalmerix.skyrockfmbinding.SponsoredStudioMessageFragmentBinding

class SponsoredStudioMessageFragment : SFMFragment(false, "", "") {
    companion object {
        /**
         * Hold time in milliseconds before recording starts; a release sooner than this cancels
         * instead of stopping.
         */
        private const val MIN_PRESS_FOR_RECORD_MS: Long = 100

        /**
         * The id is stored under "webradio_id", which onCreateView reads with !!, so a fragment
         * built without these arguments throws there.
         */
        fun newInstance(webradioId: String): SponsoredStudioMessageFragment {
            val myFragment = SponsoredStudioMessageFragment()

            val args = Bundle()
            args.putString("webradio_id", webradioId)

            myFragment.arguments = args

            return myFragment
        }
    }

    val viewModel by viewModel<SponsoredStudioMessageViewModel>()
    private var currentToast: Toast? = null

    private lateinit var viewBinding: SponsoredStudioMessageFragmentBinding

    private lateinit var btnPlayPause: AppCompatImageView
    private lateinit var btnRecord: View
    private lateinit var imgMicro: View
    private lateinit var recordInfoView: View

    /**
     * Set only when entering record mode stopped a playing stream; it stays set until play()
     * actually runs.
     */
    private var wasPlayingRadio = false

    /**
     * Kept so a new press or a release can cancel a scale animation still in progress.
     */
    private var btnRecordAnimator: ViewPropertyAnimator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setContentView(inflater, R.layout.sponsored_studio_message_fragment, container)
        viewBinding = SponsoredStudioMessageFragmentBinding.bind(mLayout.rootView).apply {
            vModel = viewModel
        }
        viewBinding.lifecycleOwner = this

        viewModel.finishFragment.observe(viewLifecycleOwner, Observer {
            resumeLiveStreamIfNeeded()
            parentFragmentManager.popBackStack()
        })

        btnPlayPause = mLayout.findViewById<AppCompatImageView>(R.id.btnPlayPause)

        btnRecord = mLayout.findViewById<View>(R.id.btnRecord)
        imgMicro = mLayout.findViewById<View>(R.id.imgMicro)
        recordInfoView = mLayout.findViewById<View>(R.id.vRecordingInfo)

        btnRecord.setOnTouchListener(recordTouchListener)

        viewModel.toastMessage.observe(viewLifecycleOwner, Observer {
            currentToast?.cancel()
            currentToast = Toast.makeText(context, it, Toast.LENGTH_SHORT)
            currentToast?.show()
        })

        // Scrolling is locked while recording so drags on the button don't move the page.
        viewModel.recordMode.observe(viewLifecycleOwner, Observer {
            if (it) {
                currentToast?.cancel()
            }

            val scrollView = mLayout.findViewById<LockableScrollView>(R.id.scrollView)
            scrollView.setScrollingEnabled(!it)

            if (it && activity != null) {
                if ((activity as SFMServiceBoundActivity).service != null) {
                    // state 2: the live stream is currently playing
                    wasPlayingRadio = (activity as SFMServiceBoundActivity).service.state == SFMService.STATE_PLAYING
                    (activity as SFMServiceBoundActivity).service.stop()
                }
            }
        })

        viewModel.initMode.observe(viewLifecycleOwner, Observer {
            if (it) {
                resumeLiveStreamIfNeeded()
            }
        })

        viewModel.playerPlaying.observe(viewLifecycleOwner, Observer {
            if(it) btnPlayPause.setImageResource(R.drawable.pause_mentos)
                else btnPlayPause.setImageResource(R.drawable.play_mentos)
        })

        // Starts invisible so the reveal in revealRecordInfosView has something to uncover.
        recordInfoView.visibility = View.INVISIBLE
        viewModel.recordMode.observe(viewLifecycleOwner, Observer {
            if (it) {
                revealRecordInfosView()
            } else {
                hideRecordsInfosView()
                unscaleRecordButton()
            }
        })

        viewModel.errorMessage.observe(viewLifecycleOwner, Observer<String> {
            val alert = SFMChoiceAlertDialog.newInstance("", it, getString(R.string.ok), "", DialogInterface.OnClickListener { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
            }, null, "", null)
            SFMActivity.showDialog(activity, alert, "error")
        })

        val handler = Handler()
        // Handler() binds to the calling thread's looper, here the main thread.
        viewModel.init(handler, arguments?.getString("webradio_id")!!)

        return mLayout
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen mid-recording still gives the stream back.
        resumeLiveStreamIfNeeded()
    }

    /**
     * If the service is null the flag stays true, so a later call from onPause, finish or initMode
     * can retry; clearing it after play() stops these callers from restarting the stream twice.
     */
    private fun resumeLiveStreamIfNeeded() {
        if (wasPlayingRadio && activity != null) {
            if ((activity as SFMServiceBoundActivity).service != null) {
                (activity as SFMServiceBoundActivity).service.play()
                wasPlayingRadio = false
            }
        }
    }

    private val recordTouchListener = object : View.OnTouchListener {
        // Raw screen coordinates are used so the measured drag isn't skewed by the button's own
        // translation.
        private var originX = 0f
        private var originY = 0f

        private var btnCaptureDownTimestamp = 0L


        override fun onTouch(v: View, event: MotionEvent): Boolean {
            App.log("SponsoredStudioMessage", event.toString())

            if (event.action == MotionEvent.ACTION_DOWN) {

                originX = event.rawX
                originY = event.rawY

                // Example: press at t=1000 and release at t=1060 gives 60 < 100, so
                // cancelRecording; a release at t=1250 while recording calls stopRecording.
                btnCaptureDownTimestamp = System.currentTimeMillis()

                if (ContextCompat.checkSelfPermission(activity!!, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    //a permission is missing
                    requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 5467)
                    // Returning false leaves the gesture unconsumed, so no MOVE or UP events
                    // follow for this press.
                    return false
                } else {
                    scaleRecordButton()
                    // Removed again on UP or CANCEL, so a tap shorter than the delay never starts
                    // recording.
                    v.postDelayed(startRecording, MIN_PRESS_FOR_RECORD_MS)
                }
            } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                v.removeCallbacks(startRecording)

                if (System.currentTimeMillis() - btnCaptureDownTimestamp < MIN_PRESS_FOR_RECORD_MS) {
                    viewModel.cancelRecording()
                } else if (viewModel.recordMode.value == true) {
                    viewModel.stopRecording()
                }

                // Only the animation is cancelled here; the scale snaps back to 1 in
                // unscaleRecordButton once recordMode turns false.
                btnRecordAnimator?.cancel()
            } else if (event.action == MotionEvent.ACTION_MOVE) {
                // The !! throws if recordMode has no value yet.
                if (viewModel.recordMode.value!!) {
                    // Example: button width 120 and origin 500. A finger at 350 gives -150 < -120,
                    // so recording is cancelled; at 420 it gives -80, which is stored. Any
                    // rightward drag is clamped to 0.
                    val newTranslation = event.rawX - originX
                    val mustCancelTranslationX = -btnRecord.measuredWidth

                    val translationX = if (newTranslation > 0) 0f else newTranslation

                    if (translationX < mustCancelTranslationX) {
                        viewModel.cancelRecording()
                        // Returning false after cancelling stops further handling of this gesture.
                        return false
                    } else {
                        viewModel.recordButtonTranslationX.value = translationX
                    }
                }
            }

            return true
        }

        // A single instance, so removeCallbacks can match the exact Runnable posted on press.
        private val startRecording = Runnable {
            viewModel.startRecording()
        }
    }

    /**
     * The circle grows from the right edge at mid-height, and its radius reaches the far left
     * corners. Example: 300x100 gives centre (300,50) and radius hypot(300,50) ≈ 304.
     */
    private fun revealRecordInfosView() {
        val width = recordInfoView.width
        val height = recordInfoView.height / 2
        val hypotenuse = Math.hypot(width.toDouble(), height.toDouble()).toFloat()
        val oa = ViewAnimationUtils.createCircularReveal(recordInfoView, width, height, 0f, hypotenuse)
        oa.duration = 200
        // Made visible before start so the animated clip shows.
        recordInfoView.visibility = View.VISIBLE
        oa.start()
    }

    private fun scaleRecordButton() {
        btnRecordAnimator?.cancel()
        // Scales to 1.5x over 100 ms, the same as the hold delay before recording.
        btnRecordAnimator = btnRecord.animate().scaleX(1.5f).scaleY(1.5f).setDuration(100)
        btnRecordAnimator?.start()
    }

    private fun unscaleRecordButton() {
        // Set directly rather than animated, so the button snaps back to full size.
        btnRecord.scaleX = 1f
        btnRecord.scaleY = 1f
    }

    private fun hideRecordsInfosView() {
        recordInfoView.visibility = View.INVISIBLE
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Any other request code, an empty result (an interrupted request) or a denial all lead to
        // the settings dialog.
        if (requestCode != 5467 || grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            val dialog = SFMChoiceAlertDialog.newInstance(
                app.getString(R.string.acces_micro_refuse),
                app.getString(R.string.activate_micro_permission),
                app.getString(R.string.settings),
                getString(R.string.cancel),
                DialogInterface.OnClickListener { _, _ ->
                    val packageURI = Uri.parse("package:${app.packageName}")
                    // Opens this package's app-details settings page, where the user can grant the
                    // microphone permission; NEW_TASK launches it as a separate task.
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI)
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                },
                DialogInterface.OnClickListener { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }, "", null
            )

            showDialog(dialog, "permission_error")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tells the view model the fragment is being destroyed; view-bound observers already stop
        // with viewLifecycleOwner.
        viewModel.onDestroyFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
