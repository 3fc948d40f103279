/*
 * Coroutine exception handler for MessagesViewModel: it logs any uncaught failure, then shows a
 * generic API error and clears the loading flag so the screen leaves its busy state.
 */
package mobi.zalmerix.skyrockfm.ui.conversation

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R

private class MessagesViewModelExceptionHandler(key: CoroutineExceptionHandler.Key,
                        private val viewModel: MessagesViewModel,
                        private val app: App) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        App.log("MessagesViewModel", exception)
        // postValue works from any thread, and the handler runs on whichever thread the coroutine
        // failed on.
        viewModel.errorMessage.postValue(app.getString(R.string.error_api_incorrect))
        viewModel.loading.postValue(false)
    }
}
