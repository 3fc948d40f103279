/*
 * Shows one conversation as a paged, reversed list of messages with a composer; most of the logic
 * lives in MessagesViewModel. The view model is initialised once from the arguments and then
 * survives rotations, receiving only the new fragment each time. The fragment observes its
 * LiveData events to show dialogs, start activities, and reload or scroll the list. The record
 * button is driven by raw touch events that start, slide-cancel and stop an audio recording. The
 * radio service is paused while recording and resumed afterwards or when the fragment pauses, and
 * captured media come back through onActivityResult to be sent as a picture or a video.
 */
package mobi.zalmerix.skyrockfm.ui.conversation

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import de.greenrobot.event.EventBus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.SFMService
import mobi.zalmerix.skyrockfm.entity.Profile
import mobi.zalmerix.skyrockfm.notification.SFMFirebaseMessagingService
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMAddMediaActivity
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.SFMServiceBoundActivity
import mobi.zalmerix.skyrockfm.ui.capture.CaptureActivity
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMListDialog
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfm.ui.report.ReportActivity
import mobi.zalmerix.skyrockfm.util.ServerResize
import mobi.zalmerix.skyrockfm.util.Util
import mobi.zalmerix.skyrockfmbinding.MessagesFragmentBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One conversation (state 3), or a contact request sent (1) or received (2): the messages, text,
 * photo, video and recorded audio sending, and the request's accept / delete / block actions.
 */
class MessagesFragment : SFMFragment(true, "messages", "messages_conversation") {

    val viewModel: MessagesViewModel by viewModel()
    private val gson: Gson by inject()

    private var _binding: MessagesFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; adapter below follows the same rule.
     */
    private val binding get() = _binding!!
    private var _adapter: MessagesAdapter? = null
    private val adapter get() = _adapter!!

    /**
     * Set only when this fragment stopped the radio, so resumeRadioPlayerIfNeeded never restarts a
     * stream the user stopped.
     */
    private var wasPlayingRadio = false
    /**
     * Screen x where the press began; the slide-to-cancel distance is measured from it.
     */
    private var recordTouchDownX = 0f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = MessagesFragmentBinding.inflate(inflater, container, false)
        binding.vModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // A non-null profile means the view model survived a configuration change, so it only
        // needs the new fragment reference, not a second init.
        if (viewModel.profile.value == null) {
            val args = requireArguments()
            // A JSON profile is used when present. A deep link carries only the user id, so a bare
            // Profile holding that id is built instead.
            val profile = args.getString(ARG_PROFILE)?.let { gson.fromJson(it, Profile::class.java) }
                ?: Profile().apply { userId = args.getLong(ARG_PROFILE_ID) }
            viewModel.init(handler, this, profile, args.getInt(ARG_STATE), args.getBoolean(ARG_FROM_PUSH))
        } else {
            viewModel.fragment = this
        }

        // Created per view and dropped in onDestroyView, while the view model keeps the data.
        _adapter = MessagesAdapter(viewModel, this)
        // The newest message is at the bottom, position 0.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true)
        binding.recyclerView.adapter = adapter

        observeViewModel()
        binding.imgStartRecord.setOnTouchListener { v, event -> onRecordTouch(v, event) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after each page update, so the metadata and itemsCount follow every load and
        // refresh.
        adapter.addOnPagesUpdatedListener {
            // The mediator stores the conversation's metadata along with its pages.
            viewModel.loadMetadata()
            viewModel.itemsCount.value = adapter.itemCount
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels handling of an older PagingData when a newer one arrives, and
            // collection stops with the view's lifecycle.
            viewModel.loadMessages().collectLatest { adapter.submitData(it) }
        }
    }

    private fun observeViewModel() {
        viewModel.profile.observe(viewLifecycleOwner) { profile ->
            val avatar = profile?.avatarUrl
            if (!avatar.isNullOrEmpty()) {
                Picasso.get().load(ServerResize.thumbWidth(avatar)).into(binding.imgAvatar)
            }
        }
        viewModel.online.observe(viewLifecycleOwner) {
            binding.vOnline.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (message.isNullOrEmpty()) return@observe
            showDialog(SFMChoiceAlertDialog.newInstance("", message, getString(R.string.ok), "",
                { dialog, _ -> dialog.dismiss() }, null, "", null), "error")
        }
        viewModel.toastMessage.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
        viewModel.closeFragment.observe(viewLifecycleOwner) { if (it) goBack() }
        viewModel.showFragment.observe(viewLifecycleOwner) { fragment ->
            fragment?.let { EventBus.getDefault().post(MainActivity.SetFragmentEvent(it, true)) }
        }
        viewModel.showProfileFragment.observe(viewLifecycleOwner) { fragment ->
            fragment?.let { EventBus.getDefault().post(MainActivity.SetFragmentEvent(it, true)) }
        }
        viewModel.showDialog.observe(viewLifecycleOwner) { showDialog(it, "dialog") }
        viewModel.showMenu.observe(viewLifecycleOwner) { showMenu() }
        viewModel.showBlockReport.observe(viewLifecycleOwner) {
            // Both the profile and its userId must be set here, or this throws.
            startActivity(ReportActivity.getIntent(requireContext(), viewModel.profile.value!!.userId!!, "messaging"))
        }
        viewModel.startActivity.observe(viewLifecycleOwner) { startActivity(it) }
        viewModel.startActivityWithOptions.observe(viewLifecycleOwner) {
            // If the radio is playing, autoplay is set on the activity and the stream is stopped
            // before the intent starts.
            if (it.stopRadioStream) {
                val activity = activity as? SFMServiceBoundActivity
                if (activity != null && activity.getStreamState() == SFMService.STATE_PLAYING) {
                    activity.setAutoPlayAudio(true)
                    activity.getService()?.stop()
                }
            }
            startActivity(it.intent, it.options.toBundle())
        }
        viewModel.launchCapture.observe(viewLifecycleOwner) {
            // The capture result returns through onActivityResult with REQUEST_CAPTURE.
            startActivityForResult(CaptureActivity.getIntent(requireContext(), true), REQUEST_CAPTURE)
        }
        viewModel.reloadMessages.observe(viewLifecycleOwner) { adapter.refresh() }
        // Position 0 is the newest message because the layout is reversed.
        viewModel.scrollToNewMessages.observe(viewLifecycleOwner) { binding.recyclerView.scrollToPosition(0) }
        viewModel.recordMode.observe(viewLifecycleOwner) { recording ->
            if (recording) stopRadioPlayerTransient()
        }
        viewModel.initMode.observe(viewLifecycleOwner) { init ->
            if (init == true) resumeRadioPlayerIfNeeded()
        }
    }

    private fun showMenu() {
        // Item order matters: position 0 deletes the conversation after a confirmation, and
        // position 1 opens block and report.
        val items = arrayOf(getString(R.string.delete_conversation), getString(R.string.block_report))
        showDialog(SFMListDialog.newInstance(null, items, object : SFMListDialog.AlertPositiveListener {
            override fun onItemClick(position: Int) {
                when (position) {
                    0 -> showDialog(SFMChoiceAlertDialog.newInstance("", getString(R.string.delete_conversation_question),
                        getString(R.string.ok), getString(R.string.cancel),
                        { _, _ -> viewModel.onClickDeleteConversation() }, { dialog, _ -> dialog.dismiss() }, null, null), "delete")
                    1 -> viewModel.onClickBlockReport()
                }
            }
        }), "menu")
    }

    /** Press and hold records an audio message; sliding left cancels it. */
    @SuppressLint("ClickableViewAccessibility")
    private fun onRecordTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Without the microphone permission the press only requests it; the user must
                // press again once it is granted.
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), PERMISSION_REQUEST_RECORD_AUDIO)
                    return true
                }
                // The press is consumed even when sending is refused; recordMode then stays false,
                // so later moves and the release do nothing.
                if (!viewModel.checkCanSend()) return true
                recordTouchDownX = event.rawX
                viewModel.startRecording()
            }
            MotionEvent.ACTION_MOVE -> if (viewModel.recordMode.value == true) {
                // Only leftward movement counts, since moving right clamps to 0. A press at x 500
                // moved to 380 gives -120 px; this cancels at a density where 100 dp is under 120
                // px (1.0), but not at 2.0, where 100 dp is 200 px.
                val dx = (event.rawX - recordTouchDownX).coerceAtMost(0f)
                viewModel.recordButtonTranslationX.value = dx
                if (dx < -Util.dpToPx(requireContext(), 100f)) viewModel.cancelRecording()
            }
            // The recordMode check means a press that never started recording does nothing on
            // release.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (viewModel.recordMode.value == true) {
                viewModel.stopRecording()
            }
        }
        // Always consumed, so the view keeps receiving the move and up events of the gesture.
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // An empty result array, as when the request is interrupted, also counts as a denial.
        if (requestCode == PERMISSION_REQUEST_RECORD_AUDIO && (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            (requireActivity() as SFMActivity).showPermissionError(getString(R.string.activate_micro_permission))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful capture that returns a uri goes on; cancellations are ignored.
        if (requestCode != REQUEST_CAPTURE || resultCode != Activity.RESULT_OK || data?.data == null) return
        viewModel.captureUri = data.data
        // A video is flagged by EXTRA_IS_VIDEO; anything else is sent as a picture.
        if (data.getBooleanExtra(SFMAddMediaActivity.EXTRA_IS_VIDEO, false)) {
            viewModel.sendVideo()
        } else {
            viewModel.sendPicture()
        }
    }

    override fun onResume() {
        super.onResume()
        setNavbarItemActive("chat")
        // Each resume reloads the metadata and online status, marks messages read if the arguments
        // ask for it, and retries pending messages.
        viewModel.loadMetadata()
        viewModel.isOnline()
        viewModel.markMessagesAsRead(requireArguments().getBoolean(ARG_MARK_AS_READ))
        viewModel.sendPendingMessages()
    }

    override fun onPause() {
        super.onPause()
        adapter.onPause()
        // A recording or its preview is discarded when the fragment leaves the screen, and the
        // radio comes back if this fragment stopped it.
        if (viewModel.recordMode.value == true || viewModel.previewMode.value == true) viewModel.cancelRecording()
        resumeRadioPlayerIfNeeded()
    }

    override fun onEventMainThread(event: SFMFirebaseMessagingService.NotifReceivedEvent) {
        // A push has changed the tables: the conversation is reloaded and marked as read.
        viewModel.refresh(false)
        viewModel.markMessagesAsRead(false)
    }

    /** Stops the radio while a recording or an audio message plays; resumed afterwards. */
    fun stopRadioPlayerTransient() {
        // Without a bound service nothing is stopped and wasPlayingRadio stays unchanged.
        val service = (activity as? SFMServiceBoundActivity)?.getService() ?: return
        // Loading counts as playing, so a stream still starting is also stopped and resumed later.
        if (service.state == SFMService.STATE_PLAYING || service.state == SFMService.STATE_LOADING) {
            wasPlayingRadio = true
            service.stop()
        }
    }

    fun resumeRadioPlayerIfNeeded() {
        if (!wasPlayingRadio) return
        // Cleared before play, so a second call does nothing.
        wasPlayingRadio = false
        (activity as? SFMServiceBoundActivity)?.getService()?.play()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model outlives the view, so its fragment reference is cleared here.
        viewModel.onDestroyView()
        viewModel.fragment = null
        _adapter = null
        _binding = null
    }

    companion object {
        private const val ARG_PROFILE = "profile"
        private const val ARG_PROFILE_ID = "profile_id"
        private const val ARG_STATE = "state"
        private const val ARG_FROM_PUSH = "from_push"
        private const val ARG_MARK_AS_READ = "mark_as_read"
        private const val REQUEST_CAPTURE = 4251

        /** From a deep link (/messages/<id> state 3, /contact-requests/<id> state 2). */
        @JvmStatic
        fun getInstanceByProfileId(profileId: Long, state: Int): MessagesFragment {
            // Deep links are flagged as from a push and always mark messages as read.
            return MessagesFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_PROFILE_ID, profileId)
                    putInt(ARG_STATE, state)
                    putBoolean(ARG_FROM_PUSH, true)
                    putBoolean(ARG_MARK_AS_READ, true)
                }
            }
        }

        /** profileJson: the Profile as JSON; markAsRead: the conversation has unread messages. */
        @JvmStatic
        fun getInstanceByProfile(profileJson: String, state: Int, markAsRead: Boolean): MessagesFragment {
            // Not from a push; marking as read follows the caller's markAsRead.
            return MessagesFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PROFILE, profileJson)
                    putInt(ARG_STATE, state)
                    putBoolean(ARG_FROM_PUSH, false)
                    putBoolean(ARG_MARK_AS_READ, markAsRead)
                }
            }
        }
    }
}
