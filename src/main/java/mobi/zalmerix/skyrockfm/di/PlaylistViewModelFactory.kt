/*
 * Koin factory lambda that builds a PlaylistViewModel, resolving the App and the PlayRepository
 * from the scope in constructor order.
 */
package mobi.zalmerix.skyrockfm.di

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.database.PlayRepository
import mobi.zalmerix.skyrockfm.ui.playlist.PlaylistViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val PlaylistViewModelFactory = { scope: Scope, params: ParametersHolder ->
    PlaylistViewModel(
        scope.get<App>(App::class),
        scope.get<PlayRepository>(PlayRepository::class),
    )
}
