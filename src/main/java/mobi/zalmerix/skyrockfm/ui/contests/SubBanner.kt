/*
 * Draws a pennant-style label: a background drawable is stretched behind a row that holds a star
 * icon and the given text in bold uppercase. The row alone sets the label's size, and the
 * background then fills whatever bounds that gives, so longer text gives a wider pennant.
 */
package mobi.zalmerix.skyrockfm.ui.contests

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import mobi.zalmerix.skyrockfm.R

@Composable
fun SubBanner(text: String, modifier: Modifier) {
    // Because this box wraps its content and the background uses matchParentSize, only the Row is
    // measured to size the box.
    Box(
        modifier = modifier
            .padding(8.dp)
            .wrapContentHeight()
            .wrapContentWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // FillBounds stretches the drawable to the row's size without keeping its aspect ratio. It
        // is declared first so it draws underneath the row.
        Image(
            painter = painterResource(id = R.drawable.fanion_emissions),
            contentDescription = text,
            contentScale = ContentScale.FillBounds,
            modifier = Modifier.matchParentSize()
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = R.drawable.star_fanion),
                contentDescription = text,
                modifier = Modifier.padding(6.dp)
            )
            // The 16dp end padding keeps the text clear of the right edge of the stretched
            // background.
            Text(
                text = text.uppercase(),
                modifier = Modifier.padding(start = 2.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
                color = colorResource(id = R.color.text_2020),
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
