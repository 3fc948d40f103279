// Stand-in for the Deezer Android SDK: called members only, not the real SDK; it reaches no server.
// It has no stream to play: playTrack() goes to WAITING_FOR_DATA, then STOPPED.
package com.deezer.sdk.player;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.deezer.sdk.network.connect.DeezerConnect;
import com.deezer.sdk.network.request.event.DeezerError;
import com.deezer.sdk.player.event.OnPlayerStateChangeListener;
import com.deezer.sdk.player.event.PlayerState;
import com.deezer.sdk.player.exception.TooManyPlayersExceptions;
import com.deezer.sdk.player.networkcheck.NetworkStateChecker;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TrackPlayer {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<OnPlayerStateChangeListener> mListeners = new CopyOnWriteArrayList<>();
    private final DeezerConnect mConnect;
    private volatile PlayerState mState = PlayerState.STARTED;
    private volatile long mPosition;

    public TrackPlayer(Application application, DeezerConnect connect, NetworkStateChecker checker)
            throws TooManyPlayersExceptions, DeezerError {
        mConnect = connect;
    }

    public void addOnPlayerStateChangeListener(OnPlayerStateChangeListener listener) {
        mListeners.add(listener);
    }

    public void removeOnPlayerStateChangeListener(OnPlayerStateChangeListener listener) {
        mListeners.remove(listener);
    }

    public PlayerState getPlayerState() {
        return mState;
    }

    public long getPosition() {
        return mPosition;
    }

    /**
     * Always 0 in this stub; the Deezer TrackPlayer reports the length of the track it has loaded.
     */
    public long getTrackDuration() {
        return 0;
    }

    public void playTrack(long trackId) {
        if (mState == PlayerState.RELEASED) {
            throw new IllegalStateException("player released");
        }
        mPosition = 0;
        setState(PlayerState.WAITING_FOR_DATA);
        setState(PlayerState.STOPPED);
    }

    public void seek(long position) {
        mPosition = position;
    }

    public void stop() {
        setState(PlayerState.STOPPED);
    }

    public void release() {
        mState = PlayerState.RELEASED;
        mListeners.clear();
    }

    private void setState(final PlayerState state) {
        mState = state;
        mHandler.post(() -> {
            for (OnPlayerStateChangeListener l : mListeners) {
                l.onPlayerStateChange(state, mPosition);
            }
        });
    }
}
