/*
 * Shows replay groups from ReplayMainViewModel in a vertical RecyclerView, optionally narrowed to
 * the group ids passed in the arguments. The binding and adapter exist only from onCreateView to
 * onDestroyView. Observers are attached in onActivityCreated before load is triggered, so they
 * receive both the status and the list. Tapping an item posts a SetFragmentEvent that opens a
 * ReplayGroupFragment for the tapped group's id.
 */
package mobi.zalmerix.skyrockfm.ui.replay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import de.greenrobot.event.EventBus
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.ReplayGroup
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfmbinding.ReplayMainFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReplayMainFragment : SFMFragment(false, "", ""), View.OnClickListener {

    companion object {
        /**
         * Whether the "group_ids" key is present decides later whether the list is filtered and
         * the title row kept, so passing an empty list still filters everything out.
         */
        fun newInstance(filterGroupIds: ArrayList<Int>): ReplayMainFragment {
            val bundle = Bundle()
            bundle.putIntegerArrayList("group_ids", filterGroupIds)
            val f = ReplayMainFragment()
            f.arguments = bundle

            return f
        }

        const val STAT_PAGE = "podcasts_accueil"
        const val STAT_GROUP = "podcasts"
    }

    private val viewModel: ReplayMainViewModel by viewModel()

    private var _binding: ReplayMainFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding
        get() = _binding!!

    private var adapter: ReplayMainAdapter? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = ReplayMainFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        layout = binding.root

        adapter = ReplayMainAdapter(requireActivity().applicationContext, this, this)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setNavbarItemActive("podcasts")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The filtered list keeps the view model's order, not the order of groupIds: ids [5, 2]
        // over groups [2, 3, 5] give [2, 5]. Null entries are dropped. Without arguments, the
        // title row is hidden and the list is shown as is.
        viewModel.groups.observe(viewLifecycleOwner, Observer { groups ->
            if (arguments != null && requireArguments().containsKey("group_ids")) {
                val groupIds = requireArguments().getIntegerArrayList("group_ids")!!
                val res = ArrayList<ReplayGroup>()
                for (group in groups!!) {
                    if (group != null && groupIds.contains(group.id)) {
                        res.add(group)
                    }
                }
                adapter!!.setData(res)
            } else {
                binding.llTitle.visibility = View.GONE
                adapter!!.setData(groups)
            }
        })

        viewModel.apiRequestStatus.observe(viewLifecycleOwner, Observer { status ->
            binding.progress.visibility = if (status!!.isLoading) View.VISIBLE else View.INVISIBLE
            // The loading status is posted with isSuccess true, so only an actual failure shows
            // the snackbar.
            if (!status.isSuccess) {
                makeSnackbar(R.string.error_api_incorrect, Snackbar.LENGTH_SHORT).show()
            }
        })

        // The view model ignores repeat calls once loading or loaded. A recreated view is filled
        // from the LiveData's last value instead of a new request.
        viewModel.load()
    }

    override fun onClick(view: View) {
        // The clicked view's tag must be an Int group id; any other tag throws ClassCastException.
        val id = view.tag as Int
        val fragment = ReplayGroupFragment.newInstance(id)
        EventBus.getDefault().post(MainActivity.SetFragmentEvent(fragment, true))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping both references lets the destroyed view hierarchy be released while the
        // fragment itself may live on.
        adapter = null
        _binding = null
    }
}
