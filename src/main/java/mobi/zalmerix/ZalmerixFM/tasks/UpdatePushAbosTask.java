/*
 * Turns a push topic on or off for this installation by setting a WonderPush installation custom
 * property, then posts the outcome through EventBus. The property name is the given key prefixed
 * with "short_", and its value is 1 or 0.
 */
package mobi.zalmerix.ZalmerixFM.tasks;

import android.os.AsyncTask;

import com.wonderpush.sdk.WonderPush;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePushAbosTask extends AsyncTask<Void, Void, Boolean> {

    public static class Event {
        public boolean mSuccess;
        public String mError;
    }

    private String mKey;
    private boolean mValue;

    public UpdatePushAbosTask(String property, boolean value) {
        mKey = property;
        mValue = value;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        // When the SDK is not ready, nothing is sent and failure is reported. Otherwise true is
        // returned whatever putInstallationCustomProperties does.
        if (!WonderPush.isReady()) {
            return false;
        }

        JSONObject customProperties = new JSONObject();
        try {
            // Subscribe / Unsubscribe the installation for this key
            customProperties.put("short_"+ mKey, mValue ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Example: key "news" with value true sends {"short_news": 1}. If the put above threw, an
        // empty object is sent instead.
        WonderPush.putInstallationCustomProperties(customProperties);

        return true;
    }

    @Override
    protected void onPostExecute(Boolean success) {
        Event event = new Event();
        event.mSuccess = success;
        EventBus.getDefault().post(event);
    }
}
