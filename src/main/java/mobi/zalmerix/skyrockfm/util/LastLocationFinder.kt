/*
 * Reads every provider's last known location on each getLastBestLocation call and keeps one
 * candidate. Among fixes newer than minTime, the one with the smallest accuracy radius wins; the
 * most recent older fix counts only while no newer one has been found. The result decides whether
 * requestSingleUpdate runs, which delivers one fix on the main looper to the listener. Security
 * and argument errors from LocationManager are caught and treated as "no location".
 */
package mobi.zalmerix.skyrockfm.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat

/**
 * Finds the best last known location among all providers, without waiting for a fix. When the
 * best one is too old or too imprecise, a single fresh update is asked and handed to the listener
 * set with setChangedLocationListener. Without a location permission it finds nothing.
 */
class LastLocationFinder(context: Context) {

    private val appContext = context.applicationContext
    /**
     * A nullable cast: with no location service, every lookup returns null.
     */
    private val locationManager = appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
    private var locationListener: LocationListener? = null

    fun setChangedLocationListener(listener: LocationListener?) {
        locationListener = listener
    }

    /**
     * Returns the most accurate location no older than minTime (a timestamp in ms); if there is
     * none, the most recent one. Null when no provider knows a location. When the returned one is
     * older than minTime or less accurate than minDistance metres, a single update goes to the
     * changed-location listener.
     */
    fun getLastBestLocation(minDistance: Int, minTime: Long): Location? {
        val lm = locationManager ?: return null
        if (!hasPermission()) return null

        var bestResult: Location? = null
        // MAX_VALUE means no recent fix has been chosen yet; the older-fix branch applies only
        // while it stays so.
        var bestAccuracy = Float.MAX_VALUE
        var bestTime = Long.MIN_VALUE

        for (provider in lm.allProviders) {
            val location = try {
                lm.getLastKnownLocation(provider)
            } catch (e: SecurityException) {
                null
            } catch (e: IllegalArgumentException) {
                null
            } ?: continue
            val accuracy = location.accuracy
            val time = location.time
            // Example with minTime 1000: fixes at time 900 (5 m) and time 1100 (50 m) give the
            // 1100 one, since any fresh fix beats an older one whatever its accuracy.
            if (time > minTime && accuracy < bestAccuracy) {
                bestResult = location
                bestAccuracy = accuracy
                bestTime = time
            } else if (time < minTime && bestAccuracy == Float.MAX_VALUE && time > bestTime) {
                bestResult = location
                bestTime = time
            }
        }

        val listener = locationListener
        // Asks for an update when the best fix is older than minTime or its radius exceeds
        // minDistance. With no fix, or only an old one, bestAccuracy is still MAX_VALUE, so an
        // update is asked.
        if (listener != null && (bestTime < minTime || bestAccuracy > minDistance)) {
            requestSingleUpdate(lm, listener)
        }
        return bestResult
    }

    @Suppress("DEPRECATION")
    private fun requestSingleUpdate(lm: LocationManager, listener: LocationListener) {
        // Network is tried before GPS, then passive; if none is enabled, no update is asked.
        val provider = listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER, LocationManager.PASSIVE_PROVIDER)
            .firstOrNull { p -> try { lm.isProviderEnabled(p) } catch (e: Exception) { false } } ?: return
        try {
            lm.requestSingleUpdate(provider, listener, Looper.getMainLooper())
        } catch (e: SecurityException) {
        } catch (e: IllegalArgumentException) {
        }
    }

    /**
     * Either the fine or the coarse permission is enough.
     */
    private fun hasPermission(): Boolean =
        ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
}
