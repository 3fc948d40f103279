// Stand-in for the WonderPush SDK: called members only, not the real SDK, and no push service behind it.
// initialize() gives the installation a local id (kept in the stand-in's prefs "wonderpush_standin");
// installation properties are kept there too. Before initialize() there is no installation id.
package com.wonderpush.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.UUID;

public class WonderPush {
    private static SharedPreferences sPrefs;
    private static String sInstallationId;
    private static JSONObject sProperties = new JSONObject();
    private static boolean sLogging;

    public static synchronized void initialize(Context context, String clientId, String clientSecret) {
        sPrefs = context.getApplicationContext().getSharedPreferences("wonderpush_standin", Context.MODE_PRIVATE);
        sInstallationId = sPrefs.getString("installation_id", null);
        if (sInstallationId == null) {
            sInstallationId = UUID.randomUUID().toString();
            sPrefs.edit().putString("installation_id", sInstallationId).apply();
        }
        try {
            JSONObject stored = new JSONObject(sPrefs.getString("properties", "{}"));
            merge(stored, sProperties);
            sProperties = stored;
        } catch (JSONException ignored) {
        }
    }

    public static synchronized boolean isReady() {
        return sInstallationId != null;
    }

    public static synchronized String getInstallationId() {
        return sInstallationId;
    }

    /**
     * The flag is only stored and never read in this stub, so nothing is logged; the real SDK
     * turns its own logging on or off with it.
     */
    public static void setLogging(boolean enable) {
        sLogging = enable;
    }

    public static synchronized JSONObject getProperties() {
        try {
            return new JSONObject(sProperties.toString());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /** Merges the given properties in; a null value removes the property. */
    public static synchronized void putProperties(JSONObject properties) {
        if (properties == null) {
            return;
        }
        merge(sProperties, properties);
        if (sPrefs != null) {
            sPrefs.edit().putString("properties", sProperties.toString()).apply();
        }
    }

    public static void putInstallationCustomProperties(JSONObject customProperties) {
        putProperties(customProperties);
    }

    private static void merge(JSONObject into, JSONObject from) {
        for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = from.opt(key);
            if (value == null || value == JSONObject.NULL) {
                into.remove(key);
            } else {
                try {
                    into.put(key, value);
                } catch (JSONException ignored) {
                }
            }
        }
    }
}
