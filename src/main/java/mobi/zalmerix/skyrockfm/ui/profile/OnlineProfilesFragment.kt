/*
 * Shows a paged list of online profiles from OnlineProfilesViewModel in a vertical RecyclerView.
 * onCreateView inflates the binding and wires the view model's LiveData: errors open a dialog, a
 * fragment request is posted on EventBus, and a close request calls goBack. It then attaches the
 * adapter, links the progress bar to paging load states and calls load to start collecting pages.
 * onDestroyView releases the binding and adapter, and onDestroy may open the profile completion
 * screen once.
 */
package mobi.zalmerix.skyrockfm.ui.profile

import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.greenrobot.event.EventBus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfm.ui.profileedit.CompleteProfileTeasingActivity
import mobi.zalmerix.skyrockfmbinding.OnlineProfilesFragmentBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnlineProfilesFragment : SFMFragment(false, "", "") {

    private var _binding :OnlineProfilesFragmentBinding? = null
    /**
     * Throws if read while _binding is null, which is before onCreateView and after onDestroyView.
     */
    private val binding get() = _binding!!
    private val prefs: SharedPreferences by inject()
    private var pagingAdapterTitle: OnlineProfilesAdapter? = null
    val  viewModel: OnlineProfilesViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = OnlineProfilesFragmentBinding.inflate(inflater, container, false)
        binding.vModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            val dialog = SFMChoiceAlertDialog.newInstance(
                "",
                message, getString(R.string.ok),
                "",
                DialogInterface.OnClickListener { di, _ -> di.dismiss() },
                null,
                "",
                null
            )
            SFMActivity.showDialog(activity, dialog, "error")
        }
        // The non-null assertion throws if showFragment emits null.
        viewModel.showFragment.observe(viewLifecycleOwner) { fragment ->
            EventBus.getDefault().post(
                MainActivity.SetFragmentEvent(
                    fragment!!,
                    true,
                    R.anim.no_anim,
                    R.anim.slide_down_to_bottom,
                    true
                )
            )
        }
        viewModel.closeFragment.observe(viewLifecycleOwner) {
            goBack()
        }

        pagingAdapterTitle = OnlineProfilesAdapter(viewModel)
        binding.recyclerView.adapter = pagingAdapterTitle
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // Show the progress indicator while the first page or a following page is loading
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view lifecycle scope, so collection stops when the view is destroyed.
            // The bar is visible while either the refresh or the append state is Loading.
            pagingAdapterTitle?.loadStateFlow?.collectLatest { loadStates ->
                binding.prg.isVisible = loadStates.refresh is LoadState.Loading
                        ||
                        loadStates.append is LoadState.Loading
            }
        }

        load()
        return binding.root
    }

    private fun load(){
        // Set to true before collecting. It resets on the first PagingData emission, not when that
        // page's data arrives.
        viewModel.loading.postValue(true)
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels submitData for the previous PagingData whenever a newer one is
            // emitted.
            viewModel.loadOnlines().collectLatest { pagingData ->
                viewModel.loading.postValue(false)
                pagingAdapterTitle?.submitData(pagingData)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        App.log("OnlineProfilesFragment", "onDestroy()")
        // Calls the view model's onDestroyView from the fragment's onDestroy, which runs after the
        // view is already gone.
        viewModel.onDestroyView()
        // Offer the profile completion screen only once
        if (!prefs.getBoolean("complete_profile_seen", false)
            && App.sUser?.shouldCompleteProfile == true
        ) {
            // Writing the flag before starting the activity means the screen opens at most once
            // per stored preferences. It needs a user whose shouldCompleteProfile is true.
            prefs.edit().putBoolean("complete_profile_seen", true).apply()
            startActivity(CompleteProfileTeasingActivity.getIntent(requireContext(),false))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Once the adapter is null, the safe calls in the still-running collectors do nothing.
        pagingAdapterTitle=null
    }


}
