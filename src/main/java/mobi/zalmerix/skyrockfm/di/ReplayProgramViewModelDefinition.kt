/*
 * Provides a ReplayProgramViewModel built from the Application found in the Koin scope; the
 * injection parameters are left unread on every call.
 */
package mobi.zalmerix.skyrockfm.di

import android.app.Application
import mobi.zalmerix.skyrockfm.ui.replay.ReplayProgramViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReplayProgramViewModelDefinition : (Scope, ParametersHolder) -> ReplayProgramViewModel {

    override fun invoke(scope: Scope, it: ParametersHolder): ReplayProgramViewModel {
        return ReplayProgramViewModel(application = scope.get<Application>())
    }
}
