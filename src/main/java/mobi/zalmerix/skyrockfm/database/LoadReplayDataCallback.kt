/*
 * Callback that receives either a loaded ReplayEpisode on success or an error message string.
 */
package mobi.zalmerix.skyrockfm.database

import mobi.zalmerix.skyrockfm.entity.ReplayEpisode

interface LoadReplayDataCallback {
    fun onSuccess(replayEpisode: ReplayEpisode)
    fun onError(message: String)
}
