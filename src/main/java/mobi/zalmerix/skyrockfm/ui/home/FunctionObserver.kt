/*
 * Adapts a Kotlin lambda into a LiveData Observer. Its equality and hash come from the wrapped
 * function, so two wrappers around the same lambda count as the same observer, which
 * removeObserver relies on.
 */
package mobi.zalmerix.skyrockfm.ui.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver<A>(private val function: (A) -> Unit) : Observer<A>, FunctionAdapter {
    override fun onChanged(value: A) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter)
            functionDelegate == other.functionDelegate
        else
            false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
