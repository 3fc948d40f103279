/*
 * Creates a NewsDetailViewModel from the scope's App alone; nothing from the parameters holder
 * reaches it, so values passed through parametersOf are dropped.
 */
package mobi.zalmerix.skyrockfm.di

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.ui.news.NewsDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NewsDetailViewModelDefinition : (Scope, ParametersHolder) -> NewsDetailViewModel {
    override fun invoke(scope: Scope, it: ParametersHolder): NewsDetailViewModel {
        return NewsDetailViewModel(app = scope.get<App>())
    }
}
