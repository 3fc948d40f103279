/*
 * Adds a User-Agent to every outgoing request, and a bearer token from preferences for 2020 API
 * calls. It then reads the response for moderation and logout headers before returning it.
 * Moderation fields clear the cached profile and portfolio in App and are posted on the EventBus.
 * A logout flag calls a local logout through the repository. Any exception is returned as a
 * synthetic response rather than thrown.
 */
package mobi.zalmerix.skyrockfm.di

import android.content.SharedPreferences
import de.greenrobot.event.EventBus
import java.util.Locale
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.api.Api2020
import mobi.zalmerix.skyrockfm.database.UserRepository
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.koin.core.scope.Scope

class ApiHeaderInterceptor(private val preferences: SharedPreferences, private val repository: UserRepository, private val scope: Scope) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        builder.addHeader("User-Agent", App.CLIENT_UA)
        // The token is sent only when the key exists and the URL lies under the /api/2020/ path of
        // the 2020 host, so other requests never carry it.
        if (preferences.contains("api_token") && request.url.toString().startsWith("https://${App.sApi2020Host}/api/2020/")) {
            builder.addHeader("Authorization", "Bearer " + preferences.getString("api_token", ""))
        }

        return try {
            val response = chain.proceed(builder.build())
            // Looks up the header by its exact name first, then by its lowercased form; a blank
            // value counts as absent.
            val moderationHeaderValue: String? = if (response.headers["Skyrockfm2020-ModerationProfileFields"].isNullOrBlank()) {
                if (response.headers["Skyrockfm2020-ModerationProfileFields".lowercase(Locale.US)].isNullOrBlank()) {
                    null
                } else {
                    response.headers["Skyrockfm2020-ModerationProfileFields".lowercase(Locale.US)]
                }
            } else {
                response.headers["Skyrockfm2020-ModerationProfileFields"]
            }

            if (!moderationHeaderValue.isNullOrBlank()) {
                App.log("moderationHeaderValue", moderationHeaderValue)
                App.sProfile = null
                App.sPortfolio = null
                // The value is split on commas, so "a,b" gives the field list [a, b].
                val mev = Api2020.ModerationEvent(moderationHeaderValue.split(","))
                EventBus.getDefault().post(mev)
            }

            val moderationLogout = response.headers["Skyrockfm2020-Logout"]
            if (!moderationLogout.isNullOrBlank()) {
                // Only the exact value "1" logs out; any other non-blank value is ignored.
                if (response.headers["Skyrockfm2020-Logout"] == "1") {
                    repository.localLogout()
                }
            }

            scope.get<App>().syncCookies()

            response
        } catch (e: Exception) {
            // A failure such as a network error comes back as a response with code 999. Its
            // message is the exception's message and its body is the exception text, so callers
            // get an unsuccessful response instead of an exception.
            Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(999)
                .message(e.message.toString())
                .body("{$e}".toResponseBody(null))
                .build()
        }
    }
}
