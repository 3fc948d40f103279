/*
 * Entry screen for videos: shows the home list through VideosMainAdapter and reloads
 * App.sHomeVideos when it is missing or expired. Optional arguments can open a category
 * ("category") or fetch and play one video ("video_path"). Each request posts an Event that the
 * matching onEventMainThread handles. Opening a category needs the home data. It therefore happens
 * in onCreateView when the data is fresh, or in the LoadHomeVideosTask handler after a reload.
 */
package mobi.zalmerix.skyrockfm.ui.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.greenrobot.event.EventBus;

import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.entity.VideoCategory;
import mobi.zalmerix.skyrockfm.ui.MainActivity;
import mobi.zalmerix.skyrockfm.ui.SFMAdFragment;
import mobi.zalmerix.skyrockfm.ui.home.LoadHomeVideosTask;
import mobi.zalmerix.skyrockfm.ui.player.PlayerFragment;
import mobi.zalmerix.skyrockfm.ui.telex.TelexFragment;

public class VideosMainFragment extends SFMAdFragment {
    public static final String STAT_GROUP = "videos";
    public static final String STAT_PAGE = "videos_home";
    private RecyclerView mRecyclerView;
    private VideosMainAdapter mAdapter;

    public VideosMainFragment() {
        super(true, true, STAT_GROUP, STAT_PAGE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(inflater, R.layout.videos_main, container);
        View btnTelex = mLayout.findViewById(R.id.btnTelex);
        if (isTablet720dp()) {
            btnTelex.setVisibility(View.GONE);
        }
        else {
            // The telex screen is opened through PlayerFragment.SetFragmentEvent rather than a
            // direct fragment transaction.
            btnTelex.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new PlayerFragment.SetFragmentEvent(
                        new TelexFragment(), true));
                }
            });
        }
                
        mRecyclerView = (RecyclerView) mLayout.findViewById(mobi.zalmerix.ZalmerixFM.R.id.recyclerView);
        // The adapter and its holders get the application context rather than the activity.
        mAdapter = new VideosMainAdapter(getActivity().getApplicationContext());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        
        // A reload starts when the data is absent or reports itself expired. The category jump is
        // then deferred to the home-videos event handler, because showCategory reads
        // App.sHomeVideos.
        if (App.sHomeVideos == null || App.sHomeVideos.isExpired()) {
            new LoadHomeVideosTask(mApi).execute();                
        }
        else {
            if (getArguments() != null && getArguments().containsKey("category")) {
                showCategory(getArguments().getInt("category"));
            }
        }
        
        // Runs regardless of the home-data state, so this task and LoadHomeVideosTask can be in
        // flight together.
        if (getArguments() != null && getArguments().containsKey("video_path")) {
            new LoadVideoDataTask(mApi, getArguments().getString("video_path")).execute();                
        } 
                        
        return mLayout;
    }
        
    /**
     * A loaded video is played with a null colour code, unlike VideosListFragment, which passes
     * its category colour.
     */
    public void onEventMainThread(LoadVideoDataTask.Event event) {
        if (event.mSuccess) {
            ((MainActivity) getActivity()).playVideo(event.mVideo, null);
        } 
        else {
            makeSnackbar(R.string.error_loading_video, -1).show();
        }
    }
    
    public void onEventMainThread(LoadHomeVideosTask.Event event) {
        if (event.mSuccess) {
            // The adapter reads App.sHomeVideos directly, so a full refresh is the only way its
            // rows learn about the new data.
            mAdapter.notifyDataSetChanged();
            if (getArguments() != null && getArguments().containsKey("category")) {
                showCategory(getArguments().getInt("category"));
            }
        } 
        else {
            makeSnackbar(R.string.error_loading_video, -1).show();
        }
    }
    
    private void showCategory(int categId) {
        // A category with at least one playlist opens the playlists screen; one with none opens
        // the plain video list.
        VideoCategory categ = App.sHomeVideos.getCategory(categId);
        SFMAdFragment fragment = categ.getPlaylists().size() > 0 ? 
                VideosPlaylistsFragment.newInstance(categ) : VideosListFragment.newInstance(categ);
        EventBus.getDefault().post(new PlayerFragment.SetFragmentEvent(fragment, false));
    }

}
