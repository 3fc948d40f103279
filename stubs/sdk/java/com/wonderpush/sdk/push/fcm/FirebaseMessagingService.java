// Stand-in for the WonderPush SDK's FCM service: called members only, not the real SDK.
// It tells WonderPush messages (those carrying the "_wp" data key) from others; it displays nothing.
package com.wonderpush.sdk.push.fcm;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public class FirebaseMessagingService {
    public static boolean onMessageReceived(Context context, RemoteMessage message) {
        return message != null && message.getData().containsKey("_wp");
    }
}
