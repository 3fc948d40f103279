/*
 * Posts a MainActivity.SetFragmentEvent carrying the given fragment, with its flag set to true, on
 * the default EventBus.
 */
package mobi.zalmerix.skyrockfm.ui.contests

import androidx.fragment.app.Fragment
import de.greenrobot.event.EventBus
import mobi.zalmerix.skyrockfm.ui.main.MainActivity

/**
 * Класс-функция для посылки события о показе выбранного фрагмента.
 */
internal object ContestsFragmentSetter : (Fragment?) -> Unit {
    override fun invoke(fragment: Fragment?) {
        // A null fragment is dropped silently, and no event is posted.
        fragment?.let {
            EventBus.getDefault().post(MainActivity.SetFragmentEvent(it, true))
        }
    }
}
