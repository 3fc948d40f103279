/*
 * Base for screens that produce a picture or a video. A subclass keeps the working file through
 * getFile and setFile, then calls finishWithResult, which returns RESULT_OK with the uri and three
 * flags to the caller and closes the screen. createVideoThumbnail is a static helper that turns a
 * video into a cached JPEG file.
 */
package mobi.zalmerix.skyrockfm.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;

import mobi.zalmerix.skyrockfm.App;

/**
 * Base of the screens that hand a picture or a video back to the screen that started them: the
 * result carries the media's uri as data, plus EXTRA_IS_VIDEO, EXTRA_FROM_GALLERY and
 * EXTRA_CROPPED.
 */
public class SFMAddMediaActivity extends SFMServiceBoundActivity {
    /**
     * Keys of the boolean extras; a caller reads the result with these same strings.
     */
    public static final String EXTRA_IS_VIDEO = "is_video";
    public static final String EXTRA_FROM_GALLERY = "from_gallery";
    public static final String EXTRA_CROPPED = "cropped";

    /**
     * The media file being shown or prepared; null when there is none.
     */
    private File mFile;

    public SFMAddMediaActivity(boolean sendStatHit, String group, String page) {
        super(sendStatHit, group, page);
    }

    public File getFile() {
        return mFile;
    }

    public void setFile(File file) {
        mFile = file;
    }

    public void finishWithResult(Uri uri, boolean isVideo, boolean fromGallery, boolean cropped) {
        Intent data = new Intent();
        data.setData(uri);
        data.putExtra(EXTRA_IS_VIDEO, isVideo);
        data.putExtra(EXTRA_FROM_GALLERY, fromGallery);
        data.putExtra(EXTRA_CROPPED, cropped);
        // The result code is always RESULT_OK; a screen that gives up has to finish without this
        // method.
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * Writes a JPEG of the video's first frame to the cache as "name.jpg"; null when the video
     * gives no frame.
     */
    public static File createVideoThumbnail(Context context, File video, String name) {
        Bitmap thumb = ThumbnailUtils.createVideoThumbnail(video.getPath(), MediaStore.Video.Thumbnails.MINI_KIND);
        if (thumb == null) {
            return null;
        }
        // A file with the same name in the cache is overwritten.
        File file = new File(context.getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 80; the try block closes the stream on success and on failure.
            thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (Exception e) {
            App.log("SFMAddMediaActivity", e);
            return null;
        }
        return file;
    }
}
