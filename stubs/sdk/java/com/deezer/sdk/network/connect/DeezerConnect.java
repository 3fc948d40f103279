// Stand-in for the Deezer Android SDK: called members only, not the real SDK; it reaches no server.
// authorize() opens a local session answering as a non-premium account (the permissions asked, no offline or
// full-length streaming); a search finds nothing, as no catalogue is behind it.
package com.deezer.sdk.network.connect;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.deezer.sdk.network.connect.event.DialogListener;
import com.deezer.sdk.network.request.DeezerRequest;
import com.deezer.sdk.network.request.event.RequestListener;

import java.util.ArrayList;
import java.util.UUID;

public class DeezerConnect {
    private final Context mContext;
    private final String mAppId;
    String mAccessToken;
    long mExpires;

    public DeezerConnect(Context context, String appId) {
        mContext = context.getApplicationContext();
        mAppId = appId;
    }

    public boolean isSessionValid() {
        return mAccessToken != null && (mExpires == 0 || mExpires > System.currentTimeMillis());
    }

    /**
     * Completes at once on the main looper with a fresh random token and never calls onCancel or
     * onException, whereas the Deezer SDK first shows its sign-in dialog and waits for the user.
     */
    public void authorize(Activity activity, String[] permissions, final DialogListener listener) {
        mAccessToken = UUID.randomUUID().toString();
        mExpires = 0;
        final Bundle values = new Bundle();
        values.putString("access_token", mAccessToken);
        values.putString("expires", "0");
        values.putStringArray("permissions", permissions);
        values.putBoolean("premium", false);
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(values));
    }

    public void logout(Context context) {
        mAccessToken = null;
        mExpires = 0;
    }

    public void requestAsync(final DeezerRequest request, final RequestListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(new ArrayList<>(), request.getId()));
    }
}
