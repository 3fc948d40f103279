/*
 * Builds a PresenterViewModel from the App and EditoRepository resolved in the Koin scope, the
 * same pair that GridViewModelDefinition requests.
 */
package mobi.zalmerix.skyrockfm.di

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.database.EditoRepository
import mobi.zalmerix.skyrockfm.ui.presenters.PresenterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PresenterViewModelDefinition : (Scope, ParametersHolder) -> PresenterViewModel {
    override fun invoke(scope: Scope, it: ParametersHolder): PresenterViewModel {
        // Arguments are passed by name, so the order of the constructor parameters does not matter
        // here.
        return PresenterViewModel(
            app = scope.get<App>(),
            editoRepository = scope.get<EditoRepository>()
        )
    }

}
