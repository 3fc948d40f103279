// Stand-in for the Deezer Android SDK: called members only, not the real SDK; it reaches no server.
package com.deezer.sdk.network.connect;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps a DeezerConnect session in the prefs "deezer-session". */
public class SessionStore {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("deezer-session", Context.MODE_PRIVATE);
    }

    public boolean save(DeezerConnect connect, Context context) {
        return prefs(context).edit().putString("access_token", connect.mAccessToken)
                .putLong("expires", connect.mExpires).commit();
    }

    public boolean restore(DeezerConnect connect, Context context) {
        SharedPreferences p = prefs(context);
        connect.mAccessToken = p.getString("access_token", null);
        connect.mExpires = p.getLong("expires", 0);
        return connect.isSessionValid();
    }

    public void clear(Context context) {
        prefs(context).edit().clear().commit();
    }
}
