/*
 * A function object over an optional fragment. Nothing is posted for null, and the event goes on
 * the default greenrobot EventBus with true as its second argument.
 */
package mobi.zalmerix.skyrockfm.ui.home

import androidx.fragment.app.Fragment
import de.greenrobot.event.EventBus
import mobi.zalmerix.skyrockfm.ui.main.MainActivity

/*
    posts a SetFragmentEvent for a non-null fragment
 */
private object SetFragmentHandler : (Fragment?) -> Unit {
    override fun invoke(fragment: Fragment?) {
        fragment?.let { EventBus.getDefault().post(MainActivity.SetFragmentEvent(it, true)) }
    }
}
