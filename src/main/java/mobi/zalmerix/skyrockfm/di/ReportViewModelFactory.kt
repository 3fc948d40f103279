/*
 * Koin factory lambda that builds a ReportViewModel, resolving the App and the ProfileRepository
 * from the scope in constructor order.
 */
package mobi.zalmerix.skyrockfm.di

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.database.ProfileRepository
import mobi.zalmerix.skyrockfm.ui.report.ReportViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ReportViewModelFactory = { scope: Scope, params: ParametersHolder ->
    ReportViewModel(
        scope.get<App>(App::class),
        scope.get<ProfileRepository>(ProfileRepository::class)
    )
}
