/*
 * Shows the user's saved replay episodes and lets them sort, download, cancel downloads, play and
 * bulk-delete them. The data comes from a ReplayUserListViewModel scoped to the activity. Its
 * episode LiveData fills the adapter and switches between the empty view and the list, and its
 * download statuses are passed on to the adapter. Row buttons and the bottom bars send their
 * clicks back to onClick, which dispatches on the view id. setListMode keeps the sort bar, the
 * delete bar and the adapter in step between view and edit mode. A broadcast receiver, registered
 * in onCreate and unregistered in onDestroy, forwards finished downloads to the view model. On
 * resume and after each episode update, the service's playing queue is realigned with the list
 * order.
 */
package mobi.zalmerix.ZalmerixFM.fragment;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import mobi.zalmerix.ZalmerixFM.App;
import mobi.zalmerix.ZalmerixFM.HomeOfflineActivity;
import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.SFMService;
import mobi.zalmerix.ZalmerixFM.adapter.ReplayUserListAdapter;
import mobi.zalmerix.ZalmerixFM.dialog.ChoiceWithCheckBoxDialog;
import mobi.zalmerix.ZalmerixFM.dialog.SFMChoiceAlertDialog;
import mobi.zalmerix.ZalmerixFM.entity.ReplayEpisode;
import mobi.zalmerix.ZalmerixFM.entity.ReplayStatsReport;
import mobi.zalmerix.ZalmerixFM.view_model.ReplayUserListViewModel;
import mobi.zalmerix.ZalmerixFM.view_model.ReplayViewModel;

public class ReplayUserListFragment extends SFMFragment
        implements View.OnClickListener, AdapterView.OnItemSelectedListener, CompoundButton.OnCheckedChangeListener
{
    /**
     * Group and page names handed to the superclass constructor along with true.
     */
    public static final String STAT_GROUP = "replay";
    public static final String STAT_PAGE = "replay_user_list";

    /**
     * The two list modes are passed to the adapter; edit mode shows the delete bar and lets rows
     * be marked.
     */
    public static final int LIST_MODE_VIEW = 1;
    private static final int LIST_MODE_EDIT = 2;

    private ReplayUserListViewModel mViewModel;

    private RecyclerView mRecyclerView;
    private ReplayUserListAdapter mAdapter;

    private View mProgress;
    private View mViewList;
    private View mViewOptions;
    private View mEmptyUserListLayout;

    private View mViewSuppr;
    /**
     * Written only by setListMode, and read once when the adapter is built in onCreateView.
     */
    private int mListMode = LIST_MODE_VIEW;
    private CheckBox mChkSuppr;
    /**
     * Index of the last sort applied. onItemSelected compares against it so that reselecting the
     * same entry, including the first-item callback a Spinner fires after its adapter is set, does
     * not re-sort.
     */
    private int mCurrentSpinnerItem;

    private DownloadManager mDownloadManager;

    public ReplayUserListFragment() {
        super(true, STAT_GROUP, STAT_PAGE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Kept for the whole fragment lifetime, since the stop-download dialog, startDownload and
        // the receiver all need it.
        mDownloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);

        // Registered on the activity here and unregistered in onDestroy, so completions arriving
        // while the view is torn down are still handled.
        getActivity().registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    public void onResume() {
        super.onResume();
        updatePlayingQueue();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The view model is scoped to the activity and would outlive this fragment, so it is told
        // to empty itself first.
        mViewModel.empty();

        getActivity().unregisterReceiver(onComplete);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setContentView(inflater, R.layout.replay_user_list_fragment, container);

        mEmptyUserListLayout = mLayout.findViewById(R.id.flEmptyUserList);
        mEmptyUserListLayout.setOnClickListener(this);

        mProgress = mLayout.findViewById(R.id.prg);

        // The fragment serves as both the click and the checked-change listener for rows. The
        // adapter starts in the current mode, which is view mode on first creation.
        mAdapter = new ReplayUserListAdapter(getActivity().getApplicationContext(), this, this, mListMode);
        mRecyclerView = (RecyclerView) mLayout.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);

        mViewList = mLayout.findViewById(R.id.llList);

        mViewOptions = mLayout.findViewById(R.id.llTrier);
        mViewSuppr = mLayout.findViewById(R.id.llSuppr);

        mLayout.findViewById(R.id.btnSuppr).setOnClickListener(this);
        mLayout.findViewById(R.id.txtSupprimer).setOnClickListener(this);
        mLayout.findViewById(R.id.txtAnnuler).setOnClickListener(this);

        mChkSuppr = (CheckBox) mLayout.findViewById(R.id.chkSuppr);
        mChkSuppr.setOnCheckedChangeListener(this);

        Spinner spinner = (Spinner) mLayout.findViewById(R.id.spnTri);
        ArrayAdapter<CharSequence> fs = ArrayAdapter.createFromResource(getActivity().getApplicationContext(),
                R.array.tris_replay, R.layout.simple_spinner_item);
        fs.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(fs);

        mCurrentSpinnerItem = 0;

        spinner.setOnItemSelectedListener(this);

        // Applies the initial bar visibility before the view is returned.
        setListMode(LIST_MODE_VIEW);

        return mLayout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to the activity while observed with this fragment as lifecycle owner, so updates
        // stop once the fragment is destroyed.
        mViewModel = ViewModelProviders.of(getActivity()).get(ReplayUserListViewModel.class);

        // Observe episodes data
        mViewModel.getEpisodes().observe(this, mEpisodesObserver);
        mViewModel.getDownloadStatuses().observe(this, downloadStatuses -> mAdapter.setDownloadStatuses(downloadStatuses));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtAnnuler:
                setListMode(LIST_MODE_VIEW);
                break;

            case R.id.btnSuppr:
                setListMode(LIST_MODE_EDIT);
                break;

            // Nothing marked shows a plain prompt. When the preference is true the confirmation is
            // skipped. Otherwise a dialog sharing that preference key asks first, and its cancel
            // button returns to view mode.
            case R.id.txtSupprimer:{
                if (mAdapter.getMarkedForDeletionCount() == 0) {
                    showDialog(SFMChoiceAlertDialog.newInstance("",
                            getString(R.string.selectionner_pour_supprimer),
                            getString(R.string.ok),
                            "", null,
                            null,
                            "", null), "selection");
                } else {
                    if (App.sPrefs.getBoolean("ask_confirm_on_replay_delete", false)) {
                        deleteMarkedEpisodes();
                    } else {
                        showDialog(ChoiceWithCheckBoxDialog.newInstance(getString(R.string.confirm_delete_replays),
                                "ask_confirm_on_replay_delete",
                                App.sPrefs,
                                getString(R.string.supprimer), v1 -> deleteMarkedEpisodes(), getString(R.string.annuler), v12 -> setListMode(LIST_MODE_VIEW)), "confirm_delete");
                    }
                }
                break;
            }

            // The tag carries the episode. Confirming removes the job from DownloadManager, resets
            // the stored id to 0 and saves the episode through the view model.
            case R.id.prgDownload: {
                // bouton stop download
                ReplayEpisode episode = (ReplayEpisode) v.getTag();
                showDialog(SFMChoiceAlertDialog.newInstance("",
                        getString(R.string.confirm_stop_download),
                        getString(R.string.arreter),
                        getString(R.string.continuer),
                        (dialog, which) -> {
                            mDownloadManager.remove(episode.getDownloadId());
                            episode.setDownloadId(0);
                            mViewModel.updateEpisode(episode);
                        },
                        null,
                        "", null), "confirm_cancel");
                break;
            }

            // In the offline activity, downloads are refused with a dialog, and the handler
            // returns before the tag is read.
            case R.id.imgDownload: {
                if (getActivity() instanceof HomeOfflineActivity) {
                    ((HomeOfflineActivity) getActivity()).showOnlineFeatureDialog();
                    return;
                }
                ReplayEpisode episode = (ReplayEpisode) v.getTag();
                if (!episode.isDownloaded()) {
                    startDownload(mDownloadManager, episode);
                } else {
                    mAdapter.getDownloadStatus(episode.getDownloadId());
                }
                break;
            }

            case R.id.imgPlay: {
                // The index tag selects the episode from the adapter's current list, and that same
                // position is passed to the service.
                int position = (int) v.getTag(R.id.VIEW_TAG_EPISODE_INDEX);
                ReplayEpisode episode = mAdapter.getEpisodes().get(position);
                if ((getActivity() instanceof HomeOfflineActivity) && !episode.isDownloaded()) {
                    showDialog(SFMChoiceAlertDialog.newInstance("",
                            getString(R.string.seulement_replay_telecharges),
                            getString(R.string.ok),
                            "", (dialog, which) -> {
                                dialog.dismiss();
                            },
                            null,
                            "", null), "reco");
                } else {
                    // If the service reports state 4 for this episode, the whole list is queued
                    // from this position. Any other state stops playback.
                    if (getService().getState(episode) == 4) {
                        getService().play(mAdapter.getEpisodes(), position);
                    } else {
                        getService().stop();
                    }
                }
                break;
            }
        }
    }

    private void startDownload(DownloadManager dm, ReplayEpisode episode) {
        // A "downloaded" stats report is posted before the download itself is requested.
        ReplayStatsReport sr = ReplayStatsReport.newInstance(getContext(), "downloaded", episode, null, 0, null);
        mViewModel.postStatsReport(sr);

        mViewModel.startDownload(dm, episode);
    }

    private void deleteMarkedEpisodes() {
        // Walks the adapter's list and deletes each marked episode one by one. Returning to view
        // mode afterwards unchecks select-all.
        for (ReplayEpisode episode : mAdapter.getEpisodes()) {
            if (episode.isMarkedForDeletion()) {
                mViewModel.deleteEpisode(episode);
            }
        }
        setListMode(LIST_MODE_VIEW);
    }

    /**
     * Uses false for the last flag, whereas the completion receiver passes true.
     */
    public void getDownloadStatus(long id) {
        mViewModel.getDownloadStatus(mDownloadManager, id, false);
    }

    /**
     * Only failures surface, as a short snackbar that includes the failure reason.
     */
    public void onEventMainThread(ReplayViewModel.DownloadInfoEvent event) {
        if (event.mStatus == DownloadManager.STATUS_FAILED) {
            Snackbar.make(mLayout, getString(R.string.erreur_pendant_le_telechargement_raison, event.mFailedReason), Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onEventMainThread(SFMService.StateChangedEvent event) {
        // Any player state change redraws every row so the play icons follow the service.
        mAdapter.notifyDataSetChanged();
    }

    public void setListMode(int listMode) {
        mListMode = listMode;
        mAdapter.setListMode(listMode);

        if (listMode == LIST_MODE_EDIT) {
            mViewOptions.setVisibility(View.GONE);
            mViewSuppr.setVisibility(View.VISIBLE);
        } else {
            // Unchecking fires onCheckedChanged, which unmarks every episode, so leaving edit mode
            // clears all marks.
            mChkSuppr.setChecked(false);

            mViewOptions.setVisibility(View.VISIBLE);
            mViewSuppr.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The select-all box marks or unmarks every episode at once.
        mAdapter.markAllForDeletion(isChecked);
    }

    public void uncheckMarkAllForDeletion() {
        // The listener is detached while unchecking so that markAllForDeletion(false) is not
        // triggered and the individual marks stay.
        mChkSuppr.setOnCheckedChangeListener(null);
        mChkSuppr.setChecked(false);
        mChkSuppr.setOnCheckedChangeListener(this);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
        App.log("ReplayUserListFragment", "onItemSelected " + String.valueOf(pos));

        // Positions 0 to 2 map to sort codes 1 to 3. For example, choosing the second entry calls
        // setTriEpisode(2). Any other position changes nothing but is still recorded.
        if (pos == mCurrentSpinnerItem) return;

        switch (pos) {
            case 0:
                mViewModel.setTriEpisode(1);
                break;

            case 1:
                mViewModel.setTriEpisode(2);
                break;

            case 2:
                mViewModel.setTriEpisode(3);
                break;
        }

        mCurrentSpinnerItem = pos;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /* Observers */
    private Observer<List<ReplayEpisode>> mEpisodesObserver = new Observer<List<ReplayEpisode>>() {
        @Override
        public void onChanged(@Nullable List<ReplayEpisode> replayEpisodes) {
            // The first delivery ends the loading state. An empty list shows the empty layout and
            // leaves the adapter untouched.
            mProgress.setVisibility(View.GONE);
            if (replayEpisodes.size() == 0) {
                mEmptyUserListLayout.setVisibility(View.VISIBLE);
                mViewList.setVisibility(View.GONE);
            } else {
                mEmptyUserListLayout.setVisibility(View.GONE);
                mViewList.setVisibility(View.VISIBLE);
                mAdapter.setEpisodes(replayEpisodes);
            }

            // Sync queue with service
            updatePlayingQueue();
        }
    };

    BroadcastReceiver onComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // "extra_download_id" is the key DownloadManager uses for the finished job's id, and
            // the status is requested with true.
            long referenceId = intent.getExtras().getLong("extra_download_id");

            mViewModel.getDownloadStatus(mDownloadManager, referenceId, true);
        }
    };

    /**
     * Carries no data; receiving it switches the list to edit mode.
     */
    public static class SetEditModeEvent {
    }

    public void onEventMainThread(SetEditModeEvent event) {
        setListMode(LIST_MODE_EDIT);
    }

    private void updatePlayingQueue() {
        // Runs only while a ReplayUserListFragment fills the container and the adapter list,
        // service and current replay episode all exist. Each episode whose id matches the playing
        // one updates the service index. For example, a match in the third row sends index 2.
        if (isCurrentFragment() && mAdapter != null && mAdapter.getEpisodes() != null && getService() != null && getService().getReplayEpisode() != null) {
            int i = 0;
            for (ReplayEpisode episode : mAdapter.getEpisodes()) {
                if (episode.getId() == getService().getReplayEpisode().getId()) {
                    getService().setReplayIndex(mAdapter.getEpisodes(), i);
                }
                i++;
            }
        }
    }

    public boolean isCurrentFragment() {
        // Checks the type of whatever fragment fills the container, not that it is this same
        // instance.
        Fragment f = getFragmentManager().findFragmentById(R.id.fragmentContainer);
        return f != null && f instanceof ReplayUserListFragment;
    }
}
