/*
 * Wraps the Deezer SDK for the app: it restores or authorizes a Deezer session, searches Deezer
 * for a track by artist and title, and plays the match on one shared TrackPlayer. A play overload
 * first picks which listener gets callbacks: SFMPlayerListener for playlist items, or
 * SoundStreamingListener for schedule entries tagged with a sound position. The search runs on a
 * background thread, and its result callback keeps the first track whose cleaned artist name
 * matches before calling playTrack. Player state changes then set isPlaying and isBuffering, start
 * or stop position polling on the main-looper handler, and seek back to a saved position when a
 * resumed track becomes READY.
 */
package mobi.zalmerix.skyrockfm.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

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
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.SFMService;
import mobi.zalmerix.skyrockfm.entity.Artist;
import mobi.zalmerix.skyrockfm.entity.PlaylistItem;
import mobi.zalmerix.skyrockfm.entity.ScheduleEntry;
import mobi.zalmerix.skyrockfm.player.SFMPlayerListener;

public class SkyDeezer {

    private static final String APP_ID = "YOUR_DEEZER_APP_ID";

    public static final int LISTENNING_RESTRICTED_DURATION = 30000;
    /**
     * Number of consecutive failed searches after which onTrackNotFound receives true as its
     * second argument; the counter then starts over from zero.
     */
    public static final int MAX_TRACK_NOT_FOUND_BEFORE_STOP = 4;

    /**
     * Set from the player's track duration on each PLAYING state and passed to onSoundStarted.
     */
    public long mDurationMs;
    /**
     * Resume position in milliseconds. It is saved on STOPPED while a track is current, consumed
     * by the seek on READY, and zeroed for a new item, on completion or by resetCurrentTrack.
     */
    private long mLastPositionMs = 0;
    /**
     * Updated on every polling tick and reported as the completion ratio when playback stops.
     */
    private float mLastCompletionRatio = 0;
    /**
     * Misses counted across successive searches, not per search; a match resets it to zero.
     */
    private int mTrackNotFound;
    private final Application mApp;
    private Handler mHandler;

    private TrackPlayer mTrackPlayer;
    private SFMPlayerListener mListener;
    private SoundStreamingListener mSoundListener;
    private DeezerConnect mConnect;

    /**
     * Polling loop: it only continues while a playlist listener exists and the player is PLAYING,
     * so a pause or stop ends it on the next tick. Each tick re-posts itself 200 ms later from the
     * main thread, and stop paths remove it with removeCallbacks.
     */
    private Runnable mPositionChangedRunnable = new Runnable() {
        @Override
        public void run() {
            if (mListener != null && mTrackPlayer != null && mTrackPlayer.getPlayerState() == PlayerState.PLAYING) {
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        // Position is read on a worker thread, and the result is posted back so
                        // fields and the listener are only touched on the main looper.
                        final long position = mTrackPlayer.getPosition();
                        mHandler.post(() -> {
                            mLastPositionMs = position;
                            mLastCompletionRatio = getCompletionRatio(mTrackPlayer);
                            mListener.onPositionChanged(position);
                            mHandler.postDelayed(mPositionChangedRunnable, 200);
                        });
                    }
                };
                thread.start();
            }
        }
    };

    private Track mCurrentTrack = null;
    /**
     * Selector of the playlist item whose track is cached in mCurrentTrack; a play with the same
     * selector reuses the track instead of searching again.
     */
    private String mSelectorId = null;
    private boolean isPlaying = false;
    /**
     * Sound position supplied by the schedule-entry play, echoed back in every
     * SoundStreamingListener callback; -1 until one is given.
     */
    private int mSoundPosition = -1;
    private boolean isBuffering = false;

    /**
     * The handler uses the main looper, so every posted listener callback runs on the UI thread. A
     * stored session is restored only when the current one is not already valid, and then the
     * player is built.
     */
    public SkyDeezer(Application application) {
        mApp = application;
        mHandler = new Handler(mApp.getMainLooper());

        mConnect = new DeezerConnect(mApp.getApplicationContext(), APP_ID);
        if (!mConnect.isSessionValid())
            new SessionStore().restore(mConnect, mApp.getApplicationContext());

        initTrackPlayer();
    }

    private void initTrackPlayer() {
        try {
            // Any previous player is stopped and released first. If construction throws,
            // mTrackPlayer stays null, so later calls that dereference it without a null check will fail.
            if (mTrackPlayer != null) {
                mTrackPlayer.stop();
                mTrackPlayer.removeOnPlayerStateChangeListener(playListener);
                mTrackPlayer.release();
                mTrackPlayer = null;
            }
            mTrackPlayer = new TrackPlayer(mApp, mConnect, new WifiAndMobileNetworkStateChecker());
            mTrackPlayer.addOnPlayerStateChangeListener(playListener);
        } catch (TooManyPlayersExceptions tooManyPlayersExceptions) {
            tooManyPlayersExceptions.printStackTrace();
        } catch (DeezerError deezerError) {
            deezerError.printStackTrace();
        }
    }


    public boolean isAuthenticated() {
        return mConnect != null && mConnect.isSessionValid();
    }

    /**
     * Requests only the basic_access permission. On success the caller is told first, then the
     * session is persisted and the player rebuilt so it plays with the new session; cancel and
     * errors are just forwarded.
     */
    public void authenticate(Activity activity, final DialogListener listener) {
        String[] permissions = {"basic_access"};
        mConnect.authorize(activity, permissions, new DialogListener() {
            @Override
            public void onComplete(Bundle bundle) {
                listener.onComplete(bundle);
                new SessionStore().save(mConnect, mApp.getApplicationContext());
                initTrackPlayer();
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
    }

    /**
     * Does nothing without a valid session; otherwise it logs out and clears the stored session.
     */
    public void disconnect(Activity activity) {
        if(mConnect.isSessionValid()) {
            mConnect.logout(activity);
            new SessionStore().clear(activity);
        }
    }

    /**
     * The query is artist and title joined by a space. The request id "searchTrack" is the value
     * onResult checks before handling the result, and ranking order means the first matching
     * result is the best-ranked one.
     */
    private void searchTrack(String artist, String title, RequestListener listener) {
        String query = artist + " " + title;
        App.log("SkyDeezer", "searchTrack: " + query);
        DeezerRequest request = DeezerRequestFactory.requestSearchTracks(query, SearchResultOrder.Ranking);
        request.setId("searchTrack");
        mConnect.requestAsync(request, listener);
    }

    /**
     * Position divided by duration; for example 45000 ms into a 180000 ms track gives 0.25.
     * Returns 0 when not playing or when either value is not positive.
     */
    public float getCompletionRatio(TrackPlayer player) {
        if (isPlaying && player.getPosition() > 0 && player.getTrackDuration() > 0)
            return player.getPosition() / (float) player.getTrackDuration();

        return 0;
    }

    /**
     * Ignored while already playing. An IllegalStateException on the first attempt rebuilds the
     * player and retries once with retry true; a second failure posts onError, clears the current
     * track and records the exception.
     */
    private void playTrack(Track track, Boolean retry) {
        if (isPlaying)
            return;

        mCurrentTrack = track;

        try {
            mTrackPlayer.playTrack(track.getId());
        } catch (IllegalStateException ex) {
            if (!retry) {
                initTrackPlayer();
                isPlaying = false;
                playTrack(track, true);
            } else {
                if (mListener != null) {
                    mHandler.post(() -> mListener.onError(ex.getMessage()));
                }
                resetCurrentTrack();
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
    }

    /**
     * With a player present, stop notifications come later from the STOPPED state callback.
     * Without one, both listener kinds are notified directly here.
     */
    public void stopTrack() {
        if (mTrackPlayer != null) {
            if (mHandler != null) mHandler.removeCallbacks(mPositionChangedRunnable);
            mTrackPlayer.stop();
        } else {
            if (mListener != null) {
                mHandler.post(() -> mListener.onStopped(mCurrentTrack == null, mLastCompletionRatio, false));
            }

            if (mSoundListener != null) {
                mHandler.post(() -> mSoundListener.onSoundStopped(mSoundPosition));
            }
        }
    }

    /**
     * onBuffering fires immediately, before any search. Clearing mSoundListener makes only
     * playlist callbacks fire for this playback.
     */
    public void play(PlaylistItem item, SFMService.PlaylistAction action, SFMPlayerListener listener) {
        mListener = listener;
        mSoundListener = null;
        mListener.onBuffering();

        // Same selector with a cached track replays it; mLastPositionMs is left as saved, so READY
        // seeks back to where it stopped.
        if (mCurrentTrack != null && mSelectorId != null && mSelectorId.equals(item.getSelectorId())) {
            playTrack(mCurrentTrack, false);
        } else {
            resetCurrentTrack();
            mSelectorId = item.getSelectorId();
            mLastPositionMs = 0;
            play(action, item.getArtist(), item.getArtistSearchQuery(), item.getName());
        }
    }

    /**
     * Uses the first artist of the entry, with no search override and PlaylistAction.NOTHING. It
     * clears the playlist listener and selector so only sound callbacks fire; an empty artist list
     * makes get(0) throw.
     */
    public void play(ScheduleEntry entry, int soundPosition, SoundStreamingListener listener) {
        mSelectorId = null;
        mListener = null;
        mSoundPosition = soundPosition;
        mSoundListener = listener;

        play(SFMService.PlaylistAction.NOTHING, ((Artist) entry.getArtists().get(0)).getName(), null, entry.getTrack().getTitle());
    }

    public void play(final SFMService.PlaylistAction actionIfNotFound, String artist, String artistSearchQuery, String title) {
        final String mainArtistOnly;
        // A non-blank search override wins. Otherwise featured artists are stripped from the
        // artist name so only the main artist is compared.
        if (artistSearchQuery != null && !artistSearchQuery.trim().isEmpty())
            mainArtistOnly = artistSearchQuery;
        else
            mainArtistOnly = Util.removeFeaturingsArtists(artist);

        final RequestListener listener = new JsonRequestListener() {
            public void onResult(Object result, Object requestId) {
                if (requestId.equals("searchTrack")) {
                    List<Track> tracks = (List<Track>) result;
                    if (tracks.size() > 0) {
                        try {
                            String cleanApiArtistName;
                            String artistToFind = Util.removeAccentsAndSpecialChars(mainArtistOnly).trim();
                            for (Track t : tracks) {
                                cleanApiArtistName = Util.removeAccentsAndSpecialChars(t.getArtist().getName()).trim();
                                App.log("SkyDeezer", "SkyDeezer Artist " + cleanApiArtistName);
                                App.log("SkyDeezer", "Sky Artist " + artistToFind);
                                // Either name may be a prefix of the other, or the searched name
                                // may end the API name. For example, cleaned names "stromae" and
                                // "stromae x" match, because the API name starts with the searched
                                // one.
                                if (cleanApiArtistName.startsWith(artistToFind) || cleanApiArtistName.endsWith(artistToFind) || artistToFind.startsWith(cleanApiArtistName)) {
                                    mTrackNotFound = 0;
                                    playTrack(t, false);
                                    return;
                                }
                            }
                            // Results with no matching artist count as a miss, the same as an
                            // empty result list.
                            mTrackNotFound++;
                            if (mListener != null) {
                                mListener.onTrackNotFound(actionIfNotFound, mTrackNotFound >= MAX_TRACK_NOT_FOUND_BEFORE_STOP);
                            }

                            if (mSoundListener != null) {
                                mSoundListener.onSoundNotFound(mSoundPosition);
                            }
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                            if (mListener != null) {
                                mListener.onError(e.getMessage());
                            }

                            if (mSoundListener != null) {
                                mSoundListener.onSoundError(mSoundPosition, e.getMessage());
                            }
                        }
                    } else {
                        mTrackNotFound++;
                        if (mListener != null) {
                            mListener.onTrackNotFound(actionIfNotFound, mTrackNotFound >= MAX_TRACK_NOT_FOUND_BEFORE_STOP);
                        }

                        if (mSoundListener != null) {
                            mSoundListener.onSoundNotFound(mSoundPosition);
                        }
                    }

                    // Resets after the limit is reached; misses 1, 2, 3 and 4 report false, false,
                    // false and true, and the fifth counts from 1 again.
                    if (mTrackNotFound >= MAX_TRACK_NOT_FOUND_BEFORE_STOP)
                        mTrackNotFound = 0;
                }
            }

            @Override
            public void onUnparsedResult(String s, Object o) {

            }

            @Override
            public void onException(Exception e, Object o) {
                // An IllegalStateException rebuilds the player instead of being recorded; both
                // kinds still reach the listeners as errors.
                if (e instanceof IllegalStateException)
                    initTrackPlayer();
                else
                    FirebaseCrashlytics.getInstance().recordException(e);

                if (mListener != null) {
                    mListener.onError(e.getMessage());
                }

                if (mSoundListener != null) {
                    mSoundListener.onSoundError(mSoundPosition, e.getMessage());
                }
            }
        };

        // The search request is issued from a new thread rather than the caller's.
        Thread thread = new Thread() {
            @Override
            public void run() {
                searchTrack(mainArtistOnly, title, listener);
            }
        };
        thread.start();
    }

    /**
     * Translates SDK player states into the shared flags and listener callbacks.
     */
    private OnPlayerStateChangeListener playListener = new OnPlayerStateChangeListener() {

        private boolean completed = false;

        @Override
        public void onPlayerStateChange(final PlayerState playerState, long duration) {
            App.log("SkyDeezer", "PlayerState: " + playerState.name());
            switch (playerState) {
                case INITIALIZING:
                case WAITING_FOR_DATA:
                    isBuffering = true;
                    if (mListener != null)
                        mListener.onBuffering();
                    break;
                case READY:
                    // Zeroing the saved position before the delayed seek makes the seek happen
                    // only once per resume.
                    if (mLastPositionMs > 0) {
                        final long lastPos = mLastPositionMs;
                        mLastPositionMs = 0;
                        mHandler.postDelayed(() -> mTrackPlayer.seek(lastPos), 100);
                    }
                    break;
                case STOPPED: {
                    // Only a stop from playing or buffering is reported, and polling is halted.
                    // The position is kept when a track is still current so a later play of the
                    // same selector resumes; after resetCurrentTrack the first onStopped argument
                    // is true.
                    if (isPlaying || isBuffering) {
                        isPlaying = false;

                        if (mHandler != null) {
                            mHandler.removeCallbacks(mPositionChangedRunnable);
                        }

                        if (mCurrentTrack == null)
                            mLastPositionMs = 0;
                        else
                            mLastPositionMs = mTrackPlayer.getPosition();


                        if (mListener != null) {
                            mHandler.post(() -> mListener.onStopped(mCurrentTrack == null, mLastCompletionRatio, false));
                        }

                        if (mSoundListener != null) {
                            mHandler.post(() -> mSoundListener.onSoundStopped(mSoundPosition));
                        }
                    }
                    break;
                }
                // Position polling starts 150 ms after playback begins and only for a playlist
                // listener; a sound listener instead gets the track duration.
                case PLAYING:
                    isBuffering = false;
                    isPlaying = true;
                    completed = false;

                    mDurationMs = mTrackPlayer.getTrackDuration();

                    if (mListener != null) {
                        mListener.onPlayerStarted();
                        mListener.onPositionChanged(mTrackPlayer.getPosition());
                        try {
                            mHandler.postDelayed(mPositionChangedRunnable, 150);
                        } catch (Exception ignore) {
                            ignore.printStackTrace();
                        }
                    }

                    if (mSoundListener != null) {
                        mSoundListener.onSoundStarted(mSoundPosition, mDurationMs);
                    }

                    break;
                // Completion reports a full ratio of 1.0 with the finished flag set, and clears
                // the resume position so the next play starts from zero.
                case PLAYBACK_COMPLETED: {
                    isPlaying = false;
                    mLastPositionMs = 0;

                    if (mListener != null) {
                        mHandler.post(() -> mListener.onStopped(true, 1.0f, true));
                    }

                    if (mSoundListener != null) {
                        mHandler.post(() -> mSoundListener.onSoundStopped(mSoundPosition));
                    }

                    if (mHandler != null) {
                        mHandler.removeCallbacks(mPositionChangedRunnable);
                    }
                    break;
                }
            }
        }
    };

    /**
     * After this, the next play with the same selector searches again instead of replaying the
     * cached track.
     */
    public void resetCurrentTrack() {
        mCurrentTrack = null;
        mLastPositionMs = 0;
    }

    /**
     * Does nothing when no player exists.
     */
    public void seekTo(long pos) {
        if (mTrackPlayer != null)
            mTrackPlayer.seek(pos);
    }

    public float getLastCompletionRatio() {
        return mLastCompletionRatio;
    }


}
