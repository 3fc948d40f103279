/*
 * Retries requests that got an authentication challenge, using the bearer token stored in
 * SharedPreferences under "api_token". Calls are serialized on this instance. A caller that finds
 * the stored token already changed by another thread retries with it rather than refreshing again.
 * Otherwise the token is refreshed synchronously, stored and used for the retry; if the refresh
 * fails, the user is logged out locally and null is returned, so OkHttp gives up.
 */
package mobi.zalmerix.skyrockfm.api

import android.content.SharedPreferences

import com.google.gson.Gson

import mobi.zalmerix.skyrockfm.database.UserRepository

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TokenAuthenticator(
    private val gson: Gson,
    private val prefs: SharedPreferences,
    private val userRepository: UserRepository,
) : Authenticator, KoinComponent {
    val api2020: Api2020 by inject()

    override fun authenticate(route: Route?, response: Response): Request? {
        // With no stored token there is no session to renew, so null hands the original 401 back
        // to the caller.
        val accessToken = prefs.getString("api_token", null)
            ?: return null

        synchronized(this) {
            if (!prefs.contains("api_token")) {
                userRepository.localLogout()
                return null
            }
            val newAccessToken = prefs.getString("api_token", null)
            if (newAccessToken != null && accessToken != newAccessToken) { // retry with new accessToken
                return newRequestWithAccessToken(response.request, newAccessToken)
            }

            // The refresh runs inside the lock, so threads waiting on it afterwards take the
            // changed-token branch above instead of refreshing again.
            val updatedResponse = api2020.request().refreshToken().execute()
            if (updatedResponse.isSuccessful && updatedResponse.body() != null) {
                val apiToken = updatedResponse.body()!!.token
                // commit writes synchronously, so the new token is stored before the lock is
                // released.
                prefs
                        .edit()
                        .putString("api_token", apiToken)
                        .commit()
                return newRequestWithAccessToken(response.request, apiToken)
            } else {
                userRepository.localLogout()
                return null
            }
        }
    }

    private fun newRequestWithAccessToken(request: Request, accessToken: String): Request {
        // header replaces any Authorization value the failed request carried.
        return request.newBuilder()
                .header("Authorization", "Bearer $accessToken")
                .build()
    }
}
