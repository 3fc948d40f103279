/*
 * Lays out the replay home list in a fixed order: a title at position 0, a separator at 1, one
 * banner per group, then a closing separator. The item count is always the number of groups plus
 * three. setData replaces the list and refreshes every row.
 */
package mobi.zalmerix.skyrockfm.ui.replay

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.ReplayGroup
import mobi.zalmerix.skyrockfm.ui.replay.viewholder.GroupBannerViewHolder

class ReplayMainAdapter(
    private val appContext: Context, private val onClickListener: View.OnClickListener,
    private val parentFragment: ReplayMainFragment
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Starting with an empty list gives the three fixed rows before any data arrives.
     */
    private var groups: List<ReplayGroup>? = ArrayList()

    // title first, then the group banners between two separators
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> VIEW_TYPE_TITLE
        // With 4 groups, positions 2 to 5 are banners, 6 is the closing separator and the count is
        // 7. With 0 groups, the separators sit at 1 and 2.
        1, (groups!!.size + 2) -> VIEW_TYPE_SEPARATOR
        else -> VIEW_TYPE_GROUP_BANNER
    }

    fun setData(groups: List<ReplayGroup>?) {
        this.groups = groups

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(appContext)

        return when (viewType) {
            VIEW_TYPE_GROUP_BANNER -> {
                val view = inflater.inflate(R.layout.replay_group_banner, parent, false)
                GroupBannerViewHolder(appContext, view, onClickListener)
            }

            VIEW_TYPE_TITLE -> {
                val view = inflater.inflate(R.layout.replay_main_list_title, parent, false)

                object : ViewHolder(view) {}
            }

            else -> {
                val view = inflater.inflate(R.layout.replay_main_separator, parent, false)

                object : ViewHolder(view) {}
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_GROUP_BANNER = 0
        private const val VIEW_TYPE_TITLE = 1
        private const val VIEW_TYPE_SEPARATOR = 2
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as? GroupBannerViewHolder)?.also {
            // The offset of 2 skips the title and the first separator.
            val group = groups!![position - 2]

            it.bind(group)
        }
    }

    /**
     * Three rows are fixed: the title and the two separators.
     */
    override fun getItemCount(): Int = groups!!.size + 3

}
