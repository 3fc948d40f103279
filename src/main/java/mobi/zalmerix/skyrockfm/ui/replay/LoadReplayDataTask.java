/*
 * Reads group, program and episode ids from a replay Uri, fetches that episode from the API off
 * the main thread, and posts an Event with the episode and a success flag on the default EventBus.
 */
package mobi.zalmerix.skyrockfm.ui.replay;

import android.net.Uri;
import android.os.AsyncTask;

import de.greenrobot.event.EventBus;

import mobi.zalmerix.skyrockfm.api.Api;
import mobi.zalmerix.skyrockfm.entity.ReplayEpisode;
import mobi.zalmerix.skyrockfm.entity.ReplayEpisodeApiResult;

import retrofit2.Response;

public class LoadReplayDataTask extends AsyncTask<Void, Integer, Boolean> {
    private Api mApi;
    private Uri mUri;

    private Event mEvent;

    public LoadReplayDataTask(Api api, Uri uri) {
        this.mApi = api;
        this.mUri = uri;
    }

    @Override
    protected Boolean doInBackground(Void... args) {
        // Built in the background step, not the constructor; AsyncTask runs onPostExecute only
        // after this method returns, so the Event exists there.
        mEvent = new Event();

        try {
            // Ids come from path indices 1, 3 and 5; a path such as /a/12/b/34/c/56 yields 12, 34
            // and 56. A short path or a non-numeric segment throws and ends as a false result.
            int groupId = Integer.parseInt(mUri.getPathSegments().get(1));
            int programId = Integer.parseInt(mUri.getPathSegments().get(3));
            int episodeId = Integer.parseInt(mUri.getPathSegments().get(5));

            Response<ReplayEpisodeApiResult> result = mApi.request().getReplayEpisode(groupId, programId, episodeId).execute();
            if (!result.isSuccessful()) {
                return false;
            }

            ReplayEpisodeApiResult data = result.body();
            mEvent.mEpisode = data.getEpisode();

            return true;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onPostExecute(final Boolean success) {
        mEvent.mSuccess = success;
        EventBus.getDefault().post(mEvent);
    }

    public static class Event {
        public ReplayEpisode mEpisode;
        public boolean mSuccess;
    }
}
