/*
 * Koin definition for MenuViewModel that resolves App from the given scope and returns a new
 * instance on each invocation.
 */
package mobi.zalmerix.skyrockfm.di

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.ui.menu.MenuViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MenuViewModelDefinition : Function2<Scope, ParametersHolder, MenuViewModel> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): MenuViewModel {
    return MenuViewModel(scope.get<App>(null, null))
  }
}
