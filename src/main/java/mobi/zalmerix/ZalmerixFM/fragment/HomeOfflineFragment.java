/*
 * Shows the offline home screen: a notice that only replay is available, and a list run by
 * HomeOfflineAdapter that mirrors the service's replay playback. Service events decide whether the
 * list is visible and push playback state and position into the adapter. Seek requests from the
 * adapter and its backward/forward views are forwarded to the service. Buttons for online-only
 * features open the activity's online-feature dialog, while the replay button posts an event
 * asking HomeOfflineActivity to show ReplayMenuFragment.
 */
package mobi.zalmerix.ZalmerixFM.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import de.greenrobot.event.EventBus;

import mobi.zalmerix.ZalmerixFM.HomeOfflineActivity;
import mobi.zalmerix.ZalmerixFM.MenuActivity;
import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.SFMService;
import mobi.zalmerix.ZalmerixFM.SFMServiceBoundActivity;
import mobi.zalmerix.ZalmerixFM.adapter.HomeOfflineAdapter;
import mobi.zalmerix.ZalmerixFM.player.SeekListener;

public class HomeOfflineFragment extends SFMFragment implements View.OnClickListener, SeekListener {
	private RecyclerView      mRecyclerView;
	private HomeOfflineAdapter mAdapter;

	public HomeOfflineFragment() {
		super(false, "", "");
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		setContentView(inflater, R.layout.home_offline_fragment, container);

		((TextView) mLayout.findViewById(R.id.txtOffline)).setText(Html.fromHtml(getString(R.string.mode_offline_only_replay)));

		mRecyclerView = mLayout.findViewById(R.id.recyclerView);
		RecyclerView.ItemAnimator animator = mRecyclerView.getItemAnimator();
		((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

		mAdapter = new HomeOfflineAdapter(getActivity().getApplicationContext());
		mAdapter.setOnClickListener(this);
		mRecyclerView.setAdapter(mAdapter);

		// On 720dp tablets the arrow, replay and menu-toggle views are hidden; on smaller screens
		// replay and menu-toggle route their clicks to onClick.
		if(isTablet720dp()) {
			mLayout.findViewById(R.id.imgFlecheHaut).setVisibility(View.GONE);
			mLayout.findViewById(R.id.btnReplay).setVisibility(View.GONE);
			mLayout.findViewById(R.id.btnMenuToggle).setVisibility(View.GONE);
		} else {
			mLayout.findViewById(R.id.btnReplay).setOnClickListener(this);
			mLayout.findViewById(R.id.btnMenuToggle).setOnClickListener(this);
		}

		mLayout.findViewById(R.id.btnReplay).setOnClickListener(this);
		mLayout.findViewById(R.id.btnWin).setOnClickListener(this);
		mLayout.findViewById(R.id.btnTelex).setOnClickListener(this);

		return mLayout;
	}

	@Override
	public void onResume() {
		super.onResume();

		// Redraws all rows on resume, then attaches this fragment as the adapter's seek listener;
		// onPause detaches it, so onSeek is reached only while the fragment is resumed.
		mAdapter.notifyDataSetChanged();
		mAdapter.setSeekListener(this);
	}

	@Override
	public void onPause() {
		super.onPause();

		mAdapter.setSeekListener(null);
	}

	/**
	 * Ignored until the view and its adapter are built.
	 */
	@Override
	public void onEventMainThread(SFMService.StateChangedEvent event) {
		if(mAdapter != null) {
			// Visibility is updated before the adapter handles the event, so a stopped or emptied
			// replay hides the list first.
			setBackground();
			mAdapter.onEventMainThread(event);
		}
	}

	//	@do_not_obfuscate
	public void onEventMainThread(SFMServiceBoundActivity.ServiceConnectedEvent event) {
		// On service connection, visibility and adapter state are pulled from the service, and
		// only the first row is redrawn.
		setBackground();
		setStreamState();
		mAdapter.notifyItemChanged(0);
	}

	private void setStreamState() {
		// Both the fragment's service and the MenuActivity's service must be present; otherwise
		// the adapter keeps its previous state. The cast requires the host to be a MenuActivity.
		if(getService() == null || ((MenuActivity) getActivity()).getService() == null) {
			return;
		}
		mAdapter.setServiceState(((MenuActivity) getActivity()).getService().getState());
		mAdapter.setReplayEpisode(((MenuActivity) getActivity()).getService().getReplayEpisode());
	}

	public void onEventMainThread(SFMService.PositionChangedEvent event) {
		mAdapter.setPlayerPosition(event.mPositionSeconds);
	}

	@Override
	public void onClick(View view) {

		switch(view.getId()) {
			case R.id.btnMenuToggle:
			case R.id.btnTelex:
			case R.id.btnWin:
				((HomeOfflineActivity)getActivity()).showOnlineFeatureDialog();
				break;

			case R.id.btnReplay:
				EventBus.getDefault().post(new HomeOfflineActivity.SetFragmentEvent(new ReplayMenuFragment(), true, R.anim.slide_down, R.anim.slide_up,  true));
				break;

			case R.id.txtBackward:
				// The backward and forward views must carry an Integer tag holding the seek
				// amount; that tag is passed to seekOf unchanged.
				Integer pos = (Integer)view.getTag();
				getService().seekOf(pos);
				break;

			case R.id.txtForward:
				pos = (Integer)view.getTag();
				getService().seekOf(pos);
				break;

			case R.id.txtRetourLive:
				((HomeOfflineActivity)getActivity()).showOnlineFeatureDialog();
				break;
		}
	}

	private void setBackground() {
		// The list is hidden whenever there is no service or no replay episode loaded, and shown
		// otherwise.
		if(getService() == null || getService().getReplayEpisode() == null) {
			mRecyclerView.setVisibility(View.GONE);
		} else {
			mRecyclerView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onSeek(int position) {
		// Seek requests from the adapter use seekTo, whereas the backward/forward taps in onClick
		// use seekOf.
		getService().seekTo(position);
	}
}
