/*
 * Shows a vertical list of video playlists. Each row has a coloured marker, a title, a horizontal
 * list of that playlist's videos and an optional "more" button. setData supplies the list and
 * refreshes the rows. onBindViewHolder fills a row and stores its category in the "more" button's
 * tag. The adapter is itself the click listener: onClick reads that tag and posts an EventBus
 * event to open a VideosListFragment for the category under mParentCategId.
 */
package mobi.zalmerix.ZalmerixFM.adapter;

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

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.entity.VideoCategory;
import mobi.zalmerix.ZalmerixFM.fragment.PlayerFragment;
import mobi.zalmerix.ZalmerixFM.fragment.VideosListFragment;
import mobi.zalmerix.ZalmerixFM.view.BiseauView;

public class VideosPlaylistsAdapter
        extends RecyclerView.Adapter<VideosPlaylistsAdapter.ViewHolder>
        implements View.OnClickListener {

    private Context mAppContext;
    /**
     * Stays null until setData is called, and getItemCount reads it directly, so setData must come
     * before the list lays out.
     */
    private List<VideoCategory> mPlaylists;
    /**
     * Passed unchanged to VideosListFragment.newInstance whenever "more" is tapped.
     */
    private int mParentCategId;

    /**
     * Not static, because the constructor needs the outer adapter's mAppContext to build the
     * horizontal layout manager.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private View mPuce;
        private BiseauView mBiseau;
        private TextView mTxtPlaylistTitle;
        private RecyclerView mRecyclerViewVideos;
        private View mBtnMore;
        private TextView mTxtMore;

        public ViewHolder(View mainView) {
            super(mainView);

            mPuce = mainView.findViewById(R.id.vPuce);
            mBtnMore = mainView.findViewById(R.id.btnPlusVideos);
            mTxtMore = (TextView) mainView.findViewById(R.id.txtPlusVideos);
            mBiseau = (BiseauView) mainView.findViewById(R.id.biseauGauche);
            mTxtPlaylistTitle = (TextView) mainView.findViewById(R.id.txtTitle);
            mRecyclerViewVideos = (RecyclerView) mainView.findViewById(R.id.recyclerView);

            // Use a linear layout manager
            mRecyclerViewVideos.setLayoutManager(new LinearLayoutManager(mAppContext, LinearLayoutManager.HORIZONTAL, false));
        }
    }

    // Provide a suitable constructor
    public VideosPlaylistsAdapter(Context appCtx, int parentCategId) {
        mAppContext = appCtx;
        mParentCategId = parentCategId;
    }
    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.videos_playlists_item, parent, false);

        ViewHolder vh = new ViewHolder(v);
        // One shared listener is attached once per holder. The category it acts on comes from the
        // tag set at bind time, so a recycled row always opens its current category.
        vh.mBtnMore.setOnClickListener(this);

        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        VideoCategory categ = mPlaylists.get(position);
        // Color.parseColor throws IllegalArgumentException if the category's colour string is not
        // a colour it can parse.
        int color = Color.parseColor(categ.getColor());

        holder.mPuce.setBackgroundColor(color);

        // The tag is set only on this branch. When there is nothing more, the button is hidden, so
        // the tag left from an earlier category cannot be clicked.
        if (categ.hasMore()) {
            holder.mBiseau.setColor(color);
            holder.mTxtMore.setBackgroundColor(color);
            holder.mBtnMore.setVisibility(View.VISIBLE);
            holder.mBtnMore.setTag(categ);
        }
        else {
            holder.mBtnMore.setVisibility(View.GONE);
        }

        holder.mTxtPlaylistTitle.setText(categ.getTitle());

        // A new VideoCategoryAdapter is built on every bind, so the inner list always matches the
        // category now in this row.
        holder.mRecyclerViewVideos.setAdapter(new VideoCategoryAdapter(mAppContext, categ));
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mPlaylists.size();
    }

    public void setData(List<VideoCategory> playlists) {
        mPlaylists = playlists;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // The tag is the VideoCategory set in onBindViewHolder for the visible button.
        VideoCategory categ = (VideoCategory) view.getTag();

        VideosListFragment f = VideosListFragment.newInstance(mParentCategId, categ);
        EventBus.getDefault().post(new PlayerFragment.SetFragmentEvent(f, true));
    }
}
