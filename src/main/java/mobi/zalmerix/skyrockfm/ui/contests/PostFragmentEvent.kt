/*
 * Posts a MainActivity.SetFragmentEvent carrying the given fragment and true on the default
 * EventBus; a null fragment posts nothing.
 */
package mobi.zalmerix.skyrockfm.ui.contests

import androidx.fragment.app.Fragment
import de.greenrobot.event.EventBus
import mobi.zalmerix.skyrockfm.ui.main.MainActivity

internal object PostFragmentEvent : Function1<Fragment?, Unit> {

    override fun invoke(fragment: Fragment?) {
        if (fragment != null) {
            EventBus.getDefault().post(
                MainActivity.SetFragmentEvent(fragment, true)
            )
        }
    }

}
