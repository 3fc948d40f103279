/*
 * Request body sending the installation id under the key "installationid".
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SetWonderpushIdRequest(
    @field:Expose
    @field:SerializedName("installationid")
    var installationId: String
)
