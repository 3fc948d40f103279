/*
 * Shows the video home screen from the shared App.sHomeVideos data and loads it with
 * LoadHomeVideosTask when it is absent or expired. An optional category argument opens that
 * category: straight away when the cached data is usable, or after the load event arrives. An
 * optional video_path argument fetches a single video with LoadVideoDataTask and plays it when
 * that task's event comes back.
 */
package mobi.zalmerix.ZalmerixFM.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import de.greenrobot.event.EventBus;

import mobi.zalmerix.ZalmerixFM.App;
import mobi.zalmerix.ZalmerixFM.MenuActivity;
import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.adapter.VideosMainAdapter;
import mobi.zalmerix.ZalmerixFM.entity.VideoCategory;
import mobi.zalmerix.ZalmerixFM.tasks.LoadHomeVideosTask;
import mobi.zalmerix.ZalmerixFM.tasks.LoadVideoDataTask;

public class VideosMainFragment extends SFMAdFragment {
	public static final String STAT_GROUP = "videos";
	public static final String STAT_PAGE = "videos_home";
	
	private RecyclerView mRecyclerView;
	private VideosMainAdapter mAdapter;
	
	public VideosMainFragment() {
		super(true, true, STAT_GROUP, STAT_PAGE);
	}
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		
		setContentView(inflater, R.layout.videos_main, container);
		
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
		
		mRecyclerView = (RecyclerView) mLayout.findViewById(R.id.recyclerView);
		mAdapter = new VideosMainAdapter(getActivity().getApplicationContext());
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		mRecyclerView.setAdapter(mAdapter);

        // When the data has to be loaded, the category jump waits for the LoadHomeVideosTask event
        // instead of reading the data here.
        if(App.sHomeVideos == null || App.sHomeVideos.isExpired()) {
            new LoadHomeVideosTask(getActivity().getApplicationContext()).execute();
        } else if(getArguments() != null && getArguments().containsKey("category")){
            showCategory(getArguments().getInt("category"));
        }

		// Independent of the category branch: the video fetch runs whether or not home data is
		// cached.
		if(getArguments() != null && getArguments().containsKey("video_path")) {
            new LoadVideoDataTask(getActivity().getApplicationContext(), getArguments().getString("video_path")).execute();
        }
		
		return mLayout;
	}
	
	/**
	 * A null colour is passed for a video reached by path, while list items pass their category
	 * colour.
	 */
	public void onEventMainThread(LoadVideoDataTask.Event e) {
		if(e.mSuccess) {
            ((MenuActivity)getActivity()).playVideo(e.mVideo, null);
        } else {
            makeSnackbar(R.string.error_loading_video, Snackbar.LENGTH_SHORT).show();
        }
	}

    public void onEventMainThread(LoadHomeVideosTask.Event e) {
        if(e.mSuccess) {
            // On success the adapter is refreshed first, then any pending category jump is
            // handled.
            mAdapter.notifyDataSetChanged();

            if(getArguments() != null && getArguments().containsKey("category")){
                showCategory(getArguments().getInt("category"));
            }
        } else {
            makeSnackbar(R.string.error_loading_video, Snackbar.LENGTH_SHORT).show();
        }
    }

    private void showCategory(int categoryIndex) {
        VideoCategory categ = App.sHomeVideos.getCategory(categoryIndex);
        SFMAdFragment fragment;

        // A category with playlists opens the playlists screen; one without opens the plain video
        // list.
        if(categ.getPlaylists().size() > 0) {
            fragment = VideosPlaylistsFragment.newInstance(categ);
        } else {
            fragment = VideosListFragment.newInstance(categ);
        }

        EventBus.getDefault().post(new PlayerFragment.SetFragmentEvent(fragment, false));
    }
}
