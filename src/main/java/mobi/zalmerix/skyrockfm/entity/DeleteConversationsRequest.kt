/*
 * Gson body that lists the penfriend user ids under "penfriend_ids" so those conversations are
 * deleted.
 */
package mobi.zalmerix.skyrockfm.entity

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class DeleteConversationsRequest(
    @Expose @SerializedName("penfriend_ids") var userIds: List<Long>
)
