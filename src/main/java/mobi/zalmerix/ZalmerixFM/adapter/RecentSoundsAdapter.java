/*
 * Lists recently played sounds, inserts one ad row once there are more than four sounds, and
 * tracks which row is playing. Callers append data with setData, report playback with
 * setSoundState and supply the ad view with setAdView, and each call rebinds the affected rows.
 * While a row is in the playing state, a Handler tick adds 300 ms to the shown progress every 300
 * ms and rebinds that row; any other state stops the ticks. Row buttons share one listener, which
 * reads the adapter position or the Sound from the clicked view's tag.
 */
package mobi.zalmerix.ZalmerixFM.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import mobi.zalmerix.ZalmerixFM.App;
import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.entity.Sound;

public class RecentSoundsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int STATE_BUFFERING = 1;
    public static final int STATE_STOPPED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int VIEW_TYPE_SOUND = 1;
    public static final int VIEW_TYPE_AD = 2;
    /**
     * Position 4 is always the ad type, so from there on each sound sits one row after its index
     * in the list.
     */
    private static final int PARRALAX_AD_POSITION = 4;
    private Context mAppContext;
    private List<Sound> mSounds;
    /**
     * Adapter position of the row in mPlayingState, with the ad row counted; -1 when none.
     */
    private int mPlayingPosition;
    private int mPlayingState;
    private View.OnClickListener mOnClickListener;
    private Handler mHandler;
    /**
     * List index of the sound whose cover is inset, with the ad row not counted; -1 when none.
     */
    private long mHighlightedPos;
    private int mHighlightColor;
    /**
     * Maximum and current value of the playing row's bar, in milliseconds; the current value only
     * grows by 300 ms ticks and is reset by the three-argument setSoundState.
     */
    private int mPlayingTotalDurationMs;
    private int mPlayingCurrentDurationMs;
    /**
     * A single ad view, moved into whichever ad holder binds; null until setAdView.
     */
    private View mAdView;

    public RecentSoundsAdapter(Context applicationContext, View.OnClickListener clickListener) {
        mHighlightedPos = -1L;
        mPlayingState = STATE_STOPPED;
        mPlayingPosition = -1;
        mHighlightColor = -1;
        mPlayingTotalDurationMs = 0;
        mPlayingCurrentDurationMs = 0;
        this.mAppContext = applicationContext;
        this.mSounds = new ArrayList<Sound>();
        this.mOnClickListener = clickListener;
        // Handler() binds to the looper of the constructing thread, so ticks and their rebinds run
        // there; build the adapter on the main thread.
        this.mHandler = new Handler();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case VIEW_TYPE_AD:
                View row2 = inflater.inflate(R.layout.infeed_ad_item, parent, false);
                AdViewHolder vh = new AdViewHolder(row2);

                return vh;
            // Any type other than the ad type gets a sound row; the shared listener tells the
            // three buttons apart by view and by the tags set in onBindViewHolder.
            default:
                View row1 = inflater.inflate(R.layout.recent_sound, parent, false);
                SoundViewHolder vh1 = new SoundViewHolder(row1);

                vh1.mBtnPlayStop.setOnClickListener(this.mOnClickListener);
                vh1.mBtnShare.setOnClickListener(this.mOnClickListener);
                vh1.mBtnBuy.setOnClickListener(this.mOnClickListener);
                // The buffering spinner starts hidden; binding shows it only for a buffering row.
                vh1.mPrg.setVisibility(View.GONE);

                return vh1;
        }
    }

    public Sound getItem(Integer position) {
        // Maps an adapter position to a list index: positions above 4 shift down by one, e.g.
        // position 6 reads mSounds.get(5).
        return mSounds.get(position > PARRALAX_AD_POSITION ? position - 1 : position);
    }

    @Override
    public int getItemCount() {
        // The ad row is added only when there are more than four sounds: 4 sounds give 4 rows, 5
        // sounds give 6 rows with the ad at position 4 and the fifth sound at position 5.
        return mSounds.size() > PARRALAX_AD_POSITION ? mSounds.size() + 1 : mSounds.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches to the typed overloads below by holder class.
        if (holder instanceof SoundViewHolder) {
            onBindViewHolder((SoundViewHolder) holder, position);
        } else if (holder instanceof AdViewHolder) {
            onBindViewHolder((AdViewHolder) holder, position);
        }
    }

    public void onBindViewHolder(AdViewHolder holder, int position) {
        // A holder that already has a child keeps it, so rebinding does not re-add the view; with
        // no ad view yet nothing is shown until setAdView rebinds position 4.
        if (mAdView != null && holder.mLayout.getChildCount() == 0) {
            // A view can have only one parent and addView throws if it still has one, so the ad is
            // detached from the holder it last sat in; removeAllViews clears every child of that
            // parent.
            if (mAdView.getParent() != null) {
                ((ViewGroup) mAdView.getParent()).removeAllViews();
            }

            int wrapContent = FrameLayout.LayoutParams.WRAP_CONTENT;
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(wrapContent, wrapContent);
            layoutParams.gravity = Gravity.CENTER;

            holder.mLayout.addView(mAdView, layoutParams);
        }
    }

    public void onBindViewHolder(SoundViewHolder holder, int position) {
        int index = position > PARRALAX_AD_POSITION ? position - 1 : position;
        Sound sound = mSounds.get(index);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.mImgCover.getLayoutParams();
        int margin = mAppContext.getResources().getDimensionPixelSize(R.dimen.recent_sound_highlight_width);
        SimpleDateFormat timeFormat = null;

        // The highlight is matched against the list index, not the position; the highlighted cover
        // is inset by recent_sound_highlight_width on each side, and other rows are reset to 0
        // because recycled holders would keep another row's inset.
        if (index == mHighlightedPos) {
            params.setMargins(margin, margin, margin, margin);
        } else {
            params.setMargins(0, 0, 0, 0);
        }

        holder.mTxtTitle.setText(sound.getTitle());
        holder.mTxtArtist.setText(sound.getArtistDisplay());

        timeFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);

        // The start time is shown as hours and minutes with 'h' as separator, e.g. 14:05 becomes
        // 14h05.
        holder.mTxtHour.setText(timeFormat.format(sound.getStartTs()).replace(":", "h"));

        // The play button carries the adapter position, which the listener can compare with
        // getPlayingPosition or pass to getItem; share and buy carry the Sound itself.
        holder.mBtnPlayStop.setTag(Integer.valueOf(position));
        holder.mBtnShare.setTag(sound);
        holder.mBtnBuy.setTag(sound);

        Picasso.with(mAppContext).load(sound.getCoverUri600()).into(holder.mImgCover);

        // Only the row at mPlayingPosition reflects the playing state; every other row is reset to
        // the stopped look, undoing what a recycled holder showed.
        if (position == mPlayingPosition) {
            switch (mPlayingState) {
                case STATE_BUFFERING:
                    holder.mBtnPlayStop.setVisibility(View.GONE);
                    holder.mFlPlayStop.setBackgroundResource(R.color.top_nav_button_background);
                    holder.mPrg.setVisibility(View.VISIBLE);
                    holder.mPlayProgress.setVisibility(View.GONE);
                    break;
                // The bar's range comes from the duration given to setSoundState and its value
                // from the ticks.
                case STATE_PLAYING:
                    holder.mBtnPlayStop.setVisibility(View.VISIBLE);
                    holder.mBtnPlayStop.setImageResource(R.drawable.sound_pause);
                    holder.mPrg.setVisibility(View.GONE);
                    holder.mPlayProgress.setVisibility(View.VISIBLE);

                    holder.mPlayProgress.setMax(mPlayingTotalDurationMs);
                    holder.mPlayProgress.setProgress(mPlayingCurrentDurationMs);

                    break;
                case STATE_STOPPED:
                    holder.mBtnPlayStop.setImageResource(R.drawable.sound_play);
                    holder.mFlPlayStop.setBackgroundResource(R.color.top_nav_button_background);
                    holder.mBtnPlayStop.setVisibility(View.VISIBLE);
                    holder.mPrg.setVisibility(View.GONE);
                    holder.mPlayProgress.setVisibility(View.GONE);
                    break;
            }
        } else {
            holder.mBtnPlayStop.setImageResource(R.drawable.sound_play);
            holder.mFlPlayStop.setBackgroundResource(R.color.top_nav_button_background);
            holder.mBtnPlayStop.setVisibility(View.VISIBLE);
            holder.mPrg.setVisibility(View.GONE);
            holder.mPlayProgress.setVisibility(View.GONE);
        }

        // This runs after the state branch, so its visibility for the play button wins over the
        // one set above; a sound with an empty title shows no buttons.
        if (sound.getTitle().length() > 0) {
            holder.mBtnPlayStop.setVisibility(View.VISIBLE);
            holder.mBtnShare.setVisibility(View.VISIBLE);
            holder.mBtnBuy.setVisibility(View.VISIBLE);
        } else {
            holder.mBtnPlayStop.setVisibility(View.GONE);
            holder.mBtnShare.setVisibility(View.GONE);
            holder.mBtnBuy.setVisibility(View.GONE);
        }
    }

    public void setData(List<Sound> sounds) {
        // Appends rather than replaces; call clear first to start a new list.
        mSounds.addAll(sounds);
        notifyDataSetChanged();
    }

    public Sound getLast() {
        // Throws when the list is empty, since the index is then -1.
        return mSounds.get(mSounds.size() - 1);
    }

    /**
     * Setting the state to stopped also ends a running tick chain, because each tick checks the
     * state before continuing; no handler callbacks are removed here.
     */
    public void clear() {
        this.mHighlightedPos = -1L;
        this.mPlayingPosition = -1;
        this.mPlayingState = STATE_STOPPED;

        this.mSounds.clear();
        notifyDataSetChanged();
    }

    public void setSoundState(int position, int state, int durationSeconds) {
        // Seconds become the bar's maximum in ms, e.g. 180 becomes 180000, and progress restarts
        // at 0. The first tick is posted before the state is stored, but it runs 300 ms later,
        // when the state below is already set.
        mPlayingTotalDurationMs = durationSeconds * 1000;
        mPlayingCurrentDurationMs = 0;
        updatePlaySoundProgress();
        setSoundState(position, state);
    }

    public void setSoundState(int position, int state) {
        int prevPlayingPosition = mPlayingPosition;

        mPlayingPosition = position;

        // Leaving the playing state removes pending ticks at once instead of waiting for the next
        // tick to see the new state.
        if (state != STATE_PLAYING) {
            stopPlayProgress();
        }

        mPlayingState = state;

        // The previous row is rebound too, so it reverts to the play icon; e.g. moving from
        // position 2 to 6 rebinds both rows.
        if (prevPlayingPosition > -1) {
            notifyItemChanged(prevPlayingPosition);
        }

        notifyItemChanged(mPlayingPosition);
    }

    private void stopPlayProgress() {
        App.log("RecenSoundsAdapter", "stopPlayProgress");
        // Passing null removes every pending callback and message on this handler.
        mHandler.removeCallbacksAndMessages(null);
    }

    private void updatePlaySoundProgress() {
        App.log("RecenSoundsAdapter", "updatePlaySoundProgress total=" + String.valueOf(mPlayingTotalDurationMs));

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each tick rebinds the playing row and posts the next tick only while the state
                // is still playing, so the chain otherwise ends by itself.
                if (mPlayingState == STATE_PLAYING) {
                    mPlayingCurrentDurationMs += 300;
                    App.log("RecenSoundsAdapter", "mPlayingCurrentDurationMs " + String.valueOf(mPlayingCurrentDurationMs));
                    notifyItemChanged(mPlayingPosition);
                    updatePlaySoundProgress();
                }
            }
        }, 300);
    }

    public int getPlayingState() {
        return mPlayingState;
    }

    public int getPlayingPosition() {
        return mPlayingPosition;
    }

    public void setHighlightedPosition(int pos) {
        mHighlightedPos = pos;
        // The whole list is rebound because the previously highlighted index is not kept, and its
        // row must be cleared too.
        notifyDataSetChanged();
    }

    public void setHighlightColor(int color) {
        mHighlightColor = color;
    }

    public void setAdView(View adView) {
        mAdView = adView;
        // Position 4 is rebound so the ad holder, if shown, picks up the new view, which it
        // attaches only while empty.
        notifyItemChanged(PARRALAX_AD_POSITION);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == PARRALAX_AD_POSITION) {
            return VIEW_TYPE_AD;
        }
        return VIEW_TYPE_SOUND;
    }

    // Holds the views of one recent sound row
    public static class SoundViewHolder extends RecyclerView.ViewHolder {
        private ImageView mBtnPlayStop;
        private ImageView mImgCover;
        private View mLayout;
        private TextView mTxtHour;
        private TextView mTxtArtist;
        private TextView mTxtTitle;
        private View mBtnBuy;
        private View mBtnShare;
        private View mPrg;
        private View mFlPlayStop;
        private ProgressBar mPlayProgress;

        public SoundViewHolder(View v) {
            super(v);
            mLayout = v.findViewById(R.id.fl);
            mImgCover = (ImageView) v.findViewById(R.id.imgCover);
            mTxtHour = (TextView) v.findViewById(R.id.txtHour);
            mTxtArtist = (TextView) v.findViewById(R.id.txtArtist);
            mTxtTitle = (TextView) v.findViewById(R.id.txtTitle);
            mBtnBuy = v.findViewById(R.id.btnBuySound);
            mPrg = v.findViewById(R.id.prgSound);
            mBtnShare = v.findViewById(R.id.btnShareSound);
            mBtnPlayStop = (ImageView) v.findViewById(R.id.btnPlayStopSound);
            mFlPlayStop = v.findViewById(R.id.flPlayStop);
            mPlayProgress = (ProgressBar) v.findViewById(R.id.playProgress);
        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        private FrameLayout mLayout;

        public AdViewHolder(View v) {
            super(v);
            mLayout = (FrameLayout) v;
        }
    }
}
