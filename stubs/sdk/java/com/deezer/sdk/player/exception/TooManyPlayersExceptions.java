// Stand-in for the Deezer Android SDK: called members only, not the real SDK; it reaches no server.
package com.deezer.sdk.player.exception;

public class TooManyPlayersExceptions extends Exception {
    public TooManyPlayersExceptions(String message) {
        super(message);
    }
}
