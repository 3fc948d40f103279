package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose

/**
 * Request for a direct (resumable) video upload: the file's name, extension, type and size.
 */
class DirectUpload(
    @Expose var path: String,
    @Expose var extension: String,
    @Expose var mimetype: String,
    @Expose var size: Int
)
