/*
 * Shows one program's page for the slug passed in its arguments. onCreateView connects
 * ProgramViewModel's LiveData to navigation, dialogs, playback, snackbars and stats, then asks the
 * view model to load the slug. When data arrives, one helper per section fills it in, and sections
 * with no content are skipped. Sections that get a background color take it from a counter shared
 * by those helpers, so the call order decides which color each gets. Service state-change events
 * refresh the webradio button and the replay rows.
 */
package mobi.zalmerix.skyrockfm.ui.programs

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.Picasso

import de.greenrobot.event.EventBus

import org.koin.androidx.viewmodel.ext.android.viewModel

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.SFMService
import mobi.zalmerix.skyrockfm.entity.Contest
import mobi.zalmerix.skyrockfm.entity.Hit
import mobi.zalmerix.skyrockfm.entity.Presenter
import mobi.zalmerix.skyrockfm.entity.ReplayProgram
import mobi.zalmerix.skyrockfm.entity.VideoCategory
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.contests.ContestsFragment
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfm.ui.news.GenericNewsAdapter
import mobi.zalmerix.skyrockfm.util.GridSpacingItemDecoration
import mobi.zalmerix.skyrockfm.util.ServerResize
import mobi.zalmerix.skyrockfm.util.SpaceDecoration
import mobi.zalmerix.skyrockfmbinding.ProgramFragmentBinding

class ProgramFragment : SFMFragment(false, "", "") {
    private var _binding: ProgramFragmentBinding? = null
    /**
     * Non-null access to the binding. It is valid only between onCreateView and onDestroyView,
     * which clears _binding; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Counts how many sections have taken a background color so far; getSectionBackgroundColor
     * reads its parity and then increments it.
     */
    private var cptSection: Int = 0;
    val viewModel by viewModel<ProgramViewModel>()

    companion object {
        // The slug fills the %s. For example, slug "morning" gives the stat page
        // "emissions_morning".
        const val STAT_PAGE = "emissions_%s"
        const val STAT_GROUP = "emissions"
        // Stores the slug under the "slug" key, which onCreateView reads back; a fragment built
        // without it never loads anything.
        fun newInstance(slug : String): ProgramFragment {
            val fragment = ProgramFragment()
            val args = Bundle()
            args.putString("slug", slug)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Kept so that service state changes and playlist changes can redraw these lists;
     * onDestroyView clears both.
     */
    private var replaysAdapter : ProgramReplaysAdapter? = null
    private var programHitAdapter : ProgramHitAdapter? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        super.onCreateView(inflater, container, savedInstanceState)

        _binding = ProgramFragmentBinding.inflate(inflater, container, false)
        binding.vModel = viewModel

        // Ties data-bound LiveData in the layout to the view's lifecycle rather than the
        // fragment's, so updates stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.showFragment.observe(viewLifecycleOwner, Observer { fragment ->
            if(fragment != null) {
                // Null values are ignored. Otherwise navigation is handed to MainActivity through
                // the EventBus instead of a fragment transaction here.
                EventBus.getDefault().post(MainActivity.SetFragmentEvent(fragment, true, R.anim.no_anim, R.anim.no_anim, true))
            }
        })

        viewModel.startActivity.observe(viewLifecycleOwner, Observer {
            startActivity(it)
        })

        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            // The error text becomes the dialog message, with a single OK button that only
            // dismisses the dialog.
            val dialog = SFMChoiceAlertDialog.newInstance("", it, getString(R.string.ok), "", DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() }, null, "", null)
            SFMActivity.showDialog(requireActivity(), dialog, "error");
        })

        viewModel.launchVideoPlayer.observe(viewLifecycleOwner, Observer {
            (activity as MainActivity).playVideo(it, null)
        })

        viewModel.startSMSActivityWithNumber.observe(viewLifecycleOwner, Observer {
            // Requires the host to be an SFMActivity for the cast to succeed.
            ContestsFragment.startSMSActivity(it, activity as SFMActivity)
        })

        viewModel.goBack.observe(viewLifecycleOwner, Observer {
            goBack()
        })

        viewModel.sendStatHit.observe(viewLifecycleOwner, Observer{
            App.sendStatHit(activity, "groupe_actions", it)
        })

        viewModel.playPauseReplay.observe(viewLifecycleOwner, Observer {
            if (it == null) return@Observer
            // If the service is null, nothing happens. If the service already holds this episode
            // and is not stopped, the tap stops it; otherwise a one-item list is played from index
            // 0.
            service?.let { service ->
                val replayEpisode = service.replayEpisode
                // 4: service state for "stopped"
                if (replayEpisode != null && replayEpisode.id == it.id && service.state != SFMService.STATE_STOPPED) {
                    service.stop()
                } else {
                    service.play(arrayListOf(it), 0)
                }
            }
        })

        viewModel.titleAddedToPlaylist.observe(viewLifecycleOwner, Observer {
            val snackbar = Snackbar.make(requireActivity().findViewById(android.R.id.content), R.string.title_added_to_playlist, Snackbar.LENGTH_SHORT)
            snackbar.setAction(R.string.see_my_plalist) {
                viewModel.onClickMyPlaylist()
            }
            snackbar.show()
            // Redraws the hit rows so they can reflect the playlist change.
            programHitAdapter?.notifyDataSetChanged()
        })

        viewModel.titleRemovedFromPlaylist.observe(viewLifecycleOwner, Observer {
            programHitAdapter?.notifyDataSetChanged()
            val snackbar = Snackbar.make(requireActivity().findViewById(android.R.id.content), R.string.title_removed_from_playlist, Snackbar.LENGTH_SHORT)
            snackbar.show()
        })

        viewModel.data.observe(viewLifecycleOwner, Observer {
            // The main container takes the first slot. For example, with a hit and a webradio
            // present, main gets backgroundColor (count 0), the hit gets backgroundColorAlt (count
            // 1) and the webradio gets backgroundColor (count 2); presenters and highlight infos
            // take no slot.
            binding.clMain.setBackgroundColor(getSectionBackgroundColor())

            if(!it.bannerPhotoUrl.isNullOrEmpty()) {
                Picasso.get()
                    .load(ServerResize.screenWidth(it.bannerPhotoUrl))
                    .into(binding.imgMain)
            }

            displayPresenters(it.presenters)

            if(it.highlightInfos != null) {

                binding.rvHighlightInfos.adapter = ProgramInfoAdapter(viewModel, it.highlightInfos)
            }


            displayHit(it.hit)

            displayWebradio(it.radio?.streamFMId)

            displayReplays(it.replayPrograms?.programs)

            displayVideos(it.videosCategories)

            displayContests(it.contests)

            // Only visibility and color are set here; the separate news observer fills the list
            // itself.
            if(it.news != null && it.news.isNotEmpty()) {
                binding.clNews.visibility = View.VISIBLE
                binding.clNews.setBackgroundColor(getSectionBackgroundColor())
            } else {
                binding.clNews.visibility = View.GONE
            }
        })

        viewModel.news.observe(viewLifecycleOwner, Observer {  news ->
            news ?: return@Observer


            // The layout manager and adapter are created once. Later emissions put the new data
            // into the existing adapter and redraw every row.
            if(binding.rvNews.adapter == null) {
                binding.rvNews.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                binding.rvNews.adapter = GenericNewsAdapter(viewModel, news)
            } else {
                val adapter = binding.rvNews.adapter as GenericNewsAdapter?
                adapter?.data = news
                adapter?.notifyDataSetChanged()
            }
        })

        // Decorations are added once per view creation, outside the observers, so repeated data
        // emissions do not stack extra spacing.
        binding.rvPresenters.addItemDecoration(SpaceDecoration(app, R.dimen.presenter_list_item_spacing));
        binding.rvReplays.addItemDecoration(SpaceDecoration(app, R.dimen.profile_last_likes_item_spacing));
        // The span count of 2 matches the two-column GridLayoutManager that displayHit sets.
        binding.rvHit.addItemDecoration(GridSpacingItemDecoration(2, app.resources.getDimensionPixelSize(R.dimen.home_webradios_spacing), true));
        binding.rvHighlightInfos.addItemDecoration(SpaceDecoration(app, R.dimen.profile_last_likes_item_spacing));

        val args = requireArguments()
        val slug = args.getString("slug")
        // With no slug, no stat is sent and no load starts.
        if(slug != null) {
            App.sendStatHit(app, STAT_GROUP, String.format(STAT_PAGE, slug))
            viewModel.load(slug)
        }
        return binding.root
    }

    private fun displayContests(contests: List<Contest>?) {

        // A null or empty list returns before taking a color, so it does not shift the colors of
        // later sections.
        if (contests == null || contests.isEmpty()) return

        binding.clContests.setBackgroundColor(getSectionBackgroundColor())
        binding.rvContests.adapter = ProgramContestsAdapter(viewModel, contests)
    }

    private fun displayVideos(videosCategs: List<VideoCategory>?) {
        if (videosCategs == null || videosCategs.isEmpty()) return

        binding.rvVideoCategs.setBackgroundColor(getSectionBackgroundColor())

        binding.rvVideoCategs.adapter = ProgramVideoCategoryAdapter(viewModel, videosCategs)
    }

    private fun displayReplays(replayPrograms: List<ReplayProgram>?) {
        if(replayPrograms == null || replayPrograms.isEmpty()) return

        binding.clPodcasts.setBackgroundColor(getSectionBackgroundColor())

        // The adapter gets the service as it is at this moment.
        replaysAdapter = ProgramReplaysAdapter(viewModel, service, replayPrograms)
        binding.rvReplays.adapter = replaysAdapter
    }

    /**
     * Receives the radio's streamFMId, which is used as the slug to look up the webradio in the
     * service.
     */
    private fun displayWebradio(webradioSlug: String?) {
        if(webradioSlug == null) return

        setWebradioButtonState()
        binding.clWebradio.setBackgroundColor(getSectionBackgroundColor())

        // This relies on data already holding a value, which is the case because the call comes
        // from the data observer.
        binding.txtWebradioDescr.text = viewModel.data.value!!.webradioDescription

        val mainActivity = activity as MainActivity?

        val service = mainActivity?.service ?: return
        val webradio = service.getWebradioBySlug(webradioSlug) ?: return

        Picasso.get().load(webradio.logo!!.on).into(binding.imgWebradio)
        try {
            // The stored color is prefixed with "#" before parsing. Any exception, including a
            // missing colors object, leaves the button's default tint.
            val color = Color.parseColor("#" + webradio.colors!!.base)
            binding.btnWebradioListen.backgroundTintList = ColorStateList.valueOf(color)
            binding.btnWebradioListen.backgroundTintMode = PorterDuff.Mode.SRC_IN
        } catch (e: Exception) {
            // missing or invalid color: keep the default tint
        }
        binding.btnWebradioListen.setOnClickListener {
            // Stops when this webradio is the one loaded and the service is not stopped; otherwise
            // switches to it.
            if(service.state != SFMService.STATE_STOPPED && service.webradio != null && service.webradio!!.id == webradioSlug) {
                service.stop()
            } else {
                service.switchRadio(webradio)
            }
        }

        // Shows the current track's cover, artist and title for this slug only. The
        // loadRadiosPrograms call below triggers the first update.
        viewModel.radiosPrograms.observe(viewLifecycleOwner, Observer {map ->
            if(map.containsKey(webradioSlug)) {
                val air = map.get(webradioSlug) ?: return@Observer
                val service = mainActivity.service!!
                val playingEntry = air.getPlayingScheduleEntry(service, null, false)
                // When nothing is playing, the cover and text stay as they were.
                if(playingEntry != null) {
                    Picasso.get().load(ServerResize.cardWidth(playingEntry.track!!.coverUri!!)).into(binding.imgWebradioCover)
                    binding.txtWebradioArtist.text = playingEntry.formattedArtists
                    binding.txtWebradioTitle.text = playingEntry.track!!.title
                }
            }
        })

        viewModel.loadRadiosPrograms()

    }

    private fun displayHit(hit: Hit?) {
        // A hit with null or empty items gives no section and no adapter, so playlist events then
        // have nothing to redraw.
        if(hit == null || hit.items == null || hit.items.isEmpty()) return

        binding.clHit.setBackgroundColor(getSectionBackgroundColor())
        binding.txtHitTitle.text = hit.title
        programHitAdapter = ProgramHitAdapter(viewModel, hit.items)
        binding.rvHit.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvHit.adapter = programHitAdapter
    }

    private fun displayPresenters(presenters: List<Presenter>?) {
        // Three cases: no presenters hides both views, a single presenter shows one clickable
        // image, and several presenters use the list. None of these cases takes a section color.
        if(presenters == null || presenters.isEmpty()) {
            binding.rvPresenters.visibility = View.GONE
            binding.imgPresenter.visibility = View.GONE
            return
        } else if(presenters.size == 1) {
            binding.rvPresenters.visibility = View.GONE
            binding.imgPresenter.visibility = View.VISIBLE

            // The thumbnail loads only when a URL exists; the image stays visible and clickable
            // either way.
            if(!presenters[0].thumbPictureUrl.isNullOrEmpty()) {
                Picasso.get()
                    .load(ServerResize.thumbWidth(presenters[0].thumbPictureUrl!!))
                    .into(binding.imgPresenter)
            }

            binding.imgPresenter.setOnClickListener {
                viewModel.onClickPresenter(presenters[0])
            }

        } else {
            binding.imgPresenter.visibility = View.GONE
            binding.rvPresenters.visibility = View.VISIBLE
            binding.rvPresenters.adapter = ProgramPresentersAdapter(viewModel, presenters)
        }
    }

    override fun onResume() {
        super.onResume()
        // Marks the menu item active each time the page comes back to the foreground.
        setNavbarItemActive("menu")
    }

    private fun getSectionBackgroundColor() : Int {
        // Even counts (0, 2, 4) give backgroundColor and odd counts give backgroundColorAlt. Each
        // call uses up one slot.
        val color = if(cptSection % 2 == 0) viewModel.backgroundColor else viewModel.backgroundColorAlt
        cptSection++

        return color
    }

    override fun onEventMainThread(ev: SFMService.StateChangedEvent) {
        // Runs on the main thread for each service state change, so the button and replay rows
        // follow play, load and stop.
        setWebradioButtonState()
        replaysAdapter?.notifyDataSetChanged()
    }

    /**
     * Starts from the listen label with the play icon. It changes only when the service's webradio
     * matches this program's radio: to stop with a pause icon while playing, or to a spinner with
     * no text or icon while loading.
     */
    fun setWebradioButtonState() {
        if(viewModel.data.value == null) return
        val radio = viewModel.data.value?.radio
        if (radio == null || radio.streamFMId == null) return

        var txt = getString(R.string.listen);
        var img: Drawable? = AppCompatResources.getDrawable(app, R.drawable.icon_play_textbutton)

        // The spinner is hidden first so that it disappears once loading ends.
        binding.prgWebradio.visibility = View.GONE

        if (service != null && service!!.webradio != null && service!!.webradio!!.id == viewModel.data.value!!.radio?.streamFMId) {
            // 2: playing, 1: preparing
            if (service!!.state == SFMService.STATE_PLAYING) {
                txt = getString(R.string.arreter)
                img = AppCompatResources.getDrawable(app, R.drawable.icon_pause_textbutton)
            } else if (service!!.state == SFMService.STATE_LOADING) {
                binding.prgWebradio.visibility = View.VISIBLE
                txt = ""
                img = null
            }
        }

        binding.btnWebradioListen.text = txt
        binding.btnWebradioListen.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapters and binding are released with the view, and the view model is told last.
        replaysAdapter = null
        programHitAdapter = null
        _binding = null
        viewModel.onDestroyView()
    }

}
