// Stand-in for the Spotify Android SDK (authentication and player): called members only, not the real SDK; it reaches no server.
package com.spotify.sdk.android.authentication;

public class AuthenticationResponse {
    public enum Type { CODE, TOKEN, ERROR, EMPTY, UNKNOWN }

    private final Type mType;
    private final String mAccessToken;
    private final int mExpiresIn;
    private final String mError;

    AuthenticationResponse(Type type, String accessToken, int expiresIn, String error) {
        mType = type;
        mAccessToken = accessToken;
        mExpiresIn = expiresIn;
        mError = error;
    }

    public Type getType() {
        return mType;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public int getExpiresIn() {
        return mExpiresIn;
    }

    public String getError() {
        return mError;
    }
}
