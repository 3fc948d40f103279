/*
 * Loads the concert list in the background, reusing the app-wide cached copy in App.sConcerts
 * while it has not expired and fetching from the API otherwise. The outcome is announced by
 * posting an Event on the default EventBus. When the shuffle flag is set, whichever list is used
 * gets reordered first.
 */
package mobi.zalmerix.skyrockfm.ui.concerts;

import android.os.AsyncTask;

import de.greenrobot.event.EventBus;

import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.api.Api;
import mobi.zalmerix.skyrockfm.entity.Concerts;

import retrofit2.Response;

public class LoadConcertsTask extends AsyncTask<Void, Integer, Boolean> {
    private Api mApi;
    private boolean mShuffle;
    private Event mEvent;

    public LoadConcertsTask(Api api, boolean shuffle) {
        mApi = api;
        mShuffle = shuffle;
    }

    @Override
    protected Boolean doInBackground(Void... unused) {
        mEvent = new Event();

        // A cached, unexpired list counts as success with no network call; shuffling it here
        // changes the shared copy in place.
        if (App.sConcerts != null && !App.sConcerts.isExpired()) {
            if (mShuffle) {
                App.sConcerts.shuffleConcerts();
            }
            return true;
        }

        try {
            Response<Concerts> response = mApi.request().getConcerts().execute();
            if (response.isSuccessful()) {
                Concerts concerts = response.body();
                if (mShuffle) {
                    concerts.shuffleConcerts();
                }
                // The fresh list replaces the shared cache and is stamped with the current time as
                // its update time.
                App.sConcerts = concerts;
                concerts.setUpdateTs(System.currentTimeMillis());
                return true;
            }
        } catch (Exception e) {
            // Any exception, including a network error, falls through to false.
            e.printStackTrace();
        }

        return false;
    }

    @Override
    protected void onPostExecute(Boolean success) {
        // onPostExecute runs on the main thread after doInBackground, so the Event created there
        // already exists.
        mEvent.mSuccess = success;
        EventBus.getDefault().post(mEvent);
    }

    public static class Event {
        public boolean mSuccess;
    }
}
