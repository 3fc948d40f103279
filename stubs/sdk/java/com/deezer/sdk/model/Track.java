// Stand-in for the Deezer Android SDK: called members only, not the real SDK; it reaches no server.
package com.deezer.sdk.model;

public class Track {
    private final long mId;
    private final Artist mArtist;

    public Track(long id, Artist artist) {
        mId = id;
        mArtist = artist;
    }

    public long getId() {
        return mId;
    }

    public Artist getArtist() {
        return mArtist;
    }
}
