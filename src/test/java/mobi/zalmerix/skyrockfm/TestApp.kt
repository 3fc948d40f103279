/*
 * Application class for the tests. Before App.onCreate runs, it clears the process-wide state a
 * previous test left behind and points both API hosts at the test server through the prefs App
 * reads. It also supplies what the shadows lack: a connected Wi-Fi network, an http.agent, bound
 * services, Firebase and WonderPush. After App.onCreate has started Koin, it takes the database
 * from Koin and registers an observer on the paged tables. Half a second after each write, that
 * observer touches one row of each written table so Room announces the write again. The announcing
 * flag keeps that echo from scheduling another.
 */
package mobi.zalmerix.skyrockfm

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.core.content.FileProvider
import androidx.room.InvalidationTracker
import com.google.firebase.FirebaseApp
import com.squareup.picasso.Picasso
import com.wonderpush.sdk.WonderPushInitProvider
import de.greenrobot.event.EventBus
import mobi.zalmerix.skyrockfm.database.AppDatabase
import mobi.zalmerix.skyrockfm.entity.Conversation
import mobi.zalmerix.skyrockfm.entity.ConversationRequest
import mobi.zalmerix.skyrockfm.entity.LikedTitleProfile
import mobi.zalmerix.skyrockfm.entity.Message
import mobi.zalmerix.skyrockfm.entity.OnlineProfile
import mobi.zalmerix.skyrockfm.entity.PlaylistItem
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The app as tests and the start command run it: App itself, pointed at the stand-in server by its own prefs, on a
 * host that does what Android does and Robolectric doesn't (the system user agent, a Wi-Fi network's subtype name,
 * starting Firebase and WonderPush from their init providers, binding the app's service), with no Play Store.
 */
class TestApp : App() {
    /**
     * Order matters here: the resets and the prefs come before super.onCreate, and the observer
     * comes after it, since the database can only be fetched from Koin once App has started Koin.
     */
    override fun onCreate() {
        // each test is a new process on Android: the previous test's event bus (before anything here subscribes),
        // statics, Koin, Picasso and FileProvider roots are gone
        ReflectionHelpers.setStaticField(EventBus::class.java, "defaultInstance", null)
        // App's statics outlive the application object within the test JVM, so each one is cleared
        // by hand.
        sUser = null; sProfile = null; sUserSettings = null; sPortfolio = null
        sServerConfig = null; sOnAir = null; sAndroidAutoMode = false
        // a test of the app with its server unreachable sets standin.unreachable: the overrides then name a closed port
        val host = if (System.getProperty("standin.unreachable") != null) "127.0.0.1:1" else standin.Shared.server().host()
        // commit writes synchronously, so both overrides, set to the same address, are in place
        // before super.onCreate.
        getSharedPreferences("Prefs", MODE_PRIVATE).edit()
            .putString("override_api_host", host)
            .putString("override_api2020_host", host)
            .commit()
        // An existing value is kept, so one given to the JVM wins.
        if (System.getProperty("http.agent").isNullOrEmpty()) System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)")
        // A connected Wi-Fi network becomes the active one, so the app sees itself online.
        val network = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        // The subtype has no public setter, so it is set through the hidden setSubtype(int,
        // String).
        ReflectionHelpers.callInstanceMethod<Any>(network, "setSubtype", ClassParameter.from(Int::class.javaPrimitiveType, 0), ClassParameter.from(String::class.java, ""))
        shadowOf(getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(network)
        // a device without the Play Store: the Play Integrity library can't bind to its service, and fails at once
        shadowOf(this).declareActionUnbindable("com.google.android.play.core.integrityservice.BIND_INTEGRITY_SERVICE")
        // Registered before FirebaseApp.initializeApp, so Firebase's bind to its sessions service
        // reaches the created service.
        bindToCreated(Class.forName("com.google.firebase.sessions.SessionLifecycleService").asSubclass(Service::class.java))
        FirebaseApp.initializeApp(this)
        // Runs the provider's setup, as the manifest's provider would at process start.
        Robolectric.setupContentProvider(WonderPushInitProvider::class.java)
        // Koin refuses a second start while one is running, and App.onCreate starts it anew.
        stopKoin()
        ReflectionHelpers.setStaticField(Picasso::class.java, "singleton", null)
        // FileProvider caches its path roots in a static map; clearing it makes them be read again
        // against this application.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        super.onCreate()
        // Robolectric runs the main thread only when a test idles it, so a new PagingSource (made there) observes its
        // tables late; room-paging 2.8.4 then drops their triggers between two PagingSources and loses a write made in
        // that gap. One observer held on the paged tables (messaging, playlist, profiles) keeps them, as a device's
        // prompt main thread does. room-paging 2.8.4 also ignores a write announced while a new PagingSource makes its
        // first load (fixed upstream after it), which leaves the list behind its table (a first-opened list empty, a
        // sent message pending): the observer then announces the written tables again, later.
        val database = GlobalContext.get().get<AppDatabase>()
        database.invalidationTracker.addObserver(
            object : InvalidationTracker.Observer(arrayOf(Message.TABLE_NAME, Conversation.TABLE_NAME, ConversationRequest.TABLE_NAME,
                PlaylistItem.TABLE_NAME, OnlineProfile.TABLE_NAME, LikedTitleProfile.TABLE_NAME)) {
                // Every invalidation of these tables goes through announceAgain, including the one
                // caused by its own update.
                override fun onInvalidated(tables: Set<String>) = announceAgain(database, tables)
            })
        bindToCreated(SFMService::class.java)
    }

    /**
     * A single daemon thread, so pending announcements never keep the JVM alive after the tests.
     */
    private val announcer = Executors.newSingleThreadScheduledExecutor { Thread(it).apply { isDaemon = true } }
    /**
     * The scheduled update sets this just before it writes, so the invalidation caused by that
     * write is recognised as the echo.
     */
    @Volatile private var announcing = false

    /** Half a second after a write, one row of each written table is updated to its own values, and Room told of it. */
    private fun announceAgain(database: AppDatabase, tables: Set<String>) {
        // The echo clears the flag and stops here; otherwise each announcement would schedule
        // another, endlessly. Example: a Message insert at t schedules an update at t+500 ms; that
        // update invalidates Message again, finds the flag set and ends the chain.
        if (announcing) { announcing = false; return }
        announcer.schedule({
            // A failing update is dropped rather than thrown on the announcer thread.
            runCatching {
                announcing = true
                // rowid = rowid changes no value but still fires the table's update trigger; on an
                // empty table no row matches and nothing is announced.
                tables.forEach { database.openHelper.writableDatabase.execSQL("UPDATE $it SET rowid = rowid WHERE rowid = (SELECT MIN(rowid) FROM $it)") }
                // Makes the tracker read what the triggers recorded now, rather than at its next
                // check.
                database.invalidationTracker.refreshVersionsAsync()
            }
        }, 500, TimeUnit.MILLISECONDS)
    }

    /** What Android does when the app binds one of its services: creates it and hands its binder over. */
    private fun bindToCreated(serviceClass: Class<out Service>) {
        // create() runs the service's onCreate. onBind is called once here, and every bindService
        // for that component receives this binder.
        val service = Robolectric.buildService(serviceClass).create().get()
        shadowOf(this).setComponentNameAndServiceForBindService(
            ComponentName(this, serviceClass), service.onBind(Intent(this, serviceClass)))
    }
}
