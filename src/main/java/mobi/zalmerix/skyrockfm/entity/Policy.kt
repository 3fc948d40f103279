/*
 * Gson-mapped holder for a policy document's file URL, which may be null.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Policy(
    @field:Expose
    @field:SerializedName("file_url")
    val fileUrl: String?
)
