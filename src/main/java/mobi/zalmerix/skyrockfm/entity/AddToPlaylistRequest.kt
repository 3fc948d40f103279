/*
 * Gson request body whose exposed "from" field records where an add-to-playlist action began,
 * taking one of the ORIGIN constants below.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose

class AddToPlaylistRequest(@Expose var from: String) {
    companion object {
        const val ORIGIN_UNDO: String = "undo"
        const val ORIGIN_HOME: String = "home"
        const val ORIGIN_OTHER_PROFILE: String = "other_profile"
        const val ORIGIN_BOTTOM_PLAYER: String = "bottom_player"
        const val ORIGIN_LAST_SONGS: String = "last_songs"
        const val ORIGIN_SYSTEM_NOTIFICATION: String = "system_notification"
    }
}
