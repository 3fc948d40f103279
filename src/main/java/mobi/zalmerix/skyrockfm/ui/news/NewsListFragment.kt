/*
 * Shows a paged news list in a RecyclerView, driven by a Koin-provided NewsListViewModel.
 * onCreateView binds the layout and wires LiveData observers. These observers refresh the adapter,
 * post fragment switches to MainActivity over EventBus, start activities, show error dialogs and
 * launch video playback. It then stores the "type" argument and starts the first load, and a
 * scroll listener asks for the next page near the end of the list. onResume sends a statistics hit
 * chosen by that same argument, and onDestroyView releases view references and notifies the view
 * model.
 */
package mobi.zalmerix.skyrockfm.ui.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.greenrobot.event.EventBus
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfmbinding.NewsListFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewsListFragment : SFMFragment(false, "", "") {
    private var _binding: NewsListFragmentBinding? = null
    /**
     * Throws unless called between onCreateView and onDestroyView, since _binding is only non-null
     * in that window.
     */
    private val binding get() = _binding!!

    private var adapter: NewsListAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = NewsListFragmentBinding.inflate(layoutInflater)

        binding.vModel = viewModel
        // Needed so LiveData used in the layout's binding expressions updates with the view's
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        // Null emissions are ignored; a non-null fragment is handed to MainActivity through an
        // EventBus SetFragmentEvent.
        viewModel.showFragment.observe(viewLifecycleOwner, {
            it?.let { fragment ->
                EventBus.getDefault().post(
                        MainActivity.SetFragmentEvent(fragment, true, R.anim.no_anim, R.anim.slide_down_to_bottom,
                                true)
                )
            }
        })

        viewModel.startActivity.observe(viewLifecycleOwner, {
            startActivity(it)
        })

        viewModel.goBack.observe(viewLifecycleOwner, {
            goBack()
        })

        viewModel.errorMessage.observe(viewLifecycleOwner, {
            // Error dialog with just an OK button that dismisses it.
            val dialog = SFMChoiceAlertDialog.newInstance("", it, getString(R.string.ok), "", { dialog, which -> dialog.dismiss() }, null, "", null)
            SFMActivity.showDialog(requireActivity(), dialog, "error")
        })

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = NewsListAdapter(requireContext(), viewModel)
        binding.recyclerView.adapter = adapter

        viewModel.newsList.observe(viewLifecycleOwner, {
            adapter?.newsList = it
            adapter?.notifyDataSetChanged()
        })

        viewModel.videoCategory.observe(viewLifecycleOwner, {
            adapter?.videoCategory = it
            adapter?.notifyDataSetChanged()
        })

        viewModel.launchVideoPlayer.observe(viewLifecycleOwner, {
            (activity as MainActivity).playVideo(it, null)
        })

        viewModel.loading.observe(viewLifecycleOwner, {
            // The spinner shows only while the first page loads; for later pages it is hidden and
            // the list itself is refreshed instead.
            if (it && viewModel.currentNewsPage == 1) {
                binding.prg.visibility = View.VISIBLE
            } else {
                binding.prg.visibility = View.GONE
            }
            adapter?.notifyDataSetChanged()
            // While a later page loads, the list scrolls to its last item; the scroll is posted
            // with a 10 ms delay so it runs after the refresh above.
            if (it && adapter!!.itemCount > 0) {
                handler.postDelayed({ binding.recyclerView.smoothScrollToPosition(adapter!!.itemCount - 1) }, 10)
            }

        })

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?

                if (!viewModel.loading.value!! && layoutManager != null) {
                    // Triggers one page ahead: with 20 items, load() runs once position 18 is the
                    // last fully visible item.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == viewModel.newsList.value!!.size - 2) {
                        viewModel.load()
                    }
                }
            }
        })

        // Set before load() so the first request uses the type; it is null when no arguments were
        // given.
        viewModel.newsType = arguments?.getString("type")
        viewModel.load()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setNavbarItemActive("menu")

        // Only the exact type "plm" sends the PLM page and group; an empty or different type, or
        // no arguments, sends the default pair.
        if (arguments != null && requireArguments().containsKey("type")) {
            //on plm category or all news category
            if (arguments?.getString("type")?.isNotEmpty() == true && requireArguments().getString("type") == "plm") {
                App.sendStatHit(app,
                        STAT_PAGE_PLM,
                        STAT_GROUP_PLM)
            } else {
                App.sendStatHit(app,
                        STAT_PAGE,
                        STAT_GROUP)
            }
        } else {
            App.sendStatHit(app,
                    STAT_PAGE,
                    STAT_GROUP)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view and its adapter are not kept; binding access after this
        // throws.
        adapter = null
        _binding = null
        viewModel.onDestroyView()
    }

    companion object {
        const val STAT_GROUP = "news_accueil"
        const val STAT_PAGE = "news_accueil"
        const val STAT_GROUP_PLM = "news_accueil_plm"
        const val STAT_PAGE_PLM = "news_accueil_plm"

        /**
         * Stores the type under the "type" key read by onCreateView and onResume.
         */
        fun newInstance(type: String): NewsListFragment {
            val args = Bundle()
            args.putString("type", type)
            val fragment = NewsListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Resolved lazily by Koin on first use and scoped to this fragment.
     */
    val viewModel by viewModel<NewsListViewModel>()

}
