/*
 * Factory object with Koin's definition signature that creates a ConcertsViewModel from the
 * scope's App; any injection parameters the caller passes are ignored.
 */
package mobi.zalmerix.skyrockfm.di

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.ui.concerts.ConcertsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConcertsViewModelDefinition : (Scope, ParametersHolder) -> ConcertsViewModel {
    override fun invoke(scope: Scope, it: ParametersHolder): ConcertsViewModel {
        return ConcertsViewModel(
            app = scope.get<App>()
        )
    }
}
