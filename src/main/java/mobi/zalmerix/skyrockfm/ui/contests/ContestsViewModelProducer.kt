/*
 * Lazily supplies the ContestsViewModel for a fragment by resolving it through Koin against a
 * chosen ViewModelStoreOwner. Each invoke asks the owner producer for its store, picks creation
 * extras, takes the fragment's Koin scope and hands all of these to resolveViewModel, which reuses
 * a model already held in that store or creates one.
 */
package mobi.zalmerix.skyrockfm.ui.contests

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ContestsViewModelProducer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ViewModel> {

    @Suppress("INVISIBLE_MEMBER")
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        // The owner producer runs on every invoke, so the store comes from whatever owner it
        // returns at that moment.
        val owner = ownerProducer()
        val store = owner.viewModelStore
        // Explicit extras win; with no extras producer the fragment's default creation extras are
        // used.
        val defaultExtras: CreationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koinScope = fragment.getKoinScope()
        return resolveViewModel(
            vmClass = ContestsViewModel::class,
            viewModelStore = store,
            key = null,
            extras = defaultExtras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = parameters
        )
    }

}
