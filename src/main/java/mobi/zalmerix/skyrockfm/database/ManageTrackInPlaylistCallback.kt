/*
 * Callback that receives a selector ID with its playlist flag on success, or an error message.
 */
package mobi.zalmerix.skyrockfm.database

interface ManageTrackInPlaylistCallback {
    fun onSuccess(selectorId: String, inPlaylist: Boolean)
    fun onError(message: String)
}
