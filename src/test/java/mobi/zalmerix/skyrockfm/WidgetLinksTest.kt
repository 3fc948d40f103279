package mobi.zalmerix.skyrockfm

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(StandInRunner::class)
@Config(application = TestApp::class)
class WidgetLinksTest {

    @Test
    fun wonderPushNotificationOpenSetsTheWebradio() {
        val push = Intent().putExtra("custom", """{"webradio": " Hits "}""")
        LocalBroadcastManager.getInstance(app()).sendBroadcast(
            Intent("wonderpushNotificationOpened").putExtra("wonderpushReceivedPushNotification", push))
        assertTrue(settle { App.sPrefs!!.getString("webradio", null) == "hits" })
    }
}
