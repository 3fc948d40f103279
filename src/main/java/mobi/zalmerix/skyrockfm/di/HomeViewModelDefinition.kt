/*
 * Gives Koin a HomeViewModel built from the App found in the calling scope; the object holds no
 * state and can be invoked any number of times.
 */
package mobi.zalmerix.skyrockfm.di

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.ui.home.HomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomeViewModelDefinition : (Scope, ParametersHolder) -> HomeViewModel {
    override fun invoke(scope: Scope, it: ParametersHolder): HomeViewModel {
        return HomeViewModel(
            app = scope.get<App>()
        )
    }
}
