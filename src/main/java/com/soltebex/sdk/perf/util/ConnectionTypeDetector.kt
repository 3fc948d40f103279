/*
 * Classifies the device's active network as wired, Wi-Fi or a cellular generation, each carrying a
 * string in openRtbValue. getConnectionType gets the ConnectivityManager and first tries the
 * deprecated NetworkInfo path. It uses the NetworkCapabilities path only if that call throws a
 * LinkageError. Both paths turn a cellular network into a generation through
 * cellularTypeFromSubtype. The capabilities path reads the subtype from TelephonyManager and needs
 * READ_PHONE_STATE, otherwise reporting CELLULAR_UNKNOWN. A null result means no service, no
 * active network or a transport outside the three checked.
 */
package com.soltebex.sdk.perf.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

internal class ConnectionTypeDetector(private val context: Context) {
    private var logTag: String = ConnectionTypeDetector::class.java.simpleName

    /**
     * Each constant carries its reported string, and every cellular case with no known generation
     * shares "UNKNOWN".
     */
    enum class ConnectionType(val openRtbValue: String) {
        WIRED("WIRED"),
        WIFI("WIFI"),
        CELLULAR_UNKNOWN("UNKNOWN"),
        CELLULAR_2G("2G"),
        CELLULAR_3G("3G"),
        CELLULAR_4G("4G"),
        CELLULAR_5G("5G")
    }
    /**
     * Get the connection type from [ConnectivityManager.getActiveNetworkInfo]
     *
     * @return The current connection type
     */
    @Suppress("DEPRECATION")
    private fun getConnectionTypeFromInfo(connectivityManager: ConnectivityManager) : ConnectionType? {

        // This may be null when there is no active network; the safe call below then matches no
        // branch, and the method returns null.
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        var connectionType: ConnectionType? = null
        when (activeNetworkInfo?.type) {
            ConnectivityManager.TYPE_ETHERNET -> connectionType = ConnectionType.WIRED
            ConnectivityManager.TYPE_WIFI -> connectionType = ConnectionType.WIFI
            // The !! holds because a non-null type matched here; the subtype is used directly with
            // no permission check, unlike the capabilities path.
            ConnectivityManager.TYPE_MOBILE -> connectionType = cellularTypeFromSubtype(activeNetworkInfo!!.subtype)
        }
        return connectionType
    }

    /**
     * Check if the android.permission.READ_PHONE_STATE permission is granted
     *
     * @return True if android.permission.READ_PHONE_STATE is present, false is not
     */
    private fun hasPhoneStatePermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) ==
                PackageManager.PERMISSION_GRANTED

    /**
     * Get the connection type from [ConnectivityManager.getNetworkCapabilities]
     *
     * @return The current connection type
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun getConnectionTypeFromCapabilities(connectivityManager: ConnectivityManager): ConnectionType? {
        var connectionType: ConnectionType? = null
        val network = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network)

        if (networkCapabilities != null) {
            // The checks go wired, then Wi-Fi, then cellular, so a network reporting several
            // transports is classed by the first match; a transport none of these covers leaves
            // null.
            if (hasWiredTransport(networkCapabilities)) {
                connectionType = ConnectionType.WIRED
            } else if (hasWifiTransport(networkCapabilities)) {
                connectionType = ConnectionType.WIFI
            } else if (hasCellularTransport(networkCapabilities)) {
                // A failed cast gives null, which getCellularType maps to CELLULAR_UNKNOWN.
                val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                connectionType = getCellularType(telephonyManager)
            }
        }
        return connectionType
    }

    /**
     * Each of these tests one transport flag; the precedence among them is set only by
     * getConnectionTypeFromCapabilities.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun hasWiredTransport(networkCapabilities: NetworkCapabilities) =
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun hasWifiTransport(networkCapabilities: NetworkCapabilities) =
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun hasCellularTransport(networkCapabilities: NetworkCapabilities) =
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)

    /**
     * Get the cellular mobile data network type if permission android.permission.READ_PHONE_STATE is granted
     *
     * @return The current connection type
     */
    @SuppressLint("MissingPermission")
    fun getCellularType(telephonyManager: TelephonyManager?): ConnectionType {
        // Without a TelephonyManager or READ_PHONE_STATE, no subtype is read, so the generation is
        // reported as unknown rather than guessed.
        if (telephonyManager == null || !hasPhoneStatePermission()) {
            return ConnectionType.CELLULAR_UNKNOWN
        }

        // From API 24 the data network type is read; older releases use networkType, and both go
        // through the same subtype table.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            cellularTypeFromSubtype(telephonyManager.dataNetworkType)
        else
            cellularTypeFromSubtype(telephonyManager.networkType)
    }

    /**
     * Get connection type, based on network subtype (only mobile data network)
     *
     * @param subtype is network subtype
     *
     * @return The cellular connection type for the subtype: 2G, 3G, 4G, 5G or unknown
     */
    private fun cellularTypeFromSubtype(subtype: Int): ConnectionType {
        // For example, NETWORK_TYPE_LTE maps to CELLULAR_4G and NETWORK_TYPE_EDGE to CELLULAR_2G;
        // any subtype not listed falls to CELLULAR_UNKNOWN.
        return when (subtype) {
            TelephonyManager.NETWORK_TYPE_NR -> ConnectionType.CELLULAR_5G
            TelephonyManager.NETWORK_TYPE_LTE,
            TelephonyManager.NETWORK_TYPE_IWLAN,
            19 /* LTE carrier aggregation, hidden in the SDK */ -> ConnectionType.CELLULAR_4G
            TelephonyManager.NETWORK_TYPE_HSPAP,
            TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSUPA,
            TelephonyManager.NETWORK_TYPE_UMTS,
            TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_EVDO_B,
            TelephonyManager.NETWORK_TYPE_EHRPD,
            TelephonyManager.NETWORK_TYPE_TD_SCDMA -> ConnectionType.CELLULAR_3G
            TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_1xRTT,
            TelephonyManager.NETWORK_TYPE_IDEN,
            TelephonyManager.NETWORK_TYPE_GPRS,
            TelephonyManager.NETWORK_TYPE_GSM -> ConnectionType.CELLULAR_2G
            else -> ConnectionType.CELLULAR_UNKNOWN
        }
    }

    /**
     * Returns the current connection type.
     *
     * @return The [ConnectionType] value
     */
    @SuppressLint("NewApi")
    fun getConnectionType(): ConnectionType? {
        var connectionType: ConnectionType? = null
        // A missing or differently typed service ends the call with null before either path runs.
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager?: return null

        // The capabilities path runs only when the deprecated call fails to link; a null from the
        // info path is returned as is, with no fallback.
        try {
            connectionType = getConnectionTypeFromInfo(connectivityManager)
        } catch (e: LinkageError) {
            Log.d(logTag, "Deprecated way to get connection type is not available, fallback on new API")
            connectionType = getConnectionTypeFromCapabilities(connectivityManager)
        }
        return connectionType
    }
}
