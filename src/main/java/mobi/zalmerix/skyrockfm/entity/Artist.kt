/*
 * Gson model for an artist; every field but id may be null, and the raw permalink is private,
 * reachable only through mainUri.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Artist {
    @Expose
    @SerializedName("id")
    val id: Int = 0

    @SerializedName("uid")
    @Expose
    val uid: Long? = null

    @Expose
    @SerializedName("name")
    val name: String? = null

    /**
     * Read only by the mainUri getter, so a non-null permalink replaces the "main_uri" value.
     */
    @SerializedName("permalink")
    @Expose
    private val permalink: String? = null

    // The permalink takes precedence over the main URI when present
    @SerializedName("main_uri")
    @Expose
    val mainUri: String? = null
        get() = permalink ?: field

    @SerializedName("thumb_url")
    @Expose
    val thumbUrl: String? = null

    @SerializedName("concert_uri")
    @Expose
    val concertUri: String? = null

    @SerializedName("cover_uri_300")
    @Expose
    val picture: String? = null
}
