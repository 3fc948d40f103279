/*
 * Fills a lazy row with one WinnerItem per winner in the UI state.
 */
package mobi.zalmerix.skyrockfm.ui.contests

import androidx.compose.foundation.lazy.LazyListScope

internal class WinnerListContent(
    private val uiState: ContestsUiState,
    private val fragment: ContestDetailFragment
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyRow: LazyListScope) {
        val winners = uiState.winners
        val winnerItem = WinnerItem(winners, fragment)
        // Count is the list size, so with three winners only indices 0 to 2 reach WinnerItem;
        // every content type is null and no key is set.
        lazyRow.items(
            count = winners.size,
            contentType = WinnerItemContentType(WinnerNoContentType, winners),
            key = null,
            itemContent = { index -> winnerItem.invoke(this, index) }
        )
    }

}
