/*
 * Reads and writes the alarm settings kept in App.sPrefs and turns them into a scheduled
 * AlarmManager broadcast to ReveilReceiver. setActive is the entry point: it stores the flag,
 * computes the next trigger from the hour, minute, repeat days or a relance delay, replaces any
 * earlier alarm and posts an UpdatedEvent on the EventBus. The same request-code-0 broadcast
 * pending intent is built both for scheduling and for cancelling, which lets cancel match the
 * alarm set earlier.
 */
package mobi.zalmerix.ZalmerixFM;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import de.greenrobot.event.EventBus;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class ReveilParams {
    private Context mContext;
    private AlarmManager mAlarmManager;

    public final static class UpdatedEvent {
        public boolean mActive = false;
        public UpdatedEvent(boolean active) {
            mActive = active;
        }
    }

    public ReveilParams(Context context) {
        mContext = context;
        mAlarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * Epoch milliseconds of the last computed trigger, or 0 if none has been stored.
     */
    public long getNextAlarmTimestamp() {
        return App.sPrefs.getLong(Preferences.REVEIL_TIMESTAMP, 0);
    }

    /**
     * With relance > 0 the time is now plus that many minutes, so 07:02 with relance 10 gives
     * 07:12; otherwise it is today at the stored hour and minute, with seconds zeroed.
     */
    private void setNextAlarmTimestamp(int relance) {
        Calendar c = new GregorianCalendar();
        c.setTimeInMillis(System.currentTimeMillis());

        if (relance > 0) {
            c.add(Calendar.MINUTE, relance);
        }
        else {
            c.set(Calendar.HOUR_OF_DAY, getHeure());
            c.set(Calendar.MINUTE, getMinute());
            c.set(Calendar.SECOND, 0);
        }

        // For a repeated alarm with only Monday enabled, the time steps forward one day at a time
        // until it is a Monday strictly in the future; this also applies to a relance time.
        if (isRepeated() && hasEnabledDay()) {
            // Only entered when at least one day is enabled; days count as enabled unless explicitly
            // switched off.
            while (!isDayOfWeekEnabled(c.get(Calendar.DAY_OF_WEEK)) || c.getTimeInMillis() <= System.currentTimeMillis()) {
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
        else {
            // Example: a one-shot alarm for 06:30 set at 07:00 starts as today 06:30, which is
            // past, so it moves to 06:30 tomorrow.
            if (c.getTimeInMillis() < System.currentTimeMillis()) {
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
        }

        App.sPrefs.edit().putLong(Preferences.REVEIL_TIMESTAMP, c.getTimeInMillis()).apply();
    }

    public boolean isActive() {
        return App.sPrefs.getBoolean(Preferences.REVEIL_ACTIVE, false);
    }

    public void setActive(boolean active, int relance) {
        App.sPrefs.edit().putBoolean(Preferences.REVEIL_ACTIVE, active).apply();

        if (active) {
            setNextAlarmTimestamp(relance);

            // Cancelling first removes any trigger scheduled before; an exception there is ignored
            // so scheduling still proceeds.
            try {
                cancelAlarm();
            } catch (Exception e) {}

            // On API 23+ the exact alarm fires even in Doze, on 19 to 22 setExact avoids the
            // inexact batching that set uses there, and below 19 set is already exact.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mAlarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, getNextAlarmTimestamp(), getLaunchPendingIntent());
            }
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                mAlarmManager.setExact(AlarmManager.RTC_WAKEUP, getNextAlarmTimestamp(), getLaunchPendingIntent());
            }
            else {
                mAlarmManager.set(AlarmManager.RTC_WAKEUP, getNextAlarmTimestamp(), getLaunchPendingIntent());
            }

            App.log("ReveilParams", "alarm set: " + translateTs(getNextAlarmTimestamp()));
        }
        else {
            try {
                mAlarmManager.cancel(getLaunchPendingIntent());
            } catch (Exception e) {
            }
        }

        // Posted for both activation and deactivation, carrying the new flag.
        EventBus.getDefault().post(new UpdatedEvent(active));
    }

    public void cancelAlarm() {
        mAlarmManager.cancel(getLaunchPendingIntent());
    }

    public boolean isRepeated() {
        return App.sPrefs.getBoolean(Preferences.REVEIL_REPEATED, false);
    }

    private PendingIntent getLaunchPendingIntent() {
        Intent launchIntent = new Intent(mContext, ReveilReceiver.class);
        // Request code 0 and no flags: each call returns an equivalent pending intent, so cancel
        // matches the one passed to the alarm manager.
        PendingIntent pendingLaunchIntent = PendingIntent.getBroadcast(mContext, 0, launchIntent, 0);

        return pendingLaunchIntent;
    }

    public int getRelance() {
        return App.sPrefs.getInt(Preferences.REVEIL_RELANCE, 0);
    }

    public void setRelance(int value) {
        App.sPrefs.edit().putInt(Preferences.REVEIL_RELANCE, value).apply();
    }

    public static String translateTs(long ts) {
        Calendar c = new GregorianCalendar();
        c.setTimeInMillis(ts);

        return String.format("%d-%02d-%02d %02d:%02d:%02d",
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH) + 1,
                c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY),
                c.get(Calendar.MINUTE),
                c.get(Calendar.SECOND)
        );
    }

    public void setRepeated(boolean repeated) {
        App.sPrefs.edit().putBoolean(Preferences.REVEIL_REPEATED, repeated).apply();
    }

    public void setHeure(int heure) {
        App.sPrefs.edit().putInt(Preferences.REVEIL_HEURE, heure).apply();
    }

    public int getHeure() {
        return App.sPrefs.getInt(Preferences.REVEIL_HEURE, -1);
    }

    public void setMinute(int minute) {
        App.sPrefs.edit().putInt(Preferences.REVEIL_MINUTE, minute).apply();
    }

    public int getMinute() {
        return App.sPrefs.getInt(Preferences.REVEIL_MINUTE, -1);
    }

    public void setDayOfWeek(int jourId, boolean value) {
        String prefId = Preferences.REVEIL_JOURS_SEMAINE_PREFIX + String.valueOf(jourId);
        App.sPrefs.edit().putBoolean(prefId, value).apply();
    }

    public boolean isDayOfWeekEnabled(int jourId) {
        String prefId = Preferences.REVEIL_JOURS_SEMAINE_PREFIX + String.valueOf(jourId);
        // Days default to enabled, so a day with no stored value counts as active.
        return App.sPrefs.getBoolean(prefId, true);
    }

    private boolean hasEnabledDay() {
        for (int jour = Calendar.SUNDAY; jour <= Calendar.SATURDAY; jour++) {
            if (isDayOfWeekEnabled(jour)) {
                return true;
            }
        }
        return false;
    }

}
