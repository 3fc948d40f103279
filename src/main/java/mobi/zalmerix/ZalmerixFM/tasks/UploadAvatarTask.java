/*
 * Uploads a JPEG avatar file, whose path is the first argument given to execute(), and keeps the
 * returned picture URL. doInBackground sends the file and stores the URL in an Event.
 * onPostExecute saves the URL under telex_avatar in App.sPrefs, where SendTelexTask reads it, and
 * then posts the Event.
 */
package mobi.zalmerix.ZalmerixFM.tasks;

import android.content.Context;
import android.os.AsyncTask;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;

import mobi.zalmerix.ZalmerixFM.App;
import mobi.zalmerix.ZalmerixFM.api.Api;
import mobi.zalmerix.ZalmerixFM.entity.TelexAvatar;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class UploadAvatarTask extends AsyncTask<String, Boolean, Boolean> {

    public static class Event {
        public boolean mSuccess;
        public String mAvatarUrl;
    }

    private Context mAppContext;
    private Event mEvent;

    public UploadAvatarTask(Context appContext) {
        mAppContext = appContext;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        mEvent = new Event();
        try {
            // execute() must be given at least one path, and only the first one is uploaded.
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), new File(params[0]));
            Call<TelexAvatar> call = Api.getInstance(mAppContext).request().postTelexAvatar(fileBody);
            retrofit2.Response<TelexAvatar> response = call.execute();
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
    protected void onPostExecute(Boolean success) {
        // Save persistently
        if (success) {
            // commit() writes synchronously, so the URL is stored before listeners receive the
            // Event and can start a telex send that reads it.
            App.sPrefs.edit().putString("telex_avatar", mEvent.mAvatarUrl).commit();
        }

        mEvent.mSuccess = success;
        EventBus.getDefault().post(mEvent);
    }
}
