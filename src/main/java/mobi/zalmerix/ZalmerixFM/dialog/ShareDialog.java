/*
 * Shows a frameless, centred confirmation with OK and Cancel that back and outside taps do not
 * close. OK starts a SharingAppTask with the application context and then dismisses. Cancel only
 * dismisses.
 */
package mobi.zalmerix.ZalmerixFM.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.tasks.SharingAppTask;

public class ShareDialog extends DialogFragment implements
        View.OnClickListener {

    private View mLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only when called before the dialog is created, which is why it
        // runs in onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        // The window is set up to have no title, be centred and dim what lies behind it, with
        // these flags requested before the content is set.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setGravity(Gravity.CENTER);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Darkens the screen behind the dialog at a dim amount of 0.85.
        window.setDimAmount(0.85f);


        // Inflated with a null parent, so layout_ attributes on the root element of share_dialog
        // are not applied. onStart sets the window size instead.
        mLayout = inflater.inflate(R.layout.share_dialog, null);

        // Back and outside taps both leave the dialog open, so only the two buttons can close it.
        setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        mLayout.findViewById(R.id.btnCancel).setOnClickListener(this);
        mLayout.findViewById(R.id.btnOK).setOnClickListener(this);

        return mLayout;
    }

    @Override
    public void onStart() {
        super.onStart();

        if(getResources().getBoolean(R.bool.isTablet720dp))
            getDialog().getWindow().setLayout(getResources().getDimensionPixelSize(R.dimen.dialog_max_width), ViewGroup.LayoutParams.WRAP_CONTENT);
        else
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        // Clicks on views other than the two buttons leave the dialog open.
        switch(v.getId()) {
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.btnOK:
                // The task is given the application context, not the activity, and is started
                // before the dialog dismisses.
                new SharingAppTask(getActivity().getApplicationContext()).execute();
                dismiss();
                break;
        }
    }

}
