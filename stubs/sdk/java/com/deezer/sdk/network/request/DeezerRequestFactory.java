// Stand-in for the Deezer Android SDK: called members only, not the real SDK; it reaches no server.
package com.deezer.sdk.network.request;

import java.util.HashMap;
import java.util.Map;

public class DeezerRequestFactory {
    public static DeezerRequest requestSearchTracks(String query, SearchResultOrder order) {
        Map<String, String> params = new HashMap<>();
        params.put("q", query);
        params.put("order", order.name());
        return new DeezerRequest("search/track", params);
    }
}
