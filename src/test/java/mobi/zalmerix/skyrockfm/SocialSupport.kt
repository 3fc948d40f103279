package mobi.zalmerix.skyrockfm

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import de.greenrobot.event.EventBus
import mobi.zalmerix.skyrockfm.ui.LaunchActivity
import mobi.zalmerix.skyrockfm.ui.login.LoginActivity
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfm.ui.main.MainPhoneActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.lang.ref.WeakReference

private val controllers = mutableListOf<ActivityController<out Activity>>()

/** Builds and shows [cls] (with [intent]) as Android does; closeScreens ends it. */
fun <T : Activity> show(cls: Class<T>, intent: Intent? = null): T =
    (if (intent == null) Robolectric.buildActivity(cls) else Robolectric.buildActivity(cls, intent)).also { controllers.add(it) }.setup().get()

/** Shows the activity that the app started last, or null. */
fun showStarted(): Activity? {
    val intent = shadowOf(app()).nextStartedActivity ?: return null
    @Suppress("UNCHECKED_CAST")
    return show(Class.forName(intent.component!!.className) as Class<Activity>, intent)
}

/**
 * What Android does when the test's process ends: its screens go (each leaves the EventBus in onPause), so the next
 * test's screens alone get the app's events.
 */
fun closeScreens() {
    controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    controllers.clear()
}

/** The user leaves [activity] for a moment and comes back: it pauses and resumes, its views kept. */
fun pauseAndResume(activity: Activity) {
    controllers.first { it.get() === activity }.pause().resume()
}

/** Logs [username] (a seed user of the stand-in) in through the login screen's own view model, as the user does. */
fun loginAs(username: String, password: String = "secret123") {
    mainScreen()
    val vm = show(LoginActivity::class.java).viewModel
    vm.loginByUsername.value = true
    vm.username.value = username
    vm.password.value = password
    vm.onClickLogin()
    assertTrue("logged in as $username", settle(20000) { App.sUser?.username == username && vm.finishActivity.value == true })
}

private var mainScreenRef: WeakReference<MainPhoneActivity>? = null

/** The app's main screen, started from the launcher as StartApp does (once per app). */
fun mainScreen(): MainPhoneActivity {
    mainScreenRef?.get()?.takeIf { it.application === app() }?.let { return it }
    shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
    show(LaunchActivity::class.java, Intent(app(), LaunchActivity::class.java).setAction(Intent.ACTION_MAIN))
    var main: MainPhoneActivity? = null
    assertTrue("main screen", settle(15000) { (showStarted() as? MainPhoneActivity)?.let { main = it }; main != null })
    mainScreenRef = WeakReference(main!!)
    settle(500) { bound(main!!.findViewById(R.id.btnMenu), click = true) }
    return main!!
}

/** Shows [fragment] on the main screen as the app's screens do (MainActivity.SetFragmentEvent). */
fun <F : Fragment> showOnMainScreen(fragment: F): F {
    mainScreen()
    EventBus.getDefault().post(MainActivity.SetFragmentEvent(fragment, true))
    settle(1000) { bound(fragment.view) }
    return fragment
}

/** The adapter of a screen's list (its recyclerView). */
fun adapterOf(fragment: Fragment): RecyclerView.Adapter<*> =
    fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter!!

/** The fragments shown in [activity], at any depth. */
fun allFragments(activity: androidx.fragment.app.FragmentActivity): List<Fragment> {
    fun under(fm: androidx.fragment.app.FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + under(it.childFragmentManager) }
    return under(activity.supportFragmentManager)
}

/** Another user's phone: [username] logged in on the stand-in, calling its API as the app does. */
class AnotherPhone(username: String, password: String = "secret123") {
    private val server = standin.Shared.server()
    private var token: String? = null
    val id: Long

    init {
        val login = call("POST", "login", """{"username":"$username","password":"$password","device_type":"android"}""")
        token = login.get("user_access_token").asString
        id = login.getAsJsonObject("user").get("id").asLong
    }

    fun call(method: String, path: String, body: String? = null): com.google.gson.JsonObject {
        val c = java.net.URL("https://${server.host()}/api/2020/$path").openConnection() as javax.net.ssl.HttpsURLConnection
        c.sslSocketFactory = server.clientSslContext().socketFactory
        c.requestMethod = method
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        return com.google.gson.JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    fun write(toId: Long, text: String) = call("POST", "messaging/$id/message/$toId", com.google.gson.JsonObject().apply { addProperty("message", text) }.toString())

    /** The conversation with [otherId] as this phone reads it: (type, content) pairs, newest first. */
    fun conversation(otherId: Long) = call("GET", "messaging/$id/conversation/$otherId").getAsJsonArray("conversation")
        .map { it.asJsonObject }
}

/** [n] new users of the stand-in, each signed up as the app signs up (phone, SMS code, details, picture) and on its phone. */
fun newUsers(n: Int): List<AnotherPhone> = (1..n).map {
    val server = standin.Shared.server()
    val phone = "07" + (10_000_000 + kotlin.random.Random.nextInt(90_000_000))
    val username = "user" + phone.drop(2)
    fun post(path: String, type: String, body: ByteArray) {
        val c = java.net.URL("https://${server.host()}/api/2020/$path").openConnection() as javax.net.ssl.HttpsURLConnection
        c.sslSocketFactory = server.clientSslContext().socketFactory
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", type)
        c.outputStream.use { it.write(body) }
        c.inputStream.close()
    }
    post("phone_number", "application/json", """{"phone_number":"$phone"}""".toByteArray())
    post("check_code", "application/json", """{"phone_number":"$phone","validation_code":"${server.lastSmsCode(phone)}"}""".toByteArray())
    val body = java.io.ByteArrayOutputStream()
    mapOf("phone_number" to phone, "displayname" to username, "username" to username, "password" to "secret123", "birthdate" to "2000-01-01")
        .forEach { (name, value) -> body.write("--part\r\nContent-Disposition: form-data; name=\"$name\"\r\n\r\n$value\r\n".toByteArray()) }
    body.write("--part\r\nContent-Disposition: form-data; name=\"avatar\"; filename=\"picture.jpg\"\r\nContent-Type: image/jpeg\r\n\r\n".toByteArray())
    android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, body)
    body.write("\r\n--part--\r\n".toByteArray())
    post("user/create", "multipart/form-data; boundary=part", body.toByteArray())
    AnotherPhone(username)
}
