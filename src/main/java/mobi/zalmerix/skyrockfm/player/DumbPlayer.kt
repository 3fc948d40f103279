/*
 * SFMPlayer that plays nothing. playAsync reports onPlayerStarted at once, and stop reports
 * onStopped(false, 1.0f, false). The getters return constants, such as a 50000 ms duration and
 * position 0, while seeking, volume and release do nothing.
 */
package mobi.zalmerix.skyrockfm.player

class DumbPlayer(listener: SFMPlayerListener) : SFMPlayer {
    protected var listener: SFMPlayerListener

    init {
        this.listener = listener
    }

    override val completionRatio: Float
        get() = 0F
    override val currentPositionMs: Long
        get() = 0
    override val durationMs: Long
        get() = 50000
    override val bufferedDuration: Long
        get() = 0

    override fun playAsync(uri: String, seekable: Boolean) {
        listener.onPlayerStarted()
    }

    override fun seekTo(milliseconds: Long) {}
    override fun stop() {
        listener.onStopped(false, 1.0f, false)
    }

    override fun release() {}
    override fun seekOf(seconds: Int) {}
    override var volume: Float
        get() = 1f
        set(value) {}
}
