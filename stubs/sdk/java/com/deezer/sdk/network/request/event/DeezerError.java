// Stand-in for the Deezer Android SDK: called members only, not the real SDK; it reaches no server.
package com.deezer.sdk.network.request.event;

public class DeezerError extends Exception {
    public DeezerError(String message) {
        super(message);
    }
}
