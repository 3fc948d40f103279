/*
 * Gets a Play Integrity token bound to a server-issued nonce. initiateSecureRequest sends the
 * query to the server, throws with Api2020's message if the reply fails, then passes the returned
 * nonce to getIntegrityToken. That call asks the Play Integrity API for a token and suspends until
 * the task reports success or failure.
 */
package mobi.zalmerix.skyrockfm.api

import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.entity.SecureRequestQuery

class PlayIntegrity(val app: App, val api2020: Api2020) {

    /**
     * The coroutine resumes with the token string on success, or with the task's exception on
     * failure.
     */
    private suspend fun getIntegrityToken(nonce: String) = suspendCoroutine { continuation ->
        val integrityManager = IntegrityManagerFactory.create(app)
        val task = integrityManager.requestIntegrityToken(
            IntegrityTokenRequest.builder()
                .setCloudProjectNumber(310869330447)
                .setNonce(nonce)
                .build()
        )

        task.addOnSuccessListener { response ->
            continuation.resume(response.token())
        }

        task.addOnFailureListener { ex ->
            continuation.resumeWithException(ex)
        }

    }

    suspend fun initiateSecureRequest(request: SecureRequestQuery): String {
        val response = api2020.request().initiateSecureRequest(request)
        if (!response.isSuccessful) {
            val apiError = api2020.decodeApiError(response.errorBody())
            throw Exception(
                api2020.getMessageFromApiError(
                    app,
                    response.code(),
                    apiError
                )
            )
        }
        // Assumes a successful reply always has a body.
        val secureToken = response.body()!!.nonce
        return getIntegrityToken(secureToken)
    }

    companion object {
        const val LOG_TAG = "PlayIntegrity"
    }
}
