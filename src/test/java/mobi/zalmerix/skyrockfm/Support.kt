package mobi.zalmerix.skyrockfm

import android.app.Activity
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app under test (TestApp: App pointed at the stand-in server). */
fun app(): App = ApplicationProvider.getApplicationContext()

/** Runs the main looper (and its clock) while the app's background work answers, until [done] or [ms] elapse. */
fun settle(ms: Long = 3000, done: () -> Boolean = { false }): Boolean {
    val end = System.currentTimeMillis() + ms
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return true
        Thread.sleep(20)
    }
    return done()
}

/** Builds and shows the activity that the app started last (as Android would), or null. */
fun nextStartedActivity(): Activity? {
    val intent = shadowOf(app()).nextStartedActivity ?: return null
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(cls, intent).setup().get()
}
