/*
 * Opens the main activity on the telex deep-link path for the panel id carried in the tap's
 * parameters.
 */
package mobi.zalmerix.skyrockfm.widget

import android.content.Context
import android.net.Uri
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import mobi.zalmerix.skyrockfm.util.FMUri

class StudioMessageAction : LaunchAction() {
    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters
    ) {
        // Without the webradio_id parameter nothing is launched. PlayerControls always supplies
        // it, using "live" when no webradio has messaging.
        val webradio = parameters[webradioKey] ?: return

        val intent = getMainActivityIntent(context).apply {
            data = Uri.parse("${FMUri.MAIN_SCHEME}://${FMUri.MAIN_HOST}/telex/${webradio}/")
        }

        context.startActivity(intent)
    }
}
