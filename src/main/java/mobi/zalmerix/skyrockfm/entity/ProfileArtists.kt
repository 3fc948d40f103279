package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose

/**
 * Response holding a list of artists
 */
class ProfileArtists : Api2020Response() {
    @Expose
    var artists = ArrayList<Artist>()
}
