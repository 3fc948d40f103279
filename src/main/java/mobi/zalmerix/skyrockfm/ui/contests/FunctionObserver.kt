/*
 * LiveData observer that passes every changed value, null included, to a lambda.
 */
package mobi.zalmerix.skyrockfm.ui.contests

import androidx.lifecycle.Observer

internal class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        function(value)
    }

}
