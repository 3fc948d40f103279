/*
 * Playlist id and its items, built on the shared Api2020Response base.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose

class Playlist(
    @field:Expose
    var id: Int,
    @field:Expose
    var titles: List<PlaylistItem>
) : Api2020Response()
