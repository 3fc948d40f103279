/*
 * token stays an empty string when the answer carries none.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose

/**
 * Answer of POST refresh: the new bearer token.
 */
class RefreshTokenResponse : Api2020Response() {
    @Expose
    var token: String = ""
}
