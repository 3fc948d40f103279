// Stand-in for the AT Internet tracker SDK: called members only, not the real SDK.
package com.atinternet.tracker;

/** One hit: its type (screen, touch, publisher) and its parameters as a query string. */
public class Hit {
    private final String mType;
    private final String mParameters;

    Hit(String type, String parameters) {
        mType = type;
        mParameters = parameters;
    }

    public String getType() {
        return mType;
    }

    public String getParameters() {
        return mParameters;
    }
}
