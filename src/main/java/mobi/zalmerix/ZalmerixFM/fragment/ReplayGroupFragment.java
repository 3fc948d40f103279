/*
 * Shows one replay group as a scrolling list of its programs and their episodes, and handles the
 * play, subscribe and download taps from those rows. Group data, loading status and download
 * statuses come from a ReplayGroupViewModel. That model is scoped to the activity, keyed by group
 * id, and observed from onActivityCreated. A broadcast receiver is registered in onCreate and
 * unregistered in onDestroy, and it passes each finished download to the view model. EventBus
 * callbacks redraw the rows or show snackbars. When a group has only one program, the screen goes
 * straight to that program's page instead of listing it.
 */
package mobi.zalmerix.ZalmerixFM.fragment;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import de.greenrobot.event.EventBus;

import mobi.zalmerix.ZalmerixFM.App;
import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.SFMService;
import mobi.zalmerix.ZalmerixFM.adapter.ReplayGroupAdapter;
import mobi.zalmerix.ZalmerixFM.api.ApiRequestStatus;
import mobi.zalmerix.ZalmerixFM.dialog.ChoiceWithCheckBoxDialog;
import mobi.zalmerix.ZalmerixFM.dialog.SFMChoiceAlertDialog;
import mobi.zalmerix.ZalmerixFM.entity.ReplayEpisode;
import mobi.zalmerix.ZalmerixFM.entity.ReplayGroup;
import mobi.zalmerix.ZalmerixFM.entity.ReplayProgram;
import mobi.zalmerix.ZalmerixFM.entity.ReplayStatsReport;
import mobi.zalmerix.ZalmerixFM.util.Util;
import mobi.zalmerix.ZalmerixFM.view_model.ReplayGroupViewModel;
import mobi.zalmerix.ZalmerixFM.view_model.ReplayViewModel;

public class ReplayGroupFragment extends SFMFragment implements View.OnClickListener{

    public static final String STAT_GROUP = "replay";
    public static final String STAT_PAGE = "replay_group";

    private LinearLayoutManager mLayoutManager;
    private RecyclerView mRecyclerView;
    private ReplayGroupAdapter mAdapter;

    private ReplayGroupViewModel mViewModel;

    /**
     * Read from the "group_id" argument in onCreate. It is also the view model key, so it must be
     * set before onActivityCreated runs.
     */
    private int mGroupId;
    /**
     * Set from each group update and passed on as the title of a program page opened by a See all
     * tap. It stays empty until the first group arrives.
     */
    private String mGroupTitle = "";
    private DownloadManager mDownloadManager;
    /**
     * Holds the download state for each download id. The observer replaces the whole array with
     * the view model's one on each update; it is not edited here. Other code reads it through
     * getDownloadStatuses.
     */
    private LongSparseArray<Integer> mDownloadStatuses = new LongSparseArray<>();

    public ReplayGroupFragment() {
        super(true, STAT_GROUP, STAT_PAGE);
    }

    /**
     * The group id travels in the arguments bundle under "group_id", so it survives the system
     * re-creating the fragment.
     */
    public static ReplayGroupFragment newInstance(int groupId) {
        Bundle args = new Bundle();
        args.putInt("group_id", groupId);
        ReplayGroupFragment fragment = new ReplayGroupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mGroupId = getArguments().getInt("group_id");

        // The receiver is registered on the activity here, and onDestroy must unregister the same
        // object.
        mDownloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        getActivity().registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The view model is scoped to the activity and outlives this fragment, so it is asked to
        // empty itself here. It is still null if the fragment is destroyed before
        // onActivityCreated.
        if (mViewModel != null) {
            mViewModel.empty();
        }

        getActivity().unregisterReceiver(onComplete);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        setContentView(inflater, R.layout.replay_group_fragment, container);

        mLayout.findViewById(R.id.llTitle).setOnClickListener(this);
        mLayout.findViewById(R.id.btnPrevious).setOnClickListener(this);

        mAdapter = new ReplayGroupAdapter(getActivity().getApplicationContext(), this, this);

        mRecyclerView = mLayout.findViewById(R.id.recyclerView);
        mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mRecyclerView.setAdapter(mAdapter);

        return mLayout;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final ReplayGroupFragment that = this;
        // Each group gets its own view model: group 42 gets the key "42", so opening another group
        // does not reuse this group's data from the activity's store.
        String key = String.format("%d", mGroupId);
        mViewModel = ViewModelProviders.of(getActivity()).get(key, ReplayGroupViewModel.class);
        // Observed with the view lifecycle, so the observers are dropped when the view is
        // destroyed and added again the next time it is created.
        mViewModel.getGroup(mGroupId).observe(getViewLifecycleOwner(), new Observer<ReplayGroup>() {
            @Override
            public void onChanged(ReplayGroup replayGroup) {
                that.mGroupTitle = replayGroup.getTitle();
                // On a qu'un seul présentateur, on va directement sur sa page
                if (replayGroup.getPrograms().size() == 1) {
                    // The single program's page replaces this one through EventBus, and the
                    // adapter is not given this group.
                    ReplayProgram program = replayGroup.getPrograms().get(0);
                    ReplayProgramFragment programFragment =
                            ReplayProgramFragment.newInstance(that.mGroupId, program.getId(),
                                    replayGroup.getTitle());
                    EventBus.getDefault().post(new PlayerFragment.SetFragmentEvent(programFragment, false));
                } else {
                    that.mAdapter.setData(replayGroup);
                    // Run again after new data, because the playing episode can only be found once
                    // the adapter holds the group.
                    that.updatePlayingQueue();
                }
            }
        });

        mViewModel.getStatus().observe(getViewLifecycleOwner(), new Observer<ApiRequestStatus>() {
            @Override
            public void onChanged(ApiRequestStatus status) {
                that.mAdapter.setLoading(status.isLoading());
                // Every status update that is not a success shows a short error snackbar. The
                // adapter's loading flag is applied first either way.
                if (!status.isSuccess()) {
                    that.makeSnackbar(R.string.error_api_incorrect, Snackbar.LENGTH_SHORT).show();
                }
            }
        });

        mViewModel.getDownloadStatuses().observe(getViewLifecycleOwner(), new Observer<LongSparseArray<Integer>>() {
            @Override
            public void onChanged(LongSparseArray<Integer> downloadStatuses) {
                that.mDownloadStatuses = downloadStatuses;
                // Every row is redrawn, because any episode's download state may have changed.
                that.mAdapter.notifyDataSetChanged();
            }
        });

        // Requests the first page. Later pages are requested from the scroll listener through
        // load().
        mViewModel.load();

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a downward scroll can reach the end of the list, so upward or zero moves
                // skip the check.
                if (dy > 0) {
                    that.load();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        ((PlayerFragment) getParentFragment()).hideMenuToggle();
        // Downloads and subscriptions may have changed while another screen was shown, so both are
        // refreshed on every resume.
        mViewModel.setDownloadedEpisodes();
        mViewModel.setSubscriptions();
        updatePlayingQueue();
    }

    @Override
    public void onPause() {
        // The menu toggle hidden in onResume is shown again here, which keeps the two calls
        // paired.
        super.onPause();
        ((PlayerFragment) getParentFragment()).showMenuToggle();
    }

    /**
     * Tells the service where its current episode sits in this group. The first program holding an
     * episode with the service's episode id wins, and setReplayIndex gets that program's list and
     * the position; for episodes A, B, C with B playing, the index is 1. Nothing happens when this
     * screen is not on top, the group is not loaded, no episode is playing or no episode matches.
     */
    private void updatePlayingQueue() {
        if (!isCurrentFragment() || mAdapter == null || mAdapter.getGroup() == null) {
            return;
        }
        if (getService().getReplayEpisode() != null) {
            for (ReplayProgram program : mAdapter.getGroup().getPrograms()) {
                int index = 0;
                for (ReplayEpisode episode : program.getEpisodes()) {
                    if (episode.getId() == getService().getReplayEpisode().getId()) {
                        getService().setReplayIndex(program.getEpisodes(), index);
                        return;
                    }
                    index++;
                }
            }
        }
    }

    /**
     * Looks up the fragment in R.id.fragmentContainer of this fragment's manager, and returns true
     * only when it is a ReplayGroupFragment.
     */
    public boolean isCurrentFragment() {
        Fragment fragment = getFragmentManager().findFragmentById(R.id.fragmentContainer);
        return fragment != null && fragment instanceof ReplayGroupFragment;
    }

    private void load() {
        int visibleItemCount = mLayoutManager.getChildCount();
        int totalItemCount = mLayoutManager.getItemCount();
        int pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();
        // Fires when the last item is on screen. With 5 children visible from position 15 out of
        // 20 items, 5 + 15 = 20 >= 20, so the next page is requested if the view model has more.
        boolean loadMore = (visibleItemCount + pastVisiblesItems) >= totalItemCount;
        if (loadMore && mViewModel.hasMore()) {
            mViewModel.load();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnPrevious:
                int backStackCount = getFragmentManager().getBackStackEntryCount();
                // When the entry just below the top of the stack has a name ending in
                // ReplayMenuFragment, popping returns to it. Otherwise a new menu on page 1, the
                // groups list, replaces this screen.
                if (backStackCount > 1 && getFragmentManager().getBackStackEntryAt(backStackCount - 2).getName().endsWith("ReplayMenuFragment"))
                    getFragmentManager().popBackStackImmediate();
                else
                    ((PlayerFragment)getParentFragment()).setFragment(ReplayMenuFragment.newInstance(1), false, true);
                break;
            case R.id.txtSeeAll:
                // The tag holds the program id as an Integer. The title passed on is the last
                // group title seen.
                int programId = (int) view.getTag();
                ReplayProgramFragment fragment = ReplayProgramFragment.newInstance(mAdapter.getGroup().getId(), programId,
                        mGroupTitle);
                EventBus.getDefault().post(new PlayerFragment.SetFragmentEvent(fragment, true));
                break;
            case R.id.imgAbo:
                ReplayProgram program = (ReplayProgram) view.getTag();
                // Toggles according to the program's current flag. The confirmation snackbar comes
                // from onEventMainThread(SubscriptionEvent).
                if (program.isSubscribed()) {
                    mViewModel.unsubscribe(program);
                } else {
                    mViewModel.subscribe(program);
                }
                break;
            case R.id.imgPlay:
                program = (ReplayProgram) view.getTag(R.id.VIEW_TAG_PROGRAM);
                // The play button carries two tags, the program and the episode's index in that
                // program's list. Playback therefore starts at that position within the whole
                // list.
                int episodeIndex = (int) view.getTag(R.id.VIEW_TAG_EPISODE_INDEX);
                ReplayEpisode episode = program.getEpisodes().get(episodeIndex);
                // State 4 starts playback from this episode. In any other state the same button
                // stops the service.
                if (getService().getState(episode) == 4) {
                    getService().play(program.getEpisodes(), episodeIndex);
                } else {
                    getService().stop();
                }
                break;
            case R.id.imgDownload:
                final ReplayEpisode tagEpisode = (ReplayEpisode) view.getTag();
                // A tap on an episode that is already downloaded does nothing.
                if (tagEpisode.isDownloaded()) {
                    return;
                }
                // The download starts at once on wifi, or when the mobile-data preference is true.
                // Otherwise a dialog asks first; it is given the same preference key and the
                // preferences. Its positive button starts the download, and Later has no action.
                if (Util.getConnectionTypeName(getActivity()).equals("wifi") || App.sPrefs.getBoolean("telechargement_reseau_mobile", false)) {
                    startDownload(mDownloadManager, tagEpisode);
                } else {
                    final ReplayGroupFragment that = this;
                    showDialog(ChoiceWithCheckBoxDialog.newInstance(
                            getString(R.string.telecharger_sur_reseau_mobile), "telechargement_reseau_mobile",
                            App.sPrefs, getString(R.string.telecharger), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    that.startDownload(that.mDownloadManager, tagEpisode);
                                }
                            }, getString(R.string.later), null), "download");
                }
                break;
            case R.id.prgDownload:
                final ReplayEpisode episode1 = (ReplayEpisode) view.getTag();
                final ReplayGroupFragment that = this;
                // A tap on a download in progress asks for confirmation. Stop removes the download
                // from DownloadManager by its id, deletes the episode through the view model and
                // redraws the rows. Continue does nothing.
                showDialog(SFMChoiceAlertDialog.newInstance("", getString(R.string.confirm_stop_download),
                                                            getString(R.string.arreter), getString(R.string.continuer),
                                                            new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    that.mDownloadManager.remove(episode1.getDownloadId());

                                                                    that.mViewModel.deleteEpisode(episode1);
                                                                    that.mAdapter.notifyDataSetChanged();
                                                                }
                                                            }, null, "", null),
                           "confirm_cancel");
        }
    }

    private void startDownload(DownloadManager downloadManager, ReplayEpisode tagEpisode) {
        // A "downloaded" stats report is posted before the download starts.
        ReplayStatsReport report = ReplayStatsReport.newInstance(getContext(), "downloaded",
                                                                 tagEpisode, null, 0, null);
        mViewModel.postStatsReport(report);
        mViewModel.startDownload(downloadManager, tagEpisode);
    }

    public void getDownloadStatus(long id) {
        // Makes the same view model query as the completion receiver, but with the last flag set
        // to false.
        mViewModel.getDownloadStatus(mDownloadManager, id, false);
    }

    public LongSparseArray<Integer> getDownloadStatuses() {
        return mDownloadStatuses;
    }

    public void onEventMainThread(ReplayViewModel.DownloadInfoEvent event) {
        // Only failures are shown, with DownloadManager's reason code in the message. Other
        // statuses are ignored here.
        if (event.mStatus == DownloadManager.STATUS_FAILED) {
            Snackbar.make(mLayout, getString(R.string.erreur_pendant_le_telechargement_raison, event.mFailedReason),
                    Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onEventMainThread(SFMService.StateChangedEvent event) {
        // Every row is redrawn so the play controls follow the service's new state.
        mAdapter.notifyDataSetChanged();
    }

    BroadcastReceiver onComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctxt, Intent intent) {
            // The finished download is found by its EXTRA_DOWNLOAD_ID, and its status is looked up
            // through the view model with the flag set to true.
            long id = intent.getExtras().getLong(DownloadManager.EXTRA_DOWNLOAD_ID);
            mViewModel.getDownloadStatus(mDownloadManager, id, true);
        }
    };

    public void onEventMainThread(ReplayViewModel.SubscriptionEvent event) {
        String message;
        // The flag is read after the change, so a program that is now subscribed gets the
        // subscribed message.
        if (event.mProgram.isSubscribed()) {
            message = getString(R.string.replay_subscribed);
        } else {
            message = getString(R.string.replay_unsubscribed);
        }
        makeSnackbar(message, Snackbar.LENGTH_LONG).show();
    }

}
