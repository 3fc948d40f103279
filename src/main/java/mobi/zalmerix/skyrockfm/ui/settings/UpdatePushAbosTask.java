/*
 * Writes one push subscription switch to the WonderPush user properties, as 1 or 0 under "short_"
 * plus the given id, then posts an Event on the EventBus.
 */
package mobi.zalmerix.skyrockfm.ui.settings;

import android.os.AsyncTask;

import com.wonderpush.sdk.WonderPush;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePushAbosTask extends AsyncTask<Void, Void, Boolean> {

    private String mKey;
    private boolean mValue;

    public UpdatePushAbosTask(String id, boolean value) {
        mKey = id;
        mValue = value;
    }

    @Override
    protected Boolean doInBackground(Void... args) {

        JSONObject obj = new JSONObject();
        try {
            obj.put("short_" + mKey, mValue ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        WonderPush.putProperties(obj);

        // Always reports success: a JSONException only leaves the object empty, the empty object
        // is still passed to putProperties, and mError stays null.
        return true;
    }

    @Override
    protected void onPostExecute(final Boolean success) {
        Event event = new Event();

        event.mSuccess = success;

        EventBus.getDefault().post(event);
    }

    public static class Event {
        public boolean mSuccess;
        public String mError;
    }
}
