/*
 * Binds the image dialog layout: a FrameLayout root with a TouchImageView for the large picture
 * and a ProgressBar beside it. inflate builds the tree and passes it to bind, which looks up both
 * views by id. bind returns the holder, or throws for the first view it cannot find.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.view.TouchImageView;

public final class ImageDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TouchImageView imgPictureBig;

    @NonNull
    public final ProgressBar prgPictureBig;

    private ImageDialogBinding(@NonNull FrameLayout rootView, @NonNull TouchImageView imgPictureBig,
            @NonNull ProgressBar prgPictureBig) {
        this.rootView = rootView;
        this.imgPictureBig = imgPictureBig;
        this.prgPictureBig = prgPictureBig;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the dialog's own FrameLayout root for bind to use.
        View root = inflater.inflate(R.layout.image_dialog, parent, false);
        // parent must be non-null whenever this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageDialogBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // The picture is looked up before the progress bar, so if both are absent only
        // imgPictureBig is named.
        missingId: {
            id = R.id.imgPictureBig;
            TouchImageView imgPictureBig = rootView.findViewById(id);
            if (imgPictureBig == null) {
                break missingId;
            }

            id = R.id.prgPictureBig;
            ProgressBar prgPictureBig = rootView.findViewById(id);
            if (prgPictureBig == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here, after both lookups
            // succeed.
            return new ImageDialogBinding((FrameLayout) rootView, imgPictureBig, prgPictureBig);
        }
        // The exception message carries the resource name of the missing id, of the form
        // package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
