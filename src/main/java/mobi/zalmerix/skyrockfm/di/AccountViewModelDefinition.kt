/*
 * Builds an AccountViewModel for Koin by resolving the App instance from the given scope; the
 * parameters holder passed in is never read.
 */
package mobi.zalmerix.skyrockfm.di

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.ui.account.AccountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccountViewModelDefinition : (Scope, ParametersHolder) -> AccountViewModel {
    override fun invoke(scope: Scope, it: ParametersHolder): AccountViewModel {
        return AccountViewModel(
            app = scope.get<App>()
        )
    }
}
