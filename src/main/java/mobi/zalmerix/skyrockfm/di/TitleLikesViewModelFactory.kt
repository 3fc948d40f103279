/*
 * Koin factory lambda that builds a TitleLikesViewModel, resolving the App and the
 * ProfileRepository from the given scope in constructor order.
 */
package mobi.zalmerix.skyrockfm.di

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.database.ProfileRepository
import mobi.zalmerix.skyrockfm.ui.titlelikes.TitleLikesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val TitleLikesViewModelFactory = { scope: Scope, params: ParametersHolder ->
    TitleLikesViewModel(
        scope.get<App>(App::class),
        scope.get<ProfileRepository>(ProfileRepository::class)
    )
}
