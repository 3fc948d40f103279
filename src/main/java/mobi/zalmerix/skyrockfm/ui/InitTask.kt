/*
 * Runs the app's startup work off the main thread, then reports the outcome on it. doInBackground
 * reloads the stored user when an API token preference exists, refreshes the shared last location,
 * sends an init request with client and device parameters, stores the returned server config and
 * prefetches webradio logos. onPostExecute tells the optional Listener and posts a sticky Event.
 * State is shared through App's companion fields; sPrefs must be set before execute, since it is
 * dereferenced with !!.
 */
package mobi.zalmerix.skyrockfm.ui

import android.os.AsyncTask

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.picasso.Picasso

import de.greenrobot.event.EventBus

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.App.Companion.sLocation
import mobi.zalmerix.skyrockfm.App.Companion.sPrefs
import mobi.zalmerix.skyrockfm.App.Companion.sServerConfig
import mobi.zalmerix.skyrockfm.App.Companion.sUser
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.api.Api
import mobi.zalmerix.skyrockfm.database.UserRepository
import mobi.zalmerix.skyrockfm.util.LastLocationFinder
import mobi.zalmerix.skyrockfm.util.Util

class InitTask(private val app: App, private val api: Api, private val userRepository: UserRepository, private val listener: Listener?) : AsyncTask<String, Void, Boolean>() {

    /**
     * Written only on failure in doInBackground and read by onPostExecute for the event; stays
     * null on success.
     */
    private var error: String? = null

    override fun doInBackground(vararg args: String): Boolean {
        var ok = false
        if (sPrefs!!.contains("api_token")) {
            sUser = userRepository.getUserFromLocaleDb()
        }

        val finder = LastLocationFinder(app)
        synchronized(sLocation) {
            // The cutoff is the current time minus 1000 * 3600 ms, one hour earlier; a null result
            // keeps the previous sLocation.
            val lastBestLocation = finder.getLastBestLocation(5000, System.currentTimeMillis() - 1000 * 3600)
            if (lastBestLocation != null) {
                sLocation = lastBestLocation
            }
            App.log("Location", "last best :" + sLocation)
        }

        try {
            val params = HashMap<String, String>()
            // Seconds, not milliseconds: 1700000000123 ms becomes "1700000000".
            params["client_ts"] = (System.currentTimeMillis() / 1000).toString()
            params["client"] = app.getString(R.string.api_app_identifier)
            params["client_version"] = "6.1.1"
            params["enable_preroll"] = "1"
            params["device_uid"] = Util.getDeviceUid(app)
            // Only send a real, non-zero position when localized streaming is enabled; otherwise disable it
            if (sLocation.provider != "dummy" && sPrefs!!.getBoolean("stream_localized", true) && sLocation.latitude != 0.0 && sLocation.longitude != 0.0) {
                params["latitude"] = sLocation.latitude.toString()
                params["longitude"] = sLocation.longitude.toString()
            } else {
                // Storing false means later runs also skip coordinates unless the preference is
                // set true again.
                sPrefs!!.edit().putBoolean("stream_localized", false).apply()
            }

            // Synchronous call on this background thread; a thrown network error lands in the
            // catch below.
            val res = api.request().init(params).execute()

            if (res.isSuccessful) {
                sServerConfig = res.body()
                sServerConfig!!.setUpdateTs(System.currentTimeMillis())
                // Seeds the webradio preference only when none is stored, so an existing choice is
                // kept.
                if (sServerConfig!!.startupKey != null && !sPrefs!!.contains("webradio")) {
                    sPrefs!!.edit().putString("webradio", sServerConfig!!.startupKey).apply()
                }
                // Prefetch both logo states of every webradio
                for (w in sServerConfig!!.webradios!!) {
                    Picasso.get().load(w.logo!!.off).fetch()
                    Picasso.get().load(w.logo!!.on).fetch()
                }
                ok = true
            } else {
                // A non-successful HTTP response is logged both locally and to Crashlytics before
                // setting the API error text.
                App.log("InitTask", res.raw().toString())
                FirebaseCrashlytics.getInstance().log(res.raw().toString())
                error = app.getString(R.string.error_api_incorrect)
            }
        } catch (e: Exception) {
            error = app.getString(R.string.error_connection)
            App.log("InitTask", e)
        }

        // True only when the response succeeded and every logo prefetch was queued.
        return ok
    }

    override fun onPostExecute(initOK: Boolean) {
        // The listener hears about success and failure; subscribers also get the event.
        if (initOK && listener != null) {
            listener.onInitSucceed()
        } else if (!initOK) {
            listener?.onInitFailed()
        }

        val event = Event()
        event.success = initOK
        event.error = error
        // Kept as sticky for a screen that was paused when it came.
        EventBus.getDefault().postSticky(event)
    }

    /**
     * Inner class, so each event holds a reference to the task that posted it.
     */
    inner class Event {
        var success: Boolean = false
        var error: String? = null
    }

    interface Listener {
        fun onInitSucceed()
        /**
         * Empty default lets a listener handle only success.
         */
        fun onInitFailed() {}
    }
}
