/*
 * Wraps a ProgressDialog that shows a message and, when a non-empty label is given, one positive
 * button wired to the passed listener.
 */
package mobi.zalmerix.ZalmerixFM.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class SFMProgressDialog extends DialogFragment {
    private DialogInterface.OnClickListener mOnButtonClickListener;

    public static SFMProgressDialog newInstance(String message, String buttonLabel,
            DialogInterface.OnClickListener onButtonClickListener) {
        SFMProgressDialog f = new SFMProgressDialog();

        Bundle args = new Bundle();
        args.putString("message", message);
        // An empty label stores no key, so onCreateDialog adds no button.
        if (buttonLabel.length() > 0)
            args.putString("button_label", buttonLabel);
        f.setOnButtonClickListener(onButtonClickListener);
        f.setArguments(args);

        return f;
    }

    private void setOnButtonClickListener(DialogInterface.OnClickListener listener) {
        mOnButtonClickListener = listener;
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final String message = getArguments().getString("message");

        ProgressDialog d = new ProgressDialog(getActivity());
        // The button's presence depends only on the "button_label" key, not on whether a listener
        // was passed.
        if (getArguments().containsKey("button_label"))
            d.setButton(DialogInterface.BUTTON_POSITIVE,
                    getArguments().getString("button_label"),
                    mOnButtonClickListener);
        d.setMessage(message);

        return d;
    }

    /**
     * Any exception thrown by the fragment's dismiss is caught and dropped, so callers get no
     * error when dismissing fails.
     */
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception ex) {
            return;
        }
    }
}
