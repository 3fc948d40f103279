/*
 * Exposes the v3 endpoints through one Retrofit proxy. The suspend calls return a raw Response, so
 * an HTTP error status arrives as a value to check, not as an exception.
 */
package mobi.zalmerix.skyrockfm.api

import mobi.zalmerix.skyrockfm.entity.Actus
import mobi.zalmerix.skyrockfm.entity.OnAirMultiradio
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET

/**
 * Client of the v3 API (base https://{App.sApiHost}/api/v3/). Builds the Retrofit proxy once and
 * hands the same instance out on every request() call.
 */
class Api(retrofit: Retrofit) {
    private val apiInterface: ApiV3Interface = retrofit.create(ApiV3Interface::class.java)

    fun request(): ApiV3Interface {
        return apiInterface
    }
}

/**
 * The v3 calls of [ApiInterface] plus the ones the Kotlin code awaits as suspend functions.
 */
interface ApiV3Interface : ApiInterface {
    /**
     * There is no leading slash, so each path resolves under the base URL's own path.
     */
    @GET("player/onair/multiradios")
    suspend fun onAirMultiradios(): Response<OnAirMultiradio>

    @GET("banner")
    suspend fun getEditoBanners(): Response<Actus>
}
