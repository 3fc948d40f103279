/*
 * Wraps a single punchline in an API response; the punchline may be null.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose

class PunchlineResponse : Api2020Response() {
    @Expose
    var punchline: Punchline? = null
}
