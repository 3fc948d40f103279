/*
 * JSON body describing a visit to another user's profile, with device id, target user id and
 * source list required. View mode, element type, element position and max position may be null.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SendVisitActivityRequest(
    @Expose
    @SerializedName("device_id")
    val deviceId: String,
    @Expose
    @SerializedName("target_user_id")
    val targetUserId: Long,
    @Expose
    @SerializedName("from_list_name")
    val fromListName: String,
    @Expose
    @SerializedName("view_mode")
    val viewMode: String?,
    @Expose
    @SerializedName("element_type")
    val elementType:String?,
    @Expose
    @SerializedName("element_position")
    val elementPosition: Int?,
    @Expose
    @SerializedName("max_position")
    val maxPosition: Int?
) {

    /**
     * String values for viewMode and elementType, such as "full_profile".
     */
    companion object {
        const val VIEW_MODE_FULL_PROFILE = "full_profile"
        const val ELEMENT_TYPE_PORTFOLIO = "portfolio"
    }
}
