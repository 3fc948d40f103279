// Stand-in for the BlueStack CMP internals (renamed com.lanrovo.cmp) that the first commit lacks: called members only.
// Logging, the 13-month re-ask date check and the configuration (texts, colours) of the consent screens:
// the app's raw file named by ConsentToolConfiguration, else R.raw.madvertise_config_default.
package com.lanrovo.cmp.utils

import android.content.Context
import android.util.Log
import androidx.annotation.RawRes
import com.lanrovo.cmp.R
import com.lanrovo.cmp.global.ConsentToolConfiguration
import com.lanrovo.cmp.manager.CacheManager
import com.lanrovo.cmp.manager.ConsentManager
import org.json.JSONObject
import java.io.IOException
import java.util.Calendar

object GlobalUtils {
    private const val TAG = "BluestackCMP"

    fun printLog(message: String) {
        if (ConsentManager.sharedInstance.isDebugModeEnable) Log.d(TAG, message)
    }

    fun logErrorMessage(message: String) {
        Log.e(TAG, message)
    }

    /** True once more than the given number of months separate oldDate from newDate. */
    fun didReachMonthDifference(months: Int, oldDate: Long, newDate: Long): Boolean {
        val oldCal = Calendar.getInstance()
        oldCal.timeInMillis = oldDate
        oldCal.add(Calendar.MONTH, months)
        val newCal = Calendar.getInstance()
        newCal.timeInMillis = newDate
        return newCal > oldCal
    }

    fun Context.getConfigString(configuration: ConsentToolConfiguration?): String? {
        val resId = configuration?.rawLanguageConfigFile ?: -1
        return try {
            getRawString(this, if (resId == -1) R.raw.madvertise_config_default else resId)
        } catch (e: Exception) {
            try {
                getRawString(this, R.raw.madvertise_config_default)
            } catch (ignored: Exception) {
                null
            }
        }
    }

    /** A text of the saved configuration, else of the default one; "" when neither has it. */
    fun getConfigIfAvailable(context: Context, name: String): String {
        val config = try {
            CacheManager.getInstance(context)?.getConfig()
        } catch (e: Exception) {
            null
        } ?: context.getConfigString(null) ?: return ""
        return try {
            val value = JSONObject(config).opt(name)
            if (value is String) value else ""
        } catch (e: Exception) {
            ""
        }
    }

    @Throws(IOException::class)
    fun getRawString(context: Context, @RawRes resId: Int): String {
        return context.resources.openRawResource(resId).bufferedReader().use { it.readText() }
    }
}
