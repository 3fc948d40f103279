/*
 * Base for the app's screens, built with three constructor values: whether each resume sends a
 * stat hit, and the group and page it reports. The lifecycle callbacks keep mPaused and mStopped
 * in step with the activity state and register with EventBus between onResume and onPause. In
 * onStart they send the user back to LaunchActivity when App.sServerConfig is still null.
 * Subclasses overriding a lifecycle method must call through. Keyboard, snackbar and dialog
 * helpers are shared by all screens; the companion versions also work on any FragmentActivity.
 */
package mobi.zalmerix.skyrockfm.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.atinternet.tracker.ATInternet
import com.atinternet.tracker.Tracker
import com.google.android.material.snackbar.Snackbar
import de.greenrobot.event.EventBus
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.SFMService

/**
 * Base activity that tracks paused and stopped state, sends an optional stat hit on each resume,
 * and registers with EventBus only while resumed.
 */
open class SFMActivity(
    private val sendStatHit: Boolean,
    @JvmField protected val mStatGroup: String,
    private val statPage: String
) : AppCompatActivity() {

    /**
     * Bound to the main looper, so work posted from any thread runs on the UI thread.
     */
    @JvmField
    protected var mHandler = Handler(Looper.getMainLooper())

    /**
     * Null until onCreate runs.
     */
    var atTracker: Tracker? = null

    /**
     * True from onPause until the next onResume.
     */
    @JvmField
    protected var mPaused = false
    /**
     * True from onStop until the next onStart.
     */
    @JvmField
    protected var mStopped = false

    /**
     * Subclasses must call through, since atTracker is set here and used afterwards.
     */
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        atTracker = ATInternet.getInstance().defaultTracker
        // The callback passed here does nothing, so no step waits for the mode change.
        atTracker!!.setSecureModeEnabled(true) {}
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        mPaused = false

        // Registration happens in onResume and unregistration in onPause, so events reach this
        // activity only while it is in the foreground.
        EventBus.getDefault().register(this)

        if (sendStatHit) {
            // The group and page come straight from the constructor; nothing is sent when
            // sendStatHit is false.
            App.sendStatHit(this, mStatGroup, statPage)
        }
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        mPaused = true
        // Must pair with the register in onResume; a subclass skipping super in either one would
        // leave the two unbalanced.
        EventBus.getDefault().unregister(this)
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        mStopped = false

        // With no server config loaded, every activity that needs it restarts the app at
        // LaunchActivity.
        if (App.sServerConfig == null && needsServerConfig()) {
            App.log("SFMActivity", "restart")
            val intent = Intent(this, LaunchActivity::class.java)
            // CLEAR_TOP removes activities above an existing LaunchActivity instead of stacking a
            // new one on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            // finish removes this screen, so going back from LaunchActivity does not return to a
            // screen that has no config.
            finish()
        }
    }

    /**
     * The launcher, the offline screen and the alarm screen run without a server config.
     */
    protected open fun needsServerConfig(): Boolean = true

    @CallSuper
    override fun onStop() {
        super.onStop()
        mStopped = true
    }

    //////////////// keyboard
    fun closeKeyboard(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Any view in the window works here, since only its window token is used.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun closeKeyboard() {
        // With no focused view, the decor view's token still names this window.
        closeKeyboard(currentFocus ?: window.decorView)
    }

    fun openKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
    }

    ///////////// snackbar
    fun makeSnackbar(stringRes: Int, duration: Int): Snackbar {
        return makeSnackbar(this, getString(stringRes), duration)
    }

    fun makeSnackbar(message: String?, duration: Int): Snackbar {
        return makeSnackbar(this, message, duration)
    }

    /**
     * A permission the user refused: the message, with a button to the app's system settings.
     */
    fun showPermissionError(message: String) {
        makeSnackbar(message, Snackbar.LENGTH_LONG)
            .setAction(R.string.settings) {
                // The uri package:<packageName> is what makes the app details screen open on this
                // app.
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
            }
            .show()
    }

    fun getApp(): App {
        // Throws ClassCastException unless the application object is an App.
        return application as App
    }

    /**
     * Empty handler so that EventBus finds a subscriber method when this activity registers.
     */
    open fun onEventMainThread(event: SFMService.StateChangedEvent) {}

    companion object {
        /**
         * Does nothing for a null or finishing activity; the commit allows state loss so it will
         * not throw after onSaveInstanceState.
         */
        @JvmStatic
        fun showDialog(activity: FragmentActivity?, dialogFragment: Fragment?, tag: String?) {
            if (activity == null || activity.isFinishing || dialogFragment == null) {
                return
            }
            // Added with no container id, so the fragment takes no slot in the layout; a
            // DialogFragment shows its own window.
            activity.supportFragmentManager.beginTransaction()
                .add(dialogFragment, tag)
                .commitAllowingStateLoss()
        }

        /**
         * JvmName keeps this extension from clashing on the JVM with the static showDialog above,
         * which has the same parameter list.
         */
        @JvmName("showDialogOn")
        fun FragmentActivity.showDialog(dialogFragment: Fragment?, tag: String?) {
            showDialog(this, dialogFragment, tag)
        }

        /**
         * Anchors on rootCoordinatorLayout when the layout has one, otherwise on the window decor
         * view, so every activity can show a snackbar.
         */
        @JvmStatic
        fun makeSnackbar(activity: FragmentActivity, message: String?, duration: Int): Snackbar {
            val res = activity.resources
            val v = activity.findViewById<View>(R.id.rootCoordinatorLayout)
            // A null message shows as an empty snackbar text.
            val snackbar = Snackbar.make(v ?: activity.window.decorView, message ?: "", duration)
            val sbView = snackbar.view
            sbView.setBackgroundColor(res.getColor(R.color.snackbar_background_color))
            // The safe call skips the text colour if the Material text view is not found.
            sbView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                ?.setTextColor(res.getColor(R.color.snackbar_text_color))
            return snackbar
        }
    }
}
