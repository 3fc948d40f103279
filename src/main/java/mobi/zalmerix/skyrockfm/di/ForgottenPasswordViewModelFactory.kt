/*
 * Koin factory lambda that builds a ForgottenPasswordViewModel, pulling the App instance from the
 * given scope.
 */
package mobi.zalmerix.skyrockfm.di

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.ui.login.ForgottenPasswordViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ForgottenPasswordViewModelFactory = { scope: Scope, params: ParametersHolder ->
    ForgottenPasswordViewModel(
        scope.get<App>(App::class),
    )
}
