package mobi.zalmerix.skyrockfm.ui.contests

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

/**
 * Функция компоновки списка победителей
 *
 * @param uiState состояние экрана
 * @param fragment фрагмент, чья вьюмодель передается в видео победителей
 */
internal class WinnersListContent(
    private val uiState: ContestsUiState,
    private val fragment: ContestsFragment,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val winners = uiState.winners
        // One video row per winner; an empty list adds no rows.
        scope.items(winners) { item ->
            with(fragment) {
                // Every row receives the fragment's view model.
                WinnerVideo(item, viewModel)
            }
        }
    }
}
