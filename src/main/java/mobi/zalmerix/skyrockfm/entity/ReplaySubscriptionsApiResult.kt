/*
 * Gson model for the subscriptions API response: a status string plus a nested object whose
 * "shows" array becomes a list of group and program id entries.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReplaySubscriptionsApiResult {
    @Expose
    @SerializedName("status")
    var status: String? = null

    @Expose
    @SerializedName("subscriptions")
    var subscriptions: ApiSubscriptionList? = null

    inner class ApiSubscriptionList {
        @Expose
        @SerializedName("shows")
        var list: List<ApiSubscription>? = null
            /**
             * The private setter leaves Gson's reflection as the only writer, so callers can read
             * the list but never replace it.
             */
            private set
    }

    inner class ApiSubscription {
        @Expose
        @SerializedName("id")
        var id = 0

        @Expose
        @SerializedName("group_id")
        var groupId = 0

        @Expose
        @SerializedName("program_id")
        var programId = 0
    }

}
