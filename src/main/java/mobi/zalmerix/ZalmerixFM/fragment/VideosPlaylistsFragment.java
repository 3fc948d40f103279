/*
 * Shows the playlists of one video category, loading them page by page with LoadVideosTask. The
 * adapter is created once in onCreate and the playlist list belongs to the fragment, so recreating
 * the view reattaches the same data instead of clearing it. onResume requests page 1 only when the
 * list is empty, and a scroll listener requests further pages as the user scrolls down to the end.
 * The task's event appends the results, hands them to the adapter and moves to the next page.
 * mLoading allows one request at a time, and mHasMore turns false once a page comes back empty.
 */
package mobi.zalmerix.ZalmerixFM.fragment;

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

import mobi.zalmerix.ZalmerixFM.App;
import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.adapter.VideosPlaylistsAdapter;
import mobi.zalmerix.ZalmerixFM.entity.VideoCategory;
import mobi.zalmerix.ZalmerixFM.tasks.LoadVideosTask;

public class VideosPlaylistsFragment extends SFMAdFragment {
    public static final String STAT_GROUP = "videos";
    /**
     * Filled with the category title in lower case with underscores for spaces, e.g. "Live
     * Sessions" becomes "videos_live_sessions_list".
     */
    public static final String STAT_PAGE = "videos_%s_list";
    private int mId;
    private int mPage;
    private boolean mLoading;
    private boolean mHasMore;
    private List<VideoCategory> mPlaylists = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private VideosPlaylistsAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private View mProgress;

    public VideosPlaylistsFragment(){
        super(false, true, "", "");
    }

    public static VideosPlaylistsFragment newInstance(VideoCategory vc) {
        VideosPlaylistsFragment f = new VideosPlaylistsFragment();

        Bundle args = new Bundle();
        args.putInt("id", vc.getId());
        args.putString("title", vc.getTitle());
        args.putString("color", vc.getColor());
        args.putString("play_icon", vc.getPlayIcon());
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mId = getArguments().getInt("id");

        // Built with the category id in onCreate, before any view exists, so it survives when the
        // view is recreated.
        mAdapter = new VideosPlaylistsAdapter(getActivity().getApplicationContext(), mId);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        setContentView(inflater, R.layout.videos_playlists, container);

        String title = getArguments().getString("title");

        View btnTelex = mLayout.findViewById(R.id.btnTelex);

        if(isTablet720dp()) {
            btnTelex.setVisibility(View.GONE);
        } else {
            btnTelex.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new PlayerFragment.SetFragmentEvent(new TelexFragment(), true));
                }
            });
        }

        TextView txtTitle = (TextView) mLayout.findViewById(R.id.txtVideoListTitle);
        txtTitle.setText(title.toUpperCase());
        // The colour argument must be parseable by Color.parseColor.
        txtTitle.setBackgroundColor(Color.parseColor(getArguments().getString("color")));

        App.sendStatHit(getActivity(), STAT_GROUP, String.format(STAT_PAGE, title.toLowerCase().replace(" ", "_")));

        mProgress = mLayout.findViewById(R.id.prgVideos);
        // Hidden until a request starts; onResume and the scroll listener show it, and the result
        // event hides it.
        mProgress.setVisibility(View.GONE);

        mRecyclerView = (RecyclerView) mLayout.findViewById(R.id.recyclerView);
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter gets the same list object that the result event appends to.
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

                // Only downward scrolls can trigger a load.
                if(dy > 0){
                    int childCount = mLayoutManager.getChildCount();
                    int itemCount = mLayoutManager.getItemCount();
                    int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();

                    // True when the last item is reached: 5 children starting at position 15 out
                    // of 20 items gives 20 >= 20.
                    boolean loadMore = childCount + firstVisibleItemPosition >= itemCount;

                    if(loadMore && mHasMore && !mLoading) {
                        mLoading = true;
                        mAdapter.notifyDataSetChanged();
                        mProgress.setVisibility(View.VISIBLE);
                        // -1 is passed as the parent category id, as VideosListFragment does when
                        // it has no parent.
                        new LoadVideosTask(getActivity().getApplicationContext(), mId, -1, mPage).execute();
                    }
                }
            }
        });

        return mLayout;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Paging state is set up here only for an empty list, so a screen that has already loaded
        // keeps its pages and its next page number.
        if(mPlaylists.size() == 0) {
            mHasMore = true;
            mPage = 1;
            mLoading = true;
            mAdapter.notifyDataSetChanged();
            mProgress.setVisibility(View.VISIBLE);
            new LoadVideosTask(getActivity().getApplicationContext(), mId, -1, mPage).execute();
        }
    }

    public void onEventMainThread(LoadVideosTask.Event e) {
        mLoading = false;
        mProgress.setVisibility(View.INVISIBLE);

        if(e.mSuccess) {
            mPlaylists.addAll(e.mPlaylists);
            // Paging stops only after a request returns an empty page: if page 3 holds no
            // playlists, later scrolls make no more requests.
            mHasMore = e.mPlaylists.size() > 0;
            mAdapter.setData(mPlaylists);
            mAdapter.notifyDataSetChanged();
            mPage++;
        } else {
            makeSnackbar(R.string.error_loading_video_list, Snackbar.LENGTH_SHORT).show();
            // On failure, the screen is popped off the back stack after the message is shown.
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
