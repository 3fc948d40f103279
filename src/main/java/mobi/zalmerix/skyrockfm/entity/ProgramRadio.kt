/*
 * Holds one radio stream's identifier, slug, name, description and cover photo, read from JSON
 * keys by Gson.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProgramRadio(
    @Expose @SerializedName("streamfm_id") val streamFMId: String,
    @Expose val slug: String,
    @Expose val name: String,
    @Expose val description: String,
    @Expose @SerializedName("cover_photo_url") val coverPhotoUrl: String
)
