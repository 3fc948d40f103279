// Stand-in for the Spotify Android SDK (authentication and player): called members only, not the real SDK; it reaches no server.
package com.spotify.sdk.android.player;

public interface Player {
    interface NotificationCallback {
        void onPlaybackEvent(PlayerEvent event);

        void onPlaybackError(Error error);
    }

    interface OperationCallback {
        void onSuccess();

        void onError(Error error);
    }
}
