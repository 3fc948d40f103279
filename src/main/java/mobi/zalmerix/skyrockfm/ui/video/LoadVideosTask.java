/*
 * Loads one page of a category's playlists and videos in the background and posts them as an
 * Event. The constructor fixes the category, parent and page. doInBackground chooses one of two
 * API calls depending on whether a parent category is set. onPostExecute adds the success flag and
 * posts on the main thread. A task loads exactly one page, so callers advance the page number
 * themselves and start a new task for each page.
 */
package mobi.zalmerix.skyrockfm.ui.video;

import android.os.AsyncTask;

import de.greenrobot.event.EventBus;

import java.util.List;

import mobi.zalmerix.skyrockfm.api.Api;
import mobi.zalmerix.skyrockfm.entity.Video;
import mobi.zalmerix.skyrockfm.entity.VideoCategory;
import mobi.zalmerix.skyrockfm.entity.VideoCategoryApiResult;
import mobi.zalmerix.skyrockfm.entity.VideoPlaylistApiResult;

import retrofit2.Response;

public class LoadVideosTask extends AsyncTask<Void, Integer, Boolean> {
    private static final int VIDEOS_PER_PAGE = 10;
    private int mCategId;
    private int mPage;
    /**
     * Only a positive value counts as a parent. VideosListFragment passes -1 when no parent was
     * given, which routes the request to the plain category endpoint.
     */
    private int mParentCatedIg;
    private Api mApi;
    private Event mEvent;

    public static class Event {
        public boolean mSuccess;
        public List<VideoCategory> mPlaylists;
        public List<Video> mVideos;
        /**
         * True when the page came back full, which the caller reads as "request the next page".
         */
        public boolean mHasMore;
    }

    public LoadVideosTask(Api api, int id, int parentCategId, int page) {
        mApi = api;
        mPage = page;
        mCategId = id;
        mParentCatedIg = parentCategId;
    }

    @Override protected Boolean doInBackground(Void... params) {
        mEvent = new Event();
        try {
            // With a parent, the category is fetched as a playlist inside it. Without one, it is
            // fetched as a top-level category. Both result types expose the same playlists and
            // videos lists.
            if (mParentCatedIg > 0) {
                Response<VideoPlaylistApiResult> response = mApi.request().getVideos(mParentCatedIg, mCategId, mPage, VIDEOS_PER_PAGE).execute();
                if (response.isSuccessful()) {
                    mEvent.mPlaylists = response.body().getPlaylist().getPlaylists();
                    mEvent.mVideos = response.body().getPlaylist().getVideos();
                    // A full page of 10 sets mHasMore; a page of 7 clears it. A category of
                    // exactly 20 videos therefore needs a third request, returning 0 videos,
                    // before paging stops.
                    mEvent.mHasMore = mEvent.mVideos.size() == VIDEOS_PER_PAGE;
                    return true;
                }
            }
            else {
                Response<VideoCategoryApiResult> response = mApi.request().getVideos(mCategId, mPage, VIDEOS_PER_PAGE).execute();
                if (response.isSuccessful()) {
                    mEvent.mPlaylists = response.body().getCategory().getPlaylists();
                    mEvent.mVideos = response.body().getCategory().getVideos();
                    mEvent.mHasMore = mEvent.mVideos.size() == VIDEOS_PER_PAGE;
                    return true;
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        } 
        // On failure the Event keeps null lists and mHasMore false, so subscribers must check
        // mSuccess before reading them.
        return false;         
    }

    @Override protected void onPostExecute(Boolean success) {
        mEvent.mSuccess = success;
        EventBus.getDefault().post(mEvent);                    
    }
}
