// Stand-in for the YouTube Android Player API: called members only, not the real library. No YouTube service is
// behind it: initialize() answers SERVICE_MISSING, as the real API does where the YouTube app is absent.
package com.google.android.youtube.player;

public interface YouTubePlayer {
    int FULLSCREEN_FLAG_CUSTOM_LAYOUT = 1;

    enum ErrorReason { NOT_PLAYABLE, NETWORK_ERROR, INTERNAL_ERROR, UNKNOWN }

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface PlayerStateChangeListener {
        void onLoading();

        void onLoaded(String videoId);

        void onAdStarted();

        void onVideoStarted();

        void onVideoEnded();

        void onError(ErrorReason reason);
    }

    void addFullscreenControlFlag(int flag);

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    void cueVideo(String videoId);

    void play();
}
