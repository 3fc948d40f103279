/*
 * Base screen for the menu and player that the launcher's Intent feeds into. onCreate decides from
 * the launch Intent and preferences whether audio may autoplay, greys out the background and
 * builds a shake detector. The first onResume turns the launch URI into a start fragment that
 * subclasses read through getStartFragment. Each resume also refreshes an expired server config,
 * starts ad auto-reload and the shake sensor, and may show the ad consent tool. A replay link is
 * only stored at routing time; it is played after the service connects, through LoadReplayDataTask
 * and its EventBus event. onPause undoes the sensor and ad work, and subclasses provide the menu
 * paging.
 */
package mobi.zalmerix.ZalmerixFM;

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

import com.intentsoftware.addapptr.AATKit;
import com.lanrovo.cmp.consent.ConsentManager;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import mobi.zalmerix.ZalmerixFM.cast.SFMMediaRouterActivity;
import mobi.zalmerix.ZalmerixFM.entity.ReplayEpisode;
import mobi.zalmerix.ZalmerixFM.fragment.HomeFragment;
import mobi.zalmerix.ZalmerixFM.fragment.PlayerFragment;
import mobi.zalmerix.ZalmerixFM.fragment.ReplayGroupFragment;
import mobi.zalmerix.ZalmerixFM.fragment.ReplayMenuFragment;
import mobi.zalmerix.ZalmerixFM.fragment.ReplayProgramFragment;
import mobi.zalmerix.ZalmerixFM.fragment.SFMAdFragment;
import mobi.zalmerix.ZalmerixFM.fragment.SFMFragment;
import mobi.zalmerix.ZalmerixFM.fragment.VideosMainFragment;
import mobi.zalmerix.ZalmerixFM.fragment.WebViewFragment;
import mobi.zalmerix.ZalmerixFM.tasks.InitPushAbosTask;
import mobi.zalmerix.ZalmerixFM.tasks.InitTask;
import mobi.zalmerix.ZalmerixFM.tasks.LoadReplayDataTask;
import mobi.zalmerix.ZalmerixFM.tasks.SendReplayStatReportTask;
import mobi.zalmerix.ZalmerixFM.util.AdPlacementHelper;
import mobi.zalmerix.ZalmerixFM.util.ShakeDetector;
import mobi.zalmerix.ZalmerixFM.util.SkySpotify;
import mobi.zalmerix.ZalmerixFM.util.Util;

/**
 * Of the pager callbacks, only onPageSelected does anything; it rebroadcasts the index as a
 * PageSelectedEvent.
 */
public abstract class MenuActivity extends SFMMediaRouterActivity implements ViewPager.OnPageChangeListener{
	/**
	 * Kept until the first onResume routes it, then set to null so later resumes don't route the
	 * same link again.
	 */
	private Intent mCreateIntent;
	private ImageView mImgBackground;
	/**
	 * Set only for six-segment replay paths and consumed by playReplayEpisode once the service
	 * connects.
	 */
	private Uri mReplayWebUri = null;
	/**
	 * Stays null when the launch Intent has no data or getFragmentForUri matches nothing.
	 */
	private Fragment mStartFragment = null;
	private SensorManager mSensorManager;
	private Sensor mAccelerometer;
	private ShakeDetector mShakeDetector;

	public MenuActivity() {
		super(false, "", "");
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new InitPushAbosTask().execute();
		App.sPrefs.edit().remove("home_first_display_for_session").apply();
		// Autoplay follows the stream_auto_play preference (default true) only when the Intent
		// carries no data or a scheme not starting with "http" (https also matches), has no
		// prevent_autoplay extra, and the device is not in car UI mode; in every other case it is
		// off.
		if ((this.getIntent().getData() == null || !this.getIntent().getData().getScheme().startsWith("http")) && !this.getIntent().hasExtra("prevent_autoplay") && !Util.isCarUiMode(this))
			mAutoPlayAudio = App.sPrefs.getBoolean("stream_auto_play", true);
		else
			mAutoPlayAudio = false;
		mCreateIntent = this.getIntent();
		setContentView(R.layout.menu_activity);
		mImgBackground = (ImageView) findViewById(R.id.imgBackground);
		desaturateImageView(mImgBackground);
		// The detector is only built here; onResume registers it with the sensor and onPause
		// unregisters it.
		setupShakeDetector();
	}

	private void setupShakeDetector() {
		mSensorManager = (SensorManager)this.getSystemService(SENSOR_SERVICE);
		mAccelerometer = mSensorManager
				.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		mShakeDetector = new ShakeDetector();
		mShakeDetector.setOnShakeListener(new ShakeDetector.OnShakeListener() {
			@Override
			public void onShake(int count) {
				// A shake skips to the next track only when the service is bound, the audioshake
				// preference is on (it defaults to off) and the service state equals 2.
				if (mService != null && App.sPrefs.getBoolean("audioshake", false) && mService.getState() == 2) {
					mService.skipToNext(false, true);
				}
			}
		});
	}

	private void desaturateImageView(ImageView imageView) {
		ColorMatrix matrix = new ColorMatrix();
		// Saturation 0 makes the image greyscale, and because the filter sits on the ImageView it
		// also applies to images Picasso loads into it later.
		matrix.setSaturation(0);

		ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
		imageView.setColorFilter(filter);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Paired with the stop call in onPause, so auto-reload runs only while this screen is in
		// the foreground.
		AATKit.startPlacementAutoReload(AdPlacementHelper.getInstance(getApp()).getOverlayPlacementId());
		if (mCreateIntent != null) {
			// Routing happens on resume rather than in onCreate, and the Intent is cleared so the
			// link is handled only once.
			handleIntent(mCreateIntent);
			mCreateIntent = null;
		}
		loadBackgroundImg();
		// A null config skips the refresh; only an expired one re-runs InitTask and sends the
		// replay stat report.
		if (App.sServerConfig != null && App.sServerConfig.isExpired()) {
			new InitTask(getApplicationContext(), null).execute();
			new SendReplayStatReportTask(getApplicationContext()).execute();
		}
		mSensorManager.registerListener(mShakeDetector, mAccelerometer,	SensorManager.SENSOR_DELAY_UI);
		showAdsConsent();
	}

	@Override
	protected void onPause() {
		// Unregistering here stops the accelerometer from delivering events while the screen is
		// not visible.
		mSensorManager.unregisterListener(mShakeDetector);
		AATKit.stopPlacementAutoReload(AdPlacementHelper.getInstance(getApp()).getOverlayPlacementId());
		super.onPause();
	}
	
	protected void loadBackgroundImg() {
		// The presenter picture is shown only when the service is bound, no replay episode is
		// loaded and the on-air program has a non-empty picture URI; otherwise the bundled default
		// is shown. TracksUpdatedEvent re-runs this check.
		if (getService() != null && getService().getReplayEpisode() == null && App.sOnAir != null && App.sOnAir.getOnAirProgram() != null && !TextUtils.isEmpty(App.sOnAir.getOnAirProgram().getMainPresenterGiantPictureUri()))
			Picasso.with(getApplicationContext()).load(App.sOnAir.getOnAirProgram().getMainPresenterGiantPictureUri()).into(mImgBackground);
		else  {
			mImgBackground.setImageResource(R.drawable.menu_defaut); 
		}
	}

	/**
	 * Posted on the default EventBus with the pager index each time a page is selected.
	 */
	public static class PageSelectedEvent {
		public PageSelectedEvent(int position) {
			this.mPosition = position;
		}
		public int mPosition;
	}
	
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageScrollStateChanged(int state) {
		
	}
	
	public void onEventMainThread(InitTask.Event event) {

	}
	
	public void onEventMainThread(SFMService.TracksUpdatedEvent e) {
		loadBackgroundImg();
	}
	
	/**
	 * Runs only after the service is bound, because both the overlay and the stored replay link
	 * need mService.
	 */
	public void onEventMainThread(SFMServiceBoundActivity.ServiceConnectedEvent e) {
		mService.setModeOffline(false);
		showIntertitialOverlay();
		playReplayEpisode();
	}

	/**
	 * The stat hit is sent just before the placement is shown, and only when ads are enabled and
	 * SFMAdFragment allows a fullscreen ad.
	 */
	public void showIntertitialOverlay() {
		if (!App.adsEnabled())
			return;
		if (!SFMAdFragment.displayFullscreenAd())
			return;
		App.sendStatHit(this, "adverline", "[adverline_overlay_call]");
		AATKit.showPlacement(AdPlacementHelper.getInstance(getApp()).getOverlayPlacementId());
	}

	private void showAdsConsent() {

		if(adsConsentShown())
			return;

		ConsentManager.getSharedInstance().showConsentTool();
	}

	/**
	 * A missing preference reads as "", so this returns false and showAdsConsent opens the tool
	 * again on each resume until a consent string is stored.
	 */
	public boolean adsConsentShown() {
		String consentString = App.sPrefs.getString("ads_consent_string_2019", "");
		App.log("consentString from Prefs", TextUtils.isEmpty(consentString) ? "empty" : consentString);
		return (consentString.length() > 0);
	}


	private void handleIntent(Intent intent) {
		Uri uri = intent.getData();
		if (uri != null) {
			mStartFragment = getFragmentForUri(uri);
		}
	}
	
	public SFMFragment getFragmentForUri(Uri uri) {
		SFMFragment fragment = null;
		// Never set to true, so WebView fragments created here never autoplay.
		boolean autoplay = false;
			if ((uri.getHost().equals("radio.example") || uri.getHost().equals("www.radio.example")) && uri.getPath().length() > 0 && !uri.getPath().equals("/") && !uri.getPath().toLowerCase().startsWith("/get-apps")) {
			if (uri.getScheme().equalsIgnoreCase("skyrockfm"))
				uri = uri.buildUpon().scheme("http").build();
			if (uri.getPath().startsWith("/videos")) {
				fragment = getVideoFragment(uri);
			} else if(uri.getPath().startsWith("/replay")) {
				fragment = getReplayFragment(uri);
			} else {
				fragment = WebViewFragment.newInstance(uri.toString(), "", autoplay);
			}
		} else if (uri.getHost().equals("app")) {
			if (uri.getPath().startsWith("/player")) {
				fragment = new PlayerFragment();
			} else if (uri.getPath().startsWith("/videos")) {
				fragment = getVideoFragment(uri);
			}
		}
		return fragment;
	}

	protected SFMFragment getReplayFragment(Uri uri) {
		// Segment counts include the leading "replay" segment. Six segments open the home screen,
		// turn autoplay off and keep the URI for later playback. "/replay/42" gives a group
		// fragment for 42. In four segments, segment 1 is parsed as the year and segment 3 as the
		// program id. Any non-numeric segment or other count falls through to the replay menu.
		if(uri.getPathSegments().size() == 6) {
			mAutoPlayAudio = false;
			mReplayWebUri = uri;
			return new HomeFragment();
		}
		if (uri.getPathSegments().size() == 2) {
			try {
				int programId = Integer.parseInt(uri.getPathSegments().get(1));
				return ReplayGroupFragment.newInstance(programId);
			} catch (NumberFormatException e) {
			}
		}
		if (uri.getPathSegments().size() == 4) {
			try {
				int year = Integer.parseInt(uri.getPathSegments().get(1));
				int idProgram = Integer.parseInt(uri.getPathSegments().get(3));
				return ReplayProgramFragment.newInstance(year, idProgram, null);
			} catch (NumberFormatException e) {
			}
		}
		return new ReplayMenuFragment();
	}

	/**
	 * On success the single episode is wrapped in a one-item list and played from index 0; a
	 * failed load does nothing.
	 */
	public void onEventMainThread(LoadReplayDataTask.Event event) {
		if(event.mSuccess) {
			List<ReplayEpisode> list = new ArrayList<ReplayEpisode>();
			list.add(event.mEpisode);
			getService().play(list, 0);
		}
	}
	
	/**
	 * Four segments mean a single video, so the full path is passed and audio autoplay is off.
	 * Otherwise the first path substring that matches picks the category, and with no match the
	 * arguments stay empty. For example, "/videos/clips" has two segments and contains "/clips",
	 * so its category is 999.
	 */
	protected SFMFragment getVideoFragment(Uri uri) {
		SFMFragment fragment = new VideosMainFragment();
		Bundle args = new Bundle();
		if(uri.getPathSegments().size() == 4) {
			args.putString("video_path", uri.getPath());
			mAutoPlayAudio = false;
		}
		else if (uri.getPath().contains("/planete-rap")) {
			args.putInt("category", 11);
		}
		else if (uri.getPath().contains("/difool")) {
			args.putInt("category", 9);
		}
		else if (uri.getPath().contains("/clips")) {
			args.putInt("category", 999);
		}
		else if (uri.getPath().contains("/autres")) {
			args.putInt("category", 7);
		}
		fragment.setArguments(args);
		return fragment;
	}
	
	public abstract void toggleMenu();
	public abstract void closeMenu();
	
	@Override
	public void onPageSelected(int index) {
		EventBus.getDefault().post(new PageSelectedEvent(index));
	}
	
	public Fragment getStartFragment () {
		return mStartFragment;
	}
	
	public void setStartFragment(Fragment f) {
		mStartFragment = f;
	}
	
	public static class StartActivityEvent {
		public Intent mIntent;
	}
	
	/**
	 * Lets code that holds no Activity start one through the EventBus, on the main thread.
	 */
	public void onEventMainThread(StartActivityEvent e) {
		startActivity(e.mIntent);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		App.log("MenuActivity", "onActivityResult");
		// Only this request code is forwarded to the Spotify helper; every other result is ignored
		// beyond the super call.
		if (requestCode == 3796) {
			SkySpotify.getInstance(getApplicationContext()).onAuthenticateResult(resultCode, data);
		}
	}

	public void playReplayEpisode() {
		// The URI is cleared after the task starts, so a later service reconnection does not load
		// the episode again.
		if (mReplayWebUri != null) {
			new LoadReplayDataTask(getApplicationContext(), mReplayWebUri).execute();
			mReplayWebUri = null;
		}
	}
}
