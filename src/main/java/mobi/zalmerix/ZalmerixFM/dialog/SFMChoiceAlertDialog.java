/*
 * Builds a standard alert with a message, positive and negative buttons, and optionally a title
 * and a neutral button. newInstance stores the texts in the arguments and the three click
 * listeners in fields. onCreateDialog reads both back into an AlertDialog.Builder. The title is
 * set only when it is non-empty, and the neutral button is added only when its listener is set.
 */
package mobi.zalmerix.ZalmerixFM.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class SFMChoiceAlertDialog extends DialogFragment {
    private DialogInterface.OnClickListener mOnPositiveClickListener;
    private DialogInterface.OnClickListener mOnNegativeClickListener;
    private DialogInterface.OnClickListener mOnNeutralClickListener;

    /**
     * The listeners are kept in fields on this instance and are not part of the arguments Bundle.
     * Only the strings are stored there.
     */
    public static SFMChoiceAlertDialog newInstance(String title, String message,
            String positiveButtonLabel, String negativeButtonLabel,
            DialogInterface.OnClickListener onPositiveClickListener,
            DialogInterface.OnClickListener onNegativeClickListener,
            String neutralButtonLabel, DialogInterface.OnClickListener onNeutralClickListener) {
        SFMChoiceAlertDialog f = new SFMChoiceAlertDialog();
        f.setOnPositiveClickListener(onPositiveClickListener);
        f.setOnNegativeClickListener(onNegativeClickListener);
        f.setOnNeutralClickListener(onNeutralClickListener);

        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putString("positive_button", positiveButtonLabel);
        args.putString("negative_button", negativeButtonLabel);
        args.putString("neutral_button", neutralButtonLabel);
        f.setArguments(args);

        return f;
    }

    public void setOnPositiveClickListener(DialogInterface.OnClickListener listener) {
        mOnPositiveClickListener = listener;
    }

    public void setOnNegativeClickListener(DialogInterface.OnClickListener listener) {
        mOnNegativeClickListener = listener;
    }

    public void setOnNeutralClickListener(DialogInterface.OnClickListener listener) {
        mOnNeutralClickListener = listener;
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final String message = getArguments().getString("message");

        // The positive and negative buttons are always added. AlertDialog closes itself after a
        // button click, so the listeners do not need to dismiss it.
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton(getArguments().getString("positive_button"),
                        mOnPositiveClickListener)
                .setNegativeButton(getArguments().getString("negative_button"),
                        mOnNegativeClickListener);

        // An empty title string leaves the dialog without a title.
        if (getArguments().getString("title").length() > 0)
            builder.setTitle(getArguments().getString("title"));
        // A neutral label with no listener is ignored, so passing a null listener leaves out the
        // neutral button.
        if (mOnNeutralClickListener != null)
            builder.setNeutralButton(getArguments().getString("neutral_button"),
                    mOnNeutralClickListener);

        return builder.create();
    }

}
