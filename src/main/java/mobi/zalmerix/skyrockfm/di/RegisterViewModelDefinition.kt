/*
 * Koin definition for RegisterViewModel, the first registration in viewModelModule; it resolves
 * App from the scope and ignores any parameters.
 */
package mobi.zalmerix.skyrockfm.di

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.ui.register.RegisterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RegisterViewModelDefinition : Function2<Scope, ParametersHolder, RegisterViewModel> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): RegisterViewModel {
    return RegisterViewModel(scope.get<App>(null, null))
  }
}
