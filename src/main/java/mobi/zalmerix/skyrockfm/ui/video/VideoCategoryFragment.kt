/*
 * Shows a paged list of videos for one category, chosen by a slug passed in the fragment
 * arguments. onCreate reads the slug. onCreateView builds the binding and adapter, sends a stats
 * hit and starts feeding the view model's paging flow into the adapter. A load-state listener on
 * the adapter toggles the progress bar, flags empty results and reports other errors in a dialog.
 * View model LiveData show error dialogs and start playback through MainActivity. The binding and
 * adapter exist only between onCreateView and onDestroyView, and their accessors throw outside
 * that window.
 */
package mobi.zalmerix.skyrockfm.ui.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.api.VideoCategoryPagingSource
import mobi.zalmerix.skyrockfm.api.VideosPagingSource
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfmbinding.VideoCategoryFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class VideoCategoryFragment : SFMFragment(false, "", "") {

    val viewModel: VideosViewModel by viewModel()

    private var _binding: VideoCategoryFragmentBinding? = null
    /**
     * Non-null view of _binding, which throws if read before onCreateView or after onDestroyView.
     */
    private val binding: VideoCategoryFragmentBinding
        get() = _binding!!

    private var _adapter: VideoCategoryAdapter? = null
    internal val adapter: VideoCategoryAdapter
        get() = _adapter!!


    private var categSlug : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the arguments or the "slug" key are missing, so create the fragment through
        // newInstance, which always sets it.
        categSlug = requireArguments().getString("slug")!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = VideoCategoryFragmentBinding.inflate(inflater, container, false)

        binding.lifecycleOwner = viewLifecycleOwner

        // A new adapter is built for every view, because onDestroyView drops the previous one.
        _adapter = VideoCategoryAdapter(requireContext(), categSlug)

        // For example, the slug "rap" gives the page name "videos_categorie_rap".
        App.sendStatHit(app, STAT_GROUP, String.format(STAT_PAGE, categSlug))
        binding.prgVideos.visibility = View.GONE

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        // Only the refresh state is inspected, so append and prepend loads never show the progress
        // bar or an error dialog.
        adapter.addLoadStateListener { loadState: CombinedLoadStates ->
            when (val state = loadState.refresh) {
                is LoadState.Error -> {
                    // An empty category is not shown as an error: it sets emptyList and hides the
                    // progress bar instead of opening a dialog.
                    if (state.error is VideoCategoryPagingSource.EmptyListException) {
                        viewModel.emptyList.value = true
                        binding.prgVideos.visibility = View.GONE
                    } else {
                        val errorDialog = SFMChoiceAlertDialog.newInstance(
                            "",
                            state.error.message,
                            getString(R.string.ok),
                            "",
                            { dialog, id -> dialog.dismiss() }, null, "", null
                        )
                        SFMActivity.showDialog(requireActivity(), errorDialog, "error")
                        binding.prgVideos.visibility = View.GONE
                    }

                }
                is LoadState.Loading -> {
                    binding.prgVideos.visibility = View.VISIBLE
                }
                else -> {
                    // A refresh that is no longer loading and has no error clears the empty flag.
                    viewModel.emptyList.value = false
                    binding.prgVideos.visibility = View.GONE
                }
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            val errorDialog = SFMChoiceAlertDialog.newInstance(
                "",
                it,
                getString(R.string.ok),
                "",
                { dialog, id -> dialog.dismiss() }, null, "", null
            )
            SFMActivity.showDialog(requireActivity(), errorDialog, "error")
        })

        // Casts the host to MainActivity, so this fragment must be hosted there or the cast
        // throws.
        viewModel.launchVideoPlayer.observe(viewLifecycleOwner, Observer {
            (activity as MainActivity).playVideo(it, null)
        })

        if (adapter.itemCount == 0) {
            // Collection runs in the view lifecycle scope, so it is cancelled when the view is
            // destroyed. collectLatest drops work on an older PagingData when a newer one arrives.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.getVideoCategory(categSlug).collectLatest {
                    adapter.submitData(it)
                }
            }
        }

        binding.btnPrevious.setOnClickListener {
            goBack()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        setNavbarItemActive("videos")
    }

    fun onEventMainThread(ev: VideoCategoryPagingSource.CategoryTitleEvent) {
        // Events for other slugs are ignored. Reading binding here throws if the view has already
        // been destroyed.
        if (ev.slug == categSlug) {
            binding.txtVideoListTitle.text = ev.title
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Both references are dropped so the destroyed view and its adapter are not kept alive
        // with the fragment.
        _binding = null
        _adapter = null
    }

    companion object {
        @JvmStatic
        fun newInstance(slug: String): VideoCategoryFragment {
            val frag = VideoCategoryFragment()
            val args = Bundle()
            args.apply {
                putString("slug", slug)
            }
            frag.arguments = args

            return frag
        }

        const val STAT_GROUP = "videos"
        const val STAT_PAGE = "videos_categorie_%s"
    }
}
