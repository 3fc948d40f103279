package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose

/**
 * Tells the server a direct upload is complete so that it processes the stored object.
 */
class ProcessedDirectUpload(@Expose var object_key: String)
