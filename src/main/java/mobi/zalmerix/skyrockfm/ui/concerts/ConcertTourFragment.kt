/*
 * Shows one artist's concert tour: a cover image, a list of event dates, a highlighted first video
 * and a list of the remaining videos. onCreateView binds the layout to ConcertsViewModel,
 * registers observers for errors, navigation, going back and video playback, then calls loadTour
 * with the slug stored by newInstance. The tour observer rebuilds the dates adapter and the images
 * on each emission. onDestroyView drops the binding and the adapter and then notifies the view
 * model.
 */
package mobi.zalmerix.skyrockfm.ui.concerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.squareup.picasso.Picasso
import de.greenrobot.event.EventBus
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfm.ui.video.GenericVideosAdapter
import mobi.zalmerix.skyrockfm.util.ServerResize
import mobi.zalmerix.skyrockfm.util.SpaceDecoration
import mobi.zalmerix.skyrockfmbinding.ConcertTourFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConcertTourFragment : SFMFragment(false, "", "") {

  private var _binding: ConcertTourFragmentBinding? = null
  private var adapter: ConcertTourAdapter? = null
  /**
   * Valid only between onCreateView and onDestroyView; any access outside that window throws.
   */
  private val binding get() = _binding!!

  val viewModel by viewModel<ConcertsViewModel>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)
    _binding = ConcertTourFragmentBinding.inflate(layoutInflater)

    binding.vModel = viewModel
    // Lets data-binding expressions in the layout observe LiveData for the lifetime of the view.
    binding.lifecycleOwner = viewLifecycleOwner

    // Observers
    viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
      val dlg = SFMChoiceAlertDialog.newInstance(
          "",
          it, getString(R.string.ok),  "", { dlg, _ ->
        dlg.dismiss()
      }, null, "", null
      )
      SFMActivity.showDialog(requireActivity(), dlg, "error")
    })

    // Null values are ignored; any other value is posted on the default EventBus as a
    // SetFragmentEvent with no-op animations.
    viewModel.showFragment.observe(viewLifecycleOwner, Observer {
      if (it != null)
        EventBus.getDefault().post(MainActivity.SetFragmentEvent(
            it, true, R.anim.no_anim,
            R.anim.no_anim, true
        ))
    })
    viewModel.goBack.observe(viewLifecycleOwner, Observer { goBack() })
    // Requires the host activity to be MainActivity, or the cast throws.
    viewModel.launchVideoPlayer.observe(viewLifecycleOwner, Observer {
      (activity as MainActivity).playVideo(it, null)
    })

    binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    binding.rvVideos.addItemDecoration(
      SpaceDecoration(requireContext(), R.dimen.presenter_list_item_spacing)
    )

    viewModel.tour.observe(viewLifecycleOwner, Observer {
      App.sendStatHit(getApp(), STAT_GROUP, String.format(STAT_PAGE, it.artist.slug))
      adapter = ConcertTourAdapter(requireContext(), it.eventDates!!)
      // The tour can be emitted more than once for the same view, so the decoration is added only
      // while none is present, which keeps the spacing from stacking.
      if (binding.recyclerView.itemDecorationCount == 0) binding.recyclerView.addItemDecoration(
        SpaceDecoration(requireContext(), R.dimen.presenter_list_item_spacing)
      )
      binding.recyclerView.adapter = adapter
      it.tour?.highlightCoverUrl?.let { Picasso.get().load(ServerResize.screenWidth(it)).into(binding.img) }
      // The first video becomes the highlight image. The rest fill rvVideos: with three videos,
      // indices 1 and 2 go there. When there is only one video, rvVideos gets no adapter.
      if (it.videos.isNotEmpty()) {
        if(!it.videos[0].pictureUrl.isNullOrEmpty()) Picasso.get().load(ServerResize.screenWidth(it.videos[0].pictureUrl!!)).into(binding.imgHlVideo)
        binding.imgHlVideo.setOnClickListener{ _ -> viewModel.onClickVideo(it.videos[0])}
        if (it.videos.size > 1) {
          binding.rvVideos.adapter = GenericVideosAdapter(viewModel, it.videos.subList(1, it.videos.size))
        }
      }
    })

    // Requires the arguments set by newInstance; a missing bundle or slug throws.
    viewModel.loadTour(requireArguments().getString(ARTIST_SLUG_ARG)!!)

    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Clearing these references keeps the fragment from holding on to the destroyed view
    // hierarchy.
    adapter = null
    _binding = null
    viewModel.onDestroyView()
  }

  companion object {
    private const val STAT_GROUP = "concerts"
    /**
     * Formatted with the artist slug, so the slug abc gives concerts_abc.
     */
    private const val STAT_PAGE = "concerts_%s"
    private const val ARTIST_SLUG_ARG = "artist_slug"

    @JvmStatic
    fun newInstance(artistSlug: String): ConcertTourFragment {
      val args = Bundle()
      args.putString(ARTIST_SLUG_ARG, artistSlug)
      val fragment = ConcertTourFragment()
      fragment.arguments = args
      return fragment
    }
  }
  
}
