/*
 * Definition object Koin calls to create a DisposableUserDataViewModel, resolving App from the
 * scope; if App has no binding, the get call throws.
 */
package mobi.zalmerix.skyrockfm.di

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.ui.studiomessage.DisposableUserDataViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DisposableUserDataViewModelDefinition : Function2<Scope, ParametersHolder,
    DisposableUserDataViewModel> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): DisposableUserDataViewModel {
    return DisposableUserDataViewModel(scope.get<App>(null, null))
  }
}
