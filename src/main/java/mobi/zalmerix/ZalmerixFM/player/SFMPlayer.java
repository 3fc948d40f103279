/*
 * Common controls implemented by both the local ExoPlayer player and the cast player, so callers
 * can switch playback targets.
 */
package mobi.zalmerix.ZalmerixFM.player;

public interface SFMPlayer {
    void playAsync(String streamUrl, boolean hls_mode);
    void seekTo(int seconds);
    void stop();
    void release();
    void seekOf(int seconds);
    int getCurrentPosition();
    float getCompletionRatio();
    long getBufferedDuration();
    float getVolume();
    void setVolume(float f);
}
