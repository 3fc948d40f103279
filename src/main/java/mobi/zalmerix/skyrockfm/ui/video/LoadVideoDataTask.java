/*
 * Fetches one video by its path on a background thread and reports the outcome through EventBus.
 * doInBackground fills a fresh Event with the video. onPostExecute then runs on the main thread,
 * records the success flag on that same Event and posts it.
 */
package mobi.zalmerix.skyrockfm.ui.video;

import android.os.AsyncTask;

import de.greenrobot.event.EventBus;

import mobi.zalmerix.skyrockfm.api.Api;
import mobi.zalmerix.skyrockfm.entity.Video;
import mobi.zalmerix.skyrockfm.entity.VideoApiResult;

import retrofit2.Response;

public class LoadVideoDataTask extends AsyncTask<Void, Integer, Boolean> {
    private static final int VIDEOS_PER_PAGE = 10;
    private String mPath;
    private Api mApi;
    private Event mEvent;

    public static class Event {
        public boolean mSuccess;
        public Video mVideo;
    }

    public LoadVideoDataTask(Api api, String path) {
        mApi = api;
        mPath = path;
    }

    @Override protected Boolean doInBackground(Void... params) {
        mEvent = new Event();
        try {
            // execute() is a blocking call, which is acceptable only because doInBackground runs
            // off the main thread. Any exception, including a network error, is caught below and
            // turns into false.
            Response<VideoApiResult> response = mApi.request().getVideo(mPath).execute();
            if (response.isSuccessful()) {
                mEvent.mVideo = response.body().getVideo();
                return true;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        } 
        // Reached on an unsuccessful HTTP status or a caught exception, leaving mEvent.mVideo
        // null.
        return false;         
    }

    @Override protected void onPostExecute(Boolean success) {
        mEvent.mSuccess = success;
        EventBus.getDefault().post(mEvent);                    
    }
}
