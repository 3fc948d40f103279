/*
 * Fetches a page of recently aired sounds for one webradio on a background thread and posts the
 * outcome on the default EventBus. The constructor captures the API client, a millisecond
 * timestamp, a query mode and the station's on-air tag. doInBackground runs the request
 * synchronously and, in around mode, picks which entry to highlight. onPostExecute then sets the
 * success flag on the same Event object and posts it on the main thread.
 */
package mobi.zalmerix.skyrockfm.ui.player;

import android.os.AsyncTask;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.Iterator;

import mobi.zalmerix.skyrockfm.api.Api;
import mobi.zalmerix.skyrockfm.entity.RecentSounds;
import mobi.zalmerix.skyrockfm.entity.OnAirScheduleEntry;
import mobi.zalmerix.skyrockfm.entity.Webradio;

import retrofit2.Response;

/**
 * Get recent sounds from API
 */
public class LoadRecentSoundsTask extends AsyncTask<Void, Void, Boolean> {
    /**
     * Query modes passed straight to the API; only MODE_AROUND triggers the highlight search.
     */
    public static final String MODE_BEFORE = "before";
    public static final String MODE_AROUND = "around";

    private Event mResult;
    private Api mApi;
    private long mTimeStamp;
    private String mMode;
    /**
     * On-air tag of the station, left empty when no webradio is given.
     */
    private String mWebradio = "";

    /**
     * Constructor
     */
    public LoadRecentSoundsTask(Api api, long timeStamp, String mode, Webradio webradio) {
        mApi = api;
        mTimeStamp = timeStamp;
        mMode = mode;
        mResult = new Event();
        if (webradio != null) {
            mWebradio = webradio.getOnAirTag();
        } else {
            mWebradio = "";
        }
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            // The timestamp is sent divided by 1000, and at most 10 entries are requested; a
            // non-successful HTTP response skips to returning false without throwing.
            Response<RecentSounds> response = mApi.request().getRecentSounds(mTimeStamp / 1000, mMode, 10, mWebradio).execute();
            if (response.isSuccessful()) {
                mResult.mRecentSounds = response.body();
                if (mMode.equals(MODE_AROUND)) {
                    // Find the sound playing at the requested timestamp
                    int i = 0;
                    for (OnAirScheduleEntry entry : mResult.mRecentSounds.getSounds()) {
                        if (mTimeStamp >= entry.getTrack().getStartTs() && mTimeStamp <= entry.getTrack().getEndTs()) {
                            mResult.mHighlighted = i;
                            break;
                        }
                        i++;
                    }
                    // If we didn't find the good one, we try to find the nearest
                    // startTs or endTs
                    if (mResult.mHighlighted == -1) {
                        i = 0;
                        long diff = -1;
                        for (OnAirScheduleEntry entry : mResult.mRecentSounds.getSounds()) {
                            if (diff == -1 || Math.abs(entry.getTrack().getStartTs() - mTimeStamp) < diff) {
                                diff = Math.abs(entry.getTrack().getStartTs() - mTimeStamp);
                                mResult.mHighlighted = i;
                            }
                            if (Math.abs(entry.getTrack().getEndTs() - mTimeStamp) < diff) {
                                mResult.mHighlighted = i;
                            }
                            i++;
                        }
                    }
                }
                return true;
            }
        } catch (IOException ex) {
            // Network failures are only logged, and the task still reports false.
            ex.printStackTrace();
        }

        return false;
    }

    @Override
    protected void onPostExecute(Boolean success) {
        mResult.mSuccess = success;
        EventBus.getDefault().post(mResult);
    }

    /**
     * Result of query
     */
    public static class Event {

        public boolean mSuccess;
        public RecentSounds mRecentSounds;
        public int mHighlighted = -1;
    }

}
