/*
 * Resolves an AppDatabase from Koin each time it is invoked, acting as a no-argument factory whose
 * qualifier and parameter supplier are fixed when it is built.
 */
package mobi.zalmerix.skyrockfm.database

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// lambda used to Inject AppDatabase instance
class AppDatabaseInjectLambda(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<AppDatabase> {

    override fun invoke(): AppDatabase {
        // A scope component looks in its own scope; any other component looks in the Koin root
        // scope.
        return if (component is KoinScopeComponent) {
            component.scope.get(
                clazz = AppDatabase::class,
                qualifier = qualifier,
                parameters
            )
        } else {
            component.getKoin().scopeRegistry.rootScope.get(
                clazz = AppDatabase::class,
                qualifier = qualifier,
                parameters
            )
        }
    }
}
