// Stand-in for the Deezer Android SDK: called members only, not the real SDK; it reaches no server.
package com.deezer.sdk.network.request;

public enum SearchResultOrder {
    Ranking
}
