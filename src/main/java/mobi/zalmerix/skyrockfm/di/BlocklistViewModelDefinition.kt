/*
 * Supplies the Koin definition that viewModelModule registers for BlocklistViewModel, building it
 * from App and ProfileRepository taken from the requesting scope.
 */
package mobi.zalmerix.skyrockfm.di

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.database.ProfileRepository
import mobi.zalmerix.skyrockfm.ui.blocklist.BlocklistViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BlocklistViewModelDefinition : Function2<Scope, ParametersHolder,
    BlocklistViewModel> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): BlocklistViewModel {
    // A null qualifier and null parameters select the default, unnamed binding for each type.
    return BlocklistViewModel(scope.get<App>(null, null), scope.get<ProfileRepository>(null, null))
  }
}
