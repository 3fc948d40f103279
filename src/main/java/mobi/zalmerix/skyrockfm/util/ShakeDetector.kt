package mobi.zalmerix.skyrockfm.util

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

/**
 * Accelerometer listener that reports shakes: a shake is an acceleration above SHAKE_THRESHOLD_G
 * times gravity. Shakes closer than SHAKE_SLOP_MS count as one; count grows with each shake that
 * follows within SHAKE_COUNT_RESET_MS and starts again at 1 after a pause.
 */
class ShakeDetector : SensorEventListener {

    interface OnShakeListener {
        fun onShake(count: Int)
    }

    private var listener: OnShakeListener? = null
    private var shakeTimestamp = 0L
    private var shakeCount = 0

    fun setOnShakeListener(listener: OnShakeListener?) {
        this.listener = listener
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onSensorChanged(event: SensorEvent) {
        val l = listener ?: return
        val gX = event.values[0] / SensorManager.GRAVITY_EARTH
        val gY = event.values[1] / SensorManager.GRAVITY_EARTH
        val gZ = event.values[2] / SensorManager.GRAVITY_EARTH
        // Close to 1 when the device lies still, whatever its orientation.
        val gForce = sqrt(gX * gX + gY * gY + gZ * gZ)
        if (gForce <= SHAKE_THRESHOLD_G) return

        val now = System.currentTimeMillis()
        if (shakeTimestamp + SHAKE_SLOP_MS > now) return
        if (shakeTimestamp + SHAKE_COUNT_RESET_MS < now) shakeCount = 0
        shakeTimestamp = now
        shakeCount++
        l.onShake(shakeCount)
    }

    companion object {
        private const val SHAKE_THRESHOLD_G = 2.7f
        private const val SHAKE_SLOP_MS = 500
        private const val SHAKE_COUNT_RESET_MS = 3000
    }
}
