/*
 * A single callback that reports a seek by a number of seconds.
 */
package mobi.zalmerix.skyrockfm.player

interface SeekListener {
    fun onSeek(seconds: Int)
}
