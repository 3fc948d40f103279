/*
 * Carries the result of FMUri routing as nullable targets and flags, which the caller reads to
 * decide whether to show a fragment, start an activity or start audio.
 */
package mobi.zalmerix.skyrockfm.util

import android.content.Intent
import android.net.Uri

import mobi.zalmerix.skyrockfm.ui.SFMFragment

class FMUriShowScreen : MainActivityFragmentToDisplay {
    var startActivity: Intent? = null
    var nativeFragment: SFMFragment? = null
    var messagingFragment: SFMFragment? = null
    var webviewFragment: SFMFragment? = null
    override var replayAudioToStart: Uri? = null
    var webradioToStart: String? = null
    override var preventAutoPlayAudio = false
    override var showMessagesFragmentForWebradio: String? = null
    var isInternalUri = false

    /**
     * Prefers nativeFragment over webviewFragment; messagingFragment is not considered here.
     */
    override fun getFragment(): SFMFragment? {
        return nativeFragment ?: webviewFragment
    }
}
