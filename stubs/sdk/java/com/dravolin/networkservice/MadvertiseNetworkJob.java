// Stand-in for the location SDK's (renamed com.dravolin) missing upload job: called members only, not the real SDK.
// It posts the stored locations as JSON to the URL in its own setting "stand-in-upload-url" (prefs
// madvertiselocations_preference); without that setting nothing is sent. On success it removes the sent rows and
// keeps the Loc-* settings the answer's headers carry.
package com.dravolin.networkservice;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.Pair;

import com.dravolin.global.DebugLog;
import com.dravolin.persistence.DravoLinDatabaseAdapter;
import com.dravolin.persistence.DravoLinObject;
import com.dravolin.persistence.DravoLinPreferences;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MadvertiseNetworkJob extends JobService {
    public static final String UPLOAD_URL = "stand-in-upload-url";
    private static final String TAG = "MadvertiseNetworkJob";

    @Override
    public boolean onStartJob(final JobParameters params) {
        new Thread(() -> {
            boolean retry = !upload();
            jobFinished(params, retry);
        }).start();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }

    /** Returns false when the upload should be tried again. */
    private boolean upload() {
        DravoLinPreferences preferences = DravoLinPreferences.getInstance(this);
        String url = preferences.getString(UPLOAD_URL);
        DravoLinDatabaseAdapter adapter = new DravoLinDatabaseAdapter(this);
        Pair<Integer, ArrayList<DravoLinObject>> stored = adapter.getLocations();
        if (url == null || stored.first == null) {
            return true;
        }
        HttpURLConnection connection = null;
        try {
            JSONArray locations = new JSONArray();
            for (DravoLinObject o : stored.second) {
                locations.put(new JSONObject().put("time", o.getTime()).put("latitude", o.getLatitude())
                        .put("longitude", o.getLongitude()).put("accuracy", o.getAccuracy()).put("speed", o.getSpeed()));
            }
            byte[] body = new JSONObject().put("app_id", preferences.getAppId()).put("locations", locations)
                    .toString().getBytes(StandardCharsets.UTF_8);
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                DebugLog.e(TAG, "upload answered " + code);
                return false;
            }
            // clearUntilId takes an offset from the first stored id
            adapter.clearUntilId(stored.first - stored.second.get(0).getId() + 1);
            preferences.savePostTime(System.currentTimeMillis());
            Map<String, String> settings = new HashMap<>();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null && !header.getValue().isEmpty()) {
                    settings.put(header.getKey(), header.getValue().get(0));
                }
            }
            preferences.updatePreferences(settings);
            return true;
        } catch (Exception e) {
            DebugLog.e(TAG, "upload: " + e.getLocalizedMessage());
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
