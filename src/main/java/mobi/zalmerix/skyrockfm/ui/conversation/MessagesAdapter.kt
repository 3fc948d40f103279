/*
 * Shows a paged conversation in a RecyclerView, drawing each item as one of seven row layouts
 * chosen by the item's kind, its direction and its message type. getItemViewType maps each item to
 * a view type, onCreateViewHolder inflates the matching binding, and onBindViewHolder hands the
 * item to the holder's bind. The base ViewHolder bind handles the loading placeholder, long
 * clicks, send status and time label, and each subclass then fills in its text, media thumbnail or
 * audio controls. All audio rows share one adapter-level MediaPlayer and currentAudioUrl, so
 * starting a new clip stops and releases the previous one, and onPause releases it as well. Audio
 * playback also pauses and resumes the fragment's radio player.
 */
package mobi.zalmerix.skyrockfm.ui.conversation

import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import java.time.ZoneId
import java.time.format.DateTimeFormatter

import java.io.File
import java.io.IOException

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.databinding.MessageDateSeparatorBinding
import mobi.zalmerix.skyrockfm.databinding.MessageReceivedAudioBinding
import mobi.zalmerix.skyrockfm.databinding.MessageReceivedImageBinding
import mobi.zalmerix.skyrockfm.databinding.MessageReceivedTextBinding
import mobi.zalmerix.skyrockfm.databinding.MessageSentAudioBinding
import mobi.zalmerix.skyrockfm.databinding.MessageSentImageBinding
import mobi.zalmerix.skyrockfm.databinding.MessageSentTextBinding
import mobi.zalmerix.skyrockfm.entity.Message
import mobi.zalmerix.skyrockfm.entity.MessageUiModel
import mobi.zalmerix.skyrockfm.util.Util

/**
 * viewModel receives click and long-click events and supplies the app context for strings and
 * media sources, while fragment is asked to pause or resume its radio player around audio
 * playback.
 */
class MessagesAdapter(
    val viewModel: MessagesViewModel,
    val fragment: MessagesFragment
) : PagingDataAdapter<MessageUiModel, MessagesAdapter.ViewHolder>(diffCallback), AdapterWithOnlineIndicators {

    companion object {

        /**
         * Each row layout has a distinct view type. VIEW_TYPE_SENT_TEXT also serves as the type
         * for paging placeholders, which are items that are not loaded yet.
         */
        const val VIEW_TYPE_RECEIVED_TEXT = 1
        const val VIEW_TYPE_RECEIVED_IMAGE_OR_VIDEO = 2
        const val VIEW_TYPE_RECEIVED_AUDIO = 3
        const val VIEW_TYPE_SENT_TEXT = 4
        const val VIEW_TYPE_SENT_IMAGE_OR_VIDEO = 5
        const val VIEW_TYPE_SENT_AUDIO = 6
        const val VIEW_TYPE_DATE_SEPARATOR = 7

        /**
         * Identity rule: two separators match when their dates are equal, and two messages match
         * when their ids are equal. A separator and a message never match.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<MessageUiModel>() {
            override fun areItemsTheSame(oldItem: MessageUiModel, newItem: MessageUiModel): Boolean {
                return ((newItem is MessageUiModel.SeparatorModel && oldItem is MessageUiModel.SeparatorModel) &&
                            newItem.date == oldItem.date) ||
                        (newItem is MessageUiModel.MessageModel && oldItem is MessageUiModel.MessageModel &&
                                oldItem.id == newItem.id)
            }

            // Two separators with equal dates always have the same content. Otherwise both items
            // must be messages and these six fields must all be equal, so a status change from
            // "sent" to "read" returns false and the row is rebound to show the new indicator. A
            // change confined to fields not listed here does not cause a rebind.
            override fun areContentsTheSame(oldItem: MessageUiModel, newItem: MessageUiModel): Boolean {
                if (newItem is MessageUiModel.SeparatorModel && oldItem is MessageUiModel.SeparatorModel &&
                    newItem.date == oldItem.date
                )
                    return true
                if (newItem !is MessageUiModel.MessageModel) return false
                if (oldItem !is MessageUiModel.MessageModel) return false
                return oldItem.message.isSent == newItem.message.isSent &&
                    oldItem.message.content == newItem.message.content &&
                    oldItem.message.type == newItem.message.type &&
                    oldItem.message.status == newItem.message.status &&
                    oldItem.message.updatedAt == newItem.message.updatedAt &&
                    oldItem.message.nextSendingTs == newItem.message.nextSendingTs
            }
        }
    }

    /**
     * This is the single player shared by every audio row. It stays null until the first clip is
     * played, and a new player is created each time a different clip is started.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * Holds the URL of the clip loaded in mediaPlayer. An audio holder owns the player only when
     * its audioUrl equals this value, and null means no clip is loaded.
     */
    private var currentAudioUrl: String? = null
    /**
     * The literal h sits between hours and minutes, so 14:05 in the device zone prints as "14h05".
     * The zone is needed to format values that carry no zone of their own.
     */
    val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH'h'mm")
        .withZone(ZoneId.systemDefault())
    /**
     * Read during bind. A value of 1 hides the read indicator on sent messages, and any other
     * value shows the sent or read icon. A change only reaches rows when they are rebound.
     */
    var conversationState = 0

    /**
     * Any view type not listed falls through to the sent text layout, which includes the
     * placeholder type returned for null items.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        when (viewType) {
            VIEW_TYPE_RECEIVED_TEXT -> {
                val binding = MessageReceivedTextBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                return ReceivedTextViewHolder(binding)
            }
            VIEW_TYPE_SENT_AUDIO -> {
                val binding = MessageSentAudioBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                return SentAudioViewHolder(binding)
            }
            VIEW_TYPE_SENT_IMAGE_OR_VIDEO -> {
                val binding = MessageSentImageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                return SentImageOrVideoViewHolder(binding)
            }
            VIEW_TYPE_RECEIVED_AUDIO -> {
                val binding = MessageReceivedAudioBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                return ReceivedAudioViewHolder(binding)
            }
            VIEW_TYPE_RECEIVED_IMAGE_OR_VIDEO -> {
                val binding = MessageReceivedImageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                return ReceivedImageOrVideoViewHolder(binding)
            }
            VIEW_TYPE_DATE_SEPARATOR -> {
                val binding = MessageDateSeparatorBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                return MessageDateViewHolder(binding)
            }
            else -> {
                val binding = MessageSentTextBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                return SentTextViewHolder(binding)
            }
        }
    }

    /**
     * Stops and releases the shared player and clears currentAudioUrl, so the next tap on any
     * audio row goes down the new-player path. Exceptions such as an illegal-state error from
     * stop() are swallowed.
     */
    fun onPause() {
        mediaPlayer?.run {
            try {
                stop()
                release()
                currentAudioUrl = null
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The item may be null for a paging placeholder. Holders receive bindingAdapterPosition rather
     * than the position argument.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getMessageItem(position)
        holder.bind(holder.bindingAdapterPosition, item)
    }

    /**
     * Rebinds only the row at that position, which reruns its bind with the current item.
     */
    override fun updateOnlineStatus(adapterPosition: Int) {
        notifyItemChanged(adapterPosition)
    }

    /**
     * PagingDataAdapter.getItem returns null for placeholders and also signals access, which can
     * trigger page loading.
     */
    private fun getMessageItem(position: Int): MessageUiModel? = getItem(position)

    /**
     * A null item becomes a sent text row, which bind shows as a spinner. Any non-message item is
     * a date separator. For example, a received message of TYPE_VIDEO maps to
     * VIEW_TYPE_RECEIVED_IMAGE_OR_VIDEO.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getMessageItem(position) ?: return VIEW_TYPE_SENT_TEXT
        if (item !is MessageUiModel.MessageModel) return VIEW_TYPE_DATE_SEPARATOR

        // Message types: 2 image, 3 audio, 4 video
        return if (item.message.isSent) {
            when (item.message.type) {
                Message.TYPE_PHOTO, Message.TYPE_VIDEO -> VIEW_TYPE_SENT_IMAGE_OR_VIDEO
                Message.TYPE_AUDIO -> VIEW_TYPE_SENT_AUDIO
                else -> VIEW_TYPE_SENT_TEXT
            }
        } else {
            when (item.message.type) {
                Message.TYPE_PHOTO, Message.TYPE_VIDEO -> VIEW_TYPE_RECEIVED_IMAGE_OR_VIDEO
                Message.TYPE_AUDIO -> VIEW_TYPE_RECEIVED_AUDIO
                else -> VIEW_TYPE_RECEIVED_TEXT
            }
        }
    }

    /**
     * Subclasses supply their views through these getters. Bind's sent-message branch dereferences
     * the two optional getters with !!, so every holder that can show a sent message must override
     * both, as the three sent holders do.
     */
    abstract inner class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {

        abstract fun getContentView(): View
        abstract fun getProgressView(): View
        abstract fun getTimeView(): TextView
        open fun getSendingProgressView(): View? = null
        open fun getReadIndicatorView(): AppCompatImageView? = null

        /**
         * With a null item, the content is hidden and only the progress view shows until the page
         * loads.
         */
        open fun bind(position: Int, item: MessageUiModel?) {
            if (item == null) {
                getContentView().isVisible = false
                getProgressView().isVisible = true
            } else {
                getContentView().isVisible = true
                getProgressView().isVisible = false

                if (item is MessageUiModel.MessageModel) {
                    // Returning false leaves the long click unconsumed, so other long-click
                    // handling on the view can still run.
                    getContentView().setOnLongClickListener {
                        viewModel.onLongClickMessage(item.message)
                        false
                    }
                    if (item.message.isSent) {
                        // An error has priority over every other state: a send error or a
                        // transcoding error shows the error icon and replaces the time with the
                        // failure text.
                        if (item.message.status == "send_error" || (item.message.transcodingStatus != null &&
                                    item.message.transcodingStatus == "error")) {
                            getSendingProgressView()!!.isInvisible = true
                            getReadIndicatorView()!!.run {
                                isVisible = true
                                setImageResource(R.drawable.message_indicator_error)
                            }
                            getTimeView().text =
                                viewModel.app.getString(R.string.send_message_failed)


                        } else if (item.message.nextSendingTs > 0 || (item.message.type == Message.TYPE_VIDEO &&
                                    !item.message.isVideoAvailable())) {
                            getReadIndicatorView()!!.isInvisible = true
                            getSendingProgressView()!!.run {
                                isInvisible = false
                            }
                            getTimeView().text = "Envoi en cours..."
                        } else {
                            getSendingProgressView()!!.isInvisible = true
                            // A conversationState of 1 hides the indicator completely. The sending
                            // spinner above is hidden in either case.
                            if (conversationState == 1) {
                                getReadIndicatorView()!!.isInvisible = true
                            } else {
                                // Only a status of exactly "read" gets the read icon; any other
                                // status, for example "sent", gets the sent icon.
                                if (item.message.status == "read")
                                    getReadIndicatorView()!!.setImageResource(R.drawable.message_indicator_read)
                                else
                                    getReadIndicatorView()!!.setImageResource(R.drawable.message_indicator_sent)
                                getReadIndicatorView()!!.isVisible = true
                            }

                            val date = item.message.date
                            getTimeView().text = timeFormatter.format(date)
                        }
                    } else {
                        // Received messages show only their time, with no indicator or spinner.
                        val date = item.message.date
                        getTimeView().text = timeFormatter.format(date)
                    }
                } else if (item is MessageUiModel.SeparatorModel) {
                    // For a separator, the time view holds the full date formatted by
                    // Message.formatDate instead of a clock time.
                    getTimeView().text = Message.formatDate(viewModel.app, item.date)
                }
            }
        }

    }

    /**
     * Shows a sent text message on top of the base send status handling.
     */
    inner class SentTextViewHolder(private val binding: MessageSentTextBinding) :
        ViewHolder(binding.root) {

        override fun getContentView(): View {
            return binding.clContent
        }

        override fun getProgressView(): View {
            return binding.prg
        }

        override fun getTimeView(): TextView {
            return binding.txtDate
        }

        override fun getReadIndicatorView(): AppCompatImageView {
            return binding.readIndicator
        }

        override fun getSendingProgressView(): View {
            return binding.sendPrg
        }

        override fun bind(position: Int, item: MessageUiModel?) {
            super.bind(position, item)
            // After the base bind has shown the placeholder for a null item, this returns.
            // Otherwise the item is assumed to be a message, because getItemViewType sends only
            // messages and placeholders to this layout.
            if (item == null) return
            val message = (item as MessageUiModel.MessageModel).message
            binding.txtMessage.text = message.content
        }
    }

    /**
     * Shows a received text message. Read-indicator and sending views are left at their null
     * defaults because the received branch of bind never uses them.
     */
    inner class ReceivedTextViewHolder(private val binding: MessageReceivedTextBinding) :
        ViewHolder(binding.root) {

        override fun getContentView(): View {
            return binding.clContent
        }

        override fun getProgressView(): View {
            return binding.prg
        }

        override fun getTimeView(): TextView {
            return binding.txtDate
        }

        override fun bind(position: Int, item: MessageUiModel?) {
            super.bind(position, item)
            if (item == null) return
            val message = (item as MessageUiModel.MessageModel).message
            binding.txtMessage.text = message.content
        }
    }

    /**
     * Shows a sent photo or video with its upload state, thumbnail and play or cancel button.
     */
    inner class SentImageOrVideoViewHolder(private val binding: MessageSentImageBinding) :
        ViewHolder(binding.root) {

        /**
         * The listeners are set once per holder and read the Message from the view tag. Because
         * bind stores the current message in the tag, a recycled holder always acts on the message
         * it is currently showing.
         */
        init {
            binding.img.setOnClickListener {
                viewModel.onClickMediaMessage(it, it.tag as Message)
            }
            binding.img.setOnLongClickListener {
                viewModel.onLongClickMessage(it.tag as Message)
                false
            }
        }

        override fun getContentView(): View {
            return binding.clContent
        }

        override fun getProgressView(): View {
            return binding.prg
        }

        override fun getTimeView(): TextView {
            return binding.txtDate
        }

        override fun getReadIndicatorView(): AppCompatImageView? {
            return binding.readIndicator
        }

        override fun getSendingProgressView(): View {
            return binding.sendPrg
        }

        /**
         * The duration, button and spinner are reset to gone first because holders are recycled.
         * binding.prg is also the placeholder view from getProgressView, so it is hidden here
         * after the base bind.
         */
        override fun bind(position: Int, item: MessageUiModel?) {
            super.bind(position, item)

            val message = (item as MessageUiModel.MessageModel).message

            binding.img.tag = message
            binding.txtVideoDuration.isGone = true
            binding.btnPlayVideo.isGone = true
            binding.prg.isGone = true

            if (message.type == Message.TYPE_VIDEO) {
                // A pending or unavailable video hides both the sending spinner and the indicator
                // that the base bind may have shown, so the thumbnail's own spinner is the only
                // progress shown.
                if (message.status == "pending" || !message.isVideoAvailable()) {
                    getSendingProgressView().isGone = true
                    getReadIndicatorView()!!.isGone = true
                }
                if (!message.isVideoAvailable()) {
                    // The upload spinner is shown unless the send has failed, in which case the
                    // base bind's error icon remains.
                    if (message.status != "send_error") {
                        binding.prg.isVisible = true
                    }
                    // While pending, the thumbnail is read from a local file path. Tapping the
                    // spinner cancels the send, and the play button is reused with a cancel icon.
                    if (message.status == "pending") {
                        Picasso.get()
                            .load(File(message.videoThumb))
                            .into(binding.img)
                        binding.prg.setOnClickListener {
                            viewModel.cancelPendingMessageSend(item.message.id)
                        }
                        binding.btnPlayVideo.setImageResource(R.drawable.cancel_video_send)
                        binding.btnPlayVideo.isVisible = true
                    } else {
                        // Outside the pending state, videoThumb is loaded as a string location,
                        // and only when it is not empty.
                        if (message.videoThumb.isNotEmpty())
                            Picasso.get()
                                .load(message.videoThumb)
                                .into(binding.img)
                    }
                } else {
                    // An available video shows the play icon over its thumbnail.
                    binding.btnPlayVideo.setImageResource(R.drawable.play_video_chat)
                    binding.btnPlayVideo.isVisible = true
                    Picasso.get()
                        .load(message.videoThumb)
                        .into(binding.img)
                }
                // durationSeconds is a count of seconds (for example 75) passed to
                // Util.formatDuration as a Long. The duration is shown only when it is present.
                if (message.durationSeconds != null) {
                    binding.txtVideoDuration.text =
                        Util.formatDuration(message.durationSeconds!!.toLong())
                    binding.txtVideoDuration.isVisible = true
                }
            } else {
                if (message.mediaUrl != null) {
                    // A path beginning with "/" is loaded as a local File, for example a photo
                    // still being sent. Any other string is handed to Picasso as a URI.
                    if (message.mediaUrl!!.startsWith("/"))
                        Picasso.get()
                            .load(File(message.mediaUrl!!))
                            .into(binding.img)
                    else
                        Picasso.get()
                            .load(message.mediaUrl)
                            .into(binding.img)
                }
            }
        }
    }

    /**
     * Shows a received photo or video, with a spinner while the video is unavailable and a play
     * button once it is ready.
     */
    inner class ReceivedImageOrVideoViewHolder(private val binding: MessageReceivedImageBinding) :
        ViewHolder(binding.root) {

        init {
            binding.img.setOnClickListener {
                viewModel.onClickMediaMessage(it, it.tag as Message)
            }
            binding.img.setOnLongClickListener {
                viewModel.onLongClickMessage(it.tag as Message)
                false
            }
        }

        override fun getContentView(): View {
            return binding.clContent
        }

        override fun getProgressView(): View {
            return binding.prg
        }

        override fun getTimeView(): TextView {
            return binding.txtDate
        }

        /**
         * As in the sent holder, the media views are reset before each bind so recycled rows do
         * not keep the previous message's state.
         */
        override fun bind(position: Int, item: MessageUiModel?) {
            super.bind(position, item)
            val message = (item as MessageUiModel.MessageModel).message

            binding.img.tag = message
            binding.txtVideoDuration.isGone = true
            binding.btnPlayVideo.isGone = true
            binding.prg.isGone = true
            if (message.type == Message.TYPE_VIDEO) {
                binding.txtVideoDuration.isVisible = true
                // An unavailable video shows the spinner and loads its thumbnail from a local
                // file. An available one sets the duration text when present, shows the play
                // button and loads the thumbnail from its string location.
                if (!message.isVideoAvailable()) {
                    binding.prg.isVisible = true
                    Picasso.get()
                        .load(File(message.videoThumb))
                        .into(binding.img)
                } else {
                    if (message.durationSeconds != null) {
                        binding.txtVideoDuration.text =
                            Util.formatDuration(message.durationSeconds!!.toLong())
                        binding.txtVideoDuration.isVisible = true
                    }
                    binding.btnPlayVideo.isVisible = true
                    Picasso.get()
                        .load(message.videoThumb)
                        .into(binding.img)
                }
            } else {
                // Photos load mediaUrl directly, with no local-file check, and leave the image
                // untouched when it is null.
                if (message.mediaUrl != null) {
                    Picasso.get()
                        .load(message.mediaUrl)
                        .into(binding.img)
                }
            }

        }
    }

    /**
     * Supplies the sent audio layout's views, including the read indicator and sending spinner
     * required by the sent branch of bind.
     */
    inner class SentAudioViewHolder(private val binding: MessageSentAudioBinding) :
        AudioViewHolder(binding.root) {

        override fun getAudioProgressBar(): ProgressBar {
            return binding.prgAudio
        }

        override fun getBtnPlayPause(): AppCompatImageView {
            return binding.btnPlayPause
        }

        override fun getTxtDuration(): TextView {
            return binding.txtDuration
        }

        override fun getSeekbar(): SeekBar {
            return binding.audioSeekbar
        }

        override fun getContentView(): View {
            return binding.clContent
        }

        override fun getProgressView(): View {
            return binding.prg
        }

        override fun getTimeView(): TextView {
            return binding.txtDate
        }

        override fun getReadIndicatorView(): AppCompatImageView {
            return binding.readIndicator
        }

        override fun getSendingProgressView(): View {
            return binding.sendPrg
        }

    }

    /**
     * Supplies the received audio layout's views. It does not need the indicator getters, since
     * only sent messages use them.
     */
    inner class ReceivedAudioViewHolder(private val binding: MessageReceivedAudioBinding) :
        AudioViewHolder(binding.root) {

        override fun getAudioProgressBar(): ProgressBar {
            return binding.prgAudio
        }

        override fun getBtnPlayPause(): AppCompatImageView {
            return binding.btnPlayPause
        }

        override fun getTxtDuration(): TextView {
            return binding.txtDuration
        }

        override fun getSeekbar(): SeekBar {
            return binding.audioSeekbar
        }

        override fun getContentView(): View {
            return binding.clContent
        }

        override fun getProgressView(): View {
            return binding.prg
        }

        override fun getTimeView(): TextView {
            return binding.txtDate
        }
    }

    /**
     * Audio holders drive the shared mediaPlayer and reflect its state in a play/pause button,
     * seek bar and elapsed-time label. A holder owns the player only while currentAudioUrl equals
     * its audioUrl.
     */
    abstract inner class AudioViewHolder(val rootView: View) : ViewHolder(rootView) {

        /**
         * audioUrl is reset from mediaUrl on each bind. audioDuration holds seconds and is only
         * assigned when durationSeconds is present, so otherwise it keeps its earlier value.
         */
        var audioUrl = ""
        var audioDuration: Long = 0

        abstract fun getSeekbar(): SeekBar
        abstract fun getBtnPlayPause(): AppCompatImageView
        abstract fun getTxtDuration(): TextView
        abstract fun getAudioProgressBar(): ProgressBar

        /**
         * The icon follows isPlaying, whose illegal-state error is caught. The seek bar's max is
         * the player's duration in milliseconds, so its progress is also in milliseconds, and
         * posting updateRunnable starts the ticking. mediaPlayer must be non-null when this is
         * called.
         */
        fun startAnim() {
            try {
                getBtnPlayPause().setImageResource(
                    if (mediaPlayer!!.isPlaying) R.drawable.pause_studio_message else R.drawable.play_studio_message
                )
            } catch (ignored: IllegalStateException) {
            }

            getSeekbar().max = mediaPlayer!!.duration
            getSeekbar().post(updateRunnable)
        }

        /**
         * Stops the ticking but leaves the current progress and time text in place.
         */
        fun pauseAnim() {
            getSeekbar().removeCallbacks(updateRunnable)
        }

        /**
         * Returns the row to its idle look: progress 0, total duration text and play icon.
         */
        fun stopAnim() {
            getSeekbar().progress = 0
            getTxtDuration().text = Util.formatDuration(audioDuration)
            getBtnPlayPause().setImageResource(R.drawable.play_studio_message)
            getSeekbar().removeCallbacks(updateRunnable)
        }

        /**
         * A message without mediaUrl hides the seek bar and skips all audio wiring. Otherwise the
         * seek listener and click listener are replaced on every bind, so they capture this
         * binding's audioUrl.
         */
        override fun bind(position: Int, item: MessageUiModel?) {
            super.bind(position, item)
            val message = (item as MessageUiModel.MessageModel).message
            if (message.mediaUrl == null) {
                getSeekbar().visibility = View.INVISIBLE
                return
            }
            audioUrl = message.mediaUrl!!
            if (message.durationSeconds != null) {
                audioDuration = message.durationSeconds!!.toLong()
            }

            getSeekbar().setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {

                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {

                    // Only drags by the user on the row that owns the player seek.
                    // seekBar.progress is in milliseconds, which matches seekTo.
                    if (fromUser && currentAudioUrl != null && currentAudioUrl == audioUrl) {
                        mediaPlayer!!.seekTo(seekBar.progress)
                        startAnim()
                    }
                }

                // The ticking is paused during a drag so updateRunnable does not move the thumb
                // under the finger.
                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    if (currentAudioUrl != null && currentAudioUrl == audioUrl) {
                        pauseAnim()
                    }
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })

            getAudioProgressBar().isGone = true

            try {
                // After a rebind, for example when scrolling back to the clip now playing, the
                // animation resumes. A row that does not own the player shows its total duration
                // instead.
                if (currentAudioUrl != null && currentAudioUrl == audioUrl) {
                    if (mediaPlayer!!.isPlaying) {
                        startAnim()
                    }
                } else {
                    getTxtDuration().text = Util.getDurationFormatted(audioDuration)
                }
            } catch (e: IllegalStateException) {
            }

            // There are three paths. If this row owns the player and it is playing, it pauses and
            // the radio resumes. If it owns the player and it is paused, the radio stops and
            // playback continues. Otherwise a new player is created for this clip.
            getBtnPlayPause().setOnClickListener {
                if (currentAudioUrl != null && currentAudioUrl == audioUrl) {
                    if (mediaPlayer!!.isPlaying) {
                        fragment.resumeRadioPlayerIfNeeded()
                        mediaPlayer!!.pause()
                        getBtnPlayPause().setImageResource(R.drawable.play_studio_message)
                        pauseAnim()
                    } else {
                        fragment.stopRadioPlayerTransient()
                        mediaPlayer!!.start()
                        startAnim()
                    }
                } else {
                    // The loading spinner stays visible until onPrepared. Any previous player is
                    // stopped and released, and failures are only logged.
                    getAudioProgressBar().isVisible = true
                    if (mediaPlayer != null) {
                        try {
                            fragment.resumeRadioPlayerIfNeeded()
                            mediaPlayer!!.stop()
                            mediaPlayer!!.release()
                        } catch (error: Exception) {
                            App.log("MessageAdapter", error)
                        }
                    }
                    // The URL is recorded before preparing so that other rows' updateRunnables see
                    // a mismatch on their next tick and reset themselves through stopAnim.
                    currentAudioUrl = audioUrl
                    mediaPlayer = MediaPlayer()
                    mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
                    try {
                        mediaPlayer!!.setDataSource(viewModel.app, Uri.parse(audioUrl))
                        mediaPlayer!!.setOnPreparedListener { player ->
                            getAudioProgressBar().isGone = true
                            fragment.stopRadioPlayerTransient()
                            player.start()
                            startAnim()
                        }
                        mediaPlayer!!.setOnCompletionListener {
                            fragment.resumeRadioPlayerIfNeeded()
                            stopAnim()
                        }
                        // The player prepares asynchronously, and the prepared listener hides the
                        // spinner, stops the radio and starts playback. An IOException from
                        // setDataSource is swallowed and leaves the spinner shown.
                        mediaPlayer!!.prepareAsync()

                    } catch (errror: IOException) {
                    }
                }
            }
            // These run after the listeners are set, on every bind that has a mediaUrl: the button
            // is shown and the loading spinner is hidden while keeping its space.
            getBtnPlayPause().isVisible = true
            getAudioProgressBar().visibility = View.INVISIBLE
        }

        /**
         * Every 200 ms while this row owns the player, it copies the position in milliseconds to
         * the seek bar and shows rounded seconds. For example, 3499 ms shows 3 s and 3500 ms shows
         * 4 s. Any Throwable, such as one from a released player, ends the loop because nothing is
         * reposted.
         */
        private val updateRunnable: Runnable = object : Runnable {

            override fun run() {
                try {
                    if (currentAudioUrl == audioUrl) {
                        val currentRawPosition = mediaPlayer!!.currentPosition
                        getSeekbar().progress = currentRawPosition
                        getTxtDuration().text = Util.formatDuration(
                            Math.round(currentRawPosition / 1000.0)
                        )
                        // The next tick is scheduled only while the position has not passed the
                        // duration.
                        if (mediaPlayer!!.currentPosition <= mediaPlayer!!.duration) {
                            getSeekbar().postDelayed(
                                this,
                                200L
                            )
                        }
                    } else {
                        // Another clip has taken over the player, so this row resets itself and
                        // stops ticking.
                        stopAnim()
                    }
                } catch (e: Throwable) {
                }
            }
        }
    }


    /**
     * Date separators need only the base bind, which puts the formatted date into txtDate and
     * toggles the placeholder spinner.
     */
    inner class MessageDateViewHolder(private val binding: MessageDateSeparatorBinding) :
        ViewHolder(binding.root) {

        override fun getContentView(): View {
            return binding.clContent
        }

        override fun getProgressView(): View {
            return binding.prg
        }

        override fun getTimeView(): TextView {
            return binding.txtDate
        }

        override fun bind(position: Int, item: MessageUiModel?) {
            super.bind(position, item)
        }
    }
}
