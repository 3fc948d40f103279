/*
 * One info item of a scheduled show, read by Gson; only the photo URL and the link are declared
 * nullable.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProgramsGridEntryInfo(
    @Expose
    var content: String,
    @Expose
    @SerializedName("photo_url")
    var photoUrl: String?,
    @Expose
    var weblink: String?,
    @Expose
    var order: Int
)
