package mobi.zalmerix.ZalmerixFM;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.crashlytics.android.Crashlytics;
import com.intentsoftware.addapptr.AATKit;

import io.fabric.sdk.android.Fabric;

import mobi.zalmerix.ZalmerixFM.database.AppDatabase;
import mobi.zalmerix.ZalmerixFM.tasks.InitTask;
import mobi.zalmerix.ZalmerixFM.tasks.SendReplayStatReportTask;
import mobi.zalmerix.ZalmerixFM.util.AdPlacementHelper;
import mobi.zalmerix.ZalmerixFM.util.Util;

/**
 * Splash screen that waits for init, the interstitial ad and the location permission prompt before
 * opening the menu, or falls back to the offline home when init fails.
 */
public class LaunchActivity extends SFMActivity {
	private static final String LOG_TAG = "LaunchActivity";
	/**
	 * Guards launchNextActivity so the menu is started once even if the ad timeout and an ad event
	 * both call it.
	 */
	private boolean isLaunchingNextActivity = false;
	private Intent mCreateIntent;
	private boolean mInitDone = false;
	private boolean mFullscreenAdTaskDone = false;
	private static final int INIT_TIME_OUT = 7000;
	private static final int INTERSTITIAL_TIME_OUT = 10000;
	private Handler mBypassAdHandler;
	private View mLlReplayDirectAccess;
	/**
	 * Shown only after INIT_TIME_OUT when downloaded episodes exist, so a slow start can be
	 * skipped to offline replay.
	 */
	private Runnable mShowBypassToReplay = () -> mLlReplayDirectAccess.setVisibility(View.VISIBLE);
	public static final String STAT_HIT_GEOLOC_ACCEPTED = "acceptation_geoloc";
	public static final String STAT_HIT_GEOLOC_REFUSED = "refus_geoloc";
	private final static int PERMISSION_REQUEST_LOCATION = 1;
	private boolean mLocationPermissionAsked;
	private final static String STAT_PAGE = "launch";
	private final static String STAT_GROUP = "launch";

	public LaunchActivity() {
		super(true, STAT_PAGE, STAT_GROUP);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Fabric.with(this, new Crashlytics());
 		setContentView(R.layout.launch);
		if(getResources().getBoolean(R.bool.isTablet720dp))
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		else
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Kept so deep-link data and extras are forwarded to whichever activity comes next.
		mCreateIntent = this.getIntent();
		mInitDone = false;
		mFullscreenAdTaskDone = false;
		//reset the foreground usage timer
		App.sPrefs.edit().putLong("foreground_usage_timer", 0)
		            .putInt("launch_counter", App.sPrefs.getInt("launch_counter", 0)+1)
					.putInt("launch_counter_between_suggest_vote", App.sPrefs.getInt("launch_counter_between_suggest_vote", 0)+1)
					.apply();

		mBypassAdHandler = new Handler();
		mLlReplayDirectAccess = findViewById(R.id.llReplayDirectAccess);
		mLlReplayDirectAccess.setVisibility(View.GONE);

		findViewById(R.id.btnReplay).setOnClickListener(v -> startOfflineActivity());
		findViewById(R.id.rlLocPerm).setVisibility(View.GONE);
		if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
			// A granted permission counts as already asked, so the prompt is skipped.
			mLocationPermissionAsked = true;
		} else {
			mLocationPermissionAsked = App.sPrefs.getBoolean("location_permission_asked", false);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A link ending in /cgu opens in the browser and this screen closes without running init.
		if (mCreateIntent != null && mCreateIntent.getData() != null && mCreateIntent.getData().getPath().endsWith("/cgu")) {
			Util.launchBrowser(this, mCreateIntent.getData());
			finish();
			return;
		}
		App.sPromoAppTelexSeen = false;

		// All three conditions are needed; otherwise a resume only restarts the steps that are
		// still missing.
		if (mInitDone && mFullscreenAdTaskDone && mLocationPermissionAsked) {
			launchNextActivity();
		} else {
			if (mLocationPermissionAsked) {
				showBypassToReplay();
				new InitTask(getApplicationContext(), null).execute();
				new SendReplayStatReportTask(getApplicationContext()).execute();
			} else {
				// Init is not started on this pass; it starts on the next resume, after the
				// permission dialog has paused and resumed the activity.
				askLocationPermission();
				mLocationPermissionAsked = true;
			}
		}
	}

	private void showBypassToReplay() {
		// The observer may fire several times, and each non-empty result posts the delayed
		// runnable again.
		AppDatabase.getInstance(getApplicationContext()).replayDao().getEpisodesDownloaded().observe(this, episodes -> {
			if (episodes != null && episodes.size() > 0 ) {
				mBypassAdHandler.postDelayed(mShowBypassToReplay, INIT_TIME_OUT);
			}
		});
	}

	@Override
	protected void onPause() {
		// Stops the interstitial from reloading while the screen is not visible.
		AATKit.stopPlacementAutoReload(AdPlacementHelper.getInstance(getApp()).getInterstitialPlacementId());
		super.onPause();
		try {
			// Removes a pending bypass reveal so it cannot fire on a paused activity.
			mBypassAdHandler.removeCallbacks(mShowBypassToReplay);
		} catch (Exception e) {

		}
	}

	private void askLocationPermission() {
		final View txt =  findViewById(R.id.txtLocPerm);
		// After 700 ms the explanation banner slides in from the right edge, using the root width
		// as the start offset.
		mHandler.postDelayed(
				new Runnable() {
					@Override
					public void run() {
						findViewById(R.id.rlLocPerm).setVisibility(View.VISIBLE);
						int translationX = findViewById(R.id.rootCoordinatorLayout).getMeasuredWidth();
						App.log(LOG_TAG, "translationX="+translationX);
						txt.setTranslationX(translationX);
						ObjectAnimator animator = ObjectAnimator.ofFloat(txt, "translationX", translationX, 0);
						animator.setDuration(300);
						animator.start();
					}
				},
				700);
		// The system dialog follows at 2000 ms, after the 300 ms slide has finished.
		mHandler.postDelayed(
				new Runnable() {
					@Override
					public void run() {
						ActivityCompat.requestPermissions(LaunchActivity.this, new String[]{ android.Manifest.permission.ACCESS_FINE_LOCATION }, PERMISSION_REQUEST_LOCATION);
					}
				},
				2000);
		// Saved now, so later launches skip the prompt even if the dialog is dismissed.
		App.sPrefs.edit().putBoolean("location_permission_asked", true).apply();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (requestCode == PERMISSION_REQUEST_LOCATION) {
			// An empty result array means the request was cancelled and is counted as a refusal.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				App.sendStatHit(this, "groupe_actions", STAT_HIT_GEOLOC_ACCEPTED);
			} else {
				App.sendStatHit(this, "groupe_actions", STAT_HIT_GEOLOC_REFUSED);
			}
			findViewById(R.id.rlLocPerm).setVisibility(View.GONE);
		}
	}

	public void onEventMainThread(InitTask.Event event) {
		// Set before the mStopped check, so a later resume can still proceed once the other steps
		// are done.
		mInitDone = true;
		if(mStopped) {
			return;
		}
		if (event.mSuccess) {
			mInitDone = true;
			if (App.adsEnabled()) {
				AATKit.startPlacementAutoReload(AdPlacementHelper.getInstance(getApp()).getInterstitialPlacementId());
				App.sendStatHit(this, "adverline",
						"[adverline_interstitial_call]");
				// If no ad event arrives within 10 s, mCancelInterstitial shows whatever is loaded
				// and moves on.
				mBypassAdHandler.postDelayed(mCancelInterstitial, INTERSTITIAL_TIME_OUT);
			} else {
				launchNextActivity();
			}
		} else {
			startOfflineActivity();
		}
	}

	public void onEventMainThread(AdPlacementHelper.InterstitialHaveAdEvent event) {
		// Shows the ad once, even if the timeout already fired or several have-ad events arrive.
		if(!mFullscreenAdTaskDone) {
			mFullscreenAdTaskDone = true;
			AATKit.showPlacement(AdPlacementHelper.getInstance(getApp()).getInterstitialPlacementId());
		}
	}

	public void onEventMainThread(AdPlacementHelper.InterstitialNoAdEvent event) {
		mFullscreenAdTaskDone = true;
		launchNextActivity();
	}

	/**
	 * Runs at the interstitial timeout. It shows the placement only if no ad event came first,
	 * then always tries to launch the menu.
	 */
	private Runnable mCancelInterstitial = () -> {
		App.log("LaunchActivity", "interstitial time out after " + INTERSTITIAL_TIME_OUT);
		if(!mFullscreenAdTaskDone) {
			mFullscreenAdTaskDone = true;
			AATKit.showPlacement(AdPlacementHelper.getInstance(getApp()).getInterstitialPlacementId());
		}
		launchNextActivity();
	};

	private void startOfflineActivity() {
		Intent intent = null;
		if (getResources().getBoolean(R.bool.isTablet720dp))
			intent = new Intent(this, HomeOfflineTabletActivity.class);
		else
			intent = new Intent(this, HomeOfflineActivity.class);
		if(mCreateIntent != null) {
			if (mCreateIntent.getData() != null)
				intent.setData(mCreateIntent.getData());
			if (mCreateIntent.getExtras() != null)
				intent.putExtras(mCreateIntent.getExtras());
		}
		startActivity(intent);
		finish();
	}

	private void launchNextActivity() {
		App.log(LOG_TAG, "launchNextActivity()");
		// While paused nothing launches, and onResume retries once all flags are set.
		if (!isLaunchingNextActivity && !mPaused) {
			Intent intent = null;
			isLaunchingNextActivity = true;
			if(getResources().getBoolean(R.bool.isTablet720dp))
				intent = new Intent(this, MenuTabletActivity.class);
			else
				intent = new Intent(this, MenuPhoneActivity.class);
			if (mCreateIntent != null) {
				if (mCreateIntent.getExtras() != null)
					intent.putExtras(mCreateIntent.getExtras());
				if (mCreateIntent.getData() != null)
					intent.setData(mCreateIntent.getData());
				// Cleared so the deep link is forwarded only once.
				mCreateIntent = null;
			}
			startActivity(intent);
			finish();
		}
	}

}
