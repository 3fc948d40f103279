/*
 * Adapts a function into a LiveData Observer that forwards each value it receives. Equality and
 * hashCode go by the wrapped function, so two wrappers around the same function compare equal.
 */
package mobi.zalmerix.skyrockfm.ui.titlelikes

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class TitleLikesObserver(private val function: (Any?) -> Unit) : androidx.lifecycle.Observer<Any?>, FunctionAdapter {
    /**
     * Only another Observer that is also a FunctionAdapter can compare equal, and only when its
     * delegate equals this one's.
     */
    override fun equals(other: Any?): Boolean =
            when {
                other !is Observer<*> -> false
                other !is FunctionAdapter -> false
                else -> getFunctionDelegate() == other.getFunctionDelegate()
            }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
