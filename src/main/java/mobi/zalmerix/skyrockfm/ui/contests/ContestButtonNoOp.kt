/*
 * Zero-argument callback whose invocation has no effect at all.
 */
package mobi.zalmerix.skyrockfm.ui.contests

internal object ContestButtonNoOp : Function0<Unit> {

    override fun invoke() {
        // Empty
    }

}
