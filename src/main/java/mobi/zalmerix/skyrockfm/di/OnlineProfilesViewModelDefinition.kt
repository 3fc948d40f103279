/*
 * Koin definition for OnlineProfilesViewModel: on each call it looks up App and ProfileRepository
 * in the requesting scope and hands them to the constructor.
 */
package mobi.zalmerix.skyrockfm.di

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.database.ProfileRepository
import mobi.zalmerix.skyrockfm.ui.profile.OnlineProfilesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OnlineProfilesViewModelDefinition : Function2<Scope, ParametersHolder,
    OnlineProfilesViewModel> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): OnlineProfilesViewModel {
    return OnlineProfilesViewModel(scope.get<App>(null, null), scope.get<ProfileRepository>(null, null))
  }
}
