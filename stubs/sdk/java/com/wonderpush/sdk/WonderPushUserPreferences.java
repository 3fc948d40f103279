// Stand-in for the WonderPush SDK: called members only, not the real SDK.
package com.wonderpush.sdk;

public class WonderPushUserPreferences {
    private static String sDefaultChannelId;

    /**
     * Only stored in this stub; the real SDK posts notifications to this channel.
     */
    public static void setDefaultChannelId(String id) {
        sDefaultChannelId = id;
    }
}
