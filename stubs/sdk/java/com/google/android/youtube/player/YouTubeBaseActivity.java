// Stand-in for the YouTube Android Player API: called members only, not the real library. No YouTube service is
// behind it: initialize() answers SERVICE_MISSING, as the real API does where the YouTube app is absent.
package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Empty here, unlike the real activity, which passes its lifecycle on to its player views.
 */
public class YouTubeBaseActivity extends Activity {
}
