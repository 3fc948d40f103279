// Stand-in for the Deezer Android SDK: called members only, not the real SDK; it reaches no server.
package com.deezer.sdk.network.request.event;

/** Hands a parsed result to onResult. */
public abstract class JsonRequestListener implements RequestListener {
    @Override
    public void onComplete(Object result, Object requestId) {
        if (result instanceof String) {
            onUnparsedResult((String) result, requestId);
        } else {
            onResult(result, requestId);
        }
    }

    public abstract void onResult(Object result, Object requestId);

    public abstract void onUnparsedResult(String response, Object requestId);
}
