/*
 * Adapts a lambda to a LiveData Observer that forwards each value to it. Equality and hash follow
 * the wrapped function, so two wrappers around the same lambda compare equal.
 */
package mobi.zalmerix.skyrockfm.ui.conversation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class MessagesViewModelObserver(private val function: (T: Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(t: Any?) {
        function(t)
    }
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
