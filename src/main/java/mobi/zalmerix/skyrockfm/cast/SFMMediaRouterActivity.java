/*
 * Base activity that looks for Cast routes while it is in the foreground and announces whether a
 * cast button should be visible. onCreate obtains the Cast session manager only when Google Play
 * services is available, and every later media router step checks that this manager is non-null.
 * Discovery runs from onResume to onPause through a callback that recounts enabled remote routes
 * whenever a route is added, removed or changed. Each recount posts a MediaRouterButtonEvent on
 * the default EventBus.
 */
package mobi.zalmerix.skyrockfm.cast;

import android.os.Bundle;
import android.view.View;

import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import de.greenrobot.event.EventBus;

import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.ui.SFMServiceBoundActivity;

public class SFMMediaRouterActivity extends SFMServiceBoundActivity {
    private static final String TAG = "SFMMediaRouterActivity";


    private MediaRouter mMediaRouter;

    /**
     * Stays null when the session manager could not be obtained, so getMediaRouteSelector then
     * returns null.
     */
    protected MediaRouteSelector mMediaRouteSelector;
    private MediaRouter.Callback mMediaRouterCallback;

    private SessionManager mSessionManager = null;
    private CastDevice mSelectedDevice;
    /**
     * Holds the result of the last updateRouteCount and starts at 0.
     */
    private int mRouteCount = 0;

    public SFMMediaRouterActivity(boolean sendStatHit, String group, String page) {
        super(sendStatHit, group, page);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // An exception from CastContext is only logged and leaves mSessionManager null. That
        // switches off every cast step in the lifecycle methods below.
        final int available = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        if (available == ConnectionResult.SUCCESS) {
            try {
                mSessionManager = CastContext.getSharedInstance(this).getSessionManager();
            } catch (Exception e) {
                App.log(TAG, e);
            }
        }

        super.onCreate(savedInstanceState);
        // Initialize Media Router and MediaRouteSelector
        if(mSessionManager != null) {
            mMediaRouter = MediaRouter.getInstance(this.getApplicationContext());
            // The selector matches only routes that support the receiver app id stored in
            // resources.
            mMediaRouteSelector = new MediaRouteSelector.Builder()
                    .addControlCategory(CastMediaControlIntent.categoryForCast(getString(R.string.cast_app_id)))
                    .build();
            mMediaRouterCallback = new MediaRouterCallback();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(mSessionManager != null) {
            // Counting before the callback is registered posts an initial visibility, because
            // routes the router already knows do not arrive through onRouteAdded.
            updateRouteCount();
        // Start Media Router discovery
            mMediaRouter.addCallback(mMediaRouteSelector, mMediaRouterCallback,
                    MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY);
        }
    }

    @Override
    protected void onPause() {
        if(mSessionManager != null){
            // End Media Router discovery
            mMediaRouter.removeCallback(mMediaRouterCallback);
        }
        super.onPause();
    }

    public MediaRouteSelector getMediaRouteSelector() {
        return mMediaRouteSelector;
    }

    private class MediaRouterCallback extends MediaRouter.Callback {
        @Override
        public void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo info) {
            App.log(TAG, "onRouteAdded");
            updateRouteCount();
        }

        @Override
        public void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo info) {
            App.log(TAG, "onRouteRemoved");
            updateRouteCount();
        }

        @Override
        public void onRouteChanged(MediaRouter router, MediaRouter.RouteInfo info) {
            super.onRouteChanged(router, info);
            App.log(TAG, "onRouteChanged");

            updateRouteCount();
        }

        @Override
        public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo info) {
            App.log(TAG, "onRouteSelected");
            // Keeps the device taken from the route extras and sends a stats hit for the cast
            // button. onRouteUnselected clears the device again.
            mSelectedDevice = CastDevice.getFromBundle(info.getExtras());
            App.sendStatHit(SFMMediaRouterActivity.this, "groupe_actions", "bouton_chromecast");
        }

        @Override
        public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo info) {
            App.log(TAG, "onRouteUnselected: info=" + info);
            mSelectedDevice = null;
        }
    }

    /**
     * getRoutes returns every route, so only enabled routes with remote playback are counted. For
     * example, two enabled cast receivers plus the phone speaker give a count of 2 and VISIBLE,
     * and no remote routes give GONE.
     */
    private void updateRouteCount() {
        mRouteCount = 0;
        for (MediaRouter.RouteInfo info : mMediaRouter.getRoutes()) {
            if (info.isEnabled() && info.getPlaybackType() == MediaRouter.RouteInfo.PLAYBACK_TYPE_REMOTE) {
                App.log(TAG, "route name" + info.getName());
                mRouteCount++;
            }
        }
        App.log(TAG, "updateRouteCount " + String.valueOf(mRouteCount));
        EventBus.getDefault().post(new MediaRouterButtonEvent((mRouteCount > 0 ) ? View.VISIBLE : View.GONE));
    }

    /**
     * Stays 0 when the session manager is null, because updateRouteCount never runs in that case.
     */
    public int getRouteCount() {
        return mRouteCount;
    }

    /**
     * Carries a View visibility constant: VISIBLE when at least one remote route was counted, GONE
     * otherwise.
     */
    public static class MediaRouterButtonEvent{
        public int mVisibility;

        public MediaRouterButtonEvent(int visibility){mVisibility = visibility;}

    }
}
