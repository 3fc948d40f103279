/*
 * Lazily resolves an AppDatabase from Koin each time it is invoked as a function, using the
 * component's own scope when it has one and the root scope otherwise. The optional qualifier and
 * parameter factory are passed on to the lookup.
 */
package mobi.zalmerix.skyrockfm.ui.conversation

import mobi.zalmerix.skyrockfm.database.AppDatabase

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class AppDatabaseProvider(
        private val component: KoinComponent,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?) : () -> AppDatabase {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): AppDatabase {
        val scope =
                if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope

        return scope.get(AppDatabase::class, qualifier, parameters)
    }
}
