/*
 * Bootstraps the process and holds the app's global state. onCreate sets up shared preferences,
 * the user agent and API host overrides first, then starts Koin, creates notification channels,
 * initialises the push, image, consent and ad SDKs, and seeds the last known location. The
 * companion object's mutable statics (preferences, user, server config, location, hosts) are read
 * and written across the app, and its helpers build analytics hits, ad-targeting preferences and
 * device identifiers from them. A consent change sets the "cmp_didomi_answered" flag that
 * adsEnabled requires, and it re-runs InitTask. The activity lifecycle counters feed
 * isInForeground.
 */
package mobi.zalmerix.skyrockfm

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Color
import android.location.Location
import android.location.LocationListener
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import androidx.car.app.connection.CarConnection
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.multidex.MultiDex
import androidx.preference.PreferenceManager
import com.atinternet.tracker.ATInternet
import com.atinternet.tracker.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dravolin.DravoLin
import com.soltebex.SolteBexFactory
import com.soltebex.util.MNGGender
import com.soltebex.util.MNGPreference
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.squareup.picasso.SFMUtils
import com.wonderpush.sdk.WonderPush
import com.wonderpush.sdk.WonderPushUserPreferences
import io.didomi.sdk.Didomi
import io.didomi.sdk.DidomiInitializeParameters
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.ShowNoticeEvent
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.UUID
import mobi.zalmerix.skyrockfm.api.Api
import mobi.zalmerix.skyrockfm.database.UserRepository
import mobi.zalmerix.skyrockfm.di.appModule
import mobi.zalmerix.skyrockfm.di.repositoriesModule
import mobi.zalmerix.skyrockfm.di.viewModelModule
import mobi.zalmerix.skyrockfm.entity.Actus
import mobi.zalmerix.skyrockfm.entity.OnAir
import mobi.zalmerix.skyrockfm.entity.Portfolio
import mobi.zalmerix.skyrockfm.entity.Profile
import mobi.zalmerix.skyrockfm.entity.ServerConfig
import mobi.zalmerix.skyrockfm.entity.User
import mobi.zalmerix.skyrockfm.entity.UserSettings
import mobi.zalmerix.skyrockfm.entity.WebradioSponsorList
import mobi.zalmerix.skyrockfm.ui.InitTask
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.chat.ChatFragment
import mobi.zalmerix.skyrockfm.util.KillerDetector
import mobi.zalmerix.skyrockfm.util.LastLocationFinder
import mobi.zalmerix.skyrockfm.util.Util
import okhttp3.Cookie
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.koin.androidContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.startKoin

/**
 * Registers itself in onCreate both as the activity lifecycle listener and as the change listener
 * of LastLocationFinder. Its injected fields resolve lazily, so they only work once setupKoin has
 * run.
 */
open class App : Application(), LocationListener, Application.ActivityLifecycleCallbacks, KoinComponent {
    /**
     * Resolved on first access through Koin. Only the consent listener in initDidomi reads this
     * and userRepository, and that listener is registered after startKoin.
     */
    private val api by inject<Api>()
    private val userRepository by inject<UserRepository>()

    /**
     * These counters are only incremented, never reset. State is read by comparing pairs: for
     * example, started=3 and stopped=2 means one activity is still visible.
     */
    private var resumed = 0
    private var paused = 0
    private var started = 0
    private var stopped = 0

    /**
     * syncCookies reads this map while synchronized on the map itself.
     */
    val cookies: HashMap<String, Cookie> = HashMap()

    /**
     * A weak reference keeps the fragment collectable. releaseChatFragment clears both the
     * referent and the field, so later reads see null.
     */
    var chatFragment: WeakReference<ChatFragment>? = null

    fun releaseChatFragment() {
        App.log("ChatFragmentInstance", "CLEARED")
        chatFragment?.clear()
        chatFragment = null;
    }

    /**
     * MultiDex must be installed after the base context is attached and before onCreate runs any
     * code from secondary dex files.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    /**
     * Runs for every CarConnection type emission. Only the projection type sets the flag to true;
     * any other value resets it to false.
     */
    fun onConnectionStateUpdated(connectionState: Int) {
        sAndroidAutoMode = connectionState == CarConnection.CONNECTION_TYPE_PROJECTION
        log("CarConnection", "androidAutoMode=" + sAndroidAutoMode)
    }

    override fun onCreate() {
        super.onCreate()

        // Registered first so that the counters include the very first activity.
        registerActivityLifecycleCallbacks(this)

        // observeForever has no lifecycle owner, so this observer stays for the life of the
        // process.
        CarConnection(this).type.observeForever {
            onConnectionStateUpdated(it)
        }

        // Must be assigned before anything else, because the host overrides, the migration, the
        // push receiver and getAndroidId dereference it with !!.
        sPrefs = getSharedPreferences("Prefs", Context.MODE_PRIVATE)

        // Strip non-ASCII characters from the system user agent before appending the app part
        val initialUa = System.getProperty("http.agent")!!.replace("[^\\p{ASCII}]".toRegex(), "")
        // Appends a fixed app suffix to the ASCII-only system agent, e.g. " Zalmerix FM/6.1.1
        // (43415)". Locale.US keeps the %d digits ASCII whatever the device locale.
        val appSpecUa = String.format(Locale.US, " Zalmerix FM/%s (%d)", "6.1.1", 43415)
        // Must be set before setupKoin, which hands it to Koin as a property, and before any image
        // request, whose interceptor reads it. A lateinit read before this line throws.
        CLIENT_UA = initialUa + appSpecUa
        log("User-Agent", CLIENT_UA)

        // A stored override replaces the API host for this process; without the key the default
        // "zalmerix.fm" stays.
        if (sPrefs!!.contains("override_api_host")) {
            sApiHost = sPrefs!!.getString("override_api_host", "zalmerix.fm")!!
        }

        // The second host follows the same rule under its own key.
        if (sPrefs!!.contains("override_api2020_host")) {
            sApi2020Host = sPrefs!!.getString("override_api2020_host", "zalmerix.fm")!!
        }

        // Any inject() access before this call cannot resolve, because no Koin context exists yet.
        setupKoin()

        FirebaseCrashlytics.getInstance().setUserId(Util.getDeviceUid(this))

        Preferences.migrateDeprecatedTelexUserData(sPrefs!!)

        KillerDetector.onAppRestarted()

        // Runs before initWonderpush because this step also sets the push SDK's default channel
        // id.
        createNotificationChannels()
        initWonderpush()
        initPicasso()
        initDidomi()
        initAdSDK()
        initDravoLin()

        // Later fixes reported by the finder reach onLocationChanged on this object.
        val lastLocationFinder = LastLocationFinder(this)
        lastLocationFinder.setChangedLocationListener(this)

        synchronized(sLocation) {
            // The second argument is one hour before now (1000 * 3600 = 3,600,000 ms). When no
            // location comes back, sLocation keeps its "dummy" provider and hasLocation stays
            // false.
            val lastLocation = lastLocationFinder.getLastBestLocation(5000, System.currentTimeMillis() - 1000 * 3600)
            if (lastLocation != null) sLocation = lastLocation
            log("Location", "last best :$sLocation")
        }

        // The country of the configuration locale, e.g. "FR" for fr_FR. This is an empty string
        // when the locale has no country.
        sClientCountry = resources.configuration.locale.country
    }

    /**
     * Exposes CLIENT_UA to the modules as the Koin property "user_agent", then loads the three
     * modules.
     */
    private fun setupKoin() {
        startKoin {
            androidContext(this@App)

            val extraProperties: Map<String, String> = HashMap<String, String>()
                .apply { put("user_agent", CLIENT_UA) }

            this.properties(extraProperties)

            modules(listOf(appModule, viewModelModule, repositoriesModule))
        }
    }

    /**
     * The ad id depends on the tablet resource flags (see getAppAdId). Debug mode is switched off
     * explicitly.
     */
    private fun initAdSDK() {
        SolteBexFactory.initialize(this, getAppAdId(this))
        SolteBexFactory.setDebugModeEnabled(false)
    }

    /**
     * Either tablet flag selects 1844779, otherwise 1846692 is used. It is passed as decimal text,
     * e.g. "1846692" on a phone, together with MADVERTISE_CONSENT_FLAG.
     */
    private fun initDravoLin() {
        val surveyId = if (resources.getBoolean(R.bool.isTablet600dp)
                    || resources.getBoolean(R.bool.isTablet710dp)) 1844779 else 1846692
        DravoLin.configure(applicationContext, surveyId.toString(), MADVERTISE_CONSENT_FLAG).start()
    }

    /**
     * Channels exist only on API 26 and above, so older versions skip this entirely. Once a
     * channel id exists on a device, the platform keeps its importance, sound, lights and
     * vibration as first created. Changing those settings here does not alter the channels on
     * devices where the ids already exist.
     */
    private fun createNotificationChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val transportNotificationChannelName = getString(R.string.transport_notification_channel_name)
            val transportNotificationChannelDesc = getString(R.string.transport_notification_channel_description)
            // The transport channel is low importance with no lights or vibration.
            val transportNotificationChannel = NotificationChannel(TRANSPORT_NOTIFICATION_CHANNEL_ID, transportNotificationChannelName, NotificationManager.IMPORTANCE_LOW)
            transportNotificationChannel.description = transportNotificationChannelDesc
            transportNotificationChannel.enableLights(false)
            transportNotificationChannel.enableVibration(false)

            notificationManager.createNotificationChannel(transportNotificationChannel)

            // ring-ring-ring!
            val ringSoundUri = Uri.parse("android.resource://" + packageName + "/" + R.raw.thundercatch)
            val infoNotificationChannelName = getString(R.string.infos_et_actus)
            val infoNotificationChannel = NotificationChannel(INFO_NOTIFICATION_CHANNEL_ID, infoNotificationChannelName, NotificationManager.IMPORTANCE_DEFAULT)
            infoNotificationChannel.enableLights(true)
            infoNotificationChannel.enableVibration(true)
            infoNotificationChannel.lightColor = Color.RED
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()
            infoNotificationChannel.setSound(ringSoundUri, audioAttributes)
            // Info notifications are shown in full on the lock screen; the messaging channel below
            // uses VISIBILITY_PRIVATE instead.
            infoNotificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationManager.createNotificationChannel(infoNotificationChannel)

            // Set only after the info channel exists, so pushes without an explicit channel land
            // on it.
            WonderPushUserPreferences.setDefaultChannelId(INFO_NOTIFICATION_CHANNEL_ID)

            val privateMessagesNotificationChannelName = getString(R.string.private_messages)
            val privateMessagesNotificationChannel = NotificationChannel(MESSAGING_NOTIFICATION_CHANNEL_ID, privateMessagesNotificationChannelName, NotificationManager.IMPORTANCE_DEFAULT)
            privateMessagesNotificationChannel.enableLights(true)
            privateMessagesNotificationChannel.enableVibration(true)
            privateMessagesNotificationChannel.lightColor = Color.RED
            privateMessagesNotificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            notificationManager.createNotificationChannel(privateMessagesNotificationChannel)
        }
    }

    /**
     * Listens on the local broadcast "wonderpushNotificationOpened". Each opened notification
     * first wipes the "webradio" key, so the key only ever holds the value from the latest
     * notification. For example, a custom payload {"webradio":" Rap "} stores "rap". Malformed
     * JSON is swallowed and leaves the key removed. The receiver is never unregistered.
     */
    private fun initWonderpush() {
        LocalBroadcastManager.getInstance(this).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {

                // Clear last web-radio open from a notification
                sPrefs!!.edit().remove("webradio").apply()

                // The opened event carries the original push intent under this extra. Without it,
                // or without a "custom" extra, nothing is stored.
                intent.getParcelableExtra<Intent>("wonderpushReceivedPushNotification")?.let {
                    if (it.hasExtra("custom")) {
                        try {
                            val jsonObject = JSONObject(it.extras!!.getString("custom")!!)
                            // Look for the custom JSON data defining a webradio
                            if (jsonObject.has("webradio")) {
                                val edit = sPrefs!!.edit()
                                /// Very lightweight remove trailing & leading spaces
                                val webRadioString = jsonObject.getString("webradio").trim { it <= ' ' }.lowercase(Locale.getDefault())
                                edit.putString("webradio", webRadioString).apply()
                            }
                        } catch (ignored: JSONException) {
                        }
                    }
                }
            }
            }, IntentFilter("wonderpushNotificationOpened"))

        WonderPush.setLogging(false)
    }

    /**
     * Every exception from this setup is swallowed. If initialisation fails, no consent listener
     * is registered, so this code never sets "cmp_didomi_answered".
     */
    private fun initDidomi() {
        try {
            val prefs = PreferenceManager.getDefaultSharedPreferences(this)

            // A value of the wrong type under this key would make getInt throw ClassCastException,
            // so it is removed before the consent SDK starts.
            try {
                prefs.getInt("IABTCF_CmpSdkVersion", 0) // throws if the stored value is not an int
            } catch (ex: ClassCastException) {
                // Remove the value stored with the wrong type
                prefs
                    .edit()
                    .remove("IABTCF_CmpSdkVersion")
                    .apply()
            }

            Didomi.getInstance()
                .initialize(this, DidomiInitializeParameters(
                    apiKey = DIDOMI_API_KEY,
                    noticeId = DIDOMI_NOTICE_ID
                ))
            // Captured because, inside the anonymous listener, this refers to the listener, not
            // the application.
            val app = this
            Didomi.getInstance().onReady {
                Didomi.getInstance().addEventListener(object : EventListener() {
                    // On each consent change, the answered flag is set and a stored key is removed
                    // from a separate preferences file. commit() writes synchronously before
                    // InitTask starts. InitTask then runs with the injected api and repository and
                    // a null last argument.
                    override fun consentChanged(event: ConsentChangedEvent) {
                        sPrefs!!.edit().putBoolean("cmp_didomi_answered", true).apply()
                        getSharedPreferences("com.amazon.device.ads.dtb.preferences", Context.MODE_PRIVATE).edit()
                            .remove("amzn-dtb-idfa").commit()

                        InitTask(app, app.api, app.userRepository, null).execute()
                    }

                    // Notice display needs no handling here.
                    override fun showNotice(event: ShowNoticeEvent) {
                    }
                })
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * True when either tablet resource flag is set. This is the same test repeated in
     * initDravoLin, sendStatHit and getAppAdId.
     */
    protected val isTablet: Boolean
        get() = (resources.getBoolean(R.bool.isTablet710dp)
                || resources.getBoolean(R.bool.isTablet600dp))

    private fun initPicasso() {
        // addHeader appends an Accept header. header() replaces any existing User-Agent with
        // CLIENT_UA, so every image request carries the app agent.
        val interceptor = Interceptor { chain -> chain.proceed(chain.request().newBuilder().addHeader("Accept", "image/webp,*/*").header("User-Agent", CLIENT_UA).build()) }
        val builder = OkHttpClient.Builder()
        builder.addInterceptor(interceptor)
        builder.cache(SFMUtils.getDefaultCache(this))
        val client = builder.build()
        val picasso = Picasso.Builder(this).indicatorsEnabled(false).loggingEnabled(false).
            downloader(OkHttp3Downloader(client)).build()
        // Picasso allows the singleton to be set only once, and only before Picasso.get() is first
        // called. That is why this runs in onCreate.
        Picasso.setSingletonInstance(picasso)
    }

    /**
     * Only location changes matter here; provider and status callbacks do nothing.
     */
    override fun onProviderDisabled(provider: String) {
    }

    override fun onProviderEnabled(provider: String) {
    }

    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {

    }

    /**
     * Replaces the shared location used by hasLocation and getMNGPreferences.
     */
    override fun onLocationChanged(location: Location) {
        log("Location", "update :$location")
        synchronized(sLocation) { sLocation = location }
    }

    fun syncCookies() {
        CookieSyncManager.createInstance(this)
        val cm = CookieManager.getInstance()
        synchronized(cookies) {
            for (cookie in cookies.values) {
                log("cookie", "${cookie.name}=${cookie.value}")
                cm.setCookie("https://$sApiHost", "${cookie.name}=${cookie.value}; path=/; domain=${cookie.domain}")
            }
        }
        CookieSyncManager.getInstance().sync()
    }

    override fun onActivityResumed(activity: Activity) {
        resumed++
    }

    override fun onActivityPaused(activity: Activity) {
        // Foreground here means resumed > paused. For example, after A resumes, A pauses and B
        // resumes, the counts are 2 > 1, which gives true.
        paused++
        Log.w("test", "application is in foreground: " + (resumed > paused))
    }

    override fun onActivityStarted(activity: Activity) {
        started++
    }

    override fun onActivityStopped(activity: Activity) {
        stopped++
        Log.w("test", "application is visible: " + (started > stopped))
    }

    /**
     * Compares started and stopped counts, so it reports whether any activity is visible, not
     * whether one is resumed. During a switch from A to B, B starts before A stops, so the value
     * stays true throughout.
     */
    val isInForeground: Boolean
        get() = started > stopped

    class AdConsentProvidedEvent

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    companion object {
        const val DIDOMI_API_KEY = "YOUR_DIDOMI_API_KEY"
        const val DIDOMI_NOTICE_ID = "YOUR_DIDOMI_NOTICE_ID"
        /**
         * Passed unchanged to DravoLin.configure and to MNGPreference.setLocation.
         */
        const val MADVERTISE_CONSENT_FLAG = 3

        /**
         * Assigned once in onCreate. Reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var CLIENT_UA: String

        /**
         * Holds the private "Prefs" file and is null until onCreate. Helpers that use !! on it
         * throw if called earlier.
         */
        @JvmField
        var sPrefs: SharedPreferences? = null

        @JvmField
        var sProfile: Profile? = null

        /**
         * When set, getMNGPreferences takes age and gender from this user instead of the
         * disposable preference values.
         */
        @JvmField
        var sUser: User? = null
        @JvmField
        var sUserSettings: UserSettings? = null
        @JvmField
        var sPortfolio: Portfolio? = null

        var sClientCountry: String? = null

        @JvmField
        var sAndroidAutoMode: Boolean = false

        @JvmField
        var sOnAir: OnAir? = null

        @JvmField
        var sPromoAppTelexSeen: Boolean = false

        /**
         * Replaced in onCreate by "override_api_host" when that key is stored. syncCookies uses it
         * as the cookie URL host.
         */
        @JvmField
        var sApiHost = "zalmerix.fm"
        @JvmField
        var sApi2020Host = "zalmerix.fm"

        @JvmField
        var sServerConfig: ServerConfig? = null

        /**
         * hasLocation reports false while the provider name is "dummy". The field is replaced in
         * onCreate and in onLocationChanged.
         */
        @JvmField
        var sLocation: Location = Location("dummy")

        @JvmStatic
        val webradiosSponsors = HashMap<String, WebradioSponsorList>()
        @JvmStatic
        val webradiosNews = HashMap<String, Actus>()

        const val INFO_NOTIFICATION_CHANNEL_ID = "zalmerix_info_channel"
        const val TRANSPORT_NOTIFICATION_CHANNEL_ID = "zalmerix_transport_channel"
        const val MESSAGING_NOTIFICATION_CHANNEL_ID = "zalmerix_messaging"

        const val DEVICE_TYPE = "android"

        const val STAT_GROUP_ACTIONS = "groupe_actions"

        const val MEDIA_CACHE_SIZE = 512 * 1000 * 1024L
        /**
         * 50 * 1024 * 1024 = 52,428,800 bytes.
         */
        const val API_RESPONSES_CACHE_SIZE = 50 * 1024 * 1024L
        const val ADSWIZZ_VENDOR_ID = "507"

        const val GOOGLE_CLOUD_PROJECT_ID = 310869330447L

        /**
         * Writes at debug level only when Config.ENABLE_LOGS is on; otherwise the message is
         * dropped.
         */
        @JvmStatic
        fun log(tag: String, log: String) {
            if (Config.ENABLE_LOGS) {
                Log.d(tag, log)
            }
        }

        /**
         * With logging on, a throwable with a message is logged with its stack trace, and one
         * without a message has its stack printed. Independently of the flag, every throwable
         * except IOException and its subclasses, such as socket timeouts, is recorded to
         * Crashlytics.
         */
        @JvmStatic
        fun log(tag: String, t: Throwable) {
            val message = t.message
            if (Config.ENABLE_LOGS) {
                message?.let {
                    Log.d(tag, it, t)
                } ?: t.printStackTrace()
            }
            if (t !is IOException) {
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        }

        /**
         * Relies on the provider name; see sLocation.
         */
        fun hasLocation(): Boolean {
            synchronized(sLocation) { return sLocation.provider != "dummy" }
        }

        /**
         * Returns without sending for null or any activity that is not an SFMActivity. The
         * "groupe_actions" group or a "_clic" suffix sends a touch gesture; everything else is a
         * screen view tagged with device and platform. Unlike the Application overload, there is
         * no "_display" branch, so a group such as "banner_display" is sent here as a screen view.
         */
        @JvmStatic
        fun sendStatHit(a: Activity?, group: String, page: String) {
            if (a !is SFMActivity) return

            if (group == STAT_GROUP_ACTIONS || group.endsWith("_clic")) {
                a.atTracker!!.Gestures().add(page).sendTouch()
                log("ATInternet", "sendTouch: name=$page")
                return
            }
            val isTablet = a.resources.getBoolean(R.bool.isTablet600dp) || a.resources.getBoolean(R.bool.isTablet710dp)
            a.atTracker!!.Screens().add(page, group).apply {
                CustomObjects().add(object : HashMap<String, Any>() {
                    init {
                        put("certif", object : HashMap<String, String>() {
                            init {
                                put("device", if (isTablet) "tablet" else "smartphone")
                                put("platform", "app")
                            }
                        })
                    }
                })
                sendView()
            }
            log("ATInternet", "sendView: page=$page, chapter1=$group " + if (isTablet) "tablet" else "smartphone")
        }

        /**
         * Branch order matters: the "_display" suffix is checked first and sends a publisher
         * impression, e.g. "[tablet]" format on tablets. Action or "_clic" groups then send a
         * touch, and anything else sends a screen view with the device and platform custom object.
         */
        @JvmStatic
        fun sendStatHit(application: Application, tracker: Tracker, group: String, page: String) {
            val isTablet = application.resources.getBoolean(R.bool.isTablet600dp) || application.resources.getBoolean(R.bool.isTablet710dp)
            if (group.endsWith("_display")) { // publishers
                tracker.Publishers().add(page)
                    .setFormat(if (isTablet) "[tablet]" else "[smartphone]")
                    .sendImpression()
                log("ATInternet", "sendImpression: campaignId=$page")
            } else if (group == STAT_GROUP_ACTIONS || group.endsWith("_clic")) {
                tracker.Gestures().add(page).sendTouch()
                log("ATInternet", "sendTouch: name=$page")
            } else {
                tracker.Screens().add(page, group).apply {
                    CustomObjects().add(object : HashMap<String, Any>() {
                        init {
                            put("certif", object : HashMap<String, String>() {
                                init {
                                    put("device", if (isTablet) "tablet" else "smartphone")
                                    put("platform", "app")
                                }
                            })
                        }
                    })
                    sendView()
                }
                log("ATInternet", "sendView: page=$page, chapter1=$group " + if (isTablet) "tablet" else "smartphone")
            }
        }

        /**
         * Throws if the activity's atTracker is null.
         */
        @JvmStatic
        fun sendStatHit(a: SFMActivity, group: String, page: String) {
            sendStatHit(a.application, a.atTracker!!, group, page)
        }

        /**
         * Uses the ATInternet default tracker rather than an activity's own tracker.
         */
        @JvmStatic
        fun sendStatHit(app: App, group: String, page: String) {
            val atTracker = ATInternet.getInstance().defaultTracker
            sendStatHit(app, atTracker, group, page)
        }

        /**
         * Starts from an empty keyword and "fr", and adds the location only when a real fix
         * exists. When sPrefs is null, no age or gender is set even if sUser exists. Gender maps
         * only "m" and "f"; any other value leaves it unset. A disposable birthdate sets the age
         * only when the computed age is above 0. A parsing failure is reported to Crashlytics, and
         * the age is left unset.
         */
        @JvmStatic
        fun getMNGPreferences(context: Context): MNGPreference {
            val mngPreference = MNGPreference()
            mngPreference.keyword = ""
            mngPreference.language = "fr"
            if (hasLocation()) {
                mngPreference.setLocation(sLocation, MADVERTISE_CONSENT_FLAG, context)
            }
            if (sPrefs != null) {
                if (sUser != null) {
                    if (sUser!!.birthdate != null) mngPreference.age = sUser!!.getAge(context)
                    if (sUser!!.gender != null) {
                        if (sUser!!.gender == "m") {
                            mngPreference.setGender(MNGGender.MNGGenderMale)
                        } else if (sUser!!.gender == "f") {
                            mngPreference.setGender(MNGGender.MNGGenderFemale)
                        }
                    }
                } else {
                    // If we have local disposable profile data, use it
                    if (sPrefs!!.contains("disposable_birthdate")) {
                        try {
                            val age = User.computeAge(sPrefs!!.getString("disposable_birthdate", "")!!)
                            if (age > 0) {
                                mngPreference.age = age
                            }
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                    if (sPrefs!!.contains("disposable_gender")) {
                        if (sPrefs!!.getString("disposable_gender", "") == "m") {
                            mngPreference.setGender(MNGGender.MNGGenderMale)
                        } else if (sPrefs!!.getString("disposable_gender", "") == "f") {
                            mngPreference.setGender(MNGGender.MNGGenderFemale)
                        }
                    }
                }
            }
            return mngPreference
        }

        /**
         * Either tablet flag selects the tablet id; otherwise the phone id is returned.
         */
        @JvmStatic
        fun getAppAdId(c: Context): String {
            return if (c.resources.getBoolean(R.bool.isTablet710dp)
                || c.resources.getBoolean(R.bool.isTablet600dp)) "YOUR_MNG_TABLET_APP_ID" else "YOUR_MNG_PHONE_APP_ID"
        }

        /**
         * Needs all four: an external ads config, ads enabled in that config, no "disable_ads"
         * opt-out, and a recorded consent answer. With no server config, it returns false before
         * touching sPrefs.
         */
        @JvmStatic
        fun adsEnabled(context: Context): Boolean {
            return sServerConfig?.externalAds != null
                    && sServerConfig!!.externalAds!!.isEnabled
                    && !sPrefs!!.getBoolean("disable_ads", false)
                    && sPrefs!!.getBoolean("cmp_didomi_answered", false)
        }

        /**
         * Prefers an MD5 hash of ANDROID_ID. If that is null or reading it throws, it falls back
         * to the "device_id" preference. When that is also missing, it stores an MD5 of a random
         * UUID, so later calls return the same value until app data is cleared.
         */
        @JvmStatic
        @SuppressLint("HardwareIds")
        fun getAndroidId(context: Context): String? {
            var aid: String? = null
            try {
                aid = Settings.Secure.getString(context.contentResolver,
                    Settings.Secure.ANDROID_ID)
                if (aid != null) {
                    aid = Util.md5(aid)
                    log("App", "AndroidId from ANDROID_ID $aid")
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            if (aid == null) {
                aid = sPrefs!!.getString("device_id", null)
                if (aid == null) {
                    aid = Util.md5(UUID.randomUUID().toString())
                    sPrefs!!.edit().putString("device_id", aid).apply()
                }
                log("App", "AndroidId from random $aid")
            }
            return aid
        }


        /**
         * True only when a birthdate key exists, both "disposable_cgu" and "disposable_privacy"
         * are true, and the display name is non-empty. A missing name reads as "", which gives
         * false.
         */
        @JvmStatic
        fun hasDisposableUserDataSet(): Boolean {
            return sPrefs!!.contains("disposable_birthdate")
                    && sPrefs!!.getBoolean("disposable_cgu", false)
                    && sPrefs!!.getBoolean("disposable_privacy", false)
                    && sPrefs!!.getString("disposable_displayname", "")!!.isNotEmpty()
        }
    }
}
