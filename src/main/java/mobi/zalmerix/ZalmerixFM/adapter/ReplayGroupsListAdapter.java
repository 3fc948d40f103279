/*
 * Lays out replay groups as a title row, a separator, one banner per group and a closing
 * separator, so the list always has the group count plus three rows. The fixed rows hold no data
 * and are never bound. Banners get the shared click listener when created and their group when
 * bound.
 */
package mobi.zalmerix.ZalmerixFM.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.adapter.replay.GroupBannerViewHolder;
import mobi.zalmerix.ZalmerixFM.entity.ReplayGroup;
import mobi.zalmerix.ZalmerixFM.fragment.ReplayGroupsListFragment;

public class ReplayGroupsListAdapter extends RecyclerView.Adapter {

    private static final int VIEW_TYPE_GROUP_BANNER = 0;
    private static final int VIEW_TYPE_TITLE = 1;
    private static final int VIEW_TYPE_SEPARATOR = 2;
    private final Context mAppContext;
    private List<ReplayGroup> mGroups;
    private final View.OnClickListener mOnClickListener;
    private final ReplayGroupsListFragment mParentFragment;

    public ReplayGroupsListAdapter(Context context, View.OnClickListener clickListener, ReplayGroupsListFragment parentFragment) {
        mGroups = new ArrayList<>();
        mAppContext = context;
        mOnClickListener = clickListener;
        mParentFragment = parentFragment;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return VIEW_TYPE_TITLE;
        // With 3 groups, position 0 is the title, 1 and 5 are separators, and 2 to 4 are banners.
        if ((position == 1) || (position == mGroups.size() + 2)) return VIEW_TYPE_SEPARATOR;

        return VIEW_TYPE_GROUP_BANNER;
    }

    public void setData(List<ReplayGroup> groups) {
        // Keeps the caller's list itself; it must not be null, since getItemCount calls size on
        // it.
        mGroups = groups;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mAppContext);
        View view;
        switch (viewType) {
            case VIEW_TYPE_GROUP_BANNER:
                view = inflater.inflate(R.layout.replay_group_banner, parent, false);
                return new GroupBannerViewHolder(mAppContext, view, mOnClickListener);
            case VIEW_TYPE_TITLE:
                view = inflater.inflate(R.layout.replay_group_list_title, parent, false);
                // Empty anonymous subclasses, as ViewHolder is abstract and these rows need no
                // binding.
                return new RecyclerView.ViewHolder(view) {};
            case VIEW_TYPE_SEPARATOR:
                view = inflater.inflate(R.layout.replay_group_list_separator, parent, false);
                return new RecyclerView.ViewHolder(view) {};
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GroupBannerViewHolder) {
            GroupBannerViewHolder groupVh = (GroupBannerViewHolder) holder;
            // Banner positions start at 2, after the title and first separator, e.g. position 4 is
            // the third group.
            ReplayGroup group = mGroups.get(position - 2);
            groupVh.bind(group);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still gives three rows: the title and both separators.
        return mGroups.size() + 3;
    }
}
