/*
 * Read-only access to playback position, duration, service state and replay episode.
 */
package mobi.zalmerix.skyrockfm.ui.home

import mobi.zalmerix.skyrockfm.entity.ReplayEpisode

interface PlayerPositionInterface {
    val playerPosition : Long
    val duration : Long
    val serviceState : Int
    val replayEpisode : ReplayEpisode?
}
