// Stand-in for the Spotify Android SDK (authentication and player): called members only, not the real SDK; it reaches no server.
package com.spotify.sdk.android.authentication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class AuthenticationClient {
    public static void openLoginActivity(Activity activity, int requestCode, AuthenticationRequest request) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra(LoginActivity.EXTRA_TYPE, request.mType.name());
        activity.startActivityForResult(intent, requestCode);
    }

    public static AuthenticationResponse getResponse(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return new AuthenticationResponse(AuthenticationResponse.Type.EMPTY, null, 0, null);
        }
        AuthenticationResponse.Type type = AuthenticationResponse.Type.valueOf(data.getStringExtra(LoginActivity.EXTRA_TYPE));
        if (type == AuthenticationResponse.Type.TOKEN) {
            return new AuthenticationResponse(type, data.getStringExtra(LoginActivity.EXTRA_TOKEN),
                    data.getIntExtra(LoginActivity.EXTRA_EXPIRES_IN, 0), null);
        }
        return new AuthenticationResponse(type, null, 0, "unsupported response type");
    }

    /**
     * The body is empty in this stub, so no login cookies are cleared; the real SDK clears the
     * cookies the web login left, so the next login asks for the account again.
     */
    public static void clearCookies(Context context) {
    }
}
