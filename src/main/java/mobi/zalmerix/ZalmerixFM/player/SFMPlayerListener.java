/*
 * Callbacks through which both players report metadata, buffering, start, stop with a completion
 * ratio, position, duration and errors.
 */
package mobi.zalmerix.ZalmerixFM.player;

public interface SFMPlayerListener {
    void onMetaDataReceived(String key, String value);
    void onBuffering();
    void onStopped(boolean completed, float completionRatio);
    void onPlayerStarted();
    void onPositionChanged(int seconds);
    void onDurationReceived(int duration);
    void onError(String error);
}
