/*
 * Base activity that starts and binds SFMService on every resume and unbinds it on pause. When the
 * service connects, it picks a stream quality from the network type if the stream is stopped,
 * starts playback when auto-play is pending, and posts ServiceConnectedEvent on EventBus. Videos
 * are opened in a provider app, the in-app YouTube screen or an external viewer. Playing a video
 * stops the running stream and sets mAutoPlayAudio, so the next connection restarts the audio.
 */
package mobi.zalmerix.skyrockfm.ui;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import de.greenrobot.event.EventBus;

import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.SFMService;
import mobi.zalmerix.skyrockfm.api.Api;
import mobi.zalmerix.skyrockfm.database.AppDatabase;
import mobi.zalmerix.skyrockfm.entity.Streams;
import mobi.zalmerix.skyrockfm.entity.Video;
import mobi.zalmerix.skyrockfm.ui.studiomessage.StudioMessageActivity;
import mobi.zalmerix.skyrockfm.util.Util;

import org.koin.java.KoinJavaComponent;

public class SFMServiceBoundActivity extends SFMActivity implements ServiceConnection {
    /**
     * Read from preferences in onNewIntent, set by playVideo after it stops the stream, and
     * cleared by onServiceConnected once playback starts or by playStop when the user stops.
     */
    protected boolean mAutoPlayAudio;

    /**
     * Null until the first connection; neither onPause nor onServiceDisconnected clears it, so it
     * keeps the last service reference.
     */
    protected SFMService mService;

    /**
     * Webradio whose studio messages a deep link asked for; read by the main screen.
     */
    public String mShowMessagesFragmentForWebradio = null;

    /**
     * Both are fetched from Koin when the object is built, so Koin has to be started before this
     * activity is created.
     */
    protected Api mApi = KoinJavaComponent.get(Api.class);
    protected AppDatabase mDatabase = KoinJavaComponent.get(AppDatabase.class);

    public SFMServiceBoundActivity(boolean sendStatHit, String group, String page) {
        super(sendStatHit, group, page);
    }

    @CallSuper @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The volume keys control the music stream even while nothing is playing.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    @CallSuper @Override protected void onResume() {
        super.onResume();

        // Starting the service as well as binding to it keeps it alive after the unbind in
        // onPause; a service that is only bound would be destroyed when its last client unbinds.
        startService(new Intent(this, SFMService.class));
        bindService(new Intent(this, SFMService.class), this, Context.BIND_AUTO_CREATE);
    }

    @CallSuper @Override protected void onPause() {
        super.onPause();

        // unbindService throws when this connection is not bound, so the failure is only logged.
        try {
            unbindService(this);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    @CallSuper @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Defaults to true when the preference was never written.
        mAutoPlayAudio = App.sPrefs.getBoolean("stream_auto_play", true);
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The cast holds only for the in-process LocalBinder that the service returns.
        mService = ((SFMService.LocalBinder) iBinder).getService();

        // set the stream quality depending on the connection type.
        if (mService.getState() == SFMService.STATE_STOPPED) {
            // For example "wifi" gives HIGHER and "4g" gives HIGH, while any other name, such as
            // "3g", gives LOW; the quality is only changed while stopped, so a running stream is
            // left as it is.
            String connectionType = Util.getConnectionTypeName(getApplicationContext());
            if (connectionType.equals("wifi")) {
                mService.setStreamQuality(Streams.STREAM_QUALITY_HIGHER);
            } else if (connectionType.equals("4g")) {
                mService.setStreamQuality(Streams.STREAM_QUALITY_HIGH);
            } else {
                mService.setStreamQuality(Streams.STREAM_QUALITY_LOW);
            }
        }

        // start playback if auto play was requested
        if (mAutoPlayAudio && mService.getState() == SFMService.STATE_STOPPED) {
            // Cleared before play() so that a later reconnection does not start the stream again.
            mAutoPlayAudio = false;
            mService.play();
        }

        // Posted on every connection, so subscribers know that getService is now non-null.
        EventBus.getDefault().post(new ServiceConnectedEvent());
    }

    @Override public void onServiceDisconnected(ComponentName componentName) {}

    public static class ServiceConnectedEvent {}

    /**
     * EventBus delivers PlayVideoEvent here on the main thread, but only while this activity is
     * registered on the default bus.
     */
    public void onEventMainThread(PlayVideoEvent event) {
        playVideo(event.mVideo, event.mColorCode);
    }

    public void playVideo(Video video, String colorCode) {
        // stat hit about clic sur un enregistrement de "multimédia"
        App.sendStatHit(this, "groupe_actions", "clic_lecture_video");

        // si le stream était actif, on le stop pour eviter de superposer
        if (mService != null && (mService.getState() == SFMService.STATE_PLAYING
                || mService.getState() == SFMService.STATE_LOADING)) {

            mService.stop();
            // Trace: the user comes back, onResume binds, onServiceConnected sees STOPPED with the
            // flag true and calls play().
            mAutoPlayAudio = true;
        }

        // youtube opens the app's YouTube player screen; anything else opens getUrl() in an
        // external viewer (dailymotion through its app when installed).
        if ("dailymotion".equals(video.getProvider())) {
            launchDailymotion(this, video.getUrl());
        } else if ("youtube".equals(video.getProvider())) {
            // The class is named by a string, so the extra "id" carries the provider's video id to
            // that screen.
            Intent intentVideo = new Intent().setClassName(this, "mobi.zalmerix.skyrockfm.ui.youtube.YoutubePlayerActivity");
            intentVideo.putExtra("id", video.getProviderId());
            startActivity(intentVideo);
        } else {
            Intent url = new Intent(Intent.ACTION_VIEW, Uri.parse(video.getUrl()));
            startActivity(url);
        }
    }

    /**
     * Toggles the stream: PLAYING stops it and clears auto-play, STOPPED plays it, and any other
     * state, such as LOADING, is left alone.
     */
    public void playStop() {
        if (mService == null) {
            return;
        }

        App.log("SFMServiceBoundActivity", String.valueOf(mService.getState()));

        if (mService.getState() == SFMService.STATE_PLAYING) {
            mAutoPlayAudio = false;
            mService.stop();
        } else if (mService.getState() == SFMService.STATE_STOPPED) {
            mService.play();
        }
    }

    /**
     * Reports STOPPED before the service has connected.
     */
    public int getStreamState() {
        return mService == null
                ? SFMService.STATE_STOPPED
                : mService.getState();
    }

    public boolean getAutoPlayAudio() {
        return mAutoPlayAudio;
    }

    public void setAutoPlayAudio(boolean autoPlayAudio) {
        mAutoPlayAudio = autoPlayAudio;
    }

    /**
     * Opens the studio messages of a webradio ("live" for the main station).
     */
    public void showStudioMessagesActivity(String webradioId) {
        startActivity(StudioMessageActivity.getIntent(this, webradioId));
    }

    /**
     * getLaunchIntentForPackage only tests whether the package named in the string resource is
     * installed. If it is, a VIEW intent for the URL is sent to that package with an "autoplay"
     * extra, and the stream is stopped first. Otherwise the URL goes to any VIEW handler, without
     * stopping the stream.
     */
    public static void launchDailymotion(SFMServiceBoundActivity activity, String url) {
        Uri uri = Uri.parse(url);

        // try dailymotion app
        try {
            PackageManager packageManager = activity.getPackageManager();
            Intent intent = packageManager.getLaunchIntentForPackage(activity.getString(R.string.dailymotion_activity_name));
            if (intent != null) {
                intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage(activity.getString(R.string.dailymotion_activity_name));
                intent.putExtra("autoplay", true);

                if (activity.mService != null && (activity.mService.getState() == SFMService.STATE_PLAYING ||
                        activity.mService.getState() == SFMService.STATE_LOADING)) {
                    activity.mService.stop();
                }

                activity.startActivity(intent);
                return;
            }
        } catch(ActivityNotFoundException e) {
            e.printStackTrace();
        }

        // else navigator
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        activity.startActivity(intent);
    }

    public SFMService getService() {
        return mService;
    }

    /**
     * Posted by other screens to ask this activity to play a video through onEventMainThread.
     */
    public static class PlayVideoEvent {
        public Video mVideo;
        public String mColorCode;
    }

}
