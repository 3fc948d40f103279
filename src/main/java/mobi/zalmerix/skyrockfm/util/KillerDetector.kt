/*
 * Detects that the app was killed during playback and, on matching devices, offers the battery
 * optimization settings. Two shared-preference flags carry the state across process death:
 * onPlayStarted and onPlayStopped bracket playback with "play_started", and onAppRestarted turns a
 * leftover flag into "app_kill_detected". showAppKilledDialog later consumes that second flag.
 * onAppRestarted must run before showAppKilledDialog, or no kill is reported.
 */
package mobi.zalmerix.skyrockfm.util

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import java.util.Locale
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog

object KillerDetector
{
    private const val LOG_TAG = "KillerDetector"
    private const val AFFECTED_BRAND = "Samsung"
    // Build.VERSION_CODES.P is API 28; older releases are treated as unaffected.
    private const val FIRST_AFFECTED_OS_SDK_VERSION = Build.VERSION_CODES.P

    fun onPlayStarted()
    {
        App.sPrefs!!.edit().putBoolean("play_started", true).apply()
    }

    fun onPlayStopped()
    {
        App.sPrefs!!.edit().remove("play_started").apply()
    }

    // A play flag still set on restart means the app was killed while playing
    fun onAppRestarted()
    {
        if (App.sPrefs!!.getBoolean("play_started", false))
        {
            App.sPrefs!!.edit().remove("play_started").apply()
            // The play flag is cleared first so a later restart without playback does not report
            // the same kill again.
            App.sPrefs!!.edit().putBoolean("app_kill_detected", true).apply()
        }
    }

    @JvmStatic
    fun showAppKilledDialog(activity: SFMActivity)
    {
        if (!App.sPrefs!!.getBoolean("app_kill_detected", false)) return

        App.log(LOG_TAG, "Play kill detected")

        // The flag is removed before the device check, so each detected kill is handled once, even
        // when no dialog is shown.
        App.sPrefs!!.edit().remove("app_kill_detected").apply()

        if (isAffectedDevice(activity))
        {
            val dialog = SFMChoiceAlertDialog.newInstance(
                    activity.getString(R.string.kill_detected_bug),
                    activity.getString(R.string.kill_detected_open_settings),
                    activity.getString(R.string.battery_settings),
                    activity.getString(R.string.cancel),
                    { _, _ ->
                        val intent = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        activity.startActivity(intent)
                    },
                    { dialog, _ -> dialog.dismiss() },
                    "",
                    null)

            SFMActivity.showDialog(activity, dialog, "settings")
            App.sendStatHit(activity, "app_killed_dialog", "samsung_battery_bug")
        }
    }

    private fun isAffectedDevice(context: Context): Boolean
    {
        val powerMgr = context.getSystemService(Context.POWER_SERVICE) as PowerManager

        // Case-insensitive match, so a lowercase brand string also counts.
        if (!Build.BRAND.equals(AFFECTED_BRAND, true))
        {
            App.log(LOG_TAG, String.format("Is not a %s device", AFFECTED_BRAND))
            return false
        }
        else if (Build.VERSION.SDK_INT < FIRST_AFFECTED_OS_SDK_VERSION)
        {
            App.log(LOG_TAG, String.format(Locale.US, "OS SDK version less than %d", FIRST_AFFECTED_OS_SDK_VERSION))
            return false
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && powerMgr.isIgnoringBatteryOptimizations(context.packageName))
        {
            App.log(LOG_TAG, "Is already ignoring battery optimizations")
            return false
        }

        // Reached only when the brand matches, the API level is at least 28 and the app is not yet
        // exempt.
        return true
    }
}
