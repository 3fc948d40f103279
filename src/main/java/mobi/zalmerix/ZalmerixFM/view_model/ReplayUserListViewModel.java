/*
 * Exposes the locally stored replay episodes, sorted by date, title or duration, and updates
 * episodes on the executor. Choosing a sort type switches the LiveData to the matching database
 * query.
 */
package mobi.zalmerix.ZalmerixFM.view_model;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.List;

import mobi.zalmerix.ZalmerixFM.database.AppDatabase;
import mobi.zalmerix.ZalmerixFM.entity.ReplayEpisode;

public class ReplayUserListViewModel extends ReplayViewModel {
    public static final int TYPE_TRI_DATE = 1;
    public static final int TYPE_TRI_TITLE = 2;
    public static final int TYPE_TRI_DURATION = 3;
    /**
     * Holds the current sort type; every new value swaps the query behind mEpisodesLiveData.
     */
    private final MutableLiveData<Integer> mTri = new MutableLiveData<>();

    private final LiveData<List<ReplayEpisode>> mEpisodesLiveData;

    private AppDatabase mDatabase;

    public ReplayUserListViewModel(Application application) {
        super(application);
        // switchMap calls the lambda only when mTri changes while the result is observed, so
        // mDatabase is already set by then.
        mEpisodesLiveData = Transformations.switchMap(mTri, type -> {
            switch (type) {
                case TYPE_TRI_DATE:
                    return mDatabase.replayDao().getEpisodesOrderByDate();
                case TYPE_TRI_TITLE:
                    return mDatabase.replayDao().getEpisodesOrderByTitle();
                case TYPE_TRI_DURATION:
                    return mDatabase.replayDao().getEpisodesOrderByDuration();
            }
            // Any unknown type falls back to sorting by date.
            return mDatabase.replayDao().getEpisodesOrderByDate();
        });

        mDatabase = AppDatabase.getInstance(getApplication().getApplicationContext());

        // Date order is the default before any choice is made.
        setTriEpisode(TYPE_TRI_DATE);
   }

    public void setTriEpisode(int type) {
        mTri.setValue(new Integer(type));
    }

    public LiveData<List<ReplayEpisode>> getEpisodes() {
        return mEpisodesLiveData;
    }

    public void updateEpisode(ReplayEpisode episode) {
        mExecutorService.execute(() -> mDatabase.replayDao().updateEpisodes(episode));
    }
}
