/*
 * Gson reply to an add-to-playlist call, carrying the added title and its playlist id.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddToPlaylistResponse(
    @Expose var title: PlaylistItem,
    @Expose @SerializedName("playlist_id") var playlistId: Int,
) : Api2020Response()
