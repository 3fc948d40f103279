/*
 * Shows one video category as a paged list that loads more as it is scrolled. newInstance packs
 * the category into arguments, and onCreateView reads them, resets the paging state and empties
 * the list. onResume then asks LoadVideosTask for page 1 when nothing is loaded. The result comes
 * back as a main-thread event that appends the videos, records whether more exist and moves to the
 * next page, while onScroll requests that next page once the end of the list is visible. mLoading
 * is shared by the adapter, which uses it to show a spinner row, and by the scroll check, which
 * uses it to allow one request at a time.
 */
package mobi.zalmerix.ZalmerixFM.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import mobi.zalmerix.ZalmerixFM.App;
import mobi.zalmerix.ZalmerixFM.MenuActivity;
import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.entity.Video;
import mobi.zalmerix.ZalmerixFM.entity.VideoCategory;
import mobi.zalmerix.ZalmerixFM.tasks.LoadVideosTask;

public class VideosListFragment extends SFMAdFragment implements AbsListView.OnScrollListener {
	public static final String STAT_GROUP = "videos";
	/**
	 * Filled with the category title in lower case with spaces replaced by underscores: "Top
	 * Clips" becomes "videos_top_clips".
	 */
	public static final String STAT_PAGE = "videos_%s";
	
	private int mId;
	/**
	 * Number of the next page to request; it starts at 1 and goes up only after a successful load.
	 */
	private int mPage;
	/**
	 * Stays -1 unless the fragment was built with the parent-category factory; it is passed
	 * unchanged to LoadVideosTask.
	 */
	private int mParentCategId = -1;
	private boolean mLoading;
	private boolean mHasMore;
	private List<Video> mVideos = new ArrayList<>();
	private String mColorCode;
	private BaseAdapter mAdapter = new BaseAdapter() {
		@Override
		public int getCount() {
			// While a page is loading and more than one video is already shown, one extra row is
			// counted for the spinner: 10 videos give 11 rows.
			if(mLoading && mVideos.size() > 1) {
				return mVideos.size() + 1;
			}
			
			return mVideos.size();
		}

		@Override
		public Video getItem(int position) {
			return mVideos.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v = convertView;
			
			// A recycled view that is not a FrameLayout, such as the ProgressBar row, is replaced
			// with a newly inflated item layout.
			if(v == null || !(v instanceof FrameLayout)) {
				LayoutInflater vi = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v = vi.inflate(R.layout.video_list_item, null);
			}
			
			// During a load, the last row is a new ProgressBar instead of a video item.
			if(mLoading && position == getCount() - 1) {
				return new ProgressBar(getActivity());
			}
			
			final Video video = mVideos.get(position);
			
			ImageView imgPlayVideo = (ImageView)v.findViewById(R.id.btnPlayVideo);
            // The play overlay is loaded from the category's play_icon URL stored in the
            // arguments.
            Picasso.with(getActivity().getApplicationContext()).load(getArguments().getString("play_icon")).into(imgPlayVideo);
			
			ImageView img = (ImageView)v.findViewById(R.id.imgVideo);
			img.setTag(video);
			// The video is captured for each row, so tapping the picture plays that item with the
			// category colour.
			img.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					((MenuActivity)getActivity()).playVideo(video, mColorCode);
				}
			});
			Picasso.with(getActivity().getApplicationContext()).load(video.getPictureUrl()).into(img);
			
			TextView txt = (TextView)v.findViewById(R.id.txtVideoTitle);
			txt.setText(video.getTitle());
			
			return v;
		}
	};
	
	public VideosListFragment() {
		super(false, true, "", "");
	}
	
	public static VideosListFragment newInstance(VideoCategory vc) {
		VideosListFragment f = new VideosListFragment();
		
		Bundle args = new Bundle();
        args.putInt("id", vc.getId());
        args.putString("title", vc.getTitle());
        args.putString("color", vc.getColor());
        args.putString("play_icon", vc.getPlayIcon());
        f.setArguments(args);
        
		return f;
	}
	
	/**
	 * Same arguments as the single-category factory, plus the parent category id, which
	 * onCreateView reads when it is present.
	 */
	public static VideosListFragment newInstance(int parentCategId, VideoCategory vc) {
		VideosListFragment f = new VideosListFragment();
		
		Bundle args = new Bundle();
		args.putInt("parent_categ_id", parentCategId);
        args.putInt("id", vc.getId());
        args.putString("title", vc.getTitle());
        args.putString("color", vc.getColor());
        args.putString("play_icon", vc.getPlayIcon());
        f.setArguments(args);
        
		return f;
	}
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		
		setContentView(inflater, R.layout.videos_list, container);
		
		if(getArguments().containsKey("parent_categ_id")) {
			mParentCategId = getArguments().getInt("parent_categ_id");
		}
		
		mId = getArguments().getInt("id");
		mColorCode = getArguments().getString("color");
		
		String title = getArguments().getString("title");
		
		App.sendStatHit(getActivity(), STAT_GROUP, String.format(STAT_PAGE, title.toLowerCase().replace(" ", "_")));
		
		View btnTelex = mLayout.findViewById(R.id.btnTelex);
		
		// On wide tablets the telex button is hidden; elsewhere it opens TelexFragment through the
		// event bus.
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
		
		TextView txtTitle = (TextView)mLayout.findViewById(R.id.txtVideoListTitle);
		txtTitle.setText(title.toUpperCase());
		// The colour argument must be a string Color.parseColor accepts, such as "#FF0000"; the
		// title bar uses it as its background.
		txtTitle.setBackgroundColor(Color.parseColor(mColorCode));
		
		AbsListView videosListView = (AbsListView)mLayout.findViewById(R.id.listVideos);
		videosListView.setAdapter(mAdapter);
		videosListView.setOnScrollListener(this);
		
		// Paging restarts each time the view is created: the list is emptied, so onResume reloads
		// from page 1.
		mHasMore = true;
		mPage = 1;
		mVideos.clear();
		
		return mLayout;
	}
	
	@Override
    public void onResume() {
    	super.onResume();
    	
    	// Only the first page is loaded here; later pages come from onScroll.
    	if(mVideos.size() == 0) {
    		mLoading = true;
    		// Notifying the adapter while mLoading is set lets it add its spinner row before the
    		// request starts.
    		mAdapter.notifyDataSetChanged();
    		new LoadVideosTask(getActivity().getApplicationContext(), mId, mParentCategId, mPage).execute();
    	}
    	
    	if(isTablet720dp()) {
            String categTitle = getString(R.string.videos_title).toUpperCase();
            Spannable stringWithColors = new SpannableString(categTitle + " // " + getArguments().getString("title").toUpperCase());
            int startPos = categTitle.length();
            stringWithColors.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.title_text_separator_color)), startPos, startPos + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
	
	public void onEventMainThread(LoadVideosTask.Event e) {
		mLoading = false;
		// The first-load progress indicator is hidden after any result, success or failure.
		mLayout.findViewById(R.id.prgVideos).setVisibility(View.INVISIBLE);
		
		if(e.mSuccess) {
			mVideos.addAll(e.mVideos);
			mHasMore = e.mHasMore;
			mAdapter.notifyDataSetChanged();
			// The page number moves on only after a successful load.
			mPage++;
		} else {
			makeSnackbar(R.string.error_loading_video_list, Snackbar.LENGTH_SHORT).show();
			// On failure the user sees a message and the fragment is popped off the back stack.
			getActivity().getSupportFragmentManager().popBackStack();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// True once the last row is on screen: first visible row 8 with 4 rows visible out of 12
		// gives 12 >= 12.
		boolean loadMore = firstVisibleItem + visibleItemCount >= totalItemCount;
		
		// mHasMore stops requests once the task reports no further pages, and mLoading keeps a
		// second request from starting while one is pending.
		if(loadMore && mHasMore && !mLoading) {
			mLoading = true;
    		mAdapter.notifyDataSetChanged();
    		new LoadVideosTask(getActivity().getApplicationContext(), mId, mParentCategId, mPage).execute();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) { }
}
