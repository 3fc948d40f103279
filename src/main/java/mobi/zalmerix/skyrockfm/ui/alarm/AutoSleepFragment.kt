/*
 * Screen for the sleep timer: a toggle arms or disarms a stop alarm through AutoSleepParams, and a
 * text opens a dialog for the delay in minutes. Another control switches to AlarmFragment by
 * posting a SetFragmentEvent. While resumed, the fragment listens for the STOP broadcast and for
 * player-stopped events, and either one unchecks the toggle, which runs onCheckedChanged with
 * false. While the timer is armed, a handler loop redraws the remaining time as mm:ss from the
 * stored trigger timestamp, and onPause or disarming clears that loop.
 */
package mobi.zalmerix.skyrockfm.ui.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.core.content.ContextCompat

import de.greenrobot.event.EventBus

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.SFMService
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMListDialog
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfm.util.Util
import mobi.zalmerix.skyrockfmbinding.AutosleepFragmentBinding

class AutoSleepFragment :
    SFMFragment(true, STAT_GROUP, STAT_PAGE), CompoundButton.OnCheckedChangeListener,
    View.OnClickListener {
    private var _binding: AutosleepFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    private var broadcastReceiver: BroadcastReceiver? = null
    private lateinit var autosleepParams: AutoSleepParams

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState);
        _binding = AutosleepFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        autosleepParams = AutoSleepParams(requireContext())

        binding.btnReveil.setOnClickListener(this)
        binding.txtReveil.setOnClickListener(this)
        binding.txtTimer.setOnClickListener(this)
        // The saved state is applied before the listener is attached, so restoring it does not
        // re-run onCheckedChanged and reschedule the alarm.
        binding.tglVeille.isChecked = autosleepParams.isActive
        binding.tglVeille.setOnCheckedChangeListener(this)
        // Shows the delay in minutes while idle; countDown replaces it with mm:ss.
        binding.txtTimer.text = String.format("%d min", autosleepParams.delai)
        binding.btnPrevious.setOnClickListener { goBack() }
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // A new receiver is created on each resume and paired with the unregister in onPause.
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                binding.tglVeille.isChecked = false
            }
        }

        val intentFilter = IntentFilter()
        // The same action that AutoSleepParams schedules with AlarmManager, so the timer firing
        // unchecks the toggle.
        intentFilter.addAction("mobi.zalmerix.ZalmerixFM.STOP")
        ContextCompat.registerReceiver(requireContext(), broadcastReceiver, intentFilter, ContextCompat.RECEIVER_EXPORTED)

        // Restarts the countdown display if the timer was armed while the screen was away.
        if (autosleepParams.isActive) {
            countDown()
        }
    }

    override fun onPause() {
        super.onPause()

        activity!!.unregisterReceiver(broadcastReceiver)
        // A null token removes every pending callback, which ends the countdown loop.
        handler.removeCallbacksAndMessages(null)
    }

    private fun countDown() {
        // Each tick reposts itself after 100 ms until the timer is disarmed or the callbacks are
        // removed.
        handler.postDelayed({
            if (!autosleepParams.isActive) {
                return@postDelayed
            }
            // Whole seconds left: 125 s shows 02:05, and once the trigger time has passed the text
            // stays at 00:00.
            val sec_left = (autosleepParams.triggerTs - System.currentTimeMillis()) / 1000
            if (sec_left >= 0) {
                binding.txtTimer.text = String.format("%02d:%02d", sec_left / 60, sec_left % 60)
            } else {
                binding.txtTimer.text = String.format("%02d:%02d", 0, 0)
            }
            countDown()
        }, 100)
    }

    override fun onCheckedChanged(compoundButton: CompoundButton, checked: Boolean) {
        // From Android 12, exact alarms need user permission. Without it, the settings screen
        // opens and the toggle is reverted, which re-enters this method with false.
        if (checked && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!autosleepParams.alarmManager.canScheduleExactAlarms()) {
                val intent = Intent(
                    Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                    Uri.parse("package:" + requireContext().packageName)
                )
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                compoundButton.isChecked = false
                return
            }
        }

        // Storing the state arms or cancels the alarm even when the early return below skips
        // playback.
        autosleepParams.isActive = checked
        if (checked) {
            if (activity == null || service == null) {
                return
            }
            service?.play();
            countDown()
            // Only arming is reported as a stat hit.
            App.sendStatHit(activity, "groupe_actions", STAT_ACTION_VEILLE_ACTIVE)
        } else {
            // Disarming stops the loop and restores the minutes text.
            handler.removeCallbacksAndMessages(null)
            binding.txtTimer.text = String.format("%d min", autosleepParams.delai)
        }
    }

    override fun onEventMainThread(event: SFMService.StateChangedEvent) {
        if (event.playerState == SFMService.STATE_STOPPED) {
            binding.tglVeille.isChecked = false
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnReveil, R.id.txtReveil -> {
                val event: MainActivity.SetFragmentEvent = MainActivity.SetFragmentEvent(AlarmFragment(), false)
                EventBus.getDefault().post(event)
            }
            R.id.txtTimer -> {
                // The delay cannot be changed while the timer is running.
                if (autosleepParams.isActive) {
                    return
                }
                val margin = Util.dpToPx(activity!!, 150)
                // Sixty choices, where item i means i + 1 minutes.
                val strings = Array<CharSequence>(60) { i -> String.format("%d min", i + 1) }
                val dialogFragment = SFMListDialog.newInstance(
                    strings,
                    object : SFMListDialog.AlertPositiveListener {
                        override fun onItemClick(position: Int) {
                            binding.txtTimer.text = String.format("%d min", position + 1)
                            // The delay is stored before checking the toggle, so arming computes
                            // the trigger time from the new value.
                            autosleepParams.delai = position + 1
                            binding.tglVeille.isChecked = true
                        }
                    },
                    binding.root.measuredWidth - margin,
                    binding.root.measuredHeight - margin)
                showDialog(dialogFragment, "delai")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held.
        _binding = null
    }

    companion object {
        const val STAT_GROUP = "reveil"
        const val STAT_PAGE = "veille_home"
        const val STAT_ACTION_VEILLE_ACTIVE = "veille_active"
    }
}
