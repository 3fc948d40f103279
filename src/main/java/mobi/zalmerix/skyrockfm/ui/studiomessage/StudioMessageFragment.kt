/*
 * Builds the studio message screen on a view model taken from the hosting StudioMessageActivity,
 * binding layout views and observing its LiveData to swap icons, colours and text. When record
 * mode turns on, it notes whether the bound service was in STATE_PLAYING and stops it.
 * resumeLiveStreamIfNeeded then restarts playback once, on pause, on finish or when init mode
 * returns. Touches on the record button go to a RecordTouchListener, which drives
 * scaleRecordButton and unscaleRecordButton. A microphone permission result either shows a
 * one-time audio advice dialog or offers the app's settings screen.
 */
package mobi.zalmerix.skyrockfm.ui.studiomessage

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView

import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.SFMService
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.SFMServiceBoundActivity
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfmbinding.StudioMessageFragmentBinding

class StudioMessageFragment : SFMFragment(false, "", "") {

    /**
     * Casts the activity on every access, so reading this while detached or under another activity
     * type throws instead of returning null.
     */
    val viewModel: StudioMessageViewModel
        get() = (activity as StudioMessageActivity).viewModel

    private var _binding: StudioMessageFragmentBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView, because _binding is cleared in
     * onDestroyView and any later access throws.
     */
    private val binding get() = _binding!!

    /**
     * Kept so scaleRecordButton can cancel a scale-up that is still running before it starts the
     * next one.
     */
    internal var btnRecordAnimator: ViewPropertyAnimator? = null
    /**
     * Set only when record mode starts while the service is playing, and reset after play(), so
     * the stream is resumed at most once per recording.
     */
    private var wasPlayingRadio = false

    private lateinit var btnPlayPause: AppCompatImageView
    internal lateinit var btnRecord: AppCompatImageView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = StudioMessageFragmentBinding.inflate(inflater, container, false)
        binding.vModel = viewModel
        // Lets binding expressions that read vModel LiveData update with the view's lifecycle
        // rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.finishActivity.observe(viewLifecycleOwner) {
            resumeLiveStreamIfNeeded()
        }

        btnPlayPause = binding.btnPlayPause
        btnRecord = binding.imgStartRecord
        // recordTouchListener is a field initializer, so it already exists when this line runs.
        btnRecord.setOnTouchListener(recordTouchListener)

        // Long press on the title lets the audio advice be shown again
        binding.txtTitle.setOnLongClickListener {
            viewModel.prefs.edit().remove("studio_message_audio_advice_shown")
                .apply()
            false
        }

        viewModel.initMode.observe(viewLifecycleOwner) { initMode ->
            if (initMode)
                resumeLiveStreamIfNeeded()
        }

        viewModel.recordMode.observe(viewLifecycleOwner) { recordMode ->
            if (recordMode) {
                // Reads state and stops the service only when a bound service exists; otherwise
                // wasPlayingRadio keeps its previous value.
                if (activity != null && (activity as SFMServiceBoundActivity).service != null) {
                    // State 2 means the radio is currently playing
                    wasPlayingRadio =
                        (activity as SFMServiceBoundActivity).service!!.state == SFMService.STATE_PLAYING
                    (activity as SFMServiceBoundActivity).service?.stop()
                }
            }
        }

        viewModel.playerPlaying.observe(viewLifecycleOwner) { playing ->
            if (playing) {
                btnPlayPause.setImageResource(R.drawable.pause_studio_message)
            } else {
                btnPlayPause.setImageResource(R.drawable.play_studio_message)
            }
        }

        viewModel.city.observe(viewLifecycleOwner) { city ->
            viewModel.saveCity()
            val iconOn: Int
            val iconOff: Int
            if (viewModel.webradioId == "plm") {
                iconOn = R.drawable.geoloc_plm_on
                iconOff = R.drawable.geoloc_plm_off
            } else {
                iconOn = R.drawable.geoloc_on
                iconOff = R.drawable.geoloc_off
            }
            // Both null and "" count as no city and show the off icon of the chosen pair.
            if (city.isNullOrEmpty()) {
                binding.imgGeoloc.setImageResource(iconOff)
            } else {
                binding.imgGeoloc.setImageResource(iconOn)
            }
        }

        // When the emitted value is true, the alternate text colours and input backgrounds are
        // applied; otherwise the defaults are restored.
        viewModel.showMetas.observe(viewLifecycleOwner) { isPlm ->
            var textColor = app.resources.getColor(R.color.studio_message_text_color)
            var hintColor = app.resources.getColor(R.color.studio_message_hint_color)

            if (isPlm) {
                textColor = app.resources.getColor(R.color.studio_message_plm_text_color)
                hintColor = app.resources.getColor(R.color.studio_message_plm_hint_color)
                binding.llGeoloc.setBackgroundResource(R.drawable.studio_message_plm_input_background)
                binding.llMetas.setBackgroundResource(R.drawable.studio_message_plm_input_background)
            } else {
                binding.llGeoloc.setBackgroundResource(R.drawable.studio_message_input_background)
                binding.llMetas.setBackgroundResource(R.drawable.studio_message_input_background)
            }

            binding.edtCity.setTextColor(textColor)
            binding.edtCity.setHintTextColor(hintColor)
            binding.edtMetas.setTextColor(textColor)
            binding.edtMetas.setHintTextColor(hintColor)
        }

        viewModel.metas.observe(viewLifecycleOwner) { metas ->
            viewModel.saveMetas()
            if (metas.isNullOrEmpty()) {
                binding.imgGrade.setImageResource(R.drawable.grade_plm_off)
            } else {
                binding.imgGrade.setImageResource(R.drawable.grade_plm_on)
            }
        }

        // Only "plm" changes the theme; any other id, or a missing argument, keeps the layout
        // defaults, and the same value is passed to init.
        val webradioId = arguments?.getString("webradio_id", null)
        if (webradioId != null) {
            when (webradioId) {
                "plm" -> {
                    binding.clRoot.setBackgroundColor(resources.getColor(R.color.studio_message_plm_background))
                    binding.clTextMessageMode.setBackgroundColor(resources.getColor(R.color.studio_message_plm_background))
                    binding.imgStudioTeasing.setImageResource(R.drawable.studio_message_plm)
                    binding.txtTeasing.setText(R.string.send_your_message_we_receive_it_plm)
                }
            }
        }

        // Handler() binds to the looper of the calling thread, which is the main thread inside
        // onCreateView.
        viewModel.init(Handler(), webradioId)

        with(binding.editText) {
            // Posting defers focus and the keyboard until the view is attached; any exception from
            // the input service is swallowed so the screen still opens.
            post {
                requestFocus()
                try {
                    val mgr = requireActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    mgr.showSoftInput(binding.editText, InputMethodManager.SHOW_FORCED);
                } catch (_: Exception) {
                }
            }
        }

        viewModel.textMessage.observe(viewLifecycleOwner) { text ->
            if (text != null && text.length == app.resources.getInteger(R.integer.studio_message_max_length))
                Toast.makeText(
                    app,
                    getString(R.string.input_max_length_reached),
                    Toast.LENGTH_SHORT
                ).show()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        setNavbarItemActive("home")

        // Clearing focus before requesting it re-triggers focus even if the field already held it.
        binding.editText.apply {
            clearFocus()
            requestFocus()
        }

        (activity as SFMActivity).openKeyboard()
    }

    override fun onPause() {
        super.onPause()

        // Also called from the finishActivity and initMode observers.
        resumeLiveStreamIfNeeded()

        (activity as SFMActivity).closeKeyboard()
    }

    private fun resumeLiveStreamIfNeeded() {
        if (wasPlayingRadio &&
            activity != null &&
            (activity as SFMServiceBoundActivity).service != null
        ) {
            (activity as SFMServiceBoundActivity).service?.play()
            wasPlayingRadio = false
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // An empty result, as when the request is cancelled, counts as denied.
        val permissionGranted =
            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        // A denial, or any other request code, falls into the settings dialog branch below. The
        // advice dialog shows only on the first grant because the flag is stored before it is
        // shown.
        if (requestCode == 5467 && permissionGranted) {
            if (!viewModel.prefs.getBoolean(
                    "studio_message_audio_advice_shown",
                    false
                )
            ) {
                viewModel.prefs.edit()
                    .putBoolean("studio_message_audio_advice_shown", true)
                    .apply()
                val message =
                    app.getString(R.string.studio_message_audio_indications)
                showDialog(
                    StudioMessageDialog.getInstance(message),
                    "audio_advice"
                )
            }
        } else {
            showDialog(
                SFMChoiceAlertDialog.newInstance(
                    app.getString(R.string.acces_micro_refuse),
                    app.getString(R.string.activate_micro_permission),
                    app.getString(R.string.settings),
                    getString(R.string.cancel),
                    DialogInterface.OnClickListener { _, _ ->
                        val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:" + app.packageName)
                        )
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        // Starts the settings screen in its own task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    },
                    DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() },
                    "", null
                ), "permission_error"
            )
        }
    }

    /**
     * Receives this fragment so it can call the internal record-button members.
     */
    private val recordTouchListener = RecordTouchListener(this)

    internal fun scaleRecordButton() {
        // Cancelling first stops two scale-ups overlapping when presses come quickly; the new one
        // reaches twice the size in 100 ms.
        btnRecordAnimator?.cancel()
        btnRecord.setImageResource(R.drawable.studio_message_recording_started_full)
        btnRecordAnimator = btnRecord.animate().scaleX(2f).scaleY(2f).setDuration(100L)
        btnRecordAnimator?.start()
    }

    internal fun unscaleRecordButton() {
        // Resets the size at once, with no animation, together with the idle icon.
        btnRecord.scaleX = 1f
        btnRecord.scaleY = 1f
        btnRecord.setImageResource(R.drawable.studio_message_start_record)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on fragment teardown rather than in onDestroyView, so a recreated view does not
        // trigger it.
        viewModel.onDestroyFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view references; the fragment itself can outlive its view.
        _binding = null
    }

    companion object {
        fun newInstance(webradioId: String?): StudioMessageFragment {
            val fragment = StudioMessageFragment()
            val bundle = Bundle()
            // A null id is stored as null and read back as null in onCreateView.
            bundle.putString("webradio_id", webradioId)
            fragment.arguments = bundle
            return fragment
        }

        private const val MIN_PRESS_FOR_RECORD_MS = 100L
    }
}
