/*
 * Gson body that sends the account password under "password".
 */
package mobi.zalmerix.skyrockfm.entity

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.Expose

@StabilityInferred(parameters = 0)
class DeleteUserRequest(
    @Expose var password: String
)
