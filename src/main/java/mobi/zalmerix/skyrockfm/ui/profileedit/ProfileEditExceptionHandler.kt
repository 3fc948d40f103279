/*
 * A coroutine exception handler for the profile editor: any uncaught failure is logged, every
 * loading indicator and the progress dialog are reset, and one generic error message is shown.
 */
package mobi.zalmerix.skyrockfm.ui.profileedit

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ProfileEditExceptionHandler(
    private val viewModel: ProfileEditViewModel,
    private val app: App
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        App.log("ProfileEdit", exception)
        // postValue lets the reset run from whatever thread the failing coroutine used, and all
        // flags are cleared because the handler never checks which request failed.
        viewModel.loading.postValue(false)
        viewModel.punchlineLoading.postValue(false)
        viewModel.portfolioLoading.postValue(false)
        viewModel.artistsLoading.postValue(false)
        viewModel.socialNetworksLoading.postValue(false)
        viewModel.progressDialog.postValue(null)
        viewModel.errorMessage.postValue(app.getString(R.string.error_api_incorrect))
    }
}
