/*
 * Creates a ReplayMainViewModel from the scope's android.app.Application; unlike the definitions
 * outside the replay package, it asks for the framework type and not App.
 */
package mobi.zalmerix.skyrockfm.di

import android.app.Application
import mobi.zalmerix.skyrockfm.ui.replay.ReplayMainViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReplayMainViewModelDefinition : (Scope, ParametersHolder) -> ReplayMainViewModel {
    override fun invoke(scope: Scope, it: ParametersHolder): ReplayMainViewModel {
        return ReplayMainViewModel(
            app = scope.get<Application>()
        )
    }
}
