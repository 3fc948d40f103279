// Stand-in for the Spotify Android SDK (authentication and player): called members only, not the real SDK; it reaches no server.
package com.spotify.sdk.android.player;

import android.content.Context;

public class Config {
    final String mAccessToken;
    final String mClientId;

    public Config(Context context, String accessToken, String clientId) {
        mAccessToken = accessToken;
        mClientId = clientId;
    }
}
