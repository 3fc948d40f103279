/*
 * Draws the home-screen player widget from state held in WidgetRepository and turns each tap into
 * either an intent sent to SFMService or a callback that opens the main activity. provideGlance
 * collects the repository's four state flows, so the content is recomposed when they change, and
 * hands plain values to PlayerControls. PlayerControls shows title and subtitle above a control
 * row. That row switches on metadata.replay between live mode (like, previous, play/stop, next,
 * studio message) and replay mode (rewind, play/stop, fast-forward, back to live). Every service
 * intent carries the widget extra and is started as a foreground service, and refresh lets other
 * code redraw all placed widgets.
 */
package mobi.zalmerix.skyrockfm.widget

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.CircularProgressIndicator
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.action.actionStartService
import androidx.glance.appwidget.provideContent
import androidx.glance.appwidget.updateAll
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.wrapContentHeight
import androidx.glance.layout.wrapContentWidth
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.SFMService
import mobi.zalmerix.skyrockfm.database.LikeData
import mobi.zalmerix.skyrockfm.database.PlayerMetadata
import mobi.zalmerix.skyrockfm.database.WidgetRepository

/**
 * Holds no state of its own: everything it shows is read from the shared WidgetRepository object.
 */
class SFMAppWidget : GlanceAppWidget() {

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            // WidgetRepository is an object, so remember only keeps the same reference across
            // recompositions.
            val repository         = remember { WidgetRepository }
            // collectAsState starts from each flow's current value, so a freshly drawn widget
            // shows the latest stored state without waiting for a new emission.
            val playerState by repository.playerState.collectAsState()
            val metadata    by repository.metadata.collectAsState()
            // A null cover falls back to the zalmerix_live drawable in the Image below.
            val cover       by repository.cover.collectAsState()
            val likeData    by repository.likeData.collectAsState()

            Row(
                modifier = GlanceModifier.background(ColorProvider(Color(context.resources.getColor(R.color.main_background_end)))),
                verticalAlignment   = Alignment.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Tapping the cover opens the main activity through LaunchAction, with no
                // parameters.
                Box(
                    GlanceModifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .clickable(actionRunCallback<LaunchAction>(actionParametersOf()))
                ) {
                    // The track title doubles as the cover's content description, so accessibility
                    // reads the same text shown beside it.
                    Image(
                        provider            = cover?.let { ImageProvider(it) } ?: ImageProvider(R.drawable.zalmerix_live),
                        contentDescription  = metadata.title,
                        modifier            = GlanceModifier
                            .fillMaxHeight()
                            .wrapContentWidth(),
                        contentScale        = ContentScale.Fit
                    )
                }
                // Receives plain values rather than flows, so PlayerControls redraws only when
                // provideGlance recomposes.
                PlayerControls(
                    context     = context,
                    state       = playerState,
                    metadata    = metadata,
                    likeData    = likeData
                )
            }
        }
    }

    companion object {
        /**
         * refresh is not suspending but updateAll is, so updates are launched here on the Default
         * dispatcher.
         */
        private val scope = CoroutineScope(Job() + Dispatchers.Default)

        /**
         * Redraws the placed widgets from WidgetRepository; the service calls it when it writes
         * there.
         */
        @JvmStatic
        fun refresh(context: Context) {
            // The application context is captured so the launched coroutine keeps no reference to
            // the caller's context.
            val appContext = context.applicationContext
            // A new instance is enough: updateAll redraws every placed widget of this class, and
            // provideGlance reads only the shared repository.
            scope.launch { SFMAppWidget().updateAll(appContext) }
        }
    }
}

/**
 * Carries the studio-message panel id from PlayerControls to StudioMessageAction; both sides use
 * this one key, so the names cannot drift apart.
 */
internal val webradioKey = ActionParameters.Key<String>("webradio_id")


/**
 * Logged-in users toggle the like through SFMService with LIKE or UNLIKE plus selector_id;
 * logged-out users are sent to registration. The heart is drawn only when selectorId is non-empty,
 * but the box stays clickable either way.
 */
@Composable
fun LikeButton(context: Context, likeData: LikeData) {
    // Starts as the off heart and is switched only in the logged-in, liked branch, so logged-out
    // users always see the off icon.
    var likeIcon = R.drawable.coeur_s_off
    val action = if (likeData.isLogged) {
        val intent = Intent(context, SFMService::class.java).apply {
            putExtra("widget", true)
            // A liked item shows the filled heart and sends UNLIKE, so a tap flips the state;
            // inside apply, action is the Intent's action, not the outer val.
            if(likeData.isLiked) {
                likeIcon = R.drawable.coeur_s
                action = "mobi.zalmerix.ZalmerixFM.UNLIKE"
            }
            else {
                action = "mobi.zalmerix.ZalmerixFM.LIKE"
            }
            // The extra is put even when selectorId is null.
            putExtra("selector_id", likeData.selectorId)

        }
        // Started as a foreground service, so SFMService has to promote itself to the foreground
        // after receiving it.
        actionStartService(intent, isForegroundService = true)
    }
    else {
        // No service intent is sent here; RegisterAction opens the register deep link instead.
        actionRunCallback<RegisterAction>(actionParametersOf())
    }

    // A 39x43 dp box with 10 dp padding on each side leaves a 19x23 dp area for the heart image.
    Box(
        modifier = GlanceModifier
            .size(39.dp, 43.dp)
            .padding(10.dp)
            .clickable(action),
        content = {
            val selectorId = likeData.selectorId
            if (selectorId != null && selectorId.isNotEmpty()) {
                Image(
                    provider = ImageProvider(likeIcon),
                    contentDescription = context.getString(R.string.add_to_playlist),
                    modifier = GlanceModifier.fillMaxSize()
                )
            }
        }
    )
}

/**
 * Right-hand column of the widget. state is matched against SFMService.STATE_PLAYING and
 * STATE_STOPPED, and any other value shows a spinner.
 */
@Composable
fun PlayerControls(context: Context, state: Int, metadata: PlayerMetadata, likeData: LikeData) {

    // One colour serves both text lines and the spinner.
    val textColor = ColorProvider(Color(context.resources.getColor(R.color.playerTextColor)))

    // Tapping the column outside its buttons opens the main activity. Title and subtitle use
    // defaultWeight to share the height the control row leaves, and each is cut to one line.
    Column(
        modifier = GlanceModifier
            .fillMaxWidth()
            .fillMaxHeight()
            .clickable(actionRunCallback<LaunchAction>(actionParametersOf())),

        content = {
            Text(
                text = metadata.title,
                modifier = GlanceModifier.fillMaxWidth().padding(8.dp, 8.dp, 8.dp, 0.dp).defaultWeight(),
                style = TextStyle(color = textColor, fontWeight = FontWeight.Bold),
                maxLines = 1
            )
            Text(
                text = metadata.subtitle,
                modifier = GlanceModifier.fillMaxWidth().padding(8.dp, 0.dp, 8.dp, 8.dp).defaultWeight(),
                style = TextStyle(color = textColor),
                maxLines = 1
            )

            Row(
                modifier = GlanceModifier
                    .fillMaxWidth()
                    .background(ColorProvider(Color(metadata.color))),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    Box(
                        modifier = GlanceModifier.size(39.dp, 43.dp),
                        content = {
                            if (!metadata.replay) {
                                // The 39x43 box is present in both modes; only live mode fills it
                                // with the like button.
                                LikeButton(context, likeData)
                            }
                        }
                    )

                    Spacer(GlanceModifier.size(6.dp))

                    if(metadata.replay) { //rewind 30s
                        // Replay buttons use 6 dp padding instead of the default 10, giving a
                        // 27x31 dp icon area instead of 19x23.
                        SFMServiceIntentButton(context, "mobi.zalmerix.ZalmerixFM.REWIND", R.drawable.notif_rewind, R.string.rewind_30_s, 39.dp, 43.dp, 6.dp)
                    }
                    else { //previous
                        // Live mode uses the default 10 dp padding for previous and next.
                        SFMServiceIntentButton(context, "mobi.zalmerix.ZalmerixFM.PREVIOUS", R.drawable.previous, R.string.previous, 39.dp, 43.dp)
                    }

                    Spacer(GlanceModifier.size(6.dp))

                    Box(
                        modifier = GlanceModifier.size(39.dp, 43.dp),
                        content = {
                            when (state) {
                                // Playing shows pause, which sends STOP; stopped shows play, which
                                // sends PLAY. These images are padded by 12 dp inside the fixed
                                // box rather than going through SFMServiceIntentButton.
                                SFMService.STATE_PLAYING -> {
                                    val intent = Intent(context, SFMService::class.java).apply {
                                        action = "mobi.zalmerix.ZalmerixFM.STOP"
                                        putExtra("widget", true)
                                    }
                                    Image(
                                        provider = ImageProvider(R.drawable.pause_s),
                                        contentDescription = context.getString(R.string.stop),
                                        modifier = GlanceModifier.padding(12.dp).clickable(actionStartService(intent, isForegroundService = true))
                                    )
                                }
                                SFMService.STATE_STOPPED -> {
                                    val intent = Intent(context, SFMService::class.java).apply {
                                        action = "mobi.zalmerix.ZalmerixFM.PLAY"
                                        putExtra("widget", true)
                                    }
                                    Image(
                                        provider = ImageProvider(R.drawable.play_s),
                                        contentDescription = context.getString(R.string.play),
                                        modifier = GlanceModifier.padding(12.dp).clickable(actionStartService(intent, isForegroundService = true))
                                    )
                                }
                                else -> {
                                    // Any other state value shows a spinner with no click action.
                                    CircularProgressIndicator(modifier = GlanceModifier.padding(10.dp), color = textColor)
                                }
                            }
                        }
                    )

                    Spacer(GlanceModifier.size(6.dp))

                    if(metadata.replay) { //fast forward
                        SFMServiceIntentButton(context, "mobi.zalmerix.ZalmerixFM.FASTFORWARD", R.drawable.notif_fast_forward, R.string.skip_30_s, 39.dp, 43.dp, 6.dp)
                    }
                    else { //next
                        SFMServiceIntentButton(context, "mobi.zalmerix.ZalmerixFM.NEXT", R.drawable.next, R.string.next, 39.dp, 43.dp)
                    }

                    if(metadata.replay) {
                        // Back-to-live takes the rest of the row and centres a 56x34 dp button
                        // with no padding inside it.
                        Box(
                            modifier = GlanceModifier.fillMaxWidth(),
                            contentAlignment = Alignment.Center, // Center the contents of the Box
                            content = {
                                SFMServiceIntentButton(context, "mobi.zalmerix.ZalmerixFM.LIVE", R.drawable.back_to_live, R.string.revenir_au_live, 56.dp, 34.dp, 0.dp)
                            }
                        )
                    }
                    else {
                        Spacer(GlanceModifier.size(6.dp))

                        // The panel is "live" unless the current webradio has messaging set, in
                        // which case its id is used; the !! relies on id being set whenever
                        // messaging is.
                        var panel = "live"
                        val webradio = metadata.webradio
                        if(webradio != null) {
                            if(webradio.messaging != null) {
                                panel = webradio.id!!
                            }
                        }

                        // Passes panel under webradioKey; StudioMessageAction turns it into the
                        // telex deep link, so "live" yields a path ending in /telex/live/.
                        Box(
                            modifier = GlanceModifier
                                .size(39.dp, 43.dp)
                                .padding(10.dp)
                                .clickable(onClick = actionRunCallback<StudioMessageAction>(
                                    actionParametersOf(webradioKey to panel))
                                ),
                            content = {
                                Image(
                                    provider = ImageProvider(R.drawable.studio_message_icon),
                                    contentDescription = context.getString(R.string.send_telex_message),
                                    modifier = GlanceModifier.fillMaxSize()
                                )
                            }
                        )
                    }
                }
            )
        }
    )
}

/**
 * Builds one SFMService intent with the given action and the widget extra, started as a foreground
 * service on tap. width and height fix the box, and padding (10 dp unless given) is taken from
 * each side, so the image fills what remains.
 */
@Composable
fun SFMServiceIntentButton(context: Context, intentAction: String, drawableRes: Int, descriptionRes: Int, width: Dp, height: Dp, padding: Dp = 10.dp) {
    val intent = Intent(context, SFMService::class.java).apply {
        action = intentAction
        putExtra("widget", true)
    }
    Box(
        modifier = GlanceModifier
            .size(width, height)
            .padding(padding)
            .clickable(actionStartService(intent, isForegroundService = true)),
        content = {
            Image(
                provider = ImageProvider(drawableRes),
                contentDescription = context.getString(descriptionRes),
                modifier = GlanceModifier.fillMaxSize()
            )
        }
    )
}
