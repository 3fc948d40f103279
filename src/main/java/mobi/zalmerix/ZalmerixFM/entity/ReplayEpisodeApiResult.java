/*
 * Wraps the single episode object that a response carries under the episode key.
 */
package mobi.zalmerix.ZalmerixFM.entity;

import com.google.gson.annotations.Expose;

public class ReplayEpisodeApiResult {
    @Expose
    private ReplayEpisode episode;

    public ReplayEpisode getEpisode() {
        return episode;
    }
}
