/*
 * Presents an update prompt as a dimmed, centered dialog with two buttons. The constructor fixes
 * the layout and the two button ids, onCreateView inflates that layout and wires both buttons to
 * onClick, and onStart sizes the window. The update button opens the zalmerix_fm_self_url string
 * in a viewing activity and closes the dialog; the later button only closes it.
 */
package mobi.zalmerix.ZalmerixFM.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import mobi.zalmerix.ZalmerixFM.R;

public class UpdateDialog extends DialogFragment implements OnClickListener{

    private final int mLayoutResId;
    private int mBtnUpdateId;
    private int mBtnLaterId;

    public UpdateDialog()
    {
        this.mLayoutResId = R.layout.update_dialog;
        this.mBtnUpdateId = R.id.btnUpdate;
        this.mBtnLaterId = R.id.btnLater;
    }

    public static UpdateDialog newInstance() {
        return new UpdateDialog();
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_FRAME, 0);
	}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Window window = getDialog().getWindow();
		window.requestFeature(Window.FEATURE_NO_TITLE);
		window.setGravity(Gravity.CENTER);
		window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		window.setDimAmount(0.85f);
		setStyle(STYLE_NO_TITLE, 0);
        ViewGroup view = ( ViewGroup) inflater.inflate(mLayoutResId, container);

        view.findViewById(mBtnUpdateId).setOnClickListener(this);
        view.findViewById(mBtnLaterId).setOnClickListener(this);

        return view;
    }

    @Override
    public void onStart(){
        super.onStart();
        // Where the isTablet720dp flag is true, the width is capped at dialog_max_width; otherwise
        // the dialog spans the screen width. In both cases the height follows the content.
        if (getResources().getBoolean(R.bool.isTablet720dp)) {
            getDialog().getWindow().setLayout(getResources().getDimensionPixelSize(R.dimen.dialog_max_width), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        else
        {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are matched against the stored button ids, so a click from any other view does
        // nothing and leaves the dialog open.
        if (v.getId() == mBtnUpdateId) {

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.zalmerix_fm_self_url)));
            // NEW_TASK lets the view intent start outside the current task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

            dismiss();
        }
        else if (v.getId() == mBtnLaterId) {
            dismiss();
        }
    }
}
