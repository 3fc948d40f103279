/*
 * Date-only picker dialog that opens at the timestamp given to newInstance. On OK it reports the
 * chosen day at local midnight to the listener set through setListener. Cancel, or OK with no
 * listener, only dismisses it.
 */
package mobi.zalmerix.skyrockfm.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.DatePicker

import androidx.fragment.app.DialogFragment

import java.util.Calendar
import java.util.GregorianCalendar

import mobi.zalmerix.skyrockfm.R

class DateDialog : DialogFragment(), View.OnClickListener {
    private var datePicker: DatePicker? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        setStyle(STYLE_NO_TITLE, 0)
        val view = inflater.inflate(R.layout.date_dialog, container, false)
        datePicker = view.findViewById(R.id.datePicker)

        // Without a timestamp argument the picker keeps the date its layout starts with.
        if (arguments != null && requireArguments().containsKey("timestamp")) {
            // init
            val cal: Calendar = GregorianCalendar()
            cal.timeInMillis = requireArguments().getLong("timestamp")

            // init datepicker
            if (datePicker != null) {
                // Calendar and DatePicker both count months from zero, so values pass straight
                // through: a timestamp on 15 March gives month 2.
                datePicker!!.updateDate(cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH])
            }
        }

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

            // build date
            val cal: Calendar = GregorianCalendar(year, month, day, 0, 0)
            listener!!.onDateTimeSet(this, cal.timeInMillis)
        }
        dismiss()
    }

    /**
     * Not kept in the arguments, so it must be set on the instance after newInstance.
     */
    private var listener: OnDateTimeSetListener? = null
    fun setListener(listener: OnDateTimeSetListener?) {
        this.listener = listener
    }

    interface OnDateTimeSetListener {
        /**
         * timestamp is epoch milliseconds built from the picked date.
         */
        fun onDateTimeSet(dialog: DateDialog?, timestamp: Long)
    }

    companion object {
        @JvmStatic
        fun newInstance(initTimestamp: Long): DateDialog {
            val frag = DateDialog()
            val b = Bundle()
            b.putLong("timestamp", initTimestamp)
            frag.arguments = b
            return frag
        }
    }
}
