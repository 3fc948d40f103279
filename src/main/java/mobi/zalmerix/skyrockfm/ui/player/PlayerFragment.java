/*
 * Hosts the bottom player bar and a sliding panel of recently aired tracks, and swaps the main
 * content fragments in a child container above them. Service events arrive through handlers named
 * onEventMainThread (the greenrobot EventBus convention) and drive setPlayerData and
 * setButtonsState, which redraw the bar for one of three sources: a user playlist item, a replay
 * episode or the live stream. Expanding the panel loads recent tracks through
 * LoadRecentSoundsTask, paging back in time on scroll or around a date picked in DateTimeDialog,
 * with mLoading keeping one load in flight at a time. A recent track can be previewed through
 * mSkySpotify or mSkyDeezer, whose SoundStreamingListener callbacks update the adapter's row
 * states. The tag on mTxtMain records what the bar last showed, so repeated redraws skip reloading
 * the cover and replaying the toggle animation.
 */
package mobi.zalmerix.skyrockfm.ui.player;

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

import com.deezer.sdk.network.connect.event.DialogListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;

import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.SFMService;
import mobi.zalmerix.skyrockfm.api.Api2020;
import mobi.zalmerix.skyrockfm.database.ManageTrackInPlaylistCallback;
import mobi.zalmerix.skyrockfm.database.PlaylistRepository;
import mobi.zalmerix.skyrockfm.entity.PlaylistItem;
import mobi.zalmerix.skyrockfm.entity.Program;
import mobi.zalmerix.skyrockfm.entity.ReplayEpisode;
import mobi.zalmerix.skyrockfm.entity.ScheduleEntry;
import mobi.zalmerix.skyrockfm.entity.Sound;
import mobi.zalmerix.skyrockfm.entity.Webradio;
import mobi.zalmerix.skyrockfm.ui.MainActivity;
import mobi.zalmerix.skyrockfm.ui.SFMActivity;
import mobi.zalmerix.skyrockfm.ui.SFMAdFragment;
import mobi.zalmerix.skyrockfm.ui.SFMServiceBoundActivity;
import mobi.zalmerix.skyrockfm.ui.alarmclock.AlarmClockSettings;
import mobi.zalmerix.skyrockfm.ui.contests.ContestsFragment;
import mobi.zalmerix.skyrockfm.ui.dialogs.DateTimeDialog;
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog;
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMProgressDialog;
import mobi.zalmerix.skyrockfm.ui.dialogs.UpdateDialog;
import mobi.zalmerix.skyrockfm.ui.home.HomeFragment;
import mobi.zalmerix.skyrockfm.ui.playlist.PlaylistFragment;
import mobi.zalmerix.skyrockfm.ui.register.RegisterActivity;
import mobi.zalmerix.skyrockfm.ui.replay.ReplayMenuFragment;
import mobi.zalmerix.skyrockfm.ui.telex.TelexFragment;
import mobi.zalmerix.skyrockfm.ui.webview.WebViewFragment;
import mobi.zalmerix.skyrockfm.ui.yax.YaxHomeFragment;
import mobi.zalmerix.skyrockfm.util.DarkenFilterTransformation;
import mobi.zalmerix.skyrockfm.util.SkyDeezer;
import mobi.zalmerix.skyrockfm.util.SkySpotify;
import mobi.zalmerix.skyrockfm.util.SoundStreamingListener;
import mobi.zalmerix.skyrockfm.util.Util;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

/**
 * The fragment is itself the click, panel-slide, back-stack, date-picker and sound-streaming
 * listener, so onCreateView and the dialogs register this one instance everywhere and every
 * callback shares the fields below.
 */
public class PlayerFragment extends SFMAdFragment implements
        View.OnClickListener,
        SlidingUpPanelLayout.PanelSlideListener,
        FragmentManager.OnBackStackChangedListener,
        DateTimeDialog.OnDateTimeSetListener,
        SoundStreamingListener {

    /**
     * Length in milliseconds shared by minimizePanelToggle, maximizePanelToggle and the thumbnail
     * alpha fade, so the toggle image and the cover move in step.
     */
    private static final int PANNEL_TOGGLE_ANIMATION_DURATION = 500;

    protected Api2020 mApi2020 = KoinJavaComponent.get(Api2020.class);

    private SlidingUpPanelLayout mSlidingPanelLayout;
    private AppCompatImageView mImgPanelToggleLive;
    private AppCompatImageView mImgPanelToggleReplay;
    private ImageView mImgPlayer;
    private ImageView mBtnPlayStop;
    private ViewSwitcher mSwitcherTitle;
    private ProgressBar mFrReplayProgress;
    private TextView mTxtSecondary;
    private TextView mTxtRecentSounds;
    private TextView mTxtMain;
    private AppCompatImageView mImgPanelToggle;
    private TextView mTxtNextProgram;
    private View mBtnToggleMenu;
    private View mPanelMainLayout;
    private View mPrgPlayStop;
    private AppCompatImageView mBtnLike;
    private View mBtnPrevious;
    private AppCompatImageView mBtnSearchRecents;
    private View mViewReveilActive;
    /**
     * Starts at 0, is forced to 1 whenever the child fragment is not a HomeFragment, and is
     * otherwise set from outside through setHomeOnAirHiddenRatio; setPlayerData shows the cover
     * with a shrunken toggle at 1 or more, and hides the cover below 1.
     */
    private float mHomeOnAirHiddenRatio;
    private RecyclerView mRecentSoundsRecyclerView;
    private GridLayoutManager mGridLayoutManager;
    private RecentSoundsAdapter mRecentSoundsAdapter;
    private View mRecentSoundsProgress;
    private View mStreamingServiceChoice;
    private AppCompatImageView mBtnOpenStreamingService;
    private SFMProgressDialog mSpotifyProgressDialog;
    /**
     * Set only by the SoundStreamingListener callbacks; stopAllSoundPlayers and onDestroy call the
     * streaming stop methods only while it is true.
     */
    private boolean mSoundPlaying = false;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * On-air key of the last statistics hit for the recent list; refreshRecents compares against
     * it so that reopening the list for the same station sends no second hit.
     */
    private String mPreviousLoadedOnAirTag = null;
    private Webradio mLastRecentsWebradio = null;
    /**
     * True while a LoadRecentSoundsTask is running. Swipe refresh, endless scroll and
     * refreshRecents all check it, and it is cleared by the task's result event and on every
     * resume.
     */
    private AtomicBoolean mLoading = new AtomicBoolean(false);
    /**
     * "before" pages backwards from a timestamp and is the only mode that allows endless
     * scrolling; "around" is set when a date is picked and asks for tracks near that moment.
     */
    private String mLastRecentRequestMode = "before";
    /**
     * Anchor of the last full reload: in "before" mode the start of App.sOnAir's last scheduled
     * track, in "around" mode the picked timestamp. refreshRecents reloads only when the current
     * last track starts at a different time.
     */
    private long mLastRecentRequestTs;

    /**
     * Koin Lazy values are resolved on the first getValue call, not when the fragment is built.
     */
    private Lazy<PlaylistRepository> mPlaylistRepository = KoinJavaComponent.inject(PlaylistRepository.class);

    private Lazy<SkySpotify> mSkySpotify = KoinJavaComponent.inject(SkySpotify.class);
    private Lazy<SkyDeezer> mSkyDeezer = KoinJavaComponent.inject(SkyDeezer.class);

    /**
     * Together with the next constant, the next-program line is shown for 10 000 ms out of every
     * 60 000 ms the title stays visible.
     */
    private static final long NEXT_PROGRAM_SHOWN_DURING_MS = 10000;
    private static final long NEXT_PROGRAM_SHOW_EVERY_MS = 60000;
    /**
     * 86 400 000 ms is 24 hours, the minimum gap between two displays of the update dialog.
     */
    private static final int SHOW_UPDATE_DIALOG_CAPPING_TS = 86400000;

    public static final String STAT_GROUP = "dernier_sons";
    /**
     * Filled by sendStatHit with the on-air key; for the key "live" the page is
     * "derniersons_live".
     */
    public static final String STAT_PAGE = "derniersons_%s";

    public PlayerFragment() {
        super(false, false, "", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflates into mLayout; every lookup below reads from it, so this must run before any
        // findViewById.
        setContentView(inflater, R.layout.player_fragment, container);

        mSlidingPanelLayout = mLayout.findViewById(R.id.slidingPanel);
        // With touch disabled the panel moves only through setPanelState calls, mainly from
        // btnOpenPanel, goBack and the playlist snackbar.
        mSlidingPanelLayout.setTouchEnabled(false);
        mSlidingPanelLayout.addPanelSlideListener(this);

        mFrReplayProgress = mLayout.findViewById(R.id.prgReplay);
        mFrReplayProgress.setVisibility(View.GONE);

        mViewReveilActive = mLayout.findViewById(R.id.vReveilActive);
        // Initial state of the alarm indicator; later changes come through the
        // AlarmClockSettings.UpdatedEvent handler.
        mViewReveilActive.setVisibility(new AlarmClockSettings(getActivity()).isActive() ? View.VISIBLE : View.GONE);

        mTxtRecentSounds = mLayout.findViewById(R.id.txtRecentSounds);
        mLayout.findViewById(R.id.btnOpenPanel).setOnClickListener(this);
        mImgPanelToggleLive = mLayout.findViewById(R.id.imgPanelToggleLive);
        mImgPanelToggleReplay = mLayout.findViewById(R.id.imgPanelToggleReplay);
        mImgPanelToggleReplay.setVisibility(View.GONE);
        // mImgPanelToggle always points at the toggle image currently in use; setPlayerData
        // switches it between the live and replay images, and the animations and rotation act on
        // whichever one it holds.
        mImgPanelToggle = mImgPanelToggleLive;
        mBtnPlayStop = mLayout.findViewById(R.id.btnPlayStop);
        mBtnPlayStop.setOnClickListener(this);
        mSwipeRefreshLayout = mLayout.findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // While a load is running the pull is ignored; the spinner the layout started is
                // stopped by the running task's result event.
                if(!mLoading.get())
                    refreshRecents();
            }
        });

        mSwitcherTitle = mLayout.findViewById(R.id.titleSwitcher);
        mSwitcherTitle.setOnClickListener(this);
        mImgPlayer = mLayout.findViewById(R.id.imgPlayer);
        // Cover stays invisible until loadPlayerThumbnail's callback sets alpha to 1, so no stale
        // image shows while it loads.
        mImgPlayer.setAlpha(0);

        mLayout.findViewById(R.id.btnDeezer).setOnClickListener(this);
        mLayout.findViewById(R.id.txtDeezer).setOnClickListener(this);

        mLayout.findViewById(R.id.btnSpotify).setOnClickListener(this);
        mLayout.findViewById(R.id.txtSpotify).setOnClickListener(this);
        mPrgPlayStop = mLayout.findViewById(R.id.prgPlayStop);
        mPrgPlayStop.setOnClickListener(this);
        mPrgPlayStop.setVisibility(View.GONE);
        mPanelMainLayout = mLayout.findViewById(R.id.panelMainLayout);
        mBtnToggleMenu = mLayout.findViewById(R.id.btnToggleMenu);
        // On 720dp tablets the menu button is hidden and gets no listener.
        if (isTablet720dp()) {
            mBtnToggleMenu.setVisibility(View.GONE);
        } else {
            mBtnToggleMenu.setOnClickListener(this);
        }
        // The field mTxtMain is bound to the view with id txtSecondary, and mTxtSecondary to
        // txtMain. The starting tag "program" is non-null and matches no title, so the first
        // redraw always updates the texts.
        mTxtMain = mLayout.findViewById(R.id.txtSecondary);
        mTxtMain.setTag("program");
        mTxtSecondary = mLayout.findViewById(R.id.txtMain);

        mTxtNextProgram = mLayout.findViewById(R.id.txtNextProgram);
        mBtnLike = mLayout.findViewById(R.id.btnLike);
        mBtnLike.setOnClickListener(this);
        mLayout.findViewById(R.id.btnSkip).setOnClickListener(this);
        mBtnPrevious = mLayout.findViewById(R.id.btnPrevious);
        mBtnPrevious.setOnClickListener(this);
        mLayout.findViewById(R.id.recentSoundsRecyclerView).setOnClickListener(this);
        mBtnSearchRecents = mLayout.findViewById(R.id.btnSearchRecents);
        mBtnSearchRecents.setOnClickListener(this);
        mRecentSoundsRecyclerView = mLayout.findViewById(R.id.recentSoundsRecyclerView);
        // Two columns; the span lookup below decides which rows fill both.
        mGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        // No item animator, so the frequent setSoundState updates redraw rows without change
        // animations.
        mRecentSoundsRecyclerView.setItemAnimator(null);
        mRecentSoundsRecyclerView.setLayoutManager(mGridLayoutManager);
        mRecentSoundsAdapter = new RecentSoundsAdapter(((SFMActivity) getActivity()), this, this, mPlaylistRepository.getValue());
        mRecentSoundsRecyclerView.setAdapter(mRecentSoundsAdapter);
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Only view type 1 takes one of the two columns. Every other type takes the full
                // span count, so those rows are full width.
                if (mRecentSoundsAdapter.getItemViewType(position) != 1)
                    return mGridLayoutManager.getSpanCount();
                else
                    return 1;
            }
        });
        mRecentSoundsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // endless scroll if mode is go back in time
                if((mRecentSoundsAdapter.getItemCount() > 0) && mLastRecentRequestMode.equals("before")) {
                    // Worked case: 6 children on screen, first visible position 14, 20 items in
                    // total; 6 + 14 = 20 ≥ 20, so the last row is on screen and the next page is
                    // requested.
                    int visibleItemCount = mGridLayoutManager.getChildCount();
                    int totalItemCount = mGridLayoutManager.getItemCount();
                    int pastVisibleItems = mGridLayoutManager.findFirstVisibleItemPosition();
                    if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                        // The flag is set before the task starts so further scroll events during
                        // the request do not start a second one.
                        if(!mLoading.get()) {
                            mLoading.set(true);
                            mRecentSoundsProgress.setVisibility(View.VISIBLE);
                            // The start timestamp of the last loaded item is the anchor, so the
                            // next "before" page continues from the end of the current list.
                            new LoadRecentSoundsTask(
                                    mApi,
                                    mRecentSoundsAdapter.getLast().getTrack().getStartTs(),
                                    mLastRecentRequestMode,
                                    getService().getWebradio()).execute();
                        }
                    }
                }

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

        });
        mStreamingServiceChoice = mLayout.findViewById(R.id.llStreamingServices);
        // Measures the streaming panel once, with the layout's width exactly and at most 400 dp
        // high; open and close animations use the resulting measured height as their slide
        // distance.
        mStreamingServiceChoice.measure(
                View.MeasureSpec.makeMeasureSpec(mLayout.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(Util.dpToPx(getActivity(), 400), View.MeasureSpec.AT_MOST)
        );
        mLayout.findViewById(R.id.btnStreamingServicesClose).setOnClickListener(this);
        mBtnOpenStreamingService = mLayout.findViewById(R.id.btnOpenStreamingServices);
        mBtnOpenStreamingService.setOnClickListener(this);
        mBtnOpenStreamingService.setVisibility(View.GONE);
        // After the panel has been closed once this preference is true, and later views start with
        // the panel hidden and only the button that reopens it shown.
        if (App.sPrefs.getBoolean("streaming_service_panel_shown", false)) {
            mBtnOpenStreamingService.setVisibility(View.VISIBLE);
            mStreamingServiceChoice.setVisibility(View.GONE);
        }
        mRecentSoundsProgress = mLayout.findViewById(R.id.prgRecentSounds);
        mRecentSoundsProgress.setVisibility(View.GONE);

        // Home is set without a back-stack entry, so it is the root and a back-stack count of 0
        // means home is showing.
        setFragment(new HomeFragment(), false, true);

        mHomeOnAirHiddenRatio = 0;
        // From here every push or pop in the child container calls onBackStackChanged, which
        // recomputes the hidden ratio and redraws the bar.
        getChildFragmentManager().addOnBackStackChangedListener(this);

        return mLayout;
    }

    private void postNextTitleSwitch(long delay) {
        // Each run posts the next one, so at most one chain should be pending; setPlayerData uses
        // the "active" tag on mTxtNextProgram to start only one chain and removeCallbacks to end
        // it.
        mHandler.postDelayed(mNextTitleSwitch, delay);
    }

    private Runnable mNextTitleSwitch = new Runnable() {
        @Override
        public void run() {
            // Alternates the switcher's views; after landing on the next-program line it waits 10
            // s before switching back, otherwise 60 s before showing it again.
            mSwitcherTitle.showNext();
            if(mSwitcherTitle.getCurrentView().getId() == R.id.txtNextProgram) {
                postNextTitleSwitch(NEXT_PROGRAM_SHOWN_DURING_MS);
            } else {
                postNextTitleSwitch(NEXT_PROGRAM_SHOW_EVERY_MS);
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();

        // Registered here and unregistered in onPause, so download notices are handled only while
        // the fragment is resumed.
        getActivity().registerReceiver(mDownloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        mSwipeRefreshLayout.setRefreshing(false);
        // Cleared on every resume so a load left unfinished while paused cannot keep swipe, scroll
        // and refreshRecents blocked.
        mLoading.set(false);

        if(getService() != null) {
            // Replays a tracks-updated event to redraw the bar and, when the panel is expanded,
            // reload the recent list.
            onEventMainThread(new SFMService.TracksUpdatedEvent());
        }

        if (App.sServerConfig.getUpdateUrl() != null) {
            // With no stored time the default 0 makes the difference huge, so the dialog shows on
            // the first resume; the new time is committed before showing, so the next display
            // waits a full day.
            if ((System.currentTimeMillis() - App.sPrefs.getLong("update_app_last_shown_ts", 0) > SHOW_UPDATE_DIALOG_CAPPING_TS)) {
                App.sPrefs.edit().putLong("update_app_last_shown_ts", System.currentTimeMillis()).commit();
                UpdateDialog.newInstance().show(getChildFragmentManager(), "update");
            }
        }

        if(getService() != null) {
            setButtonsState();
        }
        setPlayerData();

        // checking for new fragment to show
        Fragment startMainFragment = ((MainActivity) getActivity()).getStartFragment();
        if(startMainFragment != null && !(startMainFragment instanceof HomeFragment)) {
            // A start fragment requested by MainActivity is shown once and then cleared;
            // HomeFragment is skipped because it is already the root.
            setFragment(startMainFragment, true, true);
            ((MainActivity) getActivity()).setStartFragment(null);
        }

        if(getMainActivity().mShowMessagesFragmentForWebradio != null) {
            getMainActivity().showMessagesFragment(
                    getMainActivity().mShowMessagesFragmentForWebradio,
                    getMainActivity().mAutoPlayAudio);
            // Cleared after use so the messages fragment opens only on the first resume after the
            // request.
            getMainActivity().mShowMessagesFragmentForWebradio = null;
        }

        // Rebinds all rows so like states and sound states changed while paused are redrawn.
        mRecentSoundsAdapter.notifyDataSetChanged();
    }

    public MainActivity getMainActivity() {
        return (MainActivity) getActivity();
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(mDownloadCompleteReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any failure while stopping previews or resetting the row is ignored, since the fragment
        // is going away.
        try {
            if (mSoundPlaying) {
                mSkyDeezer.getValue().stopTrack();
                mSkySpotify.getValue().destroyPlayer();
            }
            // Resets the adapter's playing row to state 2, the value every stop and error callback
            // also sets.
            mRecentSoundsAdapter.setSoundState(mRecentSoundsAdapter.getPlayingPosition(), 2);
        } catch (Exception ignored) {}
    }

    public void setFragment(Fragment fragment, boolean addToBackStack, boolean animate) {
        // Default transition: fade animations, replacing rather than adding, with no pop
        // animations.
        setFragment(fragment, addToBackStack, animate, R.anim.fade_in, R.anim.fade_out, false);
    }

    public void setFragment(Fragment fragment, boolean addToBackStack, boolean animate, int animIn, int animOut, boolean add) {
        FragmentTransaction ftrans = getChildFragmentManager().beginTransaction();

        if (animate) {
            if (add) {
                // When adding on top, pop animations are set too so going back plays the same pair
                // on the way out.
                ftrans.setCustomAnimations(animIn, animOut, animIn, animOut);
            } else {
                ftrans.setCustomAnimations(animIn, animOut);
            }
        }
        if (add) {
            ftrans.add(R.id.mainFragmentContainer, fragment);
        } else {
            ftrans.replace(R.id.mainFragmentContainer, fragment);
        }
        if (addToBackStack) {
            // The entry is named by the fragment's canonical class name; the PlaylistUpdatedEvent
            // handler compares the top entry's name with PlaylistFragment's to tell whether the
            // playlist is showing.
            ftrans.addToBackStack(fragment.getClass().getCanonicalName());
        }
        try {
            // An IllegalStateException from commit, such as after the state is saved, is swallowed
            // and the transaction is dropped, yet the overlay call below still runs.
            ftrans.commit();
        } catch (IllegalStateException e) {}

        // Every fragment change asks MainActivity for the interstitial overlay except
        // TelexFragment and YaxHomeFragment.
        if(!(fragment instanceof TelexFragment) && !(fragment instanceof YaxHomeFragment))
            ((MainActivity) getActivity()).showIntertitialOverlay();
    }

    public Fragment getChildFragment() {
        return getChildFragmentManager().findFragmentById(R.id.mainFragmentContainer);
    }

    @Override
    public void onClick(View v) {

        // Every action below needs both the activity and the bound service, so clicks before
        // binding do nothing.
        if(getActivity() == null || getService() == null)
            return;

        switch (v.getId()) {
            case R.id.btnSpotify:
            case R.id.txtSpotify:
                // Previews stop before any login or logout flow starts, so no track keeps playing
                // through a changed account.
                stopAllSoundPlayers();
                App.sendStatHit(getActivity(), "groupe_actions", "derniersons_bouton_spotify");
                if (mSkySpotify.getValue().isLoggedIn()) {
                    // Logged in: ask before disconnecting; the positive button disconnects and
                    // shows a snackbar, the negative one only dismisses.
                    SFMChoiceAlertDialog alertDialog = SFMChoiceAlertDialog.newInstance(
                            "",
                            getString(R.string.confirm_streaming_service_disconnect, getString(R.string.spotify)),
                            getString(R.string.disconnect), getString(R.string.cancel),
                            (dialog, which) -> {
                                mSkySpotify.getValue().disconnect();
                                makeSnackbar(String.format(getString(R.string.streaming_disconnected),
                                        getString(R.string.spotify)), Snackbar.LENGTH_LONG).show();
                            },
                            (dialog, which) -> dialog.dismiss(),
                            "", null
                    );
                    showDialog(alertDialog, "deco_spotify");
                } else {
                    spotifyConnect();
                }
                // The panel closes right after the dialog or login flow starts, whichever branch
                // ran.
                closeStreamingServicePanel();
                break;
            case R.id.btnDeezer:
            case R.id.txtDeezer:
                stopAllSoundPlayers();
                App.sendStatHit(getActivity(), "groupe_actions", "derniersons_bouton_deezer");
                if (mSkyDeezer.getValue().isAuthenticated()) {
                    SFMChoiceAlertDialog alertDialog = SFMChoiceAlertDialog.newInstance(
                            "",
                            getString(R.string.confirm_streaming_service_disconnect, getString(R.string.deezer)),
                            getString(R.string.disconnect), getString(R.string.cancel),
                            (dialog, which) -> {
                                mSkyDeezer.getValue().disconnect(getActivity());
                                makeSnackbar(String.format(getString(R.string.streaming_disconnected),
                                        getString(R.string.deezer)), Snackbar.LENGTH_LONG).show();
                            },
                            (dialog, which) -> dialog.dismiss(),
                            "", null
                    );
                    showDialog(alertDialog, "deco_deezer");
                } else {
                    deezerConnect();
                }
                closeStreamingServicePanel();
                break;
            case R.id.btnStreamingServicesClose:
                App.sendStatHit(getActivity(), "groupe_actions", "derniersons_ok_popin_incitation_deezer");
                closeStreamingServicePanel();
                break;
            case R.id.btnOpenStreamingServices:
                openStreamingServicePanel();
               break;
            case R.id.btnOpenPanel:
                // Tapping an expanded panel collapses it. Otherwise the target depends on what the
                // service plays: a user playlist opens PlaylistFragment, a replay opens or resets
                // ReplayMenuFragment, and only live listening expands the recent-sounds panel.
                if (mSlidingPanelLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    mSlidingPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                } else {
                    if (getService().getUserPlaylistMode() != SFMService.PlaylistMode.OFF && getService().getUserPlaylistItem() != null) {
                        if (!(getChildFragment() instanceof PlaylistFragment)) {
                            // Not pushed again if the playlist is already the child, so repeated
                            // taps add no back-stack entries.
                            setFragment(new PlaylistFragment(), true, false);
                        }
                    } else if (getService().getReplayEpisode() != null) {
                        if(getChildFragment() instanceof ReplayMenuFragment) {
                            ((ReplayMenuFragment) getChildFragment()).setPage(0);
                        } else {
                            // The replay menu is added on top with slide animations; if it is
                            // already showing, its first page is selected instead.
                            setFragment(new ReplayMenuFragment(), true, true, R.anim.slide_down, R.anim.slide_up, true);
                        }
                    } else {
                        // Rows are rebound before expanding so they show current state; expanding
                        // then triggers refreshRecents through onPanelStateChanged.
                        mRecentSoundsAdapter.notifyDataSetChanged();
                        mSlidingPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                    }
                }
                break;
            case R.id.btnLike:
                if(App.sUser == null) {
                    // No user: opens registration instead of liking.
                    startActivity(RegisterActivity.getIntent(getContext(), true, "like_title"));
                } else {
                    if (v.getTag() != null) {
                        App.sendStatHit(getActivity(), "groupe_actions", "bouton_coeur_player_du_bas");
                        String selectorId = (String)v.getTag();
                        // Disabled until the repository callback re-enables it, so a double tap
                        // cannot send two toggles for the same track.
                        mBtnLike.setClickable(false);
                        manageTrackInPlaylist(selectorId);
                    }
                }
                break;
            case R.id.btnPlayStop:
                // Service state 2 is logged as playing and 4 as stopped in setButtonsState; in any
                // other state, such as loading, the tap does nothing.
                if (getService().getState() == 2) {
                    ((SFMServiceBoundActivity) getActivity()).setAutoStart(false);
                    getService().stop();
                } else if (getService().getState() == 4) {
                    getService().play();
                }
                break;
            case R.id.btnPlayStopSound:
                if(v.getTag() != null) {
                    // The row's tag carries its adapter position.
                    Integer position = (Integer)v.getTag();

                    // The radio stream is stopped unless already stopped, so it never plays under
                    // a preview.
                    if (getService().getState() != 4) {
                        ((SFMServiceBoundActivity) getActivity()).setAutoStart(false);
                        getService().stop();
                    }

                    // State 3 is what onSoundStarted sets. Tapping the row that is playing only
                    // stops it; tapping another row stops the current preview and then starts the
                    // new one.
                    if(mRecentSoundsAdapter.getPlayingState() == 3) {
                        if (mSkySpotify.getValue().isLoggedIn()) {
                            mSkySpotify.getValue().stop();
                        } else {
                            mSkyDeezer.getValue().stopTrack();
                        }
                        if(position == mRecentSoundsAdapter.getPlayingPosition()) {
                            // stopped sound at playing position: nothing left to do
                            mRecentSoundsAdapter.setSoundState(position, 2);
                            break;
                        } else {
                            mRecentSoundsAdapter.setSoundState(position, 2);
                        }
                    }

                    ScheduleEntry entry = mRecentSoundsAdapter.getItem(position);

                    // mSkySpotify is used whenever logged in; otherwise the tap falls back to
                    // mSkyDeezer.
                    if (mSkySpotify.getValue().isLoggedIn()) {
                        playSpotifySound(entry, position);
                    } else {
                        playDeezerSound(entry, position);
                    }
                    App.sendStatHit(getActivity(), "groupe_actions", "derniersons_lecture");
                }
                break;
            case R.id.prgPlayStop:
                // The loading spinner doubles as a stop button while the stream is connecting.
                getService().stop();
                break;
            case R.id.titleSwitcher:
                Fragment childFragment = getChildFragment();
                // Tapping the title scrolls home to the top, pops the replay menu or contests
                // fragment, and from anywhere else pushes a new HomeFragment.
                if(childFragment instanceof HomeFragment) {
                    ((HomeFragment)childFragment).scrollToTop();
                } else if (childFragment instanceof ReplayMenuFragment || childFragment instanceof ContestsFragment) {
                    getChildFragmentManager().popBackStack();
                } else {
                    App.sendStatHit(getActivity(), "groupe_actions", "accueil_via_player_du_bas");
                    setFragment(new HomeFragment(), true, true);
                }
                break;
            case R.id.btnPrevious:
                getService().skipToPrevious();
                break;
            case R.id.btnSkip:
                App.sendStatHit(getActivity(), "groupe_actions", "bouton_skip_player_du_bas");
                getService().skipToNext(false, true);
                break;
            case R.id.btnToggleMenu:
                ((MainActivity) getActivity()).toggleMenu();
                break;
            case R.id.btnSearchRecents:
                long dateTime = System.currentTimeMillis();
                // The picker opens on now, or on the last searched time while the list is in
                // "around" mode.
                if(mLastRecentRequestMode.equals("around"))
                    dateTime = mLastRecentRequestTs;
                DateTimeDialog dateTimeDialog = DateTimeDialog.newInstance(dateTime);
                dateTimeDialog.setListener(this);
                showDialog(dateTimeDialog, "date_time_dialog");
                break;
            case R.id.btnShareSound:
                // Only a Sound tag is shared; the spinner stays until the SharingTask result event
                // hides it.
                if(v.getTag() != null && v.getTag() instanceof Sound) {
                    App.sendStatHit(getActivity(), "groupe_actions", "derniersons_partage_titre");
                    mRecentSoundsProgress.setVisibility(View.VISIBLE);
                    new SharingTask(getActivity().getApplicationContext(), v.getTag(), getService().getWebradio()).execute();
                }
                break;
        }
    }

    private void closeStreamingServicePanel() {
        // Saved before animating, so even an interrupted close counts as seen for later views.
        App.sPrefs.edit().putBoolean("streaming_service_panel_shown", true).apply();
        // Slides the panel up by its own measured height, then hides it and shows the reopen
        // button once the animation ends.
        ObjectAnimator anim = ObjectAnimator.ofFloat(mStreamingServiceChoice, "translationY", 0, -mStreamingServiceChoice.getMeasuredHeight());
        anim.setDuration(200);
        anim.addListener(new Animator.AnimatorListener() {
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
        anim.start();
    }

    private void openStreamingServicePanel() {
        // Labels are refreshed before sliding in, because the login state may have changed since
        // the panel was last built.
        setupStreamingServicePanel();
        mBtnOpenStreamingService.setVisibility(View.GONE);
        mStreamingServiceChoice.setVisibility(View.VISIBLE);
        // Reverse of the close animation: starts one measured height above and slides to 0.
        ObjectAnimator anim = ObjectAnimator.ofFloat(mStreamingServiceChoice, "translationY", -mStreamingServiceChoice.getMeasuredHeight(), 0);
        anim.setDuration(200);
        anim.start();
    }

    private void setupStreamingServicePanel() {
        TextView txtDescription = mLayout.findViewById(R.id.txtDescrStreaming);

        // With one service connected its label becomes "disconnect" and the other service's
        // controls are hidden, so only one can be linked at a time.
        if(mSkySpotify.getValue().isLoggedIn()) {
            txtDescription.setText(getString(R.string.streaming_service_connected, getString(R.string.spotify)));
            ((TextView) mLayout.findViewById(R.id.txtSpotify)).setText(R.string.disconnect);
            mLayout.findViewById(R.id.txtDeezer).setVisibility(View.GONE);
            mLayout.findViewById(R.id.btnDeezer).setVisibility(View.GONE);

        } else if(mSkyDeezer.getValue().isAuthenticated()) {
            txtDescription.setText(getString(R.string.streaming_service_connected, getString(R.string.deezer)));
            ((TextView) mLayout.findViewById(R.id.txtDeezer)).setText(R.string.disconnect);
            mLayout.findViewById(R.id.txtSpotify).setVisibility(View.GONE);
            mLayout.findViewById(R.id.btnSpotify).setVisibility(View.GONE);
        } else {
            // With neither connected both labels and buttons are restored, undoing anything an
            // earlier call hid.
            txtDescription.setText(R.string.spotify_deezer_description);
            TextView txt = mLayout.findViewById(R.id.txtDeezer);
            txt.setText(R.string.deezer);
            txt.setVisibility(View.VISIBLE);
            mLayout.findViewById(R.id.btnDeezer).setVisibility(View.VISIBLE);
            txt = mLayout.findViewById(R.id.txtSpotify);
            txt.setText(R.string.spotify);
            txt.setVisibility(View.VISIBLE);
            mLayout.findViewById(R.id.btnSpotify).setVisibility(View.VISIBLE);
        }
    }

    private void deezerConnect() {
        App.sPrefs.edit().putBoolean("home_first_display_for_session", true).apply();
        mSkyDeezer.getValue().authenticate(getActivity(), new DialogListener() {
            @Override
            public void onComplete(Bundle values) {
                // The snackbar is skipped when the fragment is detached by the time login
                // completes.
                if (getActivity() != null)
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
        // No callback here; the result arrives later as SkySpotify.LoggedInEvent or
        // ConnectionPendingEvent.
        mSkySpotify.getValue().authenticate(getActivity());
    }

    private void playSpotifySound(ScheduleEntry entry, int position) {
        mSkySpotify.getValue().play(entry, position, this);
    }

    private void playDeezerSound(ScheduleEntry entry, int position) {
        // Row state 1 is set before the mSkyDeezer request starts; the listener callbacks move it
        // on to 3 or 2.
        mRecentSoundsAdapter.setSoundState(position, 1);
        mSkyDeezer.getValue().play(entry, position, this);
    }

    public void onEventMainThread(SFMServiceBoundActivity.ServiceConnectedEvent event) {
        // Once the service is bound, the buttons and bar are redrawn from its actual state.
        setButtonsState();
        onEventMainThread(new SFMService.TracksUpdatedEvent());
    }

    public void onEventMainThread(SetFragmentEvent event) {
        // Skipped when the requested fragment's class is already shown and it has no arguments. A
        // fragment with arguments is always shown again, so a new target of the same type still
        // opens. A fragment with null arguments counts as having none.
        if (!getChildFragment().getClass().equals(event.mFragment.getClass()) || (event.mFragment.getArguments() != null && event.mFragment.getArguments().size() != 0)) {

            // On 720dp tablets an expanded panel is collapsed first so the new content is visible.
            if(getResources().getBoolean(R.bool.isTablet720dp) && mSlidingPanelLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED)
                mSlidingPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);

            // A positive mAnimIn means the event carried its own animations and add flag; the
            // two-argument constructor leaves it 0, giving the default fade and replace.
            if(event.mAnimIn > 0 ) {
                setFragment(event.mFragment, event.mAddToBackstack, true, event.mAnimIn, event.mAnimOut, event.mAddFragment);
            } else {
                setFragment(event.mFragment, event.mAddToBackstack, true);
            }
        }
    }

    public void onEventMainThread(SharingTask.Event event) {
        // Hidden whether or not an intent came back, so a failed share still ends the spinner.
        mRecentSoundsProgress.setVisibility(View.GONE);
        if(event.mIntent != null) {
            startActivity(Intent.createChooser(event.mIntent, getString(R.string.share_action)));
        }
    }

    private void setButtonsState() {
        if(getActivity() == null || getService() == null)
            return;

        // States not listed here leave both views as they are.
        switch (getService().getState()) {
            case 2:
                App.log("SFMService", "set ui STATE_PLAYING");
                mPrgPlayStop.setVisibility(View.GONE);
                mBtnPlayStop.setVisibility(View.VISIBLE);
                // Playing shows the pause icon; stopped shows the play icon; loading swaps the
                // button for the spinner.
                mBtnPlayStop.setImageResource(R.drawable.pause);
                break;
            case 1:
                App.log("SFMService", "set ui STATE_LOADING");
                mBtnPlayStop.setVisibility(View.GONE);
                mPrgPlayStop.setVisibility(View.VISIBLE);
                break;
            case 4:
                App.log("SFMService", "set ui STATE_STOPPED");
                mPrgPlayStop.setVisibility(View.GONE);
                mBtnPlayStop.setVisibility(View.VISIBLE);
                mBtnPlayStop.setImageResource(R.drawable.play);
                break;
        }
    }

    @Override
    public void onEventMainThread(SFMService.StateChangedEvent event) {
        setButtonsState();
        // When the stream starts loading or playing, any preview is stopped so the two never sound
        // together.
        if (event.playerState == 1 || event.playerState == 2) {
            stopAllSoundPlayers();
        }
    }

    private void stopAllSoundPlayers(){
        try {
            if (mSoundPlaying) {
                mSkySpotify.getValue().stop();
                mSkyDeezer.getValue().stopTrack();
            }
            // Runs even when nothing was playing, so the adapter's playing row is always reset to
            // state 2; failures are reported to Crashlytics.
            mRecentSoundsAdapter.setSoundState(mRecentSoundsAdapter.getPlayingPosition(), 2);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void onEventMainThread(SFMService.ErrorEvent event) {
        App.log("PlayerActivity", "onError() " + event.message);
        // Skipped when detached, since a snackbar needs the activity's views.
        if (getActivity() != null) {
            makeSnackbar(R.string.error_connection, Snackbar.LENGTH_SHORT).show();
            setButtonsState();
        }
    }

    public void onEventMainThread(SFMService.TracksUpdatedEvent event) {
        setPlayerData();
        // The recent list reloads on track updates only while the panel is open; a collapsed panel
        // loads when next expanded.
        if(mSlidingPanelLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED)
            refreshRecents();
    }

    private void setPlayerData() {
        // Without on-air data or a bound service nothing is drawn, leaving the previous texts in
        // place.
        if (App.sOnAir == null || getService() == null)
            return;

        // Playlist mode applies only when it is not OFF and an item is set; otherwise replay is
        // tried, then live.
        if (getService().getUserPlaylistMode() != SFMService.PlaylistMode.OFF && getService().getUserPlaylistItem() != null) {
            PlaylistItem item = getService().getUserPlaylistItem();

            setPlayerControlsAndColor(null, null, item);

            // The tag holds the last item name, so the cover and toggle animation are redone only
            // when the item changes.
            if(mTxtMain.getTag() == null || !mTxtMain.getTag().equals(item.getName())) {
                mTxtMain.setText(item.getArtist());
                mTxtSecondary.setText(item.getName());
                loadPlayerThumbnail(item.getCoverUrl());
                // startsWith also matches tags built as title plus a suffix; for a tag
                // "Introwith_picture" and item "Intro" the toggle is not shrunk again.
                if(mTxtMain.getTag() == null || !((String)mTxtMain.getTag()).startsWith(item.getName()))
                    minimizePanelToggle();
                mTxtMain.setTag(item.getName());
            }
            mBtnLike.setVisibility(View.GONE);
            mBtnPrevious.setVisibility(View.VISIBLE);
        } else if(getService().getReplayEpisode() != null) {
            mBtnPrevious.setVisibility(View.GONE);
            mFrReplayProgress.setVisibility(View.VISIBLE);
            // The progress bar's maximum is the episode duration; PositionChangedEvent later sets
            // both maximum and progress.
            mFrReplayProgress.setMax(getService().getReplayEpisode().getDuration());
            ReplayEpisode episode = getService().getReplayEpisode();
            setPlayerControlsAndColor(null, episode, null);
            mTxtSecondary.setText(episode.getTitle());
            mTxtMain.setText(episode.getFormattedDate());
            mImgPanelToggleLive.setVisibility(View.GONE);
            mImgPanelToggleReplay.setVisibility(View.VISIBLE);
            // From here the animations and rotation act on the replay toggle image.
            mImgPanelToggle = mImgPanelToggleReplay;

            // At a ratio of 1 or more the cover loads and the toggle shrinks; below 1 the toggle
            // grows back. The suffixed tag makes each change run once per episode and mode.
            if(mHomeOnAirHiddenRatio >= 1) {
                if(mTxtMain.getTag() == null || !mTxtMain.getTag().equals(episode.getTitle() + "with_picture")) {
                    loadPlayerThumbnail(episode.getCover100());
                    minimizePanelToggle();
                    mTxtMain.setTag(episode.getTitle() + "with_picture");
                }
            } else if (mHomeOnAirHiddenRatio < 1) {
                if(mTxtMain.getTag() == null || !mTxtMain.getTag().equals(episode.getTitle() + "without_picture")) {
                    maximizePanelToggle();
                    mTxtMain.setTag(episode.getTitle() + "without_picture");
                }
            }
            mBtnLike.setVisibility(View.GONE);
        } else {
            mBtnPrevious.setVisibility(View.GONE);
            mFrReplayProgress.setVisibility(View.GONE);
            mImgPanelToggleReplay.setVisibility(View.GONE);
            mImgPanelToggleLive.setVisibility(View.VISIBLE);
            mImgPanelToggle = mImgPanelToggleLive;

            // Live branch: resolves the entry playing now for the service and the station the
            // service is tuned to.
            ScheduleEntry nowLiveEntry = App.sOnAir.getPlayingScheduleEntry(getService(), App.sOnAir.getOnAirProgram(), false);
            Webradio intentWebradio = ((MainActivity) getActivity()).getService().getWebradio();

            setPlayerControlsAndColor(intentWebradio, null, null);
            // When the station known to App.sOnAir differs from the service's station, only the
            // station name is shown, the cover is hidden and liking is unavailable.
            if (App.sOnAir.getWebradio() != intentWebradio) {
                mImgPlayer.setAlpha(0.0f);
                if (intentWebradio == null) {
                    mTxtSecondary.setText("Zalmerix");
                } else {
                    mTxtSecondary.setText(intentWebradio.getName());
                }
                mTxtMain.setText("");
                mBtnLike.setVisibility(View.GONE);
            } else {
                // The program view is chosen when there is no current track or while the home
                // on-air block is still visible (ratio below 1); otherwise the track is shown.
                if (nowLiveEntry == null || nowLiveEntry.getTrack() == null || mHomeOnAirHiddenRatio < 1) {
                    if (App.sOnAir.getOnAirProgram() != null) {
                        Program onAirProgram = App.sOnAir.getOnAirProgram();

                        // A program flagged as fake shows only its title, in the second text view.
                        if(App.sOnAir.getOnAirProgram().isFake()) {
                            mTxtMain.setText("");
                            mTxtSecondary.setText(onAirProgram.getTitle());
                        } else {
                            mTxtMain.setText(onAirProgram.getTitle());
                            mTxtSecondary.setText(onAirProgram.getPresenterWithHour());
                        }
                        if(mHomeOnAirHiddenRatio >= 1) {
                            if(mTxtMain.getTag() == null || !mTxtMain.getTag().equals(onAirProgram.getTitle() + "with_picture")) {
                                loadPlayerThumbnail(onAirProgram.getMainPresenterPictureUri());
                                minimizePanelToggle();
                                mTxtMain.setTag(onAirProgram.getTitle() + "with_picture");
                            }
                        } else if (mHomeOnAirHiddenRatio < 1) {
                            if(mTxtMain.getTag() == null || !mTxtMain.getTag().equals(onAirProgram.getTitle() + "without_picture")) {
                                maximizePanelToggle();
                                mTxtMain.setTag(onAirProgram.getTitle() + "without_picture");
                            }
                        }
                        // Posted rather than set directly, so it runs after any like callbacks
                        // already queued on mHandler.
                        mHandler.post(() -> mBtnLike.setVisibility(View.GONE));
                    } else if (nowLiveEntry != null && nowLiveEntry.getTrack() != null) {
                        String currentTrackTag = nowLiveEntry.getTrack().getTitle();
                        if(intentWebradio != null)
                            currentTrackTag += intentWebradio.getName();
                        mTxtMain.setText(nowLiveEntry.getTrack().getTitle());
                        mTxtSecondary.setText(nowLiveEntry.getFormattedArtists());
                        if(mHomeOnAirHiddenRatio >= 1) {
                            if(mTxtMain.getTag() == null || !mTxtMain.getTag().equals(intentWebradio + "with_picture")) {
                                loadPlayerThumbnail(nowLiveEntry.getTrack().getCoverUri());
                                minimizePanelToggle();
                                mTxtMain.setTag(intentWebradio + "with_picture");
                            }
                        } else if (mHomeOnAirHiddenRatio < 1) {
                            if(mTxtMain.getTag() == null || !mTxtMain.getTag().equals(intentWebradio + "without_picture")) {
                                maximizePanelToggle();
                                mTxtMain.setTag(intentWebradio + "without_picture");
                            }
                        }
                        mBtnLike.setVisibility(View.VISIBLE);
                        // A track without a selector id cannot be liked, so the button is hidden;
                        // for a signed-in user the tag gets the id and the heart icon is fetched
                        // asynchronously.
                        if(nowLiveEntry.getTrack().getSelectorId() == null) {
                            mBtnLike.setVisibility(View.GONE);
                        } else if(App.sUser != null) {
                            mBtnLike.setTag(nowLiveEntry.getTrack().getSelectorId());
                            isTrackLiked(nowLiveEntry.getTrack().getSelectorId());
                        } else {
                            // Signed-out users see an empty heart; tapping it leads to
                            // registration in onClick.
                            mBtnLike.setImageResource(R.drawable.coeur_off);
                        }
                    }
                } else {
                    // The tag is the track title plus the station name, so the same title on
                    // another station still counts as a change.
                    String currentTrackTag = nowLiveEntry.getTrack().getTitle();
                    if(intentWebradio != null)
                        currentTrackTag += intentWebradio.getName();
                    if(mTxtMain.getTag() == null || !mTxtMain.getTag().equals(currentTrackTag)) {
                        mTxtMain.setText(nowLiveEntry.getFormattedArtists());
                        mTxtSecondary.setText(nowLiveEntry.getTrack().getTitle());
                        loadPlayerThumbnail(nowLiveEntry.getTrack().getCoverUri());
                        // The toggle shrinks only when the old tag did not start with this title,
                        // which avoids repeating the animation for the same track.
                        if(mTxtMain.getTag() == null || !((String)mTxtMain.getTag()).startsWith(nowLiveEntry.getTrack().getTitle()))
                            minimizePanelToggle();
                        mTxtMain.setTag(currentTrackTag);
                    }
                    mBtnLike.setVisibility(View.VISIBLE);
                    if(nowLiveEntry.getTrack().getSelectorId() == null) {
                        mBtnLike.setVisibility(View.GONE);
                    } else if(App.sUser != null) {
                        mBtnLike.setTag(nowLiveEntry.getTrack().getSelectorId());
                        isTrackLiked(nowLiveEntry.getTrack().getSelectorId());
                    } else {
                        mBtnLike.setImageResource(R.drawable.coeur_off);
                    }
                }

                Program nextProgram = App.sOnAir.getNextProgram();

                // While the next program is starting soon, the switcher chain is started once; the
                // "active" tag prevents a second chain on later redraws.
                if (nextProgram != null && nextProgram.beginningSoon()) {
                    mTxtNextProgram.setText(String.format(getString(R.string.next_program_at),
                            nextProgram.getTitle(), nextProgram.getStartHour()));
                    if (mTxtNextProgram.getTag() == null) {
                        postNextTitleSwitch(NEXT_PROGRAM_SHOW_EVERY_MS);
                        mTxtNextProgram.setTag("active");
                    }
                } else {
                    // Otherwise the chain is cancelled, the tag cleared so it can restart, and the
                    // switcher returned from the next-program line if it was showing.
                    mTxtNextProgram.setTag(null);
                    mTxtNextProgram.setText("");
                    mHandler.removeCallbacks(mNextTitleSwitch);
                    if(mSwitcherTitle.getCurrentView() == mTxtNextProgram)
                        mSwitcherTitle.showNext();
                }
            }
        }
    }

    private void setPlayerControlsAndColor(Webradio webradio, ReplayEpisode replayEpisode, PlaylistItem playlistItem) {

        // All-null arguments give the light default colour; otherwise the colour comes from the
        // playlist, the station's base colour, or the replay colour, in that order of priority.
        if (webradio == null && replayEpisode == null && playlistItem == null) {
            mImgPanelToggle.setVisibility(View.VISIBLE);
            int color = getResources().getColor(R.color.player_background_light);
            mPanelMainLayout.setBackgroundColor(color);
            mRecentSoundsAdapter.setHighlightColor(color);
        } else {
            mImgPanelToggle.setVisibility(View.VISIBLE);
            // Keeps the arrow pointing down when a redraw happens while the panel is already
            // expanded.
            if(mSlidingPanelLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED)
                mImgPanelToggle.setRotation(180);
            int color;

            if(playlistItem != null) {
                color = getResources().getColor(R.color.playlist_player_background);
                mPanelMainLayout.setBackgroundColor(color);
                mRecentSoundsAdapter.setHighlightColor(color);
            } else if(webradio != null){
                // The station's base colour is read as a hex string without "#", so the prefix is
                // added before parsing.
                color = Color.parseColor("#" + webradio.getColors().getBase());
            } else {
                color = getResources().getColor(R.color.replay_player_background);
            }
            mPanelMainLayout.setBackgroundColor(color);
            // The recent list highlight always takes the same colour as the bar.
            mRecentSoundsAdapter.setHighlightColor(color);
        }
    }

    private void loadPlayerThumbnail(String coverUrl) {
        // Both outcomes make the view visible; an error falls back to the default cover.
        Picasso.get()
                .load(coverUrl)
                .noFade()
                .transform(new DarkenFilterTransformation(0x80000000))
                .into(mImgPlayer, new Callback() {
                    @Override
                    public void onSuccess() {
                        mImgPlayer.setAlpha(1.0f);
                    }

                    @Override
                    public void onError(Exception e) {
                        mImgPlayer.setAlpha(1.0f);
                        mImgPlayer.setImageResource(R.drawable.pochettedefaut);
                    }
                });
    }

    private void maximizePanelToggle() {

        // The cover fades out only if it is visible, so a hidden cover is not faded again.
        if(mImgPlayer.getAlpha() > 0.0f) {
            ObjectAnimator colorFade = ObjectAnimator.ofFloat(mImgPlayer, "alpha", 1.0f, 0.0f);
            colorFade.setDuration(PANNEL_TOGGLE_ANIMATION_DURATION);
            colorFade.start();
        }

        AnimatorSet animSetXY = new AnimatorSet();

        animSetXY.setDuration(PANNEL_TOGGLE_ANIMATION_DURATION);

        float divider;

        // Vertical shift is height divided by the divider: for a 40 px toggle, 20 px when a replay
        // is playing and 50 px for live.
        if(getService().getReplayEpisode() != null) {
            divider = 2f;
        } else {
            divider = 0.8f;
        }

        // Scale 0.8 to 1 and translation back to 0, undoing minimizePanelToggle.
        ObjectAnimator y = ObjectAnimator.ofFloat(mImgPanelToggle, "scaleX", 0.8f, 1F);
        ObjectAnimator y2 = ObjectAnimator.ofFloat(mImgPanelToggle, "scaleY", 0.8f, 1F);
        ObjectAnimator x = ObjectAnimator.ofFloat(mImgPanelToggle, "translationX", mImgPanelToggle.getMeasuredWidth() / 2f, 0);
        ObjectAnimator y3 = ObjectAnimator.ofFloat(mImgPanelToggle, "translationY", mImgPanelToggle.getMeasuredHeight() / divider, 0);

        animSetXY.playTogether(y, y2, x, y3);

        animSetXY.start();
    }

    public boolean isToggleMinimized() {
        // Checks only the replay toggle image: its scale is 1 unless changed, so in practice this
        // is true once its horizontal translation is not 0.
        return mImgPanelToggleReplay.getScaleX() != 0f && mImgPanelToggleReplay.getTranslationX() != 0f;
    }

    private void minimizePanelToggle() {
        // Returns early when already shrunk, so repeated redraws do not restart the animation from
        // full size.
        if(isToggleMinimized())
            return;
        AnimatorSet animSetXY = new AnimatorSet();

        animSetXY.setDuration(PANNEL_TOGGLE_ANIMATION_DURATION);

        float divider;

        if(getService().getReplayEpisode() != null) {
            divider = 2f;
        } else {
            divider = 0.8f;
        }

        // Shrinks to 0.8 and moves right by half the measured width and down by height divided by
        // the divider, toward the cover corner.
        ObjectAnimator y = ObjectAnimator.ofFloat(mImgPanelToggle, "scaleX", 1f, 0.8F);
        ObjectAnimator y2 = ObjectAnimator.ofFloat(mImgPanelToggle, "scaleY", 1f, 0.8F);
        ObjectAnimator x = ObjectAnimator.ofFloat(mImgPanelToggle, "translationX", 0, mImgPanelToggle.getMeasuredWidth() / 2f);
        ObjectAnimator y3 = ObjectAnimator.ofFloat(mImgPanelToggle, "translationY", 0, mImgPanelToggle.getMeasuredHeight() / divider);

        animSetXY.playTogether(y, y2, x, y3);
        animSetXY.start();
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
        // Rotates the arrow with the slide: an offset of 0.5 gives 90 degrees, a fully open panel
        // 180.
        mImgPanelToggle.setRotation(slideOffset * 180);
    }

    @Override
    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        // On expanding: statistics hit, Spotify auth setup, then the recent-sounds reload.
        if (newState.equals(SlidingUpPanelLayout.PanelState.EXPANDED) && getActivity() != null) {
            sendStatHit();

            mSkySpotify.getValue().initAuth();

            refreshRecents();
        }
        // Broadcast on every state change so other screens can react; the bar is redrawn
        // afterwards.
        EventBus.getDefault().post(new PanelStateChangedEvent(newState));
        setPlayerData();
    }

    private void sendStatHit() {
        String onAirKey;

        // Live listening or an unknown station counts as "live"; otherwise the station's on-air
        // tag is used.
        if (getService() == null || getService().getWebradio() == null) {
            onAirKey = "live";
        } else {
            onAirKey = getService().getWebradio().getOnAirTag();
        }
        // Stored so refreshRecents can tell whether the station changed since the last hit.
        mPreviousLoadedOnAirTag = onAirKey;

        App.sendStatHit(
                getActivity(),
                STAT_GROUP,
                String.format(STAT_PAGE, onAirKey)
        );
    }

    private void refreshRecents() {
        // A hit is sent only when the station differs from the last one reported, including the
        // first time.
        String currentOnAir = getService() != null && getService().getWebradio() != null ? getService().getWebradio().getOnAirTag() : "live";
        if(mPreviousLoadedOnAirTag == null || !mPreviousLoadedOnAirTag.equals(currentOnAir)) {
            sendStatHit();
        }
        // Previews stop before the early return below, so even a skipped reload stops playback.
        stopAllSoundPlayers();
        if (getActivity() == null || App.sOnAir == null || App.sOnAir.getLastSchedule() == null || mLoading.get())
            return;

        // Header icons and title take the station colour, or the light default colour for live
        // listening.
        if(getService().getWebradio() != null) {
            int color = Color.parseColor("#" + getService().getWebradio().getColors().getBase());
            mBtnOpenStreamingService.setColorFilter(color);
            mBtnSearchRecents.setColorFilter(color);
            mTxtRecentSounds.setTextColor(color);
        } else {
            mBtnOpenStreamingService.setColorFilter(getResources().getColor(R.color.player_background_light));
            mBtnSearchRecents.setColorFilter(getResources().getColor(R.color.player_background_light));
            mTxtRecentSounds.setTextColor(getResources().getColor(R.color.player_background_light));
        }

        // Reloads only when the newest scheduled track changed since the last reload; a reload
        // always switches back to "before" mode and clears the list first.
        if (App.sOnAir.getLastSchedule().getTrack().getStartTs() != mLastRecentRequestTs) {
            mRecentSoundsAdapter.clear();
            mLoading.set(true);
            mSwipeRefreshLayout.setRefreshing(true);
            setRecentRequestMode("before");

            // Stored before the task starts; setRecentRequestMode above ran with the previous
            // value, which matters only for the "around" header.
            mLastRecentRequestTs = App.sOnAir.getLastSchedule().getTrack().getStartTs();
            new LoadRecentSoundsTask(
                    mApi,
                    mLastRecentRequestTs,
                    mLastRecentRequestMode,
                    getService().getWebradio()).execute();
        } else {
            // Nothing new to load, so a spinner started by a pull is stopped here.
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    public void onEventMainThread(LoadRecentSoundsTask.Event event) {
        if (event.mSuccess) {
            // The page replaces the adapter data through setData; in "around" mode the item
            // nearest the picked time is highlighted.
            mRecentSoundsAdapter.setData(event.mRecentSounds.getSounds());
            if(mLastRecentRequestMode.equals("around"))
                mRecentSoundsAdapter.setHighlightedPosition(event.mHighlighted);
        } else {
            makeSnackbar(R.string.error_api_incorrect, Snackbar.LENGTH_SHORT).show();
        }
        mSwipeRefreshLayout.setRefreshing(false);
        mRecentSoundsProgress.setVisibility(View.GONE);
        // Cleared last, after the views are updated, so the next scroll or refresh may start a new
        // load.
        mLoading.set(false);

    }

    @Override
    public void onBackStackChanged() {
        App.log("PlayerFragment", "onBackStackChanged()");
        Fragment childFragment = getChildFragment();
        // Any child other than home, or none, counts as the on-air block being hidden, which
        // brings back the cover in the bar.
        if(childFragment == null || !(childFragment instanceof HomeFragment)) {
            mHomeOnAirHiddenRatio = 1f;
        }
        setPlayerData();
    }

    public void setHomeOnAirHiddenRatio(float ratio) {
        // Called by the home screen as its on-air block scrolls; every call redraws the bar.
        mHomeOnAirHiddenRatio = ratio;
        setPlayerData();
    }

    public boolean canGoBack() {
        // Order matches goBack: an expanded panel, then a web view with history, then any
        // back-stack entry. A ReplayMenuFragment with internal history counts only if the back
        // stack is not empty.
        if (mSlidingPanelLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            return true;
        }

        Fragment childFragment = getChildFragment();
        if (childFragment != null && childFragment instanceof WebViewFragment) {
            if(((WebViewFragment)childFragment).canGoBack())
                return true;
        }

        return getChildFragmentManager().getBackStackEntryCount() > 0;
    }

    public void goBack() {
        // Back first collapses the panel, then steps back in a web view, then inside the replay
        // menu, and only then pops the child back stack.
        if (mSlidingPanelLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            mSlidingPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else {
            Fragment childFragment = getChildFragment();
            if (childFragment != null && childFragment instanceof WebViewFragment) {
                if(((WebViewFragment)childFragment).canGoBack()) {
                    ((WebViewFragment)childFragment).goBack();
                    return;
                }
            }
            if (childFragment instanceof ReplayMenuFragment) {
                if (((ReplayMenuFragment) childFragment).canGoBack()) {
                    ((ReplayMenuFragment) childFragment).goBack();
                    return;
                }
            }
            if (getChildFragmentManager().getBackStackEntryCount() > 0) {
                getChildFragmentManager().popBackStack();
            }
        }
    }

    /**
     * Posted on every panel state change so other screens can react to the panel opening or
     * closing.
     */
    public static class PanelStateChangedEvent {

        public SlidingUpPanelLayout.PanelState mNewState;

        public PanelStateChangedEvent(SlidingUpPanelLayout.PanelState newState) {
            mNewState = newState;
        }
    }

    /**
     * Asks this fragment to show a child fragment; see onEventMainThread(SetFragmentEvent) for
     * when it is skipped.
     */
    public static class SetFragmentEvent {
        public Fragment mFragment;
        public boolean mAddToBackstack;
        private int mAnimIn;
        private int mAnimOut;
        /**
         * The two-argument constructor leaves the animations at 0 and this flag false, so the
         * handler uses the default fade and replace.
         */
        private boolean mAddFragment = false;

        public SetFragmentEvent(Fragment f, boolean addToBackstack) {
            mFragment = f;
            mAddToBackstack = addToBackstack;
            mAnimIn = 0;
            mAnimOut = 0;

        }

        public SetFragmentEvent(Fragment f, boolean addToBackstack, int animIn, int animOut, boolean add) {
            mFragment = f;
            mAddToBackstack = addToBackstack;
            mAnimIn = animIn;
            mAnimOut = animOut;
            mAddFragment = add;
        }
    }

    public void setRecentRequestMode(String mode) {
        mLastRecentRequestMode = mode;
        // In "around" mode the header names the day of mLastRecentRequestTs in dd/MM/yy form, so
        // the timestamp must be set before calling this.
        if(mLastRecentRequestMode.equals("around")) {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy");
            mTxtRecentSounds.setText(String.format(getString(R.string.sounds_of_date),sdf.format(new Date(mLastRecentRequestTs))));
        } else {
            mTxtRecentSounds.setText(R.string.recent_sounds);
        }
    }

    @Override
    public void onDateTimeSet(DateTimeDialog dialog, long timestamp) {
        // Clearing first and setting the timestamp before the mode gives the header the picked
        // date; the flag is set so scroll and refresh stay idle until results arrive.
        mRecentSoundsAdapter.clear();
        mLastRecentRequestTs = timestamp;
        setRecentRequestMode("around");
        mRecentSoundsProgress.setVisibility(View.VISIBLE);
        mLoading.set(true);
        App.sendStatHit(getActivity(), "groupe_actions", "derniersons_recherche");
        new LoadRecentSoundsTask(
                mApi,
                mLastRecentRequestTs,
                mLastRecentRequestMode,
                getService().getWebradio()).execute();
    }

    public void onEventMainThread(AlarmClockSettings.UpdatedEvent event) {
        // Keeps the alarm indicator in step with settings changed elsewhere.
        mViewReveilActive.setVisibility(event.mActive ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSoundNotFound(int position) {
        // The flag changes immediately on the callback's thread; the row update is posted and
        // skipped if the fragment is detached.
        mSoundPlaying = false;
        mHandler.post(() -> {
            if (getActivity() != null) {
                mRecentSoundsAdapter.setSoundState(position, 2);
                makeSnackbar(R.string.streaming_service_track_not_found, Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onSoundError(int position, String message) {
        // Same reset as a missing track, with a different message.
        mSoundPlaying = false;
        mHandler.post(() -> {
            if (getActivity() != null) {
                mRecentSoundsAdapter.setSoundState(position, 2);
                makeSnackbar(R.string.streaming_service_play_error, Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onSoundStarted(int position, long totalMs) {
        mSoundPlaying = true;
        mHandler.post(() -> {
            if (getActivity() != null) {
                // State 3 with the total duration is the only state that carries a length; the
                // playing row is then remembered by the adapter.
                mRecentSoundsAdapter.setSoundState(position, 3, totalMs);
            }
        });
    }

    @Override
    public void onSoundStopped(int position) {
        // Stopping resets the row to state 2 without a message.
        mSoundPlaying = false;
        mHandler.post(() -> {
            if (getActivity() != null) {
                mRecentSoundsAdapter.setSoundState(position, 2);
            }
        });
    }

    public void onEventMainThread(SkySpotify.PremiumRequiredEvent event) {
        // Shown only while attached to an activity.
        if (getActivity() != null)
            makeSnackbar(R.string.spotify_premium_required, Snackbar.LENGTH_LONG).show();
    }

    public void onEventMainThread(SkySpotify.LoggedInEvent event) {
        if (getActivity() == null)
            return;

        // The progress dialog from ConnectionPendingEvent is closed and forgotten whatever the
        // login outcome.
        if (mSpotifyProgressDialog != null) {
            mSpotifyProgressDialog.dismiss();
            mSpotifyProgressDialog = null;
        }

        // Only a successful login completed by code shows the snackbar.
        if (event.mSuccessful && event.mConnectedByCode){
            makeSnackbar(R.string.spotify_account_connected, Snackbar.LENGTH_SHORT).show();
        }

        // Relabels the streaming panel so it reflects the new login state.
        setupStreamingServicePanel();
    }

    public void onEventMainThread(SkySpotify.ConnectionPendingEvent event) {
        // Stored so LoggedInEvent can dismiss it later.
        mSpotifyProgressDialog = SFMProgressDialog.newInstance(getString(R.string.connexion_a_spotify),
                "", null);
        showDialog(mSpotifyProgressDialog, "spotify");
    }

    BroadcastReceiver mDownloadCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Ignored while the replay menu is showing.
            if(getChildFragment() instanceof ReplayMenuFragment)
                return;
            long downloadId = intent.getExtras().getLong(DownloadManager.EXTRA_DOWNLOAD_ID);

            new AsyncTask<Void, Void, ReplayEpisode>() {
                @Override
                protected ReplayEpisode doInBackground(Void... params) {
                    // The episode lookup runs in the background; an id with no matching episode
                    // returns null and no dialog appears.
                    return mDatabase.replayDao().getEpisodeByDownloadId(downloadId);
                }

                @Override
                protected void onPostExecute(ReplayEpisode episode) {
                    super.onPostExecute(episode);
                    if (episode == null) {
                        return;
                    }

                    SFMChoiceAlertDialog alertDialog = SFMChoiceAlertDialog.newInstance(
                            "", // title
                            getString(R.string.telechargement_termine_lancer_lecture), // message
                            getString(R.string.ok), getString(R.string.later),
                            (dialog, which) -> {
                                List<ReplayEpisode> replays = new ArrayList<>();
                                replays.add(episode);
                                // Plays a one-item list starting at index 0, the downloaded
                                // episode only.
                                getService().play(replays, 0);
                            },
                            null,
                            "", null);

                    showDialog(alertDialog, "telecharg_replay");
                }
            }.execute();
        }
    };

    public void onEventMainThread(SFMService.PositionChangedEvent event) {
        mFrReplayProgress.setVisibility(View.VISIBLE);
        // Position and length arrive as long milliseconds and are cast to int for the progress
        // bar, whose maximum is reset on every event.
        mFrReplayProgress.setMax((int) event.totalMs);
        mFrReplayProgress.setProgress((int) event.positionMs);
    }

    public void hideMenuToggle() {
        // Hiding is unconditional; showMenuToggle keeps the button hidden on 720dp tablets.
        mBtnToggleMenu.setVisibility(View.GONE);
    }

    public void showMenuToggle() {
        if (isTablet720dp()) {
            mBtnToggleMenu.setVisibility(View.GONE);
        } else {
            mBtnToggleMenu.setVisibility(View.VISIBLE);
        }
    }

    private void manageTrackInPlaylist(String selectorId) {
        mPlaylistRepository.getValue().manageTrackInPlaylist(selectorId, "bottom_player", new ManageTrackInPlaylistCallback() {
            @Override
            public void onSuccess(@NotNull String selectorId, boolean needAdd) {
                // A filled heart only if the track was added and the button still shows that
                // track; otherwise an empty heart, so a reply for a track no longer shown leaves
                // an empty heart.
                if (needAdd && mBtnLike.getTag() != null && mBtnLike.getTag().equals(selectorId)) {
                    mHandler.post(() -> mBtnLike.setImageResource(R.drawable.coeur));
                } else {
                    mHandler.post(() -> mBtnLike.setImageResource(R.drawable.coeur_off));
                }
                // Re-enabled on both success and error, undoing the disable done in onClick.
                mHandler.post(() -> mBtnLike.setClickable(true));
            }

            @Override
            public void onError(@NotNull String error) {
                mHandler.post(() -> mBtnLike.setClickable(true));
                mHandler.post(() -> showError(error));
            }
        });
    }

    private void isTrackLiked(String selectorId) {
        // The icon is chosen from the repository's answer and posted through mHandler.
        mPlaylistRepository.getValue().isInPlaylist(selectorId, (mParameterSelectorId, hasTrack) -> {
            if(hasTrack) {
                mHandler.post(() -> mBtnLike.setImageResource(R.drawable.coeur));
            } else {
                mHandler.post(() -> mBtnLike.setImageResource(R.drawable.coeur_off));
            }
        });
    }

    public void onEventMainThread(PlaylistRepository.PlaylistUpdatedEvent event) {
        if (event.getLiked()) {
            // Shown for every like, whatever screen triggered it.
            Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content), getString(R.string.title_added_to_playlist), Snackbar.LENGTH_SHORT);

            // The playlist counts as visible only when it is the top back-stack entry and the
            // panel is collapsed; in every other case the snackbar gets a button to open it.
            boolean playlistFragmentNotVisible = !(
                    getChildFragmentManager().getBackStackEntryCount() > 0 &&
                            getChildFragmentManager().getBackStackEntryAt(getChildFragmentManager().getBackStackEntryCount() - 1).getName().equals(PlaylistFragment.class.getCanonicalName()) &&
                            mSlidingPanelLayout.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED
            );

            if (playlistFragmentNotVisible) {
                snackbar.setAction(R.string.see_my_plalist, v -> {
                    // If the playlist is on top but hidden by the expanded panel, collapsing is
                    // enough; otherwise it is pushed and any expanded panel is collapsed.
                    if (getChildFragmentManager().getBackStackEntryCount() > 0 &&
                            getChildFragmentManager().getBackStackEntryAt(getChildFragmentManager().getBackStackEntryCount() - 1).getName().equals(PlaylistFragment.class.getCanonicalName()) &&
                            mSlidingPanelLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
                        mSlidingPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    } else {
                        setFragment(new PlaylistFragment(), true, true);
                        if (mSlidingPanelLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
                            mSlidingPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                        }
                    }
                });
            }
            snackbar.show();
        }

        // The bar's heart changes only when it is visible and shows the same selector id as the
        // event.
        if(mBtnLike.getVisibility() == View.VISIBLE && mBtnLike.getTag() != null && mBtnLike.getTag().equals(event.getSelectorId())) {
            if (event.getLiked()) {
                mHandler.post(() -> mBtnLike.setImageResource(R.drawable.coeur));
            } else {
                mHandler.post(() -> mBtnLike.setImageResource(R.drawable.coeur_off));
            }
        }
    }
}
