package mobi.zalmerix.skyrockfm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import mobi.zalmerix.skyrockfm.ui.alarm.AlarmClockSettings

/**
 * This [BroadcastReceiver] re-registers an active, still upcoming alarm
 * through [AlarmClockSettings.setActive] when it is triggered.
 */
class ReveilSetOnBoot : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    App.log(LOG_TAG, "ReveilSetOnBoot")
    // do that only if Reveil set = active + next trigger time is in the future
    val alarmClockSettings = AlarmClockSettings(context)
    // Past alarms are not re-registered, so a stale timestamp never fires right away.
    if (alarmClockSettings.isActive() && alarmClockSettings.getNextAlarmTimestamp() > System.currentTimeMillis()) {
      // just re-register alarm in Android system
      alarmClockSettings.setActive(true, 0)
    }
  }

  companion object {
    private const val LOG_TAG: String = "ReveilSetOnBoot"
  }
}
