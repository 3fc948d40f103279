/*
 * Runs the app's audio playback as a media browser service. Each play picks one stream URL, from a
 * replay episode, a webradio or the main live radio, and hands it to a cast or local player. The
 * player reports back through the SFMPlayerListener callbacks. setState turns those callbacks into
 * one of three states and pushes that state to the media session, EventBus subscribers, the
 * home-screen widget and a foreground notification. Bound activities, widget intents, notification
 * broadcasts, media session callbacks and cast session changes all call the same play, stop and
 * skip methods. A stream switch takes two steps: mSwitchStream is set, stop() is called, and
 * onStopped sees the flag and calls play() again. While playback runs or clients are bound, a
 * timer chain refetches the on-air schedule.
 */
package mobi.zalmerix.skyrockfm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.SystemClock;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.media.MediaBrowserServiceCompat;
import androidx.media.session.MediaButtonReceiver;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import mobi.zalmerix.skyrockfm.api.Api;
import mobi.zalmerix.skyrockfm.auto.AutoHelper;
import mobi.zalmerix.skyrockfm.auto.PackageValidator;
import mobi.zalmerix.skyrockfm.database.AppDatabase;
import mobi.zalmerix.skyrockfm.database.IsInPlaylistCallback;
import mobi.zalmerix.skyrockfm.database.LikeData;
import mobi.zalmerix.skyrockfm.database.ManageTrackInPlaylistCallback;
import mobi.zalmerix.skyrockfm.database.PlayRepository;
import mobi.zalmerix.skyrockfm.database.PlayerMetadata;
import mobi.zalmerix.skyrockfm.database.UserRepository;
import mobi.zalmerix.skyrockfm.database.WidgetRepository;
import mobi.zalmerix.skyrockfm.entity.OnAir;
import mobi.zalmerix.skyrockfm.entity.OnAirScheduleEntry;
import mobi.zalmerix.skyrockfm.entity.PlaylistItem;
import mobi.zalmerix.skyrockfm.entity.ReplayEpisode;
import mobi.zalmerix.skyrockfm.entity.ReplayStatsReport;
import mobi.zalmerix.skyrockfm.entity.Streams;
import mobi.zalmerix.skyrockfm.entity.Webradio;
import mobi.zalmerix.skyrockfm.player.ReplayLastPositions;
import mobi.zalmerix.skyrockfm.player.SFMCastPlayer;
import mobi.zalmerix.skyrockfm.player.SFMLocalPlayer;
import mobi.zalmerix.skyrockfm.player.SFMPlayer;
import mobi.zalmerix.skyrockfm.player.SFMPlayerListener;
import mobi.zalmerix.skyrockfm.ui.InitTask;
import mobi.zalmerix.skyrockfm.ui.alarm.AutoSleepParams;
import mobi.zalmerix.skyrockfm.ui.main.MainPhoneActivity;
import mobi.zalmerix.skyrockfm.ui.main.MainTabletActivity;
import mobi.zalmerix.skyrockfm.util.KillerDetector;
import mobi.zalmerix.skyrockfm.widget.SFMAppWidget;

import retrofit2.Call;
import retrofit2.Response;

public class SFMService extends MediaBrowserServiceCompat implements SFMPlayerListener {

    /**
     * Delay in ms before each schedule check in scheduleNexUpdate. A check refetches the on-air
     * data only when the last scheduled track is no longer playing; otherwise it just waits
     * another 30000 ms.
     */
    private static final long UPDATE_SCHEDULE_MIN_FREQ = 30000;

    /**
     * The three player states. setState maps them to the media session's buffering, playing and
     * paused states, and StateChangedEvent carries the raw value.
     */
    public final static int STATE_LOADING = 1;
    public final static int STATE_PLAYING = 2;
    public final static int STATE_STOPPED = 4;

    /**
     * Written by the screen receiver on each screen on or off broadcast, but only while the
     * service is playing, loading or bound.
     */
    public static boolean wasScreenOn = true;
    /**
     * Both the period of the foreground usage timer and the amount that each tick adds to the
     * stored total.
     */
    public static final long UPDATE_FOREGROUND_USAGE_EVERY_MS = 5000;

    /**
     * Returned to every bind that is not a media browser connection, so those in-app clients can
     * call the service's methods directly.
     */
    private final IBinder mBinder = new LocalBinder();
    /**
     * Shared by schedule polling and by the delayed refresh after a stream title change. It is
     * replaced rather than reused, because a cancelled Timer accepts no new tasks.
     */
    private Timer mTimer;
    /**
     * The last stream title from ICY metadata. Null means none has come since
     * startScheduleUpdates, so the first title never counts as a change.
     */
    private String mCurrentMetadaTitle = null;
    /**
     * True while schedule polling runs. scheduleNexUpdate stops rescheduling once it is false.
     */
    private boolean mSchedulesUpdates = false;

    public final static String TRANSPORT_NOTIFICATION_CHANNEL_ID = App.TRANSPORT_NOTIFICATION_CHANNEL_ID;
    /**
     * One id serves startForeground, every notify and the cancel in unsetNotification, so all
     * updates replace the same notification.
     */
    private final static int NOTIFICATION_NOW_PLAYING_ID = 1;
    /**
     * Sent by the notification's buttons as broadcasts, and also accepted as start-command actions
     * by handleAction.
     */
    public final static String INTENT_ACTION_STOP = "mobi.zalmerix.ZalmerixFM.STOP";
    public final static String INTENT_ACTION_SKIP = "mobi.zalmerix.ZalmerixFM.SKIP";
    // Actions the home-screen widget starts the service with
    public final static String INTENT_ACTION_PLAY = "mobi.zalmerix.ZalmerixFM.PLAY";
    public final static String INTENT_ACTION_LIKE = "mobi.zalmerix.ZalmerixFM.LIKE";
    public final static String INTENT_ACTION_UNLIKE = "mobi.zalmerix.ZalmerixFM.UNLIKE";
    public final static String INTENT_ACTION_REWIND = "mobi.zalmerix.ZalmerixFM.REWIND";
    public final static String INTENT_ACTION_PREVIOUS = "mobi.zalmerix.ZalmerixFM.PREVIOUS";
    public final static String INTENT_ACTION_FASTFORWARD = "mobi.zalmerix.ZalmerixFM.FASTFORWARD";
    public final static String INTENT_ACTION_NEXT = "mobi.zalmerix.ZalmerixFM.NEXT";
    public final static String INTENT_ACTION_LIVE = "mobi.zalmerix.ZalmerixFM.LIVE";
    /**
     * Step for the widget's rewind and fast-forward actions, passed to the player's seekOf.
     */
    private final static int SEEK_STEP_SECONDS = 30;

    /**
     * Whether the user's playlist is what plays.
     */
    public enum PlaylistMode {
        OFF,
        ON
    }

    /**
     * What to do when a playlist title cannot be played.
     */
    public enum PlaylistAction {
        NOTHING,
        NEXT,
        PREVIOUS
    }

    /**
     * One of STATE_LOADING, STATE_PLAYING or STATE_STOPPED. onStopped sets it directly only when
     * restarting a switched stream; every other change goes through setState.
     */
    private int mState;
    /**
     * Quality key passed to Streams.getURL. play() resets it to STREAM_QUALITY_HIGH when the
     * chosen quality has no URL.
     */
    private int mStreamQuality;
    /**
     * The URL last given to the player, after any car-mode and forced-host rewriting.
     */
    private String mStreamURL;

    /**
     * Null means the main live radio. A replay episode, when one is set, takes precedence over it
     * in play() and getNowPlaying.
     */
    Webradio mWebradio = null;

    private PowerManager.WakeLock mWakeLock;
    private WifiManager.WifiLock mWifiLock;
    /**
     * When true, onStopped restarts playback instead of settling in STOPPED, and setState posts no
     * STOPPED event or widget update.
     */
    private boolean mSwitchStream = false;
    /**
     * True from switchRadio until mSwitchStreamRunnable runs. While it is set, onStartCommand
     * keeps the foreground notification that the pending play will need.
     */
    private boolean mSwitchPending = false;
    /**
     * Created on demand in play(), as a cast player when a cast route is connected and a local
     * player otherwise. Cast session changes release it and set it to null, so the next play()
     * builds a player for the new route.
     */
    private SFMPlayer mPlayer;
    /**
     * Set on a transient focus loss so that a later AUDIOFOCUS_GAIN resumes playback. While it is
     * set, onStopped keeps the focus request and onUnbind and onStopped keep the service in the
     * foreground.
     */
    private boolean mAudioFocusLossTransient = false;
    private BroadcastReceiver mBroadcastReceiver;
    /**
     * In offline mode, skipping passes over episodes that are not downloaded, and replay reports
     * carry the offline medium.
     */
    private boolean mModeOffline = false;
    /**
     * Created in onCreate, so it posts to the service's main thread. The worker threads use it to
     * touch the notification and widget.
     */
    Handler mHandler;
    private MediaSessionCompat mMediaSession;
    /**
     * Rebuilt by every setState and pushed to the media session.
     */
    private PlaybackStateCompat mPlaybackState;
    /**
     * Non-null only while at least one non-browser client is bound. onUnbind cancels it when the
     * count drops to zero.
     */
    private Timer mForegroundUsageTimer;

    /**
     * The replay queue and the position in it. getReplayEpisode returns null when the list is null
     * or the index is past its end, and that null is what means live or webradio playback.
     */
    private List<ReplayEpisode> mReplayEpisodeList;
    private int mReplayEpisodeIndex;
    // Where a replay resumes once the player has started, in ms (0: from the start)
    private long mPendingSeekMs = 0;

    private PlaylistMode mUserPlaylistMode = PlaylistMode.OFF;
    private PlaylistItem mUserPlaylistItem = null;
    // Uid of the on-air track the stream's own title names (0 when unknown)
    private long mNowPlayingTrackUid = 0;

    // ICY metadata reaches the player as IcyInfo, whose text form is title="...", url="..."
    private static final String METADATA_STREAM_TITLE_KEY = "title";

    /**
     * Stays null when Play Services are missing or CastContext fails. play() then always builds a
     * local player.
     */
    private SessionManager mCastSessionManager;
    private CastSessionManagerListener mCastSessionManagerListener;
    private MediaRouter mMediaRouter;

    /**
     * Session extra holding the cast device's name. Its presence tells play() that a cast session
     * is running, so downloaded episodes are streamed from their URL instead of the local file.
     */
    private static final String EXTRA_CONNECTED_CAST = "mobi.zalmerix.ZalmerixFM.CAST_NAME";
    private Bundle mSessionExtras;

    /**
     * Looping alarm jingle, non-null only between playJingle and stopJingle.
     */
    private MediaPlayer mJinglePlayer = null;

    /**
     * Count of bound non-browser clients. onBind and onRebind raise it, onUnbind lowers it, and at
     * zero the service drops timers and foreground when stopped.
     */
    private int nbBound = 0;
    /**
     * Volume saved when ducking starts. -1 means no ducking is in effect.
     */
    private float mVolumeBeforeDucking = -1.f;

    /**
     * Koin lazy injections, each resolved on its first getValue() call.
     */
    private final Lazy<Api> mApi = KoinJavaComponent.inject(Api.class);
    private final Lazy<AppDatabase> mDatabase = KoinJavaComponent.inject(AppDatabase.class);
    private final Lazy<PlayRepository> mPlayRepository = KoinJavaComponent.inject(PlayRepository.class);
    private final Lazy<UserRepository> mUserRepository = KoinJavaComponent.inject(UserRepository.class);
    private final Lazy<AutoHelper> mAutoHelper = KoinJavaComponent.inject(AutoHelper.class);

    /**
     * Pauses schedule polling while the screen is off and resumes it when the screen turns on.
     */
    private BroadcastReceiver mScreenBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Screen changes are ignored while nothing plays or loads and no client is bound, so
            // polling is not restarted for an idle service.
            if (getState() != SFMService.STATE_PLAYING && getState() != SFMService.STATE_LOADING && nbBound < 1)
                return;
            if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                if (mSchedulesUpdates)
                {
                    stopScheduleUpdates();
                }
                wasScreenOn = false;
            }
            else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {

                wasScreenOn = true;
                if (!mSchedulesUpdates)
                {
                    startScheduleUpdates();
                }


            }
        }
    };
    /**
     * Registered in play() only after audio focus is granted and unregistered in onStopped. When
     * the audio output is about to become noisy, for example when headphones are unplugged,
     * playback stops.
     */
    private BroadcastReceiver mNoisyAudioStreamReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                stop();
            }
        }
    };

    /**
     * Only the session started and session ended callbacks act; the other session events leave
     * playback unchanged.
     */
    private class CastSessionManagerListener implements SessionManagerListener<CastSession> {
        @Override
        public void onSessionEnded(CastSession session, int error) {
            App.log("SFMService", "CastSession onSessionEnded");
            // Without the extra, play() goes back to local files for downloaded episodes, and the
            // media router no longer follows the session.
            mSessionExtras.remove(EXTRA_CONNECTED_CAST);
            mMediaSession.setExtras(mSessionExtras);
            mMediaRouter.setMediaSessionCompat(null);
            if (mPlayer!=null) {
                // Settles the service state before the cast player is dropped, so the next play()
                // creates a local player.
                onStopped(false, 0.f, false);
                mPlayer.release();
                mPlayer = null;
            }

        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {

        }

        @Override
        public void onSessionResuming(CastSession session, String sessionId) {

        }

        @Override
        public void onSessionResumeFailed(CastSession session, int error) {

        }

        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
            App.log("SFMService", "CastSession onSessionStarted");
            // The device name goes into the session extras for media controllers, and it also
            // marks the cast session as present for play().
            mSessionExtras.putString(EXTRA_CONNECTED_CAST, session.getCastDevice().getFriendlyName());
            mMediaSession.setExtras(mSessionExtras);
            mMediaRouter.setMediaSessionCompat(mMediaSession);
            // A running stream is marked as switching. The onStopped call below then restarts it
            // through play() with mPlayer null, so a cast player is built.
            if (mState!=STATE_STOPPED)
                mSwitchStream = true;
            if (mPlayer!=null) {
                mPlayer.stop();
                mPlayer.release();
                mPlayer = null;
                onStopped(false, 0.f, false);
            }
            // When nothing was playing, connecting to the device starts playback. After a restart
            // from onStopped the state is LOADING, so this play() returns at once.
            if (mSwitchStream==false) {
                play();
            }
        }

        @Override
        public void onSessionStarting(CastSession session) {

        }

        @Override

        public void onSessionSuspended(CastSession session, int reason) {

        }

        @Override
        public void onSessionStartFailed(CastSession session, int error) {

        }

        @Override
        public void onSessionEnding(CastSession session) {

        }

       
    }

    /**
     * Sets up the locks, the media session, cast listening and the receivers, then restores the
     * saved webradio. The media session exists before setState(STOPPED), because setState
     * publishes to it.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        mHandler = new Handler();
        mTimer = new Timer();
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Partial wake lock that keeps the CPU running while the screen is off. play() acquires it
        // and releaseRes releases it, together with the Wi-Fi lock.
        mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "skyrockfm:cpuLock");
        mWifiLock = ((WifiManager) (getApplicationContext().getSystemService(Context.WIFI_SERVICE))).createWifiLock(WifiManager.WIFI_MODE_FULL, "wifiLock");
        // Initial state with STATE_NONE, replaced by the setState call a few lines below.
        mPlaybackState = new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_STOP | PlaybackStateCompat.ACTION_PAUSE
                        | PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                        | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID | PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH
                        | PlaybackStateCompat.ACTION_SKIP_TO_QUEUE_ITEM)
                .setState(PlaybackStateCompat.STATE_NONE, 0, 1).build();
        mMediaSession = new MediaSessionCompat(this, "ZalmerixFM");
        mMediaSession.setPlaybackToLocal(AudioManager.STREAM_MUSIC);
        mMediaSession.setActive(true);
        mMediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS | MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS);
        mMediaSession.setPlaybackState(mPlaybackState);
        mMediaSession.setCallback(mMediaSessionCallback);
        // Hands the session token to the browser service so that car and system controllers reach
        // this session.
        setSessionToken(mMediaSession.getSessionToken());
        setState(SFMService.STATE_STOPPED);

        // Cast support is set up only when Play Services report SUCCESS. Any other result leaves
        // mCastSessionManager null.
        int googlePlayServicesAvailable = GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(this);

        mSessionExtras = new Bundle();

        if (googlePlayServicesAvailable == ConnectionResult.SUCCESS) {

            // CastContext can throw during setup. The exception is recorded and playback stays
            // local.
            try {
                mCastSessionManager = CastContext.getSharedInstance(this).getSessionManager();
                mCastSessionManagerListener = new CastSessionManagerListener();
                mCastSessionManager.addSessionManagerListener(mCastSessionManagerListener, CastSession.class);
            }catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        // Read in play() to decide between the cast and the local player.
        mMediaRouter = MediaRouter.getInstance(getApplicationContext());
        final IntentFilter intentFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(mScreenBroadcastReceiver, intentFilter);

        // Handles the notification's Stop and Skip buttons. Stop also turns off the auto-sleep
        // setting before stopping.
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(INTENT_ACTION_STOP)) {
                    new AutoSleepParams(context).setActive(false);
                    stop();

                } else if (intent.getAction().equals(INTENT_ACTION_SKIP)) {
                    skipToNext(false, true);
                }
            }
        };

        IntentFilter transportIntent = new IntentFilter();
        transportIntent.addAction(INTENT_ACTION_STOP);
        transportIntent.addAction(INTENT_ACTION_SKIP);

        // The STOP broadcasts come from this app only (notification, sleep timer).
        ContextCompat.registerReceiver(this, mBroadcastReceiver, transportIntent, ContextCompat.RECEIVER_NOT_EXPORTED);
        // Needs App.sServerConfig. When it is null here, mWebradio stays null and the main radio
        // plays.
        restoreLastWebradioSelected();

        // set stand-by screen album art when we have no data
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setCarStandByScreen();
            }
        }, 2000);


    }

    /**
     * Car stand-by art is set only in car mode and only while nothing plays, so it never
     * overwrites real metadata.
     */
    private void setCarStandByScreen() {

        if (!App.sAndroidAutoMode || getState()!=SFMService.STATE_STOPPED)
            return;

        // Metadata holding only the album art, so a car screen shows the stand-by image and no
        // text.
        MediaMetadataCompat.Builder metadata = new MediaMetadataCompat.Builder();
        Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.car_standby)).getBitmap();
        metadata.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, bitmap);
        mMediaSession.setMetadata(metadata.build());
    }

    /**
     * Media browser binds go to the superclass and are not counted. Every other bind raises
     * nbBound and starts the usage timer and schedule polling.
     */
    @Override
    public IBinder onBind(Intent intent) {
        
        App.log("PlayerService", "onBind()");
        if (MediaBrowserServiceCompat.SERVICE_INTERFACE.equals(intent.getAction())) {
            return super.onBind(intent);
        } else {
            nbBound++;
            startForegroundTimer();
            startScheduleUpdates();
            return mBinder;
        }
    }

    /**
     * Runs because onUnbind returns true. It counts the client again just as onBind does.
     */
    @Override
    public void onRebind (Intent intent) {
        
        App.log("PlayerService", "onRebind()");
        startScheduleUpdates();
        nbBound++;
        startForegroundTimer();
    }

    /**
     * Adds 5000 ms to the stored "foreground_usage_timer" preference every 5 s while clients are
     * bound. For example, three ticks raise a stored 10000 to 25000. The null check keeps a second
     * bind from starting a second timer.
     */
    private void startForegroundTimer() {
        if (nbBound> 0 && mForegroundUsageTimer == null) {
            mForegroundUsageTimer = new Timer();
            mForegroundUsageTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    long usage = App.sPrefs.getLong("foreground_usage_timer", 0) + UPDATE_FOREGROUND_USAGE_EVERY_MS;
                    App.sPrefs.edit().putLong("foreground_usage_timer", usage).apply();
                    App.log("displayFullscreenAd", "write foreground " + String.valueOf(usage));
                }
            }, UPDATE_FOREGROUND_USAGE_EVERY_MS, UPDATE_FOREGROUND_USAGE_EVERY_MS);
        }
    }

    /**
     * Returns true so that Android calls onRebind for later binds. When the last counted client
     * leaves, the usage timer stops, a stream still loading is stopped and the jingle ends.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        
        App.log("PlayerService", "onUnbind()");
        // A media browser unbinding was never counted in nbBound.
        if (MediaBrowserServiceCompat.SERVICE_INTERFACE.equals(intent.getAction()))
            return super.onUnbind(intent);
        nbBound--;
        if (nbBound==0 && mForegroundUsageTimer != null) {
            mForegroundUsageTimer.cancel();
            mForegroundUsageTimer.purge();
            mForegroundUsageTimer = null;
        }

        if (nbBound==0 && mState == STATE_LOADING && mPlayer!= null) {
            stop();
        }
        if (nbBound == 0 && mJinglePlayer!=null) {
            stopJingle();
        }
        // With no client left and nothing playing, polling stops. The foreground is kept while a
        // focus loss may resume playback or a replay episode is selected.
        if (nbBound==0 && mState == STATE_STOPPED) {
            stopScheduleUpdates();
            if (!mAudioFocusLossTransient && getReplayEpisode()==null) {
                if (Build.VERSION.SDK_INT>=26) {
                    stopForeground(true);
                }
            }

        }
        return true;
    }

    /**
     * Stores the state and publishes it. A StateChangedEvent goes to EventBus, the widget is
     * redrawn and the media session gets a rebuilt PlaybackStateCompat.
     */
    private void setState(int state) {
        App.log("SFMService", "setState: " + state);
        mState = state;
        StateChangedEvent event = new StateChangedEvent(mState, mWebradio, getReplayEpisode());

        // A STOPPED state reached during a stream switch is not posted, so subscribers and the
        // widget see no stop between the two halves of the switch.
        if (state!=STATE_STOPPED || this.mSwitchStream == false) {
            EventBus.getDefault().post(event);
            updateWidget();
        }

        int mediaSessionState = PlaybackStateCompat.STATE_NONE;
        switch (mState) {
            case SFMService.STATE_LOADING:
                mediaSessionState = PlaybackStateCompat.STATE_BUFFERING;
                break;
            case SFMService.STATE_STOPPED:
                mediaSessionState = PlaybackStateCompat.STATE_PAUSED;
                break;
            case SFMService.STATE_PLAYING:
                mediaSessionState = PlaybackStateCompat.STATE_PLAYING;
                break;
        }

        long actions = PlaybackStateCompat.ACTION_PLAY;

        if (mediaSessionState != PlaybackStateCompat.STATE_STOPPED)
            actions = PlaybackStateCompat.ACTION_STOP |
                    PlaybackStateCompat.ACTION_PAUSE |
                    PlaybackStateCompat.ACTION_PLAY |
                    PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                    PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS |
                    PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID |
                    PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH;

        // Position 0 and speed 1 are published in every state. Replay progress is sent through
        // PositionChangedEvent instead.
        mPlaybackState = new PlaybackStateCompat.Builder()
                .setActions(actions)
                .setState(mediaSessionState, 0, 1).build();

        if (mMediaSession!=null) {
            mMediaSession.setPlaybackState(mPlaybackState);
        }
    }


    /**
     * Two-step restart: onStopped sees mSwitchStream and calls play() again with the current
     * source and settings.
     */
    public void stopThenPlay() {
        mSwitchStream = true;
        stop();
    }

    /**
     * The new quality is applied by the play() that onStopped runs after the stop, since play()
     * reads mStreamQuality when it builds the URL.
     */
    public void switchQuality(int newValue) {
        setStreamQuality(newValue);
        mSwitchStream = true;
        stop();
    }


    /**
     * Leaves any replay queue and selects a webradio, or the main radio when webradio is null. The
     * actual restart is deferred by 300 ms.
     */
    public void switchRadio(Webradio webradio) {
        // Leaving a replay reports where it was paused.
        if (getReplayEpisode() != null && mPlayer != null && mState != STATE_STOPPED)
            insertPauseStat(mPlayer.getCompletionRatio());
        mReplayEpisodeList = null;

        // The on-air tag stored here is the key that restoreLastWebradioSelected matches on the
        // next start.
        if (webradio ==null)
            App.sPrefs.edit().remove("webradio").apply();
        else
            App.sPrefs.edit().putString("webradio",webradio.getOnAirTag()).apply();

        mWebradio = webradio;
        // Clears the track uid of the previous station until its stream sends a title.
        mNowPlayingTrackUid = 0;
        EventBus.getDefault().post(new TracksUpdatedEvent());
        // Polling stops here. play() restarts it, and so does the stop-and-play path through
        // onStopped.
        stopScheduleUpdates();
        // Debounce: each call removes the pending runnable before posting a new one, so three
        // switches within 300 ms run only the last one. mSwitchPending keeps onStartCommand from
        // leaving the foreground meanwhile.
        mSwitchPending = true;
        mHandler.removeCallbacks(mSwitchStreamRunnable);
        mHandler.postDelayed(mSwitchStreamRunnable, 300);

    }

    /**
     * With a replay queue it moves to the next episode, wrapping from the last to the first.
     * Otherwise it steps through the radios. forceStop is true when onStopped calls this after an
     * episode ended, since playback has already stopped then.
     */
    public void skipToNext(boolean forceStop, boolean fromUser) {

        if (getReplayEpisode() !=null) {

            if (mPlayer !=null)
                insertPauseStat(mPlayer.getCompletionRatio());
            if (forceStop==false)
                stop();
            // With 3 episodes, index 0 becomes 1, index 1 becomes 2, and index 2 wraps to 0.
            if (mReplayEpisodeIndex < mReplayEpisodeList.size()-1)
                mReplayEpisodeIndex++;
            else
                mReplayEpisodeIndex = 0;

            // In offline mode undownloaded episodes are skipped recursively. If no episode in the
            // list is downloaded, the skip ends without playing.
            if (mModeOffline && getReplayEpisode().isDownloaded()==false) {
                // offline: skip episodes that are not downloaded
                if (hasDownloadedEpisode())
                    skipToNext(forceStop, fromUser);
                return;
            }

            // Rewinds the shared player before the next episode. play() may then still seek to
            // that episode's saved resume position.
            if ( mPlayer !=null)
                mPlayer.seekTo(0);
            // resumePosition is true here, so insertPlayStat reports a NEXT or AUTO origin,
            // depending on fromUser.
            play(fromUser, true);
        } else if (App.sServerConfig!=null) {
            List<Webradio> webradios = App.sServerConfig.getWebradios();

            // Cycle: main radio, webradios[0], through to the last webradio, then back to the main
            // radio (null). With 3 webradios, index 2 leads to null and null leads to index 0. A
            // webradio not found in the list gives index -1, which also leads to index 0.
            if (mWebradio==null) {
                switchRadio(webradios.get(0));
            } else {
                int index = webradios.indexOf(mWebradio);
                if (index < webradios.size() - 1)
                    switchRadio(webradios.get(index + 1));
                else
                    switchRadio(null);
            }
        }

    }

    /**
     * The reverse of skipToNext: the previous episode of the list, or the previous radio in the
     * cycle main station -> webradios[0] -> ... -> last webradio.
     */
    public void skipToPrevious() {
        // Reports the pause on the current episode before leaving it, just as skipToNext does.
        if (getReplayEpisode() != null) {
            if (mPlayer != null)
                insertPauseStat(mPlayer.getCompletionRatio());
            stop();
            // With 3 episodes, index 0 wraps to 2 and index 2 becomes 1.
            if (mReplayEpisodeIndex > 0)
                mReplayEpisodeIndex--;
            else
                mReplayEpisodeIndex = mReplayEpisodeList.size() - 1;
            if (mModeOffline && !getReplayEpisode().isDownloaded()) {
                if (hasDownloadedEpisode())
                    skipToPrevious();
                return;
            }
            if (mPlayer != null)
                mPlayer.seekTo(0);
            play(true, true);
        } else if (App.sServerConfig != null) {
            List<Webradio> webradios = App.sServerConfig.getWebradios();
            // From the main radio the cycle goes back to the last webradio, and from webradios[0]
            // back to the main radio.
            if (mWebradio == null) {
                switchRadio(webradios.get(webradios.size() - 1));
            } else {
                int index = webradios.indexOf(mWebradio);
                if (index > 0)
                    switchRadio(webradios.get(index - 1));
                else
                    switchRadio(null);
            }
        }
    }

    /**
     * Runs 300 ms after switchRadio. A playing or loading stream restarts through the
     * stop-and-play path, while a stopped service simply plays the new source.
     */
    private Runnable mSwitchStreamRunnable = new Runnable() {
        @Override
        public void run() {
            mSwitchPending = false;
            if (mState!=STATE_STOPPED) {
                mSwitchStream = true;
                stop();
            } else if (mState==STATE_STOPPED) {
                play();
            }
        }
    };

    /**
     * A user-started play from the beginning. insertPlayStat then reports the PLAY origin for a
     * fresh replay episode.
     */
    public void play() {

        play(true,false);
    }

    /**
     * Starts playback only from STOPPED. It picks the source URL, takes audio focus, builds the
     * player if needed, holds the locks and calls playAsync. The player's later callbacks move the
     * state on from LOADING.
     */
    public void play(boolean fromUser, boolean resumePosition) {

        // Clears both flags first, so a play() after a transient focus loss or a pending switch is
        // treated as a normal start.
        mAudioFocusLossTransient = false;
        mSwitchStream = false;
        // Runs before the state check, so calling play() while already playing still triggers one
        // schedule refresh.
        startScheduleUpdates();

        if (mState != STATE_STOPPED) {
            return;
        }

        // The live streams come from the server config; without it there is nothing to play.
        if (getReplayEpisode() == null && App.sServerConfig == null) {
            return;
        }

        // LOADING is published before the focus request. A refused request sets the state back to
        // STOPPED.
        setState(STATE_LOADING);
        
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // When focus is refused, no player is started and the state goes back to STOPPED.
        int result = audioManager.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            ContextCompat.registerReceiver(this, mNoisyAudioStreamReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY), ContextCompat.RECEIVER_NOT_EXPORTED);
        } else {
            setState(STATE_STOPPED);
            
            return;
        }

        // Only replay episodes are seekable. For them mPendingSeekMs is taken from the episode and
        // applied in onPlayerStarted.
        boolean seekable = false;
        mPendingSeekMs = 0;

        if (getReplayEpisode() !=null) {

            // Downloaded files are played locally only when no cast device is connected; a cast
            // receiver cannot reach the local file, so the mp3 URL is used.
            if (getReplayEpisode().isDownloaded() && !mSessionExtras.containsKey(EXTRA_CONNECTED_CAST)) {
                mStreamURL = getReplayEpisode().getLocalFilePath(getApplicationContext());
            } else {
                mStreamURL = getReplayEpisode().getUrls().getMp3();
            }
            seekable = true;
            // The episode starts again where it was left, unless it was nearly over.
            mPendingSeekMs = getReplayEpisode().getResumePositionMs();

            // A play report is sent only for a fresh start, not when resuming mid-episode.
            if (mPendingSeekMs == 0)
                insertPlayStat(fromUser, resumePosition);

        } else if (mWebradio !=null) {
            // When the chosen quality has no URL, the quality falls back to STREAM_QUALITY_HIGH
            // and QualityChangedEvent tells the UI, so the stored quality changes too.
            mStreamURL = mWebradio.getStreams().getURL(mStreamQuality);

            if (mStreamURL == null) {
                mStreamQuality = Streams.STREAM_QUALITY_HIGH;
                EventBus.getDefault().post(new QualityChangedEvent());
                mStreamURL = mWebradio.getStreams().getURL(mStreamQuality);
            }
        } else {
            mStreamURL = App.sServerConfig.getStreams().getURL(mStreamQuality);

            if (mStreamURL == null) {
                mStreamQuality = Streams.STREAM_QUALITY_HIGH;
                EventBus.getDefault().post(new QualityChangedEvent());
                mStreamURL = App.sServerConfig.getStreams().getURL(mStreamQuality);
            }
        }

        // An existing player is reused whatever the current route. Only a null player is rebuilt
        // here, as a cast player when the selected route is connected and cast support exists.
        if (mPlayer ==null)
        {
            MediaRouter.RouteInfo mediaRouteInfo = mMediaRouter.getSelectedRoute();
            if (mCastSessionManager != null && mediaRouteInfo !=null && mediaRouteInfo.getConnectionState()== MediaRouter.RouteInfo.CONNECTION_STATE_CONNECTED) {
                mPlayer = new SFMCastPlayer(getApplicationContext(), this);
            } else {
                mPlayer = new SFMLocalPlayer(getApplicationContext(), this, App.CLIENT_UA);
            }
        }

        // Acquired on every play() and released in releaseRes, which runs from onStopped and
        // onError.
        mWakeLock.acquire();
        mWifiLock.acquire();

        // Without a player or a URL, onStopped undoes the start, releasing locks and focus and
        // settling the state in STOPPED.
        if (mPlayer !=null && mStreamURL != null) {

            if (App.sAndroidAutoMode)
                mStreamURL = mStreamURL.replace(getString(R.string.api_app_identifier), getString(R.string.api_android_auto_app_identifier));

            // The optional "exo_forced_host" preference replaces the URL's authority, that is its
            // host and port, and keeps the scheme, path and query. An empty value leaves the URL
            // unchanged.
            if (App.sPrefs.contains("exo_forced_host")) {
                String forcedHost = App.sPrefs.getString("exo_forced_host", "");
                if (forcedHost.length()>0) {
                    Uri uri = Uri.parse(mStreamURL).buildUpon().authority(forcedHost).build();
                    mStreamURL = uri.toString();
                }
            }

            App.log("SFMService", "streamURL : " + mStreamURL);
            mPlayer.playAsync(mStreamURL, seekable);
        } else {
            onStopped(false, 0, false);
        }

    }

    /**
     * The origin is PLAY when resumePosition is false. When it is true, the origin is NEXT if
     * fromUser is true and AUTO if it is false. For example, an automatic advance from onStopped
     * calls skipToNext(true, false), which reports AUTO.
     */
    private void insertPlayStat(boolean fromUser, boolean resumePosition) {
        ReplayStatsReport report;

        String track = ReplayStatsReport.PLAY_ORIGIN_PLAY;
        if (resumePosition) {
            track = ReplayStatsReport.PLAY_ORIGIN_NEXT;
            if (!fromUser)
                track = ReplayStatsReport.PLAY_ORIGIN_AUTO;
        }

        report = ReplayStatsReport.Companion.newInstance(getApplicationContext(),
                ReplayStatsReport.TYPE_PLAYED,
                getReplayEpisode(),
                mModeOffline ? ReplayStatsReport.PLAY_MEDIUM_OFFLINE : ReplayStatsReport.PLAY_MEDIUM_ONLINE,
                0,
                track);
        mPlayRepository.getValue().sendReplayReportTask(new ReplayStatsReport[]{report});
    }

    /**
     * Saves the episode's last position before checking the ratio, so the resume point is kept
     * even when no report is sent.
     */
    private void insertPauseStat(float completionRatio) {
        ReplayEpisode episode = getReplayEpisode();
        if (episode == null)
            return;
        // The place where the episode was left is kept for the next play.
        ReplayLastPositions.save(mDatabase.getValue(), episode.getId(), episode.getLastPosition());

        // Live-like durations give NaN or infinite ratios, which are not reported.
        if (Float.isNaN(completionRatio) || Float.isInfinite(completionRatio))
            return;
        ReplayStatsReport report = ReplayStatsReport.Companion.newInstance(getApplicationContext(),
                ReplayStatsReport.TYPE_PAUSED,
                episode,
                mModeOffline ? ReplayStatsReport.PLAY_MEDIUM_OFFLINE : ReplayStatsReport.PLAY_MEDIUM_ONLINE,
                completionRatio,
                null);
        mPlayRepository.getValue().sendReplayReportTask(new ReplayStatsReport[]{report});
    }


    /**
     * Never returns null; before any play it returns "".
     */
    public String getStreamURL () {
        return mStreamURL == null ? "" : mStreamURL;
    }

    /**
     * Zero when no player exists yet or after a cast session change has released it.
     */
    public long getBufferedDuration() {
        if (mPlayer ==null)
            return 0;
        return mPlayer.getBufferedDuration();
    }

    
    /**
     * Matches the stored on-air tag against the current server config's webradios. With no match,
     * mWebradio keeps its value.
     */
    private void restoreLastWebradioSelected() {
        if (App.sServerConfig ==null)
            return;

        if (App.sPrefs.contains("webradio")) {
            String onAirTag = App.sPrefs.getString("webradio","");
            for (Webradio webradio : App.sServerConfig.getWebradios()) {
                if (onAirTag.equals(webradio.getOnAirTag())) {
                    mWebradio = webradio;
                    break;
                }
            }

        }
    }

    /**
     * Media button intents are handed to the session first. A null intent, as on a sticky restart,
     * returns at once, and every path returns START_STICKY.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        
        App.log("SFMService","Received start id " + startId + ": " + intent);
        MediaButtonReceiver.handleIntent(mMediaSession, intent);
        if (intent == null)
            return START_STICKY;

        // The "reveil" extra marks an alarm start. The alarm path keeps the foreground even when
        // stopped, because the jingle and the alarm stream are starting.
        boolean reveil = intent.getBooleanExtra("reveil", false);
        // The widget and the alarm start the service as a foreground service, which must enter the
        // foreground at once.
        if (reveil || intent.getBooleanExtra("widget", false))
            setNotification(false);

        if (reveil) {
            startReveil();
        } else if (intent.getAction() != null) {
            handleAction(intent);
        }

        // Nothing plays or is about to play: the foreground started above is left again.
        if (mState == STATE_STOPPED && !mSwitchPending && !reveil)
            unsetNotification();
        return START_STICKY;
    }

    /**
     * The widget's buttons.
     */
    private void handleAction(Intent intent) {
        // LIKE and UNLIKE share one path because the repository toggles the title. Actions not
        // listed are ignored.
        switch (intent.getAction()) {
            case INTENT_ACTION_PLAY:
                play();
                break;
            case INTENT_ACTION_STOP:
                new AutoSleepParams(this).setActive(false);
                stop();
                break;
            case INTENT_ACTION_NEXT:
            case INTENT_ACTION_SKIP:
                skipToNext(false, true);
                break;
            case INTENT_ACTION_PREVIOUS:
                skipToPrevious();
                break;
            case INTENT_ACTION_REWIND:
                seekOf(-SEEK_STEP_SECONDS);
                break;
            case INTENT_ACTION_FASTFORWARD:
                seekOf(SEEK_STEP_SECONDS);
                break;
            // "Live" is the main radio, reached through the same debounced switch as the other
            // stations.
            case INTENT_ACTION_LIVE:
                switchRadio(null);
                break;
            case INTENT_ACTION_LIKE:
            case INTENT_ACTION_UNLIKE:
                likeTitle(intent.getStringExtra("selector_id"));
                break;
        }
    }

    /**
     * Adds or removes the title from the user's playlist (the repository toggles it) and shows the
     * new state on the widget.
     */
    private void likeTitle(String selectorId) {
        // Needs a logged-in user and a selector id. The repository answers on a callback, and only
        // a success updates the widget.
        if (selectorId == null || App.sUser == null)
            return;
        mPlayRepository.getValue().manageTrackInPlaylist(selectorId, "widget", new ManageTrackInPlaylistCallback() {
            @Override
            public void onSuccess(@NonNull String selectorId, boolean inPlaylist) {
                WidgetRepository.INSTANCE.get_likeData().setValue(new LikeData(true, inPlaylist, selectorId));
                SFMAppWidget.refresh(SFMService.this);
            }

            @Override
            public void onError(@NonNull String message) {
                App.log("SFMService", "like: " + message);
            }
        });
    }

    /**
     * Alarm clock: the jingle plays until the alarm's webradio (or the live radio) has started.
     */
    private void startReveil() {
        // The alarm's webradio is copied into the "webradio" preference, or that preference is
        // removed, so restoreLastWebradioSelected picks the alarm station.
        if (App.sPrefs.contains("reveil_webradio"))
            App.sPrefs.edit().putString("webradio", App.sPrefs.getString("reveil_webradio", null)).apply();
        else
            App.sPrefs.edit().remove("webradio").apply();
        mReplayEpisodeList = null;
        mWebradio = null;
        // The jingle loops until onPlayerStarted or releaseRes stops it, so it fills the wait for
        // the stream.
        playJingle();
        if (App.sServerConfig != null) {
            restoreLastWebradioSelected();
            play();
        } else {
            // Without a server config, InitTask loads one first. play() runs only after it
            // succeeds.
            new InitTask((App) getApplication(), mApi.getValue(), mUserRepository.getValue(), new InitTask.Listener() {
                @Override
                public void onInitSucceed() {
                    restoreLastWebradioSelected();
                    play();
                }
            }).execute();
        }
    }

    /**
     * Applies any pending resume seek once, enters the foreground with the notification, ends the
     * jingle and then publishes PLAYING.
     */
    @Override
    public void onPlayerStarted() {
        App.log("SFMService","onPlayerStarted()");

        // A replay resumes where it was left once its media is ready.
        if (mPendingSeekMs > 0 && mPlayer != null) {
            // Cleared before seeking, so a second start report does not seek again.
            long seekMs = mPendingSeekMs;
            mPendingSeekMs = 0;
            mPlayer.seekTo(seekMs);
        }
        setNotification(false);
        stopJingle();
        KillerDetector.INSTANCE.onPlayStarted();
        setState(STATE_PLAYING);
        
    }

    /**
     * A rebuffering stream goes back to LOADING without touching the player.
     */
    @Override
    public void onBuffering() {
        App.log("SFMService","onBuffering()");
        setState(STATE_LOADING);
    }

    /**
     * Called when the player stops for any reason. It releases resources, saves and reports replay
     * progress, gives up focus and the noisy receiver, and then either advances the queue,
     * restarts a switched stream or settles in STOPPED.
     */
    @Override
    public void onStopped(boolean endOfStreaming, float completion, boolean endReached) {

        releaseRes();
        
        App.log("SFMService","onStopped, completion="+String.valueOf(completion));

        // completion 0 means no progress to report. Cast session changes pass 0, and so do failed
        // starts.
        if (getReplayEpisode() !=null && completion>0) {
            // An episode played to its end starts from the beginning next time; otherwise it
            // resumes where the player stopped.
            if (endOfStreaming)
                getReplayEpisode().setLastPosition(0);
            else if (mPlayer != null)
                getReplayEpisode().setLastPosition((int) (mPlayer.getCurrentPositionMs() / 1000));
            insertPauseStat(completion);
        }

        // On a transient loss the focus request is kept, so that the AUDIOFOCUS_GAIN that follows
        // can resume playback.
        if (mAudioFocusLossTransient==false) {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            audioManager.abandonAudioFocus(afChangeListener);

        }
        // The receiver is registered only after focus was granted, so unregistering can throw
        // here. The exception is ignored.
        try {
            unregisterReceiver(mNoisyAudioStreamReceiver);
        } catch (Exception e) {}

        // automatically play the next replay episode
        if (endOfStreaming && mReplayEpisodeList!=null && mReplayEpisodeIndex < mReplayEpisodeList.size()-1) {
            setState(STATE_STOPPED);
            skipToNext(endOfStreaming, false);
            return;
        }

        // The switch path sets mState directly, so no STOPPED state reaches the media session or
        // subscribers, and then play() starts the new source.
        if (mSwitchStream) {
            stopScheduleUpdates();
            mSwitchStream = false;
            mState = STATE_STOPPED;
            play();
        } else {
            KillerDetector.INSTANCE.onPlayStopped();
            setState(STATE_STOPPED);
            // With no client bound, polling stops, and the foreground ends unless a transient
            // focus loss may still resume playback.
            if (nbBound==0) {
                stopScheduleUpdates();

                if (Build.VERSION.SDK_INT>=26 && !mAudioFocusLossTransient) {
                    stopForeground(true);
                }
            }
        }

    }

    /**
     * A transient loss stops playback, while a duckable loss lowers the volume. Both set the
     * transient flag, so a GAIN restores the volume and calls play(). A permanent loss clears the
     * flag and stops playback, so no GAIN resumes it.
     */
    AudioManager.OnAudioFocusChangeListener afChangeListener = new AudioManager.OnAudioFocusChangeListener() {

        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                mAudioFocusLossTransient = true;
                stop();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                mAudioFocusLossTransient = true;
                lowerVolumeForDucking();
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                if (mAudioFocusLossTransient) {
                    // Resume playback
                    restoreVolumeAfterDucking();
                    play();
                }
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                mAudioFocusLossTransient = false;
                stop();
            }
        }
    };

    /**
     * Ducking keeps a tenth of the volume: 0.8 becomes 0.08. The original value is saved for
     * restoreVolumeAfterDucking.
     */
    private void lowerVolumeForDucking() {
        if (mPlayer !=null) {
            mVolumeBeforeDucking = mPlayer.getVolume();
            mPlayer.setVolume(mVolumeBeforeDucking * 0.1f);
        }
    }

    private void restoreVolumeAfterDucking() {
        // Restores only when a volume was saved, then marks it used with -1, so a second GAIN does
        // not restore it again.
        if (mPlayer !=null && mVolumeBeforeDucking>0) {
            mPlayer.setVolume(mVolumeBeforeDucking);
            mVolumeBeforeDucking = -1;
        }
    }

    /**
     * Only the "title" key counts. Each title updates the track uid, and a title that differs from
     * the previous one schedules a schedule refresh in 3 s, replacing the shared timer and any
     * task pending on it.
     */
    @Override
    public void onMetaDataReceived(@NonNull String metaData, @NonNull final String value) {
        App.log("MetaData", metaData + "=" + value);

        if (!metaData.equals(METADATA_STREAM_TITLE_KEY))
            return;

        mNowPlayingTrackUid = findTrackUid(value);

        // The first title after startScheduleUpdates only records the value, and a repeated
        // identical title changes nothing.
        if (mCurrentMetadaTitle != null && !value.equals(mCurrentMetadaTitle)) {
            App.log("SFMService", "Metadata stream title change !");
            mTimer.cancel();
            mTimer = new Timer();
            try {
                mTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        updatePlayer();
                    }
                }, 3000);
            } catch (IllegalStateException e) {
                // Timer already cancelled: ignore
            }
        }

        mCurrentMetadaTitle = value;
    }

    /**
     * The uid of the on-air schedule entry whose title the stream title names (newest first), or 0.
     */
    private long findTrackUid(String streamTitle) {
        OnAir onAir = App.sOnAir;
        if (streamTitle == null || onAir == null || onAir.getSchedule() == null)
            return 0;
        // The match ignores case and needs the schedule title inside the stream title. For
        // example, "Artist - Song (Edit)" matches a track titled "song". Empty titles are skipped,
        // since "" is contained in every string. The scan runs from the end, so the newest
        // matching entry wins.
        String lowerTitle = streamTitle.toLowerCase();
        List<OnAirScheduleEntry> schedule = onAir.getSchedule();
        for (int i = schedule.size() - 1; i >= 0; i--) {
            OnAirScheduleEntry entry = schedule.get(i);
            if (entry.getTrack() != null && entry.getTrack().getTitle() != null
                    && !entry.getTrack().getTitle().isEmpty()
                    && lowerTitle.contains(entry.getTrack().getTitle().toLowerCase()))
                return entry.getTrack().getUid();
        }
        return 0;
    }

    /**
     * Releases the locks, notification and jingle, publishes STOPPED and posts the message as an
     * ErrorEvent.
     */
    @Override
    public void onError(@NonNull String error) {
        
        Log.d("SFMService", "playerException " + error);
        releaseRes();
        setState(STATE_STOPPED);
        sendError(error);
    }

    /**
     * Stores the position in whole seconds (125400 ms is stored as 125) and posts it with the
     * player's duration and the episode id.
     */
    @Override
    public void onPositionChanged(long positionMs) {
        ReplayEpisode episode = getReplayEpisode();
        if (episode != null)
            episode.setLastPosition((int) (positionMs / 1000));
        EventBus.getDefault().post(new PositionChangedEvent(
                mPlayer != null ? mPlayer.getDurationMs() : 0,
                positionMs,
                episode != null ? Long.valueOf(episode.getId()) : null));
    }

    /**
     * Converts to seconds, so 3600000 ms is stored as 3600. Zero or negative durations are not
     * stored, but TracksUpdatedEvent is posted in any case.
     */
    @Override
    public void onDurationReceived(long durationMs) {
        // Episode durations are in seconds.
        if (getReplayEpisode() !=null && durationMs > 0)
        {
            getReplayEpisode().setDuration((int) (durationMs / 1000));
        }
        EventBus.getDefault().post(new TracksUpdatedEvent());
    }

    /**
     * A playlist title was not found: after too many misses playback stops, otherwise the action
     * asked for moves on.
     */
    @Override
    public void onTrackNotFound(@NonNull PlaylistAction action, boolean stop) {
        // stop takes precedence over the requested direction, and the NOTHING action does nothing.
        if (stop) {
            stop();
        } else if (action == PlaylistAction.NEXT) {
            skipToNext(false, false);
        } else if (action == PlaylistAction.PREVIOUS) {
            skipToPrevious();
        }
    }

    /**
     * Posted by sendError, which onError calls with the player's message.
     */
    public static class ErrorEvent {
        public final String message;

        public ErrorEvent(String message) {
            this.message = message;
        }
    }

    /**
     * Snapshot of the state together with the webradio and episode at the time it was posted.
     */
    public static class StateChangedEvent {
        public final int playerState;
        public final Webradio webradio;
        public final ReplayEpisode replayEpisode;

        public StateChangedEvent(int playerState, Webradio webradio, ReplayEpisode replayEpisode) {
            this.playerState = playerState;
            this.webradio = webradio;
            this.replayEpisode = replayEpisode;
        }
    }

    /**
     * Posted by play() when the requested quality had no URL and HIGH was used instead.
     */
    public static class QualityChangedEvent {
    }

    /**
     * Carries no data. Subscribers read the current source or App.sOnAir after a source, schedule
     * or duration change.
     */
    public static class TracksUpdatedEvent {
    }

    public static class PositionChangedEvent {
        public final long totalMs;
        public final long positionMs;
        // Null while no replay episode plays
        public final Long replayEpisodeId;

        public PositionChangedEvent(long totalMs, long positionMs, Long replayEpisodeId) {
            this.totalMs = totalMs;
            this.positionMs = positionMs;
            this.replayEpisodeId = replayEpisodeId;
        }
    }


    public void sendError(String message) {
        EventBus.getDefault().post(new ErrorEvent(message));
    }

    /**
     * Both cancels the notification and leaves the foreground, so the notification disappears even
     * when the service is not in the foreground.
     */
    private void unsetNotification() {
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        mNotificationManager.cancel(NOTIFICATION_NOW_PLAYING_ID);
        stopForeground(true);
    }

        

    /**
     * Removes the notification at once and asks the player to stop. The state is left as it is
     * here and changes when the player calls onStopped.
     */
    public void stop() {
          
        unsetNotification();
          
        App.log("SFMService", "stop()");
        if (mPlayer !=null) {
            mPlayer.stop();
        }
    }

    /**
     * Called from onStopped, onError and onDestroy. Exceptions from releasing a lock that is not
     * held are ignored.
     */
    private void releaseRes() {
        unsetNotification();
        stopJingle();
        try {
            mWifiLock.release();
            mWakeLock.release();
        } catch (Exception e)
        {}
    }

    /**
     * Releases the player, pending posts, the media session, the receivers and the cast listener,
     * then the timers and locks.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            if (mPlayer !=null)
                mPlayer.release();
            mHandler.removeCallbacksAndMessages(null);
            mMediaSession.setActive(false);
            mMediaSession.release();
            unregisterReceiver(mScreenBroadcastReceiver);
            unregisterReceiver(mBroadcastReceiver);
            if (mCastSessionManager != null)
                mCastSessionManager.removeSessionManagerListener(mCastSessionManagerListener, CastSession.class);

        } catch (Exception e)
        {}

        stopScheduleUpdates();
        releaseRes();
        
    }

    /**
     * Plays the raw jingle in a loop and keeps the screen on while it plays. Any failure is
     * ignored and leaves the alarm stream to start alone.
     */
    public void playJingle() {
        try {
            mJinglePlayer = MediaPlayer.create(this, R.raw.skywave);
            mJinglePlayer.start();
            mJinglePlayer.setLooping(true);
            mJinglePlayer.setScreenOnWhilePlaying(true);
        } catch (Exception e)
        {}
    }

    /**
     * Safe to call when no jingle plays, since the null check makes it a no-op. The reference is
     * cleared only after stop and release succeed.
     */
    private void stopJingle() {
        if (mJinglePlayer !=null) {
            try {
                mJinglePlayer.stop();
                mJinglePlayer.release();
                mJinglePlayer = null;
            } catch (Exception e)
            {}
        }
    }


    /**
     * Returned by onBind to in-app clients, which get the service itself from it.
     */
    public class LocalBinder extends Binder {
        public SFMService getService() {
            return SFMService.this;
        }
    }

    public int getState() {
        return mState;
    }

    public int getStreamQuality() {
        return mStreamQuality;
    }

    public void setStreamQuality(int quality) {
        mStreamQuality = quality;
    }

    public PlaylistMode getUserPlaylistMode() {
        return mUserPlaylistMode;
    }

    public PlaylistItem getUserPlaylistItem() {
        return mUserPlaylistItem;
    }

    /**
     * The uid of the track heard now: the playlist title's selector while the user's playlist
     * plays, else the on-air track the stream title names; 0 when unknown.
     */
    public long getNowPlayingTrackUid() {
        // While the user's playlist plays, the selector id is parsed as the uid. An id that is not
        // numeric gives 0.
        if (mUserPlaylistMode != PlaylistMode.OFF && mUserPlaylistItem != null && mUserPlaylistItem.getSelectorId() != null) {
            try {
                return Long.parseLong(mUserPlaylistItem.getSelectorId());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return mNowPlayingTrackUid;
    }

    /**
     * What plays, as the notification and the widget show it.
     */
    private static class NowPlaying {
        /**
         * The default album label, used when neither a replay, a webradio nor a program title is
         * known.
         */
        String album = "Zalmerix";
        String title = null;
        String coverURL = null;
        /**
         * Marks a cover that is a webradio logo, which setNotification does not use as the car's
         * album art.
         */
        boolean webRadioLogo = false;
        int color;
        String selectorId = null;
    }

    /**
     * The album is the replay title, the webradio name or the main radio with its program title.
     * The title and cover come from the replay, or from the last schedule entry when its track is
     * still playing, judged with the server's time drift.
     */
    private NowPlaying getNowPlaying() {
        NowPlaying now = new NowPlaying();
        OnAir onAir = App.sOnAir;
        ReplayEpisode episode = getReplayEpisode();

        if (episode!=null) {
            now.album = episode.getTitle();
            now.color = getResources().getColor(R.color.replay_player_background);
        } else if (mWebradio!=null){
            now.album = mWebradio.getName();
            // The webradio base color is stored without a leading hash, so "#" is added before
            // parsing.
            now.color = Color.parseColor("#"+ mWebradio.getColors().getBase());
        } else {
            if (onAir !=null && onAir.getProgram() !=null)
                now.album = "Zalmerix - " + onAir.getProgram().getTitle();
            now.color = getResources().getColor(R.color.player_background_light);
        }

        if (episode !=null) {
            now.title = episode.getFormattedDate();
            now.coverURL = episode.getCover100();
        } else if (onAir !=null) {
            OnAirScheduleEntry schedule = onAir.getLastSchedule();
            if (schedule != null && schedule.getTrack() != null && App.sServerConfig != null
                    && schedule.getTrack().isPlaying(App.sServerConfig.getTimeDrift())) {
                now.coverURL = schedule.getTrack().getCoverBigUri();
                now.title = schedule.getFormattedArtists() + " - " + schedule.getTrack().getTitle();
                now.selectorId = schedule.getTrack().getSelectorId();
            }

            // When no playing track gave a cover, a webradio shows its logo, and the main radio
            // shows its presenters and the main presenter's picture.
            if (now.coverURL != null) {
                // Nothing more to do, coverURL is here if a track is really playing
            } else if (mWebradio != null) {
                // In the webradio case
                now.coverURL = mWebradio.getLogo().getOn();
                now.webRadioLogo = true;
            } else if (onAir.getProgram() !=null){
                // In the zalmerix program case
                now.title = "avec " + onAir.getProgram().getFormattedPresenters();
                now.coverURL = onAir.getProgram().getMainPresenterPictureUri();
            }
        }
        return now;
    }

    /**
     * Writes the state, what plays and its like state to WidgetRepository, and redraws the widget.
     */
    private void updateWidget() {
        // Publishes the state, the metadata and a provisional like state that says "not in
        // playlist". For a logged-in user with a track, isInPlaylist then corrects the like state
        // and redraws the widget again.
        NowPlaying now = getNowPlaying();
        WidgetRepository.INSTANCE.get_playerState().setValue(mState);
        WidgetRepository.INSTANCE.get_metadata().setValue(new PlayerMetadata(
                now.album, now.title == null ? "" : now.title, now.color, mWebradio, getReplayEpisode() != null));
        final boolean logged = App.sUser != null;
        WidgetRepository.INSTANCE.get_likeData().setValue(new LikeData(logged, false, now.selectorId));
        if (logged && now.selectorId != null) {
            mPlayRepository.getValue().isInPlaylist(now.selectorId, new IsInPlaylistCallback() {
                @Override
                public void onResult(@NonNull String selectorId, boolean inPlaylist) {
                    WidgetRepository.INSTANCE.get_likeData().setValue(new LikeData(true, inPlaylist, selectorId));
                    SFMAppWidget.refresh(SFMService.this);
                }
            });
        }
        SFMAppWidget.refresh(this);
    }


    /**
     * Builds the media-style notification and the session metadata from getNowPlaying. updateOnly
     * false also enters the foreground. A cover, when there is one, is loaded on a worker thread,
     * which then updates the notification, the widget and the car art.
     */
    final void setNotification(boolean updateOnly) {
          
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        Intent intent;
        if (getResources().getBoolean(R.bool.isTablet710dp)) {
            intent = new Intent(SFMService.this, MainTabletActivity.class);
        } else {
            intent = new Intent(SFMService.this, MainPhoneActivity.class);
        }

        // The data URI differs on each call, so the intent no longer matches an earlier one and a
        // new PendingIntent is created instead of an older one being reused.
        intent.setData(Uri.parse("custom://" + SystemClock.elapsedRealtime()));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent pendingIntent = PendingIntent.getActivity(SFMService.this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // The stop action doubles as the delete intent, so swiping the notification away stops
        // playback. The broadcasts stay inside the app.
        PendingIntent stopPendingIntent = PendingIntent.getBroadcast(this, 1, new Intent(INTENT_ACTION_STOP).setPackage(getPackageName()), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        PendingIntent skipPendingIntent = PendingIntent.getBroadcast(this, 2, new Intent(INTENT_ACTION_SKIP).setPackage(getPackageName()), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this, TRANSPORT_NOTIFICATION_CHANNEL_ID);

        int stopIconId = R.drawable.stop;
        int skipIconId = R.drawable.skip;

        // Before API 23 the bitmap versions of the action icons are used.
        if (Build.VERSION.SDK_INT<23) {
            stopIconId = R.drawable.stop_bitmap;
            skipIconId = R.drawable.skip_bitmap;
        }

        NowPlaying now = getNowPlaying();

        builder
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setCategory(NotificationCompat.CATEGORY_TRANSPORT)
                .setSmallIcon(R.drawable.status_bar)
                .setContentIntent(pendingIntent)
                .setOngoing(mState !=STATE_STOPPED)
                .setShowWhen(false)
                .setAutoCancel(false)
                .setDeleteIntent(stopPendingIntent)
                .setColor(now.color)
                .addAction(stopIconId,getString(R.string.stop), stopPendingIntent)
                .addAction(skipIconId,getString(R.string.skip), skipPendingIntent)
                .setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                        .setMediaSession(mMediaSession.getSessionToken())
                        .setShowActionsInCompactView(0,1));

        MediaMetadataCompat.Builder mediaMetaDataBuilder = new MediaMetadataCompat.Builder();
        builder.setContentTitle(now.album);
        mediaMetaDataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM, now.album);

        if (now.title !=null) {
            builder.setContentText(now.title);
            mediaMetaDataBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, now.title);
        }

        // With updateOnly the notification is only reposted through notify, or by the cover
        // thread, and foreground status is left unchanged.
        if (updateOnly==false)
            startForeground(NOTIFICATION_NOW_PLAYING_ID, builder.build());

        // Without a cover the metadata carries no art and the widget's cover is cleared.
        if (now.coverURL == null) {
            if (mMediaSession!=null) {
                mMediaSession.setMetadata(mediaMetaDataBuilder.build());
            }
            mNotificationManager.notify(NOTIFICATION_NOW_PLAYING_ID, builder.build());
            WidgetRepository.INSTANCE.get_cover().setValue(null);
        } else {

            final String fCoverURL = now.coverURL;
            final boolean fWebRadioLogo = now.webRadioLogo;
            int width = getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_width);
            int height = getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_height);

            // Picasso's synchronous get() must not run on the main thread, so the cover load runs
            // on its own thread. The notification icon is loaded at twice the large-icon size.
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Bitmap bitmap = Picasso.get().load(fCoverURL).resize(width * 2, 2 * height).get();

                        builder.setLargeIcon(bitmap);
                        WidgetRepository.INSTANCE.get_cover().setValue(bitmap);
                        SFMAppWidget.refresh(SFMService.this);

                        // The session metadata with art is set here only in car mode. Outside car
                        // mode the cover reaches only the notification and the widget.
                        if (mMediaSession!=null && App.sAndroidAutoMode) {
                            if (!fWebRadioLogo) {
                                // webradio logos are not used as album art; the car gets the
                                // full-size image.
                                bitmap = Picasso.get().load(fCoverURL).get();
                                mediaMetaDataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, bitmap);
                            }
                            mMediaSession.setMetadata(mediaMetaDataBuilder.build());
                        }
                        // A stop while the cover loaded has removed the notification already.
                        if (mState != STATE_STOPPED)
                            mNotificationManager.notify(NOTIFICATION_NOW_PLAYING_ID, builder.build());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            t.start();

        }
        
    }

    /**
     * Cancelling the shared timer also drops a pending title-change refresh. Tasks already running
     * still call scheduleNexUpdate, which returns once the flag is false.
     */
    private void stopScheduleUpdates() {
        

          
        mSchedulesUpdates = false;

        if (mTimer !=null) {
            mTimer.purge();
            mTimer.cancel();
        }
          

    }

    /**
     * Always fetches once and clears the stored title, so the next stream title is not treated as
     * a change. The flag keeps repeated calls from starting a second chain.
     */
    private void startScheduleUpdates() {
        mCurrentMetadaTitle = null;
        updatePlayer();

        if (mSchedulesUpdates==true) {
             
            return;
        }
        mSchedulesUpdates = true;

        mTimer = new Timer();

        // The direct call that starts the chain is made only without a replay. updatePlayer's own
        // final scheduleNexUpdate also continues the chain while the flag is set.
        if (getReplayEpisode() == null) {
            scheduleNexUpdate();
        }
        
    }

    /**
     * Every 30 s, if the last scheduled track is still playing, it just waits again without a
     * network call. Otherwise updatePlayer fetches the schedule, and its closing scheduleNexUpdate
     * keeps the loop going.
     */
    final void scheduleNexUpdate() {
        if (!mSchedulesUpdates)
            return;
        try {
            mTimer.cancel();
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    OnAir onAir = App.sOnAir;
                    if (onAir!=null && onAir.getLastSchedule()!=null && onAir.getLastSchedule().getTrack() != null
                            && App.sServerConfig != null
                            && onAir.getLastSchedule().getTrack().isPlaying(App.sServerConfig.getTimeDrift())) {
                        scheduleNexUpdate();
                    } else {
                        updatePlayer();
                    } }
            },  new Date(System.currentTimeMillis() + UPDATE_SCHEDULE_MIN_FREQ));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Runs on a new thread because the Retrofit call is synchronous. For a replay it only
     * refreshes the UI. Otherwise it fetches the on-air data for the webradio's tag or the zone,
     * and stores it in App.sOnAir.
     */
    private void updatePlayer() {
        Thread t = new Thread() {
            public void run() {
                try {
                    App.log("SFMService", "update schedule API call !");
                    if (getReplayEpisode()!=null) {
                        // In case of replay, just call notify for update UI
                        EventBus.getDefault().post(new TracksUpdatedEvent());

                        // Notification changes run on the main thread through mHandler. The
                        // notification is refreshed only while playing, so a stopped service does
                        // not bring it back.
                        mHandler.post(()->{
                                if (SFMService.this.getState()== STATE_PLAYING) {
                                    setNotification(true);
                                }
                        });

                    } else {
                        // Returning here skips the scheduleNexUpdate at the end, so the chain
                        // stops until startScheduleUpdates runs again.
                        if (App.sServerConfig==null)
                            return;

                        Call<OnAir> onAirCall;
                        // Captured once, so a switch during the request still tags the response
                        // with the station it was requested for.
                        final Webradio webradio = mWebradio;

                        if (webradio !=null) {
                            onAirCall = mApi.getValue().request().onAirWebradio(webradio.getOnAirTag());
                        } else {
                            onAirCall = mApi.getValue().request().onAir(App.sServerConfig.getZoneId());
                        }

                        Response<OnAir> response = onAirCall.execute();

                        if (response.isSuccessful() && response.body() != null) {
                            OnAir onAir = response.body();
                            onAir.setWebradio(webradio);
                            App.sOnAir = onAir;
                            // The new schedule may now hold the track the stream names.
                            if (mCurrentMetadaTitle != null)
                                mNowPlayingTrackUid = findTrackUid(mCurrentMetadaTitle);

                            EventBus.getDefault().post(new TracksUpdatedEvent());

                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (SFMService.this.getState()==STATE_PLAYING) {
                                        setNotification(true);
                                    }
                                    updateWidget();
                                }
                            });
                        }
                    }

                } catch (IOException e) {
                    // A network failure is only printed, and the next check is still scheduled
                    // below.
                    e.printStackTrace();
                }

                scheduleNexUpdate();
            }
        };
           t.start();

    }

    public Webradio getWebradio() {
        return mWebradio;
    }

    /**
     * The webradio of the server config with this id (slug), or null (also for the main radio).
     */
    public Webradio getWebradioBySlug(String slug) {
        if (App.sServerConfig == null || slug == null)
            return null;
        for (Webradio webradio : App.sServerConfig.getWebradios()) {
            if (slug.equals(webradio.getId()))
                return webradio;
        }
        return null;
    }

    //////////////////////////////////////////////////////
    ///        AUTO ANDROID
    //////////////////////////////////////////////////////

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Removing the app's task stops playback.
        super.onTaskRemoved(rootIntent);
        
        this.stop();
    }

    /**
     * Controller and car commands map onto the same service methods. Skipping to a queue item only
     * moves to the next item, whatever the id.
     */
    private MediaSessionCompat.Callback mMediaSessionCallback =
            new MediaSessionCompat.Callback() {
                @Override
                public void onSkipToQueueItem(long queueId) {
                    super.onSkipToQueueItem(queueId);
                    App.log("SFMService", "onSkipToQueueItem()");
                    skipToNext(false, true);
                }

                @Override
                public void onSkipToNext()
                {
                    super.onSkipToNext();
                    App.log("SFMService", "onSkipToNext()");
                    skipToNext(false, true);
                }

                @Override
                public void onSkipToPrevious() {
                    super.onSkipToPrevious();
                    App.log("SFMService", "onSkipToPrevious()");
                    skipToPrevious();
                }

                @Override
                public void onPlay() {
                    super.onPlay();
                    App.log("SFMService", "onPlay()");
                    // Play from a controller is honored only while a client is bound or car mode
                    // is on, and only once the server config is loaded.
                    if (nbBound>0 || App.sAndroidAutoMode) {
                        if (App.sServerConfig!=null) {
                            SFMService.this.play();
                        }
                    }
                }

                /**
                 * Media ids of the car browse tree (AutoHelper): "live", a webradio id, or
                 * "programId~index" for an episode of a list AutoHelper has loaded.
                 */
                @Override
                public void onPlayFromMediaId(String mediaId, Bundle extras) {
                    // A mediaId of "42~3" plays episode 3 of the list AutoHelper loaded under key
                    // 42. A missing list or an index past its end is ignored.
                    super.onPlayFromMediaId(mediaId, extras);
                    App.log("SFMService", "onPlayFromMediaId() "+ mediaId);
                    if (mediaId.contains("~")) {
                        String[] ids = mediaId.split("~");
                        List<ReplayEpisode> episodes = mAutoHelper.getValue().getLoadedReplayLists().get(Integer.parseInt(ids[0]));
                        int index = Integer.parseInt(ids[1]);
                        if (episodes != null && index < episodes.size())
                            play(episodes, index);
                    } else if ("live".equals(mediaId)) {
                        switchRadio(null);
                    } else {
                        Webradio webradio = getWebradioBySlug(mediaId);
                        if (webradio != null)
                            switchRadio(webradio);
                    }
                }

                @Override
                public void onPlayFromSearch(String query, Bundle extras) {
                    super.onPlayFromSearch(query, extras);
                    App.log("SFMService", "onPlayFromSearch() "+ query);
                    // An empty query restarts the current stream when it is playing and starts it
                    // otherwise.
                    if (TextUtils.isEmpty(query)) {
                        // empty search, just play
                        if (SFMService.this.getState()==SFMService.STATE_PLAYING)
                        {
                            stopThenPlay();
                        } else {
                            play();
                        }
                    } else if (App.sServerConfig != null) {
                        // The first webradio whose name contains the query is played.
                        for (Webradio webradio : App.sServerConfig.getWebradios()) {
                            // The match ignores case. A query that matches no webradio name
                            // changes nothing.
                            if (webradio.getName().toLowerCase().contains(query.toLowerCase())) {
                                switchRadio(webradio);
                                break;
                            }
                        }

                    }
                }


                @Override
                public void onPause() {
                    super.onPause();
                    App.log("SFMService", "onPause()");
                    SFMService.this.stop();
                }

                @Override
                public void onStop() {
                    super.onStop();
                    App.log("SFMService", "onStop()");
                    SFMService.this.stop();
                }
            };


    /**
     * Browsing is limited to callers PackageValidator accepts. The others get null, and the
     * browser framework then refuses their connection.
     */
    @Nullable
    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        // To ensure you are not allowing any arbitrary app to browse your app's contents, you
        // need to check the origin:
        PackageValidator packageValidator = new PackageValidator(this);
        if (!packageValidator.isCallerAllowed(clientPackageName, clientUid)) {
            // If the request comes from an untrusted package, return null. No further calls will
            // be made to other media browsing methods.
            
            return null;
        }

        App.log("SFMService", "onGetRoot()");
        return new BrowserRoot(AutoHelper.MEDIA_BROWSER_ROOT_ID, null);
    }

    @Override
    public void onLoadChildren(@NonNull String parentMediaId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {

        // AutoHelper fills the result for the car browse tree. The media ids it uses are the ones
        // onPlayFromMediaId parses.
        App.log("SFMService", "onLoadChildren() " + parentMediaId);
        mAutoHelper.getValue().loadMediaItems(parentMediaId, result);
    }

    /**
     * Switches to an episode list at index. The current episode's pause is reported first, then
     * the new episode plays directly when stopped, or through the stop-and-play path otherwise.
     */
    public void play(List<ReplayEpisode> replayEpisodeList, int index) {
        // switchTrack is true when a player exists and nothing or another episode (compared by id)
        // was selected. The shared player is then rewound before the new episode.
        boolean switchTrack = (mPlayer!=null) && ((getReplayEpisode() == null || (getReplayEpisode()!=null && getReplayEpisode().getId()!=replayEpisodeList.get(index).getId())));
        if (mState != STATE_STOPPED && mPlayer != null && getReplayEpisode() != null)
            insertPauseStat(mPlayer.getCompletionRatio());
        mReplayEpisodeList = replayEpisodeList;
        mReplayEpisodeIndex = index;
        EventBus.getDefault().post(new TracksUpdatedEvent());
        stopScheduleUpdates();
        if (switchTrack) {
            mPlayer.seekTo(0);
            onPositionChanged(0);
        }
        if (mState!=STATE_STOPPED) {
            mSwitchStream = true;
            stop();
        } else if (mState==STATE_STOPPED) {
            play();
        }
    }

    /**
     * A null list or an index past its end means no replay. In that case play() uses the webradio
     * or the main radio.
     */
    public ReplayEpisode getReplayEpisode() {
        if (mReplayEpisodeList ==null || mReplayEpisodeIndex >= mReplayEpisodeList.size())
            return null;
        return mReplayEpisodeList.get(mReplayEpisodeIndex);
    }

    /**
     * Stops at the first downloaded episode. It needs a non-null list, which the replay-only
     * callers provide.
     */
    private boolean hasDownloadedEpisode() {
        for (ReplayEpisode episode : mReplayEpisodeList) {
            if (episode.isDownloaded())
                return true;
        }
        return false;
    }

    /**
     * Seeks the replay to progressMs (the seek bars hold milliseconds).
     */
    public void seekTo(int progressMs) {
        // Applies only to the current player; without a player the call does nothing.
        if (mPlayer !=null)
            mPlayer.seekTo(progressMs);
    }

    /**
     * offset is in seconds, as SEEK_STEP_SECONDS passes it. The new position is posted at once,
     * and play() starts playback only when stopped.
     */
    public void seekOf(int offset) {
        if (mPlayer !=null) {
            mPlayer.seekOf(offset);
            onPositionChanged(mPlayer.getCurrentPositionMs());
            play();
        }
    }

    /**
     * Lets list rows show a state for their own episode. Every other episode reads as
     * STATE_STOPPED.
     */
    public int getState(ReplayEpisode replayEpisode) {
        if (getReplayEpisode() !=null && getReplayEpisode().getId() == replayEpisode.getId())
            return getState();
        return STATE_STOPPED;
    }

    /**
     * Selects an episode without starting it. The call does nothing when no player exists, and
     * when stopped the player is rewound to 0 first.
     */
    public void setReplayIndex(List<ReplayEpisode> episodes, int position) {

        if (mPlayer ==null)
            return;
        if (mState==STATE_STOPPED)
            mPlayer.seekTo(0);
        mReplayEpisodeList =episodes;
        mReplayEpisodeIndex = position;
    }

    /**
     * connection true turns offline mode on, which the skip methods and the stat reports read.
     */
    public void setModeOffline(boolean connection) {
        mModeOffline = connection;
    }
}
