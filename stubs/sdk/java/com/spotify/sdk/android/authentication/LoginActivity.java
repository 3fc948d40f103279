// Stand-in for the Spotify Android SDK (authentication and player): called members only, not the real SDK; it reaches no server.
// The sign-in screen: no Spotify account service is behind it. It answers at once with a token made here for a
// local, non-premium account (a player login with it fails with kSpErrorNeedsPremium).
package com.spotify.sdk.android.authentication;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.UUID;

public class LoginActivity extends Activity {
    static final String EXTRA_TYPE = "spotify_type";
    static final String EXTRA_TOKEN = "spotify_token";
    static final String EXTRA_EXPIRES_IN = "spotify_expires_in";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String type = getIntent().getStringExtra(EXTRA_TYPE);
        Intent result = new Intent();
        if (AuthenticationResponse.Type.TOKEN.name().equals(type)) {
            result.putExtra(EXTRA_TYPE, type);
            result.putExtra(EXTRA_TOKEN, UUID.randomUUID().toString());
            result.putExtra(EXTRA_EXPIRES_IN, 3600);
            setResult(RESULT_OK, result);
        } else {
            // Only a TOKEN request gets a token here; a CODE request is answered with ERROR, while
            // the real SDK returns an authorization code for it.
            result.putExtra(EXTRA_TYPE, AuthenticationResponse.Type.ERROR.name());
            setResult(RESULT_OK, result);
        }
        finish();
    }
}
