// Stand-in for the Deezer Android SDK: called members only, not the real SDK; it reaches no server.
package com.deezer.sdk.model;

public class Artist {
    private final String mName;

    public Artist(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
