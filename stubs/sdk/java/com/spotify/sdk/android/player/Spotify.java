// Stand-in for the Spotify Android SDK (authentication and player): called members only, not the real SDK; it reaches no server.
package com.spotify.sdk.android.player;

import java.util.IdentityHashMap;
import java.util.Map;

public class Spotify {
    private static final Map<Object, SpotifyPlayer> sPlayers = new IdentityHashMap<>();

    public static synchronized SpotifyPlayer getPlayer(Config config, Object owner, SpotifyPlayer.InitializationObserver observer) {
        SpotifyPlayer player = sPlayers.get(owner);
        if (player == null) {
            player = new SpotifyPlayer();
            sPlayers.put(owner, player);
        }
        observer.onInitialized(player);
        return player;
    }

    public static synchronized void destroyPlayer(Object owner) {
        SpotifyPlayer player = sPlayers.remove(owner);
        if (player != null) {
            player.mShutdown = true;
        }
    }
}
