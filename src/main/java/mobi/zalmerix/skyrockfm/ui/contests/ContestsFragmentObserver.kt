package mobi.zalmerix.skyrockfm.ui.contests

import androidx.lifecycle.Observer

/**
 * Адаптер функции [observer] к интерфейсу [Observer].
 */
@JvmInline
internal value class ContestsFragmentObserver(
    val observer: (Any?) -> Unit,
) : Observer<Any?> {
    /**
     * Passes each value unchanged, including null.
     */
    override fun onChanged(value: Any?) {
        observer(value)
    }
}
