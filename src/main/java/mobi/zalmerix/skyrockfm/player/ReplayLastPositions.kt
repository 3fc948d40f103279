/*
 * save returns at once and writes the row on a background IO coroutine. The scope lives as long as
 * the process, and nothing waits for or cancels the write.
 */
package mobi.zalmerix.skyrockfm.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mobi.zalmerix.skyrockfm.database.AppDatabase
import mobi.zalmerix.skyrockfm.entity.ReplayLastPosition

/**
 * Keeps where an episode was left (table replay_last_positions), so that the replay screens and the
 * next play resume there.
 */
object ReplayLastPositions {
    private val ioScope = CoroutineScope(Job() + Dispatchers.IO)

    @JvmStatic
    fun save(database: AppDatabase, episodeId: Int, positionSeconds: Int) {
        ioScope.launch {
            // Each call hands the DAO a new entity holding the episode id and the position in
            // seconds.
            database.replayDao().insertEpisodeLastPosition(ReplayLastPosition().apply {
                this.episodeId = episodeId
                lastPosition = positionSeconds
            })
        }
    }
}
