/*
 * Builds ContestsViewModel for viewModelModule from the scope's App; the ParametersHolder argument
 * is unused, so values passed at injection have no effect.
 */
package mobi.zalmerix.skyrockfm.di

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.ui.contests.ContestsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContestsViewModelDefinition : Function2<Scope, ParametersHolder, ContestsViewModel>
    {
  override fun invoke(scope: Scope, parameters: ParametersHolder): ContestsViewModel {
    return ContestsViewModel(scope.get<App>(null, null))
  }
}
