/*
 * Koin definition for ConversationsViewModel, registered in viewModelModule; each request resolves
 * App and ProfileRepository from the scope, in that order, and passes both to the constructor.
 */
package mobi.zalmerix.skyrockfm.di

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.database.ProfileRepository
import mobi.zalmerix.skyrockfm.ui.conversation.ConversationsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConversationsViewModelDefinition : Function2<Scope, ParametersHolder,
    ConversationsViewModel> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): ConversationsViewModel {
    return ConversationsViewModel(scope.get<App>(null, null), scope.get<ProfileRepository>(null, null))
  }
}
