/*
 * Refreshes new-episode data for every replay subscription stored in the database. Before the loop
 * it restores subscriptions the server holds for this device's Android id but the local table
 * lacks, and it stops attempting this once a preference flag is set. Each subscription not queried
 * in the last ten minutes is asked for episodes from its last request time. Returned episodes are
 * inserted, the timestamp advances and two preference keys record that new episodes exist and how
 * many. Any failure is kept in mError and makes the result false, yet onPostExecute posts an empty
 * Event either way.
 */
package mobi.zalmerix.skyrockfm.ui.replay;

import android.content.Context;
import android.os.AsyncTask;
import android.text.format.DateUtils;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.api.Api;
import mobi.zalmerix.skyrockfm.database.AppDatabase;
import mobi.zalmerix.skyrockfm.entity.ReplayEpisode;
import mobi.zalmerix.skyrockfm.entity.ReplayProgramApiResult;
import mobi.zalmerix.skyrockfm.entity.ReplaySubscription;
import mobi.zalmerix.skyrockfm.entity.ReplaySubscriptionsApiResult;

import retrofit2.Response;

/**
 * Synchronize number of new episodes for subscribed replays
 */
public class LoadSubscribedReplaysTask extends AsyncTask<Void, Void, Boolean> {
    /**
     * Ten minutes in milliseconds, the minimum gap between two requests for the same subscription.
     */
    private static final long MIN_DELAY_BETWEEN_REQUEST = DateUtils.MINUTE_IN_MILLIS * 10;

    private Context mAppContext;
    private Api mApi;
    private AppDatabase mDatabase;
    private String mError = null;

    public LoadSubscribedReplaysTask(Context context, Api api, AppDatabase dbHelper) {
        this.mAppContext = context;
        this.mApi = api;
        this.mDatabase = dbHelper;
    }

    @Override
    protected Boolean doInBackground(Void... args) {
        List<ReplaySubscription> subscriptions = mDatabase.replayDao().getSubscriptions();

        syncSubscriptions(subscriptions);

        for (ReplaySubscription sub : subscriptions) {
            try {
                // This is a cut-off time: with now at 1,000,000 ms it is 400,000, so a
                // subscription last requested at 300,000 ms is queried and one at 500,000 ms is
                // skipped.
                long duration = (System.currentTimeMillis() - MIN_DELAY_BETWEEN_REQUEST);
                if (sub.getLastRequestTimestamp() < duration) {
                    // The stored value is in milliseconds but the request takes seconds, so
                    // 1,700,000 ms is sent as 1,700.
                    long lastRequestTimestamp = TimeUnit.MILLISECONDS.toSeconds(sub.getLastRequestTimestamp());
                    Response<ReplayProgramApiResult> result = mApi.request().getReplayProgramFromTs(sub.getGroupId(), sub.getProgramId(), lastRequestTimestamp).execute();
                    if (result.isSuccessful()) {
                        // Advanced only on success, so a failed subscription is tried again on the
                        // next run without waiting ten minutes.
                        sub.setLastRequestTimestamp(System.currentTimeMillis());
                        mDatabase.replayDao().updateSubscriptions(sub);

                        ReplayProgramApiResult apiResult = result.body();
                        for (ReplayEpisode episode : apiResult.getProgram().getEpisodes()) {
                            episode.setGroupId(sub.getGroupId());
                            episode.setProgramId(apiResult.getProgram().getId());

                            mDatabase.replayDao().insertEpisodes(episode);
                            // Set once per returned episode; an empty episode list leaves the flag
                            // untouched.
                            App.sPrefs.edit().putBoolean("replay_new_episodes_alert", true).apply();
                        }

                        App.sPrefs.edit().putInt("replay_episodes_count", mDatabase.replayDao().getEpisodesCount().size()).apply();
                    } else {
                        // Only the latest failure message survives, and any one failure makes the
                        // whole task return false.
                        mError = result.message();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                mError = e.getMessage();
            }
        }

        return mError == null;
    }

    private void syncSubscriptions(List<ReplaySubscription> archivedSubscriptions) {
        if (App.sPrefs.getBoolean("replay_subscriptions_sync_done", false) == true) {
             return;
        }
        try {
            Response<ReplaySubscriptionsApiResult> result = mApi.request().getReplaySubscriptions(App.getAndroidId(mAppContext)).execute();
            if (result.isSuccessful()) {
                ReplaySubscriptionsApiResult subscription = result.body();

                for (ReplaySubscriptionsApiResult.ApiSubscription apiSubscription : subscription.getSubscriptions().getList()) {
                    // Counts as restored only when no local row has the same group and program
                    // ids.
                    boolean restored = true;

                    for (ReplaySubscription localSub : archivedSubscriptions) {
                        if (localSub.getGroupId() == apiSubscription.getGroupId() && localSub.getProgramId() == apiSubscription.getProgramId()) {
                            restored = false;
                        }
                    }

                    if (restored == true) {
                        ReplaySubscription restoreSubsubscription = new ReplaySubscription();
                        restoreSubsubscription.setGroupId(apiSubscription.getGroupId());
                        restoreSubsubscription.setProgramId(apiSubscription.getProgramId());
                        // Restored rows go only into the database, not into the list
                        // doInBackground iterates, and start with the current time as their last
                        // request.
                        restoreSubsubscription.setLastRequestTimestamp(System.currentTimeMillis());

                        mDatabase.replayDao().insertSubscriptions(restoreSubsubscription);
                        App.log("LoadSubscribedReplaysTask", String.format("ReplaySubscription restored %d %d", apiSubscription.getGroupId(), apiSubscription.getProgramId()));
                    }
                }
            }

            // Set after any completed call, including an unsuccessful response; only an
            // IOException skips it, leaving the sync to be tried on a later run.
            App.sPrefs.edit().putBoolean("replay_subscriptions_sync_done", true).apply();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);

        // The Event carries no data and is posted whatever the result, so listeners must reread
        // the database or preferences.
        EventBus.getDefault().post(new Event());
    }

    public static class Event {
    }
}
