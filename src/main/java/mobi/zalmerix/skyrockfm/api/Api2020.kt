/*
 * Wraps the 2020 API's Retrofit proxy and turns failed responses into text for the user.
 * decodeApiError parses the error body with the shared Gson, and getMessageFromApiError then picks
 * that message or a fallback.
 */
package mobi.zalmerix.skyrockfm.api

import android.content.Context
import com.google.gson.Gson
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.Api2020Response
import okhttp3.ResponseBody
import retrofit2.Retrofit

/**
 * Client of the 2020 API (base https://{App.sApi2020Host}/api/2020/). Builds the Retrofit proxy
 * once and hands the same instance out on every request() call.
 */
class Api2020(retrofit: Retrofit, private val gson: Gson) {
    private val apiInterface: Api2020Interface = retrofit.create(Api2020Interface::class.java)

    fun request(): Api2020Interface {
        return apiInterface
    }

    /**
     * Reads the {"code", "message", "error_code"} body of a failed call; null when there is no
     * body or it is not that JSON.
     */
    fun decodeApiError(errorBody: ResponseBody?): Api2020Response? {
        if (errorBody == null) return null
        return try {
            gson.fromJson(errorBody.charStream(), Api2020Response::class.java)
        } catch (e: Exception) {
            // Any parse failure, such as a non-JSON page, yields null, so the caller falls back to
            // the generic text.
            null
        } finally {
            // This runs on both paths, so the body's stream is always released. The body cannot be
            // read again afterwards.
            errorBody.close()
        }
    }

    /**
     * The server's message when it sent one, else a generic text with the HTTP code.
     */
    fun getMessageFromApiError(context: Context, code: Int, apiError: Api2020Response?): String {
        // Gson may leave message null despite its type when the JSON has "message": null.
        val message: String? = apiError?.message
        if (!message.isNullOrBlank()) {
            return message
        }
        // For example, code 503 with a blank or missing message gives the formatted resource text
        // with 503 in it.
        return context.getString(R.string.server_error_with_http_code, code)
    }

    /**
     * Posted on the EventBus when a response names profile fields the moderation has reset.
     */
    class ModerationEvent(val fields: List<String>)
}
