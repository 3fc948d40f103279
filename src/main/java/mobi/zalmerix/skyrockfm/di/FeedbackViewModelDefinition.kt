/*
 * Koin definition for FeedbackViewModel: implementing Function2<Scope, ParametersHolder, T> lets
 * the object be passed where viewModelModule expects a definition lambda.
 */
package mobi.zalmerix.skyrockfm.di

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.ui.feedback.FeedbackViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FeedbackViewModelDefinition : Function2<Scope, ParametersHolder, FeedbackViewModel> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): FeedbackViewModel {
    return FeedbackViewModel(scope.get<App>(null, null))
  }
}
