/*
 * Shows the chat message list in a RecyclerView fed by TelexAdapter. The adapter is cleared and
 * started in onResume and stopped in onPause. Results and actions arrive as EventBus events
 * handled on the main thread, which update the list, the pull-to-refresh spinner and the progress
 * view. Sending a message first requires an age, gender and pseudonym, otherwise the settings
 * screen opens instead. The call button appears only when the program on air allows phone calls.
 */
package mobi.zalmerix.skyrockfm.ui.telex;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.List;

import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.SFMService;
import mobi.zalmerix.skyrockfm.entity.TelexMessage;
import mobi.zalmerix.skyrockfm.ui.SFMActivity;
import mobi.zalmerix.skyrockfm.ui.SFMFragment;
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog;
import mobi.zalmerix.skyrockfm.ui.main.MainActivity;

public class TelexFragment extends SFMFragment implements View.OnClickListener {

	private static final String STAT_GROUP = "chat";
	private static final String STAT_PAGE = "telex";
	private static final String STAT_ACTION_SEND_MESSAGE_STUDIOS = "envoi_message_animateurs";
	private static final String STAT_ACTION_SEND_MESSAGE_PUBLIC = "envoi_message_chat";
	private static final String STAT_ACTION_REPORT = "report";

	private RecyclerView mListView;
	private SwipeRefreshLayout mSwipeRefreshLayout;
	private TelexAdapter mAdapter;
	private View mProgress;
	private View mBtnCall;
	private Uri mImageCaptureUri = null;

	public TelexFragment() {
		super(true, STAT_GROUP, STAT_PAGE);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		setContentView(inflater, R.layout.telex_fragment, container);

		mSwipeRefreshLayout = (SwipeRefreshLayout) mLayout.findViewById(R.id.swipeRefreshLayout);
		mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Pull-to-refresh asks the adapter for newer messages. The spinner stops on
				// MessagesEvent or NewMessagesAddedEvent.
				mSwipeRefreshLayout.setRefreshing(true);
				mAdapter.addNewMessages();
			}
		});
		mLayout.findViewById(R.id.btnMessage).setOnClickListener(this);
		mLayout.findViewById(R.id.btnSettings).setOnClickListener(this);
		mBtnCall = mLayout.findViewById(R.id.btnCall);
		mBtnCall.setOnClickListener(this);
		mProgress = mLayout.findViewById(R.id.prgTelex);
		mListView = (RecyclerView) mLayout.findViewById(R.id.lstTelex);

		mListView.setLayoutManager(new LinearLayoutManager(getActivity()));

		mAdapter = new TelexAdapter((SFMActivity) getActivity(), mApi);
		mListView.setAdapter(mAdapter);

		return mLayout;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Clearing before starting makes the list reload from scratch on every return, for example
		// after leaving the settings screen.
		mAdapter.clear();
		mAdapter.startUpdates();
		setBtnCallVisibility();
	}

	private void setBtnCallVisibility() {
		// Hidden by default. It becomes visible only if the on-air info, its program and the
		// program's phone flag are all present and true.
		mBtnCall.setVisibility(View.GONE);
		if (App.sOnAir != null && App.sOnAir.getProgram() != null && App.sOnAir.getProgram().showTelephone()) {
			mBtnCall.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Stops the adapter's updates while the screen is not visible.
		mAdapter.stopUpdates();
	}

	public void onEventMainThread(SFMService.TracksUpdatedEvent e) {
		setBtnCallVisibility();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btnMessage:

				// Without a complete profile, the settings screen is pushed instead of the send
				// dialog.
				if (!hasTelexSettingsSet()) {
					EventBus.getDefault().post(new MainActivity.SetFragmentEvent(new TelexSettingsFragment(), true, R.anim.slide_down, R.anim.slide_up, true));
					return;
				}

				TelexSendDialog dlg = new TelexSendDialog();
				dlg.setListener(new TelexSendDialog.Listener() {
					@Override
					public void onTelexSent() {
						// The progress view stays visible until SendTelexTask.Event hides it.
						mProgress.setVisibility(View.VISIBLE);
					}
				});
				showDialog(dlg, "send");
				break;
			case R.id.btnSettings:
				EventBus.getDefault().post(new MainActivity.SetFragmentEvent(new TelexSettingsFragment(), true, R.anim.slide_down, R.anim.slide_up, true));
				break;
			case R.id.btnCall:

				// Once the user confirms the warning, the flag is stored and later taps dial
				// directly.
				if (App.sPrefs.getBoolean("bypass_phone_dial_warning", false)) {
					phoneDial();
				} else {
					showDialog(SFMChoiceAlertDialog.newInstance(getString(R.string.appeler_antenne), getString(R.string.numero_non_surtaxe_confirm),
							getString(R.string.ok), getString(R.string.cancel), new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									App.sPrefs.edit().putBoolean("bypass_phone_dial_warning", true).apply();
									phoneDial();
								}
							}, null, "", null), "confirm_dial");
				}
				break;
		}
	}

	private void phoneDial() {
		// ACTION_DIAL only pre-fills the number in a dialer. If no app handles it, a snackbar
		// shows the number to dial by hand.
		Intent intent = new Intent(Intent.ACTION_DIAL);
		intent.setData(Uri.parse("tel:" + getString(R.string.numero_standard)));
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			makeSnackbar(String.format(getString(R.string.compose_s), getString(R.string.numero_standard)), Snackbar.LENGTH_LONG).show();
		}
	}

	private boolean hasTelexSettingsSet() {
		// Gender is tested with contains because the settings screen removes the key when no
		// gender is chosen.
		return App.sPrefs.getString("telex_age", "").length() > 0
				&& App.sPrefs.contains("telex_gender")
				&& App.sPrefs.getString("telex_pseudo", "").length() > 0;
	}

	public void onEventMainThread(MessagesEvent e) {
		mSwipeRefreshLayout.setRefreshing(false);
		mProgress.setVisibility(View.INVISIBLE);
		mAdapter.setNewMessages(e.mResults);
	}

	public void onEventMainThread(TelexAdapter.ShowPictureEvent e) {
		showDialog(ImageDialog.newInstance(e.mUrl), "image");
	}

	public void onEventMainThread(TelexAdapter.TelexReportEvent e) {
		App.sendStatHit(getActivity(), STAT_GROUP, STAT_ACTION_REPORT);

		// The report request runs off the main thread. Failures are only logged, and no result is
		// posted back.
		Thread thread = new Thread() {
			public void run() {
				try {
					mApi.request().report(e.mMessageId).execute();
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
		};
		thread.start();
	}

	public void onEventMainThread(SendTelexTask.Event e) {
		mProgress.setVisibility(View.GONE);

		// Studio messages only show a confirmation snackbar. Public messages are inserted into the
		// list, and then newer messages are fetched.
		if (e.mSuccess) {

			if (e.mSendToStudios) {
				App.sendStatHit(getActivity(), "groupe_actions", STAT_ACTION_SEND_MESSAGE_STUDIOS);
			} else {
				App.sendStatHit(getActivity(), "groupe_actions", STAT_ACTION_SEND_MESSAGE_PUBLIC);
			}

			if (!e.mSendToStudios) {
				mAdapter.setNewMessage(e.mTelexMessage, true);
				mAdapter.addNewMessages();
			}

			if (e.mSendToStudios) {
				makeSnackbar(R.string.telex_sent, Snackbar.LENGTH_SHORT).show();
			}
		}
	}

	protected void launchCrop() {
		SFMFragment.launchCrop(mImageCaptureUri, this);
	}

	/**
	 * The cast assumes the host activity is an SFMActivity.
	 */
	public void onEventMainThread(CloseKeyboardEvent e) {
		((SFMActivity) getActivity()).closeKeyboard(mLayout);
	}

	public void onEventMainThread(ShowProgressEvent e) {
		mProgress.setVisibility(View.VISIBLE);
	}

	public void onEventMainThread(TelexAdapter.NewMessagesAddedEvent e) {
		mSwipeRefreshLayout.setRefreshing(false);
	}

	public static class MessagesEvent {
		public List<TelexMessage> mResults;
	}

	public static class ShowProgressEvent {

	}

	public static class CloseKeyboardEvent {

	}
}
