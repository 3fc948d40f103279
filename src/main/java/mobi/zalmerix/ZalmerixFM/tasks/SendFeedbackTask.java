/*
 * Sends a feedback form to the API in the background and broadcasts whether the server accepted
 * it. The map given to the constructor is passed to postFeedback, and doInBackground returns the
 * HTTP success flag. Any exception counts as failure, and onPostExecute wraps the result in an
 * Event.
 */
package mobi.zalmerix.ZalmerixFM.tasks;

import android.content.Context;
import android.os.AsyncTask;

import de.greenrobot.event.EventBus;

import java.util.Map;

import mobi.zalmerix.ZalmerixFM.api.Api;

public class SendFeedbackTask extends AsyncTask<Void, Void, Boolean> {

    private Context mAppContext;
    private Map<String, String> mFeedback;

    public SendFeedbackTask(Context appContext, Map<String, String> feedback) {
        mAppContext = appContext;
        mFeedback = feedback;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            return Api.getInstance(mAppContext).request().postFeedback(mFeedback).execute().isSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean success) {
        Event event = new Event();
        // mSuccess defaults to false, so it only needs setting when the result is true.
        if (success) {
            event.mSuccess = success;
        }
        EventBus.getDefault().post(event);
    }

    public static class Event {
        public boolean mSuccess;
    }
}
