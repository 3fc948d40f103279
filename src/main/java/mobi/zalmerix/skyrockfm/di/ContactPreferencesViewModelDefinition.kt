/*
 * Koin definition that viewModelModule registers for ContactPreferencesViewModel; it needs only
 * App from the scope and ignores the parameters passed to the factory.
 */
package mobi.zalmerix.skyrockfm.di

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.ui.conversation.ContactPreferencesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContactPreferencesViewModelDefinition : Function2<Scope, ParametersHolder,
    ContactPreferencesViewModel> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): ContactPreferencesViewModel {
    return ContactPreferencesViewModel(scope.get<App>(null, null))
  }
}
