/*
 * Builds the home screen's on-air list and routes its taps and player events. A HomeAdapter is
 * created once in onCreate and reattached to each new RecyclerView. onResume and onPause attach
 * and detach the adapter's click and seek listeners and start the loading tasks. EventBus
 * onEventMainThread callbacks push task results and service changes into the adapter. The scroll
 * listener hides the bottom ad banner while dragging, shows it again after scrolling stops, and
 * reports a hidden-ratio to the parent PlayerFragment. Shared preferences gate the rating and
 * sharing prompts and the in-feed ad request.
 */
package mobi.zalmerix.ZalmerixFM.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.intentsoftware.addapptr.BannerPlacementLayout;
import com.intentsoftware.addapptr.BannerRequest;
import com.intentsoftware.addapptr.BannerRequestCompletionListener;
import com.intentsoftware.addapptr.BannerRequestError;
import com.intentsoftware.addapptr.BannerSize;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import de.greenrobot.event.EventBus;

import mobi.zalmerix.ZalmerixFM.App;
import mobi.zalmerix.ZalmerixFM.MenuActivity;
import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.SFMService;
import mobi.zalmerix.ZalmerixFM.SFMServiceBoundActivity;
import mobi.zalmerix.ZalmerixFM.adapter.HomeAdapter;
import mobi.zalmerix.ZalmerixFM.cast.SFMMediaRouterActivity;
import mobi.zalmerix.ZalmerixFM.dialog.ShareDialog;
import mobi.zalmerix.ZalmerixFM.dialog.VoteStoreDialog;
import mobi.zalmerix.ZalmerixFM.entity.Actu;
import mobi.zalmerix.ZalmerixFM.entity.Article;
import mobi.zalmerix.ZalmerixFM.entity.Program;
import mobi.zalmerix.ZalmerixFM.entity.ReplayEpisode;
import mobi.zalmerix.ZalmerixFM.entity.ScheduleEntry;
import mobi.zalmerix.ZalmerixFM.entity.Video;
import mobi.zalmerix.ZalmerixFM.player.SeekListener;
import mobi.zalmerix.ZalmerixFM.tasks.LoadConcertsTask;
import mobi.zalmerix.ZalmerixFM.tasks.LoadHomeContentTask;
import mobi.zalmerix.ZalmerixFM.tasks.LoadHomeVideosTask;
import mobi.zalmerix.ZalmerixFM.tasks.LoadSubscribedReplaysTask;
import mobi.zalmerix.ZalmerixFM.tasks.SharingAppTask;
import mobi.zalmerix.ZalmerixFM.tasks.SharingTask;
import mobi.zalmerix.ZalmerixFM.util.AdPlacementHelper;
import mobi.zalmerix.ZalmerixFM.util.Shopping;
import mobi.zalmerix.ZalmerixFM.util.SimpleDividerItemDecoration;
import mobi.zalmerix.ZalmerixFM.youtube.YoutubePlayerActivity;

public class HomeFragment extends SFMAdFragment implements View.OnClickListener, SeekListener {

    /**
     * Labels passed to App.sendStatHit: the group and page go to the superclass constructor, and
     * the action names are sent as "groupe_actions" hits from onClick.
     */
    private static final String STAT_GROUP = "home";
    private static final String STAT_PAGE = "home_on_air";
    private static final String STAT_ACTION_ACHAT = "radio_achat_titre";
    private static final String STAT_ACTION_PARTAGE_EMISSION = "radio_partage_emission";
    private static final String STAT_ACTION_PARTAGE_REPLAY = "radio_partage_replay";
    private static final String STAT_ACTION_PARTAGE_TITRE = "radio_partage_titre";

    private HomeAdapter mAdapter;

    private RecyclerView mRecyclerView;
    private View mProgressBar;
    private MediaRouteButton mBtnMediaRoute;

    /**
     * Non-null only while an in-feed ad request is pending; the completion callback clears it, so
     * onPause cancels only a request that has not finished.
     */
    private BannerRequest mInfeedBannerRequest = null;
    private BannerPlacementLayout mInfeedBanner = null;

    private View mAlertReplayView;

    /**
     * Both animators are kept so the scroll listener can check whether one is already started or
     * running, and so a new drag can cancel a pending show.
     */
    private ObjectAnimator mAnimShowBanner;
    private ObjectAnimator mAnimHideBanner;

    public HomeFragment() {
        super(true, true, STAT_GROUP, STAT_PAGE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter uses the application context and lives as long as the fragment, so its data
        // survives view recreation; onCreateView only reattaches it.
        mAdapter = new HomeAdapter(getActivity().getApplicationContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(inflater, R.layout.home_fragment, container);

        View btnTelex = mLayout.findViewById(R.id.btnTelex);

        // On 720dp tablets the telex button and the menu background toggle are hidden, so the
        // telex click listener is only registered on smaller screens.
        if (isTablet720dp()) {
            btnTelex.setVisibility(View.GONE);
            mLayout.findViewById(R.id.btnToggleMenuBackground).setVisibility(View.GONE);
        } else {
            btnTelex.setOnClickListener(this);
        }

        // The cast button needs a route selector from the hosting activity; without one the button
        // is hidden here, and onResume sets its visibility again from the route count.
        mBtnMediaRoute = mLayout.findViewById(R.id.btnMediaRoute);
        MediaRouteSelector mediaRouteSelector = ((SFMMediaRouterActivity) getActivity()).getMediaRouteSelector();
        if (mediaRouteSelector != null) {
            mBtnMediaRoute.setRouteSelector(mediaRouteSelector);
        } else {
            mBtnMediaRoute.setVisibility(View.GONE);
        }

        mLayout.findViewById(R.id.btnWin).setOnClickListener(this);
        mLayout.findViewById(R.id.btnReplay).setOnClickListener(this);

        mAlertReplayView = mLayout.findViewById(R.id.vAlertReplay);
        // Reads the replay-alert preference straight away so the view is correct before the first
        // onResume.
        setReplayAlert();

        // Change animations are turned off so notifyItemChanged and notifyOnAirChanged redraw rows
        // in place without a cross-fade.
        mRecyclerView = mLayout.findViewById(R.id.recyclerView);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        // Moves the ad banner container with the scroll state and feeds the parent player a scroll
        // ratio on every scroll.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // mBannerContainer comes from the superclass and may be null, for example when
                // there is no banner, so both scroll cases are skipped then.
                if (mBannerContainer == null) {
                    return;
                }
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // When scrolling stops, a slide-in is started only if one is not already
                        // started and the banner is moved down or faded out. This keeps repeated
                        // idle events from restarting the 2-second delay.
                        if ((mAnimShowBanner == null || !mAnimShowBanner.isStarted()) && (mBannerContainer.getTranslationY() != 0 || mBannerContainer.getAlpha() != 1)) {
                            mAnimShowBanner = ObjectAnimator.ofFloat(mBannerContainer, "translationY", mBannerContainer.getMeasuredHeight(), 0);
                            mAnimShowBanner.setDuration(150).setStartDelay(2000);
                            // At the start of the slide, the banner is made fully opaque again and
                            // placed one height below. The animation then brings translationY from
                            // that height back to 0 over 150 ms.
                            mAnimShowBanner.addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animator) {
                                    mBannerContainer.setAlpha(1);
                                    mBannerContainer.setTranslationY(mBannerContainer.getMeasuredHeight());
                                }

                                @Override
                                public void onAnimationEnd(Animator animator) {
                                }

                                @Override
                                public void onAnimationCancel(Animator animator) {
                                }

                                @Override
                                public void onAnimationRepeat(Animator animator) {
                                }
                            });
                            mAnimShowBanner.start();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // Dragging first cancels any pending or running slide-in, so the banner
                        // does not reappear during a scroll.
                        if (mAnimShowBanner != null) {
                            mAnimShowBanner.cancel();
                        }
                        // On hide la bannière uniquement si on ne masque pas la bannière et si elle est visible
                        if ((mAnimHideBanner == null || !mAnimHideBanner.isRunning()) && mBannerContainer.getAlpha() != 0 && mBannerContainer.getTranslationY() <= 0) {
                            // Fades the banner from alpha 1 to 0 over 300 ms. It runs only if no
                            // fade is running, the banner is not already transparent, and it sits
                            // at or above its resting position.
                            mAnimHideBanner = ObjectAnimator.ofFloat(mBannerContainer, "alpha", 1, 0);
                            mAnimHideBanner.addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animator) {
                                }

                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    // After the fade, the banner is also moved one height down.
                                    // The next idle state then sees a non-zero translationY and
                                    // slides it back in.
                                    mBannerContainer.setTranslationY(mBannerContainer.getMeasuredHeight());
                                }

                                @Override
                                public void onAnimationCancel(Animator animator) {
                                }

                                @Override
                                public void onAnimationRepeat(Animator animator) {
                                }
                            });
                            mAnimHideBanner.setDuration(300).start();
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int x, int y) {
                super.onScrolled(recyclerView, x, y);
                // The ratio is computed only while rows are laid out and the fragment is nested
                // inside the PlayerFragment that receives it.
                if (mRecyclerView.getChildCount() > 0 && getParentFragment() != null) {
                    View firstChildView = mRecyclerView.getChildAt(0);
                    // 70% of the first visible child's height sets the scroll distance at which
                    // the on-air row counts as hidden. For example, a 400 px child gives 280 px.
                    int nbPixelsHidders = Math.round(firstChildView.getMeasuredHeight() * 0.7f);

                    // The scroll offset is divided by that distance and not clamped. With a 280 px
                    // distance, an offset of 140 gives 0.5, and an offset of 560 gives 2.
                    float ratio = (float) recyclerView.computeVerticalScrollOffset() / nbPixelsHidders;
                    ((PlayerFragment) getParentFragment()).setHomeOnAirHiddenRatio(ratio);
                    // Back at the very top (ratio 0), the next-track animation is reset unless it
                    // is still running.
                    if (mAdapter != null && ratio == 0 && !mAdapter.isNextTrackAnimRunning()) {
                        mAdapter.resetNextTrackAnim();
                    }
                }
            }
        });

        mRecyclerView.setAdapter(mAdapter);

        mProgressBar = mLayout.findViewById(R.id.prg);
        mProgressBar.setVisibility(View.GONE);

        return mLayout;
    }

    /**
     * Requests a 300x250 in-feed ad through the shared placement. The result, or null when there
     * is no ad, is handed to the adapter so it can add or drop the ad row.
     */
    private void loadInfeedAd() {
        App.sendStatHit(getActivity(), "adverline", "[adverline_infeed_call]");
        // The request is stored before requestAd so that onPause can cancel it while it is still
        // pending.
        mInfeedBannerRequest = new BannerRequest(null);
        mInfeedBannerRequest.setBannerSizes(AdPlacementHelper.getBannerSizeSet(BannerSize.Banner300x250));

        AdPlacementHelper.getInstance(getApp()).getInfeedPlacement().requestAd(mInfeedBannerRequest, new BannerRequestCompletionListener() {
            @Override
            public void onRequestCompleted(BannerPlacementLayout bannerPlacementLayout, BannerRequestError bannerRequestError) {
                // Cleared first in either outcome, which marks the request as finished for
                // onPause.
                mInfeedBannerRequest = null;
                if (bannerPlacementLayout != null) {
                    mInfeedBanner = bannerPlacementLayout;
                    App.sendStatHit(getActivity(), "adverline", "[adverline_infeed_display]");
                    mAdapter.notityInfeedAdChanged(mInfeedBanner);
                } else {
                    mAdapter.notityInfeedAdChanged(null);
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // While the fragment is attached, screen-off broadcasts are received; onDetach unregisters
        // the receiver.
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        getActivity().registerReceiver(mScreenBroadcastReceiver, filter);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Any exception from unregistering is ignored, so detaching goes on even when
        // unregistering fails.
        try {
            getActivity().unregisterReceiver(mScreenBroadcastReceiver);
        } catch (Exception e) {
        }
    }

    /**
     * Screen-off sets "home_first_display_for_session" to true, so the next onResume skips the
     * promo dialogs once and clears the flag.
     */
    private BroadcastReceiver mScreenBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            App.sPrefs.edit().putBoolean("home_first_display_for_session", true).apply();
        }
    };

    /**
     * One listener serves the fragment's own buttons and the adapter rows, which get it in
     * onResume. Row views carry their data in the view tag, and each case casts that tag to the
     * type it expects.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnOnAirPlay:
                ((MenuActivity) getActivity()).playStop();
                break;

            // If the service reports state 2 or 1, it is stopped and the activity's auto-start
            // flag is set before the live video is opened.
            case R.id.btnOnAirPlayVideo:
                if (getService() != null) {
                    if (getService().getState() == 2 || getService().getState() == 1) {
                        getService().stop();
                        ((SFMServiceBoundActivity) getActivity()).setAutoStart(true);
                    }
                }
                String onAir = App.sOnAir.getLiveVideo().getProvider();
                String videoUrl = App.sOnAir.getLiveVideo().getExternalStreamWebUrl();

                // The provider string chooses the player: "dailymotion" goes to
                // MenuActivity.launchDailymotion, "youtube" opens YoutubePlayerActivity with the
                // stream id, and any other value opens the stream web URL in an ACTION_VIEW
                // intent.
                if (onAir.equals("dailymotion")) {
                    MenuActivity.launchDailymotion((SFMServiceBoundActivity) getActivity(), App.sOnAir.getLiveVideo().getExternalStreamWebUrl());
                } else if (onAir.equals("youtube")) {
                    Intent intentYoutube = new Intent(getActivity(), YoutubePlayerActivity.class);
                    intentYoutube.putExtra("id", App.sOnAir.getLiveVideo().getExternalStreamId());
                    startActivity(intentYoutube);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(videoUrl));
                    startActivity(intent);
                }

                break;

            case R.id.btnShop:
                App.sendStatHit(getActivity(), "groupe_actions", STAT_ACTION_ACHAT);

                Shopping shopping = new Shopping(getActivity().getApplicationContext());
                // The shop button's tag holds the ScheduleEntry that Shopping turns into the
                // purchase intent.
                ScheduleEntry entry = (ScheduleEntry) v.getTag();

                startActivity(shopping.getIntent(entry));
                break;

            case R.id.btnTelex:
                EventBus.getDefault().post(new PlayerFragment.SetFragmentEvent(new TelexFragment(), true));
                break;

            case R.id.btnReplay:
                EventBus.getDefault().post(new PlayerFragment.SetFragmentEvent(new ReplayMenuFragment(),
                        true, R.anim.slide_down, R.anim.slide_up, true));
                break;

            case R.id.btnWin:
                EventBus.getDefault().post(new PlayerFragment.SetFragmentEvent(new JeuxFragment(),
                        true, R.anim.slide_down, R.anim.slide_up, true));
                break;

            case R.id.btnShareSound:
                // The tag type chooses the stat label. A Program counts as a show share, a
                // ReplayEpisode as a replay share, and anything else as a track share.
                if ((v.getTag() instanceof Program)) {
                    App.sendStatHit(getActivity(), "groupe_actions", STAT_ACTION_PARTAGE_EMISSION);
                } else if (v.getTag() instanceof ReplayEpisode) {
                    App.sendStatHit(getActivity(), "groupe_actions", STAT_ACTION_PARTAGE_REPLAY);
                } else {
                    App.sendStatHit(getActivity(), "groupe_actions", STAT_ACTION_PARTAGE_TITRE);
                }
                // The progress bar shows while SharingTask runs; onPause hides it again.
                mProgressBar.setVisibility(View.VISIBLE);
                new SharingTask(getActivity().getApplicationContext(), v.getTag(), mAdapter.getWebradio()).execute();
                break;

            case R.id.txtInConcert:
                // Only the tag "concert" opens the concerts web view; any other tag opens the
                // roulette page from the server config.
                if (v.getTag().equals("concert")) {
                    String url = App.sServerConfig.getWebviewParams("concerts");
                    EventBus.getDefault().post(new PlayerFragment.SetFragmentEvent(
                            WebViewFragment.newInstance(
                                    url,
                                    getString(R.string.concerts),
                                    false
                            ),
                            true
                    ));
                } else {
                    String url = App.sServerConfig.getWebviewParams("roulette");
                    EventBus.getDefault().post(new PlayerFragment.SetFragmentEvent(
                            WebViewFragment.newInstance(
                                    url,
                                    getString(R.string.roulette),
                                    false
                            ),
                            true
                    ));
                }
                break;
            case R.id.txtRetourLive:
                getService().switchRadio(null);
                break;
            case R.id.imgShare:
                if (v.getTag() != null) {
                    if ((v.getTag() instanceof Video)) {
                        App.sendStatHit(getActivity(), "groupe_actions", "partage_video_top_actu");
                    } else {
                        App.sendStatHit(getActivity(), "groupe_actions", "partage_news_top_actu");
                    }
                    new SharingTask(getActivity().getApplicationContext(), v.getTag(), mAdapter.getWebradio()).execute();
                }
                break;

            // Falls through into the flHomeNews case: the promo banner sends its own stat and then
            // shares the news handling below.
            case R.id.llPromoBanner:
                App.sendStatHit(getActivity(), "groupe_actions", "clic_bandeau_edito");
            case R.id.flHomeNews:
                // The id check keeps the top-news stat from also being sent when the click came
                // from the promo banner through the fall-through.
                if (v.getId() == R.id.flHomeNews) {
                    App.sendStatHit(getActivity(), "groupe_actions", "clic_bandeau_top_actu");
                }
                Actu actu = (Actu) v.getTag();
                if (actu != null) {
                    if (actu instanceof Video) {
                        ((MenuActivity) getActivity()).playVideo((Video) actu, null);
                    } else if (actu instanceof Article) {
                        // The article's URL is used unless it is empty, and then the permalink is
                        // used. MenuActivity maps the URI to a fragment.
                        Uri uri = (TextUtils.isEmpty(actu.getUrl())) ? Uri.parse(actu.getPermaLink()) : Uri.parse(actu.getUrl());
                        SFMFragment frag = ((MenuActivity) getActivity()).getFragmentForUri(uri);
                        // A URI that maps to this home fragment plays a replay episode instead of
                        // opening a page. Another match is pushed to the player's fragment stack,
                        // and no match opens the browser.
                        if (frag instanceof HomeFragment) {
                            ((MenuActivity) getActivity()).playReplayEpisode();
                        } else if (frag != null) {
                            EventBus.getDefault().post(new PlayerFragment.SetFragmentEvent(frag, true));
                        } else {
                            // sinon on ouvre le lien dans le navigateur
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        }
                    }
                }
                break;

            case R.id.txtBackward:
                // Both seek buttons carry their Integer offset in the tag and pass it to the
                // service's seekOf; they differ only in the value stored.
                Integer time = (Integer) v.getTag();
                getService().seekOf(time);
                break;

            case R.id.txtForward:
                time = (Integer) v.getTag();
                getService().seekOf(time);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // On force le téléchargement des replays souscrits lorsque l'utilisateur accède à l'accueil
        new LoadSubscribedReplaysTask(getActivity().getApplicationContext()).execute();
        // Reread on each resume because the preference can change while the fragment is not shown.
        setReplayAlert();

        // Shows the cast button only when the activity currently knows at least one route.
        mBtnMediaRoute.setVisibility(((SFMMediaRouterActivity) getActivity()).getRouteCount() > 0 ? View.VISIBLE : View.GONE);

        // Listeners are reattached here because onPause sets them to null. setStreamState runs
        // before notifyOnAirChanged so the redraw uses the service's current state.
        if (mAdapter != null) {
            mAdapter.setSeekListener(this);
            mAdapter.setOnClickListener(this);
            mAdapter.onResume();

            // Récupère les dernières infos du stream si le service est lié
            setStreamState();

            mAdapter.notifyOnAirChanged();
        }

        // The news loading indicator is turned on only when no news is cached yet.
        // LoadHomeContentTask.Event turns it off again on success.
        if (App.getNews().getList().size() == 0) {
            mAdapter.setNewsLoading(true);
        }
        new LoadHomeContentTask(getActivity().getApplicationContext()).execute();

        // The flag starts true, so the first resume of a session only clears it. Later resumes
        // show the promo dialogs until a screen-off sets the flag again.
        if (App.sPrefs.getBoolean("home_first_display_for_session", true)) {
            App.sPrefs.edit().putBoolean("home_first_display_for_session", false).apply();
        } else {
            showPromoDialog();
        }

        // The in-feed ad is requested only on phones, after the ads consent has been shown, and
        // when the activity was not started with a data URI.
        Intent startIntent = ((MenuActivity) getActivity()).getIntent();
        // On charge l'annonce infeed uniquement pour les phones
        if (!isTablet() && ((MenuActivity) getActivity()).adsConsentShown() && (startIntent == null || startIntent.getData() == null)) {
            loadInfeedAd();
        }
    }

    /**
     * Copies the state, webradio and replay episode from the bound service into the adapter;
     * nothing changes when no service is bound yet.
     */
    private void setStreamState() {
        if (((MenuActivity) getActivity()).getService() != null) {
            mAdapter.setServiceState(((MenuActivity) getActivity()).getService().getState());
            mAdapter.setWebradio(((MenuActivity) getActivity()).getService().getWebradio());
            mAdapter.setReplayEpisode(((MenuActivity) getActivity()).getService().getReplayEpisode());
        }
    }

    /**
     * After subscribed replays are loaded, the replay alert view is refreshed from the preference.
     */
    public void onEventMainThread(LoadSubscribedReplaysTask.Event event) {
        setReplayAlert();
    }

    /**
     * The preference defaults to true, so the alert view is visible until the setting is turned
     * off.
     */
    private void setReplayAlert() {
        // Notification activée
        if (App.sPrefs.getBoolean("replay_new_episodes_alert", true)) {
            mAlertReplayView.setVisibility(View.VISIBLE);
        } else {
            mAlertReplayView.setVisibility(View.GONE);
        }
    }

    /**
     * Playback position updates from the service are passed on to the adapter as seconds.
     */
    public void onEventMainThread(SFMService.PositionChangedEvent event) {
        mAdapter.setPlayerPosition(event.mPositionSeconds);
    }

    @Override
    public void onPause() {
        super.onPause();

        // The progress bar is hidden so a share left in progress does not leave it visible on
        // return. The adapter listeners are cleared to match their reattachment in onResume.
        mProgressBar.setVisibility(View.GONE);
        mAdapter.onPause();
        mAdapter.setOnClickListener(null);
        mAdapter.setSeekListener(null);

        // A request still pending, meaning its field has not been cleared, is cancelled through
        // the same placement that issued it.
        if (mInfeedBannerRequest != null) { // La requete n'a pas terminé
            AdPlacementHelper.getInstance(getApp()).getInfeedPlacement().cancel(mInfeedBannerRequest);
        }
        // A loaded banner is destroyed on every pause; onResume requests a new one when its
        // conditions hold.
        if (mInfeedBanner != null) {
            mInfeedBanner.destroy();
        }
    }

    /**
     * New track data refreshes the webradio and replay episode from the service, then redraws the
     * on-air content.
     */
    public void onEventMainThread(SFMService.TracksUpdatedEvent event) {
        if (mAdapter != null) {
            mAdapter.setWebradio(((SFMServiceBoundActivity) getActivity()).getService().getWebradio());
            mAdapter.setReplayEpisode(((SFMServiceBoundActivity) getActivity()).getService().getReplayEpisode());
            mAdapter.notifyOnAirChanged();
        }
    }

    @Override
    public void onEventMainThread(final SFMService.StateChangedEvent event) {
        if (mAdapter != null) {
            mAdapter.onEventMainThread(event);
        }
    }

    public void onEventMainThread(SFMServiceBoundActivity.ServiceConnectedEvent event) {
        // Once the service connects, its state is copied in and only row 0 is redrawn.
        setStreamState();
        mAdapter.notifyItemChanged(0);
    }

    public void onEventMainThread(LoadHomeContentTask.Event event) {
        // A failed load leaves the news loading flag set and the list unchanged.
        if (event.mSuccess) {
            mAdapter.setNewsLoading(false);
            mAdapter.notifyDataSetChanged();
        }
    }

    public void scrollToTop() {
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(0);
        }
    }

    /**
     * Collapsing the player panel is another trigger for the promo dialogs, next to onResume.
     */
    public void onEventMainThread(PlayerFragment.PanelStateChangedEvent event) {
        if (event.mNewState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
            showPromoDialog();
        }
    }

    public void onEventMainThread(JeuxFragment.StoppedEvent event) {
        // Waits 300 ms after the games screen stops, then adds the 700 ms delay of
        // showPromoDialog, so about 1 second in total.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showPromoDialog();
            }
        }, 300);
    }

    private void showPromoDialog() {
        // After 700 ms, at most one dialog is shown: the rating dialog if its conditions hold, and
        // otherwise the share dialog.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!showVoteDialog()) {
                    showShareDialog();
                }
            }
        }, 700);
    }

    /**
     * Skipped once "vote_store_done" is true. Otherwise it shows when the counter, which defaults
     * to 1, is at least 4.
     */
    private boolean showVoteDialog() {
        if (App.sPrefs.getBoolean("vote_store_done", false)) {
            return false;
        }
        int launchCounter = App.sPrefs.getInt("launch_counter_between_suggest_vote", 1);
        if (launchCounter < 4) {
            return false;
        }
        // Removing the counter makes the next read fall back to the default of 1. For example, a
        // counter of 4 shows the dialog once, then reads as 1 until it reaches 4 again.
        App.sPrefs.edit().remove("launch_counter_between_suggest_vote").apply();

        showDialog(new VoteStoreDialog(), "vote");
        return true;
    }

    /**
     * Shown at most once: it needs "launch_counter" to be at least 10, and "share_dialog_shown" is
     * then set to true so it never passes again.
     */
    private boolean showShareDialog() {
        if (App.sPrefs.getBoolean("share_dialog_shown", false)) {
            return false;
        }
        int launchCounter = App.sPrefs.getInt("launch_counter", 1);
        if (launchCounter < 10) {
            return false;
        }
        App.sPrefs.edit().putBoolean("share_dialog_shown", true).apply();

        showDialog(new ShareDialog(), "vote");
        return true;
    }

    public void onEventMainThread(SharingAppTask.Event event) {
        // A null intent is ignored. Otherwise the progress bar is shown and the intent opens in a
        // system chooser titled with the share action string.
        if (event.mIntent != null) {
            mProgressBar.setVisibility(View.VISIBLE);
            startActivity(Intent.createChooser(event.mIntent, getString(R.string.share_action)));
        }
    }

    public void onEventMainThread(LoadHomeVideosTask.Event event) {
        if (event.mSuccess) {
            mAdapter.setVideoData(event);
        }
    }

    public void onEventMainThread(LoadConcertsTask.Event event) {
        if (event.mSuccess) {
            mAdapter.setConcertsData(event);
        }
    }

    /**
     * Seeks from the adapter go to the bound service's seekTo with the position unchanged.
     */
    @Override
    public void onSeek(int position) {
        getService().seekTo(position);
    }

    public void onEventMainThread(SFMMediaRouterActivity.MediaRouterButtonEvent event) {
        mBtnMediaRoute.setVisibility(event.mVisibility);
    }

    @Override
    public void onEventMainThread(AdPlacementHelper.BannerHaveAdEvent event) {
        super.onEventMainThread(event);
        // When the superclass reports a loaded banner, the container slides up from one height
        // below to 0 over 300 ms. It is stored as mAnimShowBanner so a drag can cancel it.
        mAnimShowBanner = ObjectAnimator.ofFloat(mBannerContainer, "translationY", mBannerContainer.getMeasuredHeight(), 0);
        mAnimShowBanner.setDuration(300);
        mAnimShowBanner.start();
    }
}
