/*
 * Drives the home screen of the radio player: two horizontal carousels (rvRadios and rvCovers)
 * that scroll in step and pick the playing radio, a sponsor pager that advances by itself, a news
 * list, replay seek controls and a teaser that fades the next track in over the current title.
 * Data comes from HomeViewModel LiveData that onCreateView observes and writes into the binding,
 * while service, download and alarm events arrive through the EventBus onEventMainThread handlers
 * and are passed on to the view model. The two carousels share four flags (rvRadiosScrolling,
 * rvCoversScrolling, setPositionFromRvRadios, setPositionFromRvCovers). These let one list mirror
 * the other's drag without the mirrored scroll echoing back, and let a radio be chosen once per
 * settle. Offline mode must be set in onCreate before onCreateView reads it, onCreateView must
 * build the adapters before onResume aligns the carousel, and the binding is usable only between
 * onCreateView and onDestroyView.
 */
package mobi.zalmerix.skyrockfm.ui.home

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar

import androidx.collection.LongSparseArray
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import java.util.Timer
import java.util.TimerTask

import kotlin.math.roundToInt

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.SFMService
import mobi.zalmerix.skyrockfm.cast.SFMMediaRouterActivity
import mobi.zalmerix.skyrockfm.database.PlayRepository
import mobi.zalmerix.skyrockfm.entity.Actus
import mobi.zalmerix.skyrockfm.entity.News
import mobi.zalmerix.skyrockfm.entity.OnAir
import mobi.zalmerix.skyrockfm.entity.OnAirScheduleEntry
import mobi.zalmerix.skyrockfm.entity.ReplayEpisode
import mobi.zalmerix.skyrockfm.entity.Webradio
import mobi.zalmerix.skyrockfm.entity.WebradioSponsor
import mobi.zalmerix.skyrockfm.entity.WebradioSponsorList
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.SFMServiceBoundActivity
import mobi.zalmerix.skyrockfm.ui.alarm.AlarmClockSettings
import mobi.zalmerix.skyrockfm.ui.dialogs.RateAppDialog
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfm.ui.dialogs.UpdateDialog
import mobi.zalmerix.skyrockfm.ui.main.CoverForRadio
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel
import mobi.zalmerix.skyrockfm.ui.main.MainOfflineActivity
import mobi.zalmerix.skyrockfm.ui.news.NewsDetailFragment
import mobi.zalmerix.skyrockfm.util.SFMPagerSnapHelper
import mobi.zalmerix.skyrockfm.util.ScaleInOutLayoutManager
import mobi.zalmerix.skyrockfm.util.Util
import mobi.zalmerix.skyrockfmbinding.HomeFragmentBinding

import de.greenrobot.event.EventBus

import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : SFMFragment(false, "", ""), HomeRadiosAdapter.Listener {

    /**
     * True while the user drags the seek bar; the PositionChangedEvent handler then leaves
     * progress and position text alone so the thumb is not pulled back under the finger.
     */
    var trackingTouch = false
    /**
     * Resolved lazily through Koin and scoped to this fragment, so it outlives view recreation and
     * keeps its LiveData values across onDestroyView/onCreateView.
     */
    private val viewModel: HomeViewModel by viewModel()

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws, which is why sponsorsSlideRunnable checks _binding first.
     */
    private var _binding: HomeFragmentBinding? = null
    internal val binding get() = _binding!!

    /**
     * Each flag is set when its list enters DRAGGING and cleared when it goes idle after settling;
     * onScrolled mirrors only while its own list scrolls and the other does not, so the scrollBy
     * it issues cannot feed back.
     */
    private var rvRadiosScrolling = false
    private var rvCoversScrolling = false

    /**
     * Set by one carousel just before it smooth-scrolls the other; when the other list goes idle
     * it consumes the flag and skips selecting a radio, so one user gesture switches the radio
     * once.
     */
    private var setPositionFromRvRadios = false
    private var setPositionFromRvCovers = false

    /**
     * Assigned only in setupRadioAdapter and setupCoversAdapter, which return early in offline
     * mode, so any access while offline throws UninitializedPropertyAccessException; callers such
     * as updatePlayerRadioPosition check offline mode first.
     */
    private lateinit var radioAdapter: HomeRadiosAdapter
    private lateinit var coversAdapter: HomeCoversAdapter
    private lateinit var playerRadiosSnapHelper: SFMPagerSnapHelper
    private lateinit var playerRadiosLayoutManager: ScaleInOutLayoutManager
    private lateinit var playerCoversSnapHelper: SFMPagerSnapHelper
    private lateinit var playerCoversLayoutManager: ScaleInOutLayoutManager

    /**
     * Replaced by a new Timer on every startNextTrackAnimation call, because
     * stopNextTrackAnimation cancels the old one and a cancelled Timer cannot take new tasks.
     */
    var nextTrackTimer: Timer? = null

    /**
     * Null until the first non-null sponsor list arrives, then rebuilt on each such emission;
     * onPause and showHomePlayer use it with ?. for that reason.
     */
    private var sponsorsAdapter: HomeSponsorsAdapter? = null

    /**
     * Stat tag naming how the pending radio change began; the next StateChangedEvent sends it once
     * and clears it, "ignore" makes that event send nothing, and an empty string means nothing is
     * pending.
     */
    private var radioSelectionOrigin = ""

    // Download completion of replay episodes
    private var onDownloadCompleteReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Asks the view model for the status of the finished download; extras!! throws if the
        // broadcast carries no extras.
        override fun onReceive(ctxt: Context, intent: Intent) {
            val downloadId = intent.extras!!.getLong(DownloadManager.EXTRA_DOWNLOAD_ID)
            viewModel.getDownloadStatus(downloadId, true)
        }
    }

    /**
     * Runs before onCreateView, so the offline flag below is set by the time the setup methods
     * read getModeOffline().value!!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.log(LOG_TAG, "onCreate()")

        // Webradios are seeded only once the server config has loaded; a null config leaves the
        // view model's list as it was.
        App.sServerConfig?.let {
            viewModel.setWebradios(it.webradios)
        }

        // Offline mode is derived solely from the host activity type, not from network state.
        viewModel.getModeOffline().value = requireActivity() is MainOfflineActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // vModel is handed to the generated binding so layout expressions can read view-model
        // state directly.
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = HomeFragmentBinding.inflate(inflater, container, false).apply {
            vModel = viewModel
        }
        // With the view lifecycle as owner, layout LiveData bindings stop updating when the view
        // is destroyed even though the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        /* ############################################################
           Fragment's observers
          ############################################################ */

        // Fragment's Observers
        viewModel.showFragment.observe(viewLifecycleOwner,
            Observer { newFrag: Fragment? ->
                App.log(LOG_TAG, "showFragment $newFrag")
                // Null fragments are ignored; otherwise the host receives the fragment to show
                // through EventBus rather than a direct call.
                if (newFrag != null) EventBus.getDefault().post(MainActivity.SetFragmentEvent(newFrag, true))
            }
        )
        viewModel.startActivity.observe(viewLifecycleOwner,
            Observer { intent: Intent ->
                startActivity(intent)
            }
        )
        // Casts the host to SFMServiceBoundActivity, so the fragment must only be hosted by such
        // activities.
        viewModel.showMessagesActivityForWebradio.observe(viewLifecycleOwner,
            Observer { webradioId: String ->
                (activity as SFMServiceBoundActivity).showStudioMessagesActivity(webradioId)
            }
        )
        // Every action hit goes to the fixed "groupe_actions" group with the view model's string
        // as the tag.
        viewModel.sendActionStatHit.observe(viewLifecycleOwner,
            Observer { incr: String ->
                App.sendStatHit(requireActivity(), "groupe_actions", incr)
            }
        )

        // Start replay audio event
        viewModel.startReplayUri.observe(viewLifecycleOwner,
            Observer { replayUri: Uri ->
                (activity as MainActivity).viewModel.replayWebUri.value = replayUri
                (activity as MainActivity).playReplayEpisode()
            }
        )

        // The emitted value is ignored; each emission turns auto-play off, and the null check
        // skips it when the fragment is detached.
        viewModel.setAutoPlayAudio.observe(viewLifecycleOwner,
            Observer {
                if (activity != null) {
                    (activity as SFMServiceBoundActivity).setAutoPlayAudio(false)
                }
            }
        )

        // Error dialog with only an "ok" button that dismisses it; the empty title and negative
        // label leave those parts blank.
        viewModel.errorMessage.observe(viewLifecycleOwner,
            Observer { message: String ->
                SFMChoiceAlertDialog
                    .newInstance("", message, getString(R.string.ok), "",
                        { dialog, which: Int -> dialog.dismiss() },
                        null, "", null
                    )
                    .also { dialog ->
                        SFMActivity.showDialog(requireActivity(), dialog, "error")
                    }
            }
        )

        // Maps the current episode's download id to a UI state. For example, with downloadId 42
        // and statuses[42] = STATUS_PENDING, replayDownloading becomes true; with
        // STATUS_SUCCESSFUL the episode is marked downloaded and reposted; a missing key or any
        // other status gives false.
        viewModel.downloadStatuses.observe(viewLifecycleOwner,
            Observer { statuses: LongSparseArray<Int> ->
                viewModel.replayEpisode.value?.let { episode ->
                    if (episode.downloadId <= 0) return@Observer

                    if (statuses.containsKey(episode.downloadId)) {
                        when (statuses[episode.downloadId]) {
                            DownloadManager.STATUS_RUNNING,
                            DownloadManager.STATUS_PAUSED,
                            DownloadManager.STATUS_PENDING ->
                                viewModel.replayDownloading.postValue(true)
                            DownloadManager.STATUS_SUCCESSFUL -> {
                                episode.isDownloaded = true
                                // Reposting the same episode makes the replayEpisode observer run
                                // again, which rebuilds the skip labels and seek-bar listener with
                                // the updated isDownloaded flag.
                                viewModel.replayEpisode.postValue(episode)
                                viewModel.replayDownloading.postValue(false)
                            }
                            else -> viewModel.replayDownloading.postValue(false)
                        }
                    } else {
                        viewModel.replayDownloading.postValue(false)
                    }
                }
            }
        )

        // Episode duration is in seconds and the seek bar works in milliseconds. For example, a
        // 2400 s episode exceeds 35*60 = 2100, so skips are 30 s and seekBar.max is 2,400,000; an
        // 1800 s episode gets 15 s skips.
        viewModel.replayEpisode.observe(viewLifecycleOwner,
            Observer { episode: ReplayEpisode? ->
                episode?.let {
                    // 30s skip duration for replay longer than 35mn, otherwise 15s
                    val skipDuration = if (it.duration > 35 * 60) 30 else 15
                    binding.skipBackward.text = (-skipDuration).toString()
                    // The tag holds the signed skip length in seconds beside the label text.
                    binding.skipBackward.tag = -skipDuration
                    binding.skipForward.text = skipDuration.toString()
                    binding.skipForward.tag = skipDuration
                    binding.txtDuration.text = Util.getDurationFormattedMs(
                        it.duration * 1000L );
                    binding.seekBar.max = it.duration * 1000
                    binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                        // Only drags update the position text here; programmatic progress from
                        // PositionChangedEvent sets the text in that handler instead.
                        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                            if (fromUser) {
                                binding.txtPosition.text = Util.getDurationFormattedMs(progress.toLong())
                            }
                        }

                        override fun onStartTrackingTouch(seekBar: SeekBar) {
                            trackingTouch = true
                        }

                        // The service seeks once on release rather than on every progress tick,
                        // and only if a service is bound.
                        override fun onStopTrackingTouch(seekBar: SeekBar) {
                            trackingTouch = false
                            getService()?.seekTo(seekBar.progress)
                        }
                    })
                }
            }
        )

        // Every emission restarts the teaser; a null next track just stops it and shows the
        // current title.
        viewModel.nextTrack.observe(viewLifecycleOwner,
            Observer { nextTrack : OnAirScheduleEntry? ->
                startNextTrackAnimation(nextTrack)
            }
        )

        // The adapter takes the new cover, but only the item under the snap view is rebound,
        // leaving off-screen items until they bind again.
        viewModel.cover.observe(viewLifecycleOwner,
            Observer { cover: CoverForRadio ->
                App.log("MainActivity", "cover updated to " + cover.coverUrl)
                coversAdapter.cover = cover

                // maj img currently selected
                playerCoversSnapHelper.findSnapView(playerCoversLayoutManager)?.let {
                    coversAdapter.notifyItemChanged(playerCoversLayoutManager.getPosition(it))
                }
            }
        )

        // Starts the teaser right away with a value already cached from a previous view instance.
        viewModel.nextTrack.value?.let {
            startNextTrackAnimation(it)
        }

        /* ############################################################
           Adapters
          ############################################################ */

        setupRadioAdapter()
        // Both setup methods are no-ops offline, leaving the carousels without adapters.
        setupCoversAdapter()

        // A single callback instance, so the sponsor observer can unregister and re-register it
        // and never have two attached.
        val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            // Last display stat sent, to avoid sending the same one twice in a row
            var sentStatHit = ""

            // Auto-slide stops while the user drags the pager and restarts with a fresh 7 s delay
            // when it settles.
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> startSponsorsAnimation()
                    ViewPager2.SCROLL_STATE_DRAGGING -> stopSponsorsAnimation()
                }
            }

            // Refreshes the dots and tells the adapter which page is current, then sends a display
            // stat only when the page's display tag differs from the last one sent.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewModel.sponsors.value?.let { sponsors ->
                    setSponsorsDots(sponsors)
                    binding.vpSponsors.adapter?.let {
                        (it as HomeSponsorsAdapter).onPageSelected(binding.vpSponsors.currentItem)
                    }

                    // Guards against a position from a previous, longer sponsor list.
                    if (position < sponsors.list.size) {
                        val sponsor = sponsors.list[position]
                        // For example, pages tagged "a", "a", "b" give two hits while paging
                        // through them, not three; tags!! and display!! throw if a sponsor lacks
                        // them.
                        if (sponsor.tags!!.display != sentStatHit) {
                            sentStatHit = sponsor.tags!!.display!!
                            App.sendStatHit(
                                requireActivity(),
                                sponsors.webradioId + "_display",
                                sponsor.tags!!.display!!
                            )
                        }
                    }
                }
            }
        }

        // A non-null list rebuilds the adapter and restarts auto-slide, while null releases video
        // players and detaches the page callback.
        viewModel.sponsors.observe(
            viewLifecycleOwner,
            Observer { sponsors: WebradioSponsorList? ->
                if (sponsors != null) {
                    // Unregister then register keeps exactly one registration however many times
                    // sponsors are emitted.
                    binding.vpSponsors.unregisterOnPageChangeCallback(onPageChangeCallback)
                    binding.vpSponsors.registerOnPageChangeCallback(onPageChangeCallback)

                    // The click handler reads the sponsor from the clicked view's tag, sends a
                    // click stat only when the click tag is non-empty, then opens the sponsor's
                    // target URL with ACTION_VIEW.
                    sponsorsAdapter = HomeSponsorsAdapter(
                        app,
                        sponsors
                    ) { sponsorView ->
                        val sponsor = sponsorView.tag as WebradioSponsor
                        if (sponsor.tags!!.click!!.isNotEmpty()) {
                            App.sendStatHit(
                                app,
                                java.lang.String.format(
                                    "%s_clic",
                                    sponsors.webradioId
                                ),
                                sponsor.tags!!.click!!
                            )
                        }
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(sponsor.targetUrl)
                            )
                        )
                    }

                    binding.vpSponsors.adapter = sponsorsAdapter
                    // Keeps one page built on each side of the current one.
                    binding.vpSponsors.offscreenPageLimit = 1
                    // Rebuilds or updates the dots for the new list before auto-slide starts.
                    setSponsorsDots(sponsors)

                    startSponsorsAnimation()
                } else {
                    stopAndReleaseVideosPlayers()
                    binding.vpSponsors.unregisterOnPageChangeCallback(onPageChangeCallback)
                }
            }
        )

        // Layout manager and adapter are recreated on every emission; a tapped item opens
        // NewsDetailFragment through showFragment, which the observer above posts to the host.
        viewModel.news.observe(viewLifecycleOwner,
            Observer { news: Actus? ->
                news?.let {
                    binding.rvNews.layoutManager = LinearLayoutManager(
                        requireContext(),
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                    binding.rvNews.adapter = HomeNewsAdapter(
                        requireContext(),
                        it.list
                    ) { v ->
                        val news = v.tag as News
                        // setValue is used because this click runs on the main thread.
                        viewModel.showFragment.setValue(
                            NewsDetailFragment.newInstance(news.id!!)
                        )
                    }
                }
            }
        )

        // The same colour tints the play/pause icon and the loading spinner; color!! throws if a
        // null colour is emitted.
        viewModel.playerBackgroundColor.observe(viewLifecycleOwner,
            Observer { color ->
                binding.btnPlayPause.imageTintList = ColorStateList.valueOf(color!!)
                binding.prgPlayPause.indeterminateDrawable.setColorFilter(
                    color, PorterDuff.Mode.SRC_IN
                )
            }
        )

        viewModel.playerBackgroundGradient.observe(viewLifecycleOwner,
            Observer { gradient ->
                binding.vPlayerTopBackground.background = gradient
            }
        )

        // Bouton chromecast ou autre (box, télé, ...)
        if ((requireActivity() as SFMMediaRouterActivity).getMediaRouteSelector() != null) {
            // The host must implement SFMMediaRouterActivity or the cast throws; with no selector
            // the route button is removed from the layout.
            binding.btnMediaRoute.setRouteSelector(
                (requireActivity() as SFMMediaRouterActivity).getMediaRouteSelector()!!
            )
        } else {
            binding.btnMediaRoute.visibility = View.GONE
        }

        // get MainActivity / MainOfflineActivity viewModel
        var mainViewModel: MainActivityViewModel? = null
        // Only the two main host types expose a MainActivityViewModel; under any other host
        // mainViewModel stays null and showHomePlayer is not observed.
        if (requireActivity() is MainActivity) {
            mainViewModel = (requireActivity() as MainActivity).viewModel
        } else if (requireActivity() is MainOfflineActivity) {
            mainViewModel = (requireActivity() as MainOfflineActivity).viewModel
        }

        // Showing the player sends the page stat, starts on-air polling and both animations;
        // hiding stops them, except where isTablet720dp() is true, where they keep running.
        mainViewModel?.showHomePlayer?.let {
            it.observe(viewLifecycleOwner,
                Observer { show ->
                    if (show) {
                        App.sendStatHit(requireActivity(), STAT_GROUP, STAT_PAGE)
                        viewModel.startMultiOnAirTimer()
                        viewModel.nextTrack.value?.let {
                            startNextTrackAnimation(it)
                        }
                        startSponsorsAnimation()
                    } else {
                        if (!isTablet720dp())   {
                            viewModel.stopMultiOnAirTimer()
                            stopNextTrackAnimation()
                            stopSponsorsAnimation()
                            sponsorsAdapter?.onPause()
                        }
                    }
                }
            )
        }

        return binding.root
    }

    /**
     * Resumes polling, banners, dialogs and the download receiver, then aligns the carousel with
     * the playing radio.
     */
    override fun onResume() {
        super.onResume()
        App.log(LOG_TAG, "onResume()")

        setNavbarItemActive("home")

        // Polling starts here only under MainActivity with the home player visible; otherwise the
        // showHomePlayer observer starts it later.
        if (requireActivity() is MainActivity
            && (requireActivity() as MainActivity).viewModel.isHomePlayerVisible()) {
            viewModel.startMultiOnAirTimer()
        }

        // Charge le visuel de l'éditorial s'il y en a un à afficher
        viewModel.loadEditoBanner()

        viewModel.updateAlarmIndicator()

        // 2 dialogs : update dialog ou rate me dialog

        var showDialog = false

        // Update dialog displayed at most once a day if an update URL exists
        if (App.sServerConfig?.updateUrl != null) {
            // Shown at most once per 24 h (86,400,000 ms). For example, last shown at T and
            // resumed at T+23 h gives 82,800,000, below the cap, so nothing is shown; at T+25 h it
            // is shown and the timestamp rewritten. The default 0 makes the first check pass.
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - App.sPrefs!!.getLong(
                    "update_app_last_shown_ts", 0L) > SHOW_UPDATE_DIALOG_CAPPING_TS.toLong()) {
                App.sPrefs!!.edit().putLong("update_app_last_shown_ts", System.currentTimeMillis()).apply()
                showDialog(
                    UpdateDialog.newInstance(),
                    "update"
                )
                // The local flag shares a name with showDialog(); call syntax still resolves to
                // the function.
                showDialog = true
            }
        }
        // The rate dialog is only considered when no update dialog was shown during this resume.
        if (!showDialog) {
            // Si c'est le premier affichage d'Home depuis l'ouverture de l'appli, on ne fait rien
            if (App.sPrefs!!.getBoolean("home_first_display_for_session", true)) {
                App.sPrefs!!.edit().putBoolean(
                    "home_first_display_for_session", false).apply()
            } else {
                // Rate app dialog
                if (isVisible() && viewModel.getModeOffline().value == false)
                {
                    // Requires the fragment to be visible and online; showRateAppDialog applies
                    // its own preference checks.
                    showDialog = showRateAppDialog()
                }
            }
        }

        // Fin des téléchargements des épisodes replay
        ContextCompat.registerReceiver(
            requireActivity(),
            onDownloadCompleteReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            ContextCompat.RECEIVER_EXPORTED

            )

        // If the service is already bound, the view model is initialised here; otherwise the
        // ServiceConnectedEvent handler does it.
        getService()?.let {
            viewModel.init(it)
        }
        // No-op offline; otherwise scrolls rvRadios to the service's radio.
        updatePlayerRadioPosition()
    }

    /**
     * Restores full title opacity, hides the next-track panel and cancels the timer so no pending
     * task fades things again.
     */
    private fun stopNextTrackAnimation() {
        // revient à l'affichage du titre en cours
        binding.txtTitle.alpha = 1.0f
        binding.txtArtist.alpha = 1.0f
        binding.clNextTrackInfo.visibility = View.GONE
        nextTrackTimer?.purge()
        nextTrackTimer?.cancel()
    }

    /**
     * Timing example: started at t=0, the next track fades in at 6 s and out at 12 s, then in at
     * 26 s and out at 32 s, repeating every 20 s. A null track leaves only the stop and an empty
     * new timer.
     */
    private fun startNextTrackAnimation(nextTrack: OnAirScheduleEntry?) {
        stopNextTrackAnimation()
        nextTrackTimer = Timer()

        nextTrack?.let {
            // Fixed-delay repeating schedule whose tasks run on the timer's background thread, not
            // the UI thread.
            nextTrackTimer?.schedule(object : TimerTask() {
                override fun run() {
                    // Transfer lignes de code dans la Main thread
                    handler.post {
                        // Alpha is zeroed before making the panel visible, so it fades in rather
                        // than appearing at full opacity.
                        binding.clNextTrackInfo.alpha = 0f
                        binding.clNextTrackInfo.visibility = View.VISIBLE
                        binding.txtTitle.animate().alpha(0f).start()
                        binding.txtArtist.animate().alpha(0f).start()
                        binding.clNextTrackInfo.animate().alpha(1f).start()
                    }

                    // Si l'utilisateur a quitté l'appli ou juste l'activity  on ne peut plus avoir accès au TimerTask
                    try {
                        // Revient au titre en cours après l'affichage du titre suivant
                        nextTrackTimer?.schedule(
                            object : TimerTask() {
                                // One-shot task scheduled 6 s after the reveal to swap back to the
                                // current title; if the timer was cancelled in between, schedule
                                // throws IllegalStateException, which the surrounding catch
                                // swallows.
                                override fun run() {
                                    handler.post {
                                        binding.txtTitle.animate().alpha(1f).start()
                                        binding.txtArtist.animate().alpha(1f).start()
                                        binding.clNextTrackInfo.animate().alpha(0f).start()
                                    }
                                }
                            },
                            NEXT_TRACK_SHOW_DURATION
                        )
                    } catch (ignored: Exception) {
                    }
                }
            },
                NEXT_TRACK_FIRST_SHOW_DELAY, NEXT_TRACK_REPEAT_INTERVAL
            )
        }
    }

    /**
     * Scrolls rvRadios to the service's current radio when it is in the carousel (position >= 0)
     * and not already snapped. setPositionFromRvCovers is cleared so that, when rvRadios settles,
     * it smooth-scrolls rvCovers too; its switchRadio call then finds the same id and does
     * nothing.
     */
    private fun updatePlayerRadioPosition() {
        if (viewModel.getModeOffline().value!!) return
        getService()?.let { service ->
            val id = service.getWebradio()?.id
            val positionInCarousel =
                viewModel.getWebradioPositionInCarousel(service.getWebradio())
            playerRadiosSnapHelper.findSnapView(playerRadiosLayoutManager)?.let {
                val currentPosition =
                    playerRadiosLayoutManager.getPosition(it)
                if (positionInCarousel >= 0 && positionInCarousel != currentPosition) {
                    App.log(LOG_TAG,
                        "TracksUpdatedEvent, webradioId=$id scroll to $positionInCarousel")
                    setPositionFromRvCovers = false
                    binding.rvRadios.smoothScrollToPosition(positionInCarousel)
                }
            }
        }
    }

    /**
     * Returns whether the rate dialog was shown. It is skipped after a store vote or while the
     * launch counter (default 1) is below 4. For example, a counter of 3 returns false, while 4
     * removes the counter, shows the dialog and returns true.
     */
    private fun showRateAppDialog(): Boolean {
        // "Vote dans les magasins" fait et proposé
        if (App.sPrefs!!.getBoolean("vote_store_done", false)) return false

        // Au moins x lancements de l'appli entre les questions
        if (App.sPrefs!!.getInt("launch_counter_between_suggest_vote", 1) < 4) return false

        // Remet à zéro le compteur de lancements
        App.sPrefs!!.edit()
            .remove("launch_counter_between_suggest_vote")
            .apply()
        showDialog(
            RateAppDialog(),
            "rate"
        )
        return true
    }

    /**
     * Mirrors onResume by stopping polling, the teaser, sponsor auto-slide and sponsor playback,
     * then unregistering the download receiver.
     */
    override fun onPause() {
        super.onPause()
        App.log(LOG_TAG, "onPause()")
        viewModel.stopMultiOnAirTimer()
        stopNextTrackAnimation()
        stopSponsorsAnimation()
        sponsorsAdapter?.onPause()
        // Registered in onResume; unregistering throws if it is not registered.
        try {
            requireActivity().unregisterReceiver(onDownloadCompleteReceiver)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Initialises the view model only if it has no service yet and hands the service to the covers
     * adapter when online. "ignore" keeps the state change caused by this connection from being
     * counted as a user selection.
     */
    fun onEventMainThread(event: SFMServiceBoundActivity.ServiceConnectedEvent) {
        if (viewModel.getService() == null) {
            viewModel.init(getService())
        }
        if (!viewModel.getModeOffline().value!!) {
            coversAdapter.service = getService()
        }
        radioSelectionOrigin = "ignore"
        updatePlayerRadioPosition()
    }

    /**
     * Consumes radioSelectionOrigin. For example, a tap sets "home_clic_rond_radio", the switch
     * raises this event, one hit is sent and the tag cleared, so later play/pause state changes
     * send nothing.
     */
    override fun onEventMainThread(event: SFMService.StateChangedEvent) {
        if (radioSelectionOrigin == "ignore") {
            radioSelectionOrigin = ""
        } else if (radioSelectionOrigin.length > 0) {
            App.sendStatHit(app, "groupe_actions", radioSelectionOrigin)
            radioSelectionOrigin = ""
        }
        viewModel.setPlayerState()
    }

    /**
     * Tracks updates refresh player data and realign the carousel, since the playing radio may no
     * longer match the snapped item.
     */
    fun onEventMainThread(event: SFMService.TracksUpdatedEvent?) {
        viewModel.setPlayerData()
        updatePlayerRadioPosition()
    }

    /**
     * Only failed downloads produce feedback, shown as the error dialog through errorMessage with
     * the failure reason in the text.
     */
    fun onEventMainThread(event: PlayRepository.DownloadInfoEvent) {
        if (event.status == DownloadManager.STATUS_FAILED) {
            viewModel.errorMessage.postValue(
                getString(R.string.erreur_pendant_le_telechargement_raison, event.failedReason)
            )
        }
    }

    fun onEventMainThread(event: AlarmClockSettings.UpdatedEvent) {
        viewModel.updateAlarmIndicator()
    }

    /**
     * No-op until a sponsor adapter exists.
     */
    private fun stopAndReleaseVideosPlayers() {
        sponsorsAdapter?.stopAndReleaseVideosPlayers()
    }

    /**
     * Removing before posting keeps at most one pending slide, so repeated calls only push the
     * next slide 7 s further out. Needs a live binding.
     */
    fun startSponsorsAnimation() {
        binding.vpSponsors.apply {
            removeCallbacks(sponsorsSlideRunnable)
            postDelayed(sponsorsSlideRunnable, 7000L)
        }
    }

    fun stopSponsorsAnimation() {
        binding.vpSponsors.removeCallbacks(sponsorsSlideRunnable)
    }

    /**
     * Advances the sponsor pager by one and wraps. With 3 sponsors, position 0 goes to 1 and
     * position 2 goes to 0; an empty list always gives 0. It returns early when sponsors are gone
     * or the view is destroyed, since a posted callback can outlive the view.
     */
    private var sponsorsSlideRunnable: Runnable = object : Runnable {
        override fun run() {
            if (viewModel.sponsors.value == null || _binding == null) return

            val currentPosition: Int = binding.vpSponsors.currentItem
            val newPosition =
                if (currentPosition < viewModel.sponsors.value!!.list.size - 1) // -1 car 7 sponsors affiche 0 -> 6 donc 6 est la taille -1
                    binding.vpSponsors.currentItem + 1
                else 0 // revient et boucle list à 0

                // Passe au visuel suivant
            binding.vpSponsors.setCurrentItem(newPosition, false)

            // Re-posts itself, keeping the 7 s cycle until stopSponsorsAnimation removes it.
            binding.vpSponsors.removeCallbacks(this)
            binding.vpSponsors.postDelayed(
                this,
                7000L
            )
        }
    }

    /**
     * Called for a tapped radio: the tag is set first so the coming StateChangedEvent reports a
     * tap. The radio switches at once, and the later settle of rvRadios mirrors to rvCovers, where
     * switchRadio finds the same id and does nothing.
     */
    override fun onRadioSelected(webradio: Webradio?) {
        radioSelectionOrigin = "home_clic_rond_radio"
        switchRadio(webradio)
        binding.rvRadios.smoothScrollToPosition(
            viewModel.getWebradioPositionInCarousel(webradio)
        )
    }

    /**
     * Switches only when the radio id differs from the service's current one, so repeated
     * selections of the same radio are no-ops; nothing happens without a bound service.
     */
    fun switchRadio(webradio: Webradio?) {
        getService()?.let {
            if (it.getWebradio()?.id != webradio?.id) {
                it.switchRadio(webradio)
            }
        }
    }

    /**
     * The seek bar maximum follows the service's total on every event, while position text and
     * progress stay frozen during a drag; values are truncated to Int.
     */
    fun onEventMainThread(event: SFMService.PositionChangedEvent) {
        viewModel.positionMs = event.positionMs
        binding.seekBar.max = event.totalMs.toInt()
        if (!trackingTouch) {
            binding.txtPosition.text = Util.getDurationFormattedMs(
                event.positionMs
            )
            binding.seekBar.progress = event.positionMs.toInt()
        }
    }

    /**
     * Builds the covers carousel, which snaps one cover at a time. Settling on a cover scrolls
     * rvRadios to match and switches the radio, and dragging it mirrors proportionally onto
     * rvRadios.
     */
    private fun setupCoversAdapter() {
        if (viewModel.getModeOffline().value!!) return

        // Programs (on-air program title and hosts)
        viewModel.radiosPrograms.observe(viewLifecycleOwner,
            Observer { onAir: Map<String, OnAir>? ->
                coversAdapter.setData(onAir!!)
            }
        )

        coversAdapter = HomeCoversAdapter(
            getApp(),
            viewModel.getRadiosOrderedForCarousel(),
            binding.rvCovers,
            getService(),
            viewModel
        )

        playerCoversLayoutManager =
            ScaleInOutLayoutManager(
                requireContext(),
                1.2f, SCALE_DOWN_COVERS_BY, false
            )

        playerCoversSnapHelper = SFMPagerSnapHelper(
            resources.displayMetrics.density,
            500,
            -1
        )

        playerCoversSnapHelper.attachToRecyclerView(binding.rvCovers)

        binding.rvCovers.apply {
            // No item animator, so notifyItemChanged after a cover update rebinds without the
            // default change animation.
            itemAnimator = null
            setHasFixedSize(true)
            adapter = coversAdapter
            layoutManager = playerCoversLayoutManager
        }

        // Le service peut déjà être connecté
        getService()?.let {
            // If the service connected before the view, this scrolls to its radio straight away.
            binding.rvCovers.smoothScrollToPosition(viewModel.getWebradioPositionInCarousel(it.getWebradio()))
        }

        binding.rvCovers.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var wasSettling = false

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                App.log(LOG_TAG,
                    "rvCovers onScrollStateChanged() newState=$newState wasSettling=$wasSettling")

                when (newState) {
                    // Idle counts only when it follows settling, meaning the end of a snap, fling
                    // or programmatic smooth scroll; the other carousel's input is unlocked here.
                    RecyclerView.SCROLL_STATE_IDLE -> if (wasSettling) {
                        wasSettling = false
                        rvCoversScrolling = false
                        binding.rvRadios.isUserInputEnabled = true

                        if (setPositionFromRvRadios) {
                            setPositionFromRvRadios = false
                        } else {
                            playerCoversSnapHelper.findSnapView(playerCoversLayoutManager)
                                ?.let { snapView ->
                                    val selectedIndex = playerCoversLayoutManager.getPosition(snapView)
                                    if (selectedIndex != RecyclerView.NO_POSITION) {
                                        // An existing tag, such as a tap origin, is kept rather
                                        // than overwritten by the swipe tag.
                                        if (radioSelectionOrigin.length == 0) {
                                            radioSelectionOrigin = "home_swipe_cover_radio"
                                        }
                                        App.log(LOG_TAG,
                                            "rvCovers onScrollStateChanged() -> scroll to $selectedIndex")
                                        // Set before scrolling rvRadios so its idle handler
                                        // consumes the flag instead of selecting again.
                                        setPositionFromRvCovers = true
                                        binding.rvRadios.smoothScrollToPosition(selectedIndex)
                                        switchRadio(viewModel.getWebRadioForPosition(selectedIndex))
                                    }
                                }
                        }
                    }
                    // Starting a drag stops a stream that is still loading and locks rvRadios so
                    // both lists are not dragged at once.
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        if (getService() != null && getService()!!.getState() == SFMService.STATE_LOADING) {
                            getService()?.stop()
                        }

                        rvCoversScrolling = true
                        binding.rvRadios.isUserInputEnabled = false
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> wasSettling = true
                }
            }

            var scrollRatio = 0f
            var radioWidth = 0f
            var coverWidth = 0f

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Mirrors the drag by width ratio. For example, with coverWidth 300, radioWidth
                // 100 and dx 45, the ratio is 0.15 and rvRadios moves 15 px; a toScroll that
                // rounds to 0 is skipped.
                if (!rvRadiosScrolling && rvCoversScrolling && dx != 0) {
                    setPositionFromRvRadios = false

                    // Pas disponibles dans onCreateView()
                    if (radioWidth == 0f && binding.rvRadios.getChildAt(0) != null) {
                        radioWidth =
                            binding.rvRadios.getChildAt(0).measuredWidth.toFloat()
                    }
                    if (coverWidth == 0f && binding.rvCovers.getChildAt(0) != null) {
                        coverWidth =
                            binding.rvCovers.getChildAt(0).measuredWidth.toFloat()
                    }
                    scrollRatio = dx / coverWidth
                    val toScroll = (radioWidth * scrollRatio).roundToInt()
                    App.log(LOG_TAG, "rvCovers onScrolled=$dx -> toScroll=$toScroll")

                    if (toScroll != 0) {
                        binding.rvRadios.scrollBy(toScroll, 0)
                    }
                }
            }
        })
    }

    /**
     * Builds the radio-logo carousel, mirroring setupCoversAdapter with the roles swapped; the
     * snap helper also receives the main radio's carousel position.
     */
    private fun setupRadioAdapter() {
        if (viewModel.getModeOffline().value!!) return

        radioAdapter = HomeRadiosAdapter(
            requireActivity(),
            binding.rvRadios, this,
            viewModel.getRadiosOrderedForCarousel()
        )

        playerRadiosLayoutManager = ScaleInOutLayoutManager(
            requireContext(),
            1.2f,
            0.5f,
            true,
            4f
        )

        playerRadiosSnapHelper = SFMPagerSnapHelper(
            this@HomeFragment.resources.displayMetrics.density,
            50000,
            viewModel.getMainRadioPosition()
        )
        playerRadiosSnapHelper.attachToRecyclerView(binding.rvRadios)

        binding.rvRadios.apply {
            adapter = radioAdapter
            setHasFixedSize(true)
            layoutManager = playerRadiosLayoutManager
        }

        // Le service peut déjà être connecté
        getService()?.let {
            // Aligns with an already connected service, as in setupCoversAdapter.
            binding.rvRadios.smoothScrollToPosition(viewModel.getWebradioPositionInCarousel(it.getWebradio()))
        }

        binding.rvRadios.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var wasSettling = false
            // Distinguishes a user swipe from programmatic scrolls, so only swipes tag the
            // selection as "home_swipe_rond_radio".
            var draggedByUser = false

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                App.log(LOG_TAG,
                    "rvRadios onScrollStateChanged() newState=$newState wasSettling=$wasSettling"
                )

                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> if (wasSettling) {
                        // Only act when idle follows settling (end of a fling)
                        wasSettling = false
                        rvRadiosScrolling = false
                        binding.rvCovers.isUserInputEnabled = true
                        // A settle caused by rvCovers consumes the flag and selects nothing, since
                        // rvCovers has already switched the radio.
                        if (setPositionFromRvCovers) {
                            setPositionFromRvCovers = false
                        } else {
                            binding.rvRadios.let { rvRadios ->
                                playerRadiosSnapHelper.findSnapView(playerRadiosLayoutManager)
                                    ?.let { snapView ->
                                        val selectedIndex =
                                            playerRadiosLayoutManager.getPosition(snapView)
                                        if (selectedIndex != RecyclerView.NO_POSITION) {
                                            if (radioSelectionOrigin.length == 0 && draggedByUser) {
                                                radioSelectionOrigin = "home_swipe_rond_radio"
                                                draggedByUser = false
                                            }
                                            App.log(LOG_TAG,
                                                "rvRadios onScrollStateChanged() -> scroll to $selectedIndex")
                                            // Set before scrolling rvCovers so its idle handler
                                            // skips its own selection.
                                            setPositionFromRvRadios = true
                                            binding.rvCovers.smoothScrollToPosition(selectedIndex)
                                            switchRadio(viewModel.getWebRadioForPosition(selectedIndex))
                                        }
                                    }
                            }
                        }
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        draggedByUser = true
                        // As in the covers listener, a drag stops a loading stream and locks the
                        // other carousel.
                        if (getService() != null && getService()!!.getState() == SFMService.STATE_LOADING) {
                            getService()?.stop()
                        }
                        rvRadiosScrolling = true
                        binding.rvCovers.isUserInputEnabled = false
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> wasSettling = true
                }
            }

            var scrollRatio = 0f
            var radioWidth = 0f
            var coverWidth = 0f

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                App.log(LOG_TAG,
                    "rvRadios onScrolled() rvCoversScrolling=$rvCoversScrolling rvRadiosScrolling=$rvRadiosScrolling dx=$dx"
                )
                // Inverse of the covers mapping. For example, with radioWidth 100, coverWidth 300
                // and dx 15, rvCovers moves 45 px.
                if (!rvCoversScrolling && rvRadiosScrolling && dx != 0) {
                    setPositionFromRvCovers = false

                    // Doesn't work in onCreateView()
                    if (radioWidth == 0f && binding.rvRadios.getChildAt(0) != null)
                        radioWidth =
                            binding.rvRadios.getChildAt(0).measuredWidth.toFloat()
                    if (coverWidth == 0f && binding.rvCovers.getChildAt(0) != null)
                        coverWidth =
                            binding.rvCovers.getChildAt(0).measuredWidth.toFloat()
                    scrollRatio = dx / radioWidth
                    val toScroll = (coverWidth * scrollRatio).roundToInt()
                    App.log(LOG_TAG, "rvRadios scrolled=$dx -> toScroll=$toScroll")

                    if (toScroll != 0) binding.rvCovers.scrollBy(toScroll, 0)
                }
            }
        })
    }

    /**
     * Dots are hidden for zero or one sponsor. Otherwise they are rebuilt only when the count
     * changes and just re-marked on page changes; with 3 sponsors and current item 1, only the
     * middle dot gets the selected drawable, and 8 dp margins on each side place dots 16 dp apart.
     */
    private fun setSponsorsDots(sponsors: WebradioSponsorList) {
        if (sponsors.list.size < 2) {
            binding.llDotsSponsors.visibility = View.GONE
        } else {
            binding.llDotsSponsors.visibility = View.VISIBLE

            // Eviter de rebuild à chaque onPageSelected
            if (binding.llDotsSponsors.childCount != sponsors.list.size) {
                binding.llDotsSponsors.removeAllViews()
                for (i in sponsors.list.indices) {
                    val rond = ImageView(binding.llDotsSponsors.context)
                    if (i == binding.vpSponsors.currentItem) {
                        rond.setImageResource(R.drawable.rond_pager_selected)
                    } else {
                        rond.setImageResource(R.drawable.rond_pager)
                    }
                    val params: LinearLayout.LayoutParams =
                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    params.marginStart = Util.dpToPx(app, 8)
                    params.marginEnd = Util.dpToPx(app, 8)
                    binding.llDotsSponsors.addView(rond, params)
                }
            } else {
                for (i in sponsors.list.indices) {
                    val rond = binding.llDotsSponsors.getChildAt(i) as ImageView
                    if (i == binding.vpSponsors.currentItem) {
                        rond.setImageResource(R.drawable.rond_pager_selected)
                    } else {
                        rond.setImageResource(R.drawable.rond_pager)
                    }
                }
            }
        }
    }

    /**
     * After this only _binding-guarded code may touch views; the view model's onDestroyView runs
     * once the binding is released.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        App.log(LOG_TAG, "onDestroyView()")
        _binding = null
        viewModel.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        App.log(LOG_TAG, "onDestroy()")
    }

    companion object {
        const val LOG_TAG = "HomeFragment"

        /**
         * These three timings drive startNextTrackAnimation (6 s first delay, 20 s repeat, 6 s
         * shown).
         */
        const val NEXT_TRACK_FIRST_SHOW_DELAY: Long = 6000 // Duration before 1st slide/transition to morph current track title into next track
        const val NEXT_TRACK_REPEAT_INTERVAL: Long = 20000 // Repeat interval of appearing for slide/transition to morph current track title into next track
        const val NEXT_TRACK_SHOW_DURATION: Long = 6000

        const val MULTI_ON_AIR_REFRESH_DELAY_MS: Long = 30000

        /**
         * 1000*60*60*24 = 86,400,000 ms, one day, which fits in an Int and is widened with
         * toLong() at the comparison.
         */
        private const val SHOW_UPDATE_DIALOG_CAPPING_TS = 1000 * 60 * 60 * 24

        const val STAT_GROUP = "home"
        const val STAT_PAGE = "home_on_air"

        /**
         * Passed to the covers layout manager in setupCoversAdapter.
         */
        const val SCALE_DOWN_COVERS_BY = 0.14f
    }
}
