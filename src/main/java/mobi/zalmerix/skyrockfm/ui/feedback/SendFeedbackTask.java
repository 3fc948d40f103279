/*
 * Sends a feedback form, held as a map of fields, to the API in the background and posts an Event
 * with the result on the default EventBus. When an advertising id is available, it is added to the
 * map before sending.
 */
package mobi.zalmerix.skyrockfm.ui.feedback;

import android.content.Context;
import android.os.AsyncTask;

import de.greenrobot.event.EventBus;

import java.util.Map;

import mobi.zalmerix.skyrockfm.api.Api;
import mobi.zalmerix.skyrockfm.util.Util;

import retrofit2.Response;

public class SendFeedbackTask extends AsyncTask<Void, Void, Boolean> {
    private Context mAppContext;
    private Api mApi;
    private Map<String, String> mFeedback;

    public SendFeedbackTask(Context context, Api api, Map<String, String> feedback) {
        mAppContext = context;
        mApi = api;
        mFeedback = feedback;
    }

    @Override
    protected Boolean doInBackground(Void... p) {
        // Looked up in doInBackground, off the main thread; when it is null the field is left out.
        String advertisingId = Util.getAdvertisingId(mAppContext);
        if (advertisingId != null) {
            // This adds the key to the map the caller passed in, so the caller's map gains it too.
            mFeedback.put("advertising_id", advertisingId);
        }

        try {
            Response<?> response = mApi.request().postFeedback(mFeedback).execute();
            // Any successful HTTP status counts as sent; the response body is ignored.
            return response.isSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onPostExecute(Boolean success) {
        // A new Event is created for each result, carrying only the success flag.
        Event event = new Event();
        event.mSuccess = success;
        EventBus.getDefault().post(event);
    }

    public static class Event {
        public boolean mSuccess;
    }
}
