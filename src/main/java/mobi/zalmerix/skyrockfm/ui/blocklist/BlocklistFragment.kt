/*
 * Shows a paged list of blocked profiles with a select-all checkbox, linking a Koin-provided view
 * model to a RecyclerView adapter. onCreateView inflates the binding and gives the adapter to the
 * view model. It then observes the view model's LiveData for error dialogs, edit-mode redraws,
 * back navigation and selection changes. The adapter's load-state listener maps paging refresh
 * states onto the loading and emptyList flags, while a view-lifecycle coroutine feeds pages from
 * loadList into the adapter.
 */
package mobi.zalmerix.skyrockfm.ui.blocklist

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.api.BlocklistPagingSource
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfm.util.SpaceDecoration
import mobi.zalmerix.skyrockfmbinding.BlocklistFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class BlocklistFragment : SFMFragment(true, "reglages", "liste_profils_bloques") {

    private var _binding: BlocklistFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    private val binding: BlocklistFragmentBinding get() = _binding!!

    private var _adapter: BlocklistAdapter? = null
    private val adapter: BlocklistAdapter get() = _adapter!!

    val viewModel: BlocklistViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BlocklistFragmentBinding.inflate(inflater, container, false)
        binding.vModel = viewModel

        // Lets data-binding expressions that read view-model LiveData refresh while the view is
        // alive.
        binding.lifecycleOwner = viewLifecycleOwner

        val manager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )

        binding.recyclerView.layoutManager = manager
        binding.recyclerView.addItemDecoration(SpaceDecoration(app, R.dimen.playlist_item_spacing))

        _adapter = BlocklistAdapter(viewModel)
        // The view model keeps its own reference to this adapter.
        viewModel.adapter = adapter
        binding.recyclerView.adapter = adapter

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            val dialog = SFMChoiceAlertDialog.newInstance(
                "",
                it,
                getString(R.string.ok),
                "",
                { dialog: DialogInterface?, _: Int ->
                    dialog!!.dismiss()
                },
                null,
                "",
                null
            )
            SFMActivity.showDialog(requireActivity(), dialog, "error")
        }

        viewModel.editMode.observe(viewLifecycleOwner) {
            // Redraws every row so each one picks up the new edit mode.
            adapter.notifyDataSetChanged()
        }

        viewModel.goBack.observe(viewLifecycleOwner) {
            goBack()
        }

        viewModel.selectedItemsUpdated.observe(viewLifecycleOwner) {
            // The listener is detached first so setting isChecked below does not call
            // toggleSelectAll again; it is reattached afterwards.
            binding.chkGlobal.setOnCheckedChangeListener(null)
            // For example, 3 loaded items with 3 selected gives checked, 2 selected gives
            // unchecked, and an empty list is always unchecked.
            binding.chkGlobal.isChecked = adapter.itemCount > 0 && viewModel.selectedItems.size == adapter.itemCount
            setCheckboxGlobalListener()
        }

        adapter.addLoadStateListener { loadState ->

            viewModel.loading.postValue(false)

            // Only the refresh state is examined, so errors while appending later pages reach
            // neither branch.
            when (loadState.refresh) {
                is LoadState.Error -> {

                    // An empty result is shown through the emptyList flag instead of an error
                    // dialog.
                    if ((loadState.refresh as LoadState.Error).error is BlocklistPagingSource.EmptyListException) {
                        viewModel.emptyList.value = true
                    } else {
                        val dialog = SFMChoiceAlertDialog.newInstance(
                            "",
                            (loadState.refresh as LoadState.Error).error.message,
                            getString(R.string.ok),
                            "",
                            { dialog: DialogInterface?, _: Int ->
                                dialog!!.dismiss()
                            },
                            null,
                            "",
                            null
                        )
                        SFMActivity.showDialog(requireActivity(), dialog, "error")
                    }
                }

                is LoadState.Loading -> {
                    viewModel.loading.postValue(true)
                }

                else -> {
                    // A finished refresh clears the empty flag.
                    viewModel.emptyList.value = false
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops work on an older PagingData once a newer one arrives, and the
            // scope stops collecting when the view is destroyed.
            viewModel.loadList(true).collectLatest {
                adapter.submitData(it)
            }
        }

        setCheckboxGlobalListener()

        return binding.root
    }

    private fun setCheckboxGlobalListener() {
        binding.chkGlobal.setOnCheckedChangeListener { button, value ->
            viewModel.toggleSelectAll(value)

            // Only items already loaded into the snapshot have their toDeleteChecked flag
            // recomputed from selectedItems.
            adapter.snapshot().items.forEach {
                it.toDeleteChecked = viewModel.selectedItems.contains(it.userId)
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()

        setNavbarItemActive("menu")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no adapter or views after its view is destroyed.
        _adapter = null
        _binding = null
    }
}
