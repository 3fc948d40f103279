// Stand-in for the Didomi consent SDK: called members only, not the real SDK; it reaches no server.
// initialize() makes it ready, with the listeners of the app that initializes it (one app a process); showPreferences() asks with a plain dialog (accept all / refuse all), keeps the
// answer in the stand-in's prefs "didomi_standin" and, as a TCF CMP does, in the default prefs' IABTCF_* keys (all
// ten purposes on or off, the TC string from the served IAB encoder), then tells the event listeners.
package io.didomi.sdk

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.preference.PreferenceManager
import com.iabtcf.encoder.TCStringEncoder
import java.time.Instant
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.EventListener

class Didomi private constructor() {
    private var application: Application? = null
    private var ready = false
    private val readyCallbacks = mutableListOf<() -> Unit>()
    private val listeners = mutableListOf<EventListener>()
    private var dialog: AlertDialog? = null

    /**
     * The parameters are ignored in this stub and readiness is posted at once, whereas the real
     * SDK first loads the notice configuration for the API key.
     */
    fun initialize(application: Application, parameters: DidomiInitializeParameters) {
        this.application = application
        listeners.clear()
        Handler(Looper.getMainLooper()).post {
            ready = true
            readyCallbacks.toList().forEach { it() }
            readyCallbacks.clear()
        }
    }

    fun onReady(callback: () -> Unit) {
        if (ready) callback() else readyCallbacks.add(callback)
    }

    fun addEventListener(listener: EventListener) {
        listeners.add(listener)
    }

    fun showPreferences(activity: Activity) {
        hidePreferences()
        dialog = AlertDialog.Builder(activity)
            .setMessage("Consent (stand-in)")
            .setPositiveButton("Accept all") { _, _ -> setConsent(activity, true) }
            .setNegativeButton("Refuse all") { _, _ -> setConsent(activity, false) }
            .show()
    }

    fun hidePreferences() {
        dialog?.dismiss()
        dialog = null
    }

    private fun setConsent(context: Context, accepted: Boolean) {
        context.getSharedPreferences("didomi_standin", Context.MODE_PRIVATE).edit()
            .putBoolean("consent_all", accepted).apply()
        val tc = TCStringEncoder.newBuilder().version(2).created(Instant.now()).lastUpdated(Instant.now())
            .consentLanguage("FR").tcfPolicyVersion(2).isServiceSpecific(true)
        if (accepted) (1..10).forEach { tc.addPurposesConsent(it) }
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString("IABTCF_TCString", tc.encode()).putInt("IABTCF_gdprApplies", 1).putInt("IABTCF_PolicyVersion", 2)
            .putString("IABTCF_PurposeConsents", (if (accepted) "1" else "0").repeat(10)).apply()
        listeners.toList().forEach { it.consentChanged(ConsentChangedEvent()) }
    }

    companion object {
        private val instance = Didomi()

        @JvmStatic
        fun getInstance(): Didomi = instance
    }
}
