/*
 * Shows one image full screen in a dialog, with a progress bar while the image loads. The image
 * path goes into the fragment arguments under "path" when the dialog is created and is read back
 * in onCreateDialog. Picasso then loads that path into the image view, and tapping the image
 * dismisses the dialog.
 */
package mobi.zalmerix.skyrockfm.ui.telex;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import mobi.zalmerix.skyrockfm.R;

public class ImageDialog extends DialogFragment {

    private String mImagePath;

    /**
     * Use this factory instead of the constructor. onCreateDialog reads "path" from
     * getArguments(), so a dialog built without this arguments bundle would fail there.
     */
    public static ImageDialog newInstance(String imagePath) {
        ImageDialog dialog = new ImageDialog();
        Bundle args = new Bundle();
        args.putString("path", imagePath);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        mImagePath = getArguments().getString("path");

        // Builds a plain full-screen Dialog with no title bar, not an AlertDialog, so the image
        // view defines the whole window.
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.image_dialog);

        ImageView img = (ImageView) dialog.findViewById(R.id.imgPictureBig);
        final ProgressBar prg = (ProgressBar) dialog.findViewById(R.id.prgPictureBig);
        prg.setVisibility(View.VISIBLE);
        // Both callbacks hide the progress bar. This keeps the spinner from staying on screen when
        // the load fails, for example on a bad path or no network.
        Picasso.get().load(mImagePath).into(img, new Callback() {
            @Override
            public void onSuccess() {
                prg.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onError(Exception e) {
                prg.setVisibility(View.INVISIBLE);
            }
        });

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return dialog;
    }
}
