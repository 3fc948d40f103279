/*
 * Sends one telex message off the main thread. It sends form fields when there is no picture, or a
 * multipart upload when a picture Uri is given: the image file goes as a JPEG part and the other
 * values go as text parts. Sender details come from App.sUser when it is set, otherwise from the
 * "telex_*" preferences. The result is not returned to the caller. onPostExecute posts an Event on
 * the default EventBus with the success flag, the original inputs and the TelexMessage sent back
 * by the server.
 */
package mobi.zalmerix.skyrockfm.ui.telex;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.api.Api;
import mobi.zalmerix.skyrockfm.entity.TelexMessage;
import mobi.zalmerix.skyrockfm.entity.TelexMetadata;
import mobi.zalmerix.skyrockfm.entity.TelexSendResponse;
import mobi.zalmerix.skyrockfm.entity.User;
import mobi.zalmerix.skyrockfm.util.Util;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Response;

public class SendTelexTask extends AsyncTask<Void, Boolean, Boolean> {

    private Context mAppContext;
    private Api mApi;
    private String mMessage;
    private boolean mSendToStudios;
    private Uri mPictureToSend;
    /**
     * Set only by a successful response in doInBackground. It stays null when the send fails.
     */
    private TelexMessage mTelexMessage;

    /**
     * appContext is kept for the task's lifetime and used to compute the picture rotation and the
     * user's age.
     */
    public SendTelexTask(Context appContext, Api api, String message, boolean sendToStudios, Uri pictureToSend) {

        mAppContext = appContext;
        mApi = api;
        mSendToStudios = sendToStudios;
        mMessage = message;
        mPictureToSend = pictureToSend;
    }

    @Override
    protected Boolean doInBackground(Void... params) {

        try {
            Response<TelexSendResponse> response = null;

            // The metadata is built once and serialized with Gson into the "metas" value in both
            // branches, so both request types carry the same provider and avatar.
            TelexMetadata metas = new TelexMetadata();
            metas.setProvider("X");
            metas.setAvatar(getAvatarUrl());

            if (mPictureToSend == null) {
                Map<String, String> data = new HashMap<>();

                data.put("origine", "A");
                data.put("message", mMessage);
                data.put("login", getUsername());
                data.put("age", getAge());
                // In the form branch, gender and avatar are only added when non-empty. The
                // multipart branch below always sends them, possibly as empty strings.
                if (!TextUtils.isEmpty(getGender())) {
                    data.put("gender", getGender());
                }
                data.put("phone", getPhoneNumber());
                if (!TextUtils.isEmpty(getAvatarUrl())) {
                    data.put("avatar", getAvatarUrl());
                }
                // "public" and "prive" are always opposite. Sending to the studios gives public
                // "0" and prive "1"; otherwise public is "1" and prive is "0".
                data.put("public", (mSendToStudios) ? "0" : "1");
                data.put("prive", (mSendToStudios) ? "1" : "0");
                data.put("metas", new Gson().toJson(metas).toString());

                response = mApi.request().postTelexMessage(data).execute();
            } else {
                // The resize works on the picture's file path, and that same path is later read
                // for the upload. If the resize reports false, the task ends with false and no
                // request is sent.
                int rotation = Util.getRotationToApply(mAppContext, mPictureToSend.getPath());
                if (!Util.resizeBitmapFile(mPictureToSend.getPath(), 1024, rotation)) {
                    return false;
                }

                // Produces the text part
                // {"type":"picture","data":{"picture_data_property":"picture_data"}}.
                JSONObject dynamicData = new JSONObject();
                dynamicData.put("type", "picture");
                JSONObject data = new JSONObject();
                data.put("picture_data_property", "picture_data");
                dynamicData.put("data", data);

                RequestBody origineRB = RequestBody.create(MediaType.parse("text/plain"), "A");
                RequestBody loginRB = RequestBody.create(MediaType.parse("text/plain"), getUsername());
                RequestBody ageRB = RequestBody.create(MediaType.parse("text/plain"), getAge());
                RequestBody avatarRB = RequestBody.create(MediaType.parse("text/plain"), getAvatarUrl());
                RequestBody genderRB = RequestBody.create(MediaType.parse("text/plain"), getGender());
                RequestBody phoneRB = RequestBody.create(MediaType.parse("text/plain"), getPhoneNumber());
                RequestBody messageRB = RequestBody.create(MediaType.parse("text/plain"), mMessage);
                RequestBody publicRB = RequestBody.create(MediaType.parse("text/plain"), (mSendToStudios) ? "0" : "1");
                RequestBody privateRB = RequestBody.create(MediaType.parse("text/plain"), (mSendToStudios) ? "1" : "0");
                RequestBody metasRB = RequestBody.create(MediaType.parse("text/plain"), new Gson().toJson(metas));
                RequestBody dynamicDataRB = RequestBody.create(MediaType.parse("text/plain"), dynamicData.toString());
                // The picture part reads the file at the Uri's path. A Uri with no file path would
                // leave nothing usable here, and the exception would be caught below.
                RequestBody pictureRB = RequestBody.create(MediaType.parse("image/jpeg"), new File(mPictureToSend.getPath()));

                response = mApi.request().postTelexImage(origineRB, loginRB, ageRB, avatarRB, genderRB, phoneRB, messageRB, publicRB, privateRB, metasRB, dynamicDataRB, pictureRB).execute();
            }

            // Only a successful HTTP response sets mTelexMessage and returns true. An error
            // status, or any exception from JSON building, file access or the network, falls
            // through to return false.
            if (response.isSuccessful()) {
                mTelexMessage = response.body().getObject();
                return true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    private String getPhoneNumber() {
        if (App.sUser != null) {
            return App.sUser.getE164PhoneNumber();
        }
        else {
            return App.sPrefs.getString("telex_phone", "");
        }
    }

    /**
     * Maps the user's gender to the codes sent to the server: "f" becomes "2", and any other
     * non-null value becomes "1". Without a user, the stored int preference is used. When neither
     * exists, the result is an empty string, which the form branch then leaves out.
     */
    private String getGender() {
        if (App.sUser != null && App.sUser.getGender() != null) {
            return App.sUser.getGender().equals("f") ? "2" : "1";
        }
        else if (App.sPrefs.contains("telex_gender")) {
            return String.valueOf(App.sPrefs.getInt("telex_gender", 1));
        }

        return "";
    }

    private String getAvatarUrl() {
        if (App.sUser != null) {
            return App.sUser.getAvatarUrlSafe();
        }
        else {
            return App.sPrefs.getString("telex_avatar", "");
        }
    }

    private String getAge() {
        if (App.sUser != null) {
            return String.valueOf(App.sUser.getAge(mAppContext));
        }
        else {
            // With no user and no stored value, the age defaults to "18".
            return App.sPrefs.getString("telex_age", "18");
        }
    }

    private String getUsername() {
        if (App.sUser != null) {
            return App.sUser.getUsername();
        }
        else {
            return App.sPrefs.getString("telex_pseudo", "");
        }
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

    /**
     * Payload for listeners. mPictureToSend and mSendToStudios echo the task inputs, so a listener
     * can tell which send finished or retry it. mTelexMessage is null whenever mSuccess is false.
     */
    public static class Event {
        public boolean mSuccess;
        public Uri mPictureToSend;
        public boolean mSendToStudios;
        public TelexMessage mTelexMessage;
    }
}
