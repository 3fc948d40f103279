/*
 * Declares the Retrofit endpoints for token refresh, login and multipart user creation, with each
 * path resolved against the Retrofit base URL.
 */
package mobi.zalmerix.skyrockfm.api

import mobi.zalmerix.skyrockfm.entity.LoginRequest
import mobi.zalmerix.skyrockfm.entity.LoginResponse
import mobi.zalmerix.skyrockfm.entity.RefreshTokenResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface Api2020AuthInterface {

    /**
     * Returns a Call rather than suspending, so the caller chooses whether to run it synchronously
     * with execute() or asynchronously with enqueue().
     */
    @POST("refresh")
    fun refreshToken() : Call<RefreshTokenResponse>

    /**
     * Login and createUser both suspend and may return null. createUser sends each field as its
     * own multipart part, and the avatar part name embeds a filename so the image goes up as
     * picture.jpg.
     */
    @POST("login")
    suspend fun login(
        @Body request: LoginRequest
    ): Response<LoginResponse>?

    @Multipart
    @POST("user/create")
    suspend fun createUser(
        @Part("country_code") countryCode: RequestBody,
        @Part("phone_number") phoneNumber: RequestBody,
        @Part("displayname") displayname: RequestBody,
        @Part("username") username: RequestBody,
        @Part("password") password: RequestBody,
        @Part("device_type") deviceType: RequestBody,
        @Part("device_id") deviceId: RequestBody,
        @Part("origin") origin: RequestBody,
        @Part("birthdate") birthdate: RequestBody,
        @Part("gender") gender: RequestBody?,
        @Part("avatar\"; filename=\"picture.jpg\" ") file: RequestBody?
    ): Response<LoginResponse>?
}
