/*
 * Holds a Gson-mapped artist with a name, a slug and an optional 640-wide cover URI; only slug is
 * declared non-null.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConcertArtist(
    // ARTIST

    @SerializedName("name")
    @Expose
    val name: String?,

    @SerializedName("slug")
    @Expose
    val slug: String,

    @SerializedName("cover_uri_640_wide")
    @Expose
    val pictureWide: String?
)
