/*
 * Starts the WonderPush push SDK with a client id and secret when the SDK requests it, after
 * reading the sender ids string resource into a public field.
 */
package mobi.zalmerix.ZalmerixFM;

import android.content.Context;

import com.wonderpush.sdk.WonderPush;
import com.wonderpush.sdk.WonderPushInitializer;

public class WonderPushInitializerImpl implements WonderPushInitializer {
    public String mSenderIds;

    @Override
    public void initialize(Context context) {
        mSenderIds = context.getString(R.string.push_sender_ids);
        WonderPush.initialize(context, "YOUR_WONDERPUSH_CLIENT_ID", "YOUR_WONDERPUSH_CLIENT_SECRET");
    }
}
