/*
 * Shows a vertical list of playlists. Each row has a coloured marker, a title, a horizontal strip
 * of its videos, and a "more" button when the playlist has more videos. setData must be called
 * before the RecyclerView asks for a count, because mPlaylists starts out null. The adapter is the
 * shared click listener of every "more" button. The button's tag carries its playlist, which
 * onClick opens as a VideosListFragment under mParentCategId.
 */
package mobi.zalmerix.skyrockfm.ui.video;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.greenrobot.event.EventBus;

import java.util.List;

import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.entity.VideoCategory;
import mobi.zalmerix.skyrockfm.ui.player.PlayerFragment;
import mobi.zalmerix.skyrockfm.view.BiseauView;

public class VideosPlaylistsAdapter extends RecyclerView.Adapter<VideosPlaylistsAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Non-static so the constructor can reach the adapter's mAppContext for the horizontal layout
     * manager.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTxtMore;
        private TextView mTxtPlaylistTitle;
        private BiseauView mBiseau;
        private View mPuce;
        private View mBtnMore;
        private RecyclerView mRecyclerViewVideos;

        public ViewHolder(View view) {
            super(view);
            mPuce = view.findViewById(R.id.vPuce);
            mBtnMore = view.findViewById(R.id.btnPlusVideos);
            mTxtMore = (TextView)view.findViewById(R.id.txtPlusVideos);
            mBiseau = (BiseauView) view.findViewById(R.id.biseauGauche);
            mTxtPlaylistTitle = (TextView) view.findViewById(mobi.zalmerix.ZalmerixFM.R.id.txtTitle);
            mRecyclerViewVideos = (RecyclerView) view.findViewById(mobi.zalmerix.ZalmerixFM.R.id.recyclerView);
            // The layout manager is set once per holder; each bind only swaps in a new adapter.
            mRecyclerViewVideos.setLayoutManager(new LinearLayoutManager(mAppContext, LinearLayoutManager.HORIZONTAL, false));
        }
    }
    
    private Context mAppContext;
    private List<VideoCategory> mPlaylists;
    private int mParentCategId;
    
    public VideosPlaylistsAdapter(Context appContext, int parentCategId) {
        mAppContext = appContext;
        mParentCategId = parentCategId;
    }
    
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View v = inflater.inflate(R.layout.videos_playlists_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        // One listener serves every row, and the row's playlist is recovered from the button's tag
        // in onClick.
        vh.mBtnMore.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int categPosition) {
        VideoCategory playlist = mPlaylists.get(categPosition);
        int color = Color.parseColor(playlist.getColor());
        holder.mPuce.setBackgroundColor(color);
        // Both branches set the button's visibility, because holders are recycled. The tag is
        // refreshed whenever the button is visible, so a click always reads this row's playlist.
        if (playlist.hasMore()) {
            holder.mBiseau.setColor(color);
            holder.mTxtMore.setBackgroundColor(color);
            holder.mBtnMore.setVisibility(View.VISIBLE);
            holder.mBtnMore.setTag(playlist);
        }
        else {
            holder.mBtnMore.setVisibility(View.GONE);
        }
        holder.mTxtPlaylistTitle.setText(playlist.getTitle());
        // A new VideoSubCategoryAdapter is built on every bind, so a recycled row never shows the
        // previous playlist's videos.
        holder.mRecyclerViewVideos.setAdapter(new VideoSubCategoryAdapter(mAppContext, playlist));
    }

    @Override
    public int getItemCount() {
        return mPlaylists.size();
    }

    /**
     * Keeps the caller's list reference and rebinds every row.
     */
    public void setData(List<VideoCategory> playlists) {
        mPlaylists = playlists;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // The tag was set in onBindViewHolder. Because the parent id is passed on, the new list
        // loads through the playlist endpoint whenever that id is positive.
        VideoCategory categ = (VideoCategory)v.getTag();
        VideosListFragment fragment = VideosListFragment.newInstance(mParentCategId, categ);
        EventBus.getDefault().post(new PlayerFragment.SetFragmentEvent(fragment, true));
    }
}
