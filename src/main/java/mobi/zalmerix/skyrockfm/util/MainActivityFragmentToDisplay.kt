/*
 * A read-only contract: implementers expose three values and build the fragment on demand, and
 * getFragment may return null.
 */
package mobi.zalmerix.skyrockfm.util

import android.net.Uri
import mobi.zalmerix.skyrockfm.ui.SFMFragment

/**
 * What MainActivity reads of a resolved URI (FMUri.getFragmentToDisplay): the fragment to show,
 * a replay to start, a webradio whose messages to show, and whether audio must not autoplay.
 */
interface MainActivityFragmentToDisplay {
    val preventAutoPlayAudio: Boolean
    val replayAudioToStart: Uri?
    val showMessagesFragmentForWebradio: String?

    fun getFragment(): SFMFragment?
}
