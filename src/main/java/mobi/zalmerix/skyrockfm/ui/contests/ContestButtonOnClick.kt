/*
 * Wraps a lambda so that invoking this object simply forwards to it.
 */
package mobi.zalmerix.skyrockfm.ui.contests

internal class ContestButtonOnClick(
    private val onClick: () -> Unit
) : Function0<Unit> {

    override fun invoke() {
        onClick()
    }

}
