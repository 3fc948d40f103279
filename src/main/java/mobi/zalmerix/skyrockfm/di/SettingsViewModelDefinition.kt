/*
 * Creates SettingsViewModel whenever Koin's viewModel factory asks, passing the App resolved from
 * the calling scope.
 */
package mobi.zalmerix.skyrockfm.di

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.ui.settings.SettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsViewModelDefinition : Function2<Scope, ParametersHolder, SettingsViewModel> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): SettingsViewModel {
    return SettingsViewModel(scope.get<App>(null, null))
  }
}
