package mobi.zalmerix.ZalmerixFM;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.atinternet.tracker.ATInternet;
import com.atinternet.tracker.Tracker;
import com.google.android.material.snackbar.Snackbar;
import com.intentsoftware.addapptr.AATKit;

import de.greenrobot.event.EventBus;

/**
 * Base activity that tracks paused and stopped state, sends an optional stat hit on each resume,
 * and registers with EventBus only while resumed.
 */
public class SFMActivity extends AppCompatActivity {
    protected Handler mHandler = new Handler();
    private final boolean mSendStatHit;
    protected final String mStatGroup;
    private final String mStatPage;

    protected Tracker mAtTracker;

    protected boolean mPaused, mStopped;

    public SFMActivity(boolean sendStatHit, String group, String page) {
        mStatGroup = group;
        mStatPage = page;
        mSendStatHit = sendStatHit;
    }

    /**
     * Subclasses must call through, since mAtTracker is set here and used afterwards.
     */
    @CallSuper @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mAtTracker = ATInternet.getInstance().getDefaultTracker();
        mAtTracker.setSecureModeEnabled(true, () -> {});
    }

    @CallSuper @Override protected void onResume() {
        super.onResume();

        AATKit.onActivityResume(this);

        mPaused = false;

        // Registration happens in onResume and unregistration in onPause, so events reach this
        // activity only while it is in the foreground.
        EventBus.getDefault().register(this);

        if (mSendStatHit) {
            App.sendStatHit(this, mStatGroup, mStatPage);
        }
    }

    @CallSuper @Override protected void onPause() {
        // AATKit is paused before super.onPause, mirroring onResume where it is resumed after
        // super.onResume.
        AATKit.onActivityPause(this);

        super.onPause();

        mPaused = true;

        EventBus.getDefault().unregister(this);
    }

    @CallSuper @Override protected void onStart() {
        super.onStart();

        mStopped = false;

        // With no server config loaded, every activity except the launch and offline screens
        // restarts the app at LaunchActivity; those four are exempt so they do not redirect to
        // themselves.
        if (App.sServerConfig == null
                && !getClass().equals(LaunchActivity.class)
                && !getClass().equals(HomeOfflineActivity.class)
                && !getClass().equals(HomeOfflineTabletActivity.class)
                && !getClass().equals(ReveilLaunchActivity.class)) {
            App.log("SFMACtivity", "restart");
            Intent intent = new Intent(this, LaunchActivity.class);
            // CLEAR_TOP removes activities above an existing LaunchActivity instead of stacking a
            // new one on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    @CallSuper @Override protected void onStop() {
        super.onStop();

        mStopped = true;
    }

    /**
     * Does nothing for a null or finishing activity; the commit allows state loss so it will not
     * throw after onSaveInstanceState.
     */
    public static void showDialog(FragmentActivity activity, Fragment dialogFragment, String tag) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(dialogFragment, tag);
        ft.commitAllowingStateLoss();
    }

    //////////////// keyboard
    public void closeKeyboard(View view) {
        InputMethodManager imm =
                (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void openKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }

    ///////////// snackbar
    public Snackbar makeSnackbar(int stringRes, int duration) {
        return makeSnackbar(this, getString(stringRes), duration);
    }

    public Snackbar makeSnackbar(String message, int duration) {
        return makeSnackbar(this, message, duration);
    }

    /**
     * Anchors on rootCoordinatorLayout when the layout has one, otherwise on the window decor
     * view, so every activity can show a snackbar.
     */
    public static Snackbar makeSnackbar(FragmentActivity activity, String message, int duration) {
        Resources res = activity.getResources();
        View v = activity.findViewById(R.id.rootCoordinatorLayout);
        Snackbar snackbar = Snackbar.make(v != null ? v : activity.getWindow().getDecorView(), message, duration);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(res.getColor(R.color.snackbar_background_color));
        ((TextView) sbView.findViewById(R.id.snackbar_text)).setTextColor(res.getColor(R.color.snackbar_text_color));
        return snackbar;
    }

    public App getApp() {
        return (App) getApplication();
    }

    /**
     * Empty handler so that EventBus finds a subscriber method when this activity registers.
     */
    public void onEventMainThread(SFMService.StateChangedEvent event) {}

}
