/*
 * Drives the sleep-timer screen: a toggle turns sleep mode on or off, and tapping the timer label
 * picks a delay of 1 to 60 minutes. While the mode is active, a Handler loop redraws the time left
 * until the trigger timestamp. VeilleParams holds the active flag, the delay and the trigger time;
 * the view reads them when it is created, and the toggle listener and the delay dialog write them.
 * The toggle can also be cleared from outside, by a STOP broadcast received between onResume and
 * onPause or by a service state event, and clearing it runs the same listener that switches the
 * mode off.
 */
package mobi.zalmerix.ZalmerixFM.fragment;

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

import mobi.zalmerix.ZalmerixFM.App;
import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.SFMService;
import mobi.zalmerix.ZalmerixFM.SFMServiceBoundActivity;
import mobi.zalmerix.ZalmerixFM.VeilleParams;
import mobi.zalmerix.ZalmerixFM.dialog.SFMListDialog;
import mobi.zalmerix.ZalmerixFM.util.Util;

public class VeilleFragment extends SFMFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
	public static final String STAT_GROUP = "veille";
	public static final String STAT_PAGE = "ecran_veille";
	public static final String STAT_ACTION_VEILLE_ACTIVE = "veille_active";
	
	private VeilleParams mVeilleParams;
	private TextView mTxtTimer;
	private ToggleButton mTglVeille;
	private BroadcastReceiver mBroadcastReceiver;
	
	public VeilleFragment() {
		super(true, STAT_GROUP, STAT_PAGE);
    }
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		
		setContentView(inflater, R.layout.veille_fragment, container);
		
		mVeilleParams = new VeilleParams(getActivity());
		
		mLayout.findViewById(R.id.btnReveil).setOnClickListener(this);
		mLayout.findViewById(R.id.txtReveil).setOnClickListener(this);
		mLayout.findViewById(R.id.txtTimer).setOnClickListener(this);		
		
		mTglVeille = (ToggleButton)mLayout.findViewById(R.id.tglVeille);
		// The saved state is applied before the listener is attached, so restoring it does not
		// call onCheckedChanged and does not start playback again.
		mTglVeille.setChecked(mVeilleParams.isActive());
		mTglVeille.setOnCheckedChangeListener(this);
		
		mTxtTimer = (TextView)mLayout.findViewById(R.id.txtTimer);
		// While sleep mode is off, the label shows the chosen delay, e.g. 15 becomes "15 min";
		// countDown replaces it with mm:ss once the mode is active.
		mTxtTimer.setText(String.format("%d min", mVeilleParams.getDelai()));
		
		mHandler = new Handler();

		return mLayout;
	}
	
	@Override
    public void onResume() {
    	super.onResume();
    	
    	// A new receiver is created on each resume and unregistered in onPause, so registration
    	// stays paired with the visible lifecycle.
    	mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
            	// Unchecking fires onCheckedChanged, which clears the active flag and restores the
            	// delay label.
            	mTglVeille.setChecked(false);
            }                
        };
    	
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("mobi.zalmerix.ZalmerixFM.STOP");
        getActivity().registerReceiver(mBroadcastReceiver, intentFilter);
		
		// Restarts the redraw loop when the user comes back to a screen whose sleep mode is still
		// active.
		if(mVeilleParams.isActive()) {
			countDown();
		}
    }
	
	@Override
	public void onPause() {
		super.onPause();
		
		getActivity().unregisterReceiver(mBroadcastReceiver);
		mHandler.removeCallbacks(null);
	}
	
	// Refreshes the remaining time every 100 ms while sleep mode is active
	private void countDown() {
		// Each run posts the next one, so the loop ends only when a run finds the active flag
		// false at its start.
		mHandler.postDelayed(new Runnable() {	
			@Override
			public void run() {
				if(!mVeilleParams.isActive()) {
    				return;
    			}
    				
    			// Seconds left, truncated: a trigger 125400 ms away gives 125, shown as "02:05".
    			// Once the trigger time has passed the value goes negative and the label stays at
    			// 00:00.
    			long delai = (mVeilleParams.getTriggerTs() - System.currentTimeMillis()) / 1000;
				
				if(delai >= 0) {
					mTxtTimer.setText(String.format("%02d:%02d", delai / 60, delai % 60));
				} else {
					mTxtTimer.setText(String.format("%02d:%02d", 0, 0));
				}
				
				countDown();
			}
		}, 100);
	}
	
	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean state) {
		// The flag is saved first, so the countdown loop sees the new state even when playback
		// cannot start.
		mVeilleParams.setActive(state);
		
		if(state) {	
			// Playback, the countdown and the stat hit only happen when both the activity and the
			// service are available; otherwise the mode is marked active with nothing started.
			if(getActivity() != null && getService() != null) {
				((SFMServiceBoundActivity)getActivity()).getService().play();
				countDown();
				App.sendStatHit(getActivity(), "groupe_actions", STAT_ACTION_VEILLE_ACTIVE);
			}
		} else {
			mHandler.removeCallbacks(null);
			// Unchecking restores the delay label, and the running loop stops on its next run
			// because the flag is now false.
			mTxtTimer.setText(String.format("%d min", mVeilleParams.getDelai()));
		}
	}
	
	@Override
	public void onEventMainThread(SFMService.StateChangedEvent e) {
		// A state value of 4 from the service unchecks the toggle, which ends sleep mode through
		// onCheckedChanged.
		if(e.mState == 4) {
			mTglVeille.setChecked(false);
		}
	}
	
	@Override
	public void onClick(View view) {
		switch(view.getId()) {
			case R.id.btnReveil:
			case R.id.txtReveil:
				PlayerFragment.SetFragmentEvent e = new PlayerFragment.SetFragmentEvent(new ReveilFragment(), false);
				EventBus.getDefault().post(e);
				break;
			
			case R.id.txtTimer:
				// The delay cannot be changed while sleep mode is running.
				if(mVeilleParams.isActive()) {
					break;
				}
				
				// The dialog is sized to the fragment layout minus 150 dp on each axis.
				int padding = Util.dpToPx(getActivity(), 150);
				// Sixty entries, where index i is labelled i + 1 minutes, so the dialog offers 1
				// to 60.
				CharSequence[] delais = new CharSequence[60];
				
				for(int i = 0; i < 60; i++) {
					delais[i] = String.format("%d min", i + 1);
				}
				
				SFMListDialog dlg = SFMListDialog.newInstance(
					delais,
					new SFMListDialog.AlertPositiveListener() {
						@Override
						public void onItemClick(int which) {
							// The index is zero-based: picking the first entry (0) stores a
							// 1-minute delay.
							mTxtTimer.setText(String.format("%d min", which + 1));
							mVeilleParams.setDelai(which + 1);
							// Checking the toggle after the delay is stored makes onCheckedChanged
							// start playback and the countdown with the new value.
							mTglVeille.setChecked(true);
						}
					},
					mLayout.getMeasuredWidth() - padding, mLayout.getMeasuredHeight() - padding
				);
				
				showDialog(dlg, "delai");
				
				break;
		}
	}
}
