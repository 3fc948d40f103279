/*
 * Response carrying two blocking flags, false unless the JSON sets them, exposed only through
 * read-only getters.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NoConversationResponse : Api2020Response() {

    @SerializedName("is_blocked")
    @Expose
    private var isBlocked: Boolean = false

    @SerializedName("is_blocker")
    @Expose
    private var isBlocker: Boolean = false

    fun isBlocked() = isBlocked
    fun isBlocker() = isBlocker
}
