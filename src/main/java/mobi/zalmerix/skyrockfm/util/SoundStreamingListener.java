package mobi.zalmerix.skyrockfm.util;

/**
 * Told how the streaming-service preview (SkyDeezer, SkySpotify) of a recent sound goes; position
 * is the sound's row in the list.
 */
public interface SoundStreamingListener {
    void onSoundNotFound(int position);

    void onSoundError(int position, String message);

    void onSoundStarted(int position, long totalMs);

    void onSoundStopped(int position);
}
