/*
 * Builds the rows of a RecyclerView: a title row at position 0, a separator at position 1, one
 * banner row for each ReplayGroup, and a closing separator after the last group. getItemViewType
 * works out the row kind from the position alone. onCreateViewHolder inflates the matching layout.
 * onBindViewHolder fills only banner rows, so the title and separators stay static. setData
 * replaces the whole list and redraws every row.
 */
package mobi.zalmerix.skyrockfm.ui.replay

import android.content.Context
import android.view.LayoutInflater
import android.view.View.OnClickListener
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.ReplayGroup
import mobi.zalmerix.skyrockfm.ui.replay.viewholder.GroupBannerViewHolder

class ReplayGroupsListAdapter(private val appContext: Context, private val onClickListener:
    OnClickListener, private val parentFragment: ReplayGroupsListFragment) :
        RecyclerView.Adapter<ViewHolder>()
{
    /**
     * Starts empty, so the title and both separators can show before any data arrives.
     */
    private var groups: List<ReplayGroup>? = ArrayList()

    fun setData(groups: List<ReplayGroup>?) {
        this.groups = groups
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        val inflater = LayoutInflater.from(appContext)
        return when (viewType) {
            VIEW_TYPE_GROUP_BANNER -> {
                val view = inflater.inflate(R.layout.replay_group_banner, parent, false)
                GroupBannerViewHolder(appContext, view, onClickListener)
            }
            VIEW_TYPE_TITLE -> {
                val view = inflater.inflate(R.layout.replay_group_list_title, parent, false)
                object : ViewHolder(view) { }
            }
            else -> {
                val view = inflater.inflate(R.layout.replay_group_list_separator, parent,
                    false)
                object : ViewHolder(view) { }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        // Banners start after the title and separator rows
        if (holder is GroupBannerViewHolder)
        {
            // Position 2 maps to groups[0]; with 4 groups, positions 2 to 5 bind groups[0] to
            // groups[3].
            val group = groups!![position - 2]
            holder.bind(group)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> {
                VIEW_TYPE_TITLE
            }
            // With 4 groups the closing separator sits at position 6; with an empty list this
            // value is 2, so positions 1 and 2 are both separators.
            1, groups!!.size + 2 -> {
                VIEW_TYPE_SEPARATOR
            }
            else -> {
                VIEW_TYPE_GROUP_BANNER
            }
        }
    }

    override fun getItemCount(): Int
    {
        // Adds three fixed rows (title, top separator and closing separator), so 4 groups give 7
        // rows.
        return groups!!.size + 3
    }

    companion object {
        private const val VIEW_TYPE_GROUP_BANNER = 0
        private const val VIEW_TYPE_TITLE = 1
        private const val VIEW_TYPE_SEPARATOR = 2
    }
}
