/*
 * Shows one replay program's episode list inside a parent PlayerFragment, backed by a
 * ReplayProgramViewModel that is keyed by group and program and scoped to the activity. The group,
 * program and title that newInstance stores as arguments are read in onCreate, the view and
 * adapter are built in onCreateView, and the LiveData observers and paging listeners are attached
 * in onActivityCreated, which is also where mViewModel is first assigned. Row clicks go through
 * onClick to download, subscribe, play or stop, or cancel a download. A download-complete receiver
 * lives from onCreate to onDestroy, and the onEventMainThread handlers react to service state,
 * download failures and subscription changes.
 */
package mobi.zalmerix.ZalmerixFM.fragment;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import mobi.zalmerix.ZalmerixFM.App;
import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.SFMService;
import mobi.zalmerix.ZalmerixFM.adapter.ReplayProgramAdapter;
import mobi.zalmerix.ZalmerixFM.dialog.ChoiceWithCheckBoxDialog;
import mobi.zalmerix.ZalmerixFM.dialog.SFMChoiceAlertDialog;
import mobi.zalmerix.ZalmerixFM.entity.ReplayEpisode;
import mobi.zalmerix.ZalmerixFM.entity.ReplayProgram;
import mobi.zalmerix.ZalmerixFM.entity.ReplayStatsReport;
import mobi.zalmerix.ZalmerixFM.util.Util;
import mobi.zalmerix.ZalmerixFM.view_model.ReplayProgramViewModel;
import mobi.zalmerix.ZalmerixFM.view_model.ReplayViewModel;

public class ReplayProgramFragment extends SFMFragment implements View.OnClickListener {
    /**
     * Passed to the SFMFragment constructor as the statistics group and page of this screen.
     */
    public static final String STAT_GROUP = "replay";
    public static final String STAT_PAGE = "replay_program";

    /**
     * The bundle keys written here must match the ones onCreate reads back, so the fragment has to
     * be built through this method.
     */
    public static ReplayProgramFragment newInstance(int groupId, int programId, String groupTitle) {
        Bundle bundle = new Bundle();
        bundle.putInt("group_id", groupId);
        bundle.putInt("program_id", programId);
        bundle.putString("group_title", groupTitle);

        ReplayProgramFragment fragment = new ReplayProgramFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private int mGroupId, mProgramId;
    private String mGroupTitle = null;
    private ReplayProgramViewModel mViewModel;
    private ReplayProgramAdapter mAdapter;
    private TextView mTxtTitle;
    private DownloadManager mDownloadManager;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;

    /**
     * A public no-argument constructor is kept so the system can recreate the fragment; the
     * arguments bundle then restores its state.
     */
    public ReplayProgramFragment() {
        super(true, STAT_GROUP, STAT_PAGE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is dereferenced without a check, so a fragment created without
        // newInstance fails here.
        mGroupId = getArguments().getInt("group_id");
        mProgramId = getArguments().getInt("program_id");
        mGroupTitle = getArguments().getString("group_title");

        mDownloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);

        // The receiver gets completion broadcasts for every DownloadManager download, not only
        // this screen's, and stays registered until onDestroy.
        getActivity().registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mViewModel is only set in onActivityCreated, so it can still be null if the fragment is
        // destroyed before that runs.
        if(mViewModel != null)
            mViewModel.empty();

        getActivity().unregisterReceiver(onComplete);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setContentView(inflater, R.layout.replay_program_fragment, container);

        mLayout.findViewById(R.id.llTitle).setOnClickListener(this);
        mTxtTitle = mLayout.findViewById(R.id.txtTitle);
        // Group 2 always shows a fixed title in place of the passed one; onClick also treats group
        // 2 apart on back navigation.
        if(mGroupId == 2) {
            mGroupTitle = getString(R.string.parcourir);
        }
        mTxtTitle.setText(mGroupTitle);

        mLayout.findViewById(R.id.btnPrevious).setOnClickListener(this);

        // The fragment is given as both callback arguments, so its onClick receives the row button
        // clicks whose view tags the adapter sets.
        mAdapter = new ReplayProgramAdapter(getActivity().getApplicationContext(), this, this);

        mRecyclerView = mLayout.findViewById(R.id.recyclerView);
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        return mLayout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // For example, group 3 and program 42 give the key "3-42"; being activity-scoped,
        // reopening the same program gets the same model back.
        String key = String.format("%d-%d", mGroupId, mProgramId);
        mViewModel = ViewModelProviders.of(getActivity()).get(key, ReplayProgramViewModel.class);

        // The title comes from the view model only when no title was passed in and the group is
        // not 2.
        if(TextUtils.isEmpty(mGroupTitle)) {
            mViewModel.getGroupTitle().observe(getViewLifecycleOwner(), title -> mTxtTitle.setText(title));
        }

        // Each new program value replaces the adapter data and then re-syncs the service queue
        // with the new episode list.
        mViewModel.getProgram(mGroupId, mProgramId).observe(getViewLifecycleOwner(), program -> {
            mAdapter.setData(program);
            updatePlayingQueue();
        });
        // Any result that is not a success shows the error snackbar, while the loading flag
        // follows the status either way.
        mViewModel.getApiStatus().observe(getViewLifecycleOwner(), status -> {
            mAdapter.setLoading(status.isLoading());

            if(!status.isSuccess()) {
                makeSnackbar(R.string.error_api_incorrect, Snackbar.LENGTH_SHORT).show();
            }
        });
        mViewModel.getDownloadStatuses().observe(getViewLifecycleOwner(), statuses -> mAdapter.setDownloadStatuses(statuses));

        // Requests the first page; later pages are requested by load() from the two listeners
        // below.
        mViewModel.load();

        // After each layout pass load() runs again, so if one page does not fill the screen the
        // next page is fetched without scrolling.
        mRecyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) { load(); }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolling (dy > 0) can trigger another page.
                if(dy > 0) load();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) { }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        ((PlayerFragment) getParentFragment()).hideMenuToggle();

        // Downloads and the subscription may have changed while the screen was away, so both are
        // refreshed on every resume.
        mViewModel.setDownloadedEpisodes();
        mViewModel.setSubscription();

        updatePlayingQueue();
    }

    @Override
    public void onPause() {
        super.onPause();
        ((PlayerFragment) getParentFragment()).showMenuToggle();
    }

    /**
     * Hands this program's episode list to the service as the replay queue,
     * positioned at the episode currently loaded in the service.
     */
    private void updatePlayingQueue() {
        // Trace: if the service's episode has the same id as the third adapter episode, the loop
        // stops with i = 2 and calls setReplayIndex(list, 2); with no match the service queue is
        // left alone.
        if(isCurrentFragment() && mAdapter != null && mAdapter.getEpisodes() != null && getService().getReplayEpisode() != null) {
            int i = 0;
            for(ReplayEpisode episode : mAdapter.getEpisodes()) {
                if(episode.getId() == getService().getReplayEpisode().getId()) {
                    getService().setReplayIndex(mAdapter.getEpisodes(), i);
                    break;
                }
                i++;
            }
        }
    }

    /**
     * Trace: 5 visible rows, first visible at 15 and 20 items in total gives 5 + 15 >= 20, so the
     * next page loads if hasMore(). On an empty list findFirstVisibleItemPosition() returns -1,
     * the sum is below 0 and nothing loads.
     */
    private void load() {
        int visibleItemCount = mLayoutManager.getChildCount();
        int totalItemCount = mLayoutManager.getItemCount();
        int pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();

        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount && mViewModel.hasMore()) {
            mViewModel.load();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnPrevious:
                FragmentManager fm = getFragmentManager();
                int size = fm.getBackStackEntryCount();
                // Pops only when the back stack entry under the top one has a name containing
                // "Replay"; otherwise the previous replay screen is built anew.
                if(size > 1 && fm.getBackStackEntryAt(size-2).getName().contains("Replay")) {
                    fm.popBackStackImmediate();
                } else if(mGroupId == 2) {
                    ((PlayerFragment) getParentFragment()).setFragment(ReplayMenuFragment.newInstance(1), false, true);
                } else {
                    ((PlayerFragment) getParentFragment()).setFragment(ReplayGroupFragment.newInstance(mGroupId), false, true);
                }
                break;
            case R.id.imgDownload: {
                ReplayEpisode episode = (ReplayEpisode) view.getTag();
                // A tap on an episode that is already downloaded does nothing.
                if(episode.isDownloaded()) return;

                // Off wifi, and with the mobile-download preference still false, the download
                // waits for the dialog: its download button starts it and "later" does nothing.
                if (!Util.getConnectionTypeName(getActivity()).equals("wifi") && !App.sPrefs.getBoolean("telechargement_reseau_mobile", false)) {
                    showDialog(ChoiceWithCheckBoxDialog.newInstance(getString(R.string.telecharger_sur_reseau_mobile), "telechargement_reseau_mobile", App.sPrefs, getString(R.string.telecharger), view1 -> {
                        startDownload(mDownloadManager, episode);
                    }, getString(R.string.later), null), "download");
                    return;
                }
                startDownload(mDownloadManager, episode);
                break;
            }
            case R.id.imgAbo:
                ReplayProgram program = (ReplayProgram) view.getTag();
                if(program.isSubscribed()) {
                    mViewModel.unsubscribe();
                } else {
                    mViewModel.subscribe();
                }
                break;
            case R.id.imgPlay: {
                // The index tag points into the adapter's current episode list, which is also
                // handed to the service as the play queue.
                int index = (int) view.getTag(R.id.VIEW_TAG_EPISODE_INDEX);
                ReplayEpisode episode = mAdapter.getEpisodes().get(index);
                // state 4: episode is not playing
                if(getService().getState(episode) == 4) {
                    getService().play(mAdapter.getEpisodes(), index);
                } else {
                    getService().stop();
                }
                break;
            }
            case R.id.prgDownload: {
                ReplayEpisode episode = (ReplayEpisode) view.getTag();
                // Confirming removes the download from DownloadManager, deletes the episode
                // through the view model and redraws the list; continuing leaves the download
                // running.
                showDialog(SFMChoiceAlertDialog.newInstance("", getString(R.string.confirm_stop_download),
                        getString(R.string.arreter), getString(R.string.continuer), (dialog, which) -> {
                            mDownloadManager.remove(episode.getDownloadId());
                            mViewModel.deleteEpisode(episode);
                            mAdapter.notifyDataSetChanged();
                        }, null, "", null), "confirm_cancel");
                break;
            }
            default:
                break;
        }
    }

    private void startDownload(DownloadManager downloadManager, ReplayEpisode episode) {
        // The "downloaded" stats report is posted before the download is started.
        ReplayStatsReport report = ReplayStatsReport.newInstance(getContext(), "downloaded", episode, null, 0.0f, null);
        mViewModel.postStatsReport(report);

        mViewModel.startDownload(downloadManager, episode);
    }

    BroadcastReceiver onComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The download id comes from the broadcast extras; the last argument true is what sets
            // this call apart from getDownloadStatus below.
            long downloadId = intent.getExtras().getLong(DownloadManager.EXTRA_DOWNLOAD_ID);
            mViewModel.getDownloadStatus(mDownloadManager, downloadId, true);
        }
    };

    /**
     * Makes the same status request as the completion receiver, but with the last argument false.
     */
    public void getDownloadStatus(long downloadId) {
        mViewModel.getDownloadStatus(mDownloadManager, downloadId, false);
    }

    public void onEventMainThread(ReplayViewModel.DownloadInfoEvent event) {
        // Only a failed status produces a message, which carries the failure reason from the
        // event.
        if (event.mStatus == DownloadManager.STATUS_FAILED) {
            Snackbar.make(mLayout, getString(R.string.erreur_pendant_le_telechargement_raison, event.mFailedReason), Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onEventMainThread(SFMService.StateChangedEvent event) {
        // Play state per row comes from the service, so every service state change redraws all
        // rows.
        mAdapter.notifyDataSetChanged();
    }

    public void onEventMainThread(ReplayViewModel.SubscriptionEvent event) {
        // The message follows the program's subscription state as carried by the event.
        makeSnackbar(event.mProgram.isSubscribed() ? getString(R.string.replay_subscribed) : getString(R.string.replay_unsubscribed), Snackbar.LENGTH_LONG).show();
    }

    /***
     *
     * @return True if current fragment is the fragment displayed in PlayerFragment
     */
    public boolean isCurrentFragment() {
        // Matches any ReplayProgramFragment in the container, not only this instance; the
        // instanceof test already rejects null.
        Fragment currentFragment = getFragmentManager().findFragmentById(R.id.fragmentContainer);
        return currentFragment != null && currentFragment instanceof ReplayProgramFragment;
    }

    public int getGroupId() {
        return mGroupId;
    }
}
