/*
 * Binds the now-playing row: cover art, title and artist, like state, the play/progress indicator,
 * and a seek bar with position and duration texts. All playback data comes from a
 * PlayerPositionInterface, and bind can run repeatedly for the same track. Covers change through a
 * two-view ViewSwitcher, with each new image loaded into the hidden view first. The like icon is
 * filled in asynchronously from the activity's playlist repository. Dragging the seek bar sets a
 * tracking flag that stops bind from overwriting the bar and position text until shortly after
 * release, when the chosen position is passed to the SeekListener.
 */
package mobi.zalmerix.skyrockfm.ui.home.viewholder;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.entity.PlaylistItem;
import mobi.zalmerix.skyrockfm.player.SeekListener;
import mobi.zalmerix.skyrockfm.ui.MainActivity;
import mobi.zalmerix.skyrockfm.ui.home.HomeOfflineAdapter;
import mobi.zalmerix.skyrockfm.util.Util;

public class NowPlayingPlaylistViewHolder extends HomeViewHolder implements SeekBar.OnSeekBarChangeListener {
    private Context mAppContext;
    private MainActivity mActivity;


    private PlayerPositionInterface mParentAdapter;
    private ImageView[] mImgCover = new ImageView[2];
    private ViewSwitcher mSwitcher;
    private TextView mTxtMain, mTxtSecondary;
    private AppCompatImageView mBtnLike;
    private TextView mTxtDuration, mTxtPosition;

    private View mProgress, mBtnOnAirPlay;
    private SeekBar mSeekBar;
    private boolean mTrackingTouch = false;
    /**
     * Created on the thread that builds the holder; playlist lookup results are posted through it
     * before the like icon is changed.
     */
    private Handler mHandler = new Handler();
    private SeekListener mSeekListener;


    public NowPlayingPlaylistViewHolder(View v, MainActivity activity, PlayerPositionInterface parentAdapter, View.OnClickListener clickListener, SeekListener seekListener) {
        super(v);

        this.mAppContext = activity.getApplicationContext();
        this.mActivity = activity;
        this.mParentAdapter = parentAdapter;
        this.mSeekListener = seekListener;
        mImgCover[0] = v.findViewById(R.id.imgCover1);
        mImgCover[1] = v.findViewById(R.id.imgCover2);

        mTxtMain = v.findViewById(R.id.txtMain);
        mTxtSecondary = v.findViewById(R.id.txtSecondary);

        mProgress = v.findViewById(R.id.prgOnAir);
        mSwitcher = v.findViewById(R.id.titleSwitcher);

        mBtnOnAirPlay = v.findViewById(R.id.btnOnAirPlay);
        // The play button, like button and return-to-live text all share the caller's single click
        // listener.
        mBtnOnAirPlay.setOnClickListener(clickListener);

        // Selecting the text views lets a marquee ellipsize, if the layout sets one, scroll long
        // titles.
        mTxtSecondary.setSelected(true);
        mTxtMain.setSelected(true);

        mBtnLike = v.findViewById(R.id.btnLike);
        mBtnLike.setOnClickListener(clickListener);

        TextView mBtnLiveReturn = v.findViewById(R.id.txtRetourLive);
        mBtnLiveReturn.setOnClickListener(clickListener);

        // When the holder belongs to HomeOfflineAdapter, the return-to-live text uses the replay
        // colors.
        if (mParentAdapter instanceof HomeOfflineAdapter) {
            mBtnLiveReturn.setBackgroundColor(mAppContext.getResources().getColor(R.color.replay_go_live_background));
            mBtnLiveReturn.setTextColor(mAppContext.getResources().getColor(R.color.replay_go_live_text));
        }

        mSeekBar = v.findViewById(R.id.seekBar);
        mSeekBar.getThumb().setColorFilter(mAppContext.getResources().getColor(R.color.player_background_light), PorterDuff.Mode.SRC_IN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mSeekBar.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        mSeekBar.setOnSeekBarChangeListener(this);

        mTxtDuration = v.findViewById(R.id.txtDuration);
        mTxtPosition = v.findViewById(R.id.txtCurrentPosition);
    }

    @Override
    public void bind(int position) {

        // service playback state: 1 shows the progress, 2 hides both, 4 shows the play button
        switch (mParentAdapter.getServiceState()) {

            case 4:
                mProgress.setVisibility(View.GONE);
                mBtnOnAirPlay.setVisibility(View.VISIBLE);
                break;
            case 1:
                mProgress.setVisibility(View.VISIBLE);
                mBtnOnAirPlay.setVisibility(View.GONE);
                break;

            case 2:
                mProgress.setVisibility(View.GONE);
                mBtnOnAirPlay.setVisibility(View.GONE);
                break;
        }


        // A state that matches no case leaves both views as they were before the title is
        // refreshed.
        showTitle(mParentAdapter.getPlaylistItem());
    }

    private void showTitle(PlaylistItem item) {
        // The tag gives the click listener the current selector id; the icon itself only changes
        // when the lookup calls back.
        mBtnLike.setTag(item.getSelectorId());
        mActivity.mPlaylistRespository.getValue().isInPlaylist(item.getSelectorId(), (selectorId, result) -> {
            mHandler.post(() -> {
                if (result) {
                    mBtnLike.setImageResource(R.drawable.coeur);
                } else {
                    mBtnLike.setImageResource(R.drawable.coeur_off);
                }
            });
        });

        mTxtDuration.setText(getFormattedDuration());


        changeCover(mSwitcher, item.getCoverUrl());


        // Texts are set only when the track name changes, so repeated binds for the same track
        // leave them untouched. The artist is updated only together with the name.
        if (!mTxtSecondary.getText().toString().equals(item.getName())) {
            mTxtSecondary.setText(item.getName());
            mTxtMain.setText(item.getArtist());
        }

        // Duration and position are cast to int for the bar and formatted as milliseconds for the
        // texts.
        mSeekBar.setMax((int) mParentAdapter.getDuration());

        // While the user is dragging, the bar and position text keep the dragged value instead of
        // the player's.
        if (!mTrackingTouch) {

            mTxtPosition.setText(Util.getDurationFormattedMs(mParentAdapter.getPlayerPosition()));

            mSeekBar.setProgress((int) mParentAdapter.getPlayerPosition());
        }
    }

    public String getFormattedDuration() {
        return Util.getDurationFormattedMs(mParentAdapter.getDuration());
    }

    private void changeCover(ViewSwitcher switcher, String coverUrl) {
        // Skips the load when the visible view already shows this URL, or when the switcher tag
        // shows a load for it has already started.
        if (switcher.getCurrentView().getTag() != null && switcher.getCurrentView().getTag().equals(coverUrl)) {
            return;
        }
        if (switcher.getTag() != null && switcher.getTag().equals(coverUrl)) {
            return;
        }

        // Set before loading so that binds arriving during the download do not start the same load
        // again.
        switcher.setTag(coverUrl);

        final ImageView nextView = (ImageView) switcher.getNextView();
        final String url = coverUrl;

        Picasso.get()
                .load(coverUrl)
                .noFade()
                .into(nextView, new Callback() {
                    @Override
                    public void onSuccess() {
                        nextView.setTag(url);
                        switcher.showNext();
                    }

                    @Override
                    public void onError(Exception e) {
                        // On failure the view is shown with the default cover but is not tagged.
                        // The switcher tag still matches, so the same URL is not retried.
                        switcher.showNext();
                        nextView.setImageResource(R.drawable.pochettedefaut);
                    }
                });
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
        // Only user drags update the position text; bind sets it for the player's own progress.
        if (fromUser) {
            mTxtPosition.setText(Util.getDurationFormattedMs(i));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTrackingTouch = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mSeekListener.onSeek(seekBar.getProgress());
        // The flag is cleared 200 ms after release, so binds in that window do not overwrite the
        // released position on the bar.
        seekBar.getHandler().postDelayed(() -> mTrackingTouch = false, 200);
    }

    public boolean isTrackingTouch() {
        return mTrackingTouch;
    }
}
