/*
 * Uploads the image file at the given path as JPEG through the avatar API call off the main
 * thread. On success it saves the returned picture URL under "telex_avatar", and in every case it
 * posts an Event carrying the outcome on EventBus.
 */
package mobi.zalmerix.skyrockfm.ui.telex;

import android.os.AsyncTask;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;

import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.api.Api;
import mobi.zalmerix.skyrockfm.entity.TelexAvatar;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

public class UploadAvatarTask extends AsyncTask<String, Boolean, Boolean> {

    private Event mEvent;
    private Api mApi;

    public UploadAvatarTask(Api api) {
        mApi = api;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // params[0] must be a file path. The Event is built here and finished in onPostExecute,
        // which sets mSuccess.
        mEvent = new Event();
        try {
            // A blocking execute is fine on this background thread; a non-2xx response or an
            // IOException ends in false.
            Response<TelexAvatar> response = mApi.request().postTelexAvatar(RequestBody.create(MediaType.parse("image/jpeg"), new File(params[0]))).execute();
            if (response.isSuccessful()) {
                mEvent.mAvatarUrl = response.body().getPictureUrl();
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onPostExecute(Boolean res) {
        // Only a successful upload replaces the saved avatar; on failure mAvatarUrl is null.
        if (res) {
            App.sPrefs.edit().putString("telex_avatar", mEvent.mAvatarUrl).apply();
        }
        mEvent.mSuccess = res;
        EventBus.getDefault().post(mEvent);
    }

    public static class Event {
        public boolean mSuccess;
        public String mAvatarUrl;
    }
}
