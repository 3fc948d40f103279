/*
 * Creates a ReplayUserListViewModel for Koin from the android.app.Application in the scope; the
 * lookup fails with Koin's error if no such binding is registered.
 */
package mobi.zalmerix.skyrockfm.di

import android.app.Application
import mobi.zalmerix.skyrockfm.ui.replay.ReplayUserListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReplayUserListViewModelDefinition : (Scope, ParametersHolder) -> ReplayUserListViewModel {

    override fun invoke(scope: Scope, it: ParametersHolder): ReplayUserListViewModel {
        return ReplayUserListViewModel(
            application = scope.get<Application>()
        )
    }
}
