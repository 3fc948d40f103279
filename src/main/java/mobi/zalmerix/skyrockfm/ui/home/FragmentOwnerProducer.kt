package mobi.zalmerix.skyrockfm.ui.home

import androidx.fragment.app.Fragment

/*
     Supplies the fragment as owner for its Koin view model
 */
class FragmentOwnerProducer(val fragment: Fragment) : () -> Fragment {
    /**
     * Always returns the same fragment instance.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
