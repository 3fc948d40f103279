/*
 * Shows a titleless 24-hour time picker dialog, seeded with the hour and minute that newInstance
 * stores in the fragment arguments. OK passes the picker's current hour and minute to the
 * registered listener, if any, and both buttons then dismiss the dialog.
 */
package mobi.zalmerix.skyrockfm.ui.alarm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TimePicker
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import mobi.zalmerix.skyrockfm.R

@StabilityInferred(parameters = 0)
class TimeDialog: DialogFragment(), View.OnClickListener  {
    private lateinit var timePicker: TimePicker

    private var listener : OnTimeSetListener? = null

    fun setListener(listener: OnTimeSetListener?) {
        this.listener = listener
    }

    interface OnTimeSetListener {
        fun onDateTimeSet(dialog: TimeDialog, hour: Int, minute: Int)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        val bundle = this.arguments
        // dialog!! throws if this fragment is used as a plain fragment rather than shown as a
        // dialog.
        this.dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        setStyle(STYLE_NO_TITLE, 0)
        val view = inflater.inflate(R.layout.time_dialog, container, false)
        //load the tiemPIcker
        timePicker = view.findViewById(R.id.timePicker)
        // In 24-hour mode hours run 0 to 23, so 6 pm is read and reported as 18.
        timePicker.setIs24HourView(true)
        //pass some variales to the layout
        timePicker.setCurrentHour(bundle!!.getInt("hour"))
        timePicker.setCurrentMinute(bundle.getInt("minute"))
        view.findViewById<View>(R.id.btnOK).setOnClickListener(this)
        view.findViewById<View>(R.id.btnCancel).setOnClickListener(this)

        return view
    }

    companion object {
        /**
         * These "hour" and "minute" keys are what onCreateView reads; creating the dialog without
         * them leaves arguments null, and bundle!! throws.
         */
        fun newInstance(hour: Int, minute: Int): TimeDialog {
            val fragment = TimeDialog()
            val bundle = Bundle()
            bundle.putInt("hour", hour)
            bundle.putInt("minute", minute)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    /**
     * Cancel dismisses without notifying, and OK with no listener set also only dismisses.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.btnOK) {
            if (listener != null) {
                listener!!.onDateTimeSet(this, timePicker.currentHour, timePicker.currentMinute)
            }
        }
        dismiss()
    }
}
