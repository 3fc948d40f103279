/*
 * Pages through one replay group's programs from the API and marks each program's subscription
 * state from the local replay database. It also merges each program's episodes with local data on
 * the executor and publishes the growing group through LiveData. getGroup sets the group id and
 * creates the LiveData and paging state on first use. load writes straight to mStatus, so
 * getStatus must be called before it. subscribe and unsubscribe call the API on the executor,
 * update the local subscription table and push subscription, recompute the flags of every loaded
 * program and post a SubscriptionEvent.
 */
package mobi.zalmerix.ZalmerixFM.view_model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import mobi.zalmerix.ZalmerixFM.App;
import mobi.zalmerix.ZalmerixFM.api.Api;
import mobi.zalmerix.ZalmerixFM.api.ApiRequestStatus;
import mobi.zalmerix.ZalmerixFM.entity.ReplayGroup;
import mobi.zalmerix.ZalmerixFM.entity.ReplayGroupApiResult;
import mobi.zalmerix.ZalmerixFM.entity.ReplayProgram;
import mobi.zalmerix.ZalmerixFM.entity.ReplaySubscription;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReplayGroupViewModel extends ReplayViewModel {

    /**
     * Starts at 0 in getGroup and is incremented before each request, then replaced by the page
     * number the server returns.
     */
    int mPage;

    /**
     * Turns false once the number of accumulated programs reaches the server's total count; after
     * that load does nothing.
     */
    boolean mHasMore;

    int mGroupId;

    MutableLiveData<ReplayGroup> mGroup;

    MutableLiveData<ApiRequestStatus> mStatus;

    /**
     * Volatile because the callback thread sets it and an executor thread clears it; it stops a
     * second request from starting while one is in flight.
     */
    volatile boolean mLoading = false;

    public ReplayGroupViewModel(Application application) {
        super(application);
    }

    /**
     * The group id is replaced on every call, but the LiveData, page and hasMore are set up only
     * when the LiveData does not exist yet.
     */
    public LiveData<ReplayGroup> getGroup(int groupId) {
        mGroupId = groupId;
        if (mGroup == null) {
            mGroup = new MutableLiveData<>();
            mPage = 0;
            mHasMore = true;
        }
        return mGroup;
    }

    public void load() {
        if (mLoading || !mHasMore) {
            return;
        }
        mLoading = true;
        // In-progress status; success later posts (true, false) and failures set (false, false).
        mStatus.setValue(new ApiRequestStatus(true, true));
        // Incremented before the request, so the first load asks for page 1.
        mPage++;
        mApi.request().getReplayGroup(mGroupId, mPage).enqueue(new Callback<ReplayGroupApiResult>() {
            @Override
            public void onResponse(@NonNull Call<ReplayGroupApiResult> call, @NonNull Response<ReplayGroupApiResult> response) {
                // After the executor has been shut down, the executor would reject any new task,
                // so the response is dropped.
                if (mExecutorService.isShutdown()) {
                    return;
                }
                if (response.isSuccessful()) {
                    final ReplayGroupApiResult result = response.body();
                    // Adopting the server's page keeps the next load one page after what the
                    // server actually served.
                    mPage = result.getPage();
                    // Database lookups run on the executor rather than on the Retrofit callback
                    // thread.
                    mExecutorService.execute(() -> {
                        for (ReplayProgram program : result.getGroup().getPrograms()) {
                            ReplaySubscription subscription = mDatabase.replayDao().getSubscription(mGroupId, program.getId());
                            program.setSubscribed(subscription != null);

                            mergeWithLocalData(mGroupId, program.getId(), program.getEpisodes());
                        }

                        // The first page is published as it is; later pages are appended in place
                        // to the existing group and reposted. With a count of 25 and 10 programs
                        // per page, hasMore stays true at 10 and 20 and becomes false at 25.
                        if (mGroup.getValue() == null) {
                            mGroup.postValue(result.getGroup());
                            mHasMore = result.getGroup().getPrograms().size() < result.getCount();
                        } else {
                            ReplayGroup group = mGroup.getValue();
                            group.getPrograms().addAll(result.getGroup().getPrograms());
                            mGroup.postValue(group);
                            mHasMore = group.getPrograms().size() < result.getCount();
                        }
                        mStatus.postValue(new ApiRequestStatus(true, false));
                        // This is cleared only once the background merge has finished.
                        mLoading = false;
                    });
                } else {
                    // A non-successful HTTP response reports failure and releases the guard so
                    // load can be called again.
                    mStatus.setValue(new ApiRequestStatus(false, false));
                    mLoading = false;
                }
            }

            @Override
            public void onFailure(@NonNull Call<ReplayGroupApiResult> call, @NonNull Throwable t) {
                // Status is null-checked here, unlike the success path.
                if (mStatus != null) {
                    mStatus.setValue(new ApiRequestStatus(false, false));
                }
                mLoading = false;
            }
        });
    }

    /**
     * Re-reads the subscription flag of every loaded program from the database and reposts the
     * same group object so that observers are notified.
     */
    public void setSubscriptions() {
        mExecutorService.execute(() -> {
            ReplayGroup group = mGroup.getValue();
            if (null == group) {
                return;
            }

            for (ReplayProgram program : group.getPrograms()) {
                ReplaySubscription sub = mDatabase.replayDao().getSubscription(mGroupId, program.getId());
                program.setSubscribed(sub != null);
            }

            mGroup.postValue(group);
        });
    }

    /**
     * Re-merges the episodes of every loaded program with local data, keyed by the group's own id
     * rather than mGroupId.
     */
    public void setDownloadedEpisodes() {
        mExecutorService.execute(() -> {
            ReplayGroup group = mGroup.getValue();
            if (null == group) {
                return;
            }

            for (ReplayProgram program : group.getPrograms()) {
                mergeWithLocalData(group.getId(), program.getId(), program.getEpisodes());
            }

            mGroup.postValue(group);
        });
    }

    public LiveData<ApiRequestStatus> getStatus() {
        if (mStatus == null) {
            mStatus = new MutableLiveData<>();
        }

        return mStatus;
    }

    public boolean hasMore() {
        return mHasMore;
    }

    /**
     * An IOException from the server call is only printed, so the local subscription, the push
     * subscription and the event still follow. The flags of all loaded programs are rebuilt from
     * the database before the group is reposted.
     */
    public void subscribe(ReplayProgram program) {
        mExecutorService.execute(() -> {
            try {
                Api.getInstance(getApplication()).request().subscribeReplayProgram(mGroupId, program.getId(), App.getAndroidId(getApplication())).execute();
            } catch (IOException e) {
                e.printStackTrace();
            }

            insertSubscription(mGroupId, program.getId());

            ReplayGroup group = mGroup.getValue();
            if (null == group) {
                return;
            }

            for (ReplayProgram p : group.getPrograms()) {
                ReplaySubscription replayGroupSub = mDatabase.replayDao().getSubscription(mGroupId, p.getId());
                p.setSubscribed(replayGroupSub != null);
            }

            mGroup.postValue(group);
            program.setSubscribed(true);
            setPushSubscription(program.getId(), true);
            EventBus.getDefault().post(new SubscriptionEvent(program));
        });
    }

    /**
     * Mirrors subscribe: the server call, then the push subscription is turned off and the local
     * row is deleted before the flags are recomputed and the event is posted.
     */
    public void unsubscribe(ReplayProgram program) {
        mExecutorService.execute(() -> {
            try {
                Api.getInstance(getApplication()).request().unsubscribeReplayProgram(mGroupId, program.getId(), App.getAndroidId(getApplication())).execute();
            } catch (IOException e) {
                e.printStackTrace();
            }

            setPushSubscription(program.getId(), false);

            // The row to delete is identified only by group id and program id.
            ReplaySubscription sub = new ReplaySubscription();
            sub.setGroupId(mGroupId);
            sub.setProgramId(program.getId());

            mDatabase.replayDao().deleteSubscriptions(sub);

            ReplayGroup group = mGroup.getValue();
            if (null == group) {
                return;
            }

            for (ReplayProgram p : group.getPrograms()) {
                ReplaySubscription replayGroupSub = mDatabase.replayDao().getSubscription(mGroupId, p.getId());
                p.setSubscribed(replayGroupSub != null);
            }

            mGroup.postValue(group);
            program.setSubscribed(false);
            EventBus.getDefault().post(new SubscriptionEvent(program));
        });
    }
}
