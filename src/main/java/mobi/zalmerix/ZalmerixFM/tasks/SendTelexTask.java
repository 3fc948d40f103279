/*
 * Sends a telex message, optionally with a picture, and posts the outcome together with the
 * message object returned by the server. Profile values (pseudo, age, gender, phone, avatar) are
 * read from App.sPrefs. Without a picture, they go as a form map to postTelexMessage. With a
 * picture, the image is prepared and everything is sent as multipart parts to postTelexImage. Both
 * branches share the metadata object and the success check, and onPostExecute copies the inputs
 * and the returned TelexMessage into a new Event.
 */
package mobi.zalmerix.ZalmerixFM.tasks;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import mobi.zalmerix.ZalmerixFM.App;
import mobi.zalmerix.ZalmerixFM.api.Api;
import mobi.zalmerix.ZalmerixFM.entity.TelexMessage;
import mobi.zalmerix.ZalmerixFM.entity.TelexMetadata;
import mobi.zalmerix.ZalmerixFM.entity.TelexSendResponse;
import mobi.zalmerix.ZalmerixFM.util.Util;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Response;

public class SendTelexTask extends AsyncTask<Void, Boolean, Boolean> {

    /**
     * The Event repeats the picture Uri and studio flag, so a listener can tell which send it
     * describes.
     */
    public static class Event {
        public boolean mSuccess;
        public boolean mSendToStudios;
        public Uri mPictureToSend;
        public TelexMessage mTelexMessage;
    }

    private Context mAppContext;
    private String mMessage;
    private boolean mSendToStudios;
    private Uri mPictureToSend;
    /**
     * Set only on a successful response. Otherwise it stays null and is copied into the Event as
     * null.
     */
    private TelexMessage mTelexMessage;

    public SendTelexTask(Context appContext, String message, boolean sendToStudios, Uri pictureToSend) {
        mAppContext = appContext;
        mSendToStudios = sendToStudios;
        mMessage = message;
        mPictureToSend = pictureToSend;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            TelexMetadata metadata = new TelexMetadata();
            metadata.setProvider("X");
            // Defaults to an empty string when nothing is stored. UploadAvatarTask saves an
            // uploaded avatar URL under this same key.
            metadata.setAvatar(App.sPrefs.getString("telex_avatar", ""));

            Response<TelexSendResponse> response;
            if (mPictureToSend == null) {
                Map<String, String> telexData = new HashMap<>();
                telexData.put("origine", "A");
                telexData.put("message", mMessage);
                telexData.put("login", App.sPrefs.getString("telex_pseudo", ""));
                telexData.put("age", App.sPrefs.getString("telex_age", ""));
                telexData.put("gender", String.valueOf(App.sPrefs.getInt("telex_gender", 1)));
                telexData.put("phone", App.sPrefs.getString("telex_phone", ""));
                telexData.put("avatar", App.sPrefs.getString("telex_avatar", ""));
                // The two flags are always opposite: sending to studios gives public "0" and prive
                // "1", otherwise public "1" and prive "0".
                telexData.put("public", mSendToStudios ? "0" : "1");
                telexData.put("prive", mSendToStudios ? "1" : "0");
                // The metadata is serialized to a JSON string with Gson for this form field.
                telexData.put("metas", new Gson().toJson(metadata).toString());

                response = Api.getInstance(mAppContext).request().postTelexMessage(telexData).execute();
            } else {
                // Check that picture can be resized
                int pictureRotation = Util.getRotationToApply(mAppContext, mPictureToSend.getPath());
                if (!Util.resizeBitmapFile(mPictureToSend.getPath(), 1024, pictureRotation)) {
                    return false;
                }

                // Prepare params for post
                String pictureData = "picture_data";
                String dataMetaPicture = "picture_data_property";
                // Builds {"type":"picture","data":{"picture_data_property":"picture_data"}}, which
                // is sent as the last text part.
                JSONObject data = new JSONObject();
                data.put("type", "picture");
                data.put("data", new JSONObject().put(dataMetaPicture, pictureData));

                // The file is opened from the Uri's path, so the Uri is expected to carry a
                // filesystem path.
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), new File(mPictureToSend.getPath()));
                // The parts are positional and must follow the parameter order of postTelexImage.
                // Swapping two text parts would send their values under each other's fields.
                response = Api.getInstance(mAppContext).request().postTelexImage(
                        RequestBody.create(MediaType.parse("text/plain"), "A"),
                        RequestBody.create(MediaType.parse("text/plain"), App.sPrefs.getString("telex_pseudo", "")),
                        RequestBody.create(MediaType.parse("text/plain"), App.sPrefs.getString("telex_age", "")),
                        RequestBody.create(MediaType.parse("text/plain"), App.sPrefs.getString("telex_avatar", "")),
                        RequestBody.create(MediaType.parse("text/plain"), String.valueOf(App.sPrefs.getInt("telex_gender", 1))),
                        RequestBody.create(MediaType.parse("text/plain"), App.sPrefs.getString("telex_phone", "")),
                        RequestBody.create(MediaType.parse("text/plain"), mMessage),
                        RequestBody.create(MediaType.parse("text/plain"), mSendToStudios ? "0" : "1"),
                        RequestBody.create(MediaType.parse("text/plain"), mSendToStudios ? "1" : "0"),
                        RequestBody.create(MediaType.parse("text/plain"), metadata.toString()),
                        RequestBody.create(MediaType.parse("text/plain"), data.toString()),
                        fileBody
                ).execute();
            }
            // A non-2xx response falls through to false. An exception anywhere above, including
            // while building the JSON or reading a null body, is caught and also gives false.
            if (response.isSuccessful()) {
                mTelexMessage = response.body().getObject();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onPostExecute(Boolean success) {
        Event event = new Event();
        event.mSuccess = success;
        event.mPictureToSend = mPictureToSend;
        event.mSendToStudios = mSendToStudios;
        event.mTelexMessage = mTelexMessage;
        EventBus.getDefault().post(event);
    }
}
