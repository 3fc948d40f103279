/*
 * Fetches the replay episode addressed by a URI's group, program and episode ids and hands it, or
 * an error message, to the callback.
 */
package mobi.zalmerix.skyrockfm.database

import android.net.Uri

import kotlinx.coroutines.launch

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R

internal suspend fun PlayRepository.loadReplayDataTask(uri: Uri, callback: LoadReplayDataCallback) {
    try {
        // Parse id from url
        val groupId = Integer.parseInt(uri.pathSegments[1])
        // Ids sit at path segments 1, 3 and 5; a shorter path or a non-numeric segment throws into
        // the catch below.
        val programId = Integer.parseInt(uri.pathSegments[3])
        val episodeId = Integer.parseInt(uri.pathSegments[5])

        val response = api2020.request().getReplayEpisode(groupId, programId, episodeId)
        if (response.isSuccessful) {
            uiScope.launch { callback.onSuccess(response.body()!!.episode!!) }
        } else {
            uiScope.launch { callback.onError(app.getString(R.string.error_api_incorrect)) }
        }
    } catch (e: Exception) {
        App.log("PlayRepository", e)
        callback.onError(app.getString(R.string.error_api_incorrect))
    }
}
