/*
 * Renders one entry of the winners list, showing the video at the given index together with the
 * detail fragment's view model.
 */
package mobi.zalmerix.skyrockfm.ui.contests

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import mobi.zalmerix.skyrockfm.entity.ContestWinnerVideo

internal class WinnerItem(
    private val items: List<ContestWinnerVideo>,
    private val fragment: ContestDetailFragment
) {

    @Composable
    fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Index must lie within items, otherwise the list access throws.
        val video = items[index]
        WinnerVideo(
            video = video,
            viewModel = fragment.viewModel
        )
    }

}
