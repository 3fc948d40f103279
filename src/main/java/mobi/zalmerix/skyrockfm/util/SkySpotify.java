package mobi.zalmerix.skyrockfm.util;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;

import com.spotify.sdk.android.authentication.AuthenticationClient;
import com.spotify.sdk.android.authentication.AuthenticationRequest;
import com.spotify.sdk.android.authentication.AuthenticationResponse;
import com.spotify.sdk.android.player.Config;
import com.spotify.sdk.android.player.ConnectionStateCallback;
import com.spotify.sdk.android.player.Error;
import com.spotify.sdk.android.player.Player;
import com.spotify.sdk.android.player.PlayerEvent;
import com.spotify.sdk.android.player.Spotify;
import com.spotify.sdk.android.player.SpotifyPlayer;

import de.greenrobot.event.EventBus;
import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.entity.Artist;
import mobi.zalmerix.skyrockfm.entity.ScheduleEntry;

/**
 * Spotify previews of the recent sounds panel. The user signs in through the Spotify login screen
 * (request code 3796, answered in MainActivity.onActivityResult); the access token is kept in the
 * app prefs until it expires. Playing needs a Premium account: a login refused for that reason
 * posts PremiumRequiredEvent and leaves the user logged out.
 */
public class SkySpotify implements ConnectionStateCallback, Player.NotificationCallback {

    private static final String CLIENT_ID = "YOUR_SPOTIFY_CLIENT_ID";
    private static final String REDIRECT_URI = "zalmerixfm://spotify-callback";
    public static final int REQUEST_CODE = 3796;

    private static final String PREF_TOKEN = "spotify_access_token";
    private static final String PREF_TOKEN_EXPIRY = "spotify_access_token_expiry";

    private final Application mApp;
    private final SharedPreferences mPrefs;
    private final Handler mHandler;
    private SpotifyPlayer mPlayer;
    private boolean mLoggedIn;
    // True while the login follows the sign-in screen, false for a stored token.
    private boolean mConnectedByCode;
    private SoundStreamingListener mSoundListener;
    private int mSoundPosition = -1;

    public SkySpotify(Application application) {
        mApp = application;
        mPrefs = application.getSharedPreferences("Prefs", Application.MODE_PRIVATE);
        mHandler = new Handler(application.getMainLooper());
    }

    public boolean isLoggedIn() {
        return mLoggedIn && mPlayer != null;
    }

    /** Logs the player in with the stored token, if it has not expired. */
    public void initAuth() {
        if (isLoggedIn()) {
            return;
        }
        String token = mPrefs.getString(PREF_TOKEN, null);
        if (token != null && mPrefs.getLong(PREF_TOKEN_EXPIRY, 0) > System.currentTimeMillis()) {
            login(token, false);
        }
    }

    public void authenticate(Activity activity) {
        AuthenticationRequest request = new AuthenticationRequest.Builder(CLIENT_ID,
                AuthenticationResponse.Type.TOKEN, REDIRECT_URI)
                .setScopes(new String[]{"user-read-private", "streaming"})
                .build();
        AuthenticationClient.openLoginActivity(activity, REQUEST_CODE, request);
    }

    public void onAuthenticateResult(int resultCode, Intent data) {
        AuthenticationResponse response = AuthenticationClient.getResponse(resultCode, data);
        if (response.getType() == AuthenticationResponse.Type.TOKEN) {
            mPrefs.edit().putString(PREF_TOKEN, response.getAccessToken())
                    .putLong(PREF_TOKEN_EXPIRY, System.currentTimeMillis() + response.getExpiresIn() * 1000L)
                    .apply();
            EventBus.getDefault().post(new ConnectionPendingEvent());
            login(response.getAccessToken(), true);
        } else {
            App.log("SkySpotify", "authentication: " + response.getType() + " " + response.getError());
            EventBus.getDefault().post(new LoggedInEvent(false, true));
        }
    }

    private void login(final String token, final boolean byCode) {
        mConnectedByCode = byCode;
        Config config = new Config(mApp, token, CLIENT_ID);
        Spotify.getPlayer(config, this, new SpotifyPlayer.InitializationObserver() {
            @Override
            public void onInitialized(SpotifyPlayer player) {
                mPlayer = player;
                mPlayer.addConnectionStateCallback(SkySpotify.this);
                mPlayer.addNotificationCallback(SkySpotify.this);
                mPlayer.login(token);
            }

            @Override
            public void onError(Throwable error) {
                App.log("SkySpotify", "player: " + error.getMessage());
                EventBus.getDefault().post(new LoggedInEvent(false, byCode));
            }
        });
    }

    public void disconnect() {
        mPrefs.edit().remove(PREF_TOKEN).remove(PREF_TOKEN_EXPIRY).apply();
        AuthenticationClient.clearCookies(mApp);
        if (mPlayer != null) {
            mPlayer.logout();
        }
        destroyPlayer();
    }

    public void destroyPlayer() {
        if (mPlayer != null) {
            Spotify.destroyPlayer(this);
            mPlayer = null;
        }
        mLoggedIn = false;
    }

    /** Plays the entry's track; the first artist and the title make the search. */
    public void play(ScheduleEntry entry, int soundPosition, SoundStreamingListener listener) {
        mSoundListener = listener;
        mSoundPosition = soundPosition;
        if (!isLoggedIn()) {
            listener.onSoundError(soundPosition, "Spotify not logged in");
            return;
        }
        String query = ((Artist) entry.getArtists().get(0)).getName() + " " + entry.getTrack().getTitle();
        mPlayer.playUri(new Player.OperationCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(Error error) {
                if (error == Error.kSpErrorNeedsPremium) {
                    EventBus.getDefault().post(new PremiumRequiredEvent());
                }
                if (mSoundListener != null) {
                    mSoundListener.onSoundError(mSoundPosition, error.name());
                }
            }
        }, "spotify:search:" + query, 0, 0);
    }

    public void stop() {
        if (mPlayer != null) {
            mPlayer.pause(null);
        }
        if (mSoundListener != null) {
            final int position = mSoundPosition;
            final SoundStreamingListener listener = mSoundListener;
            mHandler.post(() -> listener.onSoundStopped(position));
        }
    }

    @Override
    public void onLoggedIn() {
        mLoggedIn = true;
        EventBus.getDefault().post(new LoggedInEvent(true, mConnectedByCode));
    }

    @Override
    public void onLoggedOut() {
        mLoggedIn = false;
    }

    @Override
    public void onLoginFailed(Error error) {
        mLoggedIn = false;
        if (error == Error.kSpErrorNeedsPremium) {
            EventBus.getDefault().post(new PremiumRequiredEvent());
        }
        EventBus.getDefault().post(new LoggedInEvent(false, mConnectedByCode));
        destroyPlayer();
    }

    @Override
    public void onTemporaryError() {
    }

    @Override
    public void onConnectionMessage(String message) {
        App.log("SkySpotify", message);
    }

    @Override
    public void onPlaybackEvent(PlayerEvent event) {
        if (mSoundListener == null) {
            return;
        }
        if (event == PlayerEvent.kSpPlaybackNotifyPlay) {
            mSoundListener.onSoundStarted(mSoundPosition, 30000);
        } else if (event == PlayerEvent.kSpPlaybackNotifyAudioDeliveryDone || event == PlayerEvent.kSpPlaybackNotifyPause) {
            mSoundListener.onSoundStopped(mSoundPosition);
        }
    }

    @Override
    public void onPlaybackError(Error error) {
        if (mSoundListener != null) {
            mSoundListener.onSoundError(mSoundPosition, error.name());
        }
    }

    /** Posted when the account can't play because it is not Premium. */
    public static class PremiumRequiredEvent {
    }

    /** Posted while the player logs in after the sign-in screen. */
    public static class ConnectionPendingEvent {
    }

    /** Posted when a login ends; mConnectedByCode is true after the sign-in screen. */
    public static class LoggedInEvent {
        public final boolean mSuccessful;
        public final boolean mConnectedByCode;

        public LoggedInEvent(boolean successful, boolean connectedByCode) {
            mSuccessful = successful;
            mConnectedByCode = connectedByCode;
        }
    }
}
