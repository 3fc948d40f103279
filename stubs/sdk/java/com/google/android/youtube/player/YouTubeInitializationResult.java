// Stand-in for the YouTube Android Player API: called members only, not the real library. No YouTube service is
// behind it: initialize() answers SERVICE_MISSING, as the real API does where the YouTube app is absent.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    SUCCESS, SERVICE_MISSING, SERVICE_DISABLED, NETWORK_ERROR, INTERNAL_ERROR;

    public boolean isUserRecoverableError() {
        return this == SERVICE_MISSING || this == SERVICE_DISABLED;
    }

    public Dialog getErrorDialog(Activity activity, int requestCode) {
        // Always a plain message dialog here, whereas the real one offers to install or enable
        // YouTube.
        return new AlertDialog.Builder(activity).setMessage("YouTube: " + name()).setPositiveButton(android.R.string.ok, null).create();
    }
}
