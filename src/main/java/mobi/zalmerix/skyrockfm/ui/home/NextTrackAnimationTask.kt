/*
 * A timer task that runs on the timer thread, so it posts to the fragment's handler. The posted
 * work fades the title and artist in and the next-track info out.
 */
package mobi.zalmerix.skyrockfm.ui.home

import java.util.TimerTask

class NextTrackAnimationTask(private val fragment: HomeFragment) : TimerTask()
{
    override fun run()
    {
        fragment.handler.post {
            fragment.binding.txtTitle.animate().alpha(1f).start()
            fragment.binding.txtArtist.animate().alpha(1f).start()
            fragment.binding.clNextTrackInfo.animate().alpha(0f).start()
        }
    }
}
