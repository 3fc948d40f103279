/*
 * Runs the main player screen: a bottom player bar, a sliding-up panel listing recently played
 * sounds, and a container that holds the app's child screens. Playback changes arrive from
 * SFMService through the onEventMainThread handlers and the lifecycle methods, and all of them
 * funnel into setButtonsState and setPlayerData, which rewrite the bar's texts, thumbnail, color
 * and toggle animation. Recent sounds are fetched by LoadRecentSoundsTask, either paged backward
 * on scroll or centered on a picked date, with mLoading, mLastRecentRequestMode and
 * mLastRecentRequestTs gating every request. A sound preview goes through SkySpotify when logged
 * in, otherwise SkyDeezer, and its progress returns through the SoundStreamingListener callbacks.
 */
package mobi.zalmerix.ZalmerixFM.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.crashlytics.android.Crashlytics;
import com.deezer.sdk.network.connect.event.DialogListener;
import com.google.android.material.snackbar.Snackbar;
import com.intentsoftware.addapptr.BannerPlacementLayout;
import com.intentsoftware.addapptr.BannerRequest;
import com.intentsoftware.addapptr.BannerRequestCompletionListener;
import com.intentsoftware.addapptr.BannerRequestError;
import com.intentsoftware.addapptr.BannerSize;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import mobi.zalmerix.ZalmerixFM.App;
import mobi.zalmerix.ZalmerixFM.MenuActivity;
import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.ReveilParams;
import mobi.zalmerix.ZalmerixFM.SFMService;
import mobi.zalmerix.ZalmerixFM.SFMServiceBoundActivity;
import mobi.zalmerix.ZalmerixFM.adapter.RecentSoundsAdapter;
import mobi.zalmerix.ZalmerixFM.database.AppDatabase;
import mobi.zalmerix.ZalmerixFM.dialog.DateTimeDialog;
import mobi.zalmerix.ZalmerixFM.dialog.SFMChoiceAlertDialog;
import mobi.zalmerix.ZalmerixFM.dialog.SFMProgressDialog;
import mobi.zalmerix.ZalmerixFM.dialog.UpdateDialog;
import mobi.zalmerix.ZalmerixFM.entity.Program;
import mobi.zalmerix.ZalmerixFM.entity.ReplayEpisode;
import mobi.zalmerix.ZalmerixFM.entity.ScheduleEntry;
import mobi.zalmerix.ZalmerixFM.entity.Sound;
import mobi.zalmerix.ZalmerixFM.entity.Webradio;
import mobi.zalmerix.ZalmerixFM.tasks.LoadRecentSoundsTask;
import mobi.zalmerix.ZalmerixFM.tasks.SharingTask;
import mobi.zalmerix.ZalmerixFM.util.AdPlacementHelper;
import mobi.zalmerix.ZalmerixFM.util.DarkenFilterTransformation;
import mobi.zalmerix.ZalmerixFM.util.Shopping;
import mobi.zalmerix.ZalmerixFM.util.SkyDeezer;
import mobi.zalmerix.ZalmerixFM.util.SkySpotify;
import mobi.zalmerix.ZalmerixFM.util.SoundStreamingListener;
import mobi.zalmerix.ZalmerixFM.util.Util;

public class PlayerFragment extends SFMAdFragment implements View.OnClickListener, FragmentManager.OnBackStackChangedListener, SlidingUpPanelLayout.PanelSlideListener, DateTimeDialog.OnDateTimeSetListener, SoundStreamingListener {

    /**
     * The %s is filled in onPanelStateChanged with the current webradio's on-air tag, or "live"
     * when no webradio is playing.
     */
    public static final String STAT_PAGE = "derniersons_%s";
    public static final String STAT_GROUP = "dernier_sons";
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, which is one day and fits in an int; onResume shows the
     * update dialog at most once per such window.
     */
    private static final int SHOW_UPDATE_DIALOG_CAPPING_TS = 24 * 60 * 60 * 1000;
    /**
     * mNextTitleSwitch keeps the next-program line on screen for this long (10 s) before switching
     * back.
     */
    private static final long NEXT_PROGRAM_SHOWN_DURING_MS = 10000;
    /**
     * The current title stays visible this long (60 s) between two appearances of the next-program
     * line.
     */
    private static final long NEXT_PROGRAM_SHOW_EVERY_MS = 60000;
    /**
     * Registered in onResume and unregistered in onPause, so completed downloads are only handled
     * while the fragment is resumed.
     */
    BroadcastReceiver mDownloadCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            // While the replay menu is the current child, no prompt is shown for a finished
            // download.
            if (getChildFragment() instanceof ReplayMenuFragment) {
                return;
            }
            Bundle extras = intent.getExtras();
            final long downloadId = extras.getLong(DownloadManager.EXTRA_DOWNLOAD_ID);
            // The database lookup runs in doInBackground off the main thread; onPostExecute runs
            // back on the main thread, where the dialog can be shown.
            new AsyncTask<Void, Void, ReplayEpisode>() {

                @Override
                protected ReplayEpisode doInBackground(Void... params) {
                    return AppDatabase.getInstance(context).replayDao().getEpisodeByDownloadId(downloadId);
                }

                @Override
                protected void onPostExecute(ReplayEpisode episode) {
                    super.onPostExecute(episode);
                    // Downloads that do not match any replay episode in the database return null
                    // and are ignored.
                    if (episode == null) {
                        return;
                    }
                    // Only the positive button has a listener: it starts a one-item playlist at
                    // index 0; the "later" button just closes the dialog.
                    SFMChoiceAlertDialog dialog = SFMChoiceAlertDialog.newInstance("", getString(R.string.telechargement_termine_lancer_lecture), getString(R.string.ok), getString(R.string.later), (dialog1, which) -> {
                        List<ReplayEpisode> episodes = new ArrayList<>();
                        episodes.add(episode);
                        getService().play(episodes, 0);
                    }, null, "", null);
                    showDialog(dialog, "telecharg_replay");
                }
            }.execute();
        }
    };
    /**
     * Shared by minimizePanelToggle and maximizePanelToggle, so both directions take 500 ms.
     */
    private static final int PANNEL_TOGGLE_ANIMATION_DURATION = 500;
    /**
     * Kept so onPause can cancel a request still pending when the fragment leaves the screen.
     */
    private BannerRequest mInfeedBannerRequest = null;
    private BannerPlacementLayout mInfeedBanner = null;
    private View mPanelMainLayout;
    private View mBtnToggleMenu;
    private View mViewReveilActive;
    private TextView mTxtRecentSounds;
    private RecyclerView mRecentSoundsRecyclerView;
    private GridLayoutManager mGridLayoutManager;
    private AppCompatImageView mImgPanelToggleReplay;
    private AppCompatImageView mImgPanelToggleLive;
    private AppCompatImageView mImgPanelToggle;
    private SlidingUpPanelLayout mSlidingPanelLayout;
    private RecentSoundsAdapter mRecentSoundsAdapter;
    private TextView mTxtMain;
    private TextView mTxtSecondary;
    private ImageView mImgPlayer;
    private ImageView mBtnPlayStop;
    private View mPrgPlayStop;
    private ProgressBar mFrReplayProgress;
    private View mRecentSoundsProgress;
    /**
     * Single in-flight flag for recent-sound loads: it is set to true before each
     * LoadRecentSoundsTask and cleared when its event arrives or on onResume, and the swipe,
     * scroll and refresh paths each return early while it is set.
     */
    private AtomicBoolean mLoading = new AtomicBoolean(false);
    /**
     * "before" pages backward from a timestamp and allows endless scrolling; "around" centers on a
     * date picked in DateTimeDialog and disables scroll paging.
     */
    private String mLastRecentRequestMode = "before";
    /**
     * Timestamp of the last request; refresh compares it with the current track's start to avoid
     * reloading the same list, and setRecentRequestMode formats it as the "around" date.
     */
    private long mLastRecentRequestTs;
    private View mStreamingServiceChoice;
    private View mBtnOpenStreamingService;
    /**
     * Values of 1.0 or more make setPlayerData load a thumbnail and minimize the toggle; values
     * below 1.0 maximize the toggle without a picture. onBackStackChanged forces 1.0 whenever the
     * current child is not the home screen.
     */
    private float mHomeOnAirHiddenRatio;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ViewSwitcher mSwitcherTitle;
    private SFMProgressDialog mSpotifyProgressDialog;
    private TextView mTxtNextProgram;
    /**
     * Alternates the title switcher and reposts itself: after switching to the next-program view
     * it waits 10 s, otherwise 60 s, so each minute of the current title is followed by 10 s of
     * the upcoming program. setPlayerData removes it once no program is starting soon.
     */
    private Runnable mNextTitleSwitch = new Runnable() {
        @Override
        public void run() {
            mSwitcherTitle.showNext();
            if (mSwitcherTitle.getCurrentView().getId() == R.id.txtNextProgram) {
                postNextTitleSwitch(NEXT_PROGRAM_SHOWN_DURING_MS);
            } else {
                postNextTitleSwitch(NEXT_PROGRAM_SHOW_EVERY_MS);
            }
        }
    };

    public PlayerFragment() {
        super(false, false, "", "");
    }

    private void postNextTitleSwitch(long delay)
    {
        mHandler.postDelayed(mNextTitleSwitch, delay);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(inflater, R.layout.player_fragment, container);

        mSlidingPanelLayout = mLayout.findViewById(R.id.slidingPanel);
        // Touch dragging is off, so the panel only moves when code calls setPanelState, as in the
        // btnOpenPanel click, goBack or SetFragmentEvent handling.
        mSlidingPanelLayout.setTouchEnabled(false);
        mSlidingPanelLayout.addPanelSlideListener(this);

        mFrReplayProgress = mLayout.findViewById(R.id.prgReplay);
        mFrReplayProgress.setVisibility(View.GONE);
        mViewReveilActive = mLayout.findViewById(R.id.vReveilActive);
        // Starts from the current ReveilParams state; later changes come through the
        // ReveilParams.UpdatedEvent handler.
        mViewReveilActive.setVisibility(new ReveilParams(getActivity()).isActive() ? View.VISIBLE : View.GONE);
        mTxtRecentSounds = mLayout.findViewById(R.id.txtRecentSounds);

        mLayout.findViewById(R.id.btnOpenPanel).setOnClickListener(this);
        mImgPanelToggleLive = mLayout.findViewById(R.id.imgPanelToggleLive);
        mImgPanelToggleReplay = mLayout.findViewById(R.id.imgPanelToggleReplay);
        mImgPanelToggleReplay.setVisibility(View.GONE);
        // mImgPanelToggle always points at whichever of the live or replay toggles is in use;
        // setPlayerData swaps it, and the animation and rotation code only touch this reference.
        mImgPanelToggle = mImgPanelToggleLive;

        mBtnPlayStop = mLayout.findViewById(R.id.btnPlayStop);
        mBtnPlayStop.setOnClickListener(this);

        mSwipeRefreshLayout = mLayout.findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull while a load is already running is ignored, leaving the running task's
                // result to end the spinner.
                if (mLoading.get()) {
                    return;
                }
                refresh();
            }
        });

        mSwitcherTitle = mLayout.findViewById(R.id.titleSwitcher);
        mSwitcherTitle.setOnClickListener(this);

        mImgPlayer = mLayout.findViewById(R.id.imgPlayer);
        // The thumbnail stays invisible until loadPlayerThumbnail raises alpha to 1 on success or
        // on error.
        mImgPlayer.setAlpha(0.0f);


        mLayout.findViewById(R.id.btnDeezer).setOnClickListener(this);
        mLayout.findViewById(R.id.txtDeezer).setOnClickListener(this);

        mLayout.findViewById(R.id.btnSpotify).setOnClickListener(this);
        mLayout.findViewById(R.id.txtSpotify).setOnClickListener(this);

        mPrgPlayStop = mLayout.findViewById(R.id.prgPlayStop);
        mPrgPlayStop.setOnClickListener(this);
        mPrgPlayStop.setVisibility(View.GONE);

        mPanelMainLayout = mLayout.findViewById(R.id.panelMainLayout);
        mBtnToggleMenu = mLayout.findViewById(R.id.btnToggleMenu);
        // On 720dp tablets the menu button is hidden and gets no click listener; showMenuToggle
        // keeps it hidden there as well.
        if (isTablet720dp()) {
            mBtnToggleMenu.setVisibility(View.GONE);
        } else {
            mBtnToggleMenu.setOnClickListener(this);
        }
        // The tag on mTxtMain works as the cache key that setPlayerData compares to skip repeated
        // thumbnail loads and animations; it starts as a non-null String so the later String cast
        // and startsWith check work.
        mTxtMain = mLayout.findViewById(R.id.txtSecondary);
        mTxtMain.setTag("program");
        mTxtSecondary = mLayout.findViewById(R.id.txtMain);
        mTxtNextProgram = mLayout.findViewById(R.id.txtNextProgram);
        mLayout.findViewById(R.id.btnSkip).setOnClickListener(this);

        mLayout.findViewById(R.id.recentSoundsRecyclerView).setOnClickListener(this);
        mLayout.findViewById(R.id.btnSearchRecents).setOnClickListener(this);
        mRecentSoundsRecyclerView = mLayout.findViewById(R.id.recentSoundsRecyclerView);
        // Two columns; the span lookup below makes view type 1 fill one column and view type 2
        // span both.
        mGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        // With no item animator, each setSoundState rebind updates the row in place without an
        // animation.
        mRecentSoundsRecyclerView.setItemAnimator(null);
        mRecentSoundsRecyclerView.setLayoutManager(mGridLayoutManager);
        mRecentSoundsAdapter = new RecentSoundsAdapter(getActivity().getApplicationContext(), this);
        mRecentSoundsRecyclerView.setAdapter(mRecentSoundsAdapter);
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (mRecentSoundsAdapter.getItemViewType(position)) {
                    case 1:
                        return 1;
                    case 2:
                        return 2;
                    default:
                        return -1;
                }
            }
        });

        mRecentSoundsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Paging needs at least one loaded item, because getLast() supplies the next
                // request's timestamp, and it only runs in "before" mode; date searches are not
                // extended by scrolling.
                if (mRecentSoundsAdapter.getItemCount() == 0
                        || !mLastRecentRequestMode.equals("before")) {
                    return;
                }

                // Example: 20 items, first visible at 16 and 4 visible gives 16 + 4 = 20 >= 20, so
                // older sounds are requested.
                int visibleItemCount = mGridLayoutManager.getChildCount();
                int totalItemCount = mGridLayoutManager.getItemCount();
                int firstVisibleItemPosition = mGridLayoutManager.findFirstVisibleItemPosition();

                // load older sounds once the end of the list is reached
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                    // Scroll callbacks keep firing while the task runs; this guard keeps a single
                    // request in flight.
                    if (mLoading.get()) {
                        return;
                    }
                    mLoading.set(true);
                    mRecentSoundsProgress.setVisibility(View.VISIBLE);
                    // Asks for sounds older than the last item's start time; the result replaces
                    // the adapter data through the LoadRecentSoundsTask.Event handler.
                    new LoadRecentSoundsTask(getActivity().getApplicationContext(), mRecentSoundsAdapter.getLast().getStartTs(), mLastRecentRequestMode).execute();
                }
            }
        });
        mStreamingServiceChoice = mLayout.findViewById(R.id.llStreamingServices);


        // Measured up front so getMeasuredHeight() is available to the slide animations in
        // openStreamingServicePanel and closeStreamingServicePanel; the height is capped at 400
        // dp.
        mStreamingServiceChoice.measure(View.MeasureSpec.makeMeasureSpec(
                mLayout.getWidth(),
                View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(Util.dpToPx(getActivity(), 400),
                        View.MeasureSpec.AT_MOST));
        mLayout.findViewById(R.id.btnStreamingServicesClose).setOnClickListener(this);
        mBtnOpenStreamingService = mLayout.findViewById(R.id.btnOpenStreamingServices);
        mBtnOpenStreamingService.setOnClickListener(this);
        mBtnOpenStreamingService.setVisibility(View.GONE);
        // After the panel has been closed once, closeStreamingServicePanel has stored this flag,
        // so later screens start with the panel hidden and only the reopen button visible.
        boolean panelShown = App.sPrefs.getBoolean("streaming_service_panel_shown", false);
        if (panelShown) {
            mBtnOpenStreamingService.setVisibility(View.VISIBLE);
            mStreamingServiceChoice.setVisibility(View.GONE);
        }

        mRecentSoundsProgress = mLayout.findViewById(R.id.prgRecentSounds);
        mRecentSoundsProgress.setVisibility(View.GONE);
        // The home screen is the first child and is not on the back stack, so the back-stack count
        // is 0 while it shows.
        setFragment(new HomeFragment(), false, true);
        // Starting at 0 makes the home screen begin with the toggle maximized and no thumbnail.
        mHomeOnAirHiddenRatio = 0.0f;
        getChildFragmentManager().addOnBackStackChangedListener(this);
        return mLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().registerReceiver(mDownloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        mSwipeRefreshLayout.setRefreshing(false);
        mLoading.set(false);
        // Replays a tracks-updated event so the bar matches the service's current state after the
        // fragment comes back.
        if (getService() != null) {
            onEventMainThread(new SFMService.TracksUpdatedEvent());
        }

        if (App.sServerConfig.getUpdateUrl() != null) {
            // Example: shown at T, now T + 23 h gives less than the one-day cap and nothing
            // happens; at T + 25 h the dialog shows again. The timestamp is written with commit()
            // before the dialog opens.
            if (System.currentTimeMillis() - App.sPrefs.getLong("update_app_last_shown_ts", 0) > SHOW_UPDATE_DIALOG_CAPPING_TS) {
                App.sPrefs.edit().putLong("update_app_last_shown_ts", System.currentTimeMillis()).commit();
                UpdateDialog.newInstance().show(getChildFragmentManager(), "update");
            }
        }


        if (getService() != null) {
            setButtonsState();
        }

        setPlayerData();
        // A start screen requested by the activity is shown once and then cleared; a home screen
        // request is skipped because home is already the first child.
        Fragment startFragment = ((MenuActivity) getActivity()).getStartFragment();
        if (startFragment != null && !(startFragment instanceof HomeFragment)) {
            setFragment(startFragment, true, true);
            ((MenuActivity) getActivity()).setStartFragment(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(mDownloadCompleteReceiver);
        // Cancels an infeed ad request that may still be running and destroys any banner, so
        // neither outlives the visible screen.
        if (mInfeedBannerRequest != null) {
            AdPlacementHelper.getInstance(getApp()).getInfeedPlacement().cancel(mInfeedBannerRequest);
        }
        if (mInfeedBanner != null)
            mInfeedBanner.destroy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops both preview players and resets the playing row to state 2; any exception during
        // this teardown is ignored.
        try {
            SkyDeezer.getInstance(getActivity().getApplicationContext()).stopTrack();
            SkySpotify.getInstance(getActivity().getApplicationContext()).destroyPlayer();
            mRecentSoundsAdapter.setSoundState(mRecentSoundsAdapter.getPlayingPosition(), 2);
        } catch (Exception ignored) {

        }
    }

    /**
     * Default navigation: fade in and out, replace the current child, no pop animations.
     */
    public void setFragment(Fragment fragment, boolean addToBackstack, boolean animation) {
        setFragment(fragment, addToBackstack, animation, R.anim.fade_in, R.anim.fade_out, false);
    }

    /**
     * With addFragment the new screen is added over the current one and the same animations are
     * used for pop, so going back plays them again; otherwise the child is replaced. Back-stack
     * entries are named by the fragment's canonical class name. A commit after state has been
     * saved throws IllegalStateException, which is swallowed, so that transaction is dropped.
     * Every navigation except to TelexFragment then asks the activity to show its interstitial
     * overlay.
     */
    public void setFragment(Fragment fragment, boolean addToBackstack, boolean animation, int animationEnter, int animationExit, boolean addFragment) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        if (animation) {
            if (addFragment) {
                ft.setCustomAnimations(animationEnter, animationExit, animationEnter, animationExit);
            } else {
                ft.setCustomAnimations(animationEnter, animationExit);
            }
        }
        if (addFragment) {
            ft.add(R.id.mainFragmentContainer, fragment);
        } else {
            ft.replace(R.id.mainFragmentContainer, fragment);
        }
        if (addToBackstack) {
            ft.addToBackStack(fragment.getClass().getCanonicalName());
        }
        try {
            ft.commit();
        } catch (IllegalStateException ignored) {

        }
        if (!(fragment instanceof TelexFragment)) {
            ((MenuActivity) getActivity()).showIntertitialOverlay();
        }
    }

    /**
     * Returns the screen currently in the main container, or null before any transaction has run.
     */
    public Fragment getChildFragment() {
        return getChildFragmentManager().findFragmentById(R.id.mainFragmentContainer);
    }

    @Override
    public void onClick(View v) {
        // Every click is ignored until both the activity and the bound service are available,
        // since most branches call getService().
        if (getActivity() == null || getService() == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.btnToggleMenu:
                ((MenuActivity) getActivity()).toggleMenu();
                break;
            case R.id.btnSearchRecents:
                long ts = System.currentTimeMillis();
                // In "around" mode the picker reopens on the last searched time; otherwise it
                // starts at the current time.
                ts = mLastRecentRequestMode.equals("around") ? mLastRecentRequestTs : ts;
                DateTimeDialog dialog = DateTimeDialog.newInstance(ts);
                dialog.setListener(this);
                showDialog(dialog, "date_time_dialog");
                break;
            case R.id.btnPlayStopSound:
                // The view's tag must hold the row position as an Integer; without it the tap does
                // nothing.
                if (v.getTag() == null) {
                    return;
                }

                int position = (Integer) v.getTag();
                // Any service state other than 4 is stopped first and auto-start is disabled, so
                // the stream and a preview never play together.
                if (getService().getState() != 4) {
                    ((SFMServiceBoundActivity) getActivity()).setAutoStart(false);
                    getService().stop();
                }
                // State 3 marks a row whose preview has started (set in onSoundStarted). The
                // active service is stopped; tapping the playing row again just stops it, while
                // tapping another row resets the old one and falls through to play the new one.
                if (mRecentSoundsAdapter.getPlayingState() == 3) {
                    if (SkySpotify.getInstance(getActivity()).isLoggedIn()) {
                        SkySpotify.getInstance(getActivity().getApplicationContext()).stop();
                    } else {
                        SkyDeezer.getInstance(getActivity().getApplicationContext()).stopTrack();
                    }

                    if (position == mRecentSoundsAdapter.getPlayingPosition()) {
                        mRecentSoundsAdapter.setSoundState(position, 2);
                        return;
                    }

                    mRecentSoundsAdapter.setSoundState(position, 2);
                }
                Sound sound = mRecentSoundsAdapter.getItem(position);

                // Spotify takes priority when logged in; otherwise the Deezer path is used.
                if(SkySpotify.getInstance(getActivity()).isLoggedIn())
                    playSpotifySound(sound, position);
                else
                    playDeezerSound(sound, position);

                App.sendStatHit(getActivity(), "groupe_actions", "derniersons_lecture");
                break;
            case R.id.btnBuySound:
                // Buy and share require the row's Sound as the tag; any other tag is ignored.
                if (v.getTag() == null || !(v.getTag() instanceof Sound)) {
                    return;
                }
                App.sendStatHit(getActivity(), "groupe_actions", "derniersons_achat_titre");
                Sound sound5 = (Sound) v.getTag();
                Shopping shopping = new Shopping(getActivity().getApplicationContext());
                startActivity(shopping.getIntent(sound5));
                break;
            case R.id.btnShareSound:
                if (v.getTag() == null || !(v.getTag() instanceof Sound)) {
                    return;
                }
                App.sendStatHit(getActivity(), "groupe_actions", "derniersons_partage_titre");
                // The progress view stays visible until the SharingTask.Event handler hides it.
                mRecentSoundsProgress.setVisibility(View.VISIBLE);
                new SharingTask(getActivity().getApplicationContext(), v.getTag(), getService().getWebradio()).execute();
                break;
            case R.id.btnOpenStreamingServices:
                openStreamingServicePanel();
                break;
            case R.id.btnStreamingServicesClose:
                App.sendStatHit(getActivity(), "groupe_actions", "derniersons_ok_popin_incitation_deezer");
                closeStreamingServicePanel();
                break;
            case R.id.btnDeezer:
            case R.id.txtDeezer:
                // Previews are stopped first; each service button connects when that service is
                // signed out and disconnects when it is signed in, then closes the panel.
                stopAllSoundPlayers();
                App.sendStatHit(getActivity(), "groupe_actions", "derniersons_bouton_deezer");

                SkyDeezer mgr = SkyDeezer.getInstance(getActivity().getApplicationContext());
                if (mgr.isAuthenticated()) {
                    mgr.disconnect(getActivity());
                    makeSnackbar(String.format(getString(R.string.streaming_disconnected), getString(R.string.deezer)), Snackbar.LENGTH_LONG).show();
                } else {
                    deezerConnect();
                }
                closeStreamingServicePanel();
                break;
            case R.id.btnSpotify:
            case R.id.txtSpotify:
                stopAllSoundPlayers();
                App.sendStatHit(getActivity(), "groupe_actions", "derniersons_bouton_spotify");
                SkySpotify sp = SkySpotify.getInstance(getActivity().getApplicationContext());
                if (sp.isLoggedIn()) {
                    sp.disconnect();
                    makeSnackbar(String.format(getString(R.string.streaming_disconnected), getString(R.string.spotify)), Snackbar.LENGTH_LONG).show();
                } else {
                    spotifyConnect();
                }
                closeStreamingServicePanel();
                break;
            case R.id.prgPlayStop:
                getService().stop();
                break;
            case R.id.btnPlayStop:
                // State 2 stops and state 4 resumes; for any other state the button does nothing.
                if (getService().getState() == 2) {
                    ((SFMServiceBoundActivity) getActivity()).setAutoStart(false);
                    getService().stop();
                } else if (getService().getState() == 4) {
                    getService().play();
                }
                break;
            case R.id.btnSkip:
                App.sendStatHit(getActivity(), "groupe_actions", "bouton_skip_player_du_bas");
                getService().skipToNext(false, true);
                break;
            // An expanded panel is collapsed. Otherwise, during a replay the replay menu is
            // opened, or reset to page 0 if already shown; with no replay and no webradio the
            // recent-sounds panel expands; with a webradio nothing happens.
            case R.id.btnOpenPanel:
                if (mSlidingPanelLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    mSlidingPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                } else if (getService().getReplayEpisode() != null) {
                    if (getChildFragment() instanceof ReplayMenuFragment) {
                        ((ReplayMenuFragment) getChildFragment()).setPage(0);
                    } else {
                        setFragment(new ReplayMenuFragment(), true, true, R.anim.slide_down, R.anim.slide_up, true);
                    }
                } else if (getService().getWebradio() == null) {
                    mSlidingPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                }
                break;
            // Tapping the title scrolls the home screen to the top, pops back from the replay menu
            // or JeuxFragment, and from any other screen pushes a new home screen onto the back
            // stack.
            case R.id.titleSwitcher:
                Fragment childFragment = getChildFragment();
                if (childFragment instanceof HomeFragment) {
                    ((HomeFragment) childFragment).scrollToTop();

                } else if (!(childFragment instanceof ReplayMenuFragment) && !(childFragment instanceof JeuxFragment)) {
                    App.sendStatHit(getActivity(), "groupe_actions", "accueil_via_player_du_bas");

                    setFragment(new HomeFragment(), true, true);
                } else {
                    getChildFragmentManager().popBackStack();
                }
                break;
        }
    }

    private void closeStreamingServicePanel() {
        // Records that the panel was shown so later onCreateView calls start with it hidden.
        App.sPrefs.edit().putBoolean("streaming_service_panel_shown", true).apply();
        // Slides the panel up by its measured height over 200 ms; only when the animation ends is
        // it hidden and the reopen button shown.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mStreamingServiceChoice, "translationY", 0, -mStreamingServiceChoice.getMeasuredHeight());
        animator.setDuration(200);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mBtnOpenStreamingService.setVisibility(View.VISIBLE);
                mStreamingServiceChoice.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    private void openStreamingServicePanel() {
        // Texts are set before the panel becomes visible, and the panel slides down from minus its
        // measured height to 0.
        setupStreamingServicePanel();
        mBtnOpenStreamingService.setVisibility(View.GONE);
        mStreamingServiceChoice.setVisibility(View.VISIBLE);
        ObjectAnimator animator;
        animator = ObjectAnimator.ofFloat(mStreamingServiceChoice, "translationY", -mStreamingServiceChoice.getMeasuredHeight(), 0);
        animator.setDuration(200);
        animator.start();
    }

    /**
     * A connected service shows only its own row with a disconnect label and hides the other
     * service; when neither is connected both rows are reset to their names and made visible
     * again.
     */
    private void setupStreamingServicePanel() {
        TextView txtDescr = mLayout.findViewById(R.id.txtDescrStreaming);
        if (SkySpotify.getInstance(getActivity()).isLoggedIn()) {
            txtDescr.setText(getString(R.string.streaming_service_connected, getString(R.string.spotify)));
            ((TextView) mLayout.findViewById(R.id.txtSpotify)).setText(R.string.disconnect);
            mLayout.findViewById(R.id.txtDeezer).setVisibility(View.GONE);
            mLayout.findViewById(R.id.btnDeezer).setVisibility(View.GONE);
        } else if (SkyDeezer.getInstance(getActivity()).isAuthenticated()) {
            txtDescr.setText(getString(R.string.streaming_service_connected, getString(R.string.deezer)));
            ((TextView) mLayout.findViewById(R.id.txtDeezer)).setText(R.string.disconnect);
            mLayout.findViewById(R.id.txtSpotify).setVisibility(View.GONE);
            mLayout.findViewById(R.id.btnSpotify).setVisibility(View.GONE);
        } else {
            txtDescr.setText(R.string.spotify_deezer_description);
            TextView txtDeezer = mLayout.findViewById(R.id.txtDeezer);
            txtDeezer.setText(R.string.deezer);
            txtDeezer.setVisibility(View.VISIBLE);
            mLayout.findViewById(R.id.btnDeezer).setVisibility(View.VISIBLE);

            TextView txtSpot = mLayout.findViewById(R.id.txtSpotify);
            txtSpot.setText(R.string.spotify);
            txtSpot.setVisibility(View.VISIBLE);
            mLayout.findViewById(R.id.btnSpotify).setVisibility(View.VISIBLE);
        }
    }

    private void deezerConnect() {
        // Stores this preference before authentication starts; the flag is read outside this
        // class.
        App.sPrefs.edit().putBoolean("home_first_display_for_session", true).apply();
        // A successful Deezer authentication shows a snackbar; cancel and exceptions are silent.
        SkyDeezer.getInstance(getActivity().getApplicationContext()).authenticate(getActivity(), new DialogListener() {
            @Override
            public void onComplete(Bundle bundle) {
                makeSnackbar(R.string.deezer_account_connected, Snackbar.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onException(Exception e) {

            }
        });
    }

    private void spotifyConnect() {
        App.sPrefs.edit().putBoolean("home_first_display_for_session", true).apply();
        // The Spotify result does not come back here: it arrives as ConnectionPendingEvent and
        // LoggedInEvent, handled below.
        SkySpotify.getInstance(getActivity().getApplicationContext()).authenticate(getActivity());
    }

    private void playSpotifySound(Sound sound, int position) {
        // Unlike the Deezer path, the row state is not set before playing; it changes only through
        // the listener callbacks.
        SkySpotify.getInstance(getActivity().getApplicationContext()).play(sound, position, this);
    }

    private void playDeezerSound(Sound sound, int position) {
        // Marks the row with state 1 before the player reports start, stop or failure.
        mRecentSoundsAdapter.setSoundState(position, 1);

        SkyDeezer.getInstance(getActivity().getApplicationContext()).play(getActivity().getApplication(), sound, position, this);
    }


    public void onEventMainThread(SFMServiceBoundActivity.ServiceConnectedEvent event) {
        // Once the service binds, both the buttons and the player data are synchronized with it.
        setButtonsState();
        onEventMainThread(new SFMService.TracksUpdatedEvent());
    }

    public void onEventMainThread(SetFragmentEvent event) {
        // A request for the same screen class with no arguments is ignored, so re-selecting the
        // current screen does not reload it; screens carrying arguments always navigate.
        if (getChildFragment().getClass().equals(event.mFragment.getClass()) && (event.mFragment.getArguments() == null || event.mFragment.getArguments().size() == 0)) {
            return;
        }

        // On 720dp tablets an expanded recent-sounds panel is collapsed before navigating.
        if (getResources().getBoolean(R.bool.isTablet720dp) && mSlidingPanelLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            mSlidingPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
        // A positive enter animation selects the full form, including add-versus-replace;
        // otherwise the default fade and replace are used.
        if (event.mAnimEnter > 0) {
            setFragment(event.mFragment, event.mAddToBackstack, true, event.mAnimEnter, event.mAnimExit, event.mAddFragment);
        } else {
            setFragment(event.mFragment, event.mAddToBackstack, true);
        }
    }

    public void onEventMainThread(SharingTask.Event event) {
        mRecentSoundsProgress.setVisibility(View.GONE);
        // A null intent means there is nothing to share; only the progress view is hidden.
        if (event.mIntent != null) {
            startActivity(Intent.createChooser(event.mIntent, getString(R.string.share_action)));
        }
    }

    private void setButtonsState() {

        // Posted through mHandler, so activity and service are checked again when the runnable
        // actually runs; states other than 1, 2 and 4 leave the buttons as they are.
        mHandler.post(new Runnable() {

            @Override
            public void run() {
                if (getActivity() == null || getService() == null) {
                    return;
                }
                switch (getService().getState()) {

                    case 1:
                        mBtnPlayStop.setVisibility(View.GONE);
                        mPrgPlayStop.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        mPrgPlayStop.setVisibility(View.GONE);
                        mBtnPlayStop.setVisibility(View.VISIBLE);
                        mBtnPlayStop.setImageResource(R.drawable.pause);
                        break;
                    case 4:
                        mPrgPlayStop.setVisibility(View.GONE);
                        mBtnPlayStop.setVisibility(View.VISIBLE);
                        mBtnPlayStop.setImageResource(R.drawable.play);
                        break;
                }
            }
        });
    }

    @Override
    public void onEventMainThread(SFMService.StateChangedEvent event) {
        setButtonsState();

        // When the service reports state 1 or 2, previews are stopped so they never overlap the
        // stream.
        if (event.mState == 1 || event.mState == 2) {
            stopAllSoundPlayers();
        }
    }

    private void stopAllSoundPlayers() {
        // Failures while stopping players are reported to Crashlytics instead of propagating to
        // the caller.
        try {
            SkySpotify.getInstance(getActivity().getApplicationContext()).stop();
            SkyDeezer.getInstance(getActivity().getApplicationContext()).stopTrack();
            mRecentSoundsAdapter.setSoundState(mRecentSoundsAdapter.getPlayingPosition(), 2);
        } catch (Exception e) {
            Crashlytics.getInstance();
            Crashlytics.logException(e);
        }

    }

    public void onEventMainThread(SFMService.ErrorEvent event) {
        App.log("PlayerActivity", "onError() " + event.mMessage);
        // Shows a connection error and resynchronizes the play/stop button with the service state.
        makeSnackbar(R.string.error_connection, Snackbar.LENGTH_SHORT).show();
        setButtonsState();
    }

    public void onEventMainThread(SFMService.TracksUpdatedEvent event) {
        setPlayerData();
    }

    /**
     * Builds the player bar in one of three modes: replay episode, live track, or live program.
     * The mTxtMain tag holds a key for what is displayed so thumbnail loads and toggle animations
     * run only when that key changes. Nothing happens until on-air data and the service both
     * exist.
     */
    private void setPlayerData() {
        if (App.sOnAir == null || getService() == null) {
            return;
        }
        // Replay mode: the progress bar's max is the episode duration, and PositionChangedEvent
        // advances it.
        if (getService().getReplayEpisode() != null) {
            mFrReplayProgress.setVisibility(View.VISIBLE);
            mFrReplayProgress.setMax(getService().getReplayEpisode().getDuration());

            ReplayEpisode replayEpisode = getService().getReplayEpisode();
            setPlayerControlsAndColor(null, replayEpisode);
            mTxtSecondary.setText(replayEpisode.getTitle());
            mTxtMain.setText(replayEpisode.getFormattedDate());
            mImgPanelToggleLive.setVisibility(View.GONE);
            mImgPanelToggleReplay.setVisibility(View.VISIBLE);
            mImgPanelToggle = mImgPanelToggleReplay;
            // Example: for an episode titled "E" the key becomes "Ewith_picture"; later calls with
            // the same title and ratio skip reloading the cover and re-minimizing.
            if (mHomeOnAirHiddenRatio >= 1.0f) {
                if (mTxtMain.getTag() == null || !mTxtMain.getTag().equals(replayEpisode.getTitle() + "with_picture")) {

                    loadPlayerThumbnail(replayEpisode.getCover100());
                    minimizePanelToggle();
                    mTxtMain.setTag(replayEpisode.getTitle() + "with_picture");
                }
            } else if (mHomeOnAirHiddenRatio < 1.0f) {
                if (mTxtMain.getTag() == null || !mTxtMain.getTag().equals(replayEpisode.getTitle() + "without_picture")) {
                    maximizePanelToggle();
                    mTxtMain.setTag(replayEpisode.getTitle() + "without_picture");
                }
            }
            // Returning here also skips the next-program line, which belongs to the live modes
            // only.
            return;
        }
        mFrReplayProgress.setVisibility(View.GONE);
        mImgPanelToggleReplay.setVisibility(View.GONE);
        mImgPanelToggleLive.setVisibility(View.VISIBLE);
        mImgPanelToggle = mImgPanelToggleLive;

        ScheduleEntry entry = App.sOnAir.getLastSchedule();
        Webradio webradio = ((MenuActivity) getActivity()).getService().getWebradio();
        setPlayerControlsAndColor(webradio, null);

        // When the on-air data describes a different webradio from the one the service plays, the
        // thumbnail is hidden and only the station name, or a fixed label, is shown.
        if (App.sOnAir.getWebradio() != webradio) {
            mImgPlayer.setAlpha(0.0f);
            if (webradio == null) {
                mTxtSecondary.setText("Zalmerix");
            } else {
                mTxtSecondary.setText(webradio.getName());
            }
            mTxtMain.setText("");
            return;
        } else if (entry != null && entry.getTrack() != null && ((entry.getTrack().isPlaying(App.sServerConfig.getTimeDrift()) && mHomeOnAirHiddenRatio >= 1.0f) || webradio != null)) {
            String str = entry.getTrack().getTitle();
            if (webradio != null) {
                str += webradio.getName();
            }
            if (mTxtMain.getTag() == null || !mTxtMain.getTag().equals(str)) {
                mTxtMain.setText(entry.getFormattedArtists());
                mTxtSecondary.setText(entry.getTrack().getTitle());
                loadPlayerThumbnail(entry.getTrack().getCoverUri());
                // The toggle is minimized only when the previous key did not begin with this
                // title, so a key change that keeps the same title does not replay the animation.
                if (mTxtMain.getTag() == null || !((String) mTxtMain.getTag()).startsWith(entry.getTrack().getTitle())) {
                    minimizePanelToggle();
                }
                mTxtMain.setTag(str);

            }
        } else if (App.sOnAir.getOnAirProgram() != null) {
            Program program = App.sOnAir.getOnAirProgram();
            mTxtMain.setText(program.getTitle());
            mTxtSecondary.setText(program.getPresenterWithHour());
            if (mHomeOnAirHiddenRatio >= 1.0f) {
                if (mTxtMain.getTag() == null || !mTxtMain.getTag().equals(program.getTitle() + "with_picture")) {

                    loadPlayerThumbnail(program.getMainPresenterPictureUri());
                    minimizePanelToggle();
                    mTxtMain.setTag(program.getTitle() + "with_picture");
                }
            } else if (mHomeOnAirHiddenRatio < 1.0f) {
                if (mTxtMain.getTag() == null || !mTxtMain.getTag().equals(program.getTitle() + "without_picture")) {
                    maximizePanelToggle();
                    mTxtMain.setTag(program.getTitle() + "without_picture");
                }
            }
        }

        // When a program is starting soon, the next-program cycle starts once; the "active" tag
        // keeps repeated calls from posting extra runnables. Otherwise the cycle is cancelled and
        // the switcher returns to the title view.
        Program nextProgram = App.sOnAir.getNextProgram();
        if (nextProgram != null && nextProgram.beginningSoon()) {

            mTxtNextProgram.setText(String.format(getString(R.string.next_program_at), nextProgram.getTitle(), nextProgram.getStartHour()));
            if (mTxtNextProgram.getTag() == null) {
                postNextTitleSwitch(NEXT_PROGRAM_SHOW_EVERY_MS);
                mTxtNextProgram.setTag("active");
            }
        } else {
            mTxtNextProgram.setTag(null);
            mTxtNextProgram.setText("");
            mHandler.removeCallbacks(mNextTitleSwitch);
            if (mSwitcherTitle.getCurrentView() == mTxtNextProgram)
            {
                mSwitcherTitle.showNext();
            }
        }

    }

    /**
     * Main live stream (no webradio, no episode): the toggle is always visible on the light
     * background. For a webradio or replay the toggle shows only while the panel is expanded,
     * flipped 180°, and the color is the webradio's base hex with "#" prepended or the replay
     * color; the adapter highlight uses the same color.
     */
    private void setPlayerControlsAndColor(Webradio webradio, ReplayEpisode episode) {
        if (webradio == null && episode == null) {
            mImgPanelToggle.setVisibility(View.VISIBLE);
            int color = getResources().getColor(R.color.player_background_light);
            mPanelMainLayout.setBackgroundColor(color);
            mRecentSoundsAdapter.setHighlightColor(color);
        } else {
            if (mSlidingPanelLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
                mImgPanelToggle.setVisibility(View.VISIBLE);
                mImgPanelToggle.setRotation(180);
            } else {
                mImgPanelToggle.setVisibility(View.GONE);
            }

            int color;
            if (webradio != null) {
                color = Color.parseColor("#" + webradio.getColors().getBase());
            } else {
                color = getResources().getColor(R.color.replay_player_background);
            }
            mPanelMainLayout.setBackgroundColor(color);
            mRecentSoundsAdapter.setHighlightColor(color);
        }
    }

    private void loadPlayerThumbnail(String uri) {
        // Loaded without fade and darkened; alpha becomes 1 on both outcomes, and an error shows
        // the default cover image.
        Picasso.with(getActivity().getApplicationContext()).load(uri).noFade().transform(new DarkenFilterTransformation(0x80000000)).into(mImgPlayer, new Callback() {

            @Override
            public void onSuccess() {
                mImgPlayer.setAlpha(1.0f);
            }

            @Override
            public void onError() {
                mImgPlayer.setAlpha(1.0f);
                mImgPlayer.setImageResource(R.drawable.pochettedefaut);
            }
        });
    }

    private void maximizePanelToggle() {

        // Fades out the thumbnail only if it is visible, so a hidden thumbnail does not flash.
        if (mImgPlayer.getAlpha() > 0) {
            ObjectAnimator.ofFloat(mImgPlayer, "alpha", 1, 0).setDuration(PANNEL_TOGGLE_ANIMATION_DURATION).start();
        }
        // Live mode divides the height by 0.8 and replay by 2.0: for a 40 px tall toggle the
        // vertical offset is 50 px live and 20 px replay; the horizontal offset is half the width.
        float offsetDivisor = getService().getReplayEpisode() == null ? 0.8f : 2.0f;
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(PANNEL_TOGGLE_ANIMATION_DURATION);
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(mImgPanelToggle, "scaleX", 0.8f, 1.0f),
                ObjectAnimator.ofFloat(mImgPanelToggle, "scaleY", 0.8f, 1.0f),
                ObjectAnimator.ofFloat(mImgPanelToggle, "translationX", mImgPanelToggle.getMeasuredWidth() / 2.0f, 0),
                ObjectAnimator.ofFloat(mImgPanelToggle, "translationY", mImgPanelToggle.getMeasuredHeight() / offsetDivisor, 0)
        );
        animatorSet.start();
    }

    /**
     * Reads the replay toggle's scale and horizontal offset, returning true only when both are
     * nonzero.
     */
    public boolean isToggleMinimized() {
        return !(mImgPanelToggleReplay.getScaleX() == 0.0f || mImgPanelToggleReplay.getTranslationX() == 0.0f);
    }

    private void minimizePanelToggle() {
        // Returning early avoids restarting the shrink from full size when the toggle is already
        // minimized.
        if (isToggleMinimized()) {
            return;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(PANNEL_TOGGLE_ANIMATION_DURATION);
        float offsetDivisor = getService().getReplayEpisode() == null ? 0.8f : 2.0f;
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(mImgPanelToggle, "scaleX", 1.0f, 0.8f),
                ObjectAnimator.ofFloat(mImgPanelToggle, "scaleY", 1.0f, 0.8f),
                ObjectAnimator.ofFloat(mImgPanelToggle, "translationX", 0f, mImgPanelToggle.getMeasuredWidth() / 2.0f),
                ObjectAnimator.ofFloat(mImgPanelToggle, "translationY", 0f, mImgPanelToggle.getMeasuredHeight() / offsetDivisor)
        );
        animatorSet.start();
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
        // The arrow rotates with the slide: offset 0 gives 0°, 0.5 gives 90°, and fully expanded
        // gives 180°.
        mImgPanelToggle.setRotation(180 * slideOffset);
    }

    @Override
    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        // Expanding logs a page hit with the webradio's tag or "live", prepares Spotify auth, and
        // reloads recent sounds unless a preview is in state 3, because refresh stops all
        // previews.
        if (newState.equals(SlidingUpPanelLayout.PanelState.EXPANDED) && getActivity() != null) {
            String tag = "live";
            if (getService() != null && getService().getWebradio() != null) {
                tag = getService().getWebradio().getOnAirTag();
            }
            App.sendStatHit(getActivity(), STAT_GROUP, String.format(PlayerFragment.STAT_PAGE, tag));
            SkySpotify.getInstance(getActivity()).initAuth();
            if (mRecentSoundsAdapter.getPlayingState() != 3) {
                refresh();
            }

            // Phones request one 300x250 infeed banner per expansion; a returned banner is handed
            // to the adapter, and onPause cancels the request.
            if (!isTablet()) {
                // SHOW INFEED AD
                App.sendStatHit(getActivity(), "adverline", "[adverline_infeed_call]");
                mInfeedBannerRequest = new BannerRequest(null);
                mInfeedBannerRequest.setBannerSizes(AdPlacementHelper.getBannerSizeSet(BannerSize.Banner300x250));

                AdPlacementHelper.getInstance(getApp()).getInfeedPlacement().requestAd(mInfeedBannerRequest, new BannerRequestCompletionListener() {

                    @Override
                    public void onRequestCompleted(BannerPlacementLayout bannerPlacementLayout, BannerRequestError bannerRequestError) {
                        if(bannerPlacementLayout != null) {
                            App.sendStatHit(getActivity(), "adverline", "[adverline_infeed_display]");
                            mRecentSoundsAdapter.setAdView(bannerPlacementLayout);
                        }
                    }
                });
            }
        }
        // Every state change is broadcast and the bar redrawn, because toggle visibility in
        // setPlayerControlsAndColor depends on the panel state.
        EventBus.getDefault().post(new PanelStateChangedEvent(newState));
        setPlayerData();

    }

    private void refresh() {
        // Previews are stopped even when the method then returns early.
        stopAllSoundPlayers();
        if (getActivity() == null || App.sOnAir == null || App.sOnAir.getLastSchedule() == null || App.sOnAir.getLastSchedule().getTrack() == null || mLoading.get()) {
            return;
        }
        // on refresh, compute with last track's start ts
        // only refresh if it's a different track!
        if (App.sOnAir.getLastSchedule().getTrack().getStartTs() != mLastRecentRequestTs) {
            mRecentSoundsAdapter.clear();
            mLoading.set(true);
            mSwipeRefreshLayout.setRefreshing(true);
            // The mode is reset to "before" so a list from a date search is replaced by the latest
            // sounds and scroll paging works again.
            setRecentRequestMode("before");
            mLastRecentRequestTs = App.sOnAir.getLastSchedule().getTrack().getStartTs();
            new LoadRecentSoundsTask(getActivity().getApplicationContext(), mLastRecentRequestTs, mLastRecentRequestMode).execute();

        } else {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    public void onEventMainThread(LoadRecentSoundsTask.Event event) {
        // Success replaces the whole list; in "around" mode the row matching the searched time is
        // highlighted. Either way both progress views stop and mLoading is cleared.
        if (event.mSuccess) {
            mRecentSoundsAdapter.setData(event.mRecentSounds.getSounds());
            if (mLastRecentRequestMode.equals("around")) {
                mRecentSoundsAdapter.setHighlightedPosition(event.mHighlighted);

            }
        } else {
            makeSnackbar(R.string.error_api_incorrect, Snackbar.LENGTH_SHORT).show();
        }
        mSwipeRefreshLayout.setRefreshing(false);
        mRecentSoundsProgress.setVisibility(View.GONE);
        mLoading.set(false);

    }

    @Override
    public void onBackStackChanged() {
        App.log("PlayerFragment", "onBackStackChanged()");
        Fragment childFragment = getChildFragment();
        // With no child or any child other than home, the ratio is forced to 1.0 so the bar shows
        // the picture form; when home becomes current the ratio is left unchanged.
        if (childFragment == null || !(childFragment instanceof HomeFragment)) {
            mHomeOnAirHiddenRatio = 1.0f;
        }
        setPlayerData();
    }

    public void setHomeOnAirHiddenRatio(float homeOnAirHiddenRatio) {
        mHomeOnAirHiddenRatio = homeOnAirHiddenRatio;
        setPlayerData();
    }

    /**
     * Back is consumed when the panel is expanded, the web view has history, or the child back
     * stack is not empty.
     */
    public boolean canGoBack() {
        if (mSlidingPanelLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            return true;
        }
        Fragment childFragment = getChildFragment();
        if (childFragment != null && childFragment instanceof WebViewFragment && ((WebViewFragment) childFragment).canGoBack()) {
            return true;
        }
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Order matters: collapse the panel first, then step back inside a web view or the replay
     * menu, and only then pop a child screen.
     */
    public void goBack() {
        if (mSlidingPanelLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            mSlidingPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else {
            Fragment childFragment = getChildFragment();
            if (childFragment != null && childFragment instanceof WebViewFragment && ((WebViewFragment) childFragment).canGoBack()) {
                ((WebViewFragment) childFragment).goBack();
                return;
            }
            if (childFragment instanceof ReplayMenuFragment && ((ReplayMenuFragment) childFragment).canGoBack()) {
                ((ReplayMenuFragment) childFragment).goBack();
                return;
            }

            if (getChildFragmentManager().getBackStackEntryCount() > 0) {
                getChildFragmentManager().popBackStack();
            }
        }
    }

    public void setRecentRequestMode(String mode) {
        mLastRecentRequestMode = mode;
        // The "around" title formats mLastRecentRequestTs as a two-digit day/month/year, so
        // callers must set the timestamp before switching to that mode.
        if (mode.equals("around")) {
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yy");
            mTxtRecentSounds.setText(String.format(getString(R.string.sounds_of_date), format.format(new Date(mLastRecentRequestTs))));
        } else {
            mTxtRecentSounds.setText(R.string.recent_sounds);
        }
    }

    @Override
    public void onDateTimeSet(DateTimeDialog dialog, long ts) {
        // The timestamp is stored before the mode changes so the title shows the chosen date, and
        // mLoading is set before the task starts.
        mRecentSoundsAdapter.clear();
        mLastRecentRequestTs = ts;
        setRecentRequestMode("around");
        mRecentSoundsProgress.setVisibility(View.VISIBLE);
        mLoading.set(true);
        App.sendStatHit(getActivity(), "groupe_actions", "derniersons_recherche");
        new LoadRecentSoundsTask(getActivity().getApplicationContext(), mLastRecentRequestTs, mLastRecentRequestMode).execute();
    }

    public void onEventMainThread(ReveilParams.UpdatedEvent event) {
        mViewReveilActive.setVisibility(event.mActive ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSoundNotFound(final int position) {
        // Each player callback posts its work through mHandler before touching the adapter or
        // showing a snackbar.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Not found and play errors both reset the row to state 2 and show a snackbar.
                mRecentSoundsAdapter.setSoundState(position, 2);
                makeSnackbar(R.string.streaming_service_not_found, Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onSoundError(final int position, String error) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mRecentSoundsAdapter.setSoundState(position, 2);
                makeSnackbar(R.string.streaming_service_play_error, Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onSoundStarted(final int position, Sound sound, final int durationSecond) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // State 3 marks the row as playing and passes the duration in seconds to the
                // adapter.
                mRecentSoundsAdapter.setSoundState(position, 3, durationSecond);
            }
        });
    }

    @Override
    public void onSoundStopped(final int position, Sound sound) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mRecentSoundsAdapter.setSoundState(position, 2);
            }
        });
    }

    public void onEventMainThread(SkySpotify.PremiumRequiredEvent event) {
        makeSnackbar(R.string.spotify_premium_required, Snackbar.LENGTH_LONG).show();
    }


    public void onEventMainThread(SkySpotify.LoggedInEvent event) {
        // Closes the progress dialog opened by ConnectionPendingEvent; the panel texts are
        // refreshed whether or not login succeeded.
        if (mSpotifyProgressDialog != null) {
            mSpotifyProgressDialog.dismiss();
            mSpotifyProgressDialog = null;
        }
        // The snackbar appears only for a successful login that came through the code-based
        // connection.
        if (event.mSuccessful && event.mConnectedByCode) {
            makeSnackbar(R.string.spotify_account_connected, Snackbar.LENGTH_SHORT).show();
        }
        setupStreamingServicePanel();
    }

    public void onEventMainThread(SkySpotify.ConnectionPendingEvent event) {
        mSpotifyProgressDialog = SFMProgressDialog.newInstance(getString(R.string.connexion_a_spotify), "", null);
        showDialog(mSpotifyProgressDialog, "spotify");
    }

    public void onEventMainThread(SFMService.PositionChangedEvent event) {
        // Position is given in seconds against the max set from the episode duration in
        // setPlayerData.
        mFrReplayProgress.setProgress(event.mPositionSeconds);
    }

    public void hideMenuToggle() {
        mBtnToggleMenu.setVisibility(View.GONE);
    }

    public void showMenuToggle() {
        // On 720dp tablets the menu button stays hidden even when asked to show.
        if (isTablet720dp()) {
            mBtnToggleMenu.setVisibility(View.GONE);
        } else {
            mBtnToggleMenu.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Posted to request navigation; the two-argument constructor leaves both animations at 0,
     * which selects the default fade and replace, and mAddFragment can only be set through the
     * five-argument constructor.
     */
    public static class SetFragmentEvent {
        public Fragment mFragment;
        public boolean mAddToBackstack;
        private boolean mAddFragment = false;
        private int mAnimEnter;
        private int mAnimExit;

        public SetFragmentEvent(Fragment fragment, boolean addToBackstack) {
            mFragment = fragment;
            mAddToBackstack = addToBackstack;
            mAnimEnter = 0;
            mAnimExit = 0;
        }

        public SetFragmentEvent(Fragment fragment, boolean addToBackstack, int animEnter, int animExit, boolean addFragment) {
            mFragment = fragment;
            mAddToBackstack = addToBackstack;
            mAnimEnter = animEnter;
            mAnimExit = animExit;
            mAddFragment = addFragment;
        }
    }

    /**
     * Posted on every panel state change, carrying the new state.
     */
    public static class PanelStateChangedEvent {
        public SlidingUpPanelLayout.PanelState mNewState;

        public PanelStateChangedEvent(SlidingUpPanelLayout.PanelState newState) {
            mNewState = newState;
        }
    }
}
