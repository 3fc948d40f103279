/*
 * Fills the home-screen row for a replay episode that is playing. It takes the episode, player
 * position and service state from a PlayerPositionInterface. Each bind refreshes texts, the cover,
 * the skip buttons and the seek bar. The seek bar stops following the player once the user touches
 * it, and starts following again only when a bind sees the service state become 2 after being some
 * other value. Releasing the bar passes the chosen position to the SeekListener.
 */
package mobi.zalmerix.ZalmerixFM.adapter.home;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.adapter.HomeOfflineAdapter;
import mobi.zalmerix.ZalmerixFM.entity.ReplayEpisode;
import mobi.zalmerix.ZalmerixFM.player.SeekListener;
import mobi.zalmerix.ZalmerixFM.util.Util;

public class NowPlayingReplayViewHolder extends HomeViewHolder implements SeekBar.OnSeekBarChangeListener {

    private ImageView[] mImgCover = new ImageView[2];

    /**
     * Source of the data read on each bind, with position and duration in the same units the seek
     * bar uses.
     */
    public interface PlayerPositionInterface {
        int getPlayerPosition();

        ReplayEpisode getReplayEpisode();

        int getServiceState();
    } // interface

    private PlayerPositionInterface mParentAdapter;
    private Context mAppContext;
    private View mBtnShare;
    private TextView mTxtMain, mTxtSecondary;
    private View mProgress;
    private ViewSwitcher mSwitcher;

    private SeekListener mSeekListener;
    private TextView mTxtDuration, mTxtPosition, mTxtBackward, mTxtForward;
    private SeekBar mSeekBar;
    /**
     * Set on the first touch and not cleared on release, so position updates stay frozen until
     * playback restarts in bind.
     */
    private boolean mTrackingTouch = false;

    /**
     * Service state seen at the previous bind, used to detect a change into state 2.
     */
    private int mPlayerState = 4;

    public NowPlayingReplayViewHolder(View itemView, Context appContext, PlayerPositionInterface parent, View.OnClickListener clickListener, SeekListener seekListener) {
        super(itemView);

        mAppContext = appContext;
        mParentAdapter = parent;
        mSeekListener = seekListener;

        mImgCover[0] = itemView.findViewById(R.id.imgCover1);
        mImgCover[1] = itemView.findViewById(R.id.imgCover2);
        mBtnShare = itemView.findViewById(R.id.btnShareSound);
        mTxtMain = itemView.findViewById(R.id.txtMain);
        mTxtSecondary = itemView.findViewById(R.id.txtSecondary);
        mProgress = itemView.findViewById(R.id.prgOnAir);
        mSwitcher = itemView.findViewById(R.id.titleSwitcher);
        mTxtSecondary.setSelected(true);
        mTxtMain.setSelected(true);

        mBtnShare.setOnClickListener(clickListener);

        TextView txtRetourLive = itemView.findViewById(R.id.txtRetourLive);
        txtRetourLive.setOnClickListener(clickListener);

        // The offline adapter hides sharing and recolours the go-live label.
        if (mParentAdapter instanceof HomeOfflineAdapter) {
            mBtnShare.setVisibility(View.GONE);
            txtRetourLive.setBackgroundColor(mAppContext.getResources().getColor(R.color.replay_go_live_background));
            txtRetourLive.setTextColor(mAppContext.getResources().getColor(R.color.replay_go_live_text));
        }

        mSeekBar = itemView.findViewById(R.id.seekBar);
        mSeekBar.getThumb().setColorFilter(mAppContext.getResources().getColor(R.color.player_background_light), PorterDuff.Mode.SRC_IN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mSeekBar.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        mSeekBar.setOnSeekBarChangeListener(this);
        mTxtDuration = itemView.findViewById(R.id.txtDuration);
        mTxtPosition = itemView.findViewById(R.id.txtCurrentPosition);

        mTxtBackward = itemView.findViewById(R.id.txtBackward);
        // The skip buttons carry their signed offset as a tag, which showReplayEpisode sets.
        mTxtBackward.setOnClickListener(clickListener);
        mTxtForward = itemView.findViewById(R.id.txtForward);
        mTxtForward.setOnClickListener(clickListener);
    }

    @Override
    public void bind(int position) {
        showReplayEpisode(mParentAdapter.getReplayEpisode());
        switch (mParentAdapter.getServiceState()) {
            case 4:
                mProgress.setVisibility(View.GONE);
                break;
            case 1:
                mProgress.setVisibility(View.VISIBLE);
                break;
            case 2:
                // Entering state 2 from any other state lets the seek bar follow the player again
                // after a drag.
                if (mPlayerState != 2) {
                    // Start playing
                    mTrackingTouch = false;
                }
                mProgress.setVisibility(View.GONE);
                break;
        }
        mPlayerState = mParentAdapter.getServiceState();
    }

    private void showReplayEpisode(ReplayEpisode re) {
        // Episodes longer than 35 * 60 = 2100 skip by 30, shorter ones by 15. For example, a
        // duration of 2400 gives 30, so the tags are -30 and 30.
        int jump = re.getDuration() > 35 * 60 ? 30 : 15;
        mTxtBackward.setText(String.valueOf(jump));
        mTxtBackward.setTag(-jump);
        mTxtForward.setText(String.valueOf(jump));
        mTxtForward.setTag(jump);
        mTxtDuration.setText(re.getFormattedDuration());
        changeCover(mSwitcher, re.getCover600());
        // Title and date are set only when the title changes, so a repeated bind leaves them as
        // they are.
        if (!mTxtSecondary.getText().toString().equals(re.getTitle())) {
            mTxtSecondary.setText(re.getTitle());
            mTxtMain.setText(re.getFormattedDate());
        }

        mBtnShare.setTag(re);
        mSeekBar.setMax(re.getDuration());
        // Leaves the bar and label where the user dragged them.
        if (!mTrackingTouch) {
            mTxtPosition.setText(Util.getDurationFormatted(mParentAdapter.getPlayerPosition()));
            mSeekBar.setProgress(mParentAdapter.getPlayerPosition());
        }
    }

    /**
     * Skips the load if the shown view or a pending request already has this URI. On error it
     * still flips, showing the default cover.
     */
    private void changeCover(final ViewSwitcher switcher, final String pictureURI) {
        if (switcher.getCurrentView().getTag() != null
                && switcher.getCurrentView().getTag().equals(pictureURI))
            return;
        if (switcher.getTag() != null
                && switcher.getTag().equals(pictureURI))
            return;
        switcher.setTag(pictureURI);
        final ImageView nextView = (ImageView) switcher.getNextView();
        Picasso.with(mAppContext)
                .load(pictureURI)
                .noFade()
                .into(nextView, new Callback() {
                    @Override
                    public void onSuccess() {
                        nextView.setTag(pictureURI);
                        switcher.showNext();
                    }

                    @Override
                    public void onError() {
                        switcher.showNext();
                        nextView.setImageResource(R.drawable.pochettedefaut);
                    }
                });
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags update the label. Programmatic updates are written in showReplayEpisode.
        if (fromUser) {
            mTxtPosition.setText(Util.getDurationFormatted(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTrackingTouch = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Passes the final bar value to the player. mTrackingTouch stays true until bind clears
        // it.
        mSeekListener.onSeek(seekBar.getProgress());
    }

    public boolean isTrackingTouch() {
        return mTrackingTouch;
    }
}
