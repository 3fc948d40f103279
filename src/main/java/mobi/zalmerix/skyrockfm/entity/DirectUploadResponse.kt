package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose

/**
 * Answer to a direct upload request: where to send the bytes (a resumable-upload endpoint), the
 * headers to send with them, and the key that names the upload when it is processed.
 */
class DirectUploadResponse(
    @Expose var endpoint: String,
    @Expose var headers: Map<String, String>?,
    @Expose var upload_id: String,
) : Api2020Response()
