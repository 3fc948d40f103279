package mobi.zalmerix.skyrockfm.ui.contests

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Функция компоновки экрана конкурсов и победителей
 *
 * @param uiState состояние экрана
 * @param fragment фрагмент, который показывает экран конкурсов.
 * Его компоненты используются для отрисовки элементов списка
 */
internal class ContestsScreenContent(
    private val uiState: ContestsUiState,
    private val fragment: ContestsFragment,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val contests = uiState.contests
        // One row per contest, in list order; each is followed by a 16 dp gap, so the last contest
        // is also spaced from the winners block.
        scope.items(contests) {
            with(fragment) {
                ContestItem(contest = it)
                Spacer(modifier = Modifier.height(16.dp))
            }
        }

        // The winners block is a single item after all contests and is always added, even when the
        // contest list is empty.
        scope.item {
            fragment.WinnersList(
                uiState = uiState,
                loading = uiState.loading,
            )
        }
    }
}
