/*
 * onResume drives a small step machine in nextStep: the location prompt, then the notification
 * prompt, then a single InitTask run. Each permission result calls nextStep again to move on. The
 * init result arrives as an EventBus event that opens the main or offline screen; a sticky copy
 * covers results that arrived while the screen was paused. If downloaded episodes exist, a
 * shortcut to them appears after a delay. The launch Intent's data and extras are forwarded to
 * whichever screen opens next.
 */
package mobi.zalmerix.skyrockfm.ui;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.api.Api;
import mobi.zalmerix.skyrockfm.database.AppDatabase;
import mobi.zalmerix.skyrockfm.database.PlayRepository;
import mobi.zalmerix.skyrockfm.database.UserRepository;
import mobi.zalmerix.skyrockfm.databinding.LaunchBinding;
import mobi.zalmerix.skyrockfm.ui.main.MainOfflineActivity;
import mobi.zalmerix.skyrockfm.ui.main.MainOfflineTabletActivity;
import mobi.zalmerix.skyrockfm.ui.main.MainPhoneActivity;
import mobi.zalmerix.skyrockfm.ui.main.MainTabletActivity;
import mobi.zalmerix.skyrockfm.util.Util;

import org.koin.java.KoinJavaComponent;

import de.greenrobot.event.EventBus;

/**
 * Splash screen that waits for init and the location and notification permission prompts before
 * opening the main screen, or falls back to the offline main screen when init fails.
 */
public class LaunchActivity extends SFMActivity {
	private static final String LOG_TAG = "LaunchActivity";
	/**
	 * Guards launchNextActivity so the main screen is started once.
	 */
	private boolean isLaunchingNextActivity = false;
	private Intent mCreateIntent;
	private boolean mInitDone = false;
	private boolean mInitStarted = false;
	/**
	 * Milliseconds before the shortcut to downloaded replays is shown.
	 */
	private static final int INIT_TIME_OUT = 7000;
	private Handler mBypassHandler;
	private LaunchBinding mBinding;
	/**
	 * Posted by showBypassToReplay and removed in onPause.
	 */
	private Runnable mShowBypassToReplay = () -> mBinding.llReplayDirectAccess.setVisibility(View.VISIBLE);
	public static final String STAT_HIT_GEOLOC_ACCEPTED = "acceptation_geoloc";
	public static final String STAT_HIT_GEOLOC_REFUSED = "refus_geoloc";
	private final static int PERMISSION_REQUEST_LOCATION = 1;
	/**
	 * True when the permission is already granted or a previous launch stored that it was asked,
	 * so each prompt is shown at most once across launches.
	 */
	private boolean mLocationPermissionAsked;
	private boolean mNotificationPermissionAsked;
	private final static String STAT_PAGE = "launch";
	private final static String STAT_GROUP = "launch";

	private final Api mApi = KoinJavaComponent.get(Api.class);
	private final AppDatabase mDatabase = KoinJavaComponent.get(AppDatabase.class);
	private final UserRepository mUserRepository = KoinJavaComponent.get(UserRepository.class);
	private final PlayRepository mPlayRepository = KoinJavaComponent.get(PlayRepository.class);

	public LaunchActivity() {
		super(true, STAT_GROUP, STAT_PAGE);
	}

	@Override
	protected boolean needsServerConfig() {
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = LaunchBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());
		// Tablets are locked to landscape and other devices to portrait.
		if(getResources().getBoolean(R.bool.isTablet710dp))
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		else
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		mCreateIntent = this.getIntent();
		mInitDone = false;
		//reset the foreground usage timer
		App.sPrefs.edit().putLong("foreground_usage_timer", 0)
		            .putInt("launch_counter", App.sPrefs.getInt("launch_counter", 0)+1)
					.putInt("launch_counter_between_suggest_vote", App.sPrefs.getInt("launch_counter_between_suggest_vote", 0)+1)
					.apply();

		mBypassHandler = new Handler();
		mBinding.llReplayDirectAccess.setVisibility(View.GONE);

		// Lets the user open the offline screen without waiting for init to finish.
		mBinding.btnReplay.setOnClickListener(v -> startOfflineActivity());
		mBinding.rlLocPerm.setVisibility(View.GONE);
		mBinding.rlNotifPerm.setVisibility(View.GONE);
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
			mLocationPermissionAsked = true;
		} else {
			mLocationPermissionAsked = App.sPrefs.getBoolean("location_permission_asked", false);
		}
		// Below API 33 there is no runtime notification permission, so that step counts as done.
		if (Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
			mNotificationPermissionAsked = true;
		} else {
			mNotificationPermissionAsked = App.sPrefs.getBoolean("notification_permission_asked", false);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A link whose path ends in "/cgu" opens in the browser, and this screen finishes without
		// starting init.
		if (mCreateIntent != null && mCreateIntent.getData() != null && mCreateIntent.getData().getPath() != null
				&& mCreateIntent.getData().getPath().endsWith("/cgu")) {
			Util.launchBrowser(this, mCreateIntent.getData());
			finish();
			return;
		}
		App.sPromoAppTelexSeen = false;

		if (mInitDone && mLocationPermissionAsked && mNotificationPermissionAsked) {
			launchNextActivity();
		} else {
			nextStep();
		}
	}

	/**
	 * Asks the permissions one at a time, then runs init once.
	 */
	private void nextStep() {
		if (!mLocationPermissionAsked) {
			askLocationPermission();
			// The flag is set as soon as the prompt is scheduled, so the call to nextStep from the
			// permission result moves on to the next step.
			mLocationPermissionAsked = true;
		} else if (!mNotificationPermissionAsked) {
			askNotificationPermission();
			mNotificationPermissionAsked = true;
		} else if (!mInitStarted) {
			mInitStarted = true;
			mBinding.prgLaunch.setVisibility(View.VISIBLE);
			showBypassToReplay();
			// Removing the old sticky event keeps a result from an earlier run from being mistaken
			// for this run's result in the last branch.
			EventBus.getDefault().removeStickyEvent(InitTask.Event.class);
			new InitTask(getApp(), mApi, mUserRepository, null).execute();
			mPlayRepository.sendPendingsReplayReports();
		} else if (mInitDone) {
			launchNextActivity();
		} else if (EventBus.getDefault().getStickyEvent(InitTask.Event.class) != null) {
			// Init ended while this screen was paused and heard no event.
			onEventMainThread(EventBus.getDefault().getStickyEvent(InitTask.Event.class));
		}
	}

	private void showBypassToReplay() {
		mDatabase.replayDao().getEpisodesDownloaded().observe(this, episodes -> {
			// The shortcut is scheduled only when at least one downloaded episode exists.
			if (episodes != null && episodes.size() > 0 ) {
				mBypassHandler.postDelayed(mShowBypassToReplay, INIT_TIME_OUT);
			}
		});
	}

	@Override
	protected void onPause() {
		super.onPause();
		mBypassHandler.removeCallbacks(mShowBypassToReplay);
	}

	private void askLocationPermission() {
		final View txt = mBinding.txtLocPerm;
		// After 700 ms the banner slides in from the right edge over 300 ms, using the root width
		// measured at that moment; the system prompt follows at 2000 ms.
		mHandler.postDelayed(
				() -> {
					mBinding.rlLocPerm.setVisibility(View.VISIBLE);
					int translationX = mBinding.rootCoordinatorLayout.getMeasuredWidth();
					App.log(LOG_TAG, "translationX="+translationX);
					txt.setTranslationX(translationX);
					ObjectAnimator animator = ObjectAnimator.ofFloat(txt, "translationX", translationX, 0);
					animator.setDuration(300);
					animator.start();
				},
				700);
		mHandler.postDelayed(
				() -> ActivityCompat.requestPermissions(LaunchActivity.this, new String[]{ Manifest.permission.ACCESS_FINE_LOCATION }, PERMISSION_REQUEST_LOCATION),
				2000);
		// Stored at once, so the prompt is not shown again on a later launch even if it is never
		// answered.
		App.sPrefs.edit().putBoolean("location_permission_asked", true).apply();
	}

	private void askNotificationPermission() {
		mBinding.rlNotifPerm.setVisibility(View.VISIBLE);
		mHandler.postDelayed(
				() -> ActivityCompat.requestPermissions(LaunchActivity.this, new String[]{ Manifest.permission.POST_NOTIFICATIONS }, SFMFragment.PERMISSION_REQUEST_NOTIFICATIONS),
				700);
		App.sPrefs.edit().putBoolean("notification_permission_asked", true).apply();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == PERMISSION_REQUEST_LOCATION) {
			// An empty result array, which a cancelled prompt gives, is counted as a refusal.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				App.sendStatHit(this, "groupe_actions", STAT_HIT_GEOLOC_ACCEPTED);
			} else {
				App.sendStatHit(this, "groupe_actions", STAT_HIT_GEOLOC_REFUSED);
			}
			mBinding.rlLocPerm.setVisibility(View.GONE);
		} else if (requestCode == SFMFragment.PERMISSION_REQUEST_NOTIFICATIONS) {
			mBinding.rlNotifPerm.setVisibility(View.GONE);
		}
		// While paused nothing advances; onResume calls nextStep instead.
		if (!mPaused) {
			nextStep();
		}
	}

	public void onEventMainThread(InitTask.Event event) {
		// Set before the mStopped check, so a later resume can still proceed.
		mInitDone = true;
		if(mStopped) {
			return;
		}
		// A failed init opens the offline screen instead of the main one.
		if (event.getSuccess()) {
			launchNextActivity();
		} else {
			startOfflineActivity();
		}
	}

	private void startOfflineActivity() {
		Intent intent;
		if (getResources().getBoolean(R.bool.isTablet710dp))
			intent = new Intent(this, MainOfflineTabletActivity.class);
		else
			intent = new Intent(this, MainOfflineActivity.class);
		// Unlike launchNextActivity, this keeps mCreateIntent after copying its data and extras.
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
		// While paused nothing launches, and onResume retries once all steps are done.
		if (!isLaunchingNextActivity && !mPaused && mLocationPermissionAsked && mNotificationPermissionAsked) {
			Intent intent;
			isLaunchingNextActivity = true;
			if(getResources().getBoolean(R.bool.isTablet710dp))
				intent = new Intent(this, MainTabletActivity.class);
			else
				intent = new Intent(this, MainPhoneActivity.class);
			if (mCreateIntent != null) {
				if (mCreateIntent.getExtras() != null)
					intent.putExtras(mCreateIntent.getExtras());
				if (mCreateIntent.getData() != null)
					intent.setData(mCreateIntent.getData());
				// Cleared so the launch data is forwarded only once.
				mCreateIntent = null;
			}
			startActivity(intent);
			finish();
		}
	}

}
