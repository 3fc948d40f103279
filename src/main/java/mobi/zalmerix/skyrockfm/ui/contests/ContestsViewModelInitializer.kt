/*
 * Resolves a ContestsViewModel through Koin when invoked. It takes the store from ownerProducer,
 * picks the creation extras, and resolves the model in the fragment's Koin scope with the given
 * qualifier and parameters. Each call invokes the producers again.
 */
package mobi.zalmerix.skyrockfm.ui.contests

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Функция-класс для создания [ContestsViewModel] через Koin.
 * Если [extrasProducer] не задан или вернул null, используются
 * стандартные CreationExtras фрагмента.
 */
internal class ContestsViewModelInitializer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?,
) : (() -> ContestsViewModel) {
    /**
     * The opt-in is needed because resolveViewModel is marked as internal Koin API.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ContestsViewModel {
        // The owner is produced on each call, so the store belongs to whatever ownerProducer
        // returns, which need not be the fragment.
        val viewModelStore = ownerProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // Only the scope comes from the fragment; the store comes from ownerProducer.
        val koinScope = fragment.getKoinScope()
        return resolveViewModel(
            ContestsViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = parameters,
        )
    }
}
