/*
 * Abstract base for the main screen. It decides whether audio auto-plays, turns a deep link into a
 * start fragment or a replay to load, shows an interstitial ad and a consent prompt, and maps
 * phone shakes to track skips. The launch intent is kept in onCreate and handled in the first
 * onResume. Once the service connects, the interstitial check and any pending replay load run.
 * EventBus onEventMainThread handlers play loaded replays, refresh the background picture and
 * start requested activities, while subclasses supply the menu behaviour.
 */
package mobi.zalmerix.skyrockfm.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lanrovo.cmp.manager.ConsentManager;
import com.soltebex.SolteBexFactory;
import com.soltebex.listener.MNGInterstitialListener;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.SFMService;
import mobi.zalmerix.skyrockfm.cast.SFMMediaRouterActivity;
import mobi.zalmerix.skyrockfm.database.PlaylistRepository;
import mobi.zalmerix.skyrockfm.ui.replay.LoadReplayDataTask;
import mobi.zalmerix.skyrockfm.ui.replay.SendReplayStatReportTask;
import mobi.zalmerix.skyrockfm.util.FMUri;
import mobi.zalmerix.skyrockfm.util.KillerDetector;
import mobi.zalmerix.skyrockfm.util.MainActivityFragmentToDisplay;
import mobi.zalmerix.skyrockfm.util.ShakeDetector;
import mobi.zalmerix.skyrockfm.util.SkySpotify;
import mobi.zalmerix.skyrockfm.util.UriNeedAppUpdateException;
import mobi.zalmerix.skyrockfm.util.Util;

import org.koin.java.KoinJavaComponent;

public abstract class MainActivity extends SFMMediaRouterActivity implements MNGInterstitialListener,ViewPager.OnPageChangeListener {


    /**
     * Replay link taken from the launch URI by handleIntent, then consumed and reset by
     * playReplayEpisode, so each link is loaded only once.
     */
    public Uri mReplayWebUri = null;
    /**
     * Blocks new interstitial loads while true, and interstitialDisappear sets it back to false.
     */
    private boolean mInterstitialShown = false;

    /**
     * Fragment chosen from a deep link and exposed through getStartFragment; it stays null when no
     * FM URI was handled.
     */
    private Fragment mStartFragment = null;

    private ImageView mImgBackground; // Background image
    private SolteBexFactory solteBexInterstitialOverlayAdsFactory;

    private Sensor mAccelerometer;
    private SensorManager mSensorManager;
    private ShakeDetector mShakeDetector;

    /**
     * Launch intent held from onCreate until the first onResume handles it, then nulled so later
     * resumes do not apply it again.
     */
    private Intent mCreateIntent;
    /**
     * Koin injection is lazy, so this field and the one below are resolved on their first getValue
     * call.
     */
    public Lazy<PlaylistRepository> mPlaylistRespository = KoinJavaComponent.inject(PlaylistRepository.class);
    private Lazy<SkySpotify> mSkySpotify = KoinJavaComponent.inject(SkySpotify.class);

    /**
     * Constructor
     */
    public MainActivity() {
        super(false, "", "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //clear home first display in session
        new InitPushAbosTask().execute();
        App.sPrefs.edit().remove("home_first_display_for_session").apply();

        // Auto-play is off for https links, intents with the prevent_autoplay extra, car UI mode
        // and URIs whose authority is "yax". Otherwise the stream_auto_play preference decides,
        // defaulting to true. handleIntent can later only set it to false.
        if (
                (getIntent().getData() != null && getIntent().getData().getScheme().startsWith("https")) ||
                getIntent().hasExtra("prevent_autoplay") ||
                Util.isCarUiMode(this) ||
                (getIntent().getData() != null && getIntent().getData().getAuthority().equals("yax"))) {
            mAutoPlayAudio = false;
        } else {
            mAutoPlayAudio = App.sPrefs.getBoolean("stream_auto_play", true);
        }
        mCreateIntent = getIntent();
        setContentView(R.layout.menu_activity);

        solteBexInterstitialOverlayAdsFactory = new SolteBexFactory(this);
        solteBexInterstitialOverlayAdsFactory.setInterstitialListener(this);

        mImgBackground = (ImageView) findViewById(R.id.imgBackground);
        // Saturation 0 renders the background in grayscale, and the filter stays on the view
        // across later image loads.
        desaturateImageView(mImgBackground);

        setupShakeDetector();
        showAdsConsent();

    }


    /**
     * Detect the shake gesture with the accelerometer and skip to the next track in that case
     */
    private void setupShakeDetector() {
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mShakeDetector = new ShakeDetector();
        mShakeDetector.setOnShakeListener(new ShakeDetector.OnShakeListener() {

            @Override
            public void onShake(int count) {
                // A shake skips only when a service is bound, the audioshake preference is on
                // (default off) and getState() returns 2. The shake count is ignored.
                if (mService != null && App.sPrefs.getBoolean("audioshake", false) && mService.getState() == 2) {
                    mService.skipToNext(false, true);
                }
            }
        });
    }


    private void desaturateImageView(ImageView imgBackground) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        imgBackground.setColorFilter(filter);
    }

    @Override
    public void onDestroy() {
        if (solteBexInterstitialOverlayAdsFactory != null){
            solteBexInterstitialOverlayAdsFactory.releaseMemory();
        }
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (mCreateIntent != null) {
            handleIntent(mCreateIntent);
            mCreateIntent = null;
        }

        loadBackgroundImg();

        // Refresh config if needed
        if (App.sServerConfig != null && App.sServerConfig.isExpired()) {

            // Runs only when a cached server config exists and has expired: InitTask refreshes it
            // and pending replay statistics are sent.
            new InitTask(
                    getApplicationContext(),
                    mApi,
                    mDatabase,
                    null
            ).execute();

            new SendReplayStatReportTask(mApi, mDatabase).execute();
        }

        // Paired with unregisterListener in onPause, so the accelerometer is read only while the
        // activity is resumed.
        mSensorManager.registerListener(mShakeDetector, mAccelerometer, SensorManager.SENSOR_DELAY_UI);
        KillerDetector.showAppKilledDialog(this);
    }




    @Override
    protected void onPause() {
        mSensorManager.unregisterListener(mShakeDetector);
        super.onPause();
    }

    protected void loadBackgroundImg() {

        // Falls back to the default drawable when no service is bound, a replay episode is loaded,
        // or there is no on-air program or presenter picture URI. Otherwise Picasso loads the
        // picture into the same view asynchronously.
        if (getService()==null || getService().getReplayEpisode() != null || App.sOnAir == null ||
                App.sOnAir.getOnAirProgram() == null ||
                TextUtils.isEmpty(App.sOnAir.getOnAirProgram().getMainPresenterGiantPictureUri())) {
            mImgBackground.setImageResource(R.drawable.menu_defaut);

        } else {
            Picasso.get()
                   .load(App.sOnAir.getOnAirProgram().getMainPresenterGiantPictureUri())
                   .into(mImgBackground);
        }
    }

    /**
     * Called by EventBus on the main thread when the service reports new tracks, so the background
     * follows the on-air program.
     */
    public void onEventMainThread(SFMService.TracksUpdatedEvent tracksUpdatedEvent) {
        loadBackgroundImg();
    }
    /**
     * At this point mService is usable, so offline mode is cleared, the interstitial gate runs and
     * any replay link saved by handleIntent is loaded.
     */
    public void onEventMainThread(SFMServiceBoundActivity.ServiceConnectedEvent event) {
        mService.setModeOffline(false);
        // Check for interstitial
        showIntertitialOverlay();
        playReplayEpisode();
    }
    /**
     * Each gate returns early. Ads must be enabled and the factory must exist, the fullscreen ad
     * config must allow it, mInterstitialShown must be false, and the factory must not be busy.
     */
    public void showIntertitialOverlay() {

        if (App.adsEnabled() && solteBexInterstitialOverlayAdsFactory != null) {
            // One-shot flag: because it is removed before returning, it suppresses only this one
            // display.
            if (App.sPrefs.getBoolean("prevent_next_interstitial_display", false)){
                App.sPrefs.edit().remove("prevent_next_interstitial_display").apply();
                return;
            }

            // Check ad config
            App.log("MainActivity", "showIntertitialOverlay() ?");
            if (!SFMAdFragment.displayFullscreenAd()) {
                return;
            }
            if (this.mInterstitialShown) {
                return;
            }
            if (!this.solteBexInterstitialOverlayAdsFactory.isBusy()) {
                App.sendStatHit(this, "madvertise", "[madvertise_overlay_call]");
                // The placement has the form "/<app ad id>/interstitialOverlay", so an ad id of
                // 123 gives "/123/interstitialOverlay".
                String appPlacementId = "/"+App.getAppAdId(this)+"/interstitialOverlay";
                solteBexInterstitialOverlayAdsFactory.setPlacementId(appPlacementId);
                solteBexInterstitialOverlayAdsFactory.loadInterstitial(App.getMNGPreferences(getApplicationContext()));
            }
        }
    }

    private void showAdsConsent() {
        if (Util.mustShowAdsConsent(getApplicationContext(), App.sPrefs) ) {
            ConsentManager.sharedInstance.showLocationConsentTool();
        }
    }

    private void handleIntent(Intent intent) {
        Uri uri = intent.getData();
        // Intents with no data, or with a URI that FMUri does not recognise, are ignored.
        if (uri == null || !FMUri.INSTANCE.isFMUri(uri)) {
            return;
        }

        try {
            MainActivityFragmentToDisplay mainActivityFragmentToDisplay = FMUri.INSTANCE.getFragmentToDisplay(uri);
            if (mainActivityFragmentToDisplay.getPreventAutoPlayAudio()) {
                mAutoPlayAudio = false;
            }
            if (mainActivityFragmentToDisplay.getReplayAudioToStart() != null) {
                mReplayWebUri = mainActivityFragmentToDisplay.getReplayAudioToStart();
            }
            // Exclusive outcomes: a webradio messages target goes to
            // mShowMessagesFragmentForWebradio and leaves mStartFragment unchanged, otherwise the
            // mapped fragment becomes the start fragment.
            if(mainActivityFragmentToDisplay.getShowMessagesFragmentForWebradio()!=null){
                mShowMessagesFragmentForWebradio = mainActivityFragmentToDisplay.getShowMessagesFragmentForWebradio();
            }else {
                mStartFragment = mainActivityFragmentToDisplay.getFragment();
            }
        } catch (UriNeedAppUpdateException e) {
            // A URI that needs a newer app opens the URL from the app's self-URL string resource
            // in a viewer.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.zalmerix_fm_self_url))));
        }

    }

    /**
     * A successful load plays as a one-item list starting at index 0; a failed load is ignored.
     */
    public void onEventMainThread(LoadReplayDataTask.Event event) {
        if (event.mSuccess) {
            List episodes = new ArrayList<>();
            episodes.add(event.mEpisode);
            getService().play(episodes, 0);
        }
    }
    /**
     * MainPhoneActivity implements these by moving its ViewPager between the menu and player
     * pages.
     */
    public abstract void toggleMenu();

    public abstract void closeMenu();

    //////////////////////////////////////////////////////////////////////////////////////////////
    // Interstitial Overlay Listener
    //////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void interstitialDidLoad() {
        App.sendStatHit(this, "madvertise", "[madvertise_overlay_display]");
    }

    @Override
    public void interstitialDisappear() {
        // Reopens the gate in showIntertitialOverlay so that a later service connection can
        // request a new ad.
        this.mInterstitialShown = false;
    }

    @Override
    public void interstitialDidFail(Exception exception) {

    }


    //////////////////////////////////////////////////////////////////////////////////////////////
    // Events
    //////////////////////////////////////////////////////////////////////////////////////////////
    public static class PageSelectedEvent {
        /**
         * Pager index of the newly selected page, posted by onPageSelected.
         */
        public int mPosition;

        public PageSelectedEvent(int position) {
            mPosition = position;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        EventBus.getDefault().post(new PageSelectedEvent(position));

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    public Fragment getStartFragment(){
        return mStartFragment;
    }
    public void setStartFragment(Fragment startFragment){
        mStartFragment = startFragment;
    }

    /**
     * Lets code without an activity reference ask this activity, through EventBus, to start
     * mIntent.
     */
    public static class StartActivityEvent {
        public Intent mIntent;
    }
    public void onEventMainThread(StartActivityEvent event) {
        startActivity(event.mIntent);
    }

    public void onEventMainThread(InitTask.Event event) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        App.log("MenuActivity", "onActivityResult");

        // Spotify authentication result
        if (requestCode == 3796) {
            // Only request code 3796 is forwarded, with the raw result code and data, to the
            // lazily resolved SkySpotify.
            mSkySpotify.getValue().onAuthenticateResult(resultCode, data);
        }
    }

    /**
     * Starts the load and clears the link straight away, so repeated service connections do not
     * reload it. The result arrives as LoadReplayDataTask.Event.
     */
    public void playReplayEpisode() {
        // Play replay episode in case we opened a replay episode from a link
        if (mReplayWebUri != null) {
            new LoadReplayDataTask(mApi, mReplayWebUri).execute();
            mReplayWebUri = null;
        }
    }
}
