/*
 * Lists the replay groups and opens a group's page when a row is tapped. Groups and loading status
 * come from a ReplayGroupsListViewModel scoped to the activity, observed from onActivityCreated.
 * The group list fills the adapter, and the status drives the progress view and an error snackbar.
 * A tap hands the group id to ReplayGroupFragment, which is shown through a SetFragmentEvent
 * posted on EventBus.
 */
package mobi.zalmerix.ZalmerixFM.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import de.greenrobot.event.EventBus;

import java.util.List;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.adapter.ReplayGroupsListAdapter;
import mobi.zalmerix.ZalmerixFM.api.ApiRequestStatus;
import mobi.zalmerix.ZalmerixFM.entity.ReplayGroup;
import mobi.zalmerix.ZalmerixFM.view_model.ReplayGroupsListViewModel;

public class ReplayGroupsListFragment extends SFMFragment implements View.OnClickListener{

    public static final String STAT_GROUP = "replay";
    public static final String STAT_PAGE = "replay_group";

    private LinearLayoutManager mLayoutManager;
    private RecyclerView mRecyclerView;
    private ReplayGroupsListAdapter mAdapter;
    /**
     * Visible while the view model reports loading, and hidden otherwise.
     */
    private View mProgress;

    private ReplayGroupsListViewModel mViewModel;

    public ReplayGroupsListFragment() {
        super(true, STAT_GROUP, STAT_PAGE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        setContentView(inflater, R.layout.replay_groups_list_fragment, container);

        mProgress = mLayout.findViewById(R.id.progress);

        mAdapter = new ReplayGroupsListAdapter(getActivity().getApplicationContext(), this, this);

        mRecyclerView = mLayout.findViewById(R.id.recyclerView);
        mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mRecyclerView.setAdapter(mAdapter);

        return mLayout;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final ReplayGroupsListFragment that = this;


        // Uses the default key, so every instance of this screen in the same activity shares one
        // view model and its loaded groups.
        mViewModel = ViewModelProviders.of(getActivity()).get(ReplayGroupsListViewModel.class);
        mViewModel.getGroups().observe(getViewLifecycleOwner(), new Observer<List<ReplayGroup>>() {
            @Override
            public void onChanged(List<ReplayGroup> groups) {
                that.mAdapter.setData(groups);
            }
        });

        mViewModel.getStatus().observe(getViewLifecycleOwner(), new Observer<ApiRequestStatus>() {
            @Override
            public void onChanged(ApiRequestStatus status) {
                that.mProgress.setVisibility(status.isLoading() ? View.VISIBLE : View.GONE);
                // The progress view is updated first, so a failed request that is no longer
                // loading hides it and also shows a short error snackbar.
                if (!status.isSuccess()) {
                    that.makeSnackbar(R.string.error_api_incorrect, Snackbar.LENGTH_SHORT).show();
                }
            }
        });

        mViewModel.load();
    }

    @Override
    public void onClick(View view) {
        // The clicked view's tag holds the group id as an Integer.
        Fragment fragment = ReplayGroupFragment.newInstance((int) view.getTag());
        EventBus.getDefault().post(new PlayerFragment.SetFragmentEvent(fragment, true));
    }

}
