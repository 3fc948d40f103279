// Stand-in for the Spotify Android SDK (authentication and player): called members only, not the real SDK; it reaches no server.
package com.spotify.sdk.android.authentication;

public class AuthenticationRequest {
    final String mClientId;
    final AuthenticationResponse.Type mType;
    final String mRedirectUri;
    final String[] mScopes;

    private AuthenticationRequest(Builder b) {
        mClientId = b.mClientId;
        mType = b.mType;
        mRedirectUri = b.mRedirectUri;
        mScopes = b.mScopes;
    }

    public static class Builder {
        private final String mClientId;
        private final AuthenticationResponse.Type mType;
        private final String mRedirectUri;
        private String[] mScopes;

        public Builder(String clientId, AuthenticationResponse.Type type, String redirectUri) {
            mClientId = clientId;
            mType = type;
            mRedirectUri = redirectUri;
        }

        public Builder setScopes(String[] scopes) {
            mScopes = scopes;
            return this;
        }

        public AuthenticationRequest build() {
            return new AuthenticationRequest(this);
        }
    }
}
