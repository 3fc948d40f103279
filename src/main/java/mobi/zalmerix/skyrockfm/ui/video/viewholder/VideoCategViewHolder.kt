/*
 * Shows one video category as a row: a title bar, bevel edges and a "more" button all painted in
 * the category's color, above a horizontal list of its sub-categories. The layout manager and
 * click listener are set once in init, and bind repaints the row each time the holder is reused.
 * bind stores the category in the button's tag for onClick to read back. onClick then asks for
 * navigation by posting an event on the default EventBus.
 */
package mobi.zalmerix.skyrockfm.ui.video.viewholder

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.greenrobot.event.EventBus
import mobi.zalmerix.skyrockfm.entity.VideoCategory
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfm.ui.video.VideoCategoryFragment
import mobi.zalmerix.skyrockfm.ui.video.VideoListFragment
import mobi.zalmerix.skyrockfm.ui.video.VideoSubCategoryAdapter
import mobi.zalmerix.skyrockfmbinding.VideoCategItemBinding

class VideoCategViewHolder(val binding: VideoCategItemBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context, LinearLayoutManager.HORIZONTAL, false)

        binding.btnPlusVideos.setOnClickListener(this)
    }

    fun bind(position: Int, categ: mobi.zalmerix.skyrockfm.entity.VideoCategory) {
        binding.txtVideoCateg.setText(categ.title)
        // Color.parseColor throws IllegalArgumentException when the category's color string cannot
        // be parsed, so bind fails for such a category.
        val color = Color.parseColor(categ.color)
        binding.txtVideoCateg.setBackgroundColor(color)

        binding.biseauDroit.setColor(color)
        binding.biseauGauche.setColor(color)

        binding.btnPlusVideos.setBackgroundColor(color)
        binding.btnPlusVideos.setTag(categ)
        // A new adapter is built on every bind, so a recycled holder never shows the previous
        // category's sub-categories.
        binding.recyclerView.adapter = VideoSubCategoryAdapter(binding.root.context, categ)
    }

    override fun onClick(v: View) {
        // This reads the tag set in bind; the non-null assertions on the category and its slug
        // throw NullPointerException if either is missing.
        val categ = v.tag as mobi.zalmerix.skyrockfm.entity.VideoCategory?
        // Categories with playlists open the sub-category screen, others the video list directly
        val fragment: SFMFragment = if (categ!!.playlists.size > 0) {

            VideoCategoryFragment.newInstance(categ.slug!!)
        } else {
            VideoListFragment.newInstance(categ.slug!!)
        }
        // The fragment is handed to MainActivity as an event, so this holder keeps no reference to
        // the activity.
        EventBus.getDefault().post(MainActivity.SetFragmentEvent(fragment, true))
    }

}
