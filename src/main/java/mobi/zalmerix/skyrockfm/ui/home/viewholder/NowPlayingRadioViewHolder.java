/*
 * Binds the home list's now-playing card, which shows either a selected webradio or the main
 * stream's current track or program, with play and progress controls, a like toggle and a sliding
 * next-track preview. bind() is the entry point: it reads the shared on-air state in App.sOnAir
 * and the parent HomeAdapter, then hands off to showTrackInfo, showProgramInfo and showNextTrack.
 * Timed behaviour runs through Handlers: one rotates program and presenter covers, one restarts
 * the next-track preview, one plays a one-time scroll demo of the webradio strip. Most timers only
 * ask the adapter to rebind, so each tick runs bind() again. onPause() clears pending callbacks
 * and cancels the preview animation, and onResume() recreates the handlers.
 */
package mobi.zalmerix.skyrockfm.ui.home.viewholder;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.entity.OnAir;
import mobi.zalmerix.skyrockfm.entity.Presenter;
import mobi.zalmerix.skyrockfm.entity.Program;
import mobi.zalmerix.skyrockfm.entity.ScheduleEntry;
import mobi.zalmerix.skyrockfm.entity.Webradio;
import mobi.zalmerix.skyrockfm.ui.MainActivity;
import mobi.zalmerix.skyrockfm.ui.home.HomeAdapter;
import mobi.zalmerix.skyrockfm.ui.home.WebRadiosAdapter;
import mobi.zalmerix.skyrockfm.view.ScrollAnimLinearLayoutManager;

public class NowPlayingRadioViewHolder extends HomeViewHolder {
    /**
     * How long each cover stays up in showProgramInfo before it moves on to the next presenter
     * picture or back to the program cover.
     */
    private static final long PROGRAM_COVER_ALTERNATE_DELAY = 10 * 1000;
    /**
     * Interval after which the next-track preview is replayed while a webradio is selected rather
     * than the main stream.
     */
    private static final long SHOW_COMING_NEXT_WEBRADIO_EVERY_MS = 60 * 1000;

    private Context mAppContext;
    private HomeAdapter mParentAdapter;
    private ImageView[] mImgCover = new ImageView[2];
    private TextView mTxtMain, mTxtSecondary;
    private ImageView mImgMainRadio;
    private RecyclerView mRecyclerViewRadios;
    private View  mBtnsPlay, mBtnOnAirPlay, mProgress;
    private View mBtnPlayVideo;
    private ViewSwitcher mSwitcher;
    private TextView mTxtInConcert;

    private View mLLNextTrack;
    private ImageView mImgNextTrack;
    private AnimatorSet mNextTrackAnimation;
    /**
     * Time in ms when program cover rotation began; -1 means not begun. showTrackInfo and
     * initHandlers reset it, so rotation starts over from the program cover.
     */
    private long mProgramCoverLastShownTs;
    /**
     * Entry the preview currently announces. Null means none, which lets showNextTrackInfo start a
     * fresh animation and lets showNextTrack push the panel back to its start offset.
     */
    private ScheduleEntry mNextTrackAnimated = null;
    private Handler mHandlerNextTrack, mHandlerSwitchPresenters, mHandlerScrollDemo;
    private AppCompatImageView mBtnLike;
    private MainActivity mActivity;
    private static final int ANIM_WEBRADIO_START_DELAY = 600;
    /**
     * Speed handed to ScrollAnimLinearLayoutManager for the webradio strip.
     */
    private static final float ANIM_WEBRADIO_SPEED = 300f;
    /**
     * Per-item time used to schedule the demo's scroll back to the start.
     */
    private static final int ANIM_WEBRADIO_ITEM_SCROLL_DURATION = 300;
    /**
     * Kept as a field so it can be removed by reference from mHandlerNextTrack in onPause,
     * showNextTrack and initNextTrackAnimation.
     */
    private Runnable mResetNextTrackAnimRunnable = new Runnable() {
        @Override
        public void run() {
            App.log("HomeAdapter", "mHandlerNextTrack runnable start");
            resetNextTrackAnim();
        }
    };

    /**
     * The activity serves both as Context and as the source of the playlist repository used for
     * the like state. One clickListener is shared by the play, video, like and concert banner
     * views, so it must tell them apart by view.
     */
    public NowPlayingRadioViewHolder(View v, MainActivity context, HomeAdapter parent, View.OnClickListener clickListener) {
        super(v);

        mAppContext = context;
        mActivity = context;
        mParentAdapter = parent;

        mImgCover[0] = v.findViewById(R.id.imgCover1);
        mImgCover[1] = v.findViewById(R.id.imgCover2);
        mTxtMain = (TextView) v.findViewById(R.id.txtMain);
        mTxtSecondary = (TextView) v.findViewById(R.id.txtSecondary);
        mImgMainRadio = (ImageView) v.findViewById(R.id.imgMainRadio);
        mRecyclerViewRadios = (RecyclerView) v.findViewById(R.id.vpWebRadios);
        mBtnsPlay = v.findViewById(R.id.btnsPlay);
        mBtnOnAirPlay = v.findViewById(R.id.btnOnAirPlay);
        mBtnPlayVideo = v.findViewById(R.id.btnOnAirPlayVideo);
        // Hidden until bind() finds a live video on air.
        mBtnPlayVideo.setVisibility(View.GONE);
        mProgress = v.findViewById(R.id.prgOnAir);
        mSwitcher = (ViewSwitcher) v.findViewById(R.id.titleSwitcher);
        mTxtInConcert = (TextView) v.findViewById(R.id.txtInConcert);
        mLLNextTrack = v.findViewById(R.id.llNextTrack);
        mImgNextTrack = v.findViewById(R.id.imgCoverNext);

        // Selection is what lets a marquee-ellipsized TextView scroll, if the layout sets marquee.
        mTxtSecondary.setSelected(true);
        mTxtMain.setSelected(true);
        mBtnOnAirPlay.setOnClickListener(clickListener);
        mBtnPlayVideo.setOnClickListener(clickListener);
        mBtnLike = (AppCompatImageView) v.findViewById(R.id.btnLike);
        mBtnLike.setOnClickListener(clickListener);
        mTxtInConcert.setOnClickListener(clickListener);
        mImgMainRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null webradio is the value showSelectedRadio treats as the main stream being
                // selected.
                EventBus.getDefault().post(new WebRadiosAdapter.Event(null));
            }
        });

        mRecyclerViewRadios.setAdapter(new WebRadiosAdapter(mAppContext));
        mRecyclerViewRadios.setLayoutManager(new ScrollAnimLinearLayoutManager(mAppContext, RecyclerView.HORIZONTAL, false, ANIM_WEBRADIO_SPEED));

        // Handlers must exist before bind(), which posts to mHandlerNextTrack without a null
        // check.
        initHandlers();
        // Builds the looping animation up front so mNextTrackAnimation is non-null before
        // showNextTrack calls cancel() or isStarted() on it.
        initNextTrackAnimation(true);
    }

    /**
     * Only replaces the handler objects. Callbacks already queued on the old ones are not removed
     * here; onPause is where they are cleared.
     */
    private void initHandlers() {
        mNextTrackAnimated = null;
        mHandlerNextTrack = new Handler();
        mHandlerSwitchPresenters = new Handler();
        mProgramCoverLastShownTs = -1;
    }


    public void onResume()
    {
        initHandlers();
    }

    /**
     * Scrolls the webradio strip to its last item and then back to the first. Example with 5
     * items: it scrolls to position 4 at 600 ms and back to 0 at 300*5+600 = 2100 ms. With an
     * empty list nothing is scheduled.
     */
    private void showWebradioScrollDemo() {
        App.log("NowPlayingRadioViewHolder", "showWebradioScrollDemo()");
        mHandlerScrollDemo = new Handler();
        final int wrCount = mRecyclerViewRadios.getAdapter().getItemCount();
        if (wrCount > 0) {
            mHandlerScrollDemo.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mRecyclerViewRadios != null) {
                        mRecyclerViewRadios.smoothScrollToPosition(wrCount - 1);
                    }
                }
            }, ANIM_WEBRADIO_START_DELAY);
            mHandlerScrollDemo.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mRecyclerViewRadios != null) {
                        mRecyclerViewRadios.smoothScrollToPosition(0);
                    }
                }
            }, ANIM_WEBRADIO_ITEM_SCROLL_DURATION * wrCount + ANIM_WEBRADIO_START_DELAY);
        }
    }

    /**
     * Drops every pending cover refresh, preview restart and scroll demo step and stops the
     * preview animation, so no timer fires a rebind while the card is paused.
     */
    public void onPause() {
        mHandlerSwitchPresenters.removeCallbacksAndMessages(null);
        mHandlerNextTrack.removeCallbacks(mResetNextTrackAnimRunnable);
        if (mHandlerScrollDemo != null) mHandlerScrollDemo.removeCallbacksAndMessages(null);
        if (mNextTrackAnimation != null) mNextTrackAnimation.cancel();
    }

    @Override
    public void bind(int position) {
        // The selected webradio comes from the parent adapter; null stands for the main stream.
        Webradio webradio = mParentAdapter.getWebradio();
        showSelectedRadio(webradio);

        // Hidden first on every bind, and only showTrackInfo turns it back on, so it disappears
        // whenever a program or no track is shown.
        mTxtInConcert.setVisibility(View.GONE);
        // Reference comparison: track and program info is shown only when the on-air data belongs
        // to the same webradio object and a service is available.
        if (App.sOnAir != null && App.sOnAir.getWebradio() == webradio && mParentAdapter.getService() != null) {
            ScheduleEntry playingEntry = App.sOnAir.getPlayingScheduleEntry(mParentAdapter.getService(),
                    App.sOnAir.getOnAirProgram(), false);

            if (playingEntry != null) {
                showTrackInfo(playingEntry);
                // Liking needs a selector id. The id is stored as the button's tag so the shared
                // click listener can read it.
                if (playingEntry.getTrack().getSelectorId() == null)
                    mBtnLike.setVisibility(View.GONE);
                else {
                    mBtnLike.setTag(playingEntry.getTrack().getSelectorId());
                    mBtnLike.setVisibility(View.VISIBLE);
                    mActivity.mPlaylistRespository.getValue().isInPlaylist(playingEntry.getTrack().getSelectorId(),
                            (isInPlaylistSelectorId, isInPlaylist) -> {
                        // The playlist answer arrives through a callback and is posted through
                        // mHandlerNextTrack, so the heart image is changed on that handler's
                        // thread.
                        mHandlerNextTrack.post(() -> {
                            if (isInPlaylist == true)
                                mBtnLike.setImageResource(R.drawable.coeur);
                            else
                                mBtnLike.setImageResource(R.drawable.coeur_off);
                        });
                    });
                }

                // The next entry is looked up from the service's now-playing track uid.
                ScheduleEntry nextEntry = App.sOnAir.getNextSchedule(mParentAdapter.getService().getNowPlayingTrackUid());
                showNextTrack(playingEntry, nextEntry);
            } else if (App.sOnAir.getOnAirProgram() != null) {
                showProgramInfo(App.sOnAir.getOnAirProgram());
                mBtnLike.setVisibility(View.GONE);
            }
            if (App.sOnAir.getLiveVideo() != null && App.sOnAir.getLiveVideo().isOnAir()) {
                mBtnPlayVideo.setVisibility(View.VISIBLE);
            } else {
                mBtnPlayVideo.setVisibility(View.GONE);
            }
        }

        // State 2 shows the button group without on-air play, 4 shows both, and 1 shows only the
        // progress. Any other value leaves visibility as the last bind set it.
        switch (mParentAdapter.getServiceState()) {
            case 2:
                mBtnsPlay.setVisibility(View.VISIBLE);
                mBtnOnAirPlay.setVisibility(View.GONE);
                mProgress.setVisibility(View.GONE);
                break;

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
        }
    }

    /**
     * With no upcoming entry, the pending preview restart and the animation are dropped. In both
     * branches, if nothing is announced afterwards the panel is moved back to its start offset.
     */
    private void showNextTrack(ScheduleEntry playingEntry, ScheduleEntry nextEntry) {
        if (nextEntry != null)
            showNextTrackInfo(playingEntry, nextEntry);
        else {
            if (mHandlerNextTrack != null) mHandlerNextTrack.removeCallbacks(mResetNextTrackAnimRunnable);
            mNextTrackAnimated = null;
            mNextTrackAnimation.cancel();
        }


        if (mNextTrackAnimated == null) {
            initNextTrackPosition();
        }
    }

    /**
     * Worked example with 2 presenters: the first call stores the time and schedules a rebind at
     * 10.05 s. At 10.05 s timeDiff is 50, counter 0, so presenter 0 shows. At 25 s timeDiff is
     * 15000, counter 1, so presenter 1 shows. At 35 s the counter is 2, and 2 % 3 = 2 equals size,
     * so the program cover returns. Each rebind with presenters schedules the next one. With no
     * presenters only the program cover is used, and only the first refresh is scheduled.
     */
    private void showProgramInfo(Program program) {
        String newSwitcherUrl = program.getCoverUri();
        if (mProgramCoverLastShownTs > 0) {
            final long timeCoverShown = System.currentTimeMillis() - mProgramCoverLastShownTs;
            long timeDiff = timeCoverShown - PROGRAM_COVER_ALTERNATE_DELAY;
            if (timeDiff > 0) {
                // Both operands are long, so the division already truncates and floor changes
                // nothing.
                long coverCounter = (long)Math.floor(timeDiff / PROGRAM_COVER_ALTERNATE_DELAY);
                if (program.getPresenters().size() > 0) {
                    // cycle through the presenters' pictures, then the program cover
                    long  newIndex = coverCounter % (program.getPresenters().size() + 1);
                    if (newIndex < program.getPresenters().size()) {
                        Presenter p = program.getPresenters().get((int) newIndex);
                        newSwitcherUrl = p.getPictureUri();
                    } else {
                        newSwitcherUrl = program.getCoverUri();
                    }
                    refreshIn(PROGRAM_COVER_ALTERNATE_DELAY + 50);
                }
            }
        } else {
            mProgramCoverLastShownTs = System.currentTimeMillis();
            refreshIn(PROGRAM_COVER_ALTERNATE_DELAY + 50);
        }

        changeCover(mSwitcher, newSwitcherUrl);

        // A fake program shows only its cover, with both text lines hidden.
        if(program.isFake()){
            mTxtSecondary.setVisibility(View.GONE);
            mTxtMain.setVisibility(View.GONE);
        }
        else{
            mTxtSecondary.setText(program.getPresenterWithHour());
            mTxtSecondary.setVisibility(View.VISIBLE);
            mTxtMain.setText(program.getTitle());
            mTxtMain.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Text is set only when it differs, so a rebind for the same track leaves the labels
     * untouched.
     */
    private void showTrackInfo(ScheduleEntry schedule) {
        if (!mTxtSecondary.getText().toString().equals(schedule.getTrack().getTitle()))
            mTxtSecondary.setText(schedule.getTrack().getTitle());
        mTxtSecondary.setVisibility(View.VISIBLE);

        if (!mTxtMain.getText().toString().equals(schedule.getFormattedArtists()))
            mTxtMain.setText(schedule.getFormattedArtists());
        mTxtMain.setVisibility(View.VISIBLE);

        changeCover(mSwitcher, schedule.getTrack().getCoverBigUri());
        // Cleared so a later program display starts cover rotation afresh.
        mProgramCoverLastShownTs = -1;
        // Roulette takes precedence over concert. The tag tells the shared click listener which
        // banner was tapped.
        if (schedule.getTrack().isInRoulette()) {
            mTxtInConcert.setTag("roulette");
            mTxtInConcert.setBackgroundColor(mAppContext.getResources().getColor(R.color.in_roulette_background));
            mTxtInConcert.setText(String.format(mAppContext.getString(R.string.s_in_roulette), schedule.getMainArtist()));
            mTxtInConcert.setVisibility(View.VISIBLE);
        }
        else if (schedule.getTrack().isInConcert()) {
            mTxtInConcert.setTag("concert");
            mTxtInConcert.setBackgroundColor(mAppContext.getResources().getColor(R.color.in_concert_background));
            mTxtInConcert.setText(String.format(mAppContext.getString(R.string.s_in_concert), schedule.getMainArtist()));
            mTxtInConcert.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shifts the preview right by its own width, the start value of the slide-in animation.
     */
    private void initNextTrackPosition() {
        float nextTrackWidth = (float) (mAppContext.getResources().getDimensionPixelSize(R.dimen.next_track_preview_width));
        mLLNextTrack.setTranslationX(nextTrackWidth);
    }

    /**
     * Forgets the announced entry and then asks the adapter to rebind, so showNextTrackInfo runs
     * again and can announce anew. The rebind is posted rather than called directly.
     */
    public void resetNextTrackAnim() {
        if (mNextTrackAnimation != null) mNextTrackAnimation.cancel();
        mNextTrackAnimated = null;
        if (mHandlerNextTrack == null) return;
        mHandlerNextTrack.post(new Runnable() {
            @Override
            public void run() {
                mParentAdapter.notifyOnAirChanged();
            }
        });
    }

    private void showSelectedRadio(Webradio webradio) {
        WebRadiosAdapter adapter = (WebRadiosAdapter) mRecyclerViewRadios.getAdapter();
        if (webradio != adapter.getWebRadio()) {
            if (webradio != null) {
                int webradio_pos = App.sServerConfig.getWebradios().indexOf(webradio);
                if (webradio_pos < mRecyclerViewRadios.getAdapter().getItemCount())
                    mRecyclerViewRadios.scrollToPosition(webradio_pos);
            }
            adapter.setWebradio(webradio);
            adapter.notifyDataSetChanged();
        }

        if (!App.sPrefs.getBoolean("webradio_scroll_demo", false)) {
            App.sPrefs.edit().putBoolean("webradio_scroll_demo", true).apply();
            showWebradioScrollDemo();
        }


        if (webradio == null) {
            mImgMainRadio.setImageResource(R.drawable.zalmerix_on);
        } else {
            mImgMainRadio.setImageResource(R.drawable.zalmerix_off);
        }
    }

    public boolean isNextTrackAnimRunning() {
        return (mNextTrackAnimation != null && mNextTrackAnimation.isStarted());
    }

    /**
     * Slides the preview in after 2 s over 300 ms. When looping, it slides out after another 6 s,
     * so it moves in at 2000–2300 ms and out at 8300–8600 ms, since sequential play starts the
     * second animator after the first ends. Without looping the panel stays in view.
     */
    public void initNextTrackAnimation(boolean repeatAnimationLoop) {
        // Any pending restart belonged to the animation being replaced.
        if (mHandlerNextTrack != null) mHandlerNextTrack.removeCallbacks(mResetNextTrackAnimRunnable);

        initNextTrackPosition();
        float nextTrackWidth = (float) (mAppContext.getResources().getDimensionPixelSize(R.dimen.next_track_preview_width));

        mNextTrackAnimation = new AnimatorSet();
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(mLLNextTrack, "translationX", nextTrackWidth, 0);
        objectAnimator1.setStartDelay(2000L);
        objectAnimator1.setDuration(300L);

        if (repeatAnimationLoop) {
            ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(mLLNextTrack, "translationX", 0, nextTrackWidth);
            objectAnimator2.setStartDelay(6000L);
            objectAnimator2.setDuration(300L);

            mNextTrackAnimation.playSequentially(objectAnimator1, objectAnimator2);
        } else {
            mNextTrackAnimation.playSequentially(objectAnimator1);
        }
    }

    private void showNextTrackInfo(ScheduleEntry playingEntry, ScheduleEntry nextEntry) {
        // the same upcoming entry is announced only once
        if (mNextTrackAnimated != null && mNextTrackAnimated.equals(nextEntry)) return;


        // While an animation runs, a different entry cancels it and resets, which triggers a
        // rebind that announces the new entry. In every other case the running animation is left
        // alone.
        if (mNextTrackAnimation.isStarted()) {
            App.log("HomeAdapter", "mNextTrackAnimation started");
            if (mNextTrackAnimated != null && !mNextTrackAnimated.equals(nextEntry)) {
                mNextTrackAnimation.cancel();
                resetNextTrackAnim();
            }
            return;
        }

        mNextTrackAnimated = nextEntry;


        Webradio webradio = mParentAdapter.getWebradio();
        boolean repeatAnimatinLoop;
        // For the main stream the preview loops only while the current track is not near its end.
        // Near the end it slides in and stays.
        if (webradio == null) repeatAnimatinLoop = !playingEntry.getTrack().isNearEnd(App.sServerConfig.getTimeDrift());
        else repeatAnimatinLoop = true;
        initNextTrackAnimation(repeatAnimatinLoop);

        long restartLoopIn;
        if (repeatAnimatinLoop) {
            if (mParentAdapter.getWebradio() == null)
                restartLoopIn = (playingEntry.getTrack().getEndTs() - App.sServerConfig.getTimeDrift() - 20000) - System.currentTimeMillis() + 500l;
            else
                restartLoopIn = SHOW_COMING_NEXT_WEBRADIO_EVERY_MS;
            App.log("HomeAdapter", "NextTrack anim restartIn: " + String.valueOf(restartLoopIn) + "ms");
            mHandlerNextTrack.postDelayed(mResetNextTrackAnimRunnable, restartLoopIn);
        }

        mNextTrackAnimation.start();


        // The cover loads after the animation has started. On failure the default sleeve is shown.
        Picasso.get().load(mNextTrackAnimated.getTrack().getCoverBigUri())
                .noFade()
                .into(mImgNextTrack, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Exception e) {
                        mImgNextTrack.setImageResource(R.drawable.pochettedefaut);
                    }
                });

    }

    /**
     * Posts a rebind after the delay. Calls are not de-duplicated, so each adds its own runnable
     * until onPause removes them all.
     */
    private void refreshIn(long time) {
        if (mHandlerSwitchPresenters != null) {
            mHandlerSwitchPresenters.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mParentAdapter.notifyOnAirChanged();
                }
            }, time);
        }
    }

    /**
     * The switcher holds two views: the next one is loaded and then flipped in. The call returns
     * early when the shown view already carries this URL, or when the switcher tag shows a load
     * for it is pending. The switcher tag is set before loading so repeated binds during the load
     * do not start another.
     */
    private void changeCover(ViewSwitcher vs, String imgUri) {
        if (vs.getCurrentView().getTag() != null && vs.getCurrentView().getTag().equals(imgUri))
            return;
        if (vs.getTag() != null && vs.getTag().equals(imgUri))
            return;

        vs.setTag(imgUri);
        final ImageView imgCover = (ImageView) vs.getNextView();

        Picasso.get().load(imgUri)
                .noFade()
                .into(imgCover, new Callback() {
                    @Override
                    public void onSuccess() {
                        // The view is tagged only on success, so after an error the same URL is
                        // not treated as already shown by the view-tag check.
                        imgCover.setTag(imgUri);
                        vs.showNext();
                    }

                    @Override
                    public void onError(Exception e) {
                        // On error the switcher still flips, showing the default sleeve instead.
                        vs.showNext();
                        imgCover.setImageResource(R.drawable.pochettedefaut);
                    }
                });
    }
}
