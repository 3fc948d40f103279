/*
 * Refreshes episodes for the replay subscriptions stored in the database and notifies listeners
 * with an empty Event when done. doInBackground first calls syncSubscriptions, which restores
 * subscriptions from the server until that restore is marked done. Each subscription whose last
 * request is older than ten minutes is then asked for episodes from that timestamp. The returned
 * episodes are inserted, and App.sPrefs flags and counters are updated. Failures are collected in
 * mError, but the posted Event carries no result.
 */
package mobi.zalmerix.ZalmerixFM.tasks;

import android.content.Context;
import android.os.AsyncTask;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import mobi.zalmerix.ZalmerixFM.App;
import mobi.zalmerix.ZalmerixFM.api.Api;
import mobi.zalmerix.ZalmerixFM.database.AppDatabase;
import mobi.zalmerix.ZalmerixFM.entity.ReplayEpisode;
import mobi.zalmerix.ZalmerixFM.entity.ReplayProgramApiResult;
import mobi.zalmerix.ZalmerixFM.entity.ReplaySubscription;
import mobi.zalmerix.ZalmerixFM.entity.ReplaySubscriptionsApiResult;

public class LoadSubscribedReplaysTask extends AsyncTask<Void, Void, Boolean> {

    public static class Event {
    }

    private Context mAppContext;
    private String mError = null;
    private Api mApi;
    private AppDatabase mDatabase;

    /**
     * Ten minutes in milliseconds (10 × 60 × 1000 = 600000). A subscription is queried again only
     * once its last request is older than this.
     */
    private static final long MIN_DELAY_BETWEEN_REQUEST = 10 * 60 * 1000;

    public LoadSubscribedReplaysTask(Context context) {
        mAppContext = context;
        mApi = Api.getInstance(mAppContext);
        mDatabase = AppDatabase.getInstance(mAppContext);
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        // The list is read once. Subscriptions restored by syncSubscriptions are written to the
        // database but not added to this list. They get the current time as their last request, so
        // the delay check would skip them in this run anyway.
        List<ReplaySubscription> subscriptions = mDatabase.replayDao().getSubscriptions();
        syncSubscriptions(subscriptions);
        for (ReplaySubscription subscription : subscriptions) {
            try {
                // Example: with the last request at 1,000,000 ms and now at 1,500,000 ms, the
                // cutoff is 900,000, so 1,000,000 < 900,000 is false and nothing is sent. At
                // 1,700,000 ms the cutoff is 1,100,000 and the request goes out.
                if (subscription.getLastRequestTimestamp() < System.currentTimeMillis() - MIN_DELAY_BETWEEN_REQUEST) {
                    // The API takes seconds, so the stored millisecond timestamp is converted
                    // first; for example, 1,700,000,000,000 ms becomes 1,700,000,000 s.
                    retrofit2.Response<ReplayProgramApiResult> response = mApi.request()
                            .getReplayProgramFromTs(subscription.getGroupId(), subscription.getProgramId(), TimeUnit.MILLISECONDS.toSeconds(subscription.getLastRequestTimestamp()))
                            .execute();

                    if (response.isSuccessful()) {
                        // The timestamp is advanced and saved only after a successful response. A
                        // failed request therefore keeps the old timestamp and is tried again on
                        // the next run.
                        subscription.setLastRequestTimestamp(System.currentTimeMillis());
                        mDatabase.replayDao().updateSubscriptions(subscription);
                        ReplayProgramApiResult data = response.body();
                        for (ReplayEpisode episode : data.getProgram().getEpisodes()) {
                            episode.setGroupId(subscription.getGroupId());
                            episode.setProgramId(data.getProgram().getId());
                            mDatabase.replayDao().insertEpisodes(episode);
                            // The flag is written once per returned episode, so it becomes true
                            // when the response holds at least one episode and is left as it was
                            // for an empty list.
                            App.sPrefs.edit().putBoolean("replay_new_episodes_alert", true).apply();
                        }
                        // Stores the size of the list returned by getEpisodesCount, read after
                        // this subscription's inserts.
                        App.sPrefs.edit().putInt("replay_episodes_count", mDatabase.replayDao().getEpisodesCount().size()).apply();
                    } else {
                        mError = response.message();
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
                mError = e.getMessage();
            }
        }
        // mError keeps the message of the last failure across all subscriptions, so a single
        // failure makes the whole run return false even when others succeeded.
        return mError == null;
    }

    private void syncSubscriptions(List<ReplaySubscription> subscriptions) {
        // Once the done flag is stored, every later run skips the server restore entirely.
        if (App.sPrefs.getBoolean("replay_subscriptions_sync_done", false))
            return;

        try {
            retrofit2.Response<ReplaySubscriptionsApiResult> response = mApi.request()
                    .getReplaySubscriptions(App.getAndroidId(mAppContext))
                    .execute();

            if (response.isSuccessful()) {
                for (ReplaySubscriptionsApiResult.ApiSubscription apiSubscription : response.body().getSubscriptions().getList()) {
                    boolean subscriptionExists = false;
                    for (ReplaySubscription subscription : subscriptions) {
                        // Server entries are matched against local ones by the group and program
                        // id pair, so a subscription already present is not inserted twice.
                        if (subscription.getGroupId() == apiSubscription.getGroupId() && subscription.getProgramId() == apiSubscription.getProgramId()) {
                            subscriptionExists = true;
                        }
                    }

                    if (subscriptionExists) continue;

                    ReplaySubscription replaySubscription = new ReplaySubscription();
                    replaySubscription.setGroupId(apiSubscription.getGroupId());
                    replaySubscription.setProgramId(apiSubscription.getProgramId());
                    // A restored subscription starts with the current time, so it is not queried
                    // until ten minutes later.
                    replaySubscription.setLastRequestTimestamp(System.currentTimeMillis());
                    mDatabase.replayDao().insertSubscriptions(replaySubscription);

                    App.log("LoadSubscribedReplaysTask", String.format("ReplaySubscription restored %d %d", apiSubscription.getGroupId(), apiSubscription.getProgramId()));
                }
            }
            // The flag is stored after any completed request, even an unsuccessful HTTP response.
            // Only an IOException leaves it unset, so the restore is attempted again on the next
            // run.
            App.sPrefs.edit().putBoolean("replay_subscriptions_sync_done", true).apply();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        // The Event has no fields, so listeners learn only that the run finished, not whether it
        // succeeded.
        EventBus.getDefault().post(new Event());
    }
}
