/*
 * Full-screen alarm screen that wakes the device, raises the music volume to at least half,
 * switches the current webradio to the alarm's and starts SFMService. Once the service is bound it
 * plays a jingle and runs InitTask, and the InitTask.Event posted back triggers playback. The
 * buttons either stop the stream and return to the menu, or schedule a new alarm after the relance
 * delay and close the screen. A clock label is refreshed on the handler while the activity is
 * resumed.
 */
package mobi.zalmerix.ZalmerixFM;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;
import java.util.GregorianCalendar;

import mobi.zalmerix.ZalmerixFM.tasks.InitTask;

/**
 * An activity that is launched by the alarm at the set time.
 * It selects the alarm webradio and starts audio stream playback once the API is initialized.
 */
public class ReveilLaunchActivity extends SFMActivity implements ServiceConnection, View.OnClickListener {
    private static final String STAT_PAGE = "reveil_ecran_alarme";
    private static final String STAT_GROUP = "reveil";
    private Calendar mCalendar = new GregorianCalendar();
    private TextView mTxtHeure;
    private ReveilParams mReveilParams;
    protected SFMService mService;
    /**
     * Fraction of the maximum STREAM_MUSIC volume below which setMinVolume raises the level.
     */
    private static final double MINIMUM_VOLUME = 0.5;
    private PowerManager.WakeLock mWakeLock;
    private Runnable mRefreshRunnable;

    public ReveilLaunchActivity() {
        super(true, STAT_GROUP, STAT_PAGE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These window flags let the screen show over the lock screen, dismiss the keyguard, turn
        // the display on and keep it on while the alarm screen is up.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

        setContentView(R.layout.reveil_launch_activity);

        findViewById(R.id.btnHome).setOnClickListener(this);
        findViewById(R.id.btnRelance).setOnClickListener(this);
        findViewById(R.id.btnClose).setOnClickListener(this);

        mTxtHeure = (TextView) findViewById(R.id.txtHeure);

        mReveilParams = new ReveilParams(this);

        // A relance of zero or less hides the button; onClick also checks the value before acting.
        if (mReveilParams.getRelance() <= 0) {
            findViewById(R.id.btnRelance).setVisibility(View.GONE);
        }

        // Consumes the current alarm: a repeated alarm is rescheduled for its next enabled day,
        // otherwise setActive(false, 0) clears the flag and cancels the pending intent.
        mReveilParams.setActive(mReveilParams.isRepeated(), 0);

        TextView txtRelance = (TextView) findViewById(R.id.txtRelance);
        txtRelance.setText(String.format("%d min", mReveilParams.getRelance()));

        GregorianCalendar cal = new GregorianCalendar();
        cal.setTimeInMillis(mReveilParams.getNextAlarmTimestamp());
    }

    @Override
    protected void onStart() {
        super.onStart();

        App.log("ReveilLaunchActivity", "onStart()");
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Acquired in onStart and released in onStop, so the lock covers the visible lifetime; the
        // release is wrapped because releasing a lock that is not held throws.
        mWakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "ReveilWakeLock");
        mWakeLock.acquire();

        setMinVolume();
    }

    @Override
    protected void onResume() {
        super.onResume();

        App.log("ReveilLaunchActivity", "onResume()");

        // Copies the alarm's webradio into the current-webradio key before the service is started;
        // without an alarm station the key is cleared.
        if (App.sPrefs.contains(Preferences.REVEIL_WEBRADIO)) {
            App.sPrefs.edit().putString(Preferences.WEBRADIO, App.sPrefs.getString(Preferences.REVEIL_WEBRADIO, null)).apply();
        }
        else {
            App.sPrefs.edit().remove(Preferences.WEBRADIO).apply();
        }

        // Starting as well as binding keeps the service running after unbindService in onPause.
        startService(new Intent(this, SFMService.class));
        bindService(new Intent(this, SFMService.class), this, Context.BIND_AUTO_CREATE);

        refreshTime();
    }

    /**
     * Each run posts a new runnable 200 ms later, so the clock updates about five times a second;
     * mRefreshRunnable always holds the pending one, which is what onPause removes.
     */
    public void refreshTime() {
        Runnable refreshRunnable = new Runnable() {
            @Override
            public void run() {
                mCalendar.setTimeInMillis(System.currentTimeMillis());
                mTxtHeure.setText(String.format("%02d : %02d", mCalendar.get(Calendar.HOUR_OF_DAY), mCalendar.get(Calendar.MINUTE)));
                refreshTime();
            }
        };
        mRefreshRunnable = refreshRunnable;
        mHandler.postDelayed(refreshRunnable, 200);
    }

    @Override
    public void onPause() {
        super.onPause();
        unbindService(this);
        // Removes the pending clock refresh; onResume starts it again.
        mHandler.removeCallbacks(mRefreshRunnable);
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            mWakeLock.release();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // mService is set before InitTask runs, so onApiInitOK can use it when the success event
        // arrives.
        mService = ((SFMService.LocalBinder) binder).getService();

        // Try to play the jingle on load.
        if (mService.getState() != 2) {
            mService.playJingle();
        }

        new InitTask(getApplicationContext(), null).execute();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallows the menu key so it has no effect on this screen.
        if (keyCode == KeyEvent.KEYCODE_MENU)
            return true;
        return super.onKeyDown(keyCode, event);
    }

    private void onApiInitOK() {
        mService.play();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnClose:
                mService.stop();
                // fall through: close also goes back to the menu
            case R.id.btnHome:
                Intent intent;
                if (getResources().getBoolean(R.bool.isTablet720dp)) {
                    intent = new Intent(this, MenuTabletActivity.class);
                } else {
                    intent = new Intent(this, MenuPhoneActivity.class);
                }
                // CLEAR_TOP brings back an existing menu instance and finishes the activities
                // above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("prevent_autoplay", true);
                startActivity(intent);
                break;
            case R.id.btnRelance:
                // Stops the stream, arms the alarm relance minutes from now, shows a confirmation,
                // then finishes the activity after 3000 ms.
                if (mReveilParams.getRelance() > 0) {
                    mService.stop();

                    mReveilParams.setActive(true, mReveilParams.getRelance());

                    makeSnackbar(this, String.format(getString(R.string.ok_debout_x_minutes), mReveilParams.getRelance()), Toast.LENGTH_SHORT).show();

                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 3000);
                }
                break;
            default:
                break;
        }
    }

    private void setMinVolume() {
        AudioManager amanager = (AudioManager) getSystemService(AUDIO_SERVICE);
        int maxVolume = amanager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Example: with a maximum of 15 and a current level of 5 the ratio is 0.33, below 0.5, so
        // the level is set to Math.round(7.5) = 8; a level already at half or more is left alone.
        float currentVolume = (float) amanager.getStreamVolume(AudioManager.STREAM_MUSIC) / maxVolume;

        if (currentVolume < MINIMUM_VOLUME) {
            amanager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) Math.round(maxVolume * MINIMUM_VOLUME), 0);
        }
    }

    public void onEventMainThread(InitTask.Event event) {
        // play is called only on a successful init; on failure the error text is shown instead.
        if (event.mSuccess) {
            onApiInitOK();
        } else {
            makeSnackbar(event.mError, Toast.LENGTH_SHORT).show();
        }
    }
}
