// Stand-in for the AT Internet tracker SDK: called members only, not the real SDK; it reaches no server.
package com.atinternet.tracker;

public class ATInternet {
    private static final ATInternet sInstance = new ATInternet();
    private Tracker mDefaultTracker;

    public static ATInternet getInstance() {
        return sInstance;
    }

    public synchronized Tracker getDefaultTracker() {
        if (mDefaultTracker == null) {
            mDefaultTracker = new Tracker();
        }
        return mDefaultTracker;
    }
}
