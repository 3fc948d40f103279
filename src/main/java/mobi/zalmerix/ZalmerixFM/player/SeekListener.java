/*
 * A single callback that carries a seek position in seconds.
 */
package mobi.zalmerix.ZalmerixFM.player;

public interface SeekListener {
    void onSeek(int seconds);
}
