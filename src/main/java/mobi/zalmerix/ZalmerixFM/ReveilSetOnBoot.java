/*
 * Re-arms the alarm when its broadcast arrives, because AlarmManager alarms do not survive a
 * reboot, but only if it is active and its stored trigger is still ahead; setActive(true, 0)
 * recomputes that trigger from hour and minute.
 */
package mobi.zalmerix.ZalmerixFM;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ReveilSetOnBoot extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent)
    {
        App.log("ReveilReceiver", "ReveilSetOnBoot");

        ReveilParams params = new ReveilParams(context);

        if (params.isActive() && params.getNextAlarmTimestamp() > System.currentTimeMillis()) {
            params.setActive(true, 0);
        }
    }
}
