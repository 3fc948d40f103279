/*
 * Gson model pairing the JSON key playlist, read as title, with PlaylistItem entries from key
 * hits.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Hit {
    @Expose
    @SerializedName("playlist")
    val title: String? = null

    @Expose
    @SerializedName("hits")
    val items: List<PlaylistItem>? = null
}
