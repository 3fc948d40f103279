/*
 * Room DAO for the three replay tables: episode lookups and sorted lists, subscriptions keyed by
 * group and program, and stats reports that are inserted, read back and deleted one at a time.
 * Methods that return LiveData run again and emit a new list whenever their table changes. The
 * other methods run once and block the calling thread, which Room does not allow on the main
 * thread unless configured to.
 */
package mobi.zalmerix.ZalmerixFM.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import mobi.zalmerix.ZalmerixFM.entity.ReplayEpisode;
import mobi.zalmerix.ZalmerixFM.entity.ReplayStatsReport;
import mobi.zalmerix.ZalmerixFM.entity.ReplaySubscription;

@Dao
public interface ReplayDao {

    /**
     * Returns every episode row as a list rather than a number. An empty table gives an empty
     * list.
     */
    @Query("SELECT* FROM replay_episodes")
    List<ReplayEpisode> getEpisodesCount();

    /**
     * Returns null when no row has this download id.
     */
    @Query("SELECT * FROM replay_episodes WHERE download_id = :downloadId")
    ReplayEpisode getEpisodeByDownloadId(long downloadId);

    @Query("SELECT * FROM replay_episodes ORDER BY published_at DESC")
    LiveData<List<ReplayEpisode>> getEpisodesOrderByDate();

    @Query("SELECT * FROM replay_episodes ORDER BY title ASC")
    LiveData<List<ReplayEpisode>> getEpisodesOrderByTitle();

    @Query("SELECT * FROM replay_episodes ORDER BY duration DESC")
    LiveData<List<ReplayEpisode>> getEpisodesOrderByDuration();

    /**
     * Rows whose download_id is 0 are excluded, so an episode appears here only after a nonzero id
     * has been stored for it.
     */
    @Query("SELECT * FROM replay_episodes WHERE download_id != 0")
    LiveData<List<ReplayEpisode>> getEpisodesDownloaded();

    @Query("SELECT * FROM replay_episodes WHERE id = :id")
    ReplayEpisode getEpisode(int id);

    /**
     * REPLACE means inserting an episode whose id already exists deletes the old row and writes
     * the new one, so inserting duplicates never fails.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertEpisodes(ReplayEpisode... episodes);

    @Update
    void updateEpisodes(ReplayEpisode... episodes);

    @Delete
    void deleteEpisodes(ReplayEpisode... episodes);

    /**
     * Replacement works the same way here but on the (group_id, program_id) pair. Inserting a pair
     * that already exists overwrites its last_request_timestamp.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSubscriptions(ReplaySubscription... subscriptions);

    @Update
    void updateSubscriptions(ReplaySubscription... subscriptions);

    @Delete
    void deleteSubscriptions(ReplaySubscription... subscriptions);

    /**
     * Returns null when the pair has no subscription row.
     */
    @Query("SELECT * FROM replay_subscription WHERE group_id = :groupId AND program_id = :programId")
    ReplaySubscription getSubscription(int groupId, int programId);

    @Query("SELECT * FROM replay_subscription")
    List<ReplaySubscription> getSubscriptions();

    /**
     * No conflict strategy is given, so Room's default ABORT applies and an insert that reuses an
     * existing id throws.
     */
    @Insert
    void insertStatsReport(ReplayStatsReport statsReport);

    @Query("SELECT * FROM replay_stats_report")
    List<ReplayStatsReport> getStatsReports();

    @Delete
    void deleteStatsReport(ReplayStatsReport statsReport);
}
