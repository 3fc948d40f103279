// Stand-in for the AT Internet tracker SDK: called members only, not the real SDK.
package com.atinternet.tracker;

/** Told of every hit the tracker sends. */
public interface TrackerListener {
    void sendHit(Hit hit);
}
