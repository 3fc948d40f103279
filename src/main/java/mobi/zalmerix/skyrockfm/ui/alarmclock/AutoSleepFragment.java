/*
 * Sleep timer screen: turning the toggle on stores a stop time through AutoSleepParams and starts
 * playback, and a handler rewrites the remaining time as mm:ss every 100 ms. A broadcast with the
 * STOP action, or a player state event, unchecks the toggle, which runs the same disable path as a
 * user tap. The receiver and the ticking exist only between onResume and onPause. While the timer
 * is off, tapping the time text opens a 1 to 60 minute list whose choice sets the delay and turns
 * the timer on.
 */
package mobi.zalmerix.skyrockfm.ui.alarmclock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import de.greenrobot.event.EventBus;

import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.SFMService;
import mobi.zalmerix.skyrockfm.ui.SFMFragment;
import mobi.zalmerix.skyrockfm.ui.SFMServiceBoundActivity;
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMListDialog;
import mobi.zalmerix.skyrockfm.ui.player.PlayerFragment;
import mobi.zalmerix.skyrockfm.util.Util;

/**
 * Auto Sleep timer for playing Zalmerix FM.
 * Read value from SharedPreferences and set
 * exact alarm to stop playing.
 */
public class AutoSleepFragment extends SFMFragment implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Stats group and page passed to the superclass, and the action name sent when the timer is
     * turned on.
     */
    public static final  String STAT_GROUP                       = "veille";
    public static final  String STAT_PAGE                        = "ecran_veille";
    public static final  String STAT_ACTION_VEILLE_ACTIVE        = "veille_active";

    private BroadcastReceiver mBroadcastReceiver;

    private ToggleButton mTglVeille;
    private TextView     mTxtTimer;
    private AutoSleepParams mVeilleParams;

    public AutoSleepFragment() {
        super(true, STAT_GROUP, STAT_PAGE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(inflater, R.layout.veille_fragment, container);

        // on charge les parametres de la veille
        mVeilleParams = new AutoSleepParams(getActivity());

        // on associe les clics
        mLayout.findViewById(R.id.btnReveil).setOnClickListener(this);
        mLayout.findViewById(R.id.txtReveil).setOnClickListener(this);
        mLayout.findViewById(R.id.txtTimer).setOnClickListener(this);

        mTglVeille = (ToggleButton) mLayout.findViewById(R.id.tglVeille);
        // The saved state is applied before the listener is attached, so restoring it does not
        // call setActive again, which would reset the trigger time and start playback.
        mTglVeille.setChecked(mVeilleParams.isActive());
        mTglVeille.setOnCheckedChangeListener(this);

        mTxtTimer = (TextView) mLayout.findViewById(R.id.txtTimer);
        // While idle, the label shows the chosen delay in minutes.
        mTxtTimer.setText(String.format("%d min", mVeilleParams.getDelai()));

        // on cree le handler pour le Runnable
        mHandler = new Handler();

        return mLayout;
    }

    @Override
    public void onResume() {
        super.onResume();

        // on enregistre le broadcast receiver qui sera dereference dans le onPause()
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Unchecking fires onCheckedChanged with false, which stores the timer as inactive
                // and puts back the minutes label.
                mTglVeille.setChecked(false);
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("mobi.zalmerix.ZalmerixFM.STOP");
        // A new receiver is built on each resume and must be the same instance that onPause
        // unregisters.
        getActivity().registerReceiver(mBroadcastReceiver, intentFilter);

        // countdown
        if (mVeilleParams.isActive()) {
            // Restarts the ticking when returning to a screen whose timer is already running.
            countDown();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // on enleve le broadcast receiver
        getActivity().unregisterReceiver(mBroadcastReceiver);

        // on enleve le countdown
        mHandler.removeCallbacksAndMessages(null);
    }

    private void countDown() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Ends the chain of posts once the timer is inactive; otherwise 125 seconds left
                // shows "02:05", and a trigger time already past shows "00:00".
                if (!mVeilleParams.isActive())
                    return;

                // on extrait le countdown en secondes
                long diff = (mVeilleParams.getTriggerTs() - System.currentTimeMillis()) / 1000;
                // on adjust le countdown
                if (diff >= 0)
                    mTxtTimer.setText(String.format("%02d:%02d", diff / 60, diff % 60));
                else
                    mTxtTimer.setText(String.format("%02d:%02d", 0, 0));

                countDown();
            }
        }, 100);
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The state is saved before the checks below, so the stop alarm is set or cancelled even
        // when no activity or service is available and playback does not start.
        mVeilleParams.setActive(isChecked);

        if (isChecked) {
            if (getActivity() == null || getService() == null)
                return;

            // on demarre le player
            ((SFMServiceBoundActivity) getActivity()).getService().play();

            // on relance le countdown
            countDown();

            App.sendStatHit(getActivity(), "groupe_actions", AutoSleepFragment.STAT_ACTION_VEILLE_ACTIVE);
        } else {
            mHandler.removeCallbacks(null);
            // Puts back the idle label with the chosen delay.
            mTxtTimer.setText(String.format("%d min", mVeilleParams.getDelai()));
        }
    }

    @Override
    public void onEventMainThread(SFMService.StateChangedEvent event) {
        // Only player state 4 unchecks the toggle; other states leave the timer running.
        if (event.playerState == 4)
            mTglVeille.setChecked(false);
    }

    @Override
    public void onClick(View btn) {
        switch (btn.getId()) {
            // Both the button and its text post a SetFragmentEvent on EventBus that asks for the
            // alarm clock fragment.
            case R.id.btnReveil:
            case R.id.txtReveil:
                // on envoit l'event qui va afficher le fragment du reveil
                PlayerFragment.SetFragmentEvent fragmentEvent = new PlayerFragment.SetFragmentEvent(new AlarmClockFragment(), false);
                EventBus.getDefault().post(fragmentEvent);
                break;
            case R.id.txtTimer:
                // The delay cannot be changed while the timer is running.
                if (mVeilleParams.isActive())
                    return;

                // on affiche le choix dans un dialog List
                int width = Util.dpToPx(getActivity(), 150);

                // Entry i reads i + 1 minutes, so which 0 means 1 minute and which 59 means 60
                // minutes.
                CharSequence[] delais = new CharSequence[60];

                for (int i = 0; i < 60; i++)
                    delais[i] = String.format("%d min", i + 1);

                // The dialog is offset by the measured layout size minus 150 dp converted to
                // pixels.
                showDialog(SFMListDialog.newInstance(
                        delais,
                        new SFMListDialog.AlertPositiveListener() {
                            @Override
                            public void onItemClick(int which) {
                                // The delay is saved before checking the toggle, because checking
                                // calls setActive, which reads the delay to compute the trigger
                                // time.
                                mTxtTimer.setText(String.format("%d min", which + 1));
                                mVeilleParams.setDelai(which + 1);
                                mTglVeille.setChecked(true);
                            }
                        },
                        mLayout.getMeasuredWidth() - width,
                        mLayout.getMeasuredHeight() - width),
                        "delai");
                break;
        }
    }
}
