// Stand-in for the Deezer Android SDK: called members only, not the real SDK; it reaches no server.
package com.deezer.sdk.network.request;

import java.util.Map;

public class DeezerRequest {
    private final String mPath;
    private final Map<String, String> mParams;
    private Object mId;

    DeezerRequest(String path, Map<String, String> params) {
        mPath = path;
        mParams = params;
    }

    public void setId(Object id) {
        mId = id;
    }

    public Object getId() {
        return mId;
    }
}
