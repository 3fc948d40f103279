/*
 * Builds the home feed as a fixed sequence of sections around a variable news block: a now-playing
 * row, an optional promo banner, titled news with one in-feed ad, videos, concerts and social
 * rows, with "more" rows closing sections. getItemViewType derives each row's type from its
 * position alone. As a side effect it records where the ad, video and concerts rows landed, so
 * load results and ad updates can redraw just those rows. Creating video or concert holders starts
 * background loads, guarded by flags that the result setters and onResume clear.
 */
package mobi.zalmerix.ZalmerixFM.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.atomic.AtomicBoolean;

import mobi.zalmerix.ZalmerixFM.App;
import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.SFMService;
import mobi.zalmerix.ZalmerixFM.adapter.home.CategTitleViewHolder;
import mobi.zalmerix.ZalmerixFM.adapter.home.ConcertsViewHolder;
import mobi.zalmerix.ZalmerixFM.adapter.home.HomePlxViewHolder;
import mobi.zalmerix.ZalmerixFM.adapter.home.HomeViewHolder;
import mobi.zalmerix.ZalmerixFM.adapter.home.InfeedAdViewHolder;
import mobi.zalmerix.ZalmerixFM.adapter.home.MainVideoViewHolder;
import mobi.zalmerix.ZalmerixFM.adapter.home.MoreViewHolder;
import mobi.zalmerix.ZalmerixFM.adapter.home.NewsLoadingViewHolder;
import mobi.zalmerix.ZalmerixFM.adapter.home.NewsViewHolder;
import mobi.zalmerix.ZalmerixFM.adapter.home.NowPlayingRadioViewHolder;
import mobi.zalmerix.ZalmerixFM.adapter.home.NowPlayingReplayViewHolder;
import mobi.zalmerix.ZalmerixFM.adapter.home.PromoBannerViewHolder;
import mobi.zalmerix.ZalmerixFM.adapter.home.SocialViewHolder;
import mobi.zalmerix.ZalmerixFM.adapter.home.VideoViewHolder;
import mobi.zalmerix.ZalmerixFM.entity.HomeVideos;
import mobi.zalmerix.ZalmerixFM.entity.ReplayEpisode;
import mobi.zalmerix.ZalmerixFM.entity.Webradio;
import mobi.zalmerix.ZalmerixFM.player.SeekListener;
import mobi.zalmerix.ZalmerixFM.tasks.LoadConcertsTask;
import mobi.zalmerix.ZalmerixFM.tasks.LoadHomeVideosTask;

public class HomeAdapter extends RecyclerView.Adapter implements View.OnClickListener,
		NowPlayingReplayViewHolder.PlayerPositionInterface, SeekListener {

	public static final int VIEW_TYPE_NOW_PLAYING_RADIO = 0;
	public static final int VIEW_TYPE_CATEG_TITLE = 1;
	public static final int VIEW_TYPE_NEWS = 2;
	public static final int VIEW_TYPE_PROMO = 3;
	public static final int VIEW_TYPE_MORE = 4;
	public static final int VIEW_TYPE_MAIN_VIDEO = 5;
	public static final int VIEW_TYPE_VIDEO = 6;
	private static final int VIEW_TYPE_INFEED_AD = 11;
	public static final int VIEW_TYPE_CONCERTS = 7;
	public static final int VIEW_TYPE_SOCIAL = 8;
	public static final int VIEW_TYPE_NEWS_LOADING = 9;
	private static final int VIEW_TYPE_NOW_PLAYING_REPLAY = 10;
	
	private Context mAppContext;
	/**
	 * Lets lifecycle calls and the next-track animation queries reach the radio row; it is
	 * replaced each time that row's holder is created.
	 */
	private NowPlayingRadioViewHolder mNowPlayingViewHolder;
	private int mServiceState = 4;
	private Webradio mWebradio;
	private View.OnClickListener mOnClickListener;
	/**
	 * Positions of the main video row and the two video rows, filled in by getItemViewType and
	 * redrawn together when videos arrive.
	 */
	private int[] mVideoItemsPositions = new int[3];
	/**
	 * While true, the news block shows a single loading placeholder instead of the news list.
	 */
	private boolean mNewsLoading;
	/**
	 * Stays -1 until getItemViewType has placed the ad row; notityInfeedAdChanged redraws nothing
	 * before then.
	 */
	private int mInfeedAdPosition = -1;
	private int mConcertItemPosition = -1;
	/**
	 * Keep several holder creations from launching duplicate load tasks; each flag is cleared when
	 * its result is delivered or on onResume.
	 */
	private AtomicBoolean mConcertsLoading = new AtomicBoolean(false);
	private AtomicBoolean mVideosLoading = new AtomicBoolean(false);
	/**
	 * Passed as true only to the first concerts task this adapter starts; later tasks receive
	 * false.
	 */
	private boolean mShuffleConcert = true;
	/**
	 * When non-null, row 0 becomes the replay player instead of the radio row.
	 */
	private ReplayEpisode mReplayEpisode;
	/**
	 * Last position accepted by setPlayerPosition, read back through getPlayerPosition.
	 */
	private int mPlayerPosition = 0;
	private NowPlayingReplayViewHolder mNowPlayingReplayViewHolder;
	private SeekListener mSeekListener;
	private View mAdView;
	
	public HomeAdapter(Context context) {
		mAppContext = context;
		mNewsLoading = false;
	}
	
	public void onResume() {
		// Clearing both flags lets the next video or concerts holder creation start a new task,
		// even if an earlier one never reported back.
		mVideosLoading.set(false);
		mConcertsLoading.set(false);
		
		if (mNowPlayingViewHolder != null)
			mNowPlayingViewHolder.onResume();
	}
	
	public void onPause() {
    	if (mNowPlayingViewHolder != null)
    		mNowPlayingViewHolder.onPause();		
	}
	
	public void setNewsLoading(boolean loading) {
		mNewsLoading = loading;
	}
	
	public boolean areNewsLoading() {
		return mNewsLoading;
	}
	
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
        	case VIEW_TYPE_NOW_PLAYING_RADIO:
		        rootView = LayoutInflater.from(mAppContext).inflate(R.layout.home_now_playing_radio_item, parent, false);
        		rootView.setTag(R.id.pref_summary, "no_divider");
		        mNowPlayingViewHolder = new NowPlayingRadioViewHolder(rootView, mAppContext, this, this);
        		return mNowPlayingViewHolder;
        		
        	case VIEW_TYPE_NOW_PLAYING_REPLAY:
		        rootView = LayoutInflater.from(mAppContext).inflate(R.layout.home_now_playing_replay_item, parent, false);
        		rootView.setTag(R.id.pref_summary, "no_divider");		        
		        // Kept so setPlayerPosition can check whether this holder is tracking a touch.
		        mNowPlayingReplayViewHolder = new NowPlayingReplayViewHolder(rootView, mAppContext, this, this, this);
        		return mNowPlayingReplayViewHolder;
		        
            case VIEW_TYPE_CATEG_TITLE:
            	rootView = inflater.inflate(R.layout.home_categ_title_item, parent, false);
            	return new CategTitleViewHolder(mAppContext, this, rootView);
            	
            case VIEW_TYPE_PROMO:
            	rootView = inflater.inflate(R.layout.home_promo_item, parent, false);
            	rootView.setTag(R.id.pref_summary, "no_divider");
            	return new PromoBannerViewHolder(mAppContext, rootView, this);

            case VIEW_TYPE_MORE:
            	rootView = inflater.inflate(R.layout.home_more_item, parent, false);
            	return new MoreViewHolder(mAppContext, rootView, this);
            	
            case VIEW_TYPE_MAIN_VIDEO:
            	// Videos load only when there is no cache or it has expired, and only if no load
            	// is already running; the main video row and both video rows share this check and
            	// the same flag.
            	if (App.sHomeVideos == null || App.sHomeVideos.isExpired()) {
            		if (!mVideosLoading.get()) {
	            		mVideosLoading.set(true);
	            		new LoadHomeVideosTask(mAppContext).execute();
            		}
            	}
            		
            	rootView = inflater.inflate(R.layout.home_main_video_item, parent, false);
            	return new MainVideoViewHolder(mAppContext, rootView);
            	
            case VIEW_TYPE_VIDEO:
            	if (App.sHomeVideos == null || App.sHomeVideos.isExpired()) {
            		if (!mVideosLoading.get()) {
	            		mVideosLoading.set(true);
	            		new LoadHomeVideosTask(mAppContext).execute();
            		}
            	}
            		
            	rootView = inflater.inflate(R.layout.home_video_item, parent, false);
            	return new VideoViewHolder(mAppContext, this, rootView);

            case VIEW_TYPE_CONCERTS:
            	rootView = inflater.inflate(R.layout.home_concerts_item, parent, false);
            	
            	// Unlike videos, concerts reload whenever a concerts holder is created and no load
            	// is running, with no cache check.
            	if (!mConcertsLoading.get()) {
            		mConcertsLoading.set(true);
            		new LoadConcertsTask(mAppContext, mShuffleConcert).execute();
            		mShuffleConcert = false;
            	}
            	
            	return new ConcertsViewHolder(mAppContext, rootView);
            	
            case VIEW_TYPE_SOCIAL:
            	rootView = inflater.inflate(R.layout.home_social_item, parent, false);
            	return new SocialViewHolder(mAppContext, rootView);
            	
            case VIEW_TYPE_NEWS_LOADING:
            	rootView = inflater.inflate(R.layout.news_loading_item, parent, false);
            	return new NewsLoadingViewHolder(mAppContext, rootView);
            	
            case VIEW_TYPE_INFEED_AD:
            	rootView = inflater.inflate(R.layout.infeed_ad_item, parent, false);
            	return new InfeedAdViewHolder(HomeAdapter.this, rootView);
        	
        	// VIEW_TYPE_NEWS and any unlisted type fall through to a news row.
        	default:
            	rootView = inflater.inflate(R.layout.home_news_item, parent, false);
            	return new NewsViewHolder(mAppContext, this, rootView, parent, this);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Holders are bound through one of two base types; a holder of neither type is not bound.
		if (holder instanceof HomeViewHolder) {
			((HomeViewHolder)holder).bind(position);
		}
		else if (holder instanceof HomePlxViewHolder) {
			((HomePlxViewHolder)holder).bind(position);
		}
    }
    
    /**
     * Copies service state, station and episode from the event, then redraws row 0, whose view
     * type switches between radio and replay when the episode changes.
     */
    public void onEventMainThread(SFMService.StateChangedEvent stateChangedEvent) {
    	mServiceState = stateChangedEvent.mState;
    	mWebradio = stateChangedEvent.mWebradio;
    	mReplayEpisode = stateChangedEvent.mReplayEpisode;
    	notifyOnAirChanged();
    }

    @Override
    public int getItemCount() {
    	int extra = 0;
    	if (App.getPromoBanners().hasValidEntry()) {
    		extra++;
    	}
    	
    	// There are fourteen fixed rows: now playing, four titles, three "more" rows, one ad,
    	// three videos, concerts and social. News rows are added, plus one promo row when a banner
    	// is valid.
    	return 14 + getNbNews() + extra;
    }

    public int getNbNews() {
    	int nbItems;
		// A loading state counts as exactly one row, the placeholder.
		if (mNewsLoading) {
			nbItems = 1;
		}
		else {
			nbItems = App.getNews().getList().size();
		}
		
		return nbItems;
    }

    @Override
    public int getItemViewType(int position) {
    	// Example with no promo and 3 news: 0 now playing, 1 title, 2 to 5 the news block with the
    	// ad at min(4, 5) = 4. Then 6 more, 7 title, 8 main video, 9 and 10 video, 11 more, 12
    	// title, 13 concerts, 14 more, 15 title, 16 social, for 17 rows in all.
    	int promoPosition = 0;
    	int extraMorePosition = 0;
    	
    	// A valid promo banner takes row 1 and shifts every later row down by one.
    	if (App.getPromoBanners().hasValidEntry()) {
    		promoPosition = 1;
    	}
    	
    	int nbNews = getNbNews();
    	
    	if (position == 0) {
    		if (mReplayEpisode != null) {
    			return VIEW_TYPE_NOW_PLAYING_REPLAY;
    		}
    		
    		return VIEW_TYPE_NOW_PLAYING_RADIO;
    	}
    	
    	if (position == 1 && promoPosition == 1) {
    		return VIEW_TYPE_PROMO;
    	}
    	
    	if (position == promoPosition + 1) {
    		return VIEW_TYPE_CATEG_TITLE;
    	}
    	
    	// The news block spans promoPosition + 2 through promoPosition + 2 + nbNews, which is
    	// nbNews + 1 rows because one of them is the ad; this "more" row follows it.
    	if (position == 3 + nbNews + promoPosition + extraMorePosition) {
    		return VIEW_TYPE_MORE;
    	}
    	
    	// The infeed ad replaces the news row at promoPosition + 4, or the last row of a shorter
    	// news block, so it sits inside the news block; this is checked after the "more" row so
    	// the "more" row wins if they coincide.
    	if (position == Math.min(promoPosition + 4, 2 + nbNews + promoPosition)) {
    		mInfeedAdPosition = position;
    		return VIEW_TYPE_INFEED_AD;
    	}
    	
    	if (position == 4 + nbNews + promoPosition + extraMorePosition) {
    		return VIEW_TYPE_CATEG_TITLE;
    	}
    	
    	if (position == 5 + nbNews + promoPosition + extraMorePosition) {
    		mVideoItemsPositions[0] = position;
    		return VIEW_TYPE_MAIN_VIDEO;
    	}
    	
    	if (position == 6 + nbNews + promoPosition + extraMorePosition) {
    		mVideoItemsPositions[1] = position;
    		return VIEW_TYPE_VIDEO;
    	}
    	
    	if (position == 7 + nbNews + promoPosition + extraMorePosition) {
    		mVideoItemsPositions[2] = position;
    		return VIEW_TYPE_VIDEO;
    	}

    	if (position == 8 + nbNews + promoPosition + extraMorePosition) {
    		return VIEW_TYPE_MORE;
    	}

    	if (position == 9 + nbNews + promoPosition + extraMorePosition) {
    		return VIEW_TYPE_CATEG_TITLE;
    	}

    	if (position == 10 + nbNews + promoPosition + extraMorePosition) {
    		mConcertItemPosition = position;
    		return VIEW_TYPE_CONCERTS;
    	}
    	
    	if (position == 11 + nbNews + promoPosition + extraMorePosition) {
    		return VIEW_TYPE_MORE;
    	}
    	
    	if (position == 12 + nbNews + promoPosition + extraMorePosition) {
    		return VIEW_TYPE_CATEG_TITLE;
    	}

    	if (position == 13 + nbNews + promoPosition + extraMorePosition) {
    		return VIEW_TYPE_SOCIAL;
    	}
    	
    	// Any position not matched above lies in the news block, so it shows either the loading
    	// placeholder or a news item.
    	if (mNewsLoading) {
    		return VIEW_TYPE_NEWS_LOADING;
    	}
    	
		return VIEW_TYPE_NEWS;
    }
    
    /**
     * Unlike setWebradio and setReplayEpisode, this redraws row 0 immediately.
     */
    public void setServiceState(int state) {
    	mServiceState = state;
    	notifyOnAirChanged();
    }
    
    public void setWebradio(Webradio webradio) {
    	mWebradio = webradio;
    }
    
    public Webradio getWebradio() {
    	return mWebradio;
    }
    
    /**
     * Only row 0, the now-playing row, depends on station, episode and service state.
     */
    public void notifyOnAirChanged() {
    	notifyItemChanged(0);
    }
    
    @Override
	public void onClick(View v) {
		// Clicks reaching the adapter are relayed to the listener from setOnClickListener, or
		// dropped if none is set.
		if (mOnClickListener != null) {
			mOnClickListener.onClick(v);
		}
	}
	
	public void setOnClickListener(View.OnClickListener listener) {
		mOnClickListener = listener;
	}

	public boolean isNextTrackAnimRunning() {
    	if (mNowPlayingViewHolder != null) {
    		return mNowPlayingViewHolder.isNextTrackAnimRunning();
    	}
    	
    	return false;
	}
	
	public void resetNextTrackAnim() {
    	if (mNowPlayingViewHolder != null) {
    		mNowPlayingViewHolder.resetNextTrackAnim();
    	}
	}

	@Override
	public int getServiceState() {
		return mServiceState;
	}

	public void setVideoData(LoadHomeVideosTask.Event event) {
		// The loading flag is cleared even on failure, so the next holder creation can retry. On
		// success the three recorded video rows are redrawn to pick up App.sHomeVideos.
		mVideosLoading.set(false);
		
		if (event.mSuccess) {
			for(int i = 0; i < mVideoItemsPositions.length; ++i) {
				notifyItemChanged(mVideoItemsPositions[i]);				
			}				
		}
	}
	
	public HomeVideos getVideoData() {
		return App.sHomeVideos;
	}

	public void setConcertsData(LoadConcertsTask.Event event) {
		mConcertsLoading.set(false);

		if (event.mSuccess) {
			notifyItemChanged(mConcertItemPosition);
		}
	}

	public void setReplayEpisode(ReplayEpisode replayEpisode) {
		mReplayEpisode = replayEpisode;
	}

	@Override
	public ReplayEpisode getReplayEpisode() {
		return mReplayEpisode;
	}
	
	@Override
	public int getPlayerPosition() {
		return mPlayerPosition;
	}

	public void setPlayerPosition(int position) {
		// A position is accepted only while the replay holder exists, is not tracking a touch, and
		// the service state equals 2. Otherwise the stored position is kept and row 0 is not
		// redrawn.
		if (mNowPlayingReplayViewHolder != null && !mNowPlayingReplayViewHolder.isTrackingTouch()
				&& mServiceState == 2) {
			mPlayerPosition = position;
			notifyItemChanged(0);
		}
	}

	public void setSeekListener(SeekListener seekListener) {
		mSeekListener = seekListener;
	}

	@Override
	public void onSeek(int position) {
		// Seeks from the now-playing holders are forwarded to the listener from setSeekListener,
		// if one is set.
		if (mSeekListener != null) {
			mSeekListener.onSeek(position);
		}
	}
	
	public void notityInfeedAdChanged(View ad) {
		// Stores the ad view for the ad holder to read through getAdView, and redraws the ad row
		// once its position is known.
		mAdView = ad;
		if (mInfeedAdPosition >= 0) {
			notifyItemChanged(mInfeedAdPosition);
		}
	}

	public View getAdView() {
		return mAdView;
	}
}
