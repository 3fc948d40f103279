/*
 * Shows the videos of one category as a list that loads more pages as the user scrolls to its end.
 * newInstance stores the category in the arguments, and onCreateView reads them and resets paging.
 * onResume starts the first LoadVideosTask when the list is empty, and onScroll starts the later
 * ones. onEventMainThread appends each page, advances mPage and clears mLoading. mLoading both
 * blocks overlapping requests and makes the adapter add a trailing progress row. Tapping a
 * thumbnail hands the video and the category colour to MainActivity.
 */
package mobi.zalmerix.skyrockfm.ui.video;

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

import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.entity.Video;
import mobi.zalmerix.skyrockfm.entity.VideoCategory;
import mobi.zalmerix.skyrockfm.ui.main.MainActivity;
import mobi.zalmerix.skyrockfm.ui.SFMAdFragment;
import mobi.zalmerix.skyrockfm.ui.telex.TelexFragment;

public class VideosListFragment extends SFMAdFragment implements AbsListView.OnScrollListener {
    public static final String STAT_GROUP = "videos";
    public static final String STAT_PAGE = "videos_%s";
    private int mId;
    /**
     * Stays -1 unless the arguments carry "parent_categ_id". LoadVideosTask treats only positive
     * values as a parent.
     */
    private int mParentCategId = -1;
    /**
     * Next page to request, starting at 1. It is reset in onCreateView and increased only after a
     * successful page, so a failed page is never skipped.
     */
    private int mPage;
    private boolean mHasMore;
    /**
     * Set just before a task starts and cleared when its Event arrives. While true, onScroll
     * starts no new request and the adapter may show a progress row.
     */
    private boolean mLoading;
    private String mColorCode;
    private List<Video> mVideos = new ArrayList<Video>();
    private BaseAdapter mAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            // The extra progress row appears only once more than one video is shown. For example,
            // 10 videos while loading give 11 rows, the last being the progress row. During the
            // first load the count stays 0.
            if (mLoading && mVideos.size() > 1) {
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
            // Only inflated FrameLayout rows are reused. The progress row is a bare ProgressBar,
            // so a recycled progress row is replaced by a freshly inflated item.
            if (convertView == null || !(convertView instanceof FrameLayout)) {
                LayoutInflater inflater = (LayoutInflater)getActivity().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.video_list_item, null);
            }
    
            // The last row while loading is the progress row. A new ProgressBar is returned
            // without touching convertView or mVideos.
            if (mLoading && position == getCount() - 1) {
                return new ProgressBar(getActivity());
            }
            final Video video = mVideos.get(position);
            ImageView imgVideo = (ImageView)convertView.findViewById(R.id.imgVideo);
            imgVideo.setTag(video);
            // The listener captures this row's video and the current colour code. A recycled view
            // gets a new listener on every bind, so it never plays a stale video.
            imgVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MainActivity)getActivity()).playVideo(video, mColorCode);
                }
            });
            Picasso.get().load(video.getPictureUrl()).into(imgVideo);
            View vVoile = convertView.findViewById(R.id.vVoile);
            TextView txtVideoTitle = (TextView) convertView.findViewById(R.id.txtVideoTitle);
            // Both branches set the title text and the vVoile visibility, because recycled rows
            // may still carry the other state. Only category id 999 shows titles and the overlay.
            if (mId == 999) {
                txtVideoTitle.setText(video.getTitle());
                vVoile.setVisibility(View.VISIBLE);
            }
            else {
                txtVideoTitle.setText("");
                vVoile.setVisibility(View.GONE);
            }
            return convertView;
        }    
    };

    public VideosListFragment() {
        super(false, true, "", "");
    }

    /**
     * No "parent_categ_id" key is written, so the fragment keeps mParentCategId at -1 and loads
     * the category directly.
     */
    public static VideosListFragment newInstance(VideoCategory categ) {
        VideosListFragment fragment = new VideosListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", categ.getId());
        bundle.putString("title", categ.getTitle());
        bundle.putString("color", categ.getColor());
        bundle.putString("play_icon", categ.getPlayIcon());
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same arguments as the one-argument variant, plus the parent id. LoadVideosTask then uses the
     * playlist endpoint when that id is positive.
     */
    public static VideosListFragment newInstance(int parentCategId, VideoCategory categ) {
        VideosListFragment fragment = new VideosListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("parent_categ_id", parentCategId);
        bundle.putInt("id", categ.getId());
        bundle.putString("title", categ.getTitle());
        bundle.putString("color", categ.getColor());
        bundle.putString("play_icon", categ.getPlayIcon());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(inflater, R.layout.videos_list, container);
        // The key check keeps the -1 default when no parent was given, instead of reading getInt's
        // default for a missing key.
        if (getArguments().containsKey("parent_categ_id")) {
            mParentCategId = getArguments().getInt("parent_categ_id");
        }
        mId = getArguments().getInt("id");
        mColorCode = getArguments().getString("color");
        String title = getArguments().getString("title");
        
        // The page name is derived from the title. For example, "Hip Hop" becomes "hip_hop",
        // giving "videos_hip_hop".
        App.sendStatHit(getActivity(), STAT_GROUP, String.format(STAT_PAGE,
            title.toLowerCase().replace(" ", "_")));
        
        View btnTelex = mLayout.findViewById(R.id.btnTelex);
        // On 720dp tablets the telex button is hidden. Elsewhere it opens a TelexFragment through
        // a SetFragmentEvent.
        if (isTablet720dp()) {
            btnTelex.setVisibility(View.GONE);
        }
        else {
            btnTelex.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new MainActivity.SetFragmentEvent(new TelexFragment(), true));
                }
            });
        }            

        TextView txtTitle = (TextView)mLayout.findViewById(R.id.txtVideoListTitle);
        txtTitle.setText(title.toUpperCase());
        // The "color" argument must be a string Color.parseColor accepts, such as "#RRGGBB";
        // otherwise it throws IllegalArgumentException.
        txtTitle.setBackgroundColor(Color.parseColor(mColorCode));

        AbsListView videosList = (AbsListView) mLayout.findViewById(R.id.listVideos);            
        videosList.setAdapter(mAdapter);
        videosList.setOnScrollListener(this);
        // Paging restarts with each new view: page 1, an empty list, and more assumed. The cleared
        // list makes onResume's empty check start a fresh load.
        mHasMore = true;
        mPage = 1;
        mVideos.clear();

        return mLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resume with videos already listed does not reload. Only an empty list triggers a
        // request for the current mPage.
        if (mVideos.size() == 0) {
            mLoading = true;
            mAdapter.notifyDataSetChanged();
            new LoadVideosTask(mApi, mId, mParentCategId, mPage).execute();                
        }
        if (isTablet720dp()) {
            String topStaticString = getString(R.string.videos_title).toUpperCase();
            Spannable spanTitle = new SpannableString(
                    topStaticString + " // " + getArguments().getString("title").toUpperCase());
            int len = topStaticString.length();
            spanTitle.setSpan(
                    new ForegroundColorSpan(getResources().getColor(R.color.title_text_separator_color)),
                    len, len + 3,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * EventBus calls this on the main thread because of the onEventMainThread name. On success the
     * page is appended, mHasMore is taken from the task and mPage is advanced. On failure a
     * snackbar is shown and the fragment is popped off the back stack.
     */
    public void onEventMainThread(LoadVideosTask.Event event) {
        mLoading = false;
        // prgVideos is hidden on both outcomes, so the indicator never outlives the request.
        mLayout.findViewById(R.id.prgVideos).setVisibility(View.INVISIBLE);
        if (event.mSuccess) {
            mVideos.addAll(event.mVideos);
            mHasMore = event.mHasMore;
            mAdapter.notifyDataSetChanged();
            mPage++;
        }
        else {
            makeSnackbar(R.string.error_loading_video_list, -1).show();
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // True when the last visible row reaches the end of the list. For example, first 5 +
        // visible 6 >= total 11.
        boolean loadMore = firstVisibleItem + visibleItemCount >= totalItemCount;
        // All three conditions are needed: the end is reached, the last page said more exists, and
        // no request is in flight. Without the mLoading check, every scroll callback would start
        // another task for the same page.
        if (loadMore && mHasMore && !mLoading) {
            mLoading = true;
            mAdapter.notifyDataSetChanged();
            new LoadVideosTask(mApi, mId, mParentCategId, mPage).execute();                
        }
    }    
}
