/*
 * Shows the alarm screen: it turns the display on over the lock screen, holds a wake lock while
 * visible, and plays sound through SFMService. onResume starts and binds the service. Once bound,
 * the service plays the jingle if idle, and an InitTask runs whose success event starts the radio.
 * The buttons either go to the main screen (btnClose also stops playback) or snooze: stop,
 * reschedule by the snooze length, then close after three seconds or on pause. refreshTime redraws
 * the clock every 200 ms until onPause clears the handler.
 */
package mobi.zalmerix.skyrockfm.ui.alarm;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.Calendar;
import java.util.GregorianCalendar;

import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.SFMService;
import mobi.zalmerix.skyrockfm.api.Api;
import mobi.zalmerix.skyrockfm.database.UserRepository;
import mobi.zalmerix.skyrockfm.ui.InitTask;
import mobi.zalmerix.skyrockfm.ui.SFMActivity;
import mobi.zalmerix.skyrockfm.ui.main.MainPhoneActivity;
import mobi.zalmerix.skyrockfm.ui.main.MainTabletActivity;

import org.koin.java.KoinJavaComponent;

/**
 * Screen shown when the alarm fires: wakes and unlocks the device, plays through the bound
 * service, and offers home, snooze or stop.
 */
public class AlarmLaunchActivity extends SFMActivity implements View.OnClickListener, ServiceConnection
{
    private static final String STAT_GROUP = "reveil";
    private static final String STAT_PAGE = "reveil_ecran_alarme";

    /**
     * Null until onServiceConnected, so every use checks it first.
     */
    protected SFMService mService;      // l'instance du service

    private PowerManager.WakeLock mWakeLock;

    /**
     * Reused by every clock tick rather than creating a calendar each time.
     */
    private Calendar mCalendar = new GregorianCalendar();
    private AlarmClockSettings mReveilParams;
    private TextView mTxtHeure;
    /**
     * Set by snooze, so that onPause finishes the activity instead of leaving it behind once its
     * delayed close has been removed.
     */
    private boolean mSnoozed;

    public AlarmLaunchActivity()
    {
        super(true, STAT_GROUP, STAT_PAGE);
    }

    /**
     * The alarm rings even when the app has no server config yet; the InitTask below loads it.
     */
    @Override
    protected boolean needsServerConfig()
    {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // These window flags let the screen appear over the lock screen and switch the display on,
        // so an alarm firing while the device sleeps is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        setContentView(R.layout.reveil_launch_activity);

        findViewById(R.id.btnHome).setOnClickListener(this);
        findViewById(R.id.btnRelance).setOnClickListener(this);
        findViewById(R.id.btnClose).setOnClickListener(this);
        mTxtHeure = (TextView) findViewById(R.id.txtHeure);

        // on recupere tous les parametres du reveil
        mReveilParams = new AlarmClockSettings(this);

        // s'il n'y pas de relance, on cache le bouton
        if(mReveilParams.getRelance() <= 0)
            findViewById(R.id.btnRelance).setVisibility(View.GONE);

        // on reactive l'alarme :)
        mReveilParams.setActive(mReveilParams.isRepeated(), 0);

        ((TextView) findViewById(R.id.txtRelance)).setText(String.format("%d min", mReveilParams.getRelance()));

        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(mReveilParams.getNextAlarmTimestamp());
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        App.log("ReveilLaunchActivity", "onStart()");

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The wake lock is held from onStart to onStop so the device stays awake while the alarm
        // is on screen.
        mWakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "zalmerix:ReveilWakeLock");
        // Acquired with no timeout, so it lasts until the release in onStop.
        mWakeLock.acquire();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        App.log("ReveilLaunchActivity", "onResume()");

        // Copies the alarm's chosen webradio into the playback preference, or clears it so the
        // default stream plays when none was chosen.
        if(App.sPrefs.contains("reveil_webradio"))
            App.sPrefs.edit().putString("webradio", App.sPrefs.getString("reveil_webradio", null)).apply();
        else
            App.sPrefs.edit().remove("webradio").apply();

        // on demarre et bind au service
        startService(new Intent(this, SFMService.class));
        // Started and bound both, so the service keeps running after onPause unbinds it.
        bindService(new Intent(this, SFMService.class), this, Context.BIND_AUTO_CREATE);

        // Starts the clock loop again on every resume, after onPause cleared it.
        refreshTime();
    }

    /**
     * Reschedules itself every 200 ms until onPause removes all handler callbacks; it stops only
     * through that removal.
     */
    public void refreshTime()
    {
        // With a 200 ms tick, a new minute shows within a fifth of a second. 7:05 displays as "07
        // : 05".
        mHandler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                mCalendar.setTimeInMillis(System.currentTimeMillis());
                mTxtHeure.setText(String.format("%02d : %02d", mCalendar.get(Calendar.HOUR_OF_DAY), mCalendar.get(Calendar.MINUTE)));
                refreshTime();
            }
        }, 200);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Matches the bindService in onResume, so each resume binds exactly once.
        unbindService(this);
        mHandler.removeCallbacksAndMessages(null);
        // the delayed close was just removed; a snoozed alarm closes now instead
        if (mSnoozed)
            finish();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        try
        {
            // Wrapped because release throws if the lock is no longer held; the error is only
            // printed.
            mWakeLock.release();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Only called once the service is bound.
     */
    private void onApiInitOK()
    {
        // on se connecte
        mService.play();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service)
    {
        // on recupere l'instance du service
        mService = ((SFMService.LocalBinder) service).getService();

        // si le service n'est pas dans l'etat 2, on joue le jingle
        if (mService.getState() != SFMService.STATE_PLAYING)
        {
            // The jingle plays at once while the InitTask loads the config; onApiInitOK then
            // starts the radio.
            mService.playJingle();
        }

        // When this task succeeds, onEventMainThread calls onApiInitOK, which starts the radio.
        new InitTask(getApp(), KoinJavaComponent.get(Api.class), KoinJavaComponent.get(UserRepository.class), null).execute();
    }

    @Override
    public void onServiceDisconnected(ComponentName name)
    {
    }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// empeche le menu de boutton d'apparaitre
		if (keyCode == KeyEvent.KEYCODE_MENU)
		{
			// Returning true consumes the key, so the menu never opens here.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

    @Override
    public void onClick(View v)
    {
        Intent intent;
        int id = v.getId();
        // btnHome leaves playback running; only btnClose stops it first.
        if (id == R.id.btnClose || id == R.id.btnHome)
        {
                // After stopping, btnClose goes on like btnHome and opens the main screen.
                if (id == R.id.btnClose && mService != null)
                {
                    // on arrete le reveil, puis on lance l'appli normale
                    mService.stop();
                }
                // lance l'appli normale
                if (getResources().getBoolean(R.bool.isTablet710dp))
                {
                    // The isTablet710dp resource picks the tablet main screen.
                    intent = new Intent(this, MainTabletActivity.class);
                }
                else
                {
                    intent = new Intent(this, MainPhoneActivity.class);
                }
                // If the main activity is already in the task, the activities above it, including
                // this one, are cleared.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Tells the main screen not to restart playback, since the user has just stopped
                // or left the alarm.
                intent.putExtra("prevent_autoplay", true);
                startActivity(intent);
        }
        else if (id == R.id.btnRelance)
        {
                // This guard matches the hidden button; a snooze of zero or less does nothing.
                if (mReveilParams.getRelance() <= 0)
                    return;

                // on arrete le reveil
                if (mService != null)
                    mService.stop();

                // on reporte l'alarme
                mReveilParams.setActive(true, mReveilParams.getRelance());
                // The alarm is rescheduled by the snooze length in minutes; 5 fires it again five
                // minutes from now.
                mSnoozed = true;

                // notification
                makeSnackbar(this, String.format(getString(R.string.ok_debout_x_minutes), mReveilParams.getRelance()), 0).show();

                // on ferme l'activity des dans 3 secondes
                mHandler.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        finish();
                    }
                }, 3000);
        }
    }

    /**
     * Receives InitTask's result on the main thread. If it succeeds before the service is bound,
     * the radio is not started here; on failure, the error is shown while the jingle may keep
     * playing.
     */
    public void onEventMainThread(InitTask.Event event) {
        if(event.getSuccess())
        {
            if (mService != null)
                onApiInitOK();
        }
        else
            makeSnackbar(event.getError(), 0).show();
    }
}
