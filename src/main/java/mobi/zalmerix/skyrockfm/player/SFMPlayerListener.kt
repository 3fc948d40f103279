package mobi.zalmerix.skyrockfm.player

import mobi.zalmerix.skyrockfm.SFMService

/**
 * Receives player events; onStopped's mayMoveToNext is true only when a track ended.
 */
interface SFMPlayerListener {
    fun onMetaDataReceived(key: String, value: String)
    fun onDurationReceived(durationMs: Long)
    fun onPositionChanged(positionMs: Long)
    fun onBuffering()
    fun onPlayerStarted()
    fun onStopped(mayMoveToNext: Boolean, completionRatio: Float, endReached: Boolean)
    fun onError(error: String)
    /**
     * A playlist title was not found; stop is true after too many misses in a row.
     */
    fun onTrackNotFound(action: SFMService.PlaylistAction, stop: Boolean)
}
