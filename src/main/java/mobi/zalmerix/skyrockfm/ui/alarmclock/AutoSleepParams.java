/*
 * Keeps the sleep timer's active flag, delay in minutes and trigger timestamp in the app's shared
 * preferences, and schedules a STOP broadcast for the trigger time. setActive first cancels any
 * scheduled stop; when turning on, it sets the trigger to the current time plus the delay.
 */
package mobi.zalmerix.skyrockfm.ui.alarmclock;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import mobi.zalmerix.skyrockfm.App;

public class AutoSleepParams
{
    private Context mContext;

    private AlarmManager mAlarmManager;

    public AutoSleepParams(Context context)
    {
        mContext = context;
        mAlarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
    }

    public boolean isActive()
    {
        return App.sPrefs.getBoolean("veille_active", false);
    }

    public void setActive(boolean active)
    {
        // on commence par annuler tout pending intent
        mAlarmManager.cancel(getStopPendingIntent());

        // Re-enabling replaces the earlier alarm; disabling only cancels it and leaves the stored
        // trigger time as it was.
        if(active)
        {
            // With the default delay of 5 minutes, this is 5 * 60 * 1000 = 300000 ms.
            long delayMs = getDelai() * 60 * 1000;
            long finalValue = System.currentTimeMillis() + delayMs;

            // on sauve l'heure de declenchement
            setTriggerTs(finalValue);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            {
                // setExact is used from KitKat on, where plain set may deliver the alarm later
                // than requested.
                mAlarmManager.setExact(AlarmManager.RTC_WAKEUP, finalValue, getStopPendingIntent());
            }
            else
            {
                mAlarmManager.set(AlarmManager.RTC_WAKEUP, finalValue, getStopPendingIntent());
            }
        }

        // on sauve si c'est activee ou pas
        App.sPrefs.edit().putBoolean("veille_active", active).commit();
    }

    public void setDelai(int delai)
    {
        App.sPrefs.edit().putInt("veille_value", delai).commit();
    }

    public int getDelai()
    {
        // 5 minutes when no delay has been saved.
        return App.sPrefs.getInt("veille_value", 5);
    }

    public void setTriggerTs(long timestamp)
    {
        App.sPrefs.edit().putLong("veille_ts", timestamp).commit();
    }

    public long getTriggerTs()
    {
        return App.sPrefs.getLong("veille_ts", 0);
    }

    private PendingIntent getStopPendingIntent()
    {
        Intent intent = new Intent("mobi.zalmerix.ZalmerixFM.STOP");
        // Each call builds the same broadcast with request code 0, and FLAG_CANCEL_CURRENT
        // replaces any existing matching pending intent.
        return PendingIntent.getBroadcast(mContext, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }
}
