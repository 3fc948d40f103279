/*
 * Hosts the presenters grid. onCreateView builds the data binding and the adapter, subscribes to
 * PresentersViewModel's LiveData, sets up the grid, and then asks the view model to load.
 * presenters feeds the adapter, errorMessage opens a one-button dialog, goBack calls goBack, and
 * showFragment asks MainActivity through EventBus to show another fragment. The binding and
 * adapter exist only from onCreateView to onDestroyView, and outside that window their non-null
 * getters throw.
 */
package mobi.zalmerix.skyrockfm.ui.presenters

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import de.greenrobot.event.EventBus
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfm.util.GridSpacingItemDecoration
import mobi.zalmerix.skyrockfmbinding.PresentersFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class PresentersFragment : SFMFragment(true, STAT_GROUP, STAT_PAGE) {

    /**
     * Both strings go to the SFMFragment constructor.
     */
    companion object {
        private const val STAT_GROUP: String = "animateurs"
        private const val STAT_PAGE: String = "animateurs_accueil"
    }

    val viewModel: PresentersViewModel by viewModel()

    private var _binding: PresentersFragmentBinding? = null
    /**
     * The !! throws NullPointerException if this is read before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    private var _adapter: PresentersAdapter? = null
    private val adapter get() = _adapter!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = PresentersFragmentBinding.inflate(inflater, container, false)
        binding.vModel = viewModel
        // Using viewLifecycleOwner rather than the fragment stops binding updates once the view is
        // destroyed, even if the fragment itself survives.
        binding.lifecycleOwner = viewLifecycleOwner

        _adapter = PresentersAdapter(viewModel)

        // Each emission replaces the whole list and redraws every item. Observers tied to
        // viewLifecycleOwner are removed with the view, so a recreated view adds new ones without
        // duplicates.
        viewModel.presenters.observe(viewLifecycleOwner) {
            adapter.list = it
            adapter.notifyDataSetChanged()
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // The dialog has an empty title, the error text as its message, and one OK button that
            // only dismisses it. The second button and its listener are left empty.
            val d = SFMChoiceAlertDialog.newInstance("", it, getString(R.string.ok), "",
                DialogInterface.OnClickListener { dialogInterface, _ -> dialogInterface.dismiss() },
                null, "", null)
            SFMActivity.showDialog(requireActivity(), d, "error")
        }
        viewModel.goBack.observe(viewLifecycleOwner) { goBack() }
        viewModel.showFragment.observe(viewLifecycleOwner) { fragment ->
            if (fragment != null) {
                EventBus.getDefault()
                    .post(MainActivity.SetFragmentEvent(
                        fragment, true, R.anim.no_anim, R.anim.slide_down_to_bottom, true))
            }
        }

        // Three columns on large tablets, two otherwise
        val numColumns = if (isTablet720dp) 3 else 2
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), numColumns)
        // Spacing comes from a dimension resource in pixels, and the column count matches the
        // layout manager.
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(numColumns,
                getApp().resources.getDimensionPixelSize(R.dimen.profile_edit_artists_item_spacing), true))
        binding.recyclerView.adapter = adapter

        // load runs last, after every observer and the grid are in place.
        viewModel.load()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setNavbarItemActive("menu")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both fields are cleared so the destroyed view and the adapter holding it are not kept
        // alive by the fragment.
        _adapter = null
        _binding = null
        // The view model outlives the view, so it is told about the teardown after the fragment's
        // own references are dropped.
        viewModel.onDestroyView()
    }
}
