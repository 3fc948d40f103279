/*
 * Owner producer that always returns the same fragment it was built with.
 */
package mobi.zalmerix.skyrockfm.ui.contests

import androidx.fragment.app.Fragment

internal class ViewModelOwnerFragment(
    private val fragment: Fragment
) : Function0<Fragment> {

    override fun invoke(): Fragment = fragment

}
