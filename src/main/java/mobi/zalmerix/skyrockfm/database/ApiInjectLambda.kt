/*
 * Resolves an Api from Koin on each invoke, so it can serve as a no-argument Api factory; its
 * qualifier and parameter supplier are fixed at construction.
 */
package mobi.zalmerix.skyrockfm.database

import mobi.zalmerix.skyrockfm.api.Api

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// lambda used to Inject Api instance
class ApiInjectLambda(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<Api> {

    override fun invoke(): Api {
        // Scope components resolve from their own scope; any other component uses its Koin root
        // scope.
        return if (component is KoinScopeComponent) {
            component.scope.get(
                clazz = Api::class,
                qualifier = qualifier,
                parameters
            )
        } else {
            component.getKoin().scopeRegistry.rootScope.get(
                clazz = Api::class,
                qualifier = qualifier,
                parameters
            )
        }
    }
}
