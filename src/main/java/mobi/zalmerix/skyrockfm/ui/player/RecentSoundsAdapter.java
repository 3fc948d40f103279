/*
 * Binds a list of schedule entries to rows that show a cover, artist, title, start time, a like
 * heart and a play/stop control. The host drives playback by calling setSoundState, which records
 * a single playing row and its state. While that state is playing, a self-reposting Runnable on
 * the adapter's Handler advances an estimated progress value every 300 ms. Highlight, playing
 * position and like state are all applied during binding, so changing them means notifying the
 * affected rows so they are rebound. Repository callbacks are posted through the Handler back to
 * the thread that built the adapter.
 */
package mobi.zalmerix.skyrockfm.ui.player;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.database.ManageTrackInPlaylistCallback;
import mobi.zalmerix.skyrockfm.database.PlaylistRepository;
import mobi.zalmerix.skyrockfm.entity.ScheduleEntry;
import mobi.zalmerix.skyrockfm.ui.SFMActivity;
import mobi.zalmerix.skyrockfm.ui.SFMFragment;
import mobi.zalmerix.skyrockfm.ui.register.RegisterActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Adapter for recent sounds
 */
public class RecentSoundsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Playback states read during binding; a value outside these three leaves the spinner,
     * progress bar and play/stop views unchanged apart from the title check at the end of binding.
     */
    public static final int STATE_BUFFERING = 1;
    public static final int STATE_STOPPED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int VIEW_TYPE_SOUND = 1;

    final SFMFragment mFragment;
    List<ScheduleEntry> mSounds;
    // Play / pause
    private int mPlayingPosition = -1;
    private int mPlayingState = STATE_STOPPED;
    private View.OnClickListener mOnClickListener;
    /**
     * Milliseconds used as the playing row's ProgressBar max and progress; the current value is
     * advanced by the progress Runnable, not read from a player.
     */
    private int mPlayingTotalDurationMs = 0;
    private int mPlayingCurrentDurationMs = 0;
    private Activity mActivity;
    /**
     * Row drawn with the highlight; -1 matches no position, so nothing is highlighted.
     */
    private long mHighlightedPos = -1;
    /**
     * -1 means no color was set; the highlighted row then gets only the margins and keeps whatever
     * background it had.
     */
    private int mHighlightColor = -1;
    private View mAdView;
    // Manage likes
    private final PlaylistRepository mPlaylistRepository;
    // Handler to manage refreshing items if like icon changes
    Handler mHandler;
    // Pending playback progress update
    private Runnable mProgressRunnable;

    /**
     * Constructor
     */
    public RecentSoundsAdapter(
        SFMActivity activity,
        SFMFragment fragment,
        View.OnClickListener onClickListener,
        PlaylistRepository playlistRepository
    ) {
        mActivity = activity;
        mFragment = fragment;
        mSounds = new ArrayList<>();
        mOnClickListener = onClickListener;
        mHandler = new Handler();
        mPlaylistRepository = playlistRepository;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Listeners are attached once per created holder, not on every bind; the play/stop
        // listener finds its row from the position tag set during binding, and the like listener
        // finds its track from the selector id tag.
        View v = LayoutInflater.from(parent.getContext()).inflate(R
            .layout.recent_sound, parent, false);
        // Create a ViewHolder which holds all views for the item
        SoundViewHolder viewHolder = new SoundViewHolder(v);
        // Register the on click listener
        viewHolder.mBtnPlayStop.setOnClickListener(mOnClickListener);

        viewHolder.mBtnLike.setOnClickListener(view -> {
            // Without a signed-in user the tap opens registration and nothing is toggled.
            if (App.sUser == null) {
                mFragment.startActivity(RegisterActivity.getIntent(mActivity, true, "like_title"));
                return;
            } else {
                App.sendStatHit(mActivity, "groupe_actions", "bouton_coeur_derniers_sons");
            }
            // Toggles the track in the last_songs list; on success every row whose track has the
            // same selector id is rebound, not just the first match.
            mPlaylistRepository.manageTrackInPlaylist((String) view.getTag(), "last_songs", new ManageTrackInPlaylistCallback() {
                @Override
                public void onSuccess(@NotNull String selectorId, boolean isLiked) {
                    for (int i = 0; i < mSounds.size(); i++) {
                        if (mSounds.get(i).getTrack().getSelectorId() != null && mSounds.get(i).getTrack().getSelectorId().equals(selectorId)) {
                            final int position = i;
                            // Call from main thread
                            mHandler.post(() -> notifyItemChanged(position));
                        }
                    }
                }

                @Override
                public void onError(@NotNull String error) {
                    // Errors show as a snackbar, posted through the Handler like the success
                    // refresh.
                    mHandler.post(() -> mFragment.makeSnackbar(error, 0));
                }
            });
        });

        // The buffering spinner starts hidden; binding shows it only on the playing row in the
        // buffering state.
        viewHolder.mPrg.setVisibility(View.GONE);
        return viewHolder;
    }

    /**
     * A position outside the list throws as List.get does, and a null Integer fails on unboxing.
     */
    public ScheduleEntry getItem(Integer position) {
        return mSounds.get(position);
    }

    @Override
    public int getItemCount() {
        return mSounds.size();
    }

    /**
     * Dispatches on the holder's runtime class to the typed overloads; a holder of any other class
     * is left unbound.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int listPosition) {
        if (holder instanceof SoundViewHolder) {
            onBindViewHolder((SoundViewHolder) holder, listPosition);
        } else if (holder instanceof AdViewHolder) {
            onBindViewHolder((AdViewHolder) holder, listPosition);
        }
    }

    /**
     * Moves the single shared ad view into this holder's frame, centred. It is first detached
     * because a view can have only one parent, and removeAllViews clears every child of that old
     * parent. Nothing happens if no ad view is set or the frame already has a child.
     */
    public void onBindViewHolder(final AdViewHolder holder, final int listPosition) {
        if (mAdView != null) {
            if (holder.mLayout.getChildCount() == 0) {
                if (mAdView.getParent() != null) {
                    ((ViewGroup) mAdView.getParent()).removeAllViews();
                }
                // Centered in the FrameLayout of the holder
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout
                        .LayoutParams.WRAP_CONTENT
                );
                layoutParams.gravity = Gravity.CENTER;
                holder.mLayout.addView(mAdView, layoutParams);
            }
        }
    }

    public void onBindViewHolder(final SoundViewHolder holder, final int listPosition) {
        ScheduleEntry item = mSounds.get(listPosition);

        // Manage highlighting
        FrameLayout.LayoutParams paddingParams = (FrameLayout.LayoutParams) holder.mImgCover
            .getLayoutParams();
        // Border size in pixels, read from resources on every bind and applied to all four sides
        // of the cover.
        int paddingSize = mActivity.getResources().getDimensionPixelSize(R.dimen
                .recent_sound_highlight_width);
        // It's this one
        if (listPosition == mHighlightedPos) {
            // Use the highlight color if one is set
            if (mHighlightColor != -1) {
                holder.mLayout.setBackgroundColor(mHighlightColor);
            }
            // Set margins around the cover so the background shows as a border
            paddingParams.setMargins(paddingSize, paddingSize, paddingSize,
                    paddingSize);
        } else {
            // Margins and background are reset because holders are recycled and may still carry a
            // previous highlight.
            holder.mLayout.setBackground(null);
            paddingParams.setMargins(0, 0, 0, 0);
        }
        // Manage like button

        if (item.getTrack().getSelectorId() != null) {
            // The tag carries the selector id both to the like click listener and to the staleness
            // check in the lookup callback.
            holder.mBtnLike.setTag(item.getTrack().getSelectorId());
            holder.mBtnLike.setVisibility(View.VISIBLE);
            // The liked state arrives asynchronously, and the holder may already be recycled for
            // another track by then, so the icon changes only if the button's tag still equals the
            // queried id.
            mPlaylistRepository.isInPlaylist(item.getTrack().getSelectorId(), (selectorId, isLiked) -> mHandler.post(() -> {
                if (!selectorId.equals(holder.mBtnLike.getTag())) return;
                if (isLiked) {
                    holder.mBtnLike.setImageResource(R.drawable.coeur_s);
                } else {
                    holder.mBtnLike.setImageResource(R.drawable.coeur_s_off);
                }
            }));
        } else {
            holder.mBtnLike.setVisibility(View.GONE);
        }

        // Set texts
        holder.mTxtTitle.setText(item.getTrack().getTitle());
        holder.mTxtArtist.setText(item.getFormattedArtists());
        // The start timestamp is formatted as milliseconds in the device's default time zone, then
        // the colon is swapped for h, so 14:05 becomes 14h05.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        holder.mTxtHour.setText(sdf.format(item.getTrack().getStartTs()).replace(":", "h"));
        // Store the position in tag (used by click listener)
        holder.mBtnPlayStop.setTag(listPosition);
        // Picasso loads the cover asynchronously into the reused ImageView.
        Picasso.get()
            .load(item.getTrack().getCoverBigUri())
            .into(holder.mImgCover);
        // Manage play / pause state
        if (listPosition == mPlayingPosition) {
            // Buffering swaps the button for the spinner; playing shows the bar at
            // mPlayingCurrentDurationMs out of mPlayingTotalDurationMs, e.g. 900 of 180000.
            switch (mPlayingState) {
                case STATE_BUFFERING:
                    holder.mBtnPlayStop.setVisibility(View.GONE);
                    holder.mFlPlayStop.setBackgroundResource(R.color.top_nav_button_background);
                    holder.mPrg.setVisibility(View.VISIBLE);
                    holder.mPlayProgress.setVisibility(View.GONE);
                    break;
                case STATE_STOPPED:
                    holder.mBtnPlayStop.setImageResource(R.drawable.sound_play);
                    holder.mFlPlayStop.setBackgroundResource(R.color.top_nav_button_background);
                    holder.mBtnPlayStop.setVisibility(View.VISIBLE);
                    holder.mPrg.setVisibility(View.GONE);
                    holder.mPlayProgress.setVisibility(View.GONE);
                    break;
                case STATE_PLAYING:
                    holder.mBtnPlayStop.setVisibility(View.VISIBLE);
                    holder.mBtnPlayStop.setImageResource(R.drawable.sound_pause);
                    holder.mPrg.setVisibility(View.GONE);
                    holder.mPlayProgress.setVisibility(View.VISIBLE);
                    holder.mPlayProgress.setMax(mPlayingTotalDurationMs);
                    holder.mPlayProgress.setProgress(mPlayingCurrentDurationMs);
                    break;
            }
        } else {
            // Every other row is reset to the plain play look, since a recycled holder may still
            // show another row's spinner or progress.
            holder.mBtnPlayStop.setImageResource(R.drawable.sound_play);
            holder.mFlPlayStop.setBackgroundResource(R.color.top_nav_button_background);
            holder.mBtnPlayStop.setVisibility(View.VISIBLE);
            holder.mPrg.setVisibility(View.GONE);
            holder.mPlayProgress.setVisibility(View.GONE);
        }

        // Runs after the state switch, so an entry with an empty title never shows the play
        // button, even as the playing row.
        if (item.getTrack().getTitle().length() > 0) {
            holder.mBtnPlayStop.setVisibility(View.VISIBLE);
        } else {
            holder.mBtnPlayStop.setVisibility(View.GONE);
        }
    }

    /**
     * Appends to the current list instead of replacing it; call clear first to start over. Every
     * row is rebound.
     */
    public void setData(List<ScheduleEntry> sounds) {
        mSounds.addAll(sounds);
        notifyDataSetChanged();
    }

    /**
     * Throws an index error when the list is empty.
     */
    public ScheduleEntry getLast() {
        return mSounds.get(mSounds.size() - 1);
    }

    /**
     * Highlight and playing position are reset with the data so old indexes cannot point into a
     * new list; a pending progress tick then finds the state stopped and does not reschedule
     * itself.
     */
    public void clear() {
        mHighlightedPos = -1;
        mPlayingPosition = -1;
        mPlayingState = STATE_STOPPED;
        mSounds.clear();
        notifyDataSetChanged();
    }

    /**
     * Set position of playing sound
     */
    public void setSoundState(int pos, int state, long duration) {
        // Starts a new sound: the long duration is narrowed to int for the ProgressBar, progress
        // restarts at zero, and a tick is scheduled before the state is set, because the tick only
        // checks the state when it fires 300 ms later.
        mPlayingTotalDurationMs = (int) duration;
        mPlayingCurrentDurationMs = 0;
        updatePlaySoundProgress();
        setSoundState(pos, state);
    }

    public void setSoundState(int pos, int state) {
        // The previous row is notified too so it returns to the plain play look; moving from row 2
        // to row 5 rebinds both. Any state other than playing cancels the pending tick.
        int oldPos = mPlayingPosition;
        mPlayingPosition = pos;
        if (state != STATE_PLAYING) {
            stopPlayProgress();
        }
        mPlayingState = state;
        if (oldPos > -1) {
            notifyItemChanged(oldPos);
        }
        notifyItemChanged(mPlayingPosition);
    }

    private void stopPlayProgress() {
        App.log("RecenSoundsAdapter", "stopPlayProgress");
        // Removes only the tick currently held in mProgressRunnable.
        mHandler.removeCallbacks(mProgressRunnable);
    }

    /**
     * Each tick adds 300 ms, rebinds the playing row and schedules the next tick, so after three
     * ticks the bar shows 900 ms of the total. The chain ends at the first tick that finds the
     * state not playing.
     */
    private void updatePlaySoundProgress() {
        App.log("RecenSoundsAdapter", "updatePlaySoundProgress total=" + String.valueOf(mPlayingTotalDurationMs));
        int maxPeriod = 300;
        mProgressRunnable = () -> {
            if (mPlayingState == STATE_PLAYING) {
                mPlayingCurrentDurationMs += maxPeriod;
                App.log("RecenSoundsAdapter", "mPlayingCurrentDurationMs " + String.valueOf(mPlayingCurrentDurationMs));
                notifyItemChanged(mPlayingPosition);
                updatePlaySoundProgress();
            }
        };
        mHandler.postDelayed(mProgressRunnable, maxPeriod);
    }

    public int getPlayingState() {
        return mPlayingState;
    }

    public int getPlayingPosition() {
        return mPlayingPosition;
    }

    /**
     * Rebinding every row also clears the highlight from the row that had it before.
     */
    public void setHighlightedPosition(int position) {
        mHighlightedPos = position;
        // Refresh the whole list
        notifyDataSetChanged();
    }

    /**
     * Takes effect at the next bind; no rows are refreshed here.
     */
    public void setHighlightColor(int color) {
        mHighlightColor = color;
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_SOUND;
    }

    /**
     * Viewholder for recent sound
     */
    public static class SoundViewHolder extends RecyclerView.ViewHolder {

        private View mLayout;
        private ImageView mImgCover;
        private TextView mTxtHour;
        private TextView mTxtArtist;
        private TextView mTxtTitle;
        private View mPrg;
        private ImageView mBtnPlayStop;
        private View mFlPlayStop;
        private ProgressBar mPlayProgress;
        private AppCompatImageView mBtnLike;

        /**
         * Looks up the row views once per holder; mLayout is the frame whose background forms the
         * highlight border.
         */
        public SoundViewHolder(View v) {
            super(v);
            mLayout = v.findViewById(R.id.fl);
            mImgCover = (ImageView) v.findViewById(R.id.imgCover);
            mTxtHour = (TextView) v.findViewById(R.id.txtHour);
            mTxtArtist = (TextView) v.findViewById(R.id.txtArtist);
            mTxtTitle = (TextView) v.findViewById(mobi.zalmerix.ZalmerixFM.R.id.txtTitle);
            mPrg = v.findViewById(R.id.prgSound);
            mBtnPlayStop = (ImageView) v.findViewById(R.id.btnPlayStopSound);
            mFlPlayStop = v.findViewById(R.id.flPlayStop);
            mPlayProgress = (ProgressBar) v.findViewById(R.id.playProgress);
            mBtnLike = (AppCompatImageView) v.findViewById(R.id.btnLike);
        }

    }

    /**
     * View holder for ads
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {

        private FrameLayout mLayout;

        public AdViewHolder(View v) {
            super(v);
            // The item view itself must be a FrameLayout, or this cast throws.
            mLayout = (FrameLayout) v;
        }

    }
}
