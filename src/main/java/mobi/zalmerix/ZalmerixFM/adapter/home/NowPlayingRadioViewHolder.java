/*
 * Fills the home-screen row for the live radio. It marks the selected webradio in a horizontal
 * list. When the shared on-air state belongs to that webradio, it shows either the current track
 * or the current program, and it slides in a preview of the next track. Covers change through a
 * two-view ViewSwitcher that Picasso loads. Timed updates never change views directly: the
 * handlers post callbacks that ask the parent adapter to re-bind through notifyOnAirChanged, so
 * bind runs again and works everything out afresh. onPause drops every pending callback, and
 * onResume replaces the handlers and resets the cover and preview state.
 */
package mobi.zalmerix.ZalmerixFM.adapter.home;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import mobi.zalmerix.ZalmerixFM.App;
import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.adapter.HomeAdapter;
import mobi.zalmerix.ZalmerixFM.adapter.WebRadiosAdapter;
import mobi.zalmerix.ZalmerixFM.entity.Presenter;
import mobi.zalmerix.ZalmerixFM.entity.Program;
import mobi.zalmerix.ZalmerixFM.entity.ScheduleEntry;
import mobi.zalmerix.ZalmerixFM.entity.Webradio;
import mobi.zalmerix.ZalmerixFM.view.ScrollAnimLinearLayoutManager;

public class NowPlayingRadioViewHolder extends HomeViewHolder {

    private ImageView[] mImgCover = new ImageView[2];

    private Context mAppContext;
    private HomeAdapter mParentAdapter;
    private View mBtnShop, mBtnShare, mBtnPlayVideo;
    private TextView mTxtMain, mTxtSecondary, mTxtInConcert;
    private ImageView mImgMainRadio;
    private RecyclerView mRecyclerViewRadios;
    private View mBtnsPlay, mBtnOnAirPlay, mProgress;
    private ViewSwitcher mSwitcher;
    /**
     * Wall-clock time in ms when the program cover cycle started, or -1 when no cycle is running.
     * showTrackInfo and initHandlers set it to -1, so the next program shown starts again from its
     * own cover.
     */
    private long mProgramCoverLastShownTs;

    private View mLLNextTrack;
    private ImageView mImgNextTrack;
    private Handler mHandlerNextTrack, mHandlerSwitchPresenters, mHandlerScrollDemo;
    private AnimatorSet mNextTrackAnimation;
    /**
     * Schedule entry whose preview animation was last launched, or null. A null value lets the
     * next bind launch a fresh preview.
     */
    private ScheduleEntry mNextTrackAnimated = null;

    /**
     * The per-item scroll time is multiplied by the item count to decide when the demo scrolls
     * back. The start delay gives the row time to appear first.
     */
    private final static int ANIM_WEBRADIO_ITEM_SCROLL_DURATION = 300, ANIM_WEBRADIO_START_DELAY = 600;
    /**
     * Length of each slot in the program/presenter cover cycle, in ms.
     */
    private final static long PROGRAM_COVER_ALTERNATE_DELAY = 10000;
    private final static float ANIM_WEBRADIO_SPEED = 300f;

    public NowPlayingRadioViewHolder(View itemView, Context appContext, HomeAdapter parent, View.OnClickListener clickListener) {
        super(itemView);

        mAppContext = appContext;
        mParentAdapter = parent;

        mImgCover[0] = itemView.findViewById(R.id.imgCover1);
        mImgCover[1] = itemView.findViewById(R.id.imgCover2);
        mBtnShop = itemView.findViewById(R.id.btnShop);
        mBtnShare = itemView.findViewById(R.id.btnShareSound);
        mTxtMain = itemView.findViewById(R.id.txtMain);
        mTxtSecondary = itemView.findViewById(R.id.txtSecondary);
        mImgMainRadio = itemView.findViewById(R.id.imgMainRadio);
        mRecyclerViewRadios = itemView.findViewById(R.id.vpWebRadios);
        mBtnsPlay = itemView.findViewById(R.id.btnsPlay);
        mBtnOnAirPlay = itemView.findViewById(R.id.btnOnAirPlay);
        mBtnPlayVideo = itemView.findViewById(R.id.btnOnAirPlayVideo);
        // The video button stays hidden until bind finds a live video that is on air.
        mBtnPlayVideo.setVisibility(View.GONE);
        mProgress = itemView.findViewById(R.id.prgOnAir);
        mSwitcher = itemView.findViewById(R.id.titleSwitcher);
        mTxtInConcert = itemView.findViewById(R.id.txtInConcert);
        mLLNextTrack = itemView.findViewById(R.id.llNextTrack);
        mImgNextTrack = itemView.findViewById(R.id.imgCoverNext);
        // A selected TextView can run a marquee when its layout uses marquee ellipsizing.
        mTxtSecondary.setSelected(true);
        mTxtMain.setSelected(true);

        // One shared listener serves all these buttons. The shop and share buttons carry the
        // current track or program as their view tag, which showTrackInfo and showProgramInfo set.
        mBtnOnAirPlay.setOnClickListener(clickListener);
        mBtnPlayVideo.setOnClickListener(clickListener);
        mBtnShop.setOnClickListener(clickListener);
        mBtnShare.setOnClickListener(clickListener);
        mTxtInConcert.setOnClickListener(clickListener);
        mImgMainRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null webradio is the value that showSelectedRadio treats as the main radio.
                EventBus.getDefault().post(new WebRadiosAdapter.Event(null));
            }
        });

        mRecyclerViewRadios.setAdapter(new WebRadiosAdapter(mAppContext));
        mRecyclerViewRadios.setLayoutManager(new ScrollAnimLinearLayoutManager(mAppContext, RecyclerView.HORIZONTAL, false, ANIM_WEBRADIO_SPEED));

        // The handlers must exist first. initNextTrackAnimation then builds mNextTrackAnimation,
        // which bind reaches through showNextTrack and expects to be non-null.
        initHandlers();
        initNextTrackAnimation(true);
    }

    /**
     * Creates new handlers instead of reusing the old ones and clears the preview and cover-cycle
     * state, so the next bind relaunches both.
     */
    private void initHandlers() {
        mNextTrackAnimated = null;
        mHandlerNextTrack = new Handler();
        mHandlerSwitchPresenters = new Handler();
        mProgramCoverLastShownTs = -1;
    }

    public void onResume() {
        initHandlers();
    }

    /**
     * Plays once: it scrolls to the last webradio after ANIM_WEBRADIO_START_DELAY, then back to
     * the first after 300 ms per item. For example, with 5 webradios the list returns at 600 + 300
     * * 5 = 2100 ms. An empty list schedules nothing.
     */
    private void showWebradioScrollDemo() {
        App.log("NowPlayingRadioViewHolder", "showWebradioScrollDemo()");

        mHandlerScrollDemo = new Handler();
        final int wrCount = mRecyclerViewRadios.getAdapter().getItemCount();

        if (wrCount > 0) {
            mHandlerScrollDemo.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mRecyclerViewRadios != null)
                        mRecyclerViewRadios.smoothScrollToPosition(wrCount - 1);
                }
            }, ANIM_WEBRADIO_START_DELAY);

            mHandlerScrollDemo.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mRecyclerViewRadios != null)
                        mRecyclerViewRadios.smoothScrollToPosition(0);
                }
            }, ANIM_WEBRADIO_START_DELAY + ANIM_WEBRADIO_ITEM_SCROLL_DURATION * wrCount);
        }
    }

    /**
     * Removes every pending re-bind, preview restart and demo scroll. The demo handler is null
     * until the demo has been shown once.
     */
    public void onPause() {
        mHandlerSwitchPresenters.removeCallbacksAndMessages(null);
        mHandlerNextTrack.removeCallbacksAndMessages(null);
        if (mHandlerScrollDemo != null) mHandlerScrollDemo.removeCallbacksAndMessages(null);
    }

    /**
     * The on-air section is filled only when App.sOnAir refers to this very Webradio object.
     * Otherwise the texts and covers stay as they were.
     */
    @Override
    public void bind(int position) {
        final Webradio webRadio = mParentAdapter.getWebradio();
        showSelectedRadio(webRadio);
        // Hidden on every bind. showTrackInfo shows it again only for roulette or concert tracks.
        mTxtInConcert.setVisibility(View.GONE);

        if (App.sOnAir != null && App.sOnAir.getWebradio() == webRadio) {
            ScheduleEntry se = App.sOnAir.getLastSchedule();
            // The track wins when there is no program at all, or when the track is playing now
            // after correcting for server time drift. Otherwise the program is shown, if there is
            // one.
            if (se != null && se.getTrack() != null && (App.sOnAir.getOnAirProgram() == null || se.getTrack().isPlaying(App.sServerConfig.getTimeDrift()))) {
                showTrackInfo(se);
            } else if (App.sOnAir.getOnAirProgram() != null) {
                showProgramInfo(App.sOnAir.getOnAirProgram());
            }
            if (App.sOnAir.getLiveVideo() != null && App.sOnAir.getLiveVideo().isOnAir()) {
                mBtnPlayVideo.setVisibility(View.VISIBLE);
            } else {
                mBtnPlayVideo.setVisibility(View.GONE);
            }
            showNextTrack(App.sOnAir.getNextSchedule());
        }

        // Only these three states change the controls. For any other value the progress and play
        // views keep their visibility.
        switch (mParentAdapter.getServiceState()) {
            case 4:
                mProgress.setVisibility(View.GONE);
                mBtnsPlay.setVisibility(View.VISIBLE);
                mBtnOnAirPlay.setVisibility(View.VISIBLE);
                break;
            case 1:
                mProgress.setVisibility(View.VISIBLE);
                mBtnsPlay.setVisibility(View.GONE);
                mBtnOnAirPlay.setVisibility(View.GONE);
                break;
            case 2:
                mBtnsPlay.setVisibility(View.VISIBLE);
                mBtnOnAirPlay.setVisibility(View.GONE);
                mProgress.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * A next-track preview runs only while the next entry has a track that isPlayingNext reports
     * as upcoming. Otherwise any pending restart and any running animation are dropped.
     */
    private void showNextTrack(ScheduleEntry scheduleEntry) {
        if (scheduleEntry != null && scheduleEntry.getTrack() != null && scheduleEntry.getTrack().isPlayingNext(App.sServerConfig.getTimeDrift())) {
            // Next track
            showNextTrackInfo();
        } else {
            // Deactivate any next track animation
            if (mHandlerNextTrack != null) mHandlerNextTrack.removeCallbacksAndMessages(null);
            mNextTrackAnimated = null;
            mNextTrackAnimation.cancel();
        }
        // With no launched preview, the panel is moved back to its start point, off to the right.
        if (mNextTrackAnimated == null) {
            initNextTrackPosition();
        }
    }

    /**
     * The first call records the start time, shows the program cover and schedules a refresh 10.05
     * s later. Later calls work out which 10 s slot the clock is in after that first slot. They
     * cycle through each presenter picture and then the program cover, scheduling the next refresh
     * each time. Example with 2 presenters, 25 s after start: 25000 - 10000 = 15000, slot 15000 /
     * 10000 = 1, index 1 % 3 = 1, so the second presenter is shown. At 35 s the index is 2 and the
     * program cover is shown.
     */
    private void showProgramInfo(Program program) {

        String pictureUri = program.getCoverUri();
        if (mProgramCoverLastShownTs > 0) {
            long programLastShowFor = System.currentTimeMillis() - mProgramCoverLastShownTs - PROGRAM_COVER_ALTERNATE_DELAY;
            if (programLastShowFor > 0) {
                long coverModulo = (long) Math.floor(programLastShowFor / PROGRAM_COVER_ALTERNATE_DELAY);
                // With no presenters, the program cover stays and no further refresh is scheduled.
                if (program.getPresenters().size() > 0) {
                    long coverIndex = coverModulo % (program.getPresenters().size() + 1);
                    if (coverIndex < program.getPresenters().size()) {
                        pictureUri = ((Presenter) program.getPresenters().get((int) coverIndex)).getPictureUri();
                    } else {
                        pictureUri = program.getCoverUri();
                    }
                    // Refresh UI after next alternate delay (+0.05s security margin)
                    refreshIn(PROGRAM_COVER_ALTERNATE_DELAY + 50);
                }
            }
        } else {
            // Alternating covers
            mProgramCoverLastShownTs = System.currentTimeMillis();
            // Refresh UI after next alternate delay (+0.05s security margin)
            refreshIn(PROGRAM_COVER_ALTERNATE_DELAY + 50);
        }
        changeCover(mSwitcher, pictureUri);
        mTxtSecondary.setText(App.sOnAir.getOnAirProgram().getPresenterWithHour());
        mTxtMain.setText(App.sOnAir.getOnAirProgram().getTitle());
        // Programs have no shop entry. The share button carries the program instead of a schedule
        // entry.
        mBtnShop.setVisibility(View.GONE);
        mBtnShare.setTag(App.sOnAir.getOnAirProgram());
    }

    /**
     * Each text is replaced only when it differs, so a repeated bind for the same track leaves the
     * views as they are.
     */
    private void showTrackInfo(ScheduleEntry se) {
        if (!mTxtSecondary.getText().toString().equals(se.getTrack().getTitle()))
            mTxtSecondary.setText(se.getTrack().getTitle());
        if (!mTxtMain.getText().toString().equals(se.getFormattedArtists()))
            mTxtMain.setText(se.getFormattedArtists());
        changeCover(mSwitcher, se.getTrack().getCoverBigUri());
        // Disable alternating covers (used for shows)
        mProgramCoverLastShownTs = -1;
        // Roulette is checked before concert, so a track that is both shows the roulette banner.
        // The tag records which kind of banner is shown.
        if (se.getTrack().isInRoulette()) {
            mTxtInConcert.setTag("roulette");
            mTxtInConcert.setBackgroundColor(mAppContext.getResources().getColor(R.color.in_roulette_background));
            mTxtInConcert.setText(String.format(mAppContext.getString(R.string.s_in_roulette), se.getMainArtist()));
            mTxtInConcert.setVisibility(View.VISIBLE);
        } else if (se.getTrack().isInConcert()) {
            mTxtInConcert.setTag("concert");
            mTxtInConcert.setBackgroundColor(mAppContext.getResources().getColor(R.color.in_concert_background));
            mTxtInConcert.setText(String.format(mAppContext.getString(R.string.s_in_concert), se.getMainArtist()));
            mTxtInConcert.setVisibility(View.VISIBLE);
        }
        mBtnShop.setVisibility(View.VISIBLE);
        mBtnShop.setTag(se);
        mBtnShare.setTag(se);
    }

    /**
     * Shifts the preview panel right by its own width. This is the start point of the slide-in
     * animation.
     */
    private void initNextTrackPosition() {
        float width = mAppContext.getResources().getDimensionPixelSize(R.dimen.next_track_preview_width);
        mLLNextTrack.setTranslationX(width);
    }

    /**
     * Clearing the launched entry and then re-binding makes showNextTrackInfo treat the next track
     * as new and start its preview again.
     */
    public void resetNextTrackAnim() {
        mNextTrackAnimated = null;
        if (mHandlerNextTrack == null) return;
        mHandlerNextTrack.post(new Runnable() {
            @Override
            public void run() {
                mParentAdapter.notifyOnAirChanged();
            }
        });
    }

    /**
     * The comparison is by reference. A change scrolls the list to the radio's index in the server
     * config list and refreshes the adapter so it can mark the new selection.
     */
    private void showSelectedRadio(Webradio wr) {

        WebRadiosAdapter currentAdapter = (WebRadiosAdapter) mRecyclerViewRadios.getAdapter();
        if (wr != currentAdapter.getWebRadio()) {
            // Webradio change
            if (wr != null) {
                int scrPos = App.sServerConfig.getWebradios().indexOf(wr);
                // Scroll radios list
                if (scrPos < mRecyclerViewRadios.getAdapter().getItemCount())
                    mRecyclerViewRadios.scrollToPosition(scrPos);
            }
            currentAdapter.setWebradio(wr);
            // Refresh
            currentAdapter.notifyDataSetChanged();
        }
        // The flag is saved before the demo runs, so the demo plays only once for each preferences
        // store.
        if (!App.sPrefs.getBoolean("webradio_scroll_demo", false)) {
            App.sPrefs.edit().putBoolean("webradio_scroll_demo", true).apply();
            showWebradioScrollDemo();
        }

        if (wr == null) { // Main radio
            mImgMainRadio.setImageResource(R.drawable.zalmerix_on);
        } else {
            mImgMainRadio.setImageResource(R.drawable.zalmerix_off);
        }
    }

    /**
     * Animator.isStarted is already true during the start delays, so this also covers a preview
     * that is waiting to slide in.
     */
    public boolean isNextTrackAnimRunning() {
        return mNextTrackAnimation != null && mNextTrackAnimation.isStarted();
    }

    /**
     * Cancels any pending restart and moves the panel back to its start before building a new set.
     * The panel slides in 2 s after start over 0.3 s. With repeat it slides out 6 s after that
     * ends, also over 0.3 s, so it is fully gone at 8.6 s. Without repeat it stays on screen.
     */
    public void initNextTrackAnimation(boolean repeat) {
        if (mHandlerNextTrack != null) mHandlerNextTrack.removeCallbacksAndMessages(null);

        initNextTrackPosition();
        float width = mAppContext.getResources().getDimensionPixelSize(R.dimen.next_track_preview_width);

        mNextTrackAnimation = new AnimatorSet();
        Animator inAnim = ObjectAnimator.ofFloat(mLLNextTrack, "translationX", width, 0), outAnim;
        inAnim.setStartDelay(2000);
        inAnim.setDuration(300);
        if (repeat) {
            outAnim = ObjectAnimator.ofFloat(mLLNextTrack, "translationX", 0, width);
            outAnim.setStartDelay(6000);
            outAnim.setDuration(300);
            mNextTrackAnimation.playSequentially(inAnim, outAnim);
        } else {
            mNextTrackAnimation.playSequentially(inAnim);
        }
    }

    /**
     * Does nothing when a preview was already launched for this exact next entry. If an animation
     * is running for a different entry it is cancelled and restarted through a re-bind. If nothing
     * is running, a new preview starts.
     */
    private void showNextTrackInfo() {
        final ScheduleEntry nextTrack = App.sOnAir.getNextSchedule(), lastTrack = App.sOnAir.getLastSchedule();
        if (mNextTrackAnimated == null || !mNextTrackAnimated.equals(nextTrack)) {
            // We didn't already launch the animation for this track
            if (mNextTrackAnimation.isStarted()) {
                // Animation started
                App.log("HomeAdapter", "mNextTrackAnimation started");
                // Given the outer check, this branch is reached with a non-null entry only when it
                // differs from the next track, and only then is the animation cancelled.
                if (mNextTrackAnimated == null || mNextTrackAnimated.equals(nextTrack)) {
                    // Animation still in progress : DO NOTHING
                } else {
                    // Animation ongoing for a track that's not the next one anymore : CANCEL
                    mNextTrackAnimation.cancel();
                    // Launch the new one
                    resetNextTrackAnim();
                }
            } else {
                // Launch animation
                mNextTrackAnimated = nextTrack;
                // Check if animation needs to replay
                boolean nearEnd = lastTrack == null || lastTrack.getTrack() == null || lastTrack.getTrack().isNearEnd(App.sServerConfig.getTimeDrift());
                App.log("HomeAdapter", "Track near end = " + nearEnd);
                boolean repeat = !nearEnd;
                initNextTrackAnimation(repeat);
                if (repeat) {
                    // In 20s min, but take track's end time into account
                    long restartIn = lastTrack.getTrack().getEndTs() - App.sServerConfig.getTimeDrift() - 20000 - System.currentTimeMillis() + 500;
                    App.log("HomeAdapter", "NextTrack anim restartIn: " + restartIn + "ms");
                    mHandlerNextTrack.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            App.log("HomeAdapter", "mHandlerNextTrack runnable start");
                            resetNextTrackAnim();
                        }
                    }, restartIn);
                }
                mNextTrackAnimation.start();

                // The cover loads alongside the slide-in. On failure the default cover is shown.
                Picasso.with(mAppContext)
                        .load(nextTrack.getTrack().getCoverBigUri())
                        .noFade()
                        .into(mImgNextTrack, new Callback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onError() {
                                mImgNextTrack.setImageResource(R.drawable.pochettedefaut);
                            }
                        });
            }
        }
    }

    /***
     * Refresh UI in the future, for alternating covers
     */
    private void refreshIn(long millis) {
        // A null handler means nothing is scheduled. onPause clears pending posts, so no re-bind
        // fires while paused.
        if (mHandlerSwitchPresenters != null) {
            mHandlerSwitchPresenters.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mParentAdapter.notifyOnAirChanged();
                }
            }, millis);
        }
    }

    /**
     * Skips the load when the shown view already holds this URI, or when this URI was already
     * requested through the switcher tag. Otherwise it loads into the hidden view and flips on
     * completion. After an error the URI stays in the switcher tag, so the same URI is not
     * requested again.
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
}
