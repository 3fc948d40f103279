/*
 * Loads one replay program's episodes page by page from the API and fetches the parent group's
 * title alongside it. On the executor it sets the program's subscription flag from the local
 * database and merges its episodes with local data, then publishes the accumulated program through
 * LiveData. getProgram sets the ids and creates the LiveData and paging state on first use, and
 * load writes to mStatus, so getApiStatus must come first. subscribe, unsubscribe and the refresh
 * methods work on the program already held in the LiveData. Clearing the view model shuts down the
 * executor, and callbacks that arrive afterwards return early.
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
import mobi.zalmerix.ZalmerixFM.entity.ReplayEpisode;
import mobi.zalmerix.ZalmerixFM.entity.ReplayGroupApiResult;
import mobi.zalmerix.ZalmerixFM.entity.ReplayProgram;
import mobi.zalmerix.ZalmerixFM.entity.ReplayProgramApiResult;
import mobi.zalmerix.ZalmerixFM.entity.ReplaySubscription;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReplayProgramViewModel extends ReplayViewModel {

    int mPage;

    boolean mHasMore;

    int mGroupId;

    /**
     * Set together with mGroupId by getProgram and used only in the program request.
     */
    private int mProgramId;

    MutableLiveData<ReplayProgram> mProgram;

    MutableLiveData<ApiRequestStatus> mStatus;

    /**
     * Filled from the group request made alongside each page load.
     */
    private MutableLiveData<String> mGroupTitle;

    volatile boolean mLoading = false;

    public ReplayProgramViewModel(Application application) {
        super(application);
    }

    public LiveData<String> getGroupTitle() {
        if (mGroupTitle == null) {
            mGroupTitle = new MutableLiveData<>();
        }

        return mGroupTitle;
    }

    /**
     * Ids are overwritten on every call; page and hasMore reset only when the LiveData is created,
     * including after empty() has nulled it.
     */
    public LiveData<ReplayProgram> getProgram(int groupId, int programId) {
        mGroupId = groupId;
        mProgramId = programId;
        if (mProgram == null) {
            mProgram = new MutableLiveData<>();
            mPage = 0;
            mHasMore = true;
        }
        return mProgram;
    }

    public LiveData<ApiRequestStatus> getApiStatus() {
        if (mStatus == null) {
            mStatus = new MutableLiveData<>();
        }
        return mStatus;
    }

    public boolean hasMore() {
        return mHasMore;
    }

    /**
     * Skips while a request is running or once every episode has been accumulated.
     */
    public void load() {
        if (mLoading || !mHasMore) {
            return;
        }

        mLoading = true;
        mStatus.setValue(new ApiRequestStatus(true, true));

        // Incremented before both requests, so the first load sends page 1 to each of them.
        mPage++;

        // Fetches the group only for its title, using the same page number; failures are ignored
        // and nothing here touches mLoading or mStatus.
        mApi.request().getReplayGroup(mGroupId, mPage).enqueue(new Callback<ReplayGroupApiResult>() {
            @Override
            public void onResponse(@NonNull Call<ReplayGroupApiResult> call, @NonNull Response<ReplayGroupApiResult> response) {
                if (response.isSuccessful()) {
                    final ReplayGroupApiResult apiResult = response.body();

                    if (mGroupTitle == null) {
                        mGroupTitle = new MutableLiveData<>();
                    }
                    mGroupTitle.setValue(apiResult.getGroup().getTitle());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ReplayGroupApiResult> call, @NonNull Throwable t) {

            }
        });

        // Only this request drives paging, loading state and status.
        mApi.request().getReplayProgram(mGroupId, mProgramId, mPage).enqueue(new Callback<ReplayProgramApiResult>() {
            @Override
            public void onResponse(@NonNull Call<ReplayProgramApiResult> call, @NonNull Response<ReplayProgramApiResult> response) {
                if (mExecutorService.isShutdown()) {
                    return;
                }
                // Both LiveData objects are recreated here if empty() has cleared them while the
                // request was in flight.
                if (mStatus == null) {
                    mStatus = new MutableLiveData<>();
                }

                if (response.isSuccessful()) {
                    if (mProgram == null) {
                        mProgram = new MutableLiveData<>();
                    }

                    final ReplayProgramApiResult apiResult = response.body();
                    // The server's page number replaces the local counter for the next request.
                    mPage = apiResult.getPage();

                    mExecutorService.execute(() -> {
                        ReplaySubscription sub = mDatabase.replayDao().getSubscription(mGroupId, apiResult.getProgram().getId());
                        apiResult.getProgram().setSubscribed(sub != null);

                        mergeWithLocalData(mGroupId, apiResult.getProgram().getId(), apiResult.getProgram().getEpisodes());

                        // The first page is published as it is; later pages append episodes to the
                        // held program. With a count of 30 and 12 episodes per page, hasMore is
                        // true after 12 and 24 and false after 36.
                        if (mProgram.getValue() == null) {
                            mProgram.postValue(apiResult.getProgram());
                            mHasMore = apiResult.getProgram().getEpisodes().size() < apiResult.getCount();
                        } else {
                            ReplayProgram program = mProgram.getValue();
                            program.getEpisodes().addAll(apiResult.getProgram().getEpisodes());
                            mProgram.postValue(program);
                            mHasMore = program.getEpisodes().size() < apiResult.getCount();
                        }

                        mStatus.postValue(new ApiRequestStatus(true, false));
                        mLoading = false;
                    });
                } else {
                    // A non-successful response reports failure on the callback thread and
                    // releases the guard for a retry.
                    mStatus.setValue(new ApiRequestStatus(false, false));
                    mLoading = false;
                }
            }

            @Override
            public void onFailure(@NonNull Call<ReplayProgramApiResult> call, @NonNull Throwable t) {
                if (mStatus != null) {
                    mStatus.setValue(new ApiRequestStatus(false, false));
                }
                mLoading = false;
            }
        });
    }

    /**
     * Inserts the episode on the executor, then stores the database's episode count in shared
     * preferences under replay_episodes_count.
     */
    @Override
    public void insertEpisode(ReplayEpisode episode) {
        mExecutorService.execute(() -> {
            mDatabase.replayDao().insertEpisodes(episode);

            // The count is the size of the list that getEpisodesCount returns, read after the
            // insert.
            App.sPrefs.edit().putInt("replay_episodes_count", mDatabase.replayDao().getEpisodesCount().size()).apply();
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // After shutdown the program callback returns early instead of submitting new work.
        mExecutorService.shutdown();
    }

    /**
     * Drops the program and status LiveData, so the next getProgram or getApiStatus creates fresh
     * ones and paging restarts from page 0.
     */
    @Override
    public void empty() {
        super.empty();
        mProgram = null;
        mStatus = null;
    }

    /**
     * Re-merges the held program's episodes with local data and reposts the same object; it does
     * nothing if no program has been loaded.
     */
    public void setDownloadedEpisodes() {
        mExecutorService.execute(() -> {
            ReplayProgram program = mProgram.getValue();
            if (null == program) {
                return;
            }

            mergeWithLocalData(mGroupId, program.getId(), program.getEpisodes());

            mProgram.postValue(program);
        });
    }

    /**
     * Re-reads the subscription flag of the held program from the database.
     */
    public void setSubscription() {
        mExecutorService.execute(() -> {
            ReplayProgram program = mProgram.getValue();
            if (null == program) {
                return;
            }

            ReplaySubscription replayGroupSub = mDatabase.replayDao().getSubscription(mGroupId, program.getId());
            program.setSubscribed(replayGroupSub != null);
            mProgram.postValue(program);
        });
    }

    /**
     * Reads the program from the LiveData and assumes one has been loaded. An IOException from the
     * server call is only printed, and the local subscription is still inserted.
     */
    public void subscribe() {
        mExecutorService.execute(() -> {
            ReplayProgram program = mProgram.getValue();

            try {
                Api.getInstance(getApplication()).request().subscribeReplayProgram(mGroupId, program.getId(), App.getAndroidId(getApplication())).execute();
            } catch (IOException e) {
                e.printStackTrace();
            }

            insertSubscription(mGroupId, program.getId());

            ReplaySubscription replayGroupSub = mDatabase.replayDao().getSubscription(mGroupId, program.getId());
            program.setSubscribed(replayGroupSub != null);
            mProgram.postValue(program);
            // The flag is forced to true after the repost, before the push subscription and the
            // event.
            program.setSubscribed(true);
            setPushSubscription(program.getId(), true);
            EventBus.getDefault().post(new SubscriptionEvent(program));
        });
    }

    /**
     * Same order as subscribe: server call, push subscription off, local row deleted, flag
     * recomputed, then forced false before the event.
     */
    public void unsubscribe() {
        mExecutorService.execute(() -> {
            ReplayProgram program = mProgram.getValue();

            try {
                Api.getInstance(getApplication()).request().unsubscribeReplayProgram(mGroupId, program.getId(), App.getAndroidId(getApplication())).execute();
            } catch (IOException e) {
                e.printStackTrace();
            }

            setPushSubscription(program.getId(), false);

            // The row to delete is identified by group id and program id only.
            ReplaySubscription sub = new ReplaySubscription();
            sub.setGroupId(mGroupId);
            sub.setProgramId(program.getId());

            mDatabase.replayDao().deleteSubscriptions(sub);

            ReplaySubscription replayGroupSub = mDatabase.replayDao().getSubscription(mGroupId, program.getId());
            program.setSubscribed(replayGroupSub != null);
            mProgram.postValue(program);
            program.setSubscribed(false);
            EventBus.getDefault().post(new SubscriptionEvent(program));
        });
    }
}
