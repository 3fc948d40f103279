/*
 * Declares the Koin singletons the app runs on: one shared OkHttpClient with its disk cache, token
 * authenticator and Gson; two Retrofit API clients built on that client; the Room database; shared
 * preferences; the ExoPlayer media cache; and the helpers that use them. Koin resolves each get()
 * when a singleton is first created, so building the HTTP client pulls in the repository,
 * preferences, authenticator and cache. Both APIs reuse that one client and Gson, so header
 * handling, authentication retries, cookies and HTTP caching apply alike to the v3 and 2020
 * endpoints.
 */
package mobi.zalmerix.skyrockfm.di

import android.content.Context
import android.content.SharedPreferences
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.typeadapters.RuntimeTypeAdapterFactory
import java.io.File
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.api.Api
import mobi.zalmerix.skyrockfm.api.Api2020
import mobi.zalmerix.skyrockfm.api.PlayIntegrity
import mobi.zalmerix.skyrockfm.api.TokenAuthenticator
import mobi.zalmerix.skyrockfm.auto.AutoHelper
import mobi.zalmerix.skyrockfm.database.AppDatabase
import mobi.zalmerix.skyrockfm.database.UserRepository
import mobi.zalmerix.skyrockfm.entity.Article
import mobi.zalmerix.skyrockfm.entity.News
import mobi.zalmerix.skyrockfm.entity.Video
import mobi.zalmerix.skyrockfm.util.SkyDeezer
import mobi.zalmerix.skyrockfm.util.SkySpotify
import okhttp3.Cache
import okhttp3.CookieJar
import okhttp3.Cookie
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import androidx.room.Room
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val appModule = module {

    single { androidApplication() as App }

    single {
        val userRepository = get<UserRepository>()
        val sp: SharedPreferences = get()

        // The interceptor receives this Koin scope so it can fetch App on each request rather than
        // at construction.
        val client = OkHttpClient.Builder().addInterceptor(ApiHeaderInterceptor(sp, userRepository, this))
        client.authenticator(get<TokenAuthenticator>())
        client.cookieJar(object: CookieJar {
            override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
                // keep API host cookies in the app's in-memory store
                if (url.host == App.sApiHost) {
                    // Cookies are kept by name in App.cookies, so a later cookie with the same
                    // name replaces the earlier one; responses from any other host are not stored.
                    synchronized(get<App>().cookies) {
                        cookies.forEach {cookie ->
                            get<App>().cookies[cookie.name] = cookie
                        }
                    }
                }
            }

            // Only requests to the API host get the stored cookies; every other host gets an empty
            // list.
            override fun loadForRequest(url: HttpUrl): List<Cookie> {
                return if (url.host == App.sApiHost) {
                    get<App>().cookies.values.toList()
                } else {
                    arrayListOf()
                }
            }

        })
            .cache(get())
        return@single client.build()
    }

    single {
        // 50 × 1024 × 1024 = 52,428,800 bytes, stored under cacheDir/api and used by the HTTP
        // client.
        val cacheSize = 50L * 1024L * 1024L // 50 MB
        Cache(File(get<App>().cacheDir, "api"), cacheSize)
    }

    single {
        TokenAuthenticator(get<Gson>(), get(), get())
    }

    single {
        // Deserializes News by its "type" field: "article" becomes Article and "video" becomes
        // Video.
        val runtimeTypeAdapterFactory = RuntimeTypeAdapterFactory.of(News::class.java, "type")
            .registerSubtype(Article::class.java,"article")
            .registerSubtype(Video::class.java,"video")

        // Only fields marked @Expose are read or written, and dates are parsed in year-month-day
        // form.
        return@single GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .registerTypeAdapterFactory(runtimeTypeAdapterFactory)
            .setDateFormat("yyyy-MM-dd")
            .create()
    }

    single {
        // Shares the single OkHttpClient, so calls here fall under /api/2020/ and carry the bearer
        // token added by the interceptor.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://${App.sApi2020Host}/api/2020/")
            .addConverterFactory(GsonConverterFactory.create(get()))
            .client(get())
            .build()

        return@single Api2020(retrofit, get())
    }

    single {
        // Uses the same client and Gson, but the bearer header is added only under /api/2020/, so
        // it is not sent on this /api/v3/ path; stored cookies are sent when the host is
        // App.sApiHost.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://${App.sApiHost}/api/v3/")
            .addConverterFactory(GsonConverterFactory.create(get()))
            .client(get())
            .build()

        return@single Api(retrofit)
    }

    single {
        // The migrations form an unbroken chain from version 8 to 36, which Room applies step by
        // step on upgrade; a database below version 8 has no registered path.
        val builder = Room.databaseBuilder(get(), AppDatabase::class.java, "skyrockdb")
        builder.addMigrations(AppDatabase.MIGRATION_8_9)
        builder.addMigrations(AppDatabase.MIGRATION_9_10)
        builder.addMigrations(AppDatabase.MIGRATION_10_11)
        builder.addMigrations(AppDatabase.MIGRATION_11_12)
        builder.addMigrations(AppDatabase.MIGRATION_12_13)
        builder.addMigrations(AppDatabase.MIGRATION_13_14)
        builder.addMigrations(AppDatabase.MIGRATION_14_15)
        builder.addMigrations(AppDatabase.MIGRATION_15_16)
        builder.addMigrations(AppDatabase.MIGRATION_16_17)
        builder.addMigrations(AppDatabase.MIGRATION_17_18)
        builder.addMigrations(AppDatabase.MIGRATION_18_19)
        builder.addMigrations(AppDatabase.MIGRATION_19_20)
        builder.addMigrations(AppDatabase.MIGRATION_20_21)
        builder.addMigrations(AppDatabase.MIGRATION_21_22)
        builder.addMigrations(AppDatabase.MIGRATION_22_23)
        builder.addMigrations(AppDatabase.MIGRATION_23_24)
        builder.addMigrations(AppDatabase.MIGRATION_24_25)
        builder.addMigrations(AppDatabase.MIGRATION_25_26)
        builder.addMigrations(AppDatabase.MIGRATION_26_27)
        builder.addMigrations(AppDatabase.MIGRATION_27_28)
        builder.addMigrations(AppDatabase.MIGRATION_28_29)
        builder.addMigrations(AppDatabase.MIGRATION_29_30)
        builder.addMigrations(AppDatabase.MIGRATION_30_31)
        builder.addMigrations(AppDatabase.MIGRATION_31_32)
        builder.addMigrations(AppDatabase.MIGRATION_32_33)
        builder.addMigrations(AppDatabase.MIGRATION_33_34)
        builder.addMigrations(AppDatabase.MIGRATION_34_35)
        builder.addMigrations(AppDatabase.MIGRATION_35_36)

        return@single builder.build()
    }

    single {
        // This private "Prefs" file is the same instance the interceptor reads api_token from.
        return@single get<App>().getSharedPreferences("Prefs", Context.MODE_PRIVATE)
    }

    // ExoPlayer
    single {
        return@single ExoDatabaseProvider(get())
    }

    single {
        // Media cache in cacheDir/media that evicts least recently used entries past 500 × 1024 ×
        // 1024 = 524,288,000 bytes, indexed through the StandaloneDatabaseProvider singleton.
        SimpleCache(
            File(get<App>().cacheDir, "media"),
            LeastRecentlyUsedCacheEvictor(500L * 1024L * 1024L), // 500 MB
            get<StandaloneDatabaseProvider>()
        )
    }
    single<StandaloneDatabaseProvider> {
        StandaloneDatabaseProvider(get())
    }

    single {
        return@single PlayIntegrity(get(), get())
    }

    single {
        return@single AutoHelper(get(), get(), get(), get(), get())
    }

    // Streaming-service players, injected by the Java player screens.
    single { SkyDeezer(get<App>()) }
    single { SkySpotify(get<App>()) }
}
