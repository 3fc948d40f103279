/*
 * Runs the whole app from its launcher for a manual session. It picks a phone or tablet
 * configuration, grants the launcher's permissions, applies an optional deep link and replays
 * steps read from a system property, then prints and draws the screen left shown. It keeps its own
 * back stack of activity controllers, and only settle changes it, by taking up started intents and
 * finished activities while the main looper runs. find, onTop and topAt work together so that only
 * views a user could really see and tap are clicked or printed, by hit testing the window at each
 * view's centre. Every step acts on the top activity and is followed by a two-second settle.
 */
package mobi.zalmerix.skyrockfm

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.core.content.IntentCompat
import androidx.test.core.app.ApplicationProvider
import mobi.zalmerix.skyrockfm.ui.LaunchActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (README): the host's part only. Starts the app from its launcher under Robolectric against the
 * stand-in server, as a phone (-Dstart.tablet=true for a tablet), with an optional deep link (-Dstart.link=URL, handed
 * to the launcher as Android would), performs simple steps (-Dstart.steps="click:ID_OR_TEXT;type:ID=TEXT;back;wait:MS";
 * type:ID=sms:PHONE types the code the stand-in sent to that phone by SMS) on views shown on screen, as a user would,
 * then prints the views a user sees on the shown screen (a shown dialog's too, and the last toast) and writes it to
 * app/target/screen.png.
 * Not a test: surefire runs it only when asked (-Dtest=StartApp).
 */
@RunWith(StandInRunner::class)
@Config(application = TestApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    /** The activities started and not finished, the shown one last, as Android's back stack. */
    private val stack = ArrayList<ActivityController<Activity>>()
    /**
     * The top controller's activity, or null before the launcher is built.
     */
    private val current get() = stack.lastOrNull()?.get()

    @Test
    fun start() {
        // Qualifiers fix the screen size and orientation before any activity is built; the tablet
        // choice is an 800dp-wide landscape screen.
        RuntimeEnvironment.setQualifiers(if (System.getProperty("start.tablet") == "true") "sw800dp-w800dp-h1280dp-land" else "w360dp-h800dp")
        val context = ApplicationProvider.getApplicationContext<App>()
        // the user answers the launcher's permission prompts with yes
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        val intent = Intent(context, LaunchActivity::class.java).setAction(Intent.ACTION_MAIN)
        // A blank link is ignored; a given one turns the launch into ACTION_VIEW with the link as
        // its data.
        System.getProperty("start.link")?.takeIf { it.isNotBlank() }?.let {
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(it)
        }
        @Suppress("UNCHECKED_CAST")
        stack += Robolectric.buildActivity(LaunchActivity::class.java, intent).setup() as ActivityController<Activity>
        // Lets the launcher run and start the screens that follow it before any step is applied.
        settle(3000)
        // Example: "click:btnMenu; wait:500;" yields the steps click:btnMenu and wait:500, and the
        // empty part after the last separator is dropped.
        System.getProperty("start.steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach {
            println("step: $it")
            step(it)
            settle(2000)
        }
        show()
    }

    private fun step(step: String) {
        // Steps always act on the top activity, and the !! throws if the stack is empty.
        val activity = current!!
        when {
            step == "back" -> activity.onBackPressed()
            // A wait runs settle for the given ms, so activities keep starting and finishing
            // during it.
            step.startsWith("wait:") -> settle(step.removePrefix("wait:").toLong())
            // A click must both find the view and tap it; either failure is only printed, and the
            // run goes on.
            step.startsWith("click:") -> step.removePrefix("click:").let { key ->
                find(key)?.takeIf { tap(it) } ?: println("  $key: not on screen")
            }
            step.startsWith("type:") -> {
                // limit 2 keeps any later '=' in the text, so type:edtComments=a=b types a=b; a
                // step without '=' throws here.
                val (target, typed) = step.removePrefix("type:").split('=', limit = 2)
                // sms:<phone>: the code that the stand-in's SMS gateway sent to that phone, as the user reads it
                val text = if (typed.startsWith("sms:")) standin.Shared.server().lastSmsCode(typed.removePrefix("sms:")) else typed
                // The field is tapped first, as a user focuses it before typing.
                when (val field = find(target)?.takeIf { tap(it) }) {
                    null -> println("  $target: not on screen")
                    is EditText -> {
                        field.setText(text)
                        // a spinner's number (a date picker's year) is taken when the keyboard's Done closes its field
                        if (field.parent is NumberPicker) field.onEditorAction(EditorInfo.IME_ACTION_DONE)
                    }
                    else -> println("  $target is no field")
                }
            }
            else -> println("  unknown step")
        }
    }

    /** The shown dialog, if any. */
    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The shown dialog's window, else the screen's: a user's taps and typing go to what is on top. */
    private fun top(): View = dialog()?.window?.decorView ?: current!!.window.decorView

    /**
     * The first view of the top window shown with a size whose id or text is [key], brought into view by its scrolling
     * parents, and not covered there by another one (a screen's page over the home behind it).
     */
    private fun find(key: String): View? = views(top()).filter { drawn(it) && (name(it) == key || (it as? TextView)?.text?.toString() == key) }
        .firstOrNull { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true); onTop(it) }

    /** What is drawn of [view] has it on top, at its middle: the view drawn there is it or one of its own. */
    private fun onTop(view: View): Boolean {
        // Example: a button under a full-screen page has its centre hit by that page, so the walk
        // up from the page never meets the button and it is rejected.
        val shown = Rect()
        if (!view.getGlobalVisibleRect(shown)) return false
        return generateSequence(topAt(view.rootView, shown.centerX(), shown.centerY())) { it.parent as? View }.any { it === view }
    }

    /**
     * The view drawn on top at ([x], [y]): the last shown child there, down to one that has a background, takes taps or
     * holds nothing there.
     */
    private fun topAt(v: View, x: Int, y: Int): View? {
        val shown = Rect()
        // A view that is hidden, clipped away or not under the point gives no answer.
        if (!v.isShown || !v.getGlobalVisibleRect(shown) || !shown.contains(x, y)) return null
        // Children are tried last to first, because a later child draws over the earlier ones.
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) topAt(v.getChildAt(i), x, y)?.let { return it }
        // A container with no background that takes no taps counts as see-through, so returning
        // null lets earlier siblings or the parent answer.
        return v.takeIf { it !is ViewGroup || it.background != null || it.isClickable }
    }

    /**
     * Runs the main looper while the app's background work answers, and follows the activities as Android would: a
     * started one goes on top (the one below is stopped); a finished one leaves, and when it was the shown one, the
     * one below gets its result and is resumed.
     */
    private fun settle(ms: Long) {
        val app = ApplicationProvider.getApplicationContext<App>()
        // Runs for the whole time given, not just until idle: each round idles, takes one started
        // intent, handles finished activities and sleeps 50 ms.
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            idle()
            // An implicit intent is pointed at the app's own activity when the package manager
            // resolves one in the app's package; otherwise it is only printed and never shown.
            val next = shadowOf(app).nextStartedActivity
            // an intent that no activity of the app takes goes to another app (a browser, a PDF viewer, the share sheet)
            if (next != null && next.component == null) app.packageManager.resolveActivity(next, 0)?.activityInfo
                ?.takeIf { it.packageName == app.packageName }?.let { next.setClassName(app, it.name) }
                ?: println("handed to another app: ${handOff(next)}")
            if (next != null && next.component != null) {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(next.component!!.className) as Class<Activity>
                // The shown activity is paused and stopped before the new one is set up, in
                // Android's order.
                stack.lastOrNull()?.pause()?.stop()
                stack += Robolectric.buildActivity(cls, next).setup()
                println("started: ${cls.simpleName} ${next.dataString ?: ""}")
            }
            // An activity is only removed while the stack holds more than one, so the launcher's
            // last screen is never taken off.
            stack.filter { it.get().isFinishing && stack.size > 1 }.forEach { finished ->
                val shown = finished === stack.last()
                stack.remove(finished)
                println("finished: ${finished.get().javaClass.simpleName}")
                // A finished activity below the top was already stopped when something started
                // over it, so it is only destroyed.
                if (!shown) finished.destroy()
                else {
                    finished.pause().stop().destroy()
                    // The new top is restarted before it gets the result and resumed after it, as
                    // Android orders it.
                    val below = stack.last().restart()
                    val result = shadowOf(finished.get())
                    // only an activity started for a result has one to receive
                    runCatching { shadowOf(below.get()).receiveResult(finished.intent, result.resultCode, result.resultIntent) }
                    below.resume()
                }
            }
            // The short sleep gives the app's background threads time to post to the main looper
            // between rounds.
            Thread.sleep(50)
        }
    }

    /** The action, type and data of [intent], and of the intent that a chooser offers. */
    private fun handOff(intent: Intent): String = listOfNotNull(intent.action, intent.type, intent.dataString).joinToString(" ") +
        (IntentCompat.getParcelableExtra(intent, Intent.EXTRA_INTENT, Intent::class.java)?.let { " of ${handOff(it)}" } ?: "")

    /**
     * Only ids whose top byte holds a resource package are looked up by name; generated view ids
     * have that byte at zero and give null.
     */
    private fun name(v: View): String? = if (v.id > 0 && v.id ushr 24 != 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null

    private fun show() {
        val activity = current!!
        println("screen: ${activity.javaClass.name}")
        val root = activity.window.decorView
        printViews(root)
        dialog()?.let {
            println("dialog: ${it.javaClass.name}")
            printViews(it.window!!.decorView)
        }
        ShadowToast.getTextOfLatestToast()?.let { println("toast: \"$it\"") }
        // A width and height of at least 1 keep createBitmap from failing on a root that has not
        // been laid out.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory the run was started from.
        val png = File("app/target/screen.png").absoluteFile
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("png: $png")
    }

    private fun printViews(root: View) {
        // Only views that are drawn and on top are listed, and only those with a resource name or
        // non-blank text.
        views(root).filter { drawn(it) && onTop(it) }.forEach {
            val id = name(it)
            val text = (it as? TextView)?.text?.toString()?.takeIf { t -> t.isNotBlank() }
            if (id != null || text != null) println("  ${it.javaClass.simpleName} ${id ?: "-"} ${text?.let { t -> "\"$t\"" } ?: ""}")
        }
    }
}
