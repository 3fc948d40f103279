/*
 * Koin factory lambda that builds a ProfileViewModel, resolving the App and the ProfileRepository
 * from the scope in constructor order.
 */
package mobi.zalmerix.skyrockfm.di

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.database.ProfileRepository
import mobi.zalmerix.skyrockfm.ui.profile.ProfileViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ProfileViewModelFactory = { scope: Scope, params: ParametersHolder ->
    ProfileViewModel(
        scope.get<App>(App::class),
        scope.get<ProfileRepository>(ProfileRepository::class)
    )
}
