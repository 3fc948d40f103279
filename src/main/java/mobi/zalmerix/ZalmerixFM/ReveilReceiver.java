/*
 * Receives the alarm broadcast scheduled by ReveilParams and opens ReveilLaunchActivity in a new
 * task, unless the device is in car UI mode, in which case nothing is launched.
 */
package mobi.zalmerix.ZalmerixFM;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import mobi.zalmerix.ZalmerixFM.util.Util;

public class ReveilReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        App.log("ReveilReceiver", "onReceive");
        if (!Util.isCarUiMode(context)) {
            // Launch activity
            Intent launchIntent = new Intent(context, ReveilLaunchActivity.class);
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launchIntent);
        }
    }
}
