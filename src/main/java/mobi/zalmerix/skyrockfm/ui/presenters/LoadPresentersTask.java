/*
 * Fetches the presenters list on a background thread, turns it back into JSON with Gson and
 * compares that JSON's string hash with the hash the caller passed in, so the cache file is
 * rewritten only when the content changed. The presenters, the new hash and the success flag
 * travel in one Event that onPostExecute posts on the default EventBus. A caller can keep the
 * posted hash and hand it to the next task as previousHashCode.
 */
package mobi.zalmerix.skyrockfm.ui.presenters;

import android.os.AsyncTask;

import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import java.io.File;

import mobi.zalmerix.skyrockfm.api.Api;
import mobi.zalmerix.skyrockfm.entity.Presenters;
import mobi.zalmerix.skyrockfm.util.Util;

import retrofit2.Response;

public class LoadPresentersTask extends AsyncTask<Void, Void, Boolean> {

    private Api mApi;
    private Event mResult;

    private File mCacheFile;
    private int mPreviousHashCode = 0;

    public LoadPresentersTask(Api api, File cacheFile, int previousHashCode) {
        mApi = api;
        this.mResult = new Event();

        this.mPreviousHashCode = previousHashCode;
        mCacheFile = cacheFile;
    }

    @Override
    protected Boolean doInBackground(Void... args) {
        try {
            Response<Presenters> result = mApi.request().presenters().execute();
            if (!result.isSuccessful()) {
                return false;
            }

            Presenters presenters = result.body();

            String jsonString = new Gson().toJson(presenters).toString();
            // The hash is stored on the Event even when no write happens, so listeners always get
            // the current value.
            mResult.mHashCode = jsonString.hashCode();
            mResult.mPresenters = presenters;

            // Equal hashes skip the write, and a failed request never reaches this check, so it
            // leaves the old cache file as it was.
            if ( mResult.mHashCode != mPreviousHashCode ) {
                Util.writeFile(mCacheFile, jsonString);
            }

            return true;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onPostExecute(final Boolean success) {
        mResult.mSuccess = success;
        EventBus.getDefault().post(mResult);
    }

    public static class Event {
        public Presenters mPresenters;
        public boolean mSuccess;
        public int mHashCode;
    }

}
