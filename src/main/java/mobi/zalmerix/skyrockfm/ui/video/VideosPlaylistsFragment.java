/*
 * Shows one video category's playlists as a vertical list that loads page by page. The category's
 * id, title, color and play icon come from newInstance arguments. onResume starts page 1 when
 * nothing is loaded yet, and the scroll listener asks for the next page once the user nears the
 * end. Each LoadVideosTask result comes back through onEventMainThread, which appends the rows,
 * advances mPage and clears mLoading. mLoading and mHasMore stop overlapping requests and stop
 * paging once a page comes back empty.
 */
package mobi.zalmerix.skyrockfm.ui.video;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.entity.VideoCategory;
import mobi.zalmerix.skyrockfm.ui.SFMAdFragment;
import mobi.zalmerix.skyrockfm.ui.player.PlayerFragment;
import mobi.zalmerix.skyrockfm.ui.telex.TelexFragment;

public class VideosPlaylistsFragment extends SFMAdFragment {

    /* Static members */
    public static final String STAT_GROUP = "videos";
    /**
     * Filled with the lowercased title, spaces turned into underscores; "Top Hits" gives
     * "videos_top_hits_list".
     */
    public static final String STAT_PAGE = "videos_%s_list";

    /* XML views */
    private RecyclerView mRecyclerView;
    private View mProgress;

    /* Members */
    private VideosPlaylistsAdapter mAdapter;
    /**
     * Set true before the first load, and false once a page arrives with no items, which stops
     * further scroll-triggered loads.
     */
    private boolean mHasMore;
    /**
     * True while a LoadVideosTask is running, so the scroll listener cannot start a second request
     * for the same page.
     */
    private boolean mLoading;
    /**
     * Belongs to the fragment rather than its view, so loaded pages survive a view rebuild;
     * onResume reloads only when it is empty.
     */
    private List<VideoCategory> mPlaylists = new ArrayList<>();
    /**
     * One-based number of the next page to request; it advances only after a page loads
     * successfully.
     */
    private int mPage;
    private LinearLayoutManager mLayoutManager;
    private int mId;

    /**
     * Use this factory: onCreate and onCreateView read the arguments bundle unchecked, and a
     * fragment built without it fails there.
     */
    public static VideosPlaylistsFragment newInstance(VideoCategory listItem) {
        VideosPlaylistsFragment fragment = new VideosPlaylistsFragment();
        Bundle args = new Bundle();
        args.putInt("id", listItem.getId());
        args.putString("title", listItem.getTitle());
        args.putString("color", listItem.getColor());
        args.putString("play_icon", listItem.getPlayIcon());
        fragment.setArguments(args);
        return fragment;
    }

    public VideosPlaylistsFragment() {
        super(false, true, "", "");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Bundle.getInt returns 0 when the key is absent.
        mId = args.getInt("id");

        mAdapter = new VideosPlaylistsAdapter(getActivity().getApplicationContext(), mId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(inflater, R.layout.videos_playlists, container);

        Bundle args = getArguments();
        String title = args.getString("title");

        View telex = mLayout.findViewById(R.id.btnTelex);
        if (isTablet720dp()) {
            telex.setVisibility(View.GONE);
        } else {
            telex.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new PlayerFragment.SetFragmentEvent(new TelexFragment(), true));
                }
            });
        }

        TextView txtVideoListTitle = (TextView) mLayout.findViewById(R.id.txtVideoListTitle);
        txtVideoListTitle.setText(title.toUpperCase());
        // Color.parseColor throws IllegalArgumentException for a color string it cannot parse.
        txtVideoListTitle.setBackgroundColor(Color.parseColor(getArguments().getString("color")));

        App.sendStatHit(getActivity(), STAT_GROUP, String.format(STAT_PAGE, title.toLowerCase().replace(" ", "_")));

        mProgress = mLayout.findViewById(R.id.prgVideos);
        mProgress.setVisibility(View.GONE);

        mRecyclerView = (RecyclerView) mLayout.findViewById(mobi.zalmerix.ZalmerixFM.R.id.recyclerView);

        mLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter.setData(mPlaylists);
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    // The last visible row has reached the end of the data; 5 rows on screen
                    // starting at position 15 with 20 items gives 20 >= 20.
                    boolean end = (mLayoutManager.getChildCount() + mLayoutManager.findFirstVisibleItemPosition() >= mLayoutManager.getItemCount());
                    if (end && mHasMore && !mLoading) {
                        // Read more
                        mLoading = true;
                        mAdapter.notifyDataSetChanged();
                        mProgress.setVisibility(View.VISIBLE);
                        // Requests mPage, which is advanced only when the result event arrives, so
                        // a page is never skipped.
                        new LoadVideosTask(mApi, mId, -1, mPage).execute();
                    }
                }
            }
        });

        return mLayout;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only a fresh or empty fragment resets paging and starts from page 1.
        if (mPlaylists.size() == 0) {
            mHasMore = true;
            mPage = 1;
            mLoading = true;
            mAdapter.notifyDataSetChanged();
            mProgress.setVisibility(View.VISIBLE);
            new LoadVideosTask(mApi, mId, -1, mPage).execute();
        }
    }

    public void onEventMainThread(LoadVideosTask.Event event) {
        mLoading = false;
        mProgress.setVisibility(View.INVISIBLE);

        if (event.mSuccess) {
            mPlaylists.addAll(event.mPlaylists);
            // An empty page marks the end of the list; any non-empty page keeps paging on.
            mHasMore = event.mPlaylists.size() > 0;
            mAdapter.setData(mPlaylists);
            mAdapter.notifyDataSetChanged();
            mPage++;
        } else {
            makeSnackbar(R.string.error_loading_video_list, Snackbar.LENGTH_SHORT).show();
            // Leaves the screen on any load error, including errors on later pages.
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
