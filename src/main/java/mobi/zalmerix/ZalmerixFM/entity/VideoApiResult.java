/*
 * Wraps the single Video found under the JSON key "video".
 */
package mobi.zalmerix.ZalmerixFM.entity;

import com.google.gson.annotations.Expose;

public class VideoApiResult {

    @Expose
    private Video video;

    public Video getVideo() {
        return video;
    }
}
