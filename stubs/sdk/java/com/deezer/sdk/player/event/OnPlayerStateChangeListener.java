// Stand-in for the Deezer Android SDK: called members only, not the real SDK; it reaches no server.
package com.deezer.sdk.player.event;

public interface OnPlayerStateChangeListener {
    void onPlayerStateChange(PlayerState state, long timePosition);
}
