/*
 * Definition viewModelModule uses for MessagesViewModel; like the conversations and blocklist
 * definitions it needs App plus ProfileRepository, both resolved from the scope it is given.
 */
package mobi.zalmerix.skyrockfm.di

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.database.ProfileRepository
import mobi.zalmerix.skyrockfm.ui.conversation.MessagesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MessagesViewModelDefinition : Function2<Scope, ParametersHolder, MessagesViewModel>
    {
  override fun invoke(scope: Scope, parameters: ParametersHolder): MessagesViewModel {
    return MessagesViewModel(scope.get<App>(null, null), scope.get<ProfileRepository>(null, null))
  }
}
