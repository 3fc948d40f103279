/*
 * Handles the like button for logged-out users by opening the main activity on a deep-link URI
 * ending in /register, built from the FMUri scheme and host.
 */
package mobi.zalmerix.skyrockfm.widget

import android.content.Context
import android.net.Uri
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import mobi.zalmerix.skyrockfm.util.FMUri

class RegisterAction : LaunchAction() {

    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters
    ) {
        val intent = getMainActivityIntent(context).apply {
            data = Uri.parse("${FMUri.MAIN_SCHEME}://${FMUri.MAIN_HOST}/register")
        }

        context.startActivity(intent)
    }
}
