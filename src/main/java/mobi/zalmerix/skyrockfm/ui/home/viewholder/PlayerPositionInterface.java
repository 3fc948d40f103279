/*
 * Read by the now-playing cards: player duration and position, service state, and the current
 * replay episode or playlist item.
 */
package mobi.zalmerix.skyrockfm.ui.home.viewholder;

import mobi.zalmerix.skyrockfm.entity.PlaylistItem;
import mobi.zalmerix.skyrockfm.entity.ReplayEpisode;

public interface PlayerPositionInterface {
    long getDuration();
    long getPlayerPosition();
    ReplayEpisode getReplayEpisode();
    int getServiceState();
    PlaylistItem getPlaylistItem();
}
