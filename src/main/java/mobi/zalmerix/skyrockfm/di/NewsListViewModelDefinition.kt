/*
 * Creates a NewsListViewModel for Koin, taking only the App from the supplied scope and leaving
 * the injection parameters unused.
 */
package mobi.zalmerix.skyrockfm.di

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.ui.news.NewsListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NewsListViewModelDefinition : (Scope, ParametersHolder) -> NewsListViewModel {
    override fun invoke(scope: Scope, it: ParametersHolder): NewsListViewModel {
        return NewsListViewModel(app = scope.get<App>())
    }
}
