/*
 * Date-and-time picker dialog in 24-hour mode. It opens at the timestamp given to newInstance, or
 * at the current moment when none is given. On OK it reports the chosen minute as epoch
 * milliseconds to the listener. Cancel, or OK with no listener set, only dismisses it.
 */
package mobi.zalmerix.skyrockfm.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.DatePicker
import android.widget.TimePicker

import androidx.fragment.app.DialogFragment

import java.util.Calendar
import java.util.GregorianCalendar

import mobi.zalmerix.skyrockfm.R

class DateTimeDialog : DialogFragment(), View.OnClickListener {
    private var datePicker: DatePicker? = null
    private var timePicker: TimePicker? = null
    private var listener: OnDateTimeSetListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // init
        val arguments = getArguments()
        // A new GregorianCalendar holds the current time, which stays in place when there is no ts
        // argument.
        val cal: Calendar = GregorianCalendar()
        if (arguments != null && arguments.containsKey("ts")) {
            cal.timeInMillis = arguments.getLong("ts")
        }

        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        setStyle(STYLE_NO_TITLE, 0)
        val view = inflater.inflate(R.layout.date_time_dialog, container, false)
        datePicker = view.findViewById(R.id.datePicker)
        datePicker!!.updateDate(cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH])
        timePicker = view.findViewById(R.id.timePicker)
        // In 24-hour mode HOUR_OF_DAY maps directly to the picker: 21:05 shows as hour 21, minute
        // 5.
        timePicker!!.setIs24HourView(true)
        timePicker!!.setCurrentMinute(cal[Calendar.MINUTE])
        timePicker!!.setCurrentHour(cal[Calendar.HOUR_OF_DAY])

        // Watch for button clicks.
        view.findViewById<View>(R.id.btnOK).setOnClickListener(this)
        view.findViewById<View>(R.id.btnCancel).setOnClickListener(this)
        return view
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btnOK && listener != null) {
            // get values
            val year = datePicker!!.year
            val month = datePicker!!.month
            val day = datePicker!!.dayOfMonth
            val hour = timePicker!!.currentHour
            val minute = timePicker!!.currentMinute

            // build date
            val cal: Calendar = GregorianCalendar(year, month, day, hour, minute)
            listener!!.onDateTimeSet(this, cal.timeInMillis)
        }
        dismiss()
    }

    /**
     * The listener is held only on this instance and is not part of the arguments, so it must be
     * set after newInstance.
     */
    fun setListener(listener: OnDateTimeSetListener?) {
        this.listener = listener
    }

    interface OnDateTimeSetListener {
        fun onDateTimeSet(dialog: DateTimeDialog?, timestamp: Long)
    }

    companion object {
        @JvmStatic
        fun newInstance(ts: Long): DateTimeDialog {
            val frag = DateTimeDialog()
            val b = Bundle()
            b.putLong("ts", ts)
            frag.arguments = b
            return frag
        }
    }
}
