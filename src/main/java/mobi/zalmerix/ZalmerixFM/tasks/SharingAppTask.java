/*
 * Builds the app-sharing Intent off the main thread and posts it through the default EventBus.
 * onPostExecute sets FLAG_ACTIVITY_NEW_TASK so the Intent can be started from a non-Activity
 * context. When Sharing returns no Intent, the posted Event has a null mIntent.
 */
package mobi.zalmerix.ZalmerixFM.tasks;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import de.greenrobot.event.EventBus;

import mobi.zalmerix.ZalmerixFM.util.Sharing;

/**
 * Generate data in background with time consuming methods and post events with data
 */
public class SharingAppTask extends AsyncTask<Void, Void, Intent> {

    public static class Event {
        public Intent mIntent;

    }

    private Sharing mSharing;

    public SharingAppTask(Context context) {
        mSharing = new Sharing(context);
    }

    @Override
    protected Intent doInBackground(Void... params) {
        return mSharing.getIntent();
    }

    @Override
    protected void onPostExecute(Intent intent) {
        Event event = new Event();
        if (intent != null) {

            // setFlags replaces any flags the Intent already had rather than adding to them.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            event.mIntent = intent;
        }
        EventBus.getDefault().post(event);
    }
}
