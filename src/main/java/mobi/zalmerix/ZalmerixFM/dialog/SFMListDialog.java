/*
 * Presents a list of items and reports the tapped position through AlertPositiveListener. One
 * factory adds a title, and the other leaves it out and stores a window size instead.
 * onCreateDialog builds the AlertDialog from the arguments. onStart applies the size only when
 * both width and height were stored.
 */
package mobi.zalmerix.ZalmerixFM.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import mobi.zalmerix.ZalmerixFM.R;

public class SFMListDialog extends DialogFragment {
    /**
     * Held in a field, not in the arguments Bundle.
     */
    AlertPositiveListener mItemClickListener;

    public interface AlertPositiveListener{
        /**
         * position is the zero-based index into the items array passed to newInstance.
         */
        void onItemClick(int position);
    }

    public static SFMListDialog newInstance(String title, CharSequence[] items, AlertPositiveListener listener) {
        SFMListDialog f = new SFMListDialog();
        f.setListener(listener);

        Bundle args = new Bundle();
        args.putString("title", title);
        args.putCharSequenceArray("items", items);
        f.setArguments(args);

        return f;
    }

    /**
     * width and height are passed straight to Window.setLayout, so they are pixel sizes or
     * LayoutParams constants such as MATCH_PARENT.
     */
    public static SFMListDialog newInstance(CharSequence[] items, AlertPositiveListener listener, int width, int height) {
        SFMListDialog f = new SFMListDialog();
        f.setListener(listener);
        Bundle args = new Bundle();
        args.putCharSequenceArray("items", items);
        args.putInt("width", width);
        args.putInt("height", height);
        f.setArguments(args);

        return f;
    }

    protected void setListener (AlertPositiveListener listener) {
        mItemClickListener = listener;
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();

        // The sized factory stores no title, so this falls back to an empty string.
        String title = args.getString("title", "");
        final CharSequence[] items = args.getCharSequenceArray("items");

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.SFMAlertDialog);
        builder.setTitle(title);
        // AlertDialog closes after an item tap, so each selection reaches the listener once, as
        // its index in the items array.
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mItemClickListener != null)
                    mItemClickListener.onItemClick(which);
            }
        });

        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();

        Bundle args = getArguments();
        // The size is applied in onStart, once the dialog window exists. Dialogs from the titled
        // factory keep the style's default size.
        if (args.containsKey("width") && args.containsKey("height")) {
            getDialog().getWindow().setLayout(args.getInt("width"), args.getInt("height"));
        }
    }
}
