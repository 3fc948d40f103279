// Stand-in for the WonderPush SDK: called members only, not the real SDK.
package com.wonderpush.sdk;

import android.content.Context;

public interface WonderPushInitializer {
    void initialize(Context context);
}
