/*
 * Subclasses add the items. The setters are private, so only Gson fills these; missing keys leave
 * status null and page and count 0.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose

/**
 * Common part of the replay answers: "status", the page returned and the total count of items.
 */
open class ReplayApiResult {
    @Expose
    var status: String? = null
        private set

    @Expose
    var page: Int = 0
        private set

    @Expose
    var count: Int = 0
        private set
}
