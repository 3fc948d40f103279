/*
 * Declares the Room queries for replay episodes, subscriptions, groups, saved playback positions
 * and stats reports. Suspend methods run one-shot reads and writes from coroutines. The LiveData
 * methods re-emit whenever their tables change, so lists stay current as episodes or positions are
 * written. Episode lists are joined with saved positions, so each row carries its position when
 * one exists.
 */
package mobi.zalmerix.skyrockfm.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import mobi.zalmerix.skyrockfm.entity.ReplayEpisode
import mobi.zalmerix.skyrockfm.entity.ReplayEpisodeExtended
import mobi.zalmerix.skyrockfm.entity.ReplayGroup
import mobi.zalmerix.skyrockfm.entity.ReplayLastPosition
import mobi.zalmerix.skyrockfm.entity.ReplayStatsReport
import mobi.zalmerix.skyrockfm.entity.ReplaySubscription

@Dao
interface ReplayDao {
    /**
     * REPLACE means inserting an episode whose key already exists overwrites the stored row
     * instead of failing, so a refreshed episode list can be written again wholesale.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEpisodes(vararg episodes: ReplayEpisode)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSubscriptions(vararg subscriptions: ReplaySubscription)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEpisodeLastPosition(replayLastPosition: ReplayLastPosition)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGroups(vararg groups: ReplayGroup)

    /**
     * Update only changes rows whose primary keys already exist; episodes not yet stored are left
     * out.
     */
    @Update
    suspend fun updateEpisodes(vararg episodes: ReplayEpisode)

    @Update
    suspend fun updateSubscriptions(vararg subscriptions: ReplaySubscription)

    @Delete
    suspend fun deleteEpisodes(vararg episodes: ReplayEpisode)

    @Delete
    suspend fun deleteSubscriptions(vararg subscriptions: ReplaySubscription)

    @Query("SELECT * FROM replay_episodes ORDER BY published_at DESC")
    suspend fun getEpisodes(): List<ReplayEpisode>

    /**
     * The LEFT JOIN keeps episodes that have no saved position, and their position columns come
     * back null. The three ordered variants differ only in their sort.
     */
    @Query("SELECT * FROM replay_episodes LEFT JOIN replay_last_positions ON episode_id = id ORDER BY published_at DESC")
    fun getEpisodesOrderByDate(): LiveData<List<ReplayEpisodeExtended>>

    @Query("SELECT * FROM replay_episodes LEFT JOIN replay_last_positions ON episode_id = id ORDER BY title ASC")
    fun getEpisodesOrderByTitle(): LiveData<List<ReplayEpisodeExtended>>

    @Query("SELECT * FROM replay_episodes LEFT JOIN replay_last_positions ON episode_id = id ORDER BY duration DESC")
    fun getEpisodesOrderByDuration(): LiveData<List<ReplayEpisodeExtended>>

    @Query("SELECT * FROM replay_episodes WHERE id = :id")
    suspend fun getEpisode(id: Int): ReplayEpisode

    @Query("SELECT * FROM replay_last_positions WHERE episode_id = :replayId")
    suspend fun getEpisodeLastPosition(replayId: Int): ReplayLastPosition

    @Query("SELECT * FROM replay_group")
    suspend fun getGroups(): List<ReplayGroup>

    @Query("SELECT * FROM replay_group WHERE id = :groupId")
    suspend fun getGroup(groupId: Int): ReplayGroup

    @Query("SELECT * FROM replay_subscription")
    suspend fun getSubscriptions(): List<ReplaySubscription>

    /**
     * Returns null when the group has no subscription to that program.
     */
    @Query("SELECT * FROM replay_subscription WHERE group_id = :groupId AND program_id = :programId")
    suspend fun getSubscription(groupId: Int, programId: Int): ReplaySubscription?

    @Query("SELECT * FROM replay_episodes WHERE download_id != 0")
    fun getEpisodesDownloaded(): LiveData<List<ReplayEpisode>>

    /**
     * This is not a suspend function, so it runs synchronously on the caller's thread, and it
     * returns null when no episode has that download id.
     */
    @Query("SELECT * FROM replay_episodes WHERE download_id = :downloadId")
    fun getEpisodeByDownloadId(downloadId: Long): ReplayEpisode?

    @Insert
    suspend fun insertStatsReport(replayStatsReport: ReplayStatsReport)

    @Delete
    suspend fun deleteStatsReport(replayStatsReport: ReplayStatsReport)

    @Query("SELECT * FROM replay_stats_report")
    suspend fun getStatsReports(): List<ReplayStatsReport>
}
