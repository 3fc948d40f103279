/*
 * Loads the list of replay groups from the API once per view model and exposes it, with a request
 * status, through LiveData. Both LiveData objects are created lazily by their getters, and load
 * depends on them already existing.
 */
package mobi.zalmerix.skyrockfm.ui.replay;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import mobi.zalmerix.skyrockfm.api.Api;
import mobi.zalmerix.skyrockfm.api.ApiRequestStatus;
import mobi.zalmerix.skyrockfm.entity.ReplayGroup;
import mobi.zalmerix.skyrockfm.entity.ReplayGroupListApiResult;

import org.koin.java.KoinJavaComponent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReplayGroupsListViewModel extends AndroidViewModel {

    ExecutorService mExecutorService;

    private Api mApi;

    MutableLiveData<ApiRequestStatus> mStatus;

    MutableLiveData<List<ReplayGroup>> mGroups;

    /**
     * Not volatile; it is set and cleared on the callback thread.
     */
    boolean mLoading = false;

    /**
     * Once true, load never requests again.
     */
    boolean mLoaded = false;

    public ReplayGroupsListViewModel(@NonNull Application application) {
        super(application);
        mApi = KoinJavaComponent.get(Api.class);
        // Four-thread pool used here only to post results off the callback thread.
        mExecutorService = Executors.newFixedThreadPool(4);
    }

    public LiveData<List<ReplayGroup>> getGroups() {
        if (mGroups == null) {
            mGroups = new MutableLiveData<>();
        }

        return mGroups;
    }

    public LiveData<ApiRequestStatus> getApiRequestStatus() {
        if (mStatus == null) {
            mStatus = new MutableLiveData<>();
        }

        return mStatus;
    }

    /**
     * getApiRequestStatus() and getGroups() must be called before this, since both fields are created lazily
     * there.
     */
    public void load() {
        // Returns while a request is running or after one has completed.
        if (mLoading || mLoaded) {
            return;
        }

        mLoading = true;
        // In-progress status; success posts (true, false) and failures set (false, false).
        mStatus.setValue(new ApiRequestStatus(true, true));
        mApi.request().getReplayGroups().enqueue(new Callback<ReplayGroupListApiResult>() {
            @Override
            public void onResponse(@NonNull Call<ReplayGroupListApiResult> call, @NonNull Response<ReplayGroupListApiResult> response) {
                if (response.isSuccessful()) {
                    final ReplayGroupListApiResult apiResult = response.body();
                    // The groups and the success status are posted from the executor.
                    mExecutorService.execute(() -> {
                        mGroups.postValue(apiResult.getGroups());
                        mStatus.postValue(new ApiRequestStatus(true, false));
                    });
                } else
                    mStatus.setValue(new ApiRequestStatus(false, false));
                // Even a non-successful HTTP response marks the list as loaded, so load will not
                // retry. Only onFailure leaves mLoaded false.
                mLoading = false;
                mLoaded = true;
            }

            @Override
            public void onFailure(@NonNull Call<ReplayGroupListApiResult> call, @NonNull Throwable t) {
                // Guards against the status LiveData not having been created.
                if (mStatus != null) {
                    mStatus.setValue(new ApiRequestStatus(false, false));
                }
                mLoading = false;
            }
        });
    }
}
