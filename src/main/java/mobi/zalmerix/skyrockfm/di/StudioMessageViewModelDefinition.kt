/*
 * Koin definition for StudioMessageViewModel; it takes only App, resolved from the scope, while
 * the sponsored variant is built inline in viewModelModule.
 */
package mobi.zalmerix.skyrockfm.di

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.ui.studiomessage.StudioMessageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StudioMessageViewModelDefinition : Function2<Scope, ParametersHolder,
    StudioMessageViewModel> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): StudioMessageViewModel {
    return StudioMessageViewModel(scope.get<App>(null, null))
  }
}
