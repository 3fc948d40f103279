/*
 * Loads one page of videos and sub-playlists for a category and posts them through the default
 * EventBus. When the parent category id is positive, it calls the getVideos overload that takes
 * both ids and reads the playlist result. Otherwise it calls the overload with only the category
 * id and reads the category result. Both branches fill the same Event fields, and onPostExecute
 * adds the success flag before posting.
 */
package mobi.zalmerix.ZalmerixFM.tasks;

import android.content.Context;
import android.os.AsyncTask;

import de.greenrobot.event.EventBus;

import java.util.List;

import mobi.zalmerix.ZalmerixFM.api.Api;
import mobi.zalmerix.ZalmerixFM.entity.Video;
import mobi.zalmerix.ZalmerixFM.entity.VideoCategory;
import mobi.zalmerix.ZalmerixFM.entity.VideoCategoryApiResult;
import mobi.zalmerix.ZalmerixFM.entity.VideoPlaylistApiResult;

import retrofit2.Call;

public class LoadVideosTask extends AsyncTask<Void, Integer, Boolean> {

    /**
     * mHasMore is inferred from the page size rather than reported by the server.
     */
    public static class Event {
        public boolean mSuccess;
        public List<VideoCategory> mPlaylists;
        public List<Video> mVideos;
        public boolean mHasMore;
    }

    private Context mAppContext;
    private int mCategId;
    /**
     * Parent category id. A value of zero or less selects the category-only request.
     */
    private int mParentCatedIg;
    private int mPage;
    private Event mEvent;

    /**
     * Page size sent with every request and used to decide whether another page may follow.
     */
    private static final int VIDEOS_PER_PAGE = 10;    // Default: 10

    public LoadVideosTask(Context appContext, int categId, int parentCategId, int page) {
        mAppContext = appContext;
        mPage = page;
        mCategId = categId;
        mParentCatedIg = parentCategId;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        mEvent = new Event();
        try {
            if (mParentCatedIg > 0) {
                Call<VideoPlaylistApiResult> call = Api.getInstance(mAppContext).request().getVideos(mParentCatedIg, mCategId, mPage, VIDEOS_PER_PAGE);
                retrofit2.Response<VideoPlaylistApiResult> response = call.execute();
                if (response.isSuccessful()) {
                    mEvent.mPlaylists = response.body().getPlaylist().getPlaylists();
                    mEvent.mVideos = response.body().getPlaylist().getVideos();
                    // A full page means more may follow. With 10 per page, 10 results set mHasMore
                    // to true and 7 set it to false. When the total is an exact multiple of 10,
                    // one extra request returns a short page before paging stops.
                    mEvent.mHasMore = mEvent.mVideos.size() == VIDEOS_PER_PAGE;
                    return true;
                }
            } else {
                Call<VideoCategoryApiResult> call = Api.getInstance(mAppContext).request().getVideos(mCategId, mPage, VIDEOS_PER_PAGE);
                retrofit2.Response<VideoCategoryApiResult> response = call.execute();
                if (response.isSuccessful()) {
                    mEvent.mPlaylists = response.body().getCategory().getPlaylists();
                    mEvent.mVideos = response.body().getCategory().getVideos();
                    mEvent.mHasMore = mEvent.mVideos.size() == VIDEOS_PER_PAGE;
                    return true;
                }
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
