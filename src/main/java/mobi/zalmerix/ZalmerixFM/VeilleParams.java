/*
 * Keeps a timed-stop setting in App.sPrefs: an on/off flag, a delay in minutes (default 5) and the
 * computed trigger time. Turning it on schedules a wake-up alarm that broadcasts the STOP action
 * once the delay has passed. Turning it off, or turning it on again, first cancels any alarm
 * already pending.
 */
package mobi.zalmerix.ZalmerixFM;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class VeilleParams {
    private Context mContext;
    private AlarmManager mAlarmManager;

    public VeilleParams(Context context) {
        mContext = context;

        mAlarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
    }

    public boolean isActive() {
        return App.sPrefs.getBoolean("veille_active", false);
    }

    public void setActive(boolean active) {
        // Cancel first so that each call leaves at most one pending alarm.
        mAlarmManager.cancel(getStopPendingIntent());

        if (active) {
            // The delay is converted from minutes to milliseconds, so the default of 5 gives now +
            // 300000.
            long triggerTs = System.currentTimeMillis() + getDelai() * 60 * 1000;
            // The timestamp is stored before the alarm is set so that getTriggerTs can report it;
            // turning the flag off leaves the old value in place.
            setTriggerTs(triggerTs);
            // From API 19 onward set() may deliver late, so setExact is used there.
            if (Build.VERSION.SDK_INT >= 19) {
                mAlarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerTs,
                        getStopPendingIntent());
            } else {
                mAlarmManager.set(AlarmManager.RTC_WAKEUP, triggerTs,
                        getStopPendingIntent());
            }
        }

        // commit() writes synchronously, so isActive sees the new value as soon as this returns.
        App.sPrefs.edit().putBoolean("veille_active", active).commit();
    }

    public void setDelai(int minutes) {
        App.sPrefs.edit().putInt("veille_value", minutes).commit();
    }

    public int getDelai() {
        return App.sPrefs.getInt("veille_value", 5);
    }

    public void setTriggerTs(long ts) { // end timestamp, trigger
        App.sPrefs.edit().putLong("veille_ts", ts).commit();
    }

    public long getTriggerTs() {
        return App.sPrefs.getLong("veille_ts", 0);
    }

    private PendingIntent getStopPendingIntent() {
        Intent intent = new Intent("mobi.zalmerix.ZalmerixFM.STOP");
        // Request code 0 and the same action give the same PendingIntent identity on every call,
        // which is what lets cancel() match the alarm set earlier; FLAG_CANCEL_CURRENT replaces
        // any earlier one.
        return PendingIntent.getBroadcast(mContext, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }
}
