/*
 * Opens the app's main screen when a widget element is tapped: onAction launches the intent from
 * getMainActivityIntent, which subclasses reuse and extend with a deep-link URI.
 */
package mobi.zalmerix.skyrockfm.widget

import android.content.Context
import android.content.Intent
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.main.MainPhoneActivity
import mobi.zalmerix.skyrockfm.ui.main.MainTabletActivity

open class LaunchAction : ActionCallback {
    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters
    ) {
        context.startActivity(getMainActivityIntent(context))
    }

    /**
     * Chooses the tablet or phone activity from the isTablet710dp boolean resource and marks the
     * intent with widget=true. NEW_TASK is needed because the callback's context is not an
     * activity.
     */
    fun getMainActivityIntent(context: Context) =
        if (context.resources.getBoolean(R.bool.isTablet710dp)) {
            Intent(context, MainTabletActivity::class.java)
        } else {
            Intent(context, MainPhoneActivity::class.java)
        }.apply {
            putExtra("widget", true)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
}
