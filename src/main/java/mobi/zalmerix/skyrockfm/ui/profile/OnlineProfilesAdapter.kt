/*
 * Shows a paged list of online profiles, with a progress indicator for slots not loaded yet and an
 * avatar, name and age card for loaded ones. Bind stores each profile's id as the card's tag. The
 * click listener, set once per view holder, reads that id back and asks the view model's database
 * for the profile's position. It then posts a fullscreen fragment for that position to the view
 * model's showFragment, where an observer is expected to display it.
 */
package mobi.zalmerix.skyrockfm.ui.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.OnlineProfile
import mobi.zalmerix.skyrockfm.util.ServerResize
import mobi.zalmerix.skyrockfmbinding.OnlineProfileItemBinding

class OnlineProfilesAdapter(
    val viewModel: OnlineProfilesViewModel
): PagingDataAdapter<OnlineProfile, OnlineProfilesAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<OnlineProfile>() {
        /**
         * Rows are matched by profile id, so a refreshed page with the same id counts as the same
         * row, not as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: OnlineProfile, newItem: OnlineProfile): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Only id, display name and age are compared, so a change to the avatar or gender alone
         * does not rebind the row.
         */
        override fun areContentsTheSame(oldItem: OnlineProfile, newItem: OnlineProfile): Boolean {
            return oldItem.id == newItem.id && oldItem.displayname == newItem.displayname &&
                    oldItem.age == newItem.age
        }

    }
)
{
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = OnlineProfileItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The listener is attached when the holder is created, so it cannot capture an item; it
        // relies on the id that bind last stored in the tag.
        binding.clContent.setOnClickListener {
            if (it == null) return@setOnClickListener
            val profileId = it.tag as Long
            // The position lookup hits the database, so it runs off the main thread
            Thread {
                val position = viewModel.database.accountDao().getOnlineProfilePosition(profileId)
                viewModel.showFragment.postValue(OnlineProfilesFullscreenFragment.newInstance(position))
            }.start()
        }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(holder.bindingAdapterPosition, item)
    }

    inner class ViewHolder(val binding: OnlineProfileItemBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, item: OnlineProfile?) {
            // A null item is a paging placeholder, so the card is hidden behind the progress
            // indicator and nothing else is bound.
            if (item == null) {
                binding.clContent.visibility = View.GONE
                binding.prg.visibility = View.VISIBLE
                return
            } else {
                binding.clContent.tag = item.id
                binding.clContent.visibility = View.VISIBLE
                binding.prg.visibility = View.GONE
            }

            if (item.avatarUrl != null) {
                Picasso.get().load(ServerResize.thumbWidth(item.avatarUrl!!)).into(binding.img)
            } else {
                // Without an avatar URL, a gender of exactly "f" gets one default drawable, and
                // null or any other value gets the other.
                if (item.gender != null && item.gender.equals("f")) {
                    Picasso.get().load(R.drawable.avatar_nana).into(binding.img)
                } else {
                    Picasso.get().load(R.drawable.avatar_mec).into(binding.img)
                }
            }

            binding.txtDisplayname.text = item.displayname

            // Age is shown only when it is positive; null, zero or a negative value hides the
            // field.
            if (item.age != null && item.age?:-1 > 0) {
                binding.txtAge.visibility = View.VISIBLE
                binding.txtAge.text = String.format(binding.root.context.getString(R.string.profile_age_format, item.age))
            } else {
                binding.txtAge.visibility = View.GONE
            }
        }
    }

}
