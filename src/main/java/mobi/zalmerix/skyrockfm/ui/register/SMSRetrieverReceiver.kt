/*
 * Handles the SMS retriever broadcast. It checks the action, reads the status from the extras and
 * stops quietly on any missing piece or on a status other than success. It then pulls a standalone
 * run of 4 to 8 digits out of the message text. The code is written to the injected preferences
 * and then posted on the EventBus, so both a screen that reads the preference later and a
 * subscriber that is active now receive it.
 */
package mobi.zalmerix.skyrockfm.ui.register

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import de.greenrobot.event.EventBus
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.Preferences
import mobi.zalmerix.skyrockfm.ReceivedSMSCode
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Receives the SMS that the SMS retriever caught after startSmsRetriever (registration, forgotten
 * password, phone change). The code, the first run of 4 to 8 digits of the message, is kept in pref
 * received_sms_code for a screen that is not resumed, and posted as ReceivedSMSCode for the one that
 * is.
 */
class SMSRetrieverReceiver : BroadcastReceiver(), KoinComponent {

    /**
     * Resolved lazily through Koin on first access, which happens inside onReceive.
     */
    private val prefs: SharedPreferences by inject()

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION != intent.action) return
        val extras = intent.extras ?: return
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        if (status.statusCode != CommonStatusCodes.SUCCESS) {
            App.log("SMSRetriever", "status ${status.statusCode}")
            return
        }
        val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
        val code = CODE_REGEX.find(message)?.value ?: return

        prefs.edit().putString(Preferences.RECEIVED_SMS_CODE, code).apply()
        EventBus.getDefault().post(ReceivedSMSCode(code))
    }

    companion object {
        /**
         * The lookarounds forbid a digit on either side of the run. In "Code 123456 for 10 min"
         * the match is 123456, while a 9-digit run such as 123456789 gives no match and the
         * broadcast is dropped.
         */
        private val CODE_REGEX = Regex("(?<!\\d)\\d{4,8}(?!\\d)")
    }
}
