// Stand-in for the Deezer Android SDK: called members only, not the real SDK; it reaches no server.
package com.deezer.sdk.network.request.event;

public interface RequestListener {
    void onComplete(Object result, Object requestId);

    void onException(Exception e, Object requestId);
}
