/*
 * Constructs the MainActivityViewModel by resolving App and PlayRepository from the Koin scope and
 * passing them as named arguments.
 */
package mobi.zalmerix.skyrockfm.di

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.database.PlayRepository
import mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MainActivityViewModelDefinition : (Scope, ParametersHolder) -> MainActivityViewModel {
    override fun invoke(scope: Scope, it: ParametersHolder): MainActivityViewModel {
        // Each get call must find a matching definition, or construction stops with Koin's
        // resolution error.
        return MainActivityViewModel(
            app = scope.get<App>(),
            playRepository = scope.get<PlayRepository>()
        )
    }

}
