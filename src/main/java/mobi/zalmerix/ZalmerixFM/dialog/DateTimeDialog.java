/*
 * Lets the user pick a date and a 24-hour time, starting from a given epoch timestamp, and returns
 * the picked moment as milliseconds. The timestamp travels in the arguments under "ts".
 * onCreateView splits it into calendar fields and loads both pickers. On OK, onClick rebuilds a
 * calendar from the pickers and passes its milliseconds to the listener.
 */
package mobi.zalmerix.ZalmerixFM.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.GregorianCalendar;

import mobi.zalmerix.ZalmerixFM.R;

public class DateTimeDialog extends DialogFragment implements
        View.OnClickListener {

    /**
     * timestamp is epoch milliseconds read from the pickers in the default time zone, with seconds
     * and milliseconds set to zero.
     */
    public interface OnDateTimeSetListener {
        void onDateTimeSet(DateTimeDialog dialog, long timestamp);
    }

    private OnDateTimeSetListener mListener;

    private DatePicker mDatePicker;
    private TimePicker mTimePicker;

    public static DateTimeDialog newInstance(long timestamp) {
        DateTimeDialog f = new DateTimeDialog();

        Bundle args = new Bundle();
        args.putLong("ts", timestamp);
        f.setArguments(args);

        return f;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Bundle args = getArguments();
        // GregorianCalendar uses the default time zone and locale, so the fields shown depend on
        // the device's zone.
        Calendar cal = new GregorianCalendar();
        cal.setTimeInMillis(args.getLong("ts"));

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);

        View v = inflater.inflate(R.layout.date_time_dialog, container, false);

        mDatePicker = (DatePicker) v.findViewById(R.id.datePicker);
        // Calendar.MONTH is zero-based, which is the form DatePicker.updateDate expects, so no
        // adjustment is needed.
        mDatePicker.updateDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));

        mTimePicker = (TimePicker) v.findViewById(R.id.timePicker);
        // 24-hour mode lets HOUR_OF_DAY, 0 to 23, be shown directly.
        mTimePicker.setIs24HourView(true);
        mTimePicker.setCurrentMinute(cal.get(Calendar.MINUTE));
        mTimePicker.setCurrentHour(cal.get(Calendar.HOUR_OF_DAY));

        v.findViewById(R.id.btnOK).setOnClickListener(this);
        v.findViewById(R.id.btnCancel).setOnClickListener(this);

        return v;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btnOK:
            if (mListener != null) {
                // Building the calendar from year, month, day, hour and minute leaves seconds and
                // milliseconds at zero. Picking 14:05, for example, returns the milliseconds of
                // 14:05:00.000 on that date.
                Calendar cal = new GregorianCalendar(mDatePicker.getYear(),
                        mDatePicker.getMonth(), mDatePicker.getDayOfMonth(),
                        mTimePicker.getCurrentHour(),
                        mTimePicker.getCurrentMinute());
                mListener.onDateTimeSet(this, cal.getTimeInMillis());
            }
            break;
        // Cancel, or any other click, dismisses without calling the listener.
        default:
            break;
        }

        dismiss();
    }

    public void setListener (OnDateTimeSetListener l) {
        mListener = l;
    }

}
