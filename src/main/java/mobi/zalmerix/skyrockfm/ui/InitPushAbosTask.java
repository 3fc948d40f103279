/*
 * Background task that seeds WonderPush subscription properties and then reports over EventBus.
 * doInBackground adds "short_<abo>" = 1 for each Config.PUSH_ABOS entry not already present and
 * writes back only those new keys. onPostExecute posts an Event on the main thread.
 */
package mobi.zalmerix.skyrockfm.ui;

import android.os.AsyncTask;

import com.wonderpush.sdk.WonderPush;

import de.greenrobot.event.EventBus;

import mobi.zalmerix.skyrockfm.Config;

import org.json.JSONException;
import org.json.JSONObject;

public class InitPushAbosTask extends AsyncTask<Void, Void, Boolean> {

    @Override
    protected Boolean doInBackground(Void... params) {
        // get push abo properties
        JSONObject props = WonderPush.getProperties();
        JSONObject update = new JSONObject();
        try {
            for (String abo : Config.PUSH_ABOS) {
                String property = "short_" + abo;

                // Only missing keys are set, so a stored value for a subscription is kept as it
                // is.
                if (!props.has(property)) {
                    update.put(property, 1);
                }
            }
        } catch (JSONException e) {
            // Should not happen
        }
        // Skips the write when every property already existed.
        if (update.length() > 0) {
            WonderPush.putProperties(update);
        }
        // Returns true unconditionally, even after a caught JSONException.
        return true;
    }

    @Override
    protected void onPostExecute(Boolean success) {
        // Post event
        Event event = new Event();
        event.mSuccess = success;

        EventBus.getDefault().post(event);
    }

    public static class Event {
        public boolean mSuccess;
    }
}
