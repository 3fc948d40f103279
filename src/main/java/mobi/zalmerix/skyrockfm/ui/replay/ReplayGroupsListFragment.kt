/*
 * Shows the replay groups as a vertical list and opens a group's screen when its banner is tapped.
 * onCreateView builds the binding and the adapter, passing the fragment itself as the click
 * listener. onActivityCreated then observes an activity-scoped view model and starts the load,
 * which relies on the adapter already existing. Group lists go straight to the adapter, while the
 * request status drives the progress indicator and an error snackbar.
 */
package mobi.zalmerix.skyrockfm.ui.replay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar

import de.greenrobot.event.EventBus

import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfmbinding.ReplayGroupsListFragmentBinding

class ReplayGroupsListFragment : SFMFragment(
    sendStatHit = true,
    statGroup = STAT_GROUP,
    statPage = STAT_PAGE
), View.OnClickListener
{
    private lateinit var viewModel: ReplayGroupsListViewModel
    private var layoutManager: LinearLayoutManager? = null
    private var adapter: ReplayGroupsListAdapter? = null
    private var _binding: ReplayGroupsListFragmentBinding? = null

    /**
     * This property is only valid after onCreateView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        _binding = ReplayGroupsListFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        layout = binding.root
        // The fragment is the listener that the adapter hands to each banner holder, so banner
        // clicks arrive in onClick below.
        adapter = ReplayGroupsListAdapter(requireActivity().applicationContext, this, this)
        layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        return layout
    }

    override fun onResume()
    {
        super.onResume()
        if (activity is MainActivity)
        {
            (activity as MainActivity?)!!.activateNavbarItem("podcasts")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)
        // Scoping the view model to the activity lets its loaded data outlive this fragment's
        // views, and it is shared with other fragments of the same activity.
        viewModel = ViewModelProviders.of(requireActivity()).get(
                ReplayGroupsListViewModel::class.java
        )

        viewModel.groups.observe(viewLifecycleOwner, Observer {
            adapter!!.setData(it)
        })

        viewModel.apiRequestStatus.observe(viewLifecycleOwner, Observer {
            // INVISIBLE rather than GONE keeps the indicator's space reserved, so the layout does
            // not shift when loading ends.
            binding.progress.visibility = if (it!!.isLoading)
                    View.VISIBLE
                else
                    View.INVISIBLE
            // Each emitted status that is not a success raises its own short snackbar, whatever
            // the loading flag says.
            if (!it.isSuccess)
            {
                makeSnackbar(R.string.error_api_incorrect, Snackbar.LENGTH_SHORT).show()
            }
        })

        viewModel.load()
    }

    override fun onClick(view: View)
    {
        // The clicked view's tag must hold the group id as an Int; any other tag makes this cast
        // throw.
        val groupId = view.tag as Int
        // Navigation is posted through EventBus instead of a direct fragment transaction, so this
        // fragment needs no reference to its host.
        EventBus.getDefault().post(MainActivity.SetFragmentEvent(ReplayGroupFragment.newInstance(groupId), true))
    }

    companion object {
        /**
         * Passed to the SFMFragment constructor together with sendStatHit = true.
         */
        const val STAT_GROUP = "replay"
        const val STAT_PAGE = "replay_group"
    }
}
