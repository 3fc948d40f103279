/*
 * Builds the home screen list: a now-playing row, an optional promo or sponsor banner, a news
 * section, then fixed video, concert and social sections, with each row's type worked out from its
 * position and the current news count. The activity feeds it player state, webradio, playlist and
 * replay data and lifecycle calls, which it passes on to the holders it keeps for row 0 and the
 * sponsor banner. Creating video or concert holders starts background loads guarded by atomic
 * flags. Their result setters clear the flags and refresh the rows whose positions were recorded
 * while types were computed.
 */
package mobi.zalmerix.skyrockfm.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.atomic.AtomicBoolean;

import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.SFMService;
import mobi.zalmerix.skyrockfm.api.Api;
import mobi.zalmerix.skyrockfm.entity.HomeVideos;
import mobi.zalmerix.skyrockfm.entity.PlaylistItem;
import mobi.zalmerix.skyrockfm.entity.ReplayEpisode;
import mobi.zalmerix.skyrockfm.entity.Webradio;
import mobi.zalmerix.skyrockfm.player.SeekListener;
import mobi.zalmerix.skyrockfm.ui.MainActivity;
import mobi.zalmerix.skyrockfm.ui.concerts.LoadConcertsTask;
import mobi.zalmerix.skyrockfm.ui.home.viewholder.CategTitleViewHolder;
import mobi.zalmerix.skyrockfm.ui.home.viewholder.ConcertsViewHolder;
import mobi.zalmerix.skyrockfm.ui.home.viewholder.HomePlxViewHolder;
import mobi.zalmerix.skyrockfm.ui.home.viewholder.HomeViewHolder;
import mobi.zalmerix.skyrockfm.ui.home.viewholder.MainVideoViewHolder;
import mobi.zalmerix.skyrockfm.ui.home.viewholder.MoreViewHolder;
import mobi.zalmerix.skyrockfm.ui.home.viewholder.NewsLoadingViewHolder;
import mobi.zalmerix.skyrockfm.ui.home.viewholder.NewsViewHolder;
import mobi.zalmerix.skyrockfm.ui.home.viewholder.NowPlayingPlaylistViewHolder;
import mobi.zalmerix.skyrockfm.ui.home.viewholder.NowPlayingRadioViewHolder;
import mobi.zalmerix.skyrockfm.ui.home.viewholder.NowPlayingReplayViewHolder;
import mobi.zalmerix.skyrockfm.ui.home.viewholder.PlayerPositionInterface;
import mobi.zalmerix.skyrockfm.ui.home.viewholder.PromoBannerViewHolder;
import mobi.zalmerix.skyrockfm.ui.home.viewholder.SocialViewHolder;
import mobi.zalmerix.skyrockfm.ui.home.viewholder.VideoViewHolder;
import mobi.zalmerix.skyrockfm.ui.home.viewholder.WebradioSponsorsViewHolder;
import mobi.zalmerix.skyrockfm.util.StatHitSender;

/**
 * Implements the click, seek and player-position callbacks itself, so holders get this adapter as
 * their listener and data source, while it relays clicks and seeks to the listeners set in
 * setListeners.
 */
public class HomeAdapter extends RecyclerView.Adapter
        implements View.OnClickListener, SeekListener, PlayerPositionInterface {
    public static final int VIEW_TYPE_NOW_PLAYING_RADIO = 0;
    public static final int VIEW_TYPE_CATEG_TITLE = 1;
    public static final int VIEW_TYPE_NEWS = 2;
    public static final int VIEW_TYPE_PROMO = 3;
    public static final int VIEW_TYPE_MORE = 4;
    public static final int VIEW_TYPE_MAIN_VIDEO = 5;
    public static final int VIEW_TYPE_VIDEO = 6;
    public static final int VIEW_TYPE_CONCERTS = 7;
    public static final int VIEW_TYPE_SOCIAL = 8;
    public static final int VIEW_TYPE_NEWS_LOADING = 9;
    public static final int VIEW_TYPE_NOW_PLAYING_REPLAY = 10;
    public static final int VIEW_TYPE_WEBRADIO_SPONSORS = 12;
    public static final int VIEW_TYPE_NOW_PLAYING_PLAYLIST = 13;

    private Context mAppContext;
    /**
     * Player state last pushed by the service event or by setServiceState; setPlayerPosition only
     * stores progress while it equals 2.
     */
    private int mServiceState = 4;
    private View.OnClickListener mOnClickListener;
    private View mAdView;
    private final MainActivity mActivity;
    /**
     * Positions of the main video row and the three small video rows, written by getItemViewType
     * so setVideoData can refresh them; entries stay 0 until those positions have been typed.
     */
    private int[] mVideoItemsPositions = new int[4];
    /**
     * Position of the concerts row, recorded the same way and refreshed by setConcertsData; -1
     * until typed.
     */
    private int mConcertItemPosition = -1;
    /**
     * Last created now-playing radio holder, kept for lifecycle forwarding and next-track
     * animation queries.
     */
    private NowPlayingRadioViewHolder mNowPlayingViewHolder;
    private WebradioSponsorsViewHolder mWebradioSponsorsViewHolder;

    /**
     * True while a concerts or videos load task is in flight, so recreated holders don't start a
     * second one; cleared by the result setters and by onResume.
     */
    private AtomicBoolean mConcertsLoading = new AtomicBoolean(false);
    private AtomicBoolean mVideosLoading = new AtomicBoolean(false);
    private boolean mNewsLoading;
    private boolean mSponsoredNewsLoading;
    /**
     * Passed as true to the first concerts load only, then set false.
     */
    private boolean mShuffleConcert = true;
    private SeekListener mSeekListener;
    private long mPlayerPosition = 0;
    private long mDuration = 600;
    private StatHitSender mStatHitSender;
    private PlaylistItem mPlaylistItem;
    private SFMService.PlaylistMode mPlaylistMode = SFMService.PlaylistMode.OFF;
    private ReplayEpisode mReplayEpisode;
    private NowPlayingPlaylistViewHolder mNowPlayingPlaylistViewHolder;
    private NowPlayingReplayViewHolder mNowPlayingReplayViewHolder;
    private Api mApi;
    private Webradio mWebradio;

    public HomeAdapter(MainActivity activity, Api api) {
        this.mAppContext = activity.getApplicationContext();
        this.mActivity =  activity;
        mApi = api;
        mNewsLoading = false;
        mSponsoredNewsLoading = false;
    }

    /**
     * Clears both load flags so the next holder creation can start a fresh load, then resumes the
     * radio holder and restarts the sponsor animation.
     */
    public void onResume() {
        mVideosLoading.set(false);
        mConcertsLoading.set(false);
        if (mNowPlayingViewHolder != null) {
            mNowPlayingViewHolder.onResume();
        }
        if (mWebradioSponsorsViewHolder != null) {
            mWebradioSponsorsViewHolder.startAnimation();
        }


    }

    public void onPause() {
        if (mNowPlayingViewHolder != null) {
            mNowPlayingViewHolder.onPause();
        }
        if (mWebradioSponsorsViewHolder != null) {
            mWebradioSponsorsViewHolder.onPause();
        }
    }

    /**
     * Stores the flag without notifying; getNbNews and getItemViewType read it on the next layout
     * pass.
     */
    public void setNewsLoading(boolean isLoading) {
        mNewsLoading = isLoading;
    }

    /**
     * The sponsor holder is refreshed and its animation restarted on every call, whatever the
     * value; the flag itself is stored afterward.
     */
    public void setSponsoredNewsLoading(boolean isLoading) {
        if (mWebradioSponsorsViewHolder != null) {
            mWebradioSponsorsViewHolder.notifyDataChanged();
            mWebradioSponsorsViewHolder.startAnimation();
        }
        mSponsoredNewsLoading = isLoading;
    }

    public boolean getSponsoredNewsLoading() {
        return mSponsoredNewsLoading;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Each now-playing and sponsor holder is kept in a field as it is created, so a later
        // holder of the same type replaces the earlier reference.
        switch (viewType) {
        case VIEW_TYPE_NOW_PLAYING_RADIO:
            v = LayoutInflater.from(mAppContext).inflate(R.layout.home_now_playing_radio_item, parent, false);
            v.setTag(R.id.home_adapter_divider_tag, "no_divider"); // avoids having a divider on this one
            mNowPlayingViewHolder = new NowPlayingRadioViewHolder(v, mActivity, this, this);
            return mNowPlayingViewHolder;

        case VIEW_TYPE_NOW_PLAYING_PLAYLIST:
            v = LayoutInflater.from(mAppContext).inflate(R.layout.home_now_playing_playlist_item, parent, false);
            v.setTag(R.id.home_adapter_divider_tag, "no_divider"); // avoids having a divider on this one
            mNowPlayingPlaylistViewHolder = new NowPlayingPlaylistViewHolder(v, mActivity, this, this, this);
            return mNowPlayingPlaylistViewHolder;

        case VIEW_TYPE_NOW_PLAYING_REPLAY:
            v = LayoutInflater.from(mAppContext).inflate(R.layout.home_now_playing_replay_item, parent, false);
            v.setTag(R.id.home_adapter_divider_tag, "no_divider"); // avoids having a divider on this one
            mNowPlayingReplayViewHolder = new NowPlayingReplayViewHolder(v, mAppContext, this, this, this);
            return mNowPlayingReplayViewHolder;

        case VIEW_TYPE_CATEG_TITLE:
            v = inflater.inflate(R.layout.home_categ_title_item, parent, false);
            return new CategTitleViewHolder(mAppContext, this, v);

        case VIEW_TYPE_NEWS:
        // The default label shares this branch, so any unmatched view type yields a
        // NewsViewHolder.
        default: {
            v = inflater.inflate(R.layout.home_news_item, parent, false);
            return new NewsViewHolder(mAppContext, this, v, parent, this);
        }

        case VIEW_TYPE_PROMO: {
            v = inflater.inflate(R.layout.home_promo_item, parent, false);
            v.setTag(R.id.home_adapter_divider_tag, "no_divider"); // avoids having a divider on this one
            return new PromoBannerViewHolder(mAppContext, v, this);
        }

        case VIEW_TYPE_WEBRADIO_SPONSORS:
            v = inflater.inflate(R.layout.home_webradio_sponsors_item, parent, false);
            v.setTag(R.id.home_adapter_divider_tag, "no_divider"); // avoids having a divider on this one
            mWebradioSponsorsViewHolder = new WebradioSponsorsViewHolder(mAppContext, v, this, this, mStatHitSender);
            return mWebradioSponsorsViewHolder;

        case VIEW_TYPE_MORE:
            v = inflater.inflate(R.layout.home_more_item, parent, false);
            return new MoreViewHolder(mAppContext, v, this);

        case VIEW_TYPE_MAIN_VIDEO:
            // A video load starts only when there is no cached video set or it has expired, and no
            // load is in flight; the main and small video rows share one flag, so only one task
            // runs.
            if ((App.sHomeVideos == null || App.sHomeVideos.isExpired()) && !mVideosLoading.get()) {
                mVideosLoading.set(true);
                new LoadHomeVideosTask(mApi).execute();
            }
            v = inflater.inflate(R.layout.home_main_video_item, parent, false);
            return new MainVideoViewHolder(mAppContext, v);

        case VIEW_TYPE_VIDEO:
            if ((App.sHomeVideos == null || App.sHomeVideos.isExpired()) && !mVideosLoading.get()) {
                mVideosLoading.set(true);
                new LoadHomeVideosTask(mApi).execute();
            }
            v = inflater.inflate(R.layout.home_video_item, parent, false);
            return new VideoViewHolder(mAppContext, this, v);

        case VIEW_TYPE_CONCERTS:
            v = inflater.inflate(R.layout.home_concerts_item, parent, false);
            // Unlike videos, concerts reload whenever a concerts holder is created and no load is
            // in flight, whether or not data is cached.
            if (!mConcertsLoading.get()) {
                mConcertsLoading.set(true);
                new LoadConcertsTask(mApi, mShuffleConcert).execute();
                mShuffleConcert = false; // only shuffle concerts on the first load
            }
            return new ConcertsViewHolder(mAppContext, v);

        case VIEW_TYPE_SOCIAL:
            v = inflater.inflate(R.layout.home_social_item, parent, false);
            return new SocialViewHolder(mAppContext, v);

        case VIEW_TYPE_NEWS_LOADING:
            v = inflater.inflate(R.layout.news_loading_item, parent, false);
            return new NewsLoadingViewHolder(mAppContext, v);

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Holders of neither base type get no bind call here.
        if (viewHolder instanceof HomeViewHolder) {
            ((HomeViewHolder) viewHolder).bind(position);
        } else if (viewHolder instanceof HomePlxViewHolder) {
            ((HomePlxViewHolder) viewHolder).bind(position);
        }
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(SFMService.StateChangedEvent event) {
        mServiceState = event.playerState;
        Webradio wb = event.webradio;
        boolean wasWebradioSponsor = isSponsoredWebradio();
        if (wb != null) {
            mWebradio = wb;
        }
        if (wasWebradioSponsor != isSponsoredWebradio()) {
            notifyDataSetChanged();
        }
        mReplayEpisode = event.replayEpisode;
        notifyOnAirChanged();
    }


    @Override
    public int getItemCount() {
        // Fourteen fixed rows (now playing, news title, more news, videos title, main video, three
        // videos, more videos, concerts title, concerts, more concerts, social title, social),
        // plus the news rows, plus one banner row when the sponsor list is non-empty or, for other
        // webradios, a promo banner entry is valid. Three news with a banner give 18.
        int count = 14 + getNbNews() + ((isSponsoredWebradio()) ? ((App.getWebradioSponsors(mWebradio.getId()).mList.size() > 0) ? 1 : 0) : (App.getPromoBanners().hasValidEntry() ? 1 : 0));
        App.log("HomeAdapter", "count=" + count);
        return count;
    }

    public int getNbNews() {
        // While the matching loading flag is set, one row is reserved for the loading placeholder;
        // which flag applies depends on whether the current webradio is sponsored.
        if ((!isSponsoredWebradio() && mNewsLoading) || (isSponsoredWebradio() && mSponsoredNewsLoading)) {
            return 1;
        }
        // Otherwise the count is the size of the sponsored webradio's news list or of the general
        // news list; zero leaves the news title followed directly by the more row.
        return (isSponsoredWebradio()) ? App.getWebradioNews(mWebradio.getId()).getList().size() : App.getNews().getList().size();
    }

    public Boolean isSponsoredWebradio(){
        // Sponsored means a webradio is set and it has a sponsors API URL; the count and row-type
        // code relies on this check before calling mWebradio.getId().
        return (mWebradio != null && mWebradio.getSponsorsApiUrl() != null);
    }

    @Override
    public int getItemViewType(int position) {
        // Must match the banner term in getItemCount, or the positions computed below won't line
        // up with the count.
        final int addedPromo = ((isSponsoredWebradio()) ? ((App.getWebradioSponsors(mWebradio.getId()).mList.size() > 0) ? 1 : 0) : (App.getPromoBanners().hasValidEntry() ? 1 : 0));
        final int nbNews = getNbNews();
        // Row 0 prefers playlist over replay over radio: playlist needs a mode other than OFF and
        // an item, and replay needs an episode.
        if (position == 0) {
            if (mPlaylistMode != SFMService.PlaylistMode.OFF && mPlaylistItem != null) {
                return VIEW_TYPE_NOW_PLAYING_PLAYLIST;
            }
            if (mReplayEpisode != null) {
                return VIEW_TYPE_NOW_PLAYING_REPLAY;
            }
            return VIEW_TYPE_NOW_PLAYING_RADIO;
        }

        if (position == 1 && addedPromo == 1) {
            return (isSponsoredWebradio()) ? VIEW_TYPE_WEBRADIO_SPONSORS : VIEW_TYPE_PROMO;
        }

        if (position == 1 + addedPromo) {
            return VIEW_TYPE_CATEG_TITLE;
        }

        // Rows 2+addedPromo through 1+nbNews+addedPromo are news and fall through every check to
        // the end. With a banner and 3 news: 0 now playing, 1 banner, 2 title, 3–5 news, 6 more, 7
        // videos title, 8 main video, 9–11 videos, 12 more, 13 concerts title, 14 concerts, 15
        // more, 16 social title, 17 social.
        if (position == 2 + nbNews + addedPromo) { // morenews
            return VIEW_TYPE_MORE;
        }

        if (position == 3 + nbNews + addedPromo) { // videos title
            return VIEW_TYPE_CATEG_TITLE;
        }

        if (position == 4 + nbNews + addedPromo) { // lastvideo
            // Recording the position here as a side effect is what lets setVideoData refresh the
            // video rows after a load.
            mVideoItemsPositions[0] = position;
            return VIEW_TYPE_MAIN_VIDEO;
        }

        if (position == 5 + nbNews + addedPromo) { // more videos
            mVideoItemsPositions[1] = position;
            return VIEW_TYPE_VIDEO;
        }

        if (position == 6 + nbNews + addedPromo) { // more videos
            mVideoItemsPositions[2] = position;
            return VIEW_TYPE_VIDEO;
        }

        if (position == 7 + nbNews + addedPromo) { // more videos
            mVideoItemsPositions[3] = position;
            return VIEW_TYPE_VIDEO;
        }

        if (position == 8 + nbNews + addedPromo) { // see more videos
            return VIEW_TYPE_MORE;
        }

        if (position == 9 + nbNews + addedPromo) { // concerts title
            return VIEW_TYPE_CATEG_TITLE;
        }

        if (position == 10 + nbNews + addedPromo) { // concerts
            mConcertItemPosition = position;
            return VIEW_TYPE_CONCERTS;
        }

        if (position == 11 + nbNews + addedPromo) { // see more concerts
            return VIEW_TYPE_MORE;
        }

        if (position == 12 + nbNews + addedPromo) { // social button title
            return VIEW_TYPE_CATEG_TITLE;
        }

        if (position == 13 + nbNews + addedPromo) { // social
            return VIEW_TYPE_SOCIAL;
        }

        // Every remaining position is a news row; with a loading flag set nbNews is 1, so that
        // single row becomes the placeholder.
        if ((!isSponsoredWebradio() && mNewsLoading) || (isSponsoredWebradio() && mSponsoredNewsLoading)) { // loading news
            return VIEW_TYPE_NEWS_LOADING;
        }

        return VIEW_TYPE_NEWS;
    }

    public void setServiceState(int state) {
        mServiceState = state;
        notifyOnAirChanged();
    }

    /**
     * The flag ends up true if either the old or the new webradio is sponsored, so switching into,
     * out of or between sponsored webradios refreshes the whole list, while a switch between two
     * unsponsored ones refreshes only row 0. The sponsor holder animates for a sponsored webradio
     * and otherwise stops and releases its video players.
     */
    public void setWebradio(Webradio wb) {
        boolean wasWebradioSponsor = isSponsoredWebradio();
        mWebradio = wb;
        wasWebradioSponsor = (isSponsoredWebradio()) ? true : wasWebradioSponsor;
        if (mWebradioSponsorsViewHolder != null) {
            if (isSponsoredWebradio()) {
                mWebradioSponsorsViewHolder.startAnimation();
            } else {
                mWebradioSponsorsViewHolder.stopAnimation();
                mWebradioSponsorsViewHolder.stopAndReleaseVideosPlayers();
            }
        }
        notifyOnAirChanged();
        if (wasWebradioSponsor) {
            notifyDataSetChanged();
        }
    }

    public Webradio getWebradio() {
        return mWebradio;
    }

    public void notifyOnAirChanged() {
        // Rebinding row 0 also re-reads its view type, so it can swap between the radio, playlist
        // and replay layouts.
        notifyItemChanged(0);
    }

    @Override
    public void onClick(View v) {
        // Clicks from holders are dropped until setListeners has supplied a listener.
        if (mOnClickListener != null ) {
            mOnClickListener.onClick(v);
        }
    }

    /**
     * The stat sender is handed to the sponsor holder at construction, so a holder created before
     * this call keeps the value the field had then.
     */
    public void setListeners(View.OnClickListener onClickListener, SeekListener seekListener, StatHitSender statHitSender) {
        mStatHitSender = statHitSender;
        mSeekListener = seekListener;
        mOnClickListener = onClickListener;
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

    public SFMService getService() {
        return mActivity.getService();
    }

    /**
     * Clears the load flag whatever the result, so a failed load can be retried by the next video
     * holder creation; only success refreshes the four recorded video positions.
     */
    public void setVideoData(LoadHomeVideosTask.Event event) {
        mVideosLoading.set(false);
        if (event.mSuccess) {
            for (int i = 0; i < mVideoItemsPositions.length; ++i) {
                notifyItemChanged(mVideoItemsPositions[i]);
            }
        }
    }

    public HomeVideos getVideoData() {
        return App.sHomeVideos;
    }

    /**
     * Same pattern as setVideoData: the flag is always cleared, and only a successful load
     * refreshes the recorded concerts row.
     */
    public void setConcertsData(LoadConcertsTask.Event event) {
        mConcertsLoading.set(false);
        if (event.mSuccess) {
            notifyItemChanged(mConcertItemPosition);
        }
    }

    /**
     * Stores only, like setPlaylistItem; row 0 changes layout on the next notifyOnAirChanged or
     * full refresh.
     */
    public void setReplayEpisode(ReplayEpisode replayEpisode) {
        mReplayEpisode = replayEpisode;
    }

    @Override
    public PlaylistItem getPlaylistItem() {
        return mPlaylistItem;
    }

    @Override
    public ReplayEpisode getReplayEpisode() {
        return mReplayEpisode;
    }

    @Override
    public long getPlayerPosition() {
        return mPlayerPosition;
    }

    @Override
    public long getDuration() {
        return mDuration;
    }

    /**
     * Stores progress and refreshes row 0 only while the state is 2 and the relevant holder exists
     * and isn't tracking a touch. The playlist holder takes precedence when playlist mode is on;
     * otherwise the replay holder's condition is checked. If neither matches, position and
     * duration keep their old values.
     */
    public void setPlayerPosition(long position, long duration) {
        if ((mPlaylistMode != SFMService.PlaylistMode.OFF) && mNowPlayingPlaylistViewHolder != null && !mNowPlayingPlaylistViewHolder.isTrackingTouch() && (mServiceState == 2)) {
            mPlayerPosition = position;
            mDuration = duration;
            notifyItemChanged(0);
            return;
        }

        if (mNowPlayingReplayViewHolder != null && !mNowPlayingReplayViewHolder.isTrackingTouch() && (mServiceState == 2)) {
            mPlayerPosition = position;
            mDuration = duration;
            notifyItemChanged(0);
        }
    }

    @Override
    public void onSeek(int progress) {
        if (mSeekListener != null) {
            mSeekListener.onSeek(progress);
        }
    }

    public View getAdView() {
        return mAdView;
    }

    public void setPlaylistItem(SFMService.PlaylistMode mode, PlaylistItem item) {
        mPlaylistMode = mode;
        mPlaylistItem = item;
    }

    /**
     * Releases the sponsor holder's video players; no other holder is touched.
     */
    public void onDestroy() {
        if (mWebradioSponsorsViewHolder != null) {
            mWebradioSponsorsViewHolder.stopAndReleaseVideosPlayers();
        }
    }


}
