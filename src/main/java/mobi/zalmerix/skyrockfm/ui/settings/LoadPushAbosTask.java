/*
 * Reads the user's WonderPush properties and builds a map from each id in Config.PUSH_ABOS to
 * whether that push subscription is on, then posts it in an Event on the EventBus.
 */
package mobi.zalmerix.skyrockfm.ui.settings;

import android.os.AsyncTask;

import com.wonderpush.sdk.WonderPush;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import mobi.zalmerix.skyrockfm.Config;

import org.json.JSONObject;

public class LoadPushAbosTask extends AsyncTask<Void, Void, Boolean> {

    private String mError;
    private Event mEvent = new Event();

    @Override
    protected Boolean doInBackground(Void... args) {

        JSONObject userProps = WonderPush.getProperties();

        // Each id is read under "short_" plus the id. A missing or non-numeric value falls back to
        // 1 and so counts as on, while any other number, such as 0, counts as off.
        for(String id : Config.PUSH_ABOS) {

            // Return value as boolean value.
            // WonderPush returns value as Integer
            // so bypass with optInt fallback value is : on

            mEvent.mAbos.put(id, userProps.optInt("short_" + id, 1) == 1);
        }

        // Always true; mError is never assigned, so the Event carries null.
        return true;
    }

    @Override
    protected void onPostExecute(final Boolean success) {
        mEvent.mSuccess = success;
        mEvent.mError = mError;
        EventBus.getDefault().post(mEvent);
    }

    public static class Event {
        public boolean mSuccess;
        public String mError;
        public Map<String, Boolean> mAbos = new HashMap<>();
    }
}
