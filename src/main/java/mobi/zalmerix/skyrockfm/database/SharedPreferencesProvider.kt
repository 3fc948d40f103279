/*
 * Resolves SharedPreferences from Koin on each invoke, so callers can hold a function instead of
 * the instance.
 */
package mobi.zalmerix.skyrockfm.database

import android.content.SharedPreferences
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class SharedPreferencesProvider(
        private val component: KoinComponent,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
) : () -> SharedPreferences {

    /**
     * A KoinScopeComponent resolves from its own scope; any other component falls back to the root
     * scope, with qualifier and parameters passed along.
     */
    override fun invoke(): SharedPreferences = with(component) {
        (if (this is KoinScopeComponent) scope else getKoin().scopeRegistry.rootScope)
                .get(SharedPreferences::class, qualifier, parameters)
    }
}
