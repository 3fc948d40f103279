/*
 * Shows a paged list of videos for one category slug read from the fragment arguments.
 * onCreateView reads "slug" and the optional "parent_slug", sends a stat hit, attaches a
 * VideoListAdapter to the RecyclerView, and collects the view model's paging flow into that
 * adapter. The adapter's refresh load state drives the progress bar, the view model's emptyList
 * flag and an error dialog. View model LiveData opens other error dialogs and starts playback
 * through MainActivity. onDestroyView clears the adapter and binding, so code that touches binding
 * must run between onCreateView and onDestroyView.
 */
package mobi.zalmerix.skyrockfm.ui.video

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
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.api.VideosPagingSource
import mobi.zalmerix.skyrockfm.entity.Video
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfmbinding.VideoListFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class VideoListFragment : SFMFragment(false, "", "") {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep the
     * destroyed view hierarchy.
     */
    private var _binding: VideoListFragmentBinding? = null

    /**
     * Falls back to an empty string when the "slug" argument is missing or null.
     */
    private var categSlug: String = "" //Passed as argument
    /**
     * Assigned only when the "parent_slug" key exists, and that key can hold a null value.
     */
    private var parentCategSlug: String? = null //Passed as argument
    private var colorCode: String? = null

    // Only valid between onCreateView and onDestroyView
    private val binding get() = _binding!!

    /**
     * Cleared in onDestroyView, so every use here goes through ?. and does nothing once the view
     * is gone.
     */
    internal var adapter: VideoListAdapter? = null

    val viewModel: VideosViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = VideoListFragmentBinding.inflate(inflater, container, false)
        // Data-binding observers follow the view lifecycle rather than the fragment lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        // Fetch arguments
        if (requireArguments().containsKey("parent_slug")) {
            parentCategSlug = requireArguments().getString("parent_slug")
        }
        categSlug = requireArguments().getString("slug") ?: "" // SHOULD NEVER BE NULL

        // Tag me stats
        requireArguments().getString("slug")?.let {
            // The slug is substituted into STAT_PAGE, so slug "rap" is sent as page
            // "videos_playlist_rap" in group "videos".
            App.sendStatHit(
                activity,
                STAT_GROUP,
                String.format(STAT_PAGE, it)
            )
        }

        // RecyclerView stuff
        val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = linearLayoutManager
        adapter = VideoListAdapter(viewModel)
        binding.recyclerView.adapter = adapter

        // Only the refresh state is handled, so loading extra pages while scrolling never shows
        // the progress bar.
        adapter?.addLoadStateListener { loadState ->
            // Only deal with "refresh" status, to simply display thing at launch
            when (loadState.refresh) {
                is LoadState.Loading -> {
                    // Show Progress bar
                    binding.prgVideos.visibility = View.VISIBLE
                }
                is LoadState.Error -> {
                    // An EmptyListException from the paging source counts as an empty result
                    // rather than a failure: it sets emptyList and shows no dialog.
                    if ((loadState.refresh as LoadState.Error).error is VideosPagingSource.EmptyListException) {
                        //empty video list management
                        viewModel.emptyList.value = true
                        binding.prgVideos.visibility = View.GONE
                    } else {
                        // error management
                        val dialog = SFMChoiceAlertDialog.newInstance(
                                "",
                                (loadState.refresh as LoadState.Error).error.message,
                                getString(R.string.ok),
                                "",
                                { dialog: DialogInterface, _: Int -> dialog.dismiss() },
                                null,
                                "",
                                null
                        )
                        // Any other refresh failure shows its error message in a dialog with a
                        // single OK button that dismisses it.
                        SFMActivity.showDialog(requireActivity(), dialog, "error")
                        binding.prgVideos.visibility = View.GONE
                    }
                }
                else -> {
                    // data loaded
                    viewModel.emptyList.value = false
                    binding.prgVideos.visibility = View.GONE
                }
            }
        }

        // This path handles error messages coming from the view model, separately from paging load
        // errors.
        viewModel.errorMessage.observe(viewLifecycleOwner, { errorMessage: String ->
            val dialog = SFMChoiceAlertDialog.newInstance(
                    "",
                    errorMessage,
                    getString(R.string.ok),
                    "",
                    { dialog: DialogInterface, _: Int -> dialog.dismiss() },
                    null,
                    "",
                    null
            )
            SFMActivity.showDialog(requireActivity(), dialog, "error")
        })
        // The host activity must be a MainActivity, otherwise this cast throws ClassCastException.
        viewModel.launchVideoPlayer.observe(viewLifecycleOwner, { video: Video ->
            (activity as MainActivity).playVideo(video, null)
        })

        // Collection is tied to the view lifecycle and stops in onDestroyView. collectLatest
        // cancels a pending submitData when a newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getVideos(parentCategSlug, categSlug).collectLatest {
                adapter?.submitData(it)
            }
        }


        // Listeners
        binding.btnPrevious.setOnClickListener {
            goBack()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The "videos" navbar item is marked active again on every resume, for example after
        // returning from another screen.
        setNavbarItemActive("videos")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the adapter and binding releases the views, and the ?. calls above then skip
        // late callbacks.
        adapter = null
        _binding = null
    }

    /**
     * Sets the list title when the event matches this list's slug or parent slug
     */
    fun onEventMainThread(ev: VideosPagingSource.CategoryTitleEvent) {
        // A match on the parent slug also sets the title, so a sub-list can show its parent
        // category's title.
        if (ev.slug == categSlug || ev.slug == parentCategSlug) {
            binding.txtVideoListTitle.text = ev.title
        }
    }

    companion object {

        //STAT TAGS
        const val STAT_GROUP = "videos"

        /**
         * %s is replaced by the category slug.
         */
        const val STAT_PAGE = "videos_playlist_%s"

        /**
         * Standard constructor of a fragment displaying a video playlist
         */
        @JvmStatic
        fun newInstance(categSlug: String): VideoListFragment {
            val fragment = VideoListFragment()
            val arguments = Bundle()
            arguments.putString("slug", categSlug)
            fragment.arguments = arguments
            return fragment
        }

        /**
         * Constructor also receiving a parent slug
         * Takes parent slug and normal slug as parameter
         *
         * The parent slug is used to match the category title and is passed on to the video query
         */
        @JvmStatic
        fun newInstance(parentCategSlug: String?, categSlug: String): VideoListFragment {
            val fragment = VideoListFragment()
            val arguments = Bundle()
            // putString stores the key even when parentCategSlug is null, so onCreateView's
            // containsKey check passes and parentCategSlug stays null.
            arguments.putString("parent_slug", parentCategSlug)
            arguments.putString("slug", categSlug)
            fragment.arguments = arguments
            return fragment
        }
    }
}
