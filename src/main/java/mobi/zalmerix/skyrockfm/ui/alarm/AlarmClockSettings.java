package mobi.zalmerix.skyrockfm.ui.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import de.greenrobot.event.EventBus;

import java.util.Calendar;
import java.util.GregorianCalendar;

import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.ReveilReceiver;

/**
 * Alarm settings stored in App.sPrefs; the scheduling lives in AlarmManager under a single
 * PendingIntent with request code 0.
 */
public class AlarmClockSettings {
    public static final int REVEIL_MIN_DELAY_MINUTES = 60;

    private Context mContext;
    private AlarmManager mAlarmManager;

    public AlarmClockSettings(Context context) {
        mContext = context;
        mAlarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
    }

    public long getNextAlarmTimestamp() {
        return App.sPrefs.getLong("reveil_timestamp", 0);
    }

    /**
     * Method used to set next alarm date. If delayMinutes > 0, it adds the delay to the current time,
     * otherwise it uses the saved hour and minute. The date is then moved forward one day at a time
     * until it is in the future and, if the alarm is repeated, falls on an enabled day of the week.
     *
     * @param delayMinutes int number of minutes to mute or snooze
     */
    private void setNextAlarmTimestamp(int delayMinutes) {
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(System.currentTimeMillis());

        if (delayMinutes > 0) {
            // add relaunch delay to current
            calendar.add(Calendar.MINUTE, delayMinutes);
        } else {
            // on adjust l'heure et les minutes
            calendar.set(Calendar.HOUR_OF_DAY, getHeure());
            calendar.set(Calendar.MINUTE, getMinute());
            calendar.set(Calendar.SECOND, 0);
        }

        if (isRepeated() && isAnyDayOfWeekEnabled()) {
            // A repeated alarm advances day by day to an enabled weekday that is in the future.
            while (!isDayOfWeekEnabled(calendar.get(Calendar.DAY_OF_WEEK)) ||
                    calendar.getTimeInMillis() <= System.currentTimeMillis()) {
                // Add 1 day until the day of the week is enabled and it is in the future
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
        } else if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
            // only send it to the next day
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        App.sPrefs.edit().putLong("reveil_timestamp", calendar.getTimeInMillis()).apply();
    }

    public boolean isActive() {
        return App.sPrefs.getBoolean("reveil_active", false);
    }

    /**
     * relaunchDelay above zero is a snooze of that many minutes; zero or less uses the saved time.
     * A time refused by the minimum-delay check leaves the stored flag, time and schedule as they were.
     */
    public void setActive(boolean active, int relaunchDelay) {
        App.log("ReveilParams", "SDK INT = " + Build.VERSION.SDK_INT);

        boolean wasActive = isActive();
        App.sPrefs.edit().putBoolean("reveil_active", active).apply();

        // on active / desactive le reveil
        if (active) {
            long previousTimestamp = getNextAlarmTimestamp();
            setNextAlarmTimestamp(relaunchDelay);

            // si la differecence entre l'heure actuelle et l'heure de reveil est inferieure au delai minimum (sauf si on relance)
            if (relaunchDelay <= 0 && getNextAlarmTimestamp() - System.currentTimeMillis() < REVEIL_MIN_DELAY_MINUTES * 60 * 1000L) {
                // message d'erreur
                App.sPrefs.edit().putBoolean("reveil_active", wasActive).putLong("reveil_timestamp", previousTimestamp).apply();
                EventBus.getDefault().post(new SetErrorEvent(mContext.getString(R.string.error_reveil_delai_min, REVEIL_MIN_DELAY_MINUTES)));
                return;
            }

            // on le reactive
            try {
                cancelAlarm();
            } catch (Exception e) {
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // setExactAndAllowWhileIdle lets the alarm fire in Doze; plain set may be delayed.
                mAlarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, getNextAlarmTimestamp(), getLaunchPendingIntent());
            } else {
                mAlarmManager.set(AlarmManager.RTC_WAKEUP, getNextAlarmTimestamp(), getLaunchPendingIntent());
            }
            App.log("ReveilParams", "alarm set: " + translateTs(getNextAlarmTimestamp()));
        } else {
            // ou on le desactive
            try {
                mAlarmManager.cancel(getLaunchPendingIntent());
            } catch (Exception e) {
            }
        }
        EventBus.getDefault().post(new UpdatedEvent(active));
    }

    /**
     * Full cancellation method
     */
    public void cancelAlarm() {
        mAlarmManager.cancel(getLaunchPendingIntent());
    }

    public boolean isRepeated() {
        return App.sPrefs.getBoolean("reveil_repeated", false);
    }

    /**
     * Start intent if the alarm triggers
     *
     * @return alarm launch pending intent
     */
    private PendingIntent getLaunchPendingIntent()
    {
        Intent launchIntent = new Intent(mContext, ReveilReceiver.class);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Request code 0 and an identical intent make this the same PendingIntent each time, so
        // cancel removes whatever was scheduled before.
        return PendingIntent.getBroadcast(mContext, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * returns ReveilRelance delay in minutes
     *
     * @return relance duration in minutes
     */
    public int getRelance() {
        return App.sPrefs.getInt("reveil_relance_value", 0);
    }

    /**
     * Saves relance duration in minutes
     *
     * @param relance ReveilRelance value
     */
    public void setRelance(int relance) {
        App.sPrefs.edit().putInt("reveil_relance_value", relance).apply();
    }

    /**
     * Just a utility that changes timestamp to date string
     *
     * @param timestamp epoch time in milliseconds
     * @return String date formated
     */
    public static String translateTs(long timestamp) {
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(timestamp);

        return String.format("%d-%02d-%02d %02d:%02d:%02d",
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
    }

    /**
     * Saves value if the alarm should repeat
     *
     * @param repeated boolean, true - repeat, false otherwise
     */
    public void setRepeated(boolean repeated) {
        App.sPrefs.edit().putBoolean("reveil_repeated", repeated).apply();
    }

    /**
     * Set the alarm hour
     *
     * @param hour initial number of hours to set, for ex. 15:50, hour is 15
     */
    public void setHeure(int hour) {
        App.sPrefs.edit().putInt("reveil_heure", hour).apply();
    }

    public void setHour(int hour) {
        setHeure(hour);
    }

    public int getHour() {
        return getHeure();
    }

    // gestion du TimePicker
    public int getHeure() {
        // -1 means no time was ever saved; the caller must set one before enabling the alarm.
        return App.sPrefs.getInt("reveil_heure", -1);
    }

    /**
     * Set the alarm minute
     *
     * @param minute int minute to set
     */
    public void setMinute(int minute)
    {
        App.sPrefs.edit().putInt("reveil_minute", minute).apply();
    }

    public int getMinute()
    {
        return App.sPrefs.getInt("reveil_minute", -1);
    }

    // Gestion des jours de la semaine
    public void setDayOfWeek(int dayOfWeek, boolean isEnabled)
    {
        App.sPrefs.edit().putBoolean("reveil_jours_semaine_" + String.valueOf(dayOfWeek), isEnabled).apply();
    }

    public boolean isDayOfWeekEnabled(int dayOfWeek)
    {
        // Days not stored count as enabled. The key takes a Calendar.DAY_OF_WEEK value from 1 to
        // 7.
        return App.sPrefs.getBoolean("reveil_jours_semaine_" + String.valueOf(dayOfWeek), true);
    }

    private boolean isAnyDayOfWeekEnabled() {
        for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++) {
            if (isDayOfWeekEnabled(day)) return true;
        }
        return false;
    }

    /**
     * Static Events
     */

    public static final class UpdatedEvent {

        // alarm status
        public final boolean active;

        public UpdatedEvent(boolean isActive)
        {
            this.active = isActive;
        }
    }

    public static final class SetErrorEvent {
        public final String errorMessage;

        public SetErrorEvent(String message) {
            this.errorMessage = message;
        }
    }
}
