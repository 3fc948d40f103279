/*
 * This is the broadcast receiver the system binds to the widget; it renders through a single
 * SFMAppWidget instance.
 */
package mobi.zalmerix.skyrockfm.widget

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

class SFMAppWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = SFMAppWidget()
}
