package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of POST profile/{id}/top_artists: the chosen artists' ids, in order.
 */
class TopArtistsId(@Expose @SerializedName("artist_ids") var artistsId: List<Int>)
