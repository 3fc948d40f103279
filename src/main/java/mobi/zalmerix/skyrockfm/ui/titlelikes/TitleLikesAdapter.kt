/*
 * Shows a paged list of the profiles that liked a title, one row per liked profile. Each row is
 * either a progress placeholder, when paging has not loaded the item yet, or the profile's avatar,
 * display name and age. Tapping a row reads the like id stored in the row's tag and looks up its
 * position in the local database on a worker thread. It then posts a fullscreen fragment for that
 * position through the view model's showFragment LiveData, which the hosting fragment observes.
 */
package mobi.zalmerix.skyrockfm.ui.titlelikes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import kotlin.concurrent.thread
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.LikedTitleProfile
import mobi.zalmerix.skyrockfm.util.ServerResize
import mobi.zalmerix.skyrockfmbinding.TitleLikeItemBinding

class TitleLikesAdapter(val viewModel: TitleLikesViewModel): PagingDataAdapter<LikedTitleProfile, TitleLikesAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<LikedTitleProfile>() {
        /**
         * Rows are matched by likeId alone, so the same like keeps its row when the data is
         * refreshed.
         */
        override fun areItemsTheSame(oldItem: LikedTitleProfile, newItem: LikedTitleProfile): Boolean {
            return oldItem.likeId == newItem.likeId
        }

        override fun areContentsTheSame(oldItem: LikedTitleProfile, newItem: LikedTitleProfile): Boolean {
            // avatarUrl is not compared, so a change to the avatar alone does not trigger a
            // rebind.
            return oldItem.likeId == newItem.likeId && oldItem.displayname == newItem.displayname && oldItem.age == newItem.age
        }

    }
){
    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): ViewHolder {
        val binding = TitleLikeItemBinding.inflate(android.view.LayoutInflater.from(parent.context), parent, false)
        // The listener is attached once per holder, and holders are reused, so the id is read from
        // the tag at click time; bind keeps the tag current.
        binding.clContent.setOnClickListener {
            if(it != null){
                val id = it.tag as Long
                // The DAO query runs on a plain background thread, so the result is passed on with
                // postValue instead of setValue.
                thread{
                    val pos = viewModel.database.accountDao().getLikePosition(id)
                    viewModel.showFragment.postValue(TitleLikesFullscreenFragment.newInstance(pos))
                }
            }
        }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(holder.bindingAdapterPosition, getItem(position))

    inner class ViewHolder(val binding: TitleLikeItemBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(position: Int, item: LikedTitleProfile?) {
            // Paging supplies null for positions whose data is still loading.
            if(item == null){
                //show progress and hide content
                binding.clContent.setVisibility(View.GONE)
                binding.prg.setVisibility(View.VISIBLE)
                return
            }

            //show content and hide progress
            binding.clContent.tag = item.likeId
            binding.clContent.setVisibility(View.VISIBLE)
            binding.prg.setVisibility(View.GONE)

            // With no avatar URL any pending load is cancelled and the image view is cleared, so a
            // recycled row does not keep the previous picture.
            item.avatarUrl?.let {
                Picasso.get().load(ServerResize.thumbWidth(it)).into(binding.img)
            } ?: run {
                Picasso.get().cancelRequest(binding.img)
                binding.img.setImageDrawable(null)
            }

            item.displayname.let {
                binding.txtDisplayname.text = it
            }

            // A null or non-positive age hides the label; for example, 0 gives GONE and 25 is
            // shown through profile_age_format.
            item.age?.let {
                if(it > 0){
                    binding.txtAge.visibility = View.VISIBLE
                    binding.txtAge.text = String.format(binding.root.context.getString(R.string.profile_age_format, it))
                } else{
                    binding.txtAge.visibility = View.GONE
                }
            }?:let{ binding.txtAge.visibility = View.GONE }
        }
    }
}
