/*
 * Registers the app's repositories as Koin singletons, each created once on first request and then
 * shared; all but EditoRepository receive the Android context registered with Koin.
 */
package mobi.zalmerix.skyrockfm.di

import mobi.zalmerix.skyrockfm.database.EditoRepository
import mobi.zalmerix.skyrockfm.database.PlayRepository
import mobi.zalmerix.skyrockfm.database.PlaylistRepository
import mobi.zalmerix.skyrockfm.database.ProfileRepository
import mobi.zalmerix.skyrockfm.database.UserRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Koin must be started with androidContext set, or resolving any context-taking repository fails.
 */
val repositoriesModule = module {
    single { PlayRepository(androidContext()) }
    single { UserRepository(androidContext()) }
    single { ProfileRepository(androidContext()) }
    single { EditoRepository() }
    // The older Paging 2 playlist, still injected by the Java player screens.
    single { PlaylistRepository(androidContext()) }
}
