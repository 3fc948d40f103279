/*
 * Koin definition for VideosViewModel: resolves App, Api and EditoRepository by type from the
 * scope, in constructor order; any unbound type makes its lookup throw.
 */
package mobi.zalmerix.skyrockfm.di

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.api.Api
import mobi.zalmerix.skyrockfm.database.EditoRepository
import mobi.zalmerix.skyrockfm.ui.video.VideosViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VideosViewModelDefinition : Function2<Scope, ParametersHolder, VideosViewModel> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): VideosViewModel {
    return VideosViewModel(scope.get<App>(null, null), scope.get<Api>(null, null), scope.get<EditoRepository>(null, null))
  }
}
