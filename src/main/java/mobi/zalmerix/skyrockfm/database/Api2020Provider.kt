/*
 * Resolves an Api2020 from Koin on each invoke, so callers can hold a function instead of the
 * instance.
 */
package mobi.zalmerix.skyrockfm.database

import mobi.zalmerix.skyrockfm.api.Api2020
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class Api2020Provider(
        private val component: KoinComponent,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
) : () -> Api2020 {

    /**
     * A KoinScopeComponent resolves from its own scope; any other component falls back to the root
     * scope.
     */
    override fun invoke(): Api2020 = with(component) {
        (if (this is KoinScopeComponent) scope else getKoin().scopeRegistry.rootScope)
                .get(Api2020::class, qualifier, parameters)
    }
}
