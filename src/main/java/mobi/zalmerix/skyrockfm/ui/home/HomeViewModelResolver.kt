/*
 * A function object that returns the fragment's HomeViewModel from Koin each time it is invoked.
 * It takes the view model store from the owner that ownerProducer gives, for example the fragment
 * itself through FragmentOwnerProducer. It uses the supplied creation extras, or else the
 * fragment's defaults, and resolves in the fragment's Koin scope with the given qualifier and
 * parameters.
 */
package mobi.zalmerix.skyrockfm.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/*
     Resolves the HomeViewModel of the fragment through Koin
 */
class HomeViewModelResolver(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val ownerProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parameters: ParametersDefinition?
) : () -> HomeViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): HomeViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koinScope = fragment.getKoinScope()
        return resolveViewModel(
            HomeViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = parameters
        )

    }
}
