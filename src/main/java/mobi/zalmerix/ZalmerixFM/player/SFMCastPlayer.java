/*
 * Plays a stream on a remote cast receiver and reports its state to an SFMPlayerListener.
 * playAsync builds a media description and loads it on the current session's RemoteMediaClient.
 * The client then calls onStatusUpdated, which turns the receiver state into listener calls. In
 * seekable mode a Handler runnable polls the position every 200 ms while playing, and its last
 * value feeds the completion ratio. release detaches this object from the client and stops the
 * polling.
 */
package mobi.zalmerix.ZalmerixFM.player;

import android.content.Context;
import android.os.Handler;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.concurrent.TimeUnit;

import mobi.zalmerix.ZalmerixFM.App;
import mobi.zalmerix.ZalmerixFM.R;

import org.json.JSONObject;

public class SFMCastPlayer implements RemoteMediaClient.Listener, SFMPlayer {

    private Context mAppContext;
    private final RemoteMediaClient mRemoteMediaClient;
    private boolean mSeekableMode = false;
    private SFMPlayerListener mListener;
    /**
     * Created on the constructing thread, so mPositionRunnable runs on that thread's looper.
     */
    private Handler mHandler;
    /**
     * Written only by mPositionRunnable, which runs only in seekable mode while playing;
     * getCompletionRatio divides it by the stream duration.
     */
    private long mLastPositionMs;

    public SFMCastPlayer(Context context, SFMPlayerListener listener) {
        mAppContext = context;
        mListener = listener;

        mHandler = new Handler();
        CastContext castContext = CastContext.getSharedInstance(mAppContext);
        // An active cast session must exist when the object is built, and the client obtained here
        // is kept for the object's whole lifetime.
        mRemoteMediaClient = castContext.getSessionManager().getCurrentCastSession().getRemoteMediaClient();
        mRemoteMediaClient.addListener(this);
    }

    @Override
    public void playAsync(String url, boolean seekable) {
        String mimeType;

        // Paths starting with "/" are local files that the receiver cannot fetch, so playback is
        // reported as stopped and not completed.
        if (url.startsWith("/")) {
            Crashlytics.log("format de cast non supporté " + url.toString());
            mListener.onStopped(false, getCompletionRatio());
            return;
        }

        // Seekable streams are sent as HLS with the buffered stream type; other streams are sent
        // as live AAC+ audio.
        if (seekable) {
            mimeType = "application/x-mpegurl";
            mSeekableMode = true;
        } else {
            mimeType = "audio/aacp";
            mSeekableMode = false;
        }

        MediaMetadata musicMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MUSIC_TRACK);
        musicMetadata.putString(MediaMetadata.KEY_TITLE, mAppContext.getString(R.string.app_name));
        MediaInfo mediaInfo = new MediaInfo.Builder(url)
            .setContentType(mimeType)
            .setStreamType(seekable ? MediaInfo.STREAM_TYPE_BUFFERED : MediaInfo.STREAM_TYPE_LIVE)
            .setMetadata(musicMetadata).build();

        try {
            // The true flag starts playback once the receiver has loaded the media; the results
            // arrive later through onStatusUpdated.
            mRemoteMediaClient.load(mediaInfo, true);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            mListener.onStopped(false, getCompletionRatio());
        }
    }

    @Override
    public void seekTo(int seconds) {
        if (null != mRemoteMediaClient) {
            mRemoteMediaClient.seek(seconds * 1000L);
        }
    }

    @Override
    public void stop() {
        try {
            mRemoteMediaClient.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }

        mHandler.removeCallbacks(mPositionRunnable);
    }

    @Override
    public void release() {
        mRemoteMediaClient.removeListener(this);
        mHandler.removeCallbacks(mPositionRunnable);
    }

    @Override
    public void seekOf(int seconds) {
        if (mSeekableMode) {
            // Relative seek: at 30 000 ms with seconds=10 the target is 40 000 ms. A target at or
            // past the stream duration is dropped, and live mode ignores the call.
            long newPos = mRemoteMediaClient.getApproximateStreamPosition() + seconds * 1000L;
            if (newPos < mRemoteMediaClient.getStreamDuration()) {
                mRemoteMediaClient.seek(newPos);
            }
        }
    }

    @Override
    public int getCurrentPosition() {
        if (null == mRemoteMediaClient) {
            return 0;
        }
        // The conversion truncates, so 1 999 ms is reported as 1 second.
        return (int) TimeUnit.SECONDS.convert(mRemoteMediaClient.getApproximateStreamPosition(), TimeUnit.MILLISECONDS);
    }

    @Override
    public void onAdBreakStatusUpdated() {

    }

    @Override
    public void onMetadataUpdated() {
        App.log("SFMCastPlayer", "onMetadataUpdated()");
        final MediaInfo mediaInfo = mRemoteMediaClient.getMediaInfo();
        if (mediaInfo == null) {
            return;
        }

        JSONObject data = mediaInfo.getCustomData();

        if (data != null) {
            App.log("SFMCastPlayer", data.toString());
        }
    }

    @Override
    public void onQueueStatusUpdated() {

    }

    @Override
    public void onPreloadStatusUpdated() {

    }

    @Override
    public void onSendingRemoteMediaRequest() {

    }

    @Override
    public void onStatusUpdated() {
        updatePlaybackState();
    }

    /**
     * Player states not matched below produce no listener call.
     */
    private void updatePlaybackState() {
        int state = mRemoteMediaClient.getPlayerState();
        int idleReason = mRemoteMediaClient.getIdleReason();

        App.log("SFMCastPlayer", "onRemoteMediaPlayerStatusUpdated " + String.valueOf(state));

        switch (state) {
            case MediaStatus.PLAYER_STATE_PLAYING:
                mListener.onPlayerStarted();

                // Duration and position polling apply only to seekable content. Removing the
                // runnable first leaves a single copy queued when PLAYING is reported more than
                // once.
                if (mSeekableMode) {
                    mListener.onDurationReceived((int) TimeUnit.SECONDS.convert(mRemoteMediaClient.getStreamDuration(), TimeUnit.MILLISECONDS));
                    try {
                        mHandler.removeCallbacks(mPositionRunnable);
                        mHandler.postDelayed(mPositionRunnable, 200);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;
            case MediaStatus.PLAYER_STATE_PAUSED:
                mListener.onStopped(false, getCompletionRatio());
                break;
            case MediaStatus.PLAYER_STATE_IDLE:
                // The ratio is read before the rewind below can reset the position.
                float ratio = getCompletionRatio();

                // A finished seekable stream is rewound to 0 and polling stops. Any other idle
                // reason is reported to the listener as not completed.
                if (idleReason == MediaStatus.IDLE_REASON_FINISHED) {
                    if (mSeekableMode && mHandler != null) {
                        mRemoteMediaClient.seek(0);
                        mHandler.removeCallbacks(mPositionRunnable);
                    }
                }

                mListener.onStopped(idleReason == MediaStatus.IDLE_REASON_FINISHED, ratio);
                break;
            case MediaStatus.PLAYER_STATE_BUFFERING:
                mListener.onBuffering();
                break;
        }
    }

    private Runnable mPositionRunnable = new Runnable() {
        @Override
        public void run() {
            // The runnable reposts itself only while the receiver is playing, so polling ends by
            // itself at the first tick after playback leaves that state.
            if (null != mListener && mRemoteMediaClient != null && mRemoteMediaClient.getPlayerState() == MediaStatus.PLAYER_STATE_PLAYING) {
                mLastPositionMs =  mRemoteMediaClient.getApproximateStreamPosition();
                mListener.onPositionChanged((int)TimeUnit.SECONDS.convert(mRemoteMediaClient.getApproximateStreamPosition(), TimeUnit.MILLISECONDS));
                mHandler.postDelayed(mPositionRunnable, 200);
            }
        }
    };

    @Override
    public float getCompletionRatio() {
        // For example, a last polled position of 90 000 ms in a 180 000 ms stream gives 0.5.
        return null != mRemoteMediaClient ? (float) mLastPositionMs / mRemoteMediaClient.getStreamDuration() : 0;
    }

    /**
     * The receiver exposes no buffer level or local volume here, so fixed values are returned and
     * setVolume does nothing.
     */
    @Override
    public long getBufferedDuration() {
        return 0;
    }

    @Override
    public float getVolume() {
        return 1;
    }

    @Override
    public void setVolume(float volume) {

    }

}
