/*
 * Wraps a fragment so that every call returns that same fragment instance.
 */
package mobi.zalmerix.skyrockfm.ui.contests

import androidx.fragment.app.Fragment

@JvmInline
internal value class ContestsFragmentProvider(
    private val fragment: Fragment,
) : (() -> Fragment) {
    override fun invoke(): Fragment = fragment
}
