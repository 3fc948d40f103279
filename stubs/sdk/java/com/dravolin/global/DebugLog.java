// Stand-in for the location SDK's (renamed com.dravolin) missing class: called members only.
package com.dravolin.global;

import android.util.Log;

public class DebugLog {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
