/*
 * Receives stream metadata as key/value pairs; SFMLocalPlayer implements it and forwards each pair
 * to its listener.
 */
package mobi.zalmerix.ZalmerixFM.player;

public interface MetaDataListener {
    void onMetaData(String key, String value);
}
