/*
 * Builds a GridViewModel from two lookups in the Koin scope, App and EditoRepository, and ignores
 * passed parameters.
 */
package mobi.zalmerix.skyrockfm.di

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.database.EditoRepository
import mobi.zalmerix.skyrockfm.ui.grid.GridViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GridViewModelDefinition : (Scope, ParametersHolder) -> GridViewModel {
    override fun invoke(scope: Scope, it: ParametersHolder): GridViewModel {
        // Both dependencies are looked up again on every invoke, and this object keeps no state of
        // its own.
        return GridViewModel(
            app = scope.get<App>(),
            editoRepository = scope.get<EditoRepository>()
        )
    }

}
