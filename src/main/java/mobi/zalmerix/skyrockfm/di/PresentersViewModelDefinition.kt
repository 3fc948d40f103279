/*
 * Builds PresentersViewModel for viewModelModule from the scope's App; it is a separate type from
 * PresenterViewModel, which has its own registration.
 */
package mobi.zalmerix.skyrockfm.di

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.ui.presenters.PresentersViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PresentersViewModelDefinition : Function2<Scope, ParametersHolder,
    PresentersViewModel> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): PresentersViewModel {
    return PresentersViewModel(scope.get<App>(null, null))
  }
}
