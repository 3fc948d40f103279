/*
 * Holds the contest screens' state: the contest list, one selected contest, its winner videos, a
 * loading flag and an optional error text.
 */
package mobi.zalmerix.skyrockfm.ui.contests

import mobi.zalmerix.skyrockfm.entity.Contest
import mobi.zalmerix.skyrockfm.entity.ContestWinnerVideo

data class ContestsUiState(val contests: List<Contest> = emptyList(), val contest: Contest? = null, val winners: List<ContestWinnerVideo> = emptyList(), val loading: Boolean = false, val errorMessage: String? = null)
