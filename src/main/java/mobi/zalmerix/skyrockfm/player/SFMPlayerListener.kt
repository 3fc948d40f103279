package mobi.zalmerix.skyrockfm.player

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
}
