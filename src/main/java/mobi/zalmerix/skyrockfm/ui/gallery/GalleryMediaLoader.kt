/*
 * Builds a CursorLoader over MediaStore's external Files table. It returns each file's id, name,
 * MIME type, orientation, size and duration, newest first. The constructor is private, so
 * newInstance is the only way to create one. newInstance chooses between an images-only selection
 * and an images-plus-videos selection. Both selections leave out files whose size is zero.
 */
package mobi.zalmerix.skyrockfm.ui.gallery

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.loader.content.CursorLoader

/**
 * The URI, projection and sort order are fixed companion values; only the selection and its args
 * vary.
 */
class GalleryMediaLoader private constructor(context: Context, selection: String, selectionArgs: Array<String>): CursorLoader(context, QUERY_URI, PROJECTION, selection, selectionArgs, ORDER_BY) {
    companion object {
        fun newInstance(context: Context, videoAllowed: Boolean): GalleryMediaLoader {
            val selection: String
            val selectionArgs: Array<String>
            // For example, videoAllowed=true gives "(media_type=? OR media_type=?) AND _size>0",
            // with the image and video type codes as its two args.
            if (videoAllowed) {
                selection = SELECTION_ALL_MEDIAS
                selectionArgs = SELECTION_ALL_MEDIAS_ARGS
            } else {
                selection = SELECTION_IMAGES
                selectionArgs = SELECTION_IMAGES_ARGS
            }

            return GalleryMediaLoader(context, selection, selectionArgs)
        }

        val QUERY_URI: Uri = MediaStore.Files.getContentUri("external")
        val PROJECTION = arrayOf(MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.ORIENTATION, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DURATION)
        val SELECTION_ALL_MEDIAS = "(${MediaStore.Files.FileColumns.MEDIA_TYPE}=? OR ${MediaStore.Files.FileColumns.MEDIA_TYPE}=?) AND ${MediaStore.Files.FileColumns.SIZE}>0"
        /**
         * Bind args must be strings, so the integer type constants are interpolated. There is one
         * entry for each "?" in the matching selection.
         */
        val SELECTION_ALL_MEDIAS_ARGS = arrayOf("${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE}", "${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO}")
        val SELECTION_IMAGES = "${MediaStore.Files.FileColumns.MEDIA_TYPE}=? AND ${MediaStore.Files.FileColumns.SIZE}>0"
        val SELECTION_IMAGES_ARGS = arrayOf("${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE}")
        val ORDER_BY = "${MediaStore.MediaColumns.DATE_TAKEN} DESC"
    }
}
