/*
 * Plays a sound from the radio's catalogue through the Deezer SDK by searching Deezer for it and
 * matching the artist. One process-wide instance holds the DeezerConnect session, the current
 * TrackPlayer, and the sound and list position of the latest play request. play starts a search on
 * a new thread, and its listener picks a result whose artist matches, works out the allowed
 * duration and calls playTrack. playTrack stops any previous player before building a new one. The
 * caller's SoundStreamingListener hears found-and-started, not found, stopped or error, each with
 * the stored position.
 */
package mobi.zalmerix.ZalmerixFM.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.deezer.sdk.model.Track;
import com.deezer.sdk.network.connect.DeezerConnect;
import com.deezer.sdk.network.connect.SessionStore;
import com.deezer.sdk.network.connect.event.DialogListener;
import com.deezer.sdk.network.request.DeezerRequest;
import com.deezer.sdk.network.request.DeezerRequestFactory;
import com.deezer.sdk.network.request.SearchResultOrder;
import com.deezer.sdk.network.request.event.DeezerError;
import com.deezer.sdk.network.request.event.JsonRequestListener;
import com.deezer.sdk.network.request.event.RequestListener;
import com.deezer.sdk.player.TrackPlayer;
import com.deezer.sdk.player.event.OnPlayerStateChangeListener;
import com.deezer.sdk.player.event.PlayerState;
import com.deezer.sdk.player.exception.TooManyPlayersExceptions;
import com.deezer.sdk.player.networkcheck.WifiAndMobileNetworkStateChecker;

import java.util.List;

import mobi.zalmerix.ZalmerixFM.App;
import mobi.zalmerix.ZalmerixFM.entity.Artist;
import mobi.zalmerix.ZalmerixFM.entity.Sound;

public class SkyDeezer {
    private static final String APP_ID = "YOUR_DEEZER_APP_ID";
    /**
     * Seconds of playback granted when the user is not authenticated, has no current user, or has
     * status 0.
     */
    public static final int LISTENNING_RESTRICTED_DURATION = 30;

    private Context mAppContext;
    private DeezerConnect mConnect;
    private TrackPlayer mTrackPlayer;
    /**
     * Set by each play call and read by the search and player callbacks, so a newer play request
     * changes what earlier callbacks report.
     */
    private Sound mSound;
    private int mPosition;

    /**
     * Holder idiom: the JVM creates the instance lazily and thread-safely when the holder class is
     * first used.
     */
    private static class SingletonHolder{
        private static final SkyDeezer instance = new SkyDeezer();
    }

    /**
     * Only the first call's context is stored, and later contexts are ignored once mAppContext is
     * set. Locking on the instance keeps two concurrent first calls from both running init.
     */
    public static SkyDeezer getInstance(Context context){
        SkyDeezer singleton = SingletonHolder.instance;
        synchronized (singleton){
            if (!singleton.isInit()){
                singleton.init(context);
            }
            return singleton;
        }
    }
    private boolean isInit() {
        return mAppContext != null;
    }

    /**
     * Tries to restore a stored session straight away, so isAuthenticated can be true without a
     * login dialog.
     */
    private void init(Context context) {
        mAppContext = context;
        mConnect = new DeezerConnect(mAppContext, APP_ID);
        if (!mConnect.isSessionValid()){
            SessionStore sessionStore = new SessionStore();
            sessionStore.restore(mConnect, mAppContext);
        }
    }

    public boolean isAuthenticated(){
        return mConnect.isSessionValid();
    }

    /**
     * A session that can be restored counts as success, and the listener gets an empty Bundle with
     * no dialog. Otherwise authorize runs with an empty permission list, and on success the
     * session is saved after the listener is told.
     */
    public void authenticate(Activity activity, final DialogListener listener) {
        final SessionStore sessionStore = new SessionStore();
        if (!sessionStore.restore(mConnect, mAppContext)) {
            final String[] permissions = new String[]{
            };
            mConnect.authorize(activity, permissions, new DialogListener() {
                @Override
                public void onComplete(Bundle bundle) {
                    listener.onComplete(bundle);
                    sessionStore.save(mConnect, mAppContext);
                }

                @Override
                public void onCancel() {
                    listener.onCancel();
                }

                @Override
                public void onException(Exception e) {
                    listener.onException(e);
                }
            });
        } else {
            listener.onComplete(new Bundle());
        }
    }

    public void disconnect(Activity activity){
        // When no valid session is open, nothing happens, including to the stored session.
        if (mConnect.isSessionValid()){
            mConnect.logout(activity);
            SessionStore sessionStore = new SessionStore();
            sessionStore.clear(activity);
        }
    }

    /**
     * The request id "searchTrack" is what the result handler in play checks before using a
     * result; results come ordered by ranking.
     */
    private void searchTrack(String artist, String title, RequestListener requestListener){
        String query = artist + " " + title;
        App.log("SkyDeezer", "searchTrack: " + query);
        final DeezerRequest request = DeezerRequestFactory.requestSearchTracks(query, SearchResultOrder.Ranking);
        request.setId("searchTrack");
        mConnect.requestAsync(request, requestListener);
    }

    /**
     * Replaces any current player. durationSeconds is only passed through to onSoundStarted; this
     * method does not stop playback when that time runs out.
     */
    public void playTrack(Application app, long deezerId, Sound sound, final SoundStreamingListener listener, final int durationSeconds) throws DeezerError, TooManyPlayersExceptions {
        stopTrack();
        OnPlayerStateChangeListener playerStateChangeListener = new OnPlayerStateChangeListener() {
            @Override
            public void onPlayerStateChange(PlayerState playerState, long l) {
                App.log("PlayerState", playerState.name());
                switch (playerState) {
                    // PLAYING reports the mSound and mPosition fields, while PLAYBACK_COMPLETED
                    // reports the sound argument with mPosition. Other states are only logged.
                    case PLAYING:
                        listener.onSoundStarted(mPosition, mSound, durationSeconds);
                        break;
                    case PLAYBACK_COMPLETED:
                        listener.onSoundStopped(mPosition, sound);
                        break;
                }
            }
        };
        mTrackPlayer = new TrackPlayer(app, mConnect, new WifiAndMobileNetworkStateChecker());
        mTrackPlayer.addOnPlayerStateChangeListener(playerStateChangeListener);
        mTrackPlayer.playTrack(deezerId);
    }

    public void stopTrack(){
        // The released player reference is cleared, so a later call does nothing until a new
        // player is made.
        if (mTrackPlayer != null) {
            mTrackPlayer.stop();
            mTrackPlayer.release();
            mTrackPlayer = null;
        }
    }

    /**
     * Returns at once; the search runs on a new thread and its outcomes arrive through the
     * listener callbacks.
     */
    public void play(final Application app, final Sound sound, int position, final SoundStreamingListener listener) {
        mSound = sound;
        mPosition = position;

        final JsonRequestListener requestListener = new JsonRequestListener() {
            @Override
            public void onResult(Object result, Object requestId) {
                // Only results for the id set in searchTrack are handled. Other results are
                // silently ignored, so the listener gets no callback in that case.
                if (requestId.equals("searchTrack")) {
                    List<Track> list = (List<Track>) result;
                    if (list.size() > 0) {
                        try {
                            // Both names go through Util.removeAccentsAndSpecialChars and trim
                            // before an exact equals comparison.
                            String skyArtistName = Util.removeAccentsAndSpecialChars(sound.getMainArtist()).trim();
                            // Results are tried in the order Deezer returned them. The first track
                            // whose artist equals the main artist or any of the sound's artists is
                            // played, and the search stops there.
                            for (Track track : list) {
                                String deezerArtistName = Util.removeAccentsAndSpecialChars(track.getArtist().getName()).trim();
                                App.log("SkyDeezer", "SkyDeezer Artist " + deezerArtistName);
                                App.log("SkyDeezer", "Sky Artist " + skyArtistName);
                                if (deezerArtistName.equals(skyArtistName)) {
                                    playTrack(app, track.getId(), sound, listener, getDuration(track));
                                    return;
                                } else {
                                    for (Artist artist : sound.getArtists()) {
                                        skyArtistName = Util.removeAccentsAndSpecialChars(artist.getName().trim());
                                        App.log("SkyDeezer", "SkyDeezer Artist " + deezerArtistName);
                                        App.log("SkyDeezer", "Sky Artist " + skyArtistName);
                                        if (deezerArtistName.equals(skyArtistName)) {
                                            playTrack(app, track.getId(), sound, listener, getDuration(track));
                                            return;
                                        }
                                    }
                                }
                            }
                            // Reached only when no result matched; an empty list takes the else
                            // branch below instead.
                            listener.onSoundNotFound(mPosition);
                        } catch (DeezerError e) {
                            e.printStackTrace();
                            listener.onSoundError(mPosition, e.getMessage());
                        } catch (TooManyPlayersExceptions tooManyPlayersExceptions) {
                            tooManyPlayersExceptions.printStackTrace();
                            listener.onSoundError(mPosition, tooManyPlayersExceptions.getMessage());
                        }
                    } else {
                        listener.onSoundNotFound(mPosition);
                    }
                }

            }

            // For example, a 215-second track gives 215 for a signed-in user with a non-zero
            // status, and 30 otherwise.
            private int getDuration(Track track) throws DeezerError, TooManyPlayersExceptions {
                int duration = track.getDuration();
                if (!isAuthenticated() || mConnect.getCurrentUser() == null || mConnect.getCurrentUser().getStatus() == 0) {
                    duration = LISTENNING_RESTRICTED_DURATION;
                }
                App.log("SkyDeezer", "Duration: " + String.valueOf(duration));
                return duration;
            }

            // A result the SDK could not parse is reported as not found rather than as an error.
            @Override
            public void onUnparsedResult(String s, Object o) {
                listener.onSoundNotFound(mPosition);
            }

            @Override
            public void onException(Exception e, Object o) {
                listener.onSoundError(mPosition, e.getMessage());
            }
        };

        // searchTrack is called off the calling thread, and the SDK's requestAsync delivers the
        // results to requestListener.
        new Thread() {
            @Override
            public void run() {
                searchTrack(sound.getMainArtist(), sound.getTitle(), requestListener);
            }
        }.start();
    }
}
