/*
 * Plays streams on the device with ExoPlayer and passes player events to an SFMPlayerListener.
 * playAsync chooses a media source from the URL. Local paths and seekable HLS streams are
 * seekable. Live streams go through IcyOkHttpDataSourceFactory, whose call factory rewrites each
 * request and whose ICY metadata comes back through onMetaData. onPlayerStateChanged turns
 * ExoPlayer states into listener calls and, for seekable content, starts a Timer that reports the
 * position every 200 ms. Buffer thresholds come from the "Prefs" shared preferences and fall back
 * to the EXO_* defaults.
 */
package mobi.zalmerix.ZalmerixFM.player;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import mobi.zalmerix.ZalmerixFM.App;
import mobi.zalmerix.ZalmerixFM.util.AudioAdsConsent;
import mobi.zalmerix.ZalmerixFM.util.SFMToken;
import mobi.zalmerix.ZalmerixFM.util.Util;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class SFMLocalPlayer implements ExoPlayer.EventListener, MetaDataListener, SFMPlayer {

    /**
     * Timeouts for the live-stream OkHttp client, in milliseconds: 10 s to connect and 5 s per
     * read.
     */
    private static final long CONNECT_TIME_OUT = 10 * 1000;
    private static final long READ_TIME_OUT = 5 * 1000;

    protected SFMPlayerListener mListener;
    private final String mUserAgent;

    /**
     * Default load-control thresholds in milliseconds, used when the matching "exo_*" preference
     * is absent.
     */
    public static final int EXO_MIN_BUFFER_MS = 5000;
    public static final int EXO_MAX_BUFFER_MS = 5000;
    public static final int EXO_BUFFER_FOR_PLAYBACK_MS = 5000;
    public static final int EXO_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS = 5000;

    private final Context mAppContext;
    private SimpleExoPlayer mPlayer;
    private OkHttpClient mHttpClient;
    /**
     * The position timer is replaced each time seekable playback starts, because a cancelled Timer
     * cannot be scheduled again.
     */
    private Timer mTimer;
    private boolean mSeekableMode = false;

    public SFMLocalPlayer(Context appContext, SFMPlayerListener listener, String userAgent) {
        mAppContext = appContext;
        mListener = listener;
        mUserAgent = userAgent;
        SharedPreferences prefs = mAppContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE);

        mHttpClient = new OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
            .readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS)
            .build();

        DefaultTrackSelector trackSelector =
            new DefaultTrackSelector();

        // Each of the four thresholds can be overridden by an int preference; without preferences
        // all four are 5000 ms. The byte target is passed as -1, and time thresholds take priority
        // over size.
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
            .setAllocator(new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE))
            .setBufferDurationsMs(
                prefs.getInt("exo_min_buffer_ms", EXO_MIN_BUFFER_MS),
                prefs.getInt("exo_max_buffer_ms", EXO_MAX_BUFFER_MS),
                prefs.getInt("exo_buffer_for_playback_ms", EXO_BUFFER_FOR_PLAYBACK_MS),
                prefs.getInt("exo_buffer_for_playback_after_rebuffer_ms", EXO_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS))
            .setTargetBufferBytes(-1)
            .setPrioritizeTimeOverSizeThresholds(true).createDefaultLoadControl();


        mPlayer = ExoPlayerFactory.newSimpleInstance(
            new DefaultRenderersFactory(mAppContext),
            trackSelector, loadControl);

        mPlayer.addListener(this);
    }

    @Override
    public void playAsync(String url, boolean seekable) {
        // Playback begins as soon as the prepared source is ready.
        mPlayer.setPlayWhenReady(true);
        BaseMediaSource videoSource = null;

        // Paths starting with "/" are local files; they are read through the default data source
        // and are always seekable.
        if (url.startsWith("/")) {
            mSeekableMode = true;
            videoSource = new ExtractorMediaSource.Factory(
                new DefaultDataSourceFactory(mAppContext, mUserAgent))
                .createMediaSource(Uri.parse(url));

        } else {
            if (seekable) {
                mSeekableMode = true;

                videoSource = new HlsMediaSource.Factory(
                        new DefaultDataSourceFactory(mAppContext, mUserAgent))
                        .createMediaSource(Uri.parse(url));
            } else {
                mSeekableMode = false;

                // Live streams use the ICY-aware source so that stream metadata reaches
                // onMetaData; no CacheControl is passed.
                IcyOkHttpDataSourceFactory sourceFactory = new IcyOkHttpDataSourceFactory(
                    request -> {
                        // The call factory runs for every request the source opens, so each
                        // request gets a fresh server time in seconds: the device clock plus the
                        // configured drift.
                        int serverTime = (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() + App.sServerConfig.getTimeDrift());

                        String newUrl = SFMToken.addToUrl(request.url().toString(), serverTime);
                        newUrl = Util.addConnectionTypeToUrl(SFMLocalPlayer.this.mAppContext, newUrl);
                        // The token, the connection type and the ad consent are added in that
                        // order to the URL that the source requested.
                        newUrl = AudioAdsConsent.addToUrl(App.sPrefs, newUrl);

                        request = request.newBuilder().url(newUrl).build();
                        App.log("SFMLocalPlayer", "newCall() " + request.toString());

                        // Inside the lambda, this refers to the SFMLocalPlayer, so every request
                        // uses the same client and its timeouts.
                        return this.mHttpClient.newCall(request);
                    },
                    mUserAgent, null,
                    SFMLocalPlayer.this);

                videoSource = new ExtractorMediaSource.Factory(
                    sourceFactory)
                    .createMediaSource(Uri.parse(url));
            }
        }

        // Position is reset so each new source starts from the beginning; state is kept.
        mPlayer.prepare(videoSource, true, false);
    }

    @Override
    public void seekTo(int seconds) {
        mPlayer.seekTo(seconds * 1000L);
    }

    @Override
    public void stop() {
        // stop moves the player to IDLE while playWhenReady is still true. Clearing playWhenReady
        // afterwards triggers an IDLE change with false, which onPlayerStateChanged reports as a
        // stop.
        mPlayer.stop();
        mPlayer.setPlayWhenReady(false);

        // The position timer is cancelled whenever one exists, whatever the current mode.
        if (null != mTimer) {
            mTimer.cancel();
        }
    }

    @Override
    public void release() {
        // The timer is cancelled before the player is released, so later ticks do not query a
        // released player.
        if (null != mTimer) {
            mTimer.cancel();
        }
        mPlayer.release();
    }

    @Override
    public void onMetaData(String key, String value) {
        App.log("onMetaData", key + "=" + value);

        if (null != mListener) {
            mListener.onMetaDataReceived(key, value);
        }
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        App.log("SFMLocalPlayer", "onPlayerStateChanged " + String.valueOf(playWhenReady) + " " + playbackState);

        if (null == mListener) {
            return;
        }

        switch (playbackState) {
            case ExoPlayer.STATE_ENDED:
                // The ratio is captured before the rewind below, so a finished seekable track
                // reports a value close to 1.
                float ratio = getCompletionRatio();

                // Seekable content is rewound to the start and position updates end. A live stream
                // only reports completion.
                if (mSeekableMode && mTimer != null) {
                    mPlayer.stop();
                    mPlayer.seekTo(0);
                    mTimer.cancel();
                }

                mListener.onStopped(true, ratio);
                break;
            case ExoPlayer.STATE_BUFFERING:
                mListener.onBuffering();
                break;
            case ExoPlayer.STATE_IDLE:
                // IDLE with playWhenReady still true, as happens midway through stop(), is
                // skipped; the stop is reported once playWhenReady is cleared.
                if (!playWhenReady) {
                    mListener.onStopped(false, getCompletionRatio());
                }
                break;
            case ExoPlayer.STATE_READY:
                if (playWhenReady) {
                    mListener.onPlayerStarted();

                    // The duration is sent in whole seconds; for example, 185 400 ms becomes 185.
                    if (mSeekableMode) {
                        mListener.onDurationReceived((int) TimeUnit.SECONDS.convert(mPlayer.getDuration(), TimeUnit.MILLISECONDS));
                        try {
                            if (mTimer != null) {
                                mTimer.cancel();
                            }
                            mTimer = new Timer();
                            // offset to ignore tick
                            mTimer.scheduleAtFixedRate(new PlayTimerTask(), 210, 200);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        if (null != mListener) {
            mListener.onError(error.getMessage());
        }
    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public long getBufferedDuration() {
        // Milliseconds buffered ahead of the playhead: buffered to 12 000 ms while at 7 000 ms
        // gives 5 000.
        return mPlayer.getBufferedPosition() - mPlayer.getCurrentPosition();
    }

    @Override
    public void seekOf(int seconds) {
        if (mSeekableMode) {
            // A target at or past the duration is dropped, and live mode ignores the call.
            long newPos = mPlayer.getCurrentPosition() + seconds * 1000L;
            if (newPos < mPlayer.getDuration()) {
                mPlayer.seekTo(newPos);
            }
        }
    }

    @Override
    public int getCurrentPosition() {
        if (null == mPlayer) {
            return 0;
        }

        return (int) TimeUnit.SECONDS.convert(mPlayer.getCurrentPosition(), TimeUnit.MILLISECONDS);
    }

    /**
     * Runs on the Timer's own thread and reports whole seconds only while the player is READY, so
     * ticks during buffering are skipped.
     */
    private class PlayTimerTask extends TimerTask {
        @Override
        public void run() {
            if (null != mListener && mPlayer != null && mPlayer.getPlaybackState() == ExoPlayer.STATE_READY) {
                mListener.onPositionChanged((int) TimeUnit.SECONDS.convert(mPlayer.getCurrentPosition(), TimeUnit.MILLISECONDS));
            }
        }
    }

    @Override
    public float getCompletionRatio() {
        // For example, 60 000 ms into a 240 000 ms track gives 0.25.
        return null != mPlayer ? (float) mPlayer.getCurrentPosition() / mPlayer.getDuration() : 0;
    }

    @Override
    public float getVolume() {
        return mPlayer.getVolume();
    }

    @Override
    public void setVolume(float volume) {
        if (mPlayer != null) {
            mPlayer.setVolume(volume);
        }
    }
}
