/*
 * Dialog fragment that lets the user pick an hour and minute on a 24-hour picker and hands the
 * choice to a registered listener. A caller builds it with newInstance, which packs the starting
 * time into the arguments, attaches a listener with setListener, then shows it. onCreateView reads
 * those arguments back into the picker, and onClick reports the picked time on OK before closing.
 */
package mobi.zalmerix.skyrockfm.ui.alarmclock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import mobi.zalmerix.skyrockfm.R;

public class TimeDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Kept only in this field, not in the arguments bundle, so each instance that should report a
     * time needs setListener called on it.
     */
    private OnTimeSetListener mListener;
    private TimePicker mTimePicker;


    public static TimeDialog newInstance(int hour, int minute) {
        TimeDialog f = new TimeDialog();

        // The starting time travels in the arguments under the keys hour and minute, which
        // onCreateView reads back.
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

        View view = inflater.inflate(R.layout.time_dialog, container, false);

        mTimePicker = (TimePicker)view.findViewById(R.id.timePicker);
        mTimePicker.setIs24HourView(true);
        mTimePicker.setCurrentHour(args.getInt("hour"));
        mTimePicker.setCurrentMinute(args.getInt("minute"));

        view.findViewById(R.id.btnOK).setOnClickListener(this);
        view.findViewById(R.id.btnCancel).setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        // Cancel, or OK with no listener set, skips the callback; either button closes the dialog.
        if (v.getId() == R.id.btnOK && mListener != null) {
            mListener.onDateTimeSet(this, mTimePicker.getCurrentHour(), mTimePicker.getCurrentMinute());
        }
        dismiss();
    }

    public void setListener(OnTimeSetListener listener) {
        mListener = listener;
    }

    public interface OnTimeSetListener {
        void onDateTimeSet(TimeDialog dialog, int hour, int minute);
    }
}
