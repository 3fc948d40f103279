/*
 * Alarm clock screen that edits the wake time, on/off state, repeat weekdays, relance minutes and
 * chosen webradio. Each widget listener writes straight into the AlarmClockSettings object created
 * in onCreateView. When a schedule change affects an active alarm, setActive(true, 0) is called
 * again. The chosen webradio's on-air tag is kept in App.sPrefs under "reveil_webradio", written
 * from adapter events and matched back in onResume. UpdatedEvent on activation shows a snackbar
 * with the time left until the alarm, and SetErrorEvent switches the toggle off and shows the
 * error message.
 */
package mobi.zalmerix.skyrockfm.ui.alarmclock;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.entity.Webradio;
import mobi.zalmerix.skyrockfm.ui.SFMFragment;
import mobi.zalmerix.skyrockfm.ui.SFMServiceBoundActivity;
import mobi.zalmerix.skyrockfm.ui.player.PlayerFragment;

public class AlarmClockFragment extends SFMFragment
	implements CompoundButton.OnCheckedChangeListener,
			   View.OnClickListener,
			   TimeDialog.OnTimeSetListener,
			   AdapterView.OnItemSelectedListener
{
	public final static String STAT_GROUP = "reveil";
	public final static String STAT_PAGE = "reveil_home";

	public final static String ESTAT_ACTION_REVEIL_ACTIVE = "reveil_active";
	
	private TextView mTxtHeure;
	private ToggleButton mTglActive;
	private View mLayoutJoursSemaine;
	private List<ToggleButton> mTglsDayOfWeek = new ArrayList<>();
	private CheckBox mChkRepeat;
	private ArrayAdapter<CharSequence> mSpnAdapter;
	
	private RecyclerView mRadiosRecyclerView;
	private AlarmClockRadioAdapter mRadiosAdapter;
	
	private AlarmClockSettings mReveilParams;
	
	public AlarmClockFragment() {
		super(true, STAT_GROUP, STAT_PAGE);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		setContentView(inflater, R.layout.reveil_fragment, container);

		mReveilParams = new AlarmClockSettings(getActivity());

		// An hour of -1 means no time was ever set, so the current time is used; at 07:42 the
		// screen starts at 07:42.
		if(mReveilParams.getHeure() == -1) {
			GregorianCalendar cal = new GregorianCalendar();
			cal.setTimeInMillis(System.currentTimeMillis());
			mReveilParams.setHeure(cal.get(GregorianCalendar.HOUR_OF_DAY));
			mReveilParams.setMinute(cal.get(GregorianCalendar.MINUTE));
		}

		// An alarm whose next timestamp has already passed is shown and stored as inactive.
		if(mReveilParams.getNextAlarmTimestamp() < System.currentTimeMillis()) {
			mReveilParams.setActive(false, 0);
		}
		
		mTxtHeure = (TextView)mLayout.findViewById(R.id.txtHeure);
		mTxtHeure.setOnClickListener(this);
		displayHour();
		
		mTglActive = ((ToggleButton) mLayout.findViewById(R.id.tglReveil));
		boolean active = mReveilParams.isActive();
		mTglActive.setChecked(active);
		// The listener is attached after setChecked, so restoring the saved state does not call
		// setActive or send a stat hit.
		mTglActive.setOnCheckedChangeListener(this);
		
		mLayoutJoursSemaine = mLayout.findViewById(R.id.llJoursSemaine);
		mLayoutJoursSemaine.setVisibility(mReveilParams.isRepeated() ? View.VISIBLE : View.GONE);
		
		// Cleared because onCreateView can run again; without it the list would hold duplicate and
		// stale buttons.
		mTglsDayOfWeek.clear();
		ViewGroup llJoursDeSemaine = (ViewGroup) mLayout.findViewById(R.id.llJoursSemaine);
		for(int i = 0; i < llJoursDeSemaine.getChildCount(); i++) {
			ToggleButton tgl = (ToggleButton) llJoursDeSemaine.getChildAt(i);
			// Each child must be a ToggleButton whose tag is a numeric string holding its day of
			// week; any other child makes the cast or parseInt throw.
			int dayOfWeek = Integer.parseInt((String) tgl.getTag());
			tgl.setChecked(mReveilParams.isDayOfWeekEnabled(dayOfWeek));
			tgl.setOnCheckedChangeListener(this);
			mTglsDayOfWeek.add(i, tgl);
		}
		
		mChkRepeat = (CheckBox) mLayout.findViewById(R.id.chkRepeat);
		mChkRepeat.setChecked(mReveilParams.isRepeated());
		mChkRepeat.setOnCheckedChangeListener(this);
		
		AppCompatSpinner spnRelance = (AppCompatSpinner) mLayout.findViewById(R.id.spnRelance);
		ArrayList<CharSequence> list = new ArrayList<>();
		list.add(getString(R.string.aucune));

		// Position 0 is "aucune", and positions 1 to 6 hold "5 minutes" to "30 minutes" in steps
		// of 5.
		for(int i = 5; i <= 30; i+=5) {
			list.add(String.format("%d minutes", i));
		}

		mSpnAdapter = new ArrayAdapter<CharSequence>(getActivity(), R.layout.reveil_relance_item, list);
		spnRelance.setAdapter(mSpnAdapter);
		// A saved relance of 15 formats to "15 minutes" and selects position 3; -1 selects
		// "aucune".
		int defaultSelection = mReveilParams.getRelance() == -1 ? 0 : mSpnAdapter.getPosition(String.format("%d minutes", mReveilParams.getRelance()));
		spnRelance.setSelection(defaultSelection);
		spnRelance.setOnItemSelectedListener(this);
		
		mRadiosRecyclerView = (RecyclerView) mLayout.findViewById(mobi.zalmerix.ZalmerixFM.R.id.recyclerView);
		mRadiosRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
		mRadiosAdapter = new AlarmClockRadioAdapter(getActivity().getApplicationContext());
		mRadiosRecyclerView.setAdapter(mRadiosAdapter);
		
		mLayout.findViewById(R.id.btnVeille).setOnClickListener(this);
		mLayout.findViewById(R.id.txtVeille).setOnClickListener(this);

		// Above Android P the relance row is hidden and the value is forced to -1 (none).
		if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
			mLayout.findViewById(R.id.llRelance).setVisibility(View.GONE);
			mReveilParams.setRelance(-1);
		}
		return mLayout;
	}
	
	private void displayHour() {
		mTxtHeure.setText(String.format("%02d : %02d", mReveilParams.getHeure(), mReveilParams.getMinute()));
	}
	
	@Override
	public void onResume() {
		super.onResume();

		// Needs both a saved tag and the server's webradio list; otherwise the adapter keeps its
		// current selection.
		if(App.sPrefs.contains("reveil_webradio") &&
				App.sServerConfig != null && App.sServerConfig.getWebradios() != null) {
			int i = 0;
			for(Webradio w : App.sServerConfig.getWebradios()) {
				if(w.getOnAirTag().equals(App.sPrefs.getString("reveil_webradio", ""))) {
					mRadiosAdapter.setWebradio(w);
					// Scrolls to i + 1, one past the webradio's index in the server list, and only
					// when that position exists in the adapter.
					if(i + 1 < mRadiosRecyclerView.getAdapter().getItemCount()) {
						mRadiosRecyclerView.scrollToPosition(i + 1);
					}
					
					mRadiosAdapter.notifyDataSetChanged();
				}
				
				i++;
			}
		}
	}
	
	public SFMServiceBoundActivity getSFMActivity() {
		return (SFMServiceBoundActivity) getActivity();
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch(buttonView.getId()) {
			case R.id.tglReveil:
				// Any change to the toggle, including one made in code, writes the active state
				// here.
				mReveilParams.setActive(isChecked, 0);
				
				if(isChecked) {
					App.sendStatHit(getActivity(), "groupe_actions", ESTAT_ACTION_REVEIL_ACTIVE);
				}
				
				break;
			
			case R.id.chkRepeat:
				mReveilParams.setRepeated(isChecked);
				mLayoutJoursSemaine.setVisibility(isChecked ? View.VISIBLE : View.GONE);
				
				// The listener is detached while the days are set, so each setChecked does not run
				// the default branch and its none-checked test once per button.
				for(ToggleButton tgl : mTglsDayOfWeek) {
					tgl.setOnCheckedChangeListener(null);
					
					int dayOfWeek = Integer.parseInt((String) tgl.getTag());
					mReveilParams.setDayOfWeek(dayOfWeek, isChecked);
					tgl.setChecked(isChecked);
					
					tgl.setOnCheckedChangeListener(this);
				}

				// Re-activating reschedules an active alarm to follow the new weekday set.
				if(mReveilParams.isActive()) {
					mReveilParams.setActive(true, 0);
				}
				
				break;
		
			default:
				// The tag check keeps buttons without a day tag from being parsed.
				if(buttonView.getTag() != null) {
					int dayOfWeek = Integer.parseInt((String) buttonView.getTag());
					mReveilParams.setDayOfWeek(dayOfWeek, isChecked);
				}
				
				//If no day of week is checked, uncheck repeat.
				boolean none = true;
				for(ToggleButton tgl : mTglsDayOfWeek) {
					if(tgl.isChecked()) {
						none = false;
						break;
					}
				}
				
				if(!none) {
					if(mReveilParams.isActive()) {
						mReveilParams.setActive(true, 0);
					}
				} else {
					// Unchecking repeat fires this method again through the chkRepeat case, which
					// clears every day and hides the weekday row.
					mChkRepeat.setChecked(false);
				}
			
				break;
		}
	}

	public void onEventMainThread(AlarmClockRadioAdapter.Event evt) {
		// A null webradio removes the saved tag, so onResume then selects nothing.
		if(evt.mWebradio == null) {
			App.sPrefs.edit().remove("reveil_webradio").apply();
		} else {
			App.sPrefs.edit().putString("reveil_webradio",
					evt.mWebradio.getOnAirTag()).apply();
		}

		mRadiosAdapter.setWebradio(evt.mWebradio);
		mRadiosAdapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View view) {
		switch(view.getId()) {
			case R.id.txtHeure:
				TimeDialog dlg = TimeDialog.newInstance(mReveilParams.getHeure(), mReveilParams.getMinute());
				dlg.setListener(this);
				showDialog(dlg, "heure");
				break;

			//Mode Veille
			case R.id.txtVeille:
			case R.id.btnVeille:
				// The player fragment receives this event and shows AutoSleepFragment.
				PlayerFragment.SetFragmentEvent evt = new PlayerFragment.SetFragmentEvent(
						new AutoSleepFragment(), false);

				EventBus.getDefault().post(evt);
				break;
		}
	}
	
	@Override
	public void onDateTimeSet(TimeDialog picker, int hourOfDay, int minute) {
		mReveilParams.setHeure(hourOfDay);
		mReveilParams.setMinute(minute);
		displayHour();
		
		// Picking a time always activates the alarm. If the toggle was off, setChecked also fires
		// onCheckedChanged, which calls setActive again and sends the activation stat hit.
		mReveilParams.setActive(true, 0);
		mTglActive.setChecked(true);
	}

	@Override
	public void onItemSelected(AdapterView<?> adapter, View view, int pos, long arg3) {
		//Aucune
		if(pos == 0) {
			mReveilParams.setRelance(-1);
		} else {
			String value = (String) mSpnAdapter.getItem(pos);
			// Takes the number before the space, so "20 minutes" gives 20.
			int minutes = Integer.parseInt(value.split(" ")[0]);
			mReveilParams.setRelance(minutes);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		mReveilParams.setRelance(-1);
	}

	public void onEventMainThread(final AlarmClockSettings.UpdatedEvent evt) {
		if(!evt.mActive) {
			return;
		}
		
		// For example, 93780 s gives 1 day, 2 hours and 3 + 1 = 4 minutes, because the + 1 rounds
		// any partial minute up. 3599 s gives 60 minutes, which the carries below turn into 1 hour
		// and 0 minutes.
		long diff = mReveilParams.getNextAlarmTimestamp() - System.currentTimeMillis();
		diff = diff / 1000; //en sec
		
		int jours = 0;
		int heures = 0;
		int minutes = 0;
		jours = (int) Math.floor(diff / (24 * 60 * 60));
		heures = (int) Math.floor((diff % (24 * 60 * 60)) / (60 * 60));
		minutes = (int) Math.floor((diff % (60 * 60)) / 60) + 1;
		
		if(minutes == 60) {
			heures++;
			minutes = 0;
		}
		
		// A minute carry can push the hours to 24, which then rolls over into one more day.
		if(heures == 24) {
			jours++;
			heures = 0;
		}

		// Only non-zero units are appended, each through its own plural resource.
		String message = getString(R.string.next_reveil_in);
		if(jours > 0) {
			message += " " + getActivity().getResources().getQuantityString(R.plurals.in_days, jours, jours);
		}
		
		if(heures > 0) {
			message += " " + getActivity().getResources().getQuantityString(R.plurals.in_hours, heures, heures);
		}
		
		if(minutes > 0) {
			message += " " + getActivity().getResources().getQuantityString(R.plurals.in_minutes, minutes, minutes);
		}

		getSFMActivity().makeSnackbar(message, 0)
				.show();
	}

	public void onEventMainThread(final AlarmClockSettings.SetErrorEvent evt) {
		mTglActive.setChecked(false);
		getSFMActivity().makeSnackbar(evt.mErrorMessage, 0)
				.show();
	}
}
