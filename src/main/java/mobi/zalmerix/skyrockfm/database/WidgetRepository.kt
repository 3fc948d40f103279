/*
 * Holds the player state, track metadata, cover bitmap and like status in process-wide StateFlows,
 * so that updates published here reach every collector with the latest value.
 */
package mobi.zalmerix.skyrockfm.database

import android.graphics.Bitmap

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import mobi.zalmerix.skyrockfm.SFMService

object WidgetRepository {
    /**
     * Starts as stopped until a new state is set.
     */
    var _playerState = MutableStateFlow(SFMService.STATE_STOPPED)
    val playerState: StateFlow<Int> get() = _playerState

    var _metadata = MutableStateFlow(PlayerMetadata())
    val metadata: StateFlow<PlayerMetadata> get() = _metadata

    var _cover = MutableStateFlow<Bitmap?>(null)
    val cover: StateFlow<Bitmap?> get() = _cover

    var _likeData = MutableStateFlow(LikeData(false, false, null))
    val likeData: StateFlow<LikeData> get() = _likeData
}
