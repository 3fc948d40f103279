/*
 * Shows one image full screen, loaded by Picasso from a path passed in the arguments, with a
 * progress bar visible while it loads. Tapping the image closes the dialog.
 */
package mobi.zalmerix.ZalmerixFM.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import mobi.zalmerix.ZalmerixFM.R;

public class ImageDialog extends DialogFragment {

    private String mImagePath;

    public static ImageDialog newInstance(String imagePath) {
        ImageDialog f = new ImageDialog();

        Bundle args = new Bundle();
        args.putString("path", imagePath);
        f.setArguments(args);

        return f;
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The path goes to Picasso unchanged, so it must be in a form that Picasso.load(String)
        // accepts.
        mImagePath = getArguments().getString("path");

        // Uses a full-screen theme with no title bar and sets the layout on the dialog itself, so
        // the views below are looked up on the dialog.
        Dialog d = new Dialog(getActivity(), android.R.style.Theme_NoTitleBar_Fullscreen);
        d.setContentView(R.layout.image_dialog);

        final ImageView imgBig = (ImageView) d.findViewById(R.id.imgPictureBig);
        final ProgressBar prgBig = (ProgressBar) d.findViewById(R.id.prgPictureBig);
        prgBig.setVisibility(View.VISIBLE);

        // Loading is asynchronous. The callback below reports the end of the load, and Picasso is
        // given the application context rather than the activity.
        Picasso.with(getActivity().getApplicationContext())
                .load(mImagePath)
                .into(imgBig, new Callback() {
                    @Override
                    public void onSuccess() {
                        // Hides the spinner once the image is shown.
                        prgBig.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onError() {
                        // A failed load also hides the spinner, so it does not stay visible after
                        // loading ends.
                        prgBig.setVisibility(View.INVISIBLE);
                    }
                });

        // Only a tap on the image dismisses the dialog.
        imgBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageDialog.this.dismiss();
            }
        });

        return d;
    }

}
