/*
 * Fetches a single video by path on a background thread and posts it through the default EventBus.
 * doInBackground creates the Event and fills mVideo from the API response. onPostExecute sets the
 * success flag on that same Event and then posts it.
 */
package mobi.zalmerix.ZalmerixFM.tasks;

import android.content.Context;
import android.os.AsyncTask;

import de.greenrobot.event.EventBus;

import mobi.zalmerix.ZalmerixFM.api.Api;
import mobi.zalmerix.ZalmerixFM.entity.Video;
import mobi.zalmerix.ZalmerixFM.entity.VideoApiResult;

import retrofit2.Call;

public class LoadVideoDataTask extends AsyncTask<Void, Integer, Boolean> {

    /**
     * mVideo is assigned only on the path that returns true, so after a failed request or any
     * exception it stays null.
     */
    public static class Event {
        public boolean mSuccess;
        public Video mVideo;
    }

    private Context mAppContext;
    private Event mEvent;
    private String mPath;

    private static final int VIDEOS_PER_PAGE = 10;    // Default: 10

    public LoadVideoDataTask(Context appContext, String path) {
        mAppContext = appContext;
        mPath = path;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        mEvent = new Event();
        try {
            Call<VideoApiResult> call = Api.getInstance(mAppContext).request().getVideo(mPath);
            retrofit2.Response<VideoApiResult> response = call.execute();
            if (response.isSuccessful()) {
                // A null body would throw here; the exception is caught below and the result is
                // reported as a failure.
                mEvent.mVideo = response.body().getVideo();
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
