package mobi.zalmerix.skyrockfm

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.google.firebase.FirebaseApp
import com.squareup.picasso.Picasso
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The app as tests and the start command run it: App itself, pointed at the stand-in server by its own prefs, on a
 * host that does what Android does and Robolectric doesn't (the system user agent, a Wi-Fi network's subtype name,
 * starting Firebase from its init provider, binding the app's service).
 */
class TestApp : App() {
    override fun onCreate() {
        val host = standin.Shared.server().host()
        getSharedPreferences("Prefs", MODE_PRIVATE).edit()
            .putString("override_api_host", host)
            .putString("override_api2020_host", host)
            .commit()
        if (System.getProperty("http.agent").isNullOrEmpty()) System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)")
        val network = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        ReflectionHelpers.callInstanceMethod<Any>(network, "setSubtype", ClassParameter.from(Int::class.javaPrimitiveType, 0), ClassParameter.from(String::class.java, ""))
        shadowOf(getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(network)
        bindToCreated(Class.forName("com.google.firebase.sessions.SessionLifecycleService").asSubclass(Service::class.java))
        FirebaseApp.initializeApp(this)
        // each test is a new process on Android: the previous test's Koin and Picasso are gone
        stopKoin()
        ReflectionHelpers.setStaticField(Picasso::class.java, "singleton", null)
        super.onCreate()
        bindToCreated(SFMService::class.java)
    }

    /** What Android does when the app binds one of its services: creates it and hands its binder over. */
    private fun bindToCreated(serviceClass: Class<out Service>) {
        val service = Robolectric.buildService(serviceClass).create().get()
        shadowOf(this).setComponentNameAndServiceForBindService(
            ComponentName(this, serviceClass), service.onBind(Intent(this, serviceClass)))
    }
}
