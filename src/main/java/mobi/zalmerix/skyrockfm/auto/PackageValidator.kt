/*
 * Answers whether a caller may browse, first by its uid and then by the package name it claims,
 * checked against a fixed set.
 */
package mobi.zalmerix.skyrockfm.auto

import android.content.Context
import android.os.Process

/**
 * Decides which apps may browse the media tree: the app itself, the system, and the known media
 * hosts (car, assistant, watch, system media controls).
 */
class PackageValidator(private val context: Context) {

    fun isCallerAllowed(callingPackage: String, callingUid: Int): Boolean {
        // The app's own uid and the system uid pass without any package check.
        if (callingUid == Process.myUid() || callingUid == Process.SYSTEM_UID) return true
        // The name must belong to the calling uid, so another app cannot borrow a known name.
        val packages = context.packageManager.getPackagesForUid(callingUid) ?: return false
        // Both tests are needed: a name in the set is refused if another uid owns it. A uid that
        // owns no packages gets null and is refused.
        return callingPackage in packages && callingPackage in KNOWN_CALLERS
    }

    companion object {
        private val KNOWN_CALLERS = setOf(
            "com.google.android.projection.gearhead",
            "com.google.android.carassistant",
            "com.android.car.media",
            "com.google.android.googlequicksearchbox",
            "com.google.android.wearable.app",
            "com.android.systemui",
            "com.android.bluetooth"
        )
    }
}
