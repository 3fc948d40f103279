/*
 * Keeps the sleep-timer settings in App.sPrefs and drives one AlarmManager wake-up that broadcasts
 * the STOP action. Setting isActive to true stores a trigger time delai minutes ahead and
 * schedules an exact RTC alarm, while setting it to false only cancels the alarm.
 */
package mobi.zalmerix.skyrockfm.ui.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import mobi.zalmerix.skyrockfm.App

class AutoSleepParams(private val context: Context) {
    val alarmManager: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /**
     * Rebuilt on each access with the same action and request code, so the cancel below matches
     * the alarm scheduled earlier.
     */
    private val stopPendingIntent: PendingIntent
        get() {
            val intent = Intent("mobi.zalmerix.ZalmerixFM.STOP")
            val flag = PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            return PendingIntent.getBroadcast(context, 0, intent, flag)
        }

    var isActive: Boolean
        get() = App.sPrefs!!.getBoolean("veille_active", false)
        set(active) {
            // Any earlier alarm is cancelled before a new one is set, whether arming or disarming.
            alarmManager.cancel(stopPendingIntent)
            if (active) {
                // With a delai of 5, the trigger is now plus 300000 ms.
                triggerTs = delai * 60000 + System.currentTimeMillis()
                alarmManager.setExact(
                    AlarmManager.RTC_WAKEUP, triggerTs,
                    stopPendingIntent
                )
            }
            App.sPrefs!!.edit().putBoolean("veille_active", active).apply()
        }

    var delai: Int
        get() = App.sPrefs!!.getInt("veille_value", 5)
        set(delai) {
            App.sPrefs!!.edit().putInt("veille_value", delai).apply()
        }

    var triggerTs: Long
        get() = App.sPrefs!!.getLong("veille_ts", 0)
        set(ts) {
            App.sPrefs!!.edit().putLong("veille_ts", ts).apply()
        }
}
