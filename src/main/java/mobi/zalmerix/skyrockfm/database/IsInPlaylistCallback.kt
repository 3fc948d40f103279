/*
 * Callback that receives a selector ID together with a flag for whether it is in a playlist.
 */
package mobi.zalmerix.skyrockfm.database

interface IsInPlaylistCallback {
    fun onResult(
        selectorId: String,
        inPlaylist: Boolean
    )
}
