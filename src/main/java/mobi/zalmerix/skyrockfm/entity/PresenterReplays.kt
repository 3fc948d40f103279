/*
 * Wraps a presenter's replay groups, null when the JSON omits them.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose

data class PresenterReplays(

        @Expose
        val groups: List<ReplayGroup>? = null

)
