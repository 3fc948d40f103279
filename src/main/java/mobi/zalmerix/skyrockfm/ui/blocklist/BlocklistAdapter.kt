/*
 * Displays a paged list of blocked users, where each row is either a progress placeholder or the
 * user's avatar, name and an unblock button. Click listeners are attached once per view holder and
 * find their user through the view tags set in onBindViewHolder. They forward profile, unblock and
 * checkbox actions to the view model. In edit mode a checkbox that mirrors the view model's
 * selected IDs replaces the unblock button.
 */
package mobi.zalmerix.skyrockfm.ui.blocklist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import mobi.zalmerix.skyrockfm.entity.BlockedUser
import mobi.zalmerix.skyrockfm.util.ServerResize
import mobi.zalmerix.skyrockfmbinding.BlocklistItemBinding

@StabilityInferred(parameters = 0)
class BlocklistAdapter(val viewModel:BlocklistViewModel)
    : PagingDataAdapter<BlockedUser, BlocklistAdapter.BlockedUserViewHolder>(
    object : DiffUtil.ItemCallback<BlockedUser>() {
        /**
         * Identity is the userId, so a renamed or re-checked user is rebound in place rather than
         * treated as a new row.
         */
        override fun areItemsTheSame(oldItem: BlockedUser, newItem: BlockedUser): Boolean = oldItem.userId == newItem.userId

        /**
         * Avatar is not compared, so a change to it alone does not rebind the row.
         */
        override fun areContentsTheSame(oldItem: BlockedUser, newItem: BlockedUser): Boolean = oldItem.userId == newItem.userId && oldItem.username == newItem.username && oldItem.toDeleteChecked == newItem.toDeleteChecked

    }) {


    inner class BlockedUserViewHolder(var binding: BlocklistItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockedUserViewHolder {
        val binding = BlocklistItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        binding.clProfile.setOnClickListener {
            // The tag is null until the holder is first bound, so earlier clicks do nothing.
            it.tag?.let { binder -> viewModel.showProfile(binder as BlockedUser) }
        }

        binding.btnUnblock.setOnClickListener {
            it.tag?.let { binder -> viewModel.unblockUser(binder as BlockedUser)}
        }

        /**
         * This also fires when onBindViewHolder sets isChecked, but the tag already points at the
         * new item, so it only echoes that user's selection state back to the view model.
         */
        binding.checkBox.setOnCheckedChangeListener { cb, isChecked ->
            cb.tag?.let {  binder ->
                val blockedUser = binder as BlockedUser
                if(isChecked) {
                    viewModel.addToSelectedItems(blockedUser.userId)
                } else {
                    viewModel.removeToSelectedItems(blockedUser.userId)
                }
            }
        }

        return BlockedUserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BlockedUserViewHolder, position: Int) {
        val item = getItem(position)

        // A null item is a paging placeholder for a row not loaded yet, so only the spinner shows.
        if (item == null) {
            holder.binding.prg.visibility = View.VISIBLE
            holder.binding.clProfile.visibility = View.GONE
        } else {
            holder.binding.prg.visibility = View.GONE
            holder.binding.clProfile.visibility = View.VISIBLE

            holder.binding.clProfile.tag = item

            // editMode must already hold a value when rows are bound. Outside edit mode the
            // checkbox keeps its old tag but stays hidden.
            if(viewModel.editMode.value!!) {
                holder.binding.checkBox.tag = item
                holder.binding.checkBox.isChecked = viewModel.selectedItems.contains(item.userId)
                holder.binding.checkBox.visibility = View.VISIBLE
                holder.binding.btnUnblock.visibility = View.GONE
            }
            else {
                holder.binding.btnUnblock.visibility = View.VISIBLE
                holder.binding.checkBox.visibility = View.GONE
            }

            // With no avatar any pending load is cancelled and the image view is cleared.
            if(!item.avatar.isNullOrEmpty()) {
                Picasso.get().load(ServerResize.thumbWidth(item?.avatar!!)).into(holder.binding.imgProfile)
            } else {
                Picasso.get().cancelRequest(holder.binding.imgProfile)
                holder.binding.imgProfile.setImageDrawable(null)
            }
            holder.binding.txtUsername.text = item.username

            holder.binding.btnUnblock.tag = item

        }

    }

    // Returns null for a placeholder position whose page has not loaded yet.
    fun getBlockedUserAt(position: Int): BlockedUser? =
        getItem(position)
}
