/*
 * Creates LoginViewModel for Koin's viewModel registration, with the App resolved from the scope
 * as its only dependency.
 */
package mobi.zalmerix.skyrockfm.di

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.ui.login.LoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoginViewModelDefinition : Function2<Scope, ParametersHolder, LoginViewModel> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): LoginViewModel {
    return LoginViewModel(scope.get<App>(null, null))
  }
}
