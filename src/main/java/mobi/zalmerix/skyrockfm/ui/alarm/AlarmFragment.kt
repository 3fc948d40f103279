/*
 * Provides the alarm clock settings screen. It binds the alarm time, on/off toggle, repeat days,
 * snooze spinner and alarm radio list to an AlarmClockSettings instance. The view is built once in
 * onCreateView, and the saved station is restored in onResume. Each widget callback writes
 * straight back to the settings and calls setActive again if the alarm is on. EventBus handlers
 * (onEventMainThread) store the chosen radio, show the time left until the next alarm, and show
 * scheduling errors.
 */
package mobi.zalmerix.skyrockfm.ui.alarm

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.ToggleButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import de.greenrobot.event.EventBus
import java.util.Calendar
import java.util.GregorianCalendar
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.Webradio
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.SFMServiceBoundActivity
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfmbinding.AlarmFragmentBinding

class AlarmFragment: SFMFragment(true,STAT_GROUP, STAT_PAGE),CompoundButton.OnCheckedChangeListener, View.OnClickListener, TimeDialog.OnTimeSetListener, AdapterView.OnItemSelectedListener {



    companion object {
        /**
         * Action name sent with the "groupe_actions" stat hit when the alarm toggle is switched
         * on.
         */
        const val ESTAT_ACTION_REVEIL_ACTIVE = "reveil_active"
        const val STAT_GROUP = "reveil"
        const val STAT_PAGE = "reveil_home"
    }



    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: AlarmFragmentBinding? = null
    /**
     * Created in onCreateView; every handler reads and writes the alarm state through it.
     */
    private lateinit var reveilParams: AlarmClockSettings


    /**
     * Holds "none" at position 0, then "5 minutes" to "30 minutes" in steps of 5, for 7 entries in
     * all.
     */
    private lateinit var spinnerAdapter: ArrayAdapter<CharSequence>
    /**
     * Day toggles in layout order, kept so repeat changes can set them all without going back
     * through the view tree.
     */
    private val togglesDayOfWeek = mutableListOf<ToggleButton>()
    private var radiosAdapter: AlarmRadiosAdapter? = null

    /**
     * Throws if used outside the view's lifetime, so callbacks arriving after onDestroyView would
     * crash.
     */
    private val binding get() = _binding!!


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflate the layout for this fragment
        _binding = AlarmFragmentBinding.inflate(inflater,container,false);
        binding.lifecycleOwner = viewLifecycleOwner
        binding.btnPrevious.setOnClickListener { goBack() }
        reveilParams = AlarmClockSettings(requireContext())
        // An hour of -1 means no time was ever saved, so the current time becomes the default.
        if (reveilParams.hour == -1){
            val calendar = GregorianCalendar()
            calendar.timeInMillis = System.currentTimeMillis()
            reveilParams.hour = calendar.get(Calendar.HOUR_OF_DAY)
            reveilParams.minute = calendar.get(Calendar.MINUTE)
        }
        // An alarm whose next trigger has already passed is switched off before the toggle reads
        // isActive.
        if (reveilParams.nextAlarmTimestamp < System.currentTimeMillis()){
            reveilParams.setActive(false, 0)
        }
        binding.txtHeure.setOnClickListener(this)
        displayHour()
        val active = reveilParams.isActive
        // Checked state is set before the listener is attached, so restoring it triggers no
        // setActive call and no stat hit; the same order is used for the other widgets.
        binding.tglReveil.isChecked = active
        binding.tglReveil.setOnCheckedChangeListener(this)
        binding.llJoursSemaine.visibility = if (reveilParams.isRepeated) View.VISIBLE else View.GONE
        togglesDayOfWeek.clear()

        for (i in 0..<binding.llJoursSemaine.childCount){
            // Every child of llJoursSemaine must be a ToggleButton whose tag is a numeric string,
            // used as the day-of-week key; any other child throws here.
            val button = binding.llJoursSemaine.getChildAt(i) as ToggleButton
            val dayOfWeek = Integer.parseInt(button.tag as String)
            button.isChecked = reveilParams.isDayOfWeekEnabled(dayOfWeek)
            button.setOnCheckedChangeListener(this)
            togglesDayOfWeek.add(i,button)
        }
        binding.chkRepeat.isChecked = reveilParams.isRepeated
        binding.chkRepeat.setOnCheckedChangeListener(this)
        val relances = arrayListOf<CharSequence>()
        relances.add(getString(R.string.aucune))
        for (relance in 5..30 step 5){
            relances.add(String.format("%d minutes",relance))
        }
        spinnerAdapter = ArrayAdapter(requireContext(), R.layout.alarm_relance_item, relances)
        binding.spnRelance.adapter = spinnerAdapter
        // Maps the stored snooze minutes back to a list entry, for example 15 gives "15 minutes"
        // at position 3; -1 selects "none".
        val defaultSelection = if (reveilParams.relance != -1) spinnerAdapter.getPosition(String.format("%d minutes",reveilParams.relance)) else 0
        binding.spnRelance.setSelection(defaultSelection)
        binding.spnRelance.onItemSelectedListener = this
        binding.recyclerView.setLayoutManager(LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false))
        radiosAdapter = AlarmRadiosAdapter(requireContext())
        binding.recyclerView.adapter = radiosAdapter
        binding.btnVeille.setOnClickListener(this)
        binding.txtVeille.setOnClickListener(this)
        // Above API 28 the snooze row is hidden and snooze is forced off.
        if (Build.VERSION.SDK_INT > 28){
            binding.llRelance.visibility = View.GONE
            reveilParams.relance = -1
        }
        return binding.root
    }


    private fun displayHour(){
        // Zero-pads both parts, for example 7 and 5 give "07 : 05".
        binding.txtHeure.text = String.format("%02d : %02d",reveilParams.hour,reveilParams.minute)
    }

    override fun onResume() {
        super.onResume()
        // Finds the webradio whose onAirTag matches the saved "reveil_webradio" and marks it in
        // the adapter. It then scrolls to one position past its index, but only when that position
        // is below the adapter's item count.
        if (App.sPrefs!!.contains("reveil_webradio") && App.sServerConfig != null && App.sServerConfig!!.webradios != null){
            App.sServerConfig!!.webradios.forEachIndexed{ index: Int, webradio: Webradio ->
                if (webradio.onAirTag == App.sPrefs!!.getString("reveil_webradio","")){
                    radiosAdapter!!.setWebradio(webradio)
                    if (index+1 < binding.recyclerView.adapter!!.itemCount)
                        binding.recyclerView.scrollToPosition(index+1)
                    radiosAdapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        when (compoundButton.id){
            // Turning repeat on or off sets every day to the same state. Each toggle's listener is
            // removed while it is set, so the day branch below does not run for each one and reset
            // chkRepeat partway through.
            R.id.chkRepeat -> {
                reveilParams.isRepeated = isChecked
                binding.llJoursSemaine.visibility = if (isChecked) View.VISIBLE else View.GONE
                for (button in togglesDayOfWeek){
                    button.setOnCheckedChangeListener(null)
                    reveilParams.setDayOfWeek(Integer.parseInt(button.tag as String),isChecked)
                    button.isChecked = isChecked
                    button.setOnCheckedChangeListener(this)
                }
                // An active alarm is passed through setActive again so that it takes the new
                // repeat days.
                if (reveilParams.isActive){
                    reveilParams.setActive(true, 0)
                }
            }
            R.id.tglReveil -> {
                reveilParams.setActive(isChecked, 0)
                if (isChecked){
                    App.sendStatHit(activity, "groupe_actions", ESTAT_ACTION_REVEIL_ACTIVE)
                }
            }
            else -> {
                // Day toggle: if any day is still checked, an active alarm is refreshed and the
                // method returns. If none is checked, unchecking chkRepeat runs the chkRepeat
                // branch, which turns off repeat and hides the day row.
                if (compoundButton.tag != null)
                    reveilParams.setDayOfWeek(Integer.parseInt(compoundButton.tag as String),isChecked)
                for (button in togglesDayOfWeek){
                    if (button.isChecked) {
                        if (reveilParams.isActive)
                            reveilParams.setActive(true, 0)
                        return
                    }
                }
                binding.chkRepeat.isChecked = false
            }
        }
    }

    /**
     * EventBus handler: a null webradio clears the saved alarm station; otherwise its onAirTag is
     * saved.
     */
    fun onEventMainThread(event:AlarmRadiosAdapter.Event){
        if (event.webradio == null){
            App.sPrefs!!.edit().remove("reveil_webradio").apply()
        } else {
            App.sPrefs!!.edit().putString("reveil_webradio",event.webradio!!.onAirTag).apply()
        }
        radiosAdapter!!.setWebradio(event.webradio)
        radiosAdapter!!.notifyDataSetChanged()
    }

    override fun onClick(view: View) {
        when(view.id){
            // Opens the time picker with the current values; the result comes back through
            // onDateTimeSet.
            R.id.txtHeure ->
                TimeDialog.newInstance(reveilParams.hour,reveilParams.minute).apply {
                    setListener(this@AlarmFragment)
                }.also { dialog->showDialog(dialog,"heure") }
            // Both controls post an event asking MainActivity to show AutoSleepFragment.
            R.id.btnVeille,
            R.id.txtVeille ->
                EventBus.getDefault().post(MainActivity.SetFragmentEvent(AutoSleepFragment(),false))
        }
    }


    override fun onDateTimeSet(dialog: TimeDialog, hour: Int, minute: Int) {
        reveilParams.hour = hour
        reveilParams.minute = minute
        displayHour()
        // Choosing a time turns the alarm on. Checking the toggle afterwards also fires its
        // listener, so setActive runs a second time, and the stat hit is sent if the toggle was
        // off.
        reveilParams.setActive(true, 0)
        binding.tglReveil.isChecked = true
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (position == 0)
            reveilParams.relance = -1
        else {
            // Reads the number before the space, for example "20 minutes" gives 20.
            val relanceSplit = (spinnerAdapter.getItem(position) as String).split(" ".toRegex()).dropLastWhile { relance-> relance.isEmpty() }.toTypedArray()
            val relanceDuration = Integer.parseInt(relanceSplit[0])
            reveilParams.relance = relanceDuration
        }

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        reveilParams.relance = -1
    }

    fun onEventMainThread(event: AlarmClockSettings.UpdatedEvent){
        if (event.active){
            // Seconds until the alarm, split into days, hours and minutes. Minutes are rounded up
            // by adding 1, and the overflow carries upward. For example, 86370 s gives 0 d 23 h 59
            // m, then 60 m, which becomes 24 h and then 1 day.
            val timeremaining:Long = (reveilParams.nextAlarmTimestamp-System.currentTimeMillis())/ 1000
            var days = Math.floor((timeremaining / (3600 * 24)).toDouble()).toInt()
            var hours = Math.floor((timeremaining % (3600 * 24) / 3600).toDouble()).toInt()
            var minutes = Math.floor((timeremaining % 3600 / 60).toDouble()).toInt()
            minutes += 1
            if (minutes == 60){
                minutes = 0
                hours++
            }
            if (hours == 24){
                hours = 0
                days++
            }
            var message = getString(R.string.next_reveil_in)
            // Only non-zero units are added to the message, each through its plural resource.
            if (days > 0) message += " " + activity!!.resources.getQuantityString(R.plurals.in_days, days, days)
            if (hours > 0) message += " " + activity!!.resources.getQuantityString(R.plurals.in_hours, hours, hours)
            if (minutes > 0) message += " " + activity!!.resources.getQuantityString(R.plurals.in_minutes, minutes, minutes)
            (requireActivity() as SFMServiceBoundActivity).makeSnackbar(message, Snackbar.LENGTH_LONG).show()
        } else
            binding.tglReveil.isChecked = false
    }

    fun onEventMainThread(event: AlarmClockSettings.SetErrorEvent){
        // Unchecking also runs the toggle listener, which turns the alarm off, before the error
        // message is shown.
        binding.tglReveil.isChecked = false
        (requireActivity() as SFMServiceBoundActivity).makeSnackbar(event.errorMessage, Snackbar.LENGTH_LONG).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both references are dropped here so neither outlives the destroyed view.
        radiosAdapter = null
        _binding = null
    }


}
