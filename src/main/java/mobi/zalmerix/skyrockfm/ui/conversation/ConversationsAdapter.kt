package mobi.zalmerix.skyrockfm.ui.conversation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.Conversation
import mobi.zalmerix.skyrockfm.entity.Message
import mobi.zalmerix.skyrockfm.util.ServerResize
import mobi.zalmerix.skyrockfmbinding.ConversationsItemBinding

/**
 * The conversations list; a click opens the messages with that user, a long press starts the
 * edit mode with the row selected.
 */
class ConversationsAdapter(
    val viewModel: ConversationsViewModel,
    val gson: Gson
) : PagingDataAdapter<Conversation, ConversationsAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<Conversation>() {
        override fun areItemsTheSame(o: Conversation, n: Conversation): Boolean {
            return o.userId == n.userId
        }

        override fun areContentsTheSame(o: Conversation, n: Conversation): Boolean {
            return o.displayname == n.displayname
                    && o.updatedAt == n.updatedAt
                    && o.unread == n.unread
                    && o.avatar == n.avatar
                    && o.accepted == n.accepted
                    && o.lastMessageContent == n.lastMessageContent
                    && o.lastMessageType == n.lastMessageType
                    && o.lastMessageStatus == n.lastMessageStatus
                    && o.showAccepted == n.showAccepted
                    && o.toDeleteChecked == n.toDeleteChecked
                    && o.editMode == n.editMode
        }
    }
), AdapterWithOnlineIndicators {

    // For example 14h05
    val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH'h'mm").withZone(ZoneId.systemDefault())

    inner class ViewHolder(val binding: ConversationsItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, item: Conversation?) {
            // A null item is a paging placeholder not loaded yet.
            if (item == null) {
                binding.clContent.visibility = View.GONE
                binding.prg.visibility = View.VISIBLE
                return
            }
            binding.clContent.tag = item
            binding.clContent.visibility = View.VISIBLE
            binding.prg.visibility = View.GONE

            if (item.avatar.isNotEmpty()) {
                Picasso.get().load(ServerResize.thumbWidth(item.avatar)).into(binding.imgAvatar)
            } else {
                binding.imgAvatar.setImageDrawable(null)
            }
            binding.txtDisplayname.text = item.displayname
            binding.txtLastMessage.text = item.lastMessageContent

            val typeIcon = when (item.lastMessageType) {
                Message.TYPE_PHOTO_STR -> R.drawable.photo
                Message.TYPE_AUDIO_STR -> R.drawable.sound_play
                Message.TYPE_VIDEO_STR -> R.drawable.video
                else -> 0
            }
            if (typeIcon == 0) {
                binding.imgType.visibility = View.GONE
            } else {
                binding.imgType.setImageResource(typeIcon)
                binding.imgType.visibility = View.VISIBLE
            }

            // The status of the last message is only known when the user sent it.
            when (item.lastMessageStatus) {
                null, "" -> binding.readIndicator.visibility = View.GONE
                else -> {
                    binding.readIndicator.setImageResource(when (item.lastMessageStatus) {
                        Message.STATUS_READ -> R.drawable.message_indicator_read
                        Message.STATUS_SEND_ERROR -> R.drawable.message_indicator_error
                        else -> R.drawable.message_indicator_sent
                    })
                    binding.readIndicator.visibility = View.VISIBLE
                }
            }

            val today = Instant.now().truncatedTo(ChronoUnit.DAYS)
            val yesterday = Instant.now().minus(1, ChronoUnit.DAYS).truncatedTo(ChronoUnit.DAYS)
            val updatedAt = item.getUpdatedAtInstant()
            val updatedAtDay = updatedAt.truncatedTo(ChronoUnit.DAYS)
            binding.txtDatetime.text = when (updatedAtDay) {
                today -> timeFormatter.format(updatedAt)
                yesterday -> viewModel.app.getString(R.string.yesterday)
                else -> Message.formatDate(viewModel.app, updatedAt)
            }

            if (item.unread > 0) {
                binding.txtUnreadCount.text = item.unread.toString()
                binding.txtUnreadCount.visibility = View.VISIBLE
            } else {
                binding.txtUnreadCount.visibility = View.GONE
            }

            // A request the other user has not accepted yet shows "waiting"; a newly accepted one
            // shows "accepted".
            binding.txtWaiting.visibility = if (item.isAccepted()) View.GONE else View.VISIBLE
            binding.txtAccepted.visibility = if (item.isAccepted() && item.showAccepted) View.VISIBLE else View.GONE

            // The listener is detached first so a recycled row does not change the selection.
            binding.checkBox.setOnCheckedChangeListener(null)
            if (viewModel.editMode.value!!) {
                binding.checkBox.tag = item
                binding.checkBox.isChecked = viewModel.selectedItems.contains(item.userId)
                binding.checkBox.visibility = View.VISIBLE
                binding.checkBox.setOnCheckedChangeListener { view, checked ->
                    val c = view.tag as? Conversation ?: return@setOnCheckedChangeListener
                    if (!viewModel.editMode.value!!) return@setOnCheckedChangeListener
                    if (checked) viewModel.addToSelectedItems(c.userId) else viewModel.removeToSelectedItems(c.userId)
                }
            } else {
                binding.checkBox.visibility = View.GONE
            }

            if (viewModel.isOnline(item.userId, position) == true) {
                binding.vOnline.setBackgroundResource(R.drawable.online_indicator)
                binding.vOnline.visibility = View.VISIBLE
            } else {
                binding.vOnline.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ConversationsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.clContent.setOnLongClickListener { v ->
            val c = v.tag as Conversation
            viewModel.toggleEditMode()
            if (viewModel.editMode.value!!) viewModel.addToSelectedItems(c.userId)
            true
        }
        binding.clContent.setOnClickListener { v ->
            val c = v.tag as? Conversation ?: return@setOnClickListener
            if (viewModel.editMode.value!!) {
                binding.checkBox.isChecked = !binding.checkBox.isChecked
                return@setOnClickListener
            }
            val json = gson.toJson(c.getProfile())
            val state = if (c.isAccepted()) Conversation.STATE_ONGOING else Conversation.STATE_REQUEST_SENT
            viewModel.showFragment.value = MessagesFragment.getInstanceByProfile(json, state, c.unread > 0)
        }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        item?.editMode = viewModel.editMode.value!!
        holder.bind(holder.bindingAdapterPosition, item)
    }

    fun getConversationAt(position: Int): Conversation? {
        return getItem(position)
    }

    override fun updateOnlineStatus(adapterPosition: Int) {
        notifyItemChanged(adapterPosition)
    }
}
