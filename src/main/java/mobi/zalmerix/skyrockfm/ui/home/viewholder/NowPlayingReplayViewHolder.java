/*
 * Shows a replay episode as the now-playing card, filled on each bind from the
 * PlayerPositionInterface: service state, episode, duration and player position. One shared click
 * listener handles play, share, return-to-live and the skip buttons. The skip buttons carry their
 * signed offset as tags. A seek bar drag is reported once through SeekListener on release. From
 * the start of a drag until 200 ms after release, bind leaves the seek bar and position text
 * alone. Covers change through a two-image ViewSwitcher loaded by Picasso, and a URL already shown
 * or already requested is not loaded again.
 */
package mobi.zalmerix.skyrockfm.ui.home.viewholder;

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

import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.SFMService;
import mobi.zalmerix.skyrockfm.entity.ReplayEpisode;
import mobi.zalmerix.skyrockfm.player.SeekListener;
import mobi.zalmerix.skyrockfm.ui.home.HomeOfflineAdapter;
import mobi.zalmerix.skyrockfm.util.Util;

public class NowPlayingReplayViewHolder extends HomeViewHolder implements SeekBar.OnSeekBarChangeListener{
    private Context mAppContext;
    private ImageView[] mImgCover = new ImageView[2];
    private TextView mTxtMain;
    private TextView mTxtSecondary;
    private View mProgress;
    private View mBtnOnAirPlay;
    private View mBtnShare;
    private ViewSwitcher mSwitcher;
    private SeekBar mSeekBar;
    private TextView mTxtPosition;
    private TextView mTxtDuration;
    private SeekListener mSeekListener;
    /**
     * Set to true in onStartTrackingTouch and cleared 200 ms after onStopTrackingTouch; while it
     * is true, showReplayEpisode does not write the seek bar progress or the position text.
     */
    private boolean mTrackingTouch = false;
    /**
     * Service state recorded at the end of each bind, after the views have been updated.
     */
    private int mPlayerState = SFMService.STATE_STOPPED;
    private TextView mTxtBackward;
    private TextView mTxtForward;

    private PlayerPositionInterface mParentAdapter;
    public NowPlayingReplayViewHolder(View itemView, Context appContext, PlayerPositionInterface parentAdapter, View.OnClickListener onClickListener, SeekListener seekListener){
        super(itemView);
        mAppContext = appContext;
        mParentAdapter = parentAdapter;
        mSeekListener = seekListener;

        mImgCover[0] = itemView.findViewById(R.id.imgCover1);
        mImgCover[1] = itemView.findViewById(R.id.imgCover2);
        mBtnShare = itemView.findViewById(R.id.btnShareSound);
        mTxtMain = itemView.findViewById(R.id.txtMain);
        mTxtSecondary = itemView.findViewById(R.id.txtSecondary);
        mProgress = itemView.findViewById(R.id.prgOnAir);
        mSwitcher = itemView.findViewById(R.id.titleSwitcher);
        mBtnOnAirPlay = itemView.findViewById(R.id.btnOnAirPlay);
        mBtnOnAirPlay.setOnClickListener(onClickListener);
        // Marquee scrolling of a TextView only runs while it is selected, so both title lines are
        // selected once here.
        mTxtSecondary.setSelected(true);
        mTxtMain.setSelected(true);
        mBtnShare.setOnClickListener(onClickListener);

        TextView txtRetourLive = itemView.findViewById(R.id.txtRetourLive);
        txtRetourLive.setOnClickListener(onClickListener);

        // On the offline home screen sharing is hidden and the return-to-live label takes the
        // replay colours; on any other adapter the layout's own look is kept.
        if(mParentAdapter instanceof HomeOfflineAdapter){
            mBtnShare.setVisibility(View.GONE);
            txtRetourLive.setBackgroundColor(mAppContext.getResources().getColor(R.color.replay_go_live_background));
            txtRetourLive.setTextColor(mAppContext.getResources().getColor(R.color.replay_go_live_text));
        }

        mSeekBar = itemView.findViewById(R.id.seekBar);
        // SRC_IN keeps the thumb's shape and replaces its colour; only the thumb is tinted, not
        // the track.
        mSeekBar.getThumb().setColorFilter(mAppContext.getResources().getColor(R.color.player_background_light), PorterDuff.Mode.SRC_IN);
        // The height is switched to WRAP_CONTENT only on Android N (API 24) and later; older
        // versions keep the layout's height.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mSeekBar.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        mSeekBar.setOnSeekBarChangeListener(this);
        mTxtDuration = itemView.findViewById(R.id.txtDuration);
        mTxtPosition = itemView.findViewById(R.id.txtCurrentPosition);

        mTxtBackward = itemView.findViewById(R.id.txtBackward);
        mTxtBackward.setOnClickListener(onClickListener);
        mTxtForward = itemView.findViewById(R.id.txtForward);
        mTxtForward.setOnClickListener(onClickListener);
    }

    @Override
    public void bind(int position) {
        ReplayEpisode replayEpisode = mParentAdapter.getReplayEpisode();
        // Loading shows the spinner, playing hides both views, stopped shows the play button; any
        // other state value leaves both views as they were.
        switch (mParentAdapter.getServiceState()) {
            case SFMService.STATE_LOADING:
                mProgress.setVisibility(View.VISIBLE);
                mBtnOnAirPlay.setVisibility(View.GONE);
                break;
            case SFMService.STATE_PLAYING:
                mProgress.setVisibility(View.GONE);
                mBtnOnAirPlay.setVisibility(View.GONE);
                break;
            case SFMService.STATE_STOPPED:
                mProgress.setVisibility(View.GONE);
                mBtnOnAirPlay.setVisibility(View.VISIBLE);
                break;
        }

        showReplayEpisode(replayEpisode);

        mPlayerState = mParentAdapter.getServiceState();
    }

    private void showReplayEpisode(ReplayEpisode replayEpisode){
        // Skip step in seconds is 15, raised to 30 when the duration is above 35*60 = 2100; for
        // example 2400 gives 30, and exactly 2100 stays at 15.
        int forwardBackwardValue = 15;
        if(replayEpisode.getDuration() > 35*60){
            forwardBackwardValue = 30;
        }
        mTxtBackward.setText(String.valueOf(forwardBackwardValue));
        // The tags hold the signed offset, e.g. -30 and +30, so the shared click listener can read
        // which way and how far to skip.
        mTxtBackward.setTag(new Integer(-forwardBackwardValue));
        mTxtForward.setText(String.valueOf(forwardBackwardValue));
        mTxtForward.setTag(new Integer(forwardBackwardValue));

        mTxtDuration.setText(replayEpisode.getFormattedDuration());

        changeCover(mSwitcher, replayEpisode.getCover600());

        // The title and date are rewritten only when the title differs from what is shown, so a
        // running marquee is not restarted on every rebind; the date changes only together with
        // the title.
        if(!mTxtSecondary.getText().toString().equals(replayEpisode.getTitle())) {
            mTxtSecondary.setText(replayEpisode.getTitle());
            mTxtMain.setText(replayEpisode.getFormattedDate());
        }

        mBtnShare.setTag(replayEpisode);
        // Max and progress come from the adapter's duration and position, not from the episode,
        // and are cast from long to int; the same position value is formatted as milliseconds for
        // the text.
        mSeekBar.setMax((int) mParentAdapter.getDuration());
        if(!mTrackingTouch){
            mTxtPosition.setText(Util.getDurationFormattedMs(mParentAdapter.getPlayerPosition()));
            mSeekBar.setProgress((int)mParentAdapter.getPlayerPosition());
        }
    }

    /**
     * Returns early when the visible image is tagged with this URL, or when the switcher tag shows
     * this URL was already requested. Otherwise it records the URL on the switcher and loads it
     * into the hidden view. On error the hidden view is shown with the default cover, and the
     * switcher tag keeps the URL, so later binds do not retry it.
     */
    private void changeCover(final ViewSwitcher switcher, final String coverUrl) {
        if (switcher.getCurrentView().getTag() != null && switcher.getCurrentView().getTag().equals(coverUrl)) {
            return;
        }
        if (switcher.getTag() != null && switcher.getTag().equals(coverUrl)) {
            return;
        }
        switcher.setTag(coverUrl);

        final ImageView nextView = (ImageView) switcher.getNextView();
        Picasso.get().load(coverUrl)
                .noFade()
                .into(nextView,
                        new Callback() {
                            @Override
                            public void onSuccess() {
                                // The URL is tagged before showNext so that, once this view is
                                // current, the first early-return check matches it.
                                nextView.setTag(coverUrl);
                                switcher.showNext();
                            }

                            @Override
                            public void onError(Exception e) {
                                switcher.showNext();
                                nextView.setImageResource(R.drawable.pochettedefaut);
                            }
                        });
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags update the text here; bind sets the text itself when it sets the
        // progress.
        if(fromUser){
            mTxtPosition.setText(Util.getDurationFormattedMs(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTrackingTouch = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The target is sent once, on release, in the seek bar's units, which are the adapter's
        // position units.
        mSeekListener.onSeek(seekBar.getProgress());
        // The flag stays set for 200 ms, so a bind arriving in that window still leaves the seek
        // bar where the user dropped it.
        seekBar.getHandler().postDelayed(()->{
            mTrackingTouch = false;
            },200);
    }

    /**
     * Lets callers check whether a drag is in progress, or has just ended, before they update the
     * card.
     */
    public boolean isTrackingTouch(){
        return mTrackingTouch;
    }
}
