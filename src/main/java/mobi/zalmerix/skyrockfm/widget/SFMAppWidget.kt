package mobi.zalmerix.skyrockfm.widget

import android.content.Context
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.wrapContentHeight
import androidx.glance.layout.wrapContentWidth
import androidx.glance.unit.ColorProvider
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.database.WidgetRepository

class SFMAppWidget : GlanceAppWidget() {

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            // The repository is a shared object, so every state below comes from the same source
            // for every widget instance.
            val repository         = remember { WidgetRepository }
            // Collecting the flows as state makes the widget content recompose whenever player
            // state, metadata, cover or like data changes.
            val playerState by repository.playerState.collectAsState()
            val metadata    by repository.metadata.collectAsState()
            val cover       by repository.cover.collectAsState()
            val likeData    by repository.likeData.collectAsState()

            // The background color is read from resources once per composition and wrapped, since
            // Glance needs a ColorProvider.
            Row(
                modifier = GlanceModifier.background(ColorProvider(Color(context.resources.getColor(R.color.main_background_end)))),
                verticalAlignment   = Alignment.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    GlanceModifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .clickable(actionRunCallback<LaunchAction>(actionParametersOf()))
                ) {
                    Image(
                        provider            = cover?.let { ImageProvider(it) } ?: ImageProvider(R.drawable.zalmerix_live),
                        contentDescription  = metadata.title,
                        modifier            = GlanceModifier
                            .fillMaxHeight()
                            .wrapContentWidth(),
                        contentScale        = ContentScale.Fit
                    )
                }
                PlayerControls(
                    context     = context,
                    state       = playerState,
                    metadata    = metadata,
                    likeData    = likeData
                )
            }
        }
    }
}
