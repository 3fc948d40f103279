/*
 * Creates a RecentSoundsViewModel from the App and the Api resolved in the Koin scope.
 */
package mobi.zalmerix.skyrockfm.di

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.api.Api
import mobi.zalmerix.skyrockfm.ui.recentsounds.RecentSoundsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RecentSoundsViewModelDefinition : (Scope, ParametersHolder) -> RecentSoundsViewModel {
    override fun invoke(scope: Scope, it: ParametersHolder): RecentSoundsViewModel {
        // The parameters holder is never read, so every instance gets only the dependencies the
        // scope provides.
        return RecentSoundsViewModel(
            app = scope.get<App>(),
            api = scope.get<Api>()
        )
    }
}
