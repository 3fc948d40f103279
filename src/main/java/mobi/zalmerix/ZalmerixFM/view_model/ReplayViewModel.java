/*
 * Base view model for replay screens that ties the platform DownloadManager, the local database
 * and a four-thread pool together to download episodes, track their status and keep local episode
 * records in step. startDownload enqueues a request, stores the episode with its download id
 * through insertEpisode, then asks getDownloadStatus to check it. That check clears the stored id
 * when the download failed or is unknown, may post a DownloadInfoEvent on the EventBus, and
 * records the status per download id in the LiveData map on the main thread. deleteEpisode removes
 * the map entry, the database row and the local file. The pool is shut down in onCleared, so tasks
 * submitted after that are rejected.
 */
package mobi.zalmerix.ZalmerixFM.view_model;

import android.app.Application;
import android.app.DownloadManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.wonderpush.sdk.WonderPush;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import mobi.zalmerix.ZalmerixFM.App;
import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.api.Api;
import mobi.zalmerix.ZalmerixFM.database.AppDatabase;
import mobi.zalmerix.ZalmerixFM.entity.ReplayEpisode;
import mobi.zalmerix.ZalmerixFM.entity.ReplayProgram;
import mobi.zalmerix.ZalmerixFM.entity.ReplayStatsReport;
import mobi.zalmerix.ZalmerixFM.entity.ReplaySubscription;
import mobi.zalmerix.ZalmerixFM.tasks.SendReplayStatReportTask;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ReplayViewModel extends AndroidViewModel {

    /**
     * Posted on the EventBus by getDownloadStatus when notifyIfError is set; mStatus holds a
     * DownloadManager status constant and mFailedReason a localized message built from the reason
     * column.
     */
    public static class DownloadInfoEvent {
        public int mStatus = 0;
        public String mFailedReason = "";
    }

    public static class SubscriptionEvent {
        public ReplayProgram mProgram;

        public SubscriptionEvent(ReplayProgram program) {
            mProgram = program;
        }
    }

    protected Api mApi;
    protected ExecutorService mExecutorService;
    protected AppDatabase mDatabase;

    /**
     * Download id to DownloadManager status; created lazily, dropped by empty(), and recreated by
     * either getDownloadStatuses or the next status update.
     */
    private MutableLiveData<LongSparseArray<Integer>> mDownloadStatuses;

    public ReplayViewModel(Application application) {
        super(application);
        mApi = Api.getInstance(application.getApplicationContext());
        // Database and DownloadManager work runs on this pool rather than the caller's thread.
        mExecutorService = Executors.newFixedThreadPool(4);
        mDatabase = AppDatabase.getInstance(application.getApplicationContext());
    }

    /**
     * Observers of the old LiveData get no further updates, because the next status update or
     * getter call creates a new one.
     */
    public void empty() {
        mDownloadStatuses = null;
    }

    public LiveData<LongSparseArray<Integer>> getDownloadStatuses() {
        if (mDownloadStatuses == null) {
            mDownloadStatuses = new MutableLiveData<>();
        }
        return mDownloadStatuses;
    }

    /**
     * Runs entirely on the pool, so it returns before the status is known.
     */
    public void getDownloadStatus(DownloadManager downloadManager, long downloadId, boolean notifyIfError) {
        mExecutorService.execute(() -> {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            Cursor cursor = downloadManager.query(query);
            DownloadInfoEvent infoEvent = new DownloadInfoEvent();
            // A null or empty cursor means the manager has no record of this id, handled in the
            // else branch.
            if (cursor != null && cursor.moveToFirst()) {
                infoEvent.mStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                // A failed download clears the episode's stored id back to 0, the value
                // mergeWithLocalData also uses for "not downloaded".
                if (infoEvent.mStatus == DownloadManager.STATUS_FAILED) {
                    ReplayEpisode episode = mDatabase.replayDao().getEpisodeByDownloadId(downloadId);
                    if (episode != null) {
                        episode.setDownloadId(0L);
                        mDatabase.replayDao().updateEpisodes(episode);
                    }
                }
                // The event is posted whatever the status, so listeners must check mStatus; the
                // reason text is built even when nothing failed.
                if (notifyIfError) {
                    int errorCode = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON));
                    switch (errorCode) {
                        case DownloadManager.ERROR_INSUFFICIENT_SPACE:
                            infoEvent.mFailedReason = getApplication().getString(R.string.espace_disque_insuffisant);
                            break;
                        case 404:
                            infoEvent.mFailedReason = getApplication().getString(R.string.fichier_non_trouve);
                            break;
                        default:
                            // Any other code is shown as the raw number formatted into the
                            // code_erreur_d string.
                            infoEvent.mFailedReason = getApplication().getString(R.string.code_erreur_d, errorCode);
                            break;
                    }
                    EventBus.getDefault().post(infoEvent);
                }
                // The map update runs on the main thread, so concurrent checks are applied one
                // after another and each sees the entries set before it.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (mDownloadStatuses == null) {
                        mDownloadStatuses = new MutableLiveData<>();
                    }
                    // The existing array is mutated and set again; the first update creates it.
                    LongSparseArray<Integer> statusArray = mDownloadStatuses.getValue() != null ? mDownloadStatuses.getValue() : new LongSparseArray<>();
                    statusArray.put(downloadId, infoEvent.mStatus);
                    // setValue, since this part runs on the main thread.
                    mDownloadStatuses.setValue(statusArray);
                });
            } else {
                // Download does not exist
                ReplayEpisode episode = mDatabase.replayDao().getEpisodeByDownloadId(downloadId);
                if (episode != null) {
                    episode.setDownloadId(0L);
                    mDatabase.replayDao().updateEpisodes(episode);
                }
            }
            // Closed in both branches, after the database work that depends on it.
            if (cursor != null) {
                cursor.close();
            }
        });
    }

    /**
     * Merges a list of episodes with local versions of the episodes (find corresponding downloads
     * from local database and sets the downloadId of the episode, etc.)
     * @param groupId ID of the group in which the episodes were found
     * @param programId ID of the program in which the episodes were found
     * @param episodes Episodes to merge
     */
    protected void mergeWithLocalData(int groupId, int programId, List<ReplayEpisode> episodes) {
        // Other code locking on the same list cannot touch it mid-merge; the database is queried
        // once per episode on the calling thread.
        synchronized (episodes) {
            for (ReplayEpisode episode : episodes) {
                episode.setGroupId(groupId);
                episode.setProgramId(programId);
                ReplayEpisode localVersion = mDatabase.replayDao().getEpisode(episode.getId());
                if (localVersion != null) {
                    // Only episodes already stored locally are written back, keeping their
                    // download id while taking the other fields from the incoming list; new ones
                    // get 0.
                    episode.setDownloadId(localVersion.getDownloadId());
                    mDatabase.replayDao().updateEpisodes(episode);
                } else {
                    episode.setDownloadId(0L);
                }
            }
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mExecutorService.shutdown();
    }

    public void insertEpisode(ReplayEpisode episode) {
        mExecutorService.execute(() -> {
            mDatabase.replayDao().insertEpisodes(episode);
            // The count is the size of the returned list, read after the insert so it includes the
            // new row.
            App.sPrefs.edit().putInt("replay_episodes_count", mDatabase.replayDao().getEpisodesCount().size()).apply();
        });
    }

    /**
     * enqueue runs on the calling thread; the insert and the status check go to the pool and may
     * run in either order.
     */
    public void startDownload(DownloadManager downloadManager, ReplayEpisode episode) {
        String uri = episode.getUrls().getMp3();
        DownloadManager.Request request =
                new DownloadManager.Request(Uri.parse(uri))
                        .setTitle(episode.getTitle())
                        .setDescription(episode.getFormattedDate())
                        .setDestinationInExternalFilesDir(getApplication().getApplicationContext(), Environment.DIRECTORY_MUSIC, episode.getLocalFileName());
        long downloadId = downloadManager.enqueue(request);
        episode.setDownloadId(downloadId);
        insertEpisode(episode);
        getDownloadStatus(downloadManager, downloadId, true);
    }

    /**
     * Stamps the current time as the last request time; runs on the calling thread.
     */
    protected void insertSubscription(int groupId, int mProgramId) {
        ReplaySubscription subscription = new ReplaySubscription();
        subscription.setGroupId(groupId);
        subscription.setProgramId(mProgramId);
        subscription.setLastRequestTimestamp(System.currentTimeMillis());
        mDatabase.replayDao().insertSubscriptions(subscription);
    }

    protected void setPushSubscription(int mProgramId, boolean subscribed) {
        if (WonderPush.isReady()) {
            JSONObject wonderPushProperties = new JSONObject();
            try {
                // For program 42 this sets "short_replay_program_42" to 1 when subscribed and 0
                // otherwise; nothing is sent when the SDK is not ready.
                wonderPushProperties.put("short_replay_program_" + String.valueOf(mProgramId), subscribed ? 1 : 0);
            } catch (JSONException e) { e.printStackTrace(); }
            WonderPush.putInstallationCustomProperties(wonderPushProperties);
        }
    }

    public void deleteEpisode(ReplayEpisode episode) {
        mExecutorService.execute(() -> {
            // Runs on the pool, hence postValue instead of setValue.
            if (mDownloadStatuses != null) {
                LongSparseArray<Integer> status = mDownloadStatuses.getValue();
                if (status != null) {
                    status.remove(episode.getDownloadId());
                    mDownloadStatuses.postValue(status);
                }
            }
            mDatabase.replayDao().deleteEpisodes(episode);
            // Recomputed after the delete so the stored count drops by the removed row.
            App.sPrefs.edit().putInt("replay_episodes_count", mDatabase.replayDao().getEpisodesCount().size()).apply();
            String filePath = episode.getLocalFilePath(getApplication().getApplicationContext());
            try {
                // The result of delete is ignored, so a missing file passes silently.
                new File(filePath).delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public void postStatsReport(ReplayStatsReport report) {
        // The report is sent by the task, not on the pool.
        new SendReplayStatReportTask(getApplication()).execute(report);
    }

}
