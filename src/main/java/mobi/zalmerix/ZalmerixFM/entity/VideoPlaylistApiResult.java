/*
 * Wraps a playlist, parsed as a VideoCategory, under the JSON key "playlist".
 */
package mobi.zalmerix.ZalmerixFM.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoPlaylistApiResult {

    @Expose
    @SerializedName("playlist")
    private VideoCategory mPlaylist;

    public VideoCategory getPlaylist() {
        return mPlaylist;
    }

}
