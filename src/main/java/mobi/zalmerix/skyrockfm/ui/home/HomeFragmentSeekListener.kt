/*
 * Links the seek bar to HomeFragment. While the user drags, the position text shows the progress
 * as milliseconds. A touch start sets trackingTouch, and a release seeks the service to the chosen
 * progress and clears the flag 200 ms later through the seek bar's handler.
 */
package mobi.zalmerix.skyrockfm.ui.home

import android.widget.SeekBar
import mobi.zalmerix.skyrockfm.util.Util

class HomeFragmentSeekListener(private val fragment: HomeFragment) : SeekBar.OnSeekBarChangeListener
{
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean)
    {
        if (fromUser)
        {
            fragment.binding.txtPosition.text = Util.getDurationFormattedMs(progress.toLong())
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?)
    {
        fragment.trackingTouch = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar)
    {
        fragment.service?.seekTo(seekBar.progress)
        seekBar.handler.postDelayed({ fragment.trackingTouch = false }, 200)
    }

    fun isTrackingTouch(): Boolean
    {
        return fragment.trackingTouch
    }
}
