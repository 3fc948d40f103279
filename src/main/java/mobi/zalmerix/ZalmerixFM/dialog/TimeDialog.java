/*
 * Shows a 24-hour time picker in a dialog and reports the chosen hour and minute to a listener.
 * newInstance stores the starting time in the fragment arguments, and onCreateView reads it back
 * into the picker. When OK is pressed, onClick hands the picker's values to the OnTimeSetListener
 * given through setListener. Either button closes the dialog.
 */
package mobi.zalmerix.ZalmerixFM.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import mobi.zalmerix.ZalmerixFM.R;

public class TimeDialog extends DialogFragment implements OnClickListener {

    private TimePicker mTimePicker;
    private OnTimeSetListener mListener;

    /**
     * Create a new instance of TimeDialog, providing the initial hour
     * and minute as arguments.
     */
    public static TimeDialog newInstance(int hour, int minute) {
        TimeDialog f = new TimeDialog();

        // The start time goes into the arguments rather than fields so it survives the fragment
        // being recreated; onCreateView reads back the same "hour" and "minute" keys.
        Bundle args = new Bundle();
        args.putInt("hour", hour);
        args.putInt("minute", minute);
        f.setArguments(args);

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        setStyle(STYLE_NO_TITLE, 0);
        View v = inflater.inflate(R.layout.time_dialog, container, false);

        mTimePicker = (TimePicker) v.findViewById(R.id.timePicker);
        mTimePicker.setIs24HourView(true);

        mTimePicker.setCurrentHour(args.getInt("hour"));
        mTimePicker.setCurrentMinute(args.getInt("minute"));

        v.findViewById(R.id.btnOK).setOnClickListener(this);
        v.findViewById(R.id.btnCancel).setOnClickListener(this);
        return v;
    }

    @Override
    public void onClick(View v) {
        // Only OK reports a time, and only if a listener was set; Cancel, or any other view, falls
        // through straight to dismiss.
        switch(v.getId()) {
	        case R.id.btnOK:
                if (mListener != null) {
                    int hour = mTimePicker.getCurrentHour();
                    int minute = mTimePicker.getCurrentMinute();

                    mListener.onDateTimeSet(this, hour,  minute);
                }
	        	break;
        }
        dismiss();
    }

    public void setListener(OnTimeSetListener l) {
        mListener = l;
    }

    public interface OnTimeSetListener {
	    public void onDateTimeSet(TimeDialog timeFragment, int hour, int minute);
    }
}
