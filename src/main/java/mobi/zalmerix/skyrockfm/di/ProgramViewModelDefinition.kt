/*
 * Assembles a ProgramViewModel from four scope lookups, App, PlayRepository, EditoRepository and
 * Api, which is the largest set any of these definitions requests.
 */
package mobi.zalmerix.skyrockfm.di

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.api.Api
import mobi.zalmerix.skyrockfm.database.EditoRepository
import mobi.zalmerix.skyrockfm.database.PlayRepository
import mobi.zalmerix.skyrockfm.ui.programs.ProgramViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProgramViewModelDefinition : (Scope, ParametersHolder) -> ProgramViewModel {
    override fun invoke(scope: Scope, it: ParametersHolder): ProgramViewModel {
        // Arguments are evaluated in the order written, so a missing PlayRepository fails before
        // EditoRepository or Api is requested.
        return ProgramViewModel(
            app = scope.get<App>(),
            playRepository = scope.get<PlayRepository>(),
            editoRepository = scope.get<EditoRepository>(),
            api = scope.get<Api>()
        )
    }
}
