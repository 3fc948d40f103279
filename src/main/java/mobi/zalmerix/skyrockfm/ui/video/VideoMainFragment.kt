/*
 * Builds the video home screen: a vertical list driven by VideoMainAdapter, plus observers on the
 * view model's LiveData for errors, player launches, activity starts and categories. Fragment
 * arguments decide what happens to the category list: "category_slug" opens one matching category,
 * "categories" keeps only the listed ids, and with neither every category is shown. The observers
 * are registered before loadVideoData and loadHomeVideos are called. The binding and adapter exist
 * only between onCreateView and onDestroyView.
 */
package mobi.zalmerix.skyrockfm.ui.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.VideoCategory
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfm.util.Typefaces
import mobi.zalmerix.skyrockfmbinding.VideoMainFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class VideoMainFragment : SFMFragment(true, STAT_GROUP, STAT_PAGE) {

    companion object {
        const val STAT_GROUP = "videos"
        const val STAT_PAGE = "videos_accueil"

        /**
         * The ids are stored as an IntArray under "categories", which is the key the categories
         * observer reads to filter the list.
         */
        fun newInstance(categoryIds: List<Int>): VideoMainFragment {
            val videoMainFragment = VideoMainFragment()
            val args = Bundle()
            args.putIntArray("categories", categoryIds.toIntArray())
            videoMainFragment.arguments = args
            return videoMainFragment
        }
    }


    private var _binding: VideoMainFragmentBinding? = null

    val viewModel: VideosViewModel by viewModel()

    /**
     * Throws if it is read before onCreateView or after onDestroyView, because _binding is null
     * there.
     */
    private val binding get() = _binding!!

    private var adapter: VideoMainAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = VideoMainFragmentBinding.inflate(inflater, container, false)

        binding.vModel = viewModel
        // Setting the view lifecycle owner lets data-binding expressions on vModel follow LiveData
        // changes.
        binding.lifecycleOwner = viewLifecycleOwner


        adapter = VideoMainAdapter(requireActivity().applicationContext, viewModel)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.txtSubscribeYtb.typeface = Typefaces.getBlocklynCondensed(requireContext())


        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            // The error dialog offers only the OK button, and pressing it just dismisses the
            // dialog.
            SFMActivity.showDialog(
                requireActivity(), SFMChoiceAlertDialog.newInstance(
                    "",
                    it,
                    getString(R.string.ok),
                    "",
                    { di, _ ->
                        di.dismiss()
                    }, null, "", null
                ), "error"
            )
        })

        viewModel.launchVideoPlayer.observe(viewLifecycleOwner, Observer {
            (activity as MainActivity).playVideo(it, null)
        })

        viewModel.startActivity.observe(viewLifecycleOwner, Observer {
            startActivity(it)
        })

        viewModel.categories.observe(viewLifecycleOwner, Observer { categories ->

            if (arguments != null && requireArguments().containsKey("category_slug")) {
                for (categ in categories) {
                    if (categ.slug == requireArguments().getString("category_slug")) {
                        viewModel.showCategory(categ)
                        // Stops at the first category with that slug. This branch never fills the
                        // adapter.
                        return@Observer
                    }
                }
            } else if (arguments != null && requireArguments().containsKey("categories")) {
                // Example: ids [7, 3] against categories with ids 1, 3, 5, 7 give the categories 3
                // and 7, in the view model's order and not the argument order.
                val catIds = requireArguments().getIntArray("categories")!!

                val list = ArrayList<VideoCategory>()
                for (categ in categories) {
                    if (catIds.contains(categ.id)) {
                        list.add(categ)
                    }
                }
                adapter?.categories = list
                adapter?.notifyDataSetChanged()
            } else {

                adapter?.categories = categories
                adapter?.notifyDataSetChanged()
            }
        })

        // "video_path" is optional. When it is present, its video data is loaded alongside the
        // home list.
        if (arguments != null && requireArguments().containsKey("video_path")) {
            viewModel.loadVideoData(requireArguments().getString("video_path")!!)
        }

        // Called on every view creation, so categories are fetched again each time the view is
        // rebuilt.
        viewModel.loadHomeVideos()



        return binding.root
    }

    override fun onResume() {
        super.onResume()

        setNavbarItemActive("videos")
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The adapter and binding are released because the fragment can outlive its view, for
        // example on the back stack.
        adapter = null
        _binding = null
    }
}
