package mobi.zalmerix.skyrockfm

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The app under test (TestApp: App pointed at the stand-in server). */
fun app(): App = ApplicationProvider.getApplicationContext()

/** Creates the app (in a @LazyApplication test) pointed at a closed port: its server is unreachable. */
fun appWithTheStandInUnreachable(): App {
    System.setProperty("standin.unreachable", "1")
    try {
        return app()
    } finally {
        System.clearProperty("standin.unreachable")
    }
}

/**
 * Runs the main looper (and its clock) for [ms] while the app's background work answers; with [done], until it holds,
 * giving up only after max([ms], 60 s) of the host's time, so that a loaded machine can't outrun the wait.
 */
fun settle(ms: Long = 3000, done: (() -> Boolean)? = null): Boolean {
    val end = System.currentTimeMillis() + if (done == null) ms else maxOf(ms, 60_000)
    while (System.currentTimeMillis() < end) {
        idleFor(50)
        if (done?.invoke() == true) return true
        Thread.sleep(20)
    }
    return done?.invoke() ?: false
}

/**
 * The main looper's due tasks, as ShadowLooper.idle() runs them, for at most [ms] of its clock: Robolectric's
 * choreographer advances the clock and posts the next frame at once, so an endless animation (the title likes page's
 * tutorial taps, which a phone runs frame by frame) never lets idle() return.
 */
fun idle(ms: Long = 1000) {
    val looper = shadowOf(Looper.getMainLooper())
    val end = SystemClock.uptimeMillis() + ms
    while (!looper.isIdle && SystemClock.uptimeMillis() <= end) looper.runOneTask()
}

/** ShadowLooper.idleFor([ms]), its idling bounded as [idle]'s. */
fun idleFor(ms: Long) {
    val looper = shadowOf(Looper.getMainLooper())
    val end = SystemClock.uptimeMillis() + ms
    var next = looper.nextScheduledTaskTime.toMillis()
    while (next != 0L && next <= end) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(maxOf(0, next - SystemClock.uptimeMillis())))
        idle()
        next = looper.nextScheduledTaskTime.toMillis()
    }
    ShadowSystemClock.advanceBy(Duration.ofMillis(maxOf(0, end - SystemClock.uptimeMillis())))
    idle()
}

/**
 * [view] is there and the data binding that holds it (if any) has run: bindings set their values, listeners and
 * watchers on a later frame; with [click], it has its click listener too. Tap or type only then, as a user can.
 */
fun bound(view: View?, click: Boolean = false): Boolean =
    view != null && DataBindingUtil.findBinding<ViewDataBinding>(view)?.hasPendingBindings() != true && (!click || view.hasOnClickListeners())

/** [view] is drawn on the screen with a size, as a user sees it (a list's row once it has its data, laid out). */
fun drawn(view: View?): Boolean = view != null && view.isShown && view.width > 0 && view.height > 0

/**
 * A finger's tap on [view], as a user makes it: its scrolling parents first bring it into view, then the touch lands on
 * the middle of what is drawn of it, and whatever takes touches there gets it. False, with no tap, when nothing of it
 * can be shown on screen.
 */
fun tap(view: View): Boolean {
    // the screen's next frames lay it out, then scroll it into view
    idleFor(50)
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    idleFor(50)
    val shown = Rect()
    if (!drawn(view) || !view.getGlobalVisibleRect(shown)) return false
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, shown.exactCenterX(), shown.exactCenterY(), 0)
        view.rootView.dispatchTouchEvent(event)
        event.recycle()
    }
    return true
}

/** The first row of [list], tapped on its name once drawn (a list may still swap the row for its updated copy). */
fun tapFirstRowByName(list: RecyclerView): Boolean {
    val name = { list.getChildAt(0)?.findViewById<View>(R.id.txtDisplayname) }
    return settle(5000) { drawn(name()) && tap(name()!!) }
}

/** [v] and every view under it, in drawing order. */
fun views(v: View): List<View> =
    listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

/** Builds and shows the activity that the app started last (as Android would), or null. */
fun nextStartedActivity(): Activity? {
    val intent = shadowOf(app()).nextStartedActivity ?: return null
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(cls, intent).setup().get()
}
