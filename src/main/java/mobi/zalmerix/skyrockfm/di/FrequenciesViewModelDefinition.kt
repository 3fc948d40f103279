/*
 * Creates a FrequenciesViewModel by looking up App in the Koin scope; if no App definition can be
 * reached from that scope, Koin throws instead of returning.
 */
package mobi.zalmerix.skyrockfm.di

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.ui.frequencies.FrequenciesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FrequenciesViewModelDefinition : (Scope, ParametersHolder) -> FrequenciesViewModel {
    override fun invoke(scope: Scope, it: ParametersHolder): FrequenciesViewModel {
        return FrequenciesViewModel(
            app = scope.get<App>()
        )
    }
}
