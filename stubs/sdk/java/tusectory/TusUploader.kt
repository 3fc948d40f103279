// Stand-in for the resumable-upload client ProfileEditViewModel.uploadVideo calls (tusectory.TusAuth /
// tusectory.TusUploader), not the real library: a small tus 1.0.0 client (core protocol plus the creation
// and creation-defer-length extensions) written from those calls, over OkHttp. The served tus-java-client
// can't be called in that form (it reads one stream for the whole file and needs its length up front).
package tusectory

import java.io.IOException
import java.io.InputStream
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** The creation endpoint of one upload and the headers the app's server asked to send with every request. */
class TusAuth(val endpoint: String, val headers: Map<String, String>?)

/**
 * Sends one upload chunk by chunk. The first chunk creates the upload (POST to the endpoint, length
 * deferred) and every chunk is a PATCH at the offset the server confirmed last. Blocking: call it off
 * the main thread.
 */
class TusUploader(private val auth: TusAuth, var offset: Long = 0) {
    private val client = OkHttpClient()
    private var uploadUrl: String? = null

    fun uploadFirstChunk(stream: InputStream) {
        val request = newRequest(auth.endpoint)
            .header("Upload-Defer-Length", "1")
            .post(ByteArray(0).toRequestBody())
            .build()
        client.newCall(request).execute().use { response ->
            val location = response.header("Location")
            if (response.code != 201 || location == null) throw IOException("tus: upload not created (HTTP ${response.code})")
            uploadUrl = response.request.url.resolve(location).toString()
        }
        offset = 0
        upload(stream)
    }

    fun upload(stream: InputStream) {
        val url = uploadUrl ?: throw IOException("tus: no upload created")
        val request = newRequest(url)
            .header("Upload-Offset", offset.toString())
            .patch(stream.readBytes().toRequestBody(OFFSET_OCTET_STREAM))
            .build()
        client.newCall(request).execute().use { response ->
            val newOffset = response.header("Upload-Offset")?.toLongOrNull()
            if (response.code != 204 || newOffset == null) throw IOException("tus: chunk at $offset refused (HTTP ${response.code})")
            offset = newOffset
        }
    }

    private fun newRequest(url: String): Request.Builder {
        val builder = Request.Builder().url(url).header("Tus-Resumable", "1.0.0")
        auth.headers?.forEach { (name, value) -> builder.header(name, value) }
        return builder
    }

    private companion object {
        val OFFSET_OCTET_STREAM = "application/offset+octet-stream".toMediaType()
    }
}
