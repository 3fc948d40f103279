/*
 * Shows at most one row, the replay episode now playing, and hands itself to that row's holder
 * three times: as click listener, as source of state, position and duration, and as seek listener.
 * Service events, setServiceState and setPlayerPosition update the fields the holder reads and
 * rebind row 0. Clicks and seeks from the holder are forwarded to listeners set from outside. The
 * row exists only while an episode is set.
 */
package mobi.zalmerix.skyrockfm.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.SFMService;
import mobi.zalmerix.skyrockfm.entity.PlaylistItem;
import mobi.zalmerix.skyrockfm.entity.ReplayEpisode;
import mobi.zalmerix.skyrockfm.player.SeekListener;
import mobi.zalmerix.skyrockfm.ui.home.viewholder.NowPlayingReplayViewHolder;
import mobi.zalmerix.skyrockfm.ui.home.viewholder.PlayerPositionInterface;

public class HomeOfflineAdapter extends RecyclerView.Adapter implements View.OnClickListener, PlayerPositionInterface, SeekListener {

    private static final int VIEW_TYPE_NOW_PLAYING_REPLAY = 1;
    private View.OnClickListener mOnClickListener;
    private Context mAppContext;
    private boolean mNewsLoading;
    private int mServiceState;
    private long mPlayerPosition;
    private long mDuration = 600;
    private ReplayEpisode mReplayEpisode;
    /**
     * The last holder created, kept so setPlayerPosition can ask whether the user is dragging its
     * seek bar.
     */
    private NowPlayingReplayViewHolder mNowPlayingReplayViewHolder;
    private SeekListener mSeekListener;

    public HomeOfflineAdapter(Context appContext) {
        mServiceState = SFMService.STATE_STOPPED;
        mPlayerPosition = 0;
        mAppContext = appContext;
        mNewsLoading = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case VIEW_TYPE_NOW_PLAYING_REPLAY:
                View nowPlayingReplayItem = LayoutInflater.from(mAppContext).inflate(R.layout.home_now_playing_replay_item, parent, false);
                nowPlayingReplayItem.setTag(154354601, "no_divider");
                mNowPlayingReplayViewHolder = new NowPlayingReplayViewHolder(nowPlayingReplayItem, mAppContext, this, this, this);
                return mNowPlayingReplayViewHolder;
        }
        // Not reached, as getItemViewType returns only one type.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Unchecked cast, since every row has the now-playing type.
        NowPlayingReplayViewHolder nowPlayingReplayViewHolder = (NowPlayingReplayViewHolder) holder;
        nowPlayingReplayViewHolder.bind(position);
    }

    @Override
    public int getServiceState() {
        return mServiceState;
    }

    /**
     * Takes state and episode from the service event in one step, then redraws row 0, or the whole
     * list when the row comes or goes with the episode.
     */
    public void onEventMainThread(SFMService.StateChangedEvent event) {
        mServiceState = event.playerState;
        boolean hadReplayEpisode = mReplayEpisode != null;
        mReplayEpisode = event.replayEpisode;
        if (hadReplayEpisode != (mReplayEpisode != null)) {
            notifyDataSetChanged();
        } else {
            notifyOnAirChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_NOW_PLAYING_REPLAY;
    }

    @Override
    public int getItemCount() {
        // No episode means no row, so row 0 exists only while mReplayEpisode is set.
        if (getReplayEpisode() == null) return 0;

        return 1;
    }

    public void notifyOnAirChanged() {
        // Rebinds row 0, the only row this adapter can have.
        notifyItemChanged(0);
    }

    @Override
    public void onClick(View v) {
        // Without a listener, clicks from the row are dropped.
        if (mOnClickListener != null) mOnClickListener.onClick(v);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        mOnClickListener = listener;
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

    /** This adapter shows only the replay row, never a playlist item. */
    @Override
    public PlaylistItem getPlaylistItem() {
        return null;
    }

    public void setSeekListener(SeekListener listener) {
        mSeekListener = listener;
    }

    @Override
    public void onSeek(int progress) {
        // Seeks from the row are forwarded the same way and dropped while no listener is set.
        if (mSeekListener != null) mSeekListener.onSeek(progress);
    }

    public void setServiceState(int state) {
        // Unlike setPlayerPosition, this applies in any state and rebinds row 0 right away.
        mServiceState = state;
        notifyOnAirChanged();
    }

    /**
     * Ignored while the user drags the seek bar, so a playback tick does not pull the thumb away,
     * and only in service state 2. Ignored too before any holder is created, as there is no seek
     * bar yet.
     */
    public void setPlayerPosition(long position, long duration) {
        if (mNowPlayingReplayViewHolder != null && !mNowPlayingReplayViewHolder.isTrackingTouch()) {
            if (mServiceState == SFMService.STATE_PLAYING) {
                mPlayerPosition = position;
                mDuration = duration;
                notifyItemChanged(0);
            }
        }
    }

    public void setReplayEpisode(ReplayEpisode replayEpisode) {
        // Stores the episode without notifying; the list shows the change at the next notify.
        mReplayEpisode = replayEpisode;
    }
}
