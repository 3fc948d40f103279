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
import mobi.zalmerix.skyrockfm.entity.ConversationRequest
import mobi.zalmerix.skyrockfm.entity.Message
import mobi.zalmerix.skyrockfm.util.ServerResize
import mobi.zalmerix.skyrockfmbinding.ConversationsItemBinding

class ConversationRequestsAdapter(
    val viewModel: ConversationsViewModel,
    val gson: Gson
) : PagingDataAdapter<ConversationRequest, ConversationRequestsAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<ConversationRequest>() {
        override fun areItemsTheSame(o: ConversationRequest, n: ConversationRequest): Boolean {
            return o.userId == n.userId
        }

        override fun areContentsTheSame(o: ConversationRequest, n: ConversationRequest): Boolean {
            return (
                    o.userId == n.userId
                            && o.displayname == n.displayname
                            && o.updatedAt == n.updatedAt
                            && o.unread == n.unread
                            && o.avatar == n.avatar
                            && o.toDeleteChecked == n.toDeleteChecked
                            && o.editMode == n.editMode
                            && viewModel.userRepository.isOnline(o.userId) == viewModel.userRepository.isOnline(
                        n.userId
                    )
                            && viewModel.userRepository.isOnline(n.userId) != null
                    )
        }
    }
), AdapterWithOnlineIndicators {
    inner class ViewHolder : RecyclerView.ViewHolder {
        val binding: ConversationsItemBinding
        constructor(binding: ConversationsItemBinding) : super(binding.root) {
            this.binding = binding
        }

        fun bind(position: Int, item: ConversationRequest?) {
            // A null item is a paging placeholder that has not loaded yet; a progress indicator is
            // shown in its place.
            if (item == null) {
                binding.clContent.visibility = View.GONE
                binding.prg.visibility = View.VISIBLE
            } else {
                binding.clContent.tag = item
                binding.clContent.visibility = View.VISIBLE
                binding.prg.visibility = View.GONE
                binding.readIndicator.visibility = View.GONE
                binding.imgType.visibility = View.GONE
                binding.txtLastMessage.text = item.lastMessageContent
                // With an empty avatar nothing is loaded, so a recycled row keeps the previous
                // row's image.
                if (item.avatar.isNotEmpty()) {
                    Picasso.get().load(ServerResize.thumbWidth(item.avatar)).into(binding.imgAvatar)
                }
                binding.txtDisplayname.text = item.displayname
                // Days are cut at midnight UTC, while timeFormatter uses the system zone, so near
                // midnight "today" and "yesterday" follow UTC days rather than local ones.
                val today = Instant.now().truncatedTo(ChronoUnit.DAYS)
                val yesterday = Instant.now().minus(1, ChronoUnit.DAYS).truncatedTo(ChronoUnit.DAYS)
                val updatedAtDay = item.getUpdatedAtInstant().truncatedTo(ChronoUnit.DAYS)
                if (updatedAtDay == today) {
                    binding.txtDatetime.text =
                        timeFormatter.format(item.getUpdatedAtInstant())
                } else if (updatedAtDay == yesterday) {
                    binding.txtDatetime.text =
                        viewModel.app.getString(R.string.yesterday)
                } else {
                    binding.txtDatetime.text =
                        Message.formatDate(viewModel.app, item.getUpdatedAtInstant())
                }

                if (item.unread > 0) {
                    binding.txtUnreadCount.text = item.unread.toString()
                    binding.txtUnreadCount.visibility = View.VISIBLE
                } else {
                    binding.txtUnreadCount.visibility = View.GONE
                }

                binding.txtWaiting.visibility = View.GONE
                binding.txtAccepted.visibility = View.GONE
                // The listener is detached before isChecked is set; otherwise a recycled row's old
                // listener would add or remove the previous item from the selection.
                binding.checkBox.setOnCheckedChangeListener(null)
                if (viewModel.editMode.value!!) {
                    binding.checkBox.isChecked = viewModel.selectedItems.contains(item.userId)
                    binding.checkBox.visibility = View.VISIBLE
                    binding.checkBox.tag = item
                    binding.checkBox.setOnCheckedChangeListener { view, check ->
                        if (view.tag != null) {
                            if (viewModel.editMode.value!!) {
                                val i = view.tag as ConversationRequest
                                if (check) viewModel.addToSelectedItems(i.userId) else viewModel.removeToSelectedItems(
                                    i.userId
                                )
                            }
                        }
                    }
                } else {
                    binding.checkBox.visibility = View.GONE
                }

                val isOnline = viewModel.isOnline(item.userId, position)
                when(isOnline){
                    null -> {
                        binding.vOnline.visibility = View.GONE
                    }
                    true -> {
                        binding.vOnline.setBackgroundResource(R.drawable.online_indicator)
                        binding.vOnline.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.vOnline.visibility = View.GONE
                    }
                }

            }

        }

    }
    // Formats as hours, a literal "h", then minutes, for example 14h05.
    val timeFormatter = DateTimeFormatter.ofPattern("HH'h'mm").withZone(ZoneId.systemDefault())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ConversationsItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // A long press switches edit mode and, entering it, selects the row; pressing again while
        // already in edit mode turns edit mode off.
        binding.clContent.setOnLongClickListener { v ->
            val req = v.tag as ConversationRequest
            viewModel.toggleEditMode()
            if (viewModel.editMode.value!!) viewModel.addToSelectedItems(req.userId)
            true
        };
        binding.clContent.setOnClickListener { v->
            if(v != null){
                val req = v.tag as ConversationRequest
                val json = gson.toJson(req.getProfile())
                // The profile is passed as JSON, and the last argument tells the messages screen
                // whether there were unread messages.
                viewModel.showFragment.postValue(MessagesFragment.getInstanceByProfile(json, 2, req.unread > 0))
            }
        }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            // The item's editMode is set before binding so that areContentsTheSame sees the change
            // on the next diff.
            it.editMode =  viewModel.editMode.value!!
        }
        // bindingAdapterPosition is passed rather than position so that isOnline is linked to the
        // holder's current place.
        holder.bind(holder.bindingAdapterPosition, item)
    }

    fun getRequestAt(position: Int): ConversationRequest? {
        return getItem(position);
    }

    override fun updateOnlineStatus(adapterPosition: Int) {
        // Rebinds a single row once its online status arrives; the position must still refer to
        // the same item.
        notifyItemChanged(adapterPosition)
    }

}
