/*
 * Resolves the App from Koin on every invoke, working as a no-argument App factory with a
 * qualifier and parameter supplier set at construction.
 */
package mobi.zalmerix.skyrockfm.database

import mobi.zalmerix.skyrockfm.App

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// lambda used to Inject App instance
class AppInjectLambda(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<App> {

    override fun invoke(): App {
        // Scope components are resolved from their own scope; all other components use the root
        // scope of their Koin instance.
        return if (component is KoinScopeComponent) {
            component.scope.get(
                clazz = App::class,
                qualifier = qualifier,
                parameters
            )
        } else {
            component.getKoin().scopeRegistry.rootScope.get(
                clazz = App::class,
                qualifier = qualifier,
                parameters
            )
        }
    }
}
