// Stand-in for the Deezer Android SDK: called members only, not the real SDK; it reaches no server.
package com.deezer.sdk.player.event;

public enum PlayerState {
    STARTED, INITIALIZING, READY, PLAYING, PAUSED, PLAYBACK_COMPLETED, WAITING_FOR_DATA, STOPPED, RELEASED
}
