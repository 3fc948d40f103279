/*
 * Builds the app-recommendation share intent on a background thread, then posts it inside an Event
 * on the default EventBus.
 */
package mobi.zalmerix.skyrockfm.util

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import de.greenrobot.event.EventBus
import kotlin.jvm.JvmField

class SharingAppTask(appContext: Context) : AsyncTask<Void, Void, Intent>() {

    class Event {
        @JvmField var intent: Intent? = null
    }

    private val mSharing = Sharing(appContext)

    override fun doInBackground(vararg params: Void?): Intent {
        return mSharing.getIntent()
    }

    override fun onPostExecute(intent: Intent?) {
        val event = Event()

        if (intent != null) {
            // Assignment replaces any existing flags; NEW_TASK allows starting it from a
            // non-activity context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            event.intent = intent
        }

        EventBus.getDefault().post(event)
    }
}
