// Stand-in for the AT Internet tracker SDK: called members only, not the real SDK; it reaches no server.
// A hit is built as the real tracker would name its parameters and handed to the TrackerListener, if one is set;
// nothing is sent over the network.
package com.atinternet.tracker;

import android.net.Uri;
import android.util.Log;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class Tracker {
    private boolean mSecureMode;
    private TrackerListener mListener;

    public interface SetConfigCallback {
        void setConfigEnd();
    }

    public void setSecureModeEnabled(boolean enabled, SetConfigCallback callback) {
        mSecureMode = enabled;
        if (callback != null) {
            callback.setConfigEnd();
        }
    }

    public void setListener(TrackerListener listener) {
        mListener = listener;
    }

    public Screens Screens() {
        return new Screens(this);
    }

    public Gestures Gestures() {
        return new Gestures(this);
    }

    public Publishers Publishers() {
        return new Publishers(this);
    }

    void send(String type, Map<String, String> parameters) {
        Uri.Builder query = new Uri.Builder();
        for (Map.Entry<String, String> p : parameters.entrySet()) {
            if (p.getValue() != null) {
                query.appendQueryParameter(p.getKey(), p.getValue());
            }
        }
        Hit hit = new Hit(type, query.build().getEncodedQuery());
        Log.d("ATInternet", "hit " + type + " " + hit.getParameters());
        if (mListener != null) {
            mListener.sendHit(hit);
        }
    }

    public static class Screens {
        private final Tracker t;

        Screens(Tracker t) {
            this.t = t;
        }

        public Screen add(String name, String chapter1) {
            return new Screen(t, name, chapter1);
        }
    }

    public static class Screen {
        private final Tracker t;
        private final String mName;
        private final String mChapter1;
        private final CustomObjects mCustomObjects = new CustomObjects();

        Screen(Tracker t, String name, String chapter1) {
            this.t = t;
            mName = name;
            mChapter1 = chapter1;
        }

        public CustomObjects CustomObjects() {
            return mCustomObjects;
        }

        public void sendView() {
            Map<String, String> p = new LinkedHashMap<>();
            p.put("p", mChapter1 == null ? mName : mChapter1 + "::" + mName);
            p.put("stc", mCustomObjects.toJson());
            t.send("screen", p);
        }
    }

    public static class CustomObjects {
        private final JSONObject mObjects = new JSONObject();

        public CustomObjects add(Map<String, Object> customObject) {
            try {
                for (Map.Entry<String, Object> e : customObject.entrySet()) {
                    Object v = e.getValue();
                    mObjects.put(e.getKey(), v instanceof Map ? new JSONObject((Map<?, ?>) v) : v);
                }
            } catch (Exception ignored) {
            }
            return this;
        }

        String toJson() {
            return mObjects.length() == 0 ? null : mObjects.toString();
        }
    }

    public static class Gestures {
        private final Tracker t;

        Gestures(Tracker t) {
            this.t = t;
        }

        public Gesture add(String name) {
            return new Gesture(t, name);
        }
    }

    public static class Gesture {
        private final Tracker t;
        private final String mName;

        Gesture(Tracker t, String name) {
            this.t = t;
            mName = name;
        }

        public void sendTouch() {
            Map<String, String> p = new LinkedHashMap<>();
            p.put("p", mName);
            p.put("click", "A");
            t.send("touch", p);
        }
    }

    public static class Publishers {
        private final Tracker t;

        Publishers(Tracker t) {
            this.t = t;
        }

        public Publisher add(String campaignId) {
            return new Publisher(t, campaignId);
        }
    }

    public static class Publisher {
        private final Tracker t;
        private final String mCampaignId;
        private String mFormat;

        Publisher(Tracker t, String campaignId) {
            this.t = t;
            mCampaignId = campaignId;
        }

        public Publisher setFormat(String format) {
            mFormat = format;
            return this;
        }

        public void sendImpression() {
            Map<String, String> p = new LinkedHashMap<>();
            p.put("ati", "PUB-[" + mCampaignId + "]-" + (mFormat == null ? "" : mFormat));
            p.put("type", "AT");
            t.send("publisher", p);
        }
    }
}
