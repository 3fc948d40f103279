/*
 * Gson wrapper for the single video in a response, null when absent.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose

class VideoApiResult {

    @Expose
    val video: Video? = null
}
