/*
 * Fills the capture screen's gallery strip from a media cursor, one 100 dp square thumbnail per
 * row, whether a picture or a video. Each row builds a content URI from its media id and MIME
 * type, loads it with Glide, and sends clicks with the URI, the video flag and the orientation to
 * CaptureFragment.onGalleryItemClick. The cursor's rows must carry the _ID, MIME_TYPE and
 * ORIENTATION columns, or binding throws.
 */
package mobi.zalmerix.skyrockfm.ui.capture

import android.app.Activity
import android.content.ContentUris
import android.database.Cursor
import android.provider.MediaStore
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import mobi.zalmerix.skyrockfm.util.CursorRecyclerViewAdapter
import mobi.zalmerix.skyrockfm.util.Util

/**
 * The gallery strip of the capture screen, over GalleryMediaLoader's cursor: one thumbnail per
 * picture or video; a click hands the item to CaptureFragment.onGalleryItemClick.
 */
class CaptureGalleryAdapter(
    private val activity: Activity,
    private val fragment: CaptureFragment,
    cursor: Cursor?
) : CursorRecyclerViewAdapter<CaptureGalleryAdapter.ViewHolder>(activity, cursor) {

    class ViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * The thumbnails are 100 dp squares with a 2 dp margin on every side.
         */
        val size = Util.dpToPx(activity, 100)
        val imageView = ImageView(activity)
        imageView.layoutParams = ViewGroup.MarginLayoutParams(size, size).apply {
            val margin = Util.dpToPx(activity, 2)
            setMargins(margin, margin, margin, margin)
        }
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ViewHolder(imageView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder?, cursor: Cursor?) {
        // A null holder or cursor binds nothing.
        if (viewHolder == null || cursor == null) return
        val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
        // A null MIME type becomes "", which counts as a picture.
        val mime = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)) ?: ""
        val orientation = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.ORIENTATION))
        val isVideo = mime.startsWith("video")
        // The URI is built in the collection for its type, so id 42 of a video becomes the video
        // collection URI ending in /42.
        val base = if (isVideo) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val contentUri = ContentUris.withAppendedId(base, id)
        Glide.with(activity).load(contentUri).centerCrop().into(viewHolder.imageView)
        // The listener is set again on every bind, so a recycled view reports its current item.
        viewHolder.imageView.setOnClickListener {
            fragment.onGalleryItemClick(contentUri, isVideo, orientation)
        }
    }
}
