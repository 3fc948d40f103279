/*
 * Shows a presenter's profile screen. It reads the name, slug and picture from the fragment
 * arguments, asks the view model to load the presenter by slug, then fills the header image and
 * the program, replay, video and news lists as the view model's LiveData emits. Navigation, error
 * dialogs, video playback and replay play/pause start as view-model LiveData values that the
 * observers here turn into actions. The binding and the replay adapter exist only between
 * onCreateView and onDestroyView, and service state events refresh the replay list.
 */
package mobi.zalmerix.skyrockfm.ui.presenters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import de.greenrobot.event.EventBus
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.SFMService
import mobi.zalmerix.skyrockfm.entity.Presenter
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfm.ui.news.GenericNewsAdapter
import mobi.zalmerix.skyrockfm.ui.programs.ProgramReplaysAdapter
import mobi.zalmerix.skyrockfm.ui.video.GenericVideosAdapter
import mobi.zalmerix.skyrockfm.util.ServerResize
import mobi.zalmerix.skyrockfm.util.SpaceDecoration
import mobi.zalmerix.skyrockfmbinding.PresenterFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class PresenterFragment : SFMFragment(false, "", "") {
    private var _binding: PresenterFragmentBinding? = null
    /**
     * The !! throws if the binding is read before onCreateView or after onDestroyView has cleared
     * _binding.
     */
    private val binding get() = _binding!!

    val viewModel: PresenterViewModel by viewModel()
    /**
     * Kept as a field so onEventMainThread can refresh it. It stays null until loaded data has at
     * least one replay group, and it is reset when the view is destroyed.
     */
    var replaysAdapter: ProgramReplaysAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = PresenterFragmentBinding.inflate(inflater, container, false)
        binding.vModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Fills the button text from the arguments so it shows before the load finishes. The data
        // observer later overwrites it with the loaded presenter's name.
        arguments?.getString("name")?.let { name ->
            viewModel.name.value = name
            binding.btnSendMessage.text = getString(R.string.write_to_s, name)
        }

        arguments?.getString("slug")?.let { slug ->
            App.sendStatHit(app, STAT_GROUP, String.format(STAT_PAGE, slug))
            viewModel.load(slug)
        }

        // Only the Presenter overload of newInstance stores picture_uri. A null or empty value
        // leaves imgMain untouched until the loaded data supplies a picture.
        arguments?.getString("picture_uri")?.let { uri ->
            if (uri.isNotEmpty()) {
                Picasso.get()
                        .load(ServerResize.cardWidth(uri))
                        .into(binding.imgMain)
            }
        }


        viewModel.startActivity.observe(viewLifecycleOwner) { intent ->
            startActivity(intent)
        }

        viewModel.showFragment.observe(viewLifecycleOwner) { fragment ->
            fragment?.let {
                // Hands the fragment to MainActivity via EventBus instead of running a fragment
                // transaction here.
                EventBus.getDefault().post(
                        MainActivity.SetFragmentEvent(
                                it,
                                true,
                                R.anim.no_anim,
                                R.anim.slide_down_to_bottom,
                                true
                        )
                )
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { msg ->
            val dialog = SFMChoiceAlertDialog.newInstance(
                    "",
                    msg,
                    getString(R.string.ok),
                    "",
                    { d, _ -> d.dismiss() },
                    null,
                    "",
                    null
            )
            SFMActivity.showDialog(requireActivity(), dialog, "error")
        }

        viewModel.launchVideoPlayer.observe(viewLifecycleOwner) { video ->
            (activity as MainActivity).playVideo(video, null)
        }

        viewModel.playPauseReplay.observe(viewLifecycleOwner) { episode ->
            service?.let {
                // Same episode while not stopped: toggle playback off
                if (it.replayEpisode != null && it.replayEpisode!!.id == episode.id && it.state != SFMService.STATE_STOPPED) {
                    it.stop()
                    return@observe
                }

                // When the episode differs, or the service is stopped, the service plays a
                // one-element list starting at index 0. If service is null, the click does
                // nothing.
                it.play(arrayListOf(episode), 0)
            }
        }

        viewModel.goBack.observe(viewLifecycleOwner) {
            goBack()
        }

        binding.rvReplays.let {
            // Replays scroll sideways, while programs and news use vertical lists.
            it.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            it.addItemDecoration(SpaceDecoration(app, R.dimen.profile_last_likes_item_spacing))
        }

        binding.rvVideos.addItemDecoration(SpaceDecoration(requireContext(), R.dimen.presenter_list_item_spacing))

        // Each emission builds new program, replay and video adapters rather than updating the
        // existing ones.
        viewModel.data.observe(viewLifecycleOwner) { presenter ->
            viewModel.name.value = presenter.name
            binding.btnSendMessage.text = getString(R.string.write_to_s, presenter.name)

            if (!presenter.pictureUrl.isNullOrEmpty()) {
                Picasso.get()
                        .load(ServerResize.cardWidth(presenter.pictureUrl))
                        .into(binding.imgMain)
            }

            // Programs
            presenter.programs?.let { programs ->
                binding.rvPrograms.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                binding.rvPrograms.adapter = PresenterProgramsAdapter(viewModel, programs)
            }

            // Replay
            presenter.replays?.groups?.let { groups ->
                if (groups.isNotEmpty()) {
                    // Only the first group's episodes are shown, and any later groups are ignored.
                    val episodes = groups.first().programs
                    replaysAdapter = ProgramReplaysAdapter(viewModel, service, episodes)
                    binding.rvReplays.adapter = replaysAdapter
                }
            }

            // Videos
            presenter.videos?.let { videos ->
                if (!videos.isEmpty()) {
                    // The first video fills the highlight image and the rest go to rvVideos. With
                    // 4 videos, index 0 is highlighted and subList(1, 4) gives three list items.
                    // With a single video, rvVideos gets no adapter.
                    if (!videos[0].pictureUrl.isNullOrEmpty()) {
                        Picasso.get()
                                .load(ServerResize.screenWidth(videos[0].pictureUrl!!))
                                .into(binding.imgHlVideo)
                    }

                    binding.imgHlVideo.setOnClickListener {
                        viewModel.onClickVideo(videos[0])
                    }

                    if (videos.size > 1) {
                        binding.rvVideos.adapter = GenericVideosAdapter(viewModel, videos.subList(1, videos.size))
                    }
                }
            }
        }

        viewModel.news.observe(viewLifecycleOwner) { newses ->
            newses?.let {
                // The first emission for a view creates the adapter. Later emissions swap its data
                // and redraw it. A recreated view starts with no adapter, so a new one is built.
                if (binding.rvNews.adapter == null) {
                    binding.rvNews.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    binding.rvNews.adapter = GenericNewsAdapter(viewModel, it)
                } else {
                    (binding.rvNews.adapter as GenericNewsAdapter).let { adapter ->
                        adapter.data = it
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setNavbarItemActive("menu")
    }

    /**
     * Any playback state change redraws the replay list so each item's play state follows the
     * service. Nothing happens while no replay adapter exists.
     */
    override fun onEventMainThread(event: SFMService.StateChangedEvent) {
        replaysAdapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the adapter keeps state events that arrive after the view is gone from touching
        // stale views. Clearing _binding then makes later binding access throw.
        replaysAdapter = null
        _binding = null
        viewModel.onDestroyView()
    }

    companion object {
        private const val STAT_GROUP = "animateurs"
        private const val STAT_PAGE = "animateurs_%s"

        /**
         * The newInstance overloads differ only in which arguments they set. The name lets the
         * button text appear before loading, and the slug is required for anything to load.
         */
        fun newInstance(slug: String, name: String): PresenterFragment {
            return PresenterFragment().apply {
                arguments = Bundle().apply {
                    putString("name", name)
                    putString("slug", slug)
                }
            }
        }

        /**
         * With only a slug, the button text and image wait for the loaded data.
         */
        fun newInstance(slug: String): PresenterFragment {
            return PresenterFragment().apply {
                arguments = Bundle().apply {
                    putString("slug", slug)
                }
            }
        }

        /**
         * A presenter with a null slug yields a fragment that loads nothing and sends no stat hit.
         */
        fun newInstance(presenter: Presenter): PresenterFragment {
            return PresenterFragment().apply {
                arguments = Bundle().apply {
                    putString("name", presenter.name)
                    putString("slug", presenter.slug)
                    putString("picture_uri", presenter.pictureUrl)
                }
            }
        }
    }
}
