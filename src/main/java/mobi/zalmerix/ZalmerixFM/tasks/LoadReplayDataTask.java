/*
 * Fetches one replay episode in the background and reports it through the default EventBus. The
 * group, program and episode ids are read from fixed positions in the Uri path and sent through
 * the shared Api client. doInBackground creates the Event and stores the parsed episode in it.
 * onPostExecute then sets the success flag on that same Event and posts it.
 */
package mobi.zalmerix.ZalmerixFM.tasks;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import de.greenrobot.event.EventBus;

import mobi.zalmerix.ZalmerixFM.api.Api;
import mobi.zalmerix.ZalmerixFM.entity.ReplayEpisode;
import mobi.zalmerix.ZalmerixFM.entity.ReplayEpisodeApiResult;

import retrofit2.Call;

public class LoadReplayDataTask extends AsyncTask<Void, Integer, Boolean> {

    /**
     * Payload posted to subscribers. mEpisode is assigned only just before returning true, so it
     * stays null whenever mSuccess is false.
     */
    public static class Event {
        public boolean mSuccess;
        public ReplayEpisode mEpisode;
    }

    private Context mAppContext;
    private Uri mUri;
    private Event mEvent;

    public LoadReplayDataTask(Context appContext, Uri uri) {
        mAppContext = appContext;
        mUri = uri;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        mEvent = new Event();
        try {
            // Path segments are read at indexes 1, 3 and 5, so a path like /a/12/b/34/c/56 yields
            // group 12, program 34 and episode 56. A shorter path or a non-numeric segment throws,
            // which is caught below and gives false.
            int groupId = Integer.parseInt(mUri.getPathSegments().get(1));
            int programId = Integer.parseInt(mUri.getPathSegments().get(3));
            int episodeId = Integer.parseInt(mUri.getPathSegments().get(5));
            Call<ReplayEpisodeApiResult> call = Api.getInstance(mAppContext).request().getReplayEpisode(groupId, programId, episodeId);
            retrofit2.Response<ReplayEpisodeApiResult> response = call.execute();
            if (response.isSuccessful()) {
                mEvent.mEpisode = response.body().getEpisode();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onPostExecute(Boolean o) {
        mEvent.mSuccess = (o == true);
        EventBus.getDefault().post(mEvent);
    }
}
