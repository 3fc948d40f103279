// Stand-in for the entry class of the location SDK (renamed com.dravolin): called members only, not the real SDK.
// start() stores the device's locations (last known fix, then updates) in the SDK's own table through the first
// commit's DravoLinDatabaseAdapter and schedules the upload job (networkservice.MadvertiseNetworkJob).
// A consent flag of 0 collects nothing.
package com.dravolin;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;

import com.dravolin.global.DebugLog;
import com.dravolin.networkservice.MadvertiseNetworkJobHandler;
import com.dravolin.persistence.DravoLinDatabaseAdapter;
import com.dravolin.persistence.DravoLinPreferences;

public class DravoLin implements LocationListener {
    private static final String TAG = "DravoLin";
    private static DravoLin sInstance;

    private final Context mContext;
    private final String mAppId;
    private final int mConsentFlag;
    private boolean mStarted;

    private DravoLin(Context context, String appId, int consentFlag) {
        mContext = context.getApplicationContext();
        mAppId = appId;
        mConsentFlag = consentFlag;
    }

    public static synchronized DravoLin configure(Context context, String appId, int consentFlag) {
        if (sInstance != null && sInstance.mStarted) {
            sInstance.stop();
        }
        sInstance = new DravoLin(context, appId, consentFlag);
        return sInstance;
    }

    public void start() {
        DravoLinPreferences preferences = DravoLinPreferences.getInstance(mContext);
        preferences.saveAppId(mAppId);
        if (mConsentFlag == 0 || mStarted) {
            return;
        }
        if (mContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && mContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            DebugLog.i(TAG, "no location permission: nothing collected");
            return;
        }
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return;
        }
        mStarted = true;
        try {
            Location last = null;
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            }
            if (last != null) {
                onLocationChanged(last);
            }
            for (String provider : locationManager.getProviders(true)) {
                locationManager.requestLocationUpdates(provider, preferences.getLocationFrequency(),
                        preferences.getLocationMindDistance(), this, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            DebugLog.e(TAG, "start: " + e.getLocalizedMessage());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            MadvertiseNetworkJobHandler.scheduleJob(mContext);
        }
    }

    private void stop() {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        mStarted = false;
    }

    /** Stores a fix unless it is less accurate than Loc-Max-Accuracy or the same as the last one stored. */
    @Override
    public void onLocationChanged(Location location) {
        DravoLinPreferences preferences = DravoLinPreferences.getInstance(mContext);
        if (location.hasAccuracy() && location.getAccuracy() > preferences.getMaxAccuracy()) {
            return;
        }
        if (location.getTime() == preferences.getLastLocation().getTime()) {
            return;
        }
        new DravoLinDatabaseAdapter(mContext).addLocation(location);
        preferences.saveLastLocation(location);
    }
}
