/*
 * Gson body that carries the ids of the messages to delete under "message_ids".
 */
package mobi.zalmerix.skyrockfm.entity

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class DeleteMessagesRequest(
    @Expose @SerializedName("message_ids") var messageIds: List<Long>
)
