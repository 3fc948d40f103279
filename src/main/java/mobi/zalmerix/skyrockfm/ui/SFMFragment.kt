/*
 * Base fragment for the app's screens. It takes Api and AppDatabase from Koin when the object is
 * built and creates a Handler in onCreate. Between onResume and onPause it stays registered on the
 * default EventBus, so subclasses receive events by overriding the two onEventMainThread hooks.
 * onResume sends the optional stat hit at most once per instance and logs a screen view to
 * Firebase Analytics, and onPause saves the last foreground time. A subclass that calls
 * setNavbarItemActive has its tag re-applied on MainActivity after back-stack changes while it is
 * the top fragment. The companion caches a font and starts the camera, gallery and crop
 * activities, whose results return to the fragment's onActivityResult.
 */
package mobi.zalmerix.skyrockfm.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.theartofdev.edmodo.cropper.CropImage
import de.greenrobot.event.EventBus
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.SFMService
import mobi.zalmerix.skyrockfm.api.Api
import mobi.zalmerix.skyrockfm.database.AppDatabase
import mobi.zalmerix.skyrockfm.notification.SFMFirebaseMessagingService
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import org.koin.android.ext.android.getKoin

@SuppressLint("ValidFragment")
open class SFMFragment(
        private val sendStatHit : Boolean,
        protected val statGroup : String,
        private val statPage : String
): Fragment(), FragmentManager.OnBackStackChangedListener
{
    // The m* fields serve the Java subclasses; the Kotlin ones read api, database, layout and
    // handler, which are the same values.
    @JvmField
    protected val mApi: Api = getKoin().get<Api>()
    val api: Api get() = mApi

    // Like mApi, this is resolved when the object is constructed, so both are ready before
    // onCreate runs.
    @JvmField
    protected val mDatabase: AppDatabase = getKoin().get<AppDatabase>()
    val database: AppDatabase get() = mDatabase

    // Set by setContentView; reading layout before that throws, because the field is lateinit.
    protected lateinit var mLayout: View
    protected var layout: View
        get() = mLayout
        set(value) { mLayout = value }

    // Assigned in onCreate; reading handler any earlier throws, because the field is lateinit.
    lateinit var mHandler: Handler
        protected set
    var handler: Handler
        get() = mHandler
        // The setter gets a different JVM name because setHandler(Handler) below already has that
        // signature.
        @JvmName("setHandlerValue") protected set(value) { mHandler = value }

    fun setHandler(handler: Handler) {
        mHandler = handler
    }
    private var navbarTag: String? = null
    // Kept per instance, so the stat hit goes out once per fragment object even though onResume
    // runs on every return to it.
    private var statHitSent: Boolean = false

    // Reset to false on every onResume; nothing in this class sets it to true.
    val registerActivityStarted = AtomicBoolean(false)

    protected fun isTablet720dp(): Boolean {
        return resources.getBoolean(R.bool.isTablet710dp)
    }

    protected val isTablet720dp: Boolean
        // The getter gets its own JVM name so it does not clash with the isTablet720dp() function
        // above.
        @JvmName("isTablet720dpValue") get() = isTablet720dp()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A Handler built with no arguments uses the current thread's Looper, and onCreate runs on
        // the main thread, so posted work runs there.
        mHandler = Handler()
    }

    open fun setContentView(inflater: LayoutInflater, layoutRes: Int, container: ViewGroup?) {
        layout = inflater.inflate(layoutRes, container, false)
    }

    override fun onResume() {
        super.onResume()

        registerActivityStarted.set(false)

        // This pairs with the unregister in onPause, so the event hooks fire only while the
        // fragment is resumed.
        EventBus.getDefault().register(this)

        if (sendStatHit && !statHitSent) {
            App.sendStatHit(activity, statGroup, statPage)
            statHitSent = true
        }

        // track current fragment
        context?.let {
            // Skipped when the fragment has no context; the screen is reported by its runtime
            // subclass name.
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, this.javaClass.simpleName)
            FirebaseAnalytics.getInstance(it).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }
    }

    protected fun setNavbarItemActive(tag: String) {
        // On wide tablets the home tag is dropped entirely, so neither the navbar nor the
        // back-stack listener is touched for it.
        if (tag == "home" && isTablet720dp()) return

        this.navbarTag = tag

        if (activity is MainActivity) {
            App.log("activatedNavbarItem", tag)
            val a = activity as MainActivity
            a.activateNavbarItem(tag)
        }

        // onPause removes this listener, so after a pause the fragment follows back-stack changes
        // again only if it calls this method anew.
        parentFragmentManager.addOnBackStackChangedListener(this)
    }

    val service: SFMService?
        @JvmName("getServiceValue") get() = getService()

    fun getService(): SFMService? {
        // Throws if the fragment is detached or if its host is not an SFMServiceBoundActivity.
        return (activity as SFMServiceBoundActivity).getService()
    }

    override fun onPause() {
        super.onPause()

        EventBus.getDefault().unregister(this)

        // App.sPrefs must be set before any fragment pauses, or the !! throws; apply() writes the
        // value in the background.
        val prefs = App.sPrefs!!
        prefs.edit().putLong("last_foreground_usage_ts", System.currentTimeMillis()).apply()

        parentFragmentManager.removeOnBackStackChangedListener(this)
    }

    // Empty hooks that subclasses override; EventBus calls them on the main thread while the
    // fragment is registered.
    open fun onEventMainThread(event: SFMService.StateChangedEvent) {
    }

    open fun onEventMainThread(event: SFMFirebaseMessagingService.NotifReceivedEvent) {
    }

    fun showDialog(dialog: Fragment?, name: String?) {
        SFMActivity.showDialog(activity, dialog, name)
    }

    protected fun showError(msgResId: Int) {
        showError(getString(msgResId))
    }

    protected fun showError(msg: String?) {
        // An alert with an empty title and a single OK button that only dismisses it; the second
        // button has no label or action.
        val dialog = SFMChoiceAlertDialog.newInstance("",
                msg, getString(R.string.ok), "",
                { dialogInterface, i -> dialogInterface.dismiss() },
                null, "", null)

        showDialog(dialog, "error")
    }

    fun makeSnackbar(textResId: Int, duration: Int): Snackbar {
        return makeSnackbar(getString(textResId), duration)
    }

    fun makeSnackbar(text: String?, duration: Int): Snackbar {
        // Throws when the fragment is not attached to an activity.
        return SFMActivity.makeSnackbar(activity!!, text, duration)
    }

    fun getApp(): App {
        return activity!!.application as App
    }

    val app: App
        @JvmName("getAppValue") get() = getApp()

    override fun onBackStackChanged() {
        val tag = navbarTag
        if (tag != null) {
            // parentFragmentManager throws IllegalStateException when the fragment is detached; in
            // that case the tag is simply not applied.
            try {
                val fm = parentFragmentManager
                val frs = fm.fragments

                // Only the last fragment in the manager's list re-applies its tag: with [home,
                // detail], detail's tag wins and home's listener does nothing.
                if (frs.isNotEmpty() &&
                    frs[frs.size - 1] === this &&
                        activity is MainActivity) {
                    (activity as MainActivity).activateNavbarItem(tag)
                }
            }
            catch (ignored: IllegalStateException) {}
        }
    }

    open fun goBack() {
        // requireActivity throws if detached; hosts other than MainActivity ignore the call.
        val activity = requireActivity()
        if (activity is MainActivity) {
            (activity as MainActivity).onBackPressed()
        }
    }

    companion object {
        /**
         * Shared by all instances, so the font file is loaded once per process and then reused.
         */
        private var specialFont: Typeface? = null

        fun setSpecialFont(c: Context, tv: TextView) {
            if (specialFont == null) {
                specialFont = Typeface.createFromAsset(c.assets, "fonts/dngbc.otf")
            }

            tv.typeface = specialFont
        }

        /**
         * Request codes for permissions and registration, distinct from the photo codes below.
         */
        const val PERMISSION_REQUEST_RECORD_AUDIO: Int = 5467
        const val PERMISSION_REQUEST_NOTIFICATIONS: Int = 5468

        const val REQUEST_REGISTER: Int = 4546

        // Request codes of the photo helpers below; the fragment's onActivityResult tells them apart.
        const val SOURCE_PHONE_CAMERA: Int = 5461
        const val SOURCE_PHONE_GALLERY: Int = 5462

        /** A new file in the app's pictures folder, named by the local time down to the millisecond. */
        @JvmStatic
        fun generatePictureFilename(c: Context): Uri {
            val root = c.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            // Day-month-year, then the hour without padding, then minutes, seconds and
            // milliseconds with no separators; two calls in the same millisecond give the same
            // name.
            val timeStamp = SimpleDateFormat("dd-MM-yyyy-HmmssSSS", Locale.getDefault()).format(Date())
            return Uri.fromFile(File(root, "$timeStamp.jpg"))
        }

        /** The camera writes the picture to [output]; the result comes back as SOURCE_PHONE_CAMERA. */
        @JvmStatic
        fun launchCamera(output: Uri?, fragment: Fragment) {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // With EXTRA_OUTPUT set, the camera saves the full image at this Uri rather than
            // returning it in the result intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output)
            fragment.startActivityForResult(intent, SOURCE_PHONE_CAMERA)
        }

        /** The picked image comes back as a content Uri in the result data of SOURCE_PHONE_GALLERY. */
        @JvmStatic
        fun launchPhoneGallery(fragment: Fragment) {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            fragment.startActivityForResult(intent, SOURCE_PHONE_GALLERY)
        }

        /** Square crop of [source]; the result comes back under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE. */
        @JvmStatic
        fun launchCrop(source: Uri?, fragment: Fragment) {
            // The aspect ratio is fixed at 1:1, and passing the fragment sends the result to its
            // onActivityResult instead of the activity's.
            CropImage.activity(source).setAspectRatio(1, 1).start(fragment.requireContext(), fragment)
        }
    }
}
