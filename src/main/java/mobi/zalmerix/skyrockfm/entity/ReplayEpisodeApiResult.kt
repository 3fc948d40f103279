/*
 * Gson wrapper around a single replay episode that callers can read but not reassign.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose

class ReplayEpisodeApiResult {
    @Expose
    var episode: ReplayEpisode? = null
        private set

}
