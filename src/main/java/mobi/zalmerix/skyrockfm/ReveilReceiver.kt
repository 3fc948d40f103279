/*
 * Handles the alarm broadcast. Unless Android Auto mode is on, it raises the music volume to at
 * least half of its maximum. It then hands off to SFMService with a "reveil" extra on newer
 * Android versions, or launches AlarmLaunchActivity on older ones.
 */
package mobi.zalmerix.skyrockfm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import androidx.core.content.ContextCompat
import mobi.zalmerix.skyrockfm.ui.alarm.AlarmLaunchActivity

class ReveilReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context, receivedIntent: Intent) {
    App.log(LOG_TAG, "onReceive() $receivedIntent")

    if (App.sAndroidAutoMode) {
      // do not do anything if Android Auto is connected
      return
    }

    // ramp up the volume in case of low volume 
    setMinVolume(context)

    // Versions above P (API 28) go through a foreground service flagged with "reveil"; P and older
    // open the activity directly.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
      val serviceIntent = Intent(context, SFMService::class.java)
      serviceIntent.putExtra("reveil", true)
      ContextCompat.startForegroundService(context, serviceIntent)
    } else {
      val intent = Intent(context, AlarmLaunchActivity::class.java)
      // Needed because the activity is started from a receiver context, which has no task of its
      // own.
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
      context.startActivity(intent)
    }
  }

  private fun setMinVolume(context: Context) {
    // ramp up lowest volume
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    val maxMusicVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    val currentMusicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
    // Float division avoids integer truncation. For example, with a max of 15 and a current value
    // of 5 the ratio is 0.33, which is below 0.5, so the volume is set to round(7.5) = 8. Flag 0
    // shows no volume UI.
    val currentVolumePercent = currentMusicVolume / maxMusicVolume.toFloat()
    if (currentVolumePercent < MINIMUM_VOLUME) {
      audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(maxMusicVolume * MINIMUM_VOLUME).toInt(), 0)
    }
  }

  companion object {
    private const val LOG_TAG = "ReveilReceiver"
    private const val MINIMUM_VOLUME = 0.5
  }
}
