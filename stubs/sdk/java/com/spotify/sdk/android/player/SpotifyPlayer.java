// Stand-in for the Spotify Android SDK (authentication and player): called members only, not the real SDK; it reaches no server.
// Its account is a non-premium one: login() fails with kSpErrorNeedsPremium, so nothing is ever played.
package com.spotify.sdk.android.player;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SpotifyPlayer implements Player {
    public interface InitializationObserver {
        void onInitialized(SpotifyPlayer player);

        void onError(Throwable error);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<ConnectionStateCallback> mConnectionCallbacks = new CopyOnWriteArrayList<>();
    private final List<NotificationCallback> mNotificationCallbacks = new CopyOnWriteArrayList<>();
    private boolean mLoggedIn;
    boolean mShutdown;

    SpotifyPlayer() {
    }

    public void addConnectionStateCallback(ConnectionStateCallback callback) {
        mConnectionCallbacks.add(callback);
    }

    public void addNotificationCallback(NotificationCallback callback) {
        mNotificationCallbacks.add(callback);
    }

    public boolean isLoggedIn() {
        return mLoggedIn;
    }

    public boolean login(String accessToken) {
        mHandler.post(() -> {
            for (ConnectionStateCallback c : mConnectionCallbacks) {
                c.onLoginFailed(Error.kSpErrorNeedsPremium);
            }
        });
        return true;
    }

    public boolean logout() {
        mLoggedIn = false;
        mHandler.post(() -> {
            for (ConnectionStateCallback c : mConnectionCallbacks) {
                c.onLoggedOut();
            }
        });
        return true;
    }

    public void playUri(OperationCallback callback, String uri, int index, int positionMs) {
        if (callback != null) {
            mHandler.post(() -> callback.onError(mLoggedIn ? Error.kSpErrorFailed : Error.kSpErrorNeedsPremium));
        }
    }

    public void pause(OperationCallback callback) {
        if (callback != null) {
            mHandler.post(callback::onSuccess);
        }
    }
}
