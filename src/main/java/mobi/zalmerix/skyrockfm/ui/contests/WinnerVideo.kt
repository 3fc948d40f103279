/*
 * Shows a winner video as a tall, tappable thumbnail. The picture URL is passed through
 * ServerResize.cardWidth before Coil loads it, and a tap is passed to the view model.
 */
package mobi.zalmerix.skyrockfm.ui.contests

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import mobi.zalmerix.skyrockfm.entity.ContestWinnerVideo
import mobi.zalmerix.skyrockfm.util.ServerResize

@Composable
fun WinnerVideo(video: ContestWinnerVideo, viewModel: ContestsViewModel) {
    // A video without a picture emits nothing, so it has no tappable entry.
    if (video.pictureUrl == null) return

    val serverPictureUrl = ServerResize.cardWidth(video.pictureUrl)

    AsyncImage(
        model = serverPictureUrl,
        modifier = Modifier
            .aspectRatio(0.6f)
            .clickable { viewModel.onClickWinnerVideo(video) },
        contentDescription = video.title,
        contentScale = ContentScale.Crop,
    )
}
