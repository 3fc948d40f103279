// Stand-in for the YouTube Android Player API: called members only, not the real library. No YouTube service is
// behind it: initialize() answers SERVICE_MISSING, as the real API does where the YouTube app is absent.
package com.google.android.youtube.player;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class YouTubeIntents {
    public static Intent createPlayVideoIntent(Context context, String videoId) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoId));
    }
}
