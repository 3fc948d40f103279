/*
 * Builds a ReplayGroupViewModel by resolving the platform Application type rather than App, so the
 * scope needs a definition bound to android.app.Application.
 */
package mobi.zalmerix.skyrockfm.di

import android.app.Application
import mobi.zalmerix.skyrockfm.ui.replay.ReplayGroupViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReplayGroupViewModelDefinition : (Scope, ParametersHolder) -> ReplayGroupViewModel {
    override fun invoke(scope: Scope, it: ParametersHolder): ReplayGroupViewModel {
        return ReplayGroupViewModel(application = scope.get<Application>())
    }
}
