/*
 * Shows a user profile as a full-height portfolio of pictures and looping videos, above a
 * scrollable details area with grids of top artists, recent liked titles and social networks.
 * onCreateView inflates the binding, wires the touch listeners, builds the adapters and registers
 * observers on ProfileViewModel LiveData. It then calls viewModel.load with whichever argument a
 * newInstance factory stored: a liked title profile, a username or an id. The observers turn
 * view-model state into UI: the portfolio index drives the progress bar and the info block,
 * displayedVideo rebuilds an ExoPlayer and a PlayerView placed right after flPortfolio, and
 * videoSoundEnabled arbitrates between video sound and the radio stream of the bound SFMService.
 * The binding and adapters exist only between onCreateView and onDestroyView, so their non-null
 * accessors throw outside that window.
 */
package mobi.zalmerix.skyrockfm.ui.profile

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import de.greenrobot.event.EventBus
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.SFMService
import mobi.zalmerix.skyrockfm.entity.LikedTitleProfile
import mobi.zalmerix.skyrockfm.ui.SFMActivity.Companion.showDialog
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.SFMServiceBoundActivity
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfm.ui.register.RegisterActivity
import mobi.zalmerix.skyrockfm.util.CustomCacheDataSourceFactory
import mobi.zalmerix.skyrockfm.util.GridSpacingItemDecoration
import mobi.zalmerix.skyrockfm.util.ServerResize
import mobi.zalmerix.skyrockfmbinding.ProfileFragmentBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileFragment : SFMFragment(true, STAT_GROUP, STAT_PAGE) {

    /**
     * These non-null accessors throw a NullPointerException if read before onCreateView creates
     * the backing adapters or after onDestroyView clears them.
     */
    private val artistsInfosAdapter: ProfileArtistsInfoAdapter
        get() = _artistsInfosAdapter!!

    private val recentLikesInfosAdapter: RecentLikesInfoAdapter
        get() = _recentLikesInfosAdapter!!

    private val recentLikesAdapter: RecentLikesAdapter
        get() = _recentLikesAdapter!!

    private var _artistsInfosAdapter: ProfileArtistsInfoAdapter? = null
    private var _recentLikesInfosAdapter: RecentLikesInfoAdapter? = null
    private var _recentLikesAdapter: RecentLikesAdapter? = null

    private var _binding: ProfileFragmentBinding? = null

    internal val binding: ProfileFragmentBinding
        get() = _binding!!

    /**
     * Returns null once the fragment is detached; the cast throws if the host activity is not an
     * SFMServiceBoundActivity.
     */
    internal val sfmActivity: SFMServiceBoundActivity?
        get() = activity as SFMServiceBoundActivity?

    internal var currentExoPlayer: ExoPlayer? = null

    val viewModel: ProfileViewModel by viewModel()
    /**
     * A Koin-injected SimpleCache that is handed to CustomCacheDataSourceFactory for every video,
     * so video data is cached in one shared store.
     */
    private val videoCache: SimpleCache by inject()

    /**
     * Ids of the logged-in user's own top artists, filled once by the init block when the fragment
     * is constructed. Later changes to App.sProfile are not picked up.
     */
    private val selfArtistIds = HashSet<Int>()

    /**
     * Records the flag from the last startRegisterActivity event so onActivityResult knows whether
     * cancelling registration should close the profile.
     */
    private var closeOnCancelRegister = false

    /**
     * Handles the previous/next tap zones. Holding for 300 ms hides the details and pauses the
     * video, and releasing restores both. A short tap is replayed as a click. Example: down at
     * t=0, up at t=120 ms after moving 5 px with a slop of 24 px gives a click. Up at t=500 ms
     * only ends the hold.
     */
    inner class PortfolioTouchListener : View.OnTouchListener {
        /**
         * The stored DOWN event is used only for its raw coordinates when the matching UP arrives.
         */
        var originDownEvent: MotionEvent? = null
        var downTs: Long = 0
        private val hideDetailsRunnable = Runnable {
            viewModel.showDetails.value = false
            currentExoPlayer?.pause()
        }

        /**
         * Always returns true, so every later event of the gesture comes to this listener instead
         * of the view's default click handling.
         */
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            App.log("ProfileFragment", "onTouch $event")

            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                viewModel.showDetails.value = true
                // Cancels the pending hide when the finger lifts before 300 ms. If the hide
                // already ran, setting showDetails to true just above undoes it.
                v.removeCallbacks(hideDetailsRunnable)
                currentExoPlayer?.play()
                // The touch slop is the platform distance under which a movement still counts as a
                // tap.
                val configuration = ViewConfiguration.get(v.context)
                val touchSlop = configuration.scaledTouchSlop
                if (event.action != MotionEvent.ACTION_CANCEL
                    && originDownEvent != null && System.currentTimeMillis() - downTs < 300
                    && originDownEvent!!.rawX - event.rawX < touchSlop
                    && originDownEvent!!.rawY - event.rawY < touchSlop
                ) {
                    // Because onTouch consumes the events, the view's click has to be fired by
                    // hand here.
                    v.performClick()
                }
            } else if (event.action == MotionEvent.ACTION_DOWN) {
                downTs = System.currentTimeMillis()
                originDownEvent = event
                // The hide uses the same 300 ms delay as the tap threshold, so a tap short enough
                // to click never hides the details.
                v.postDelayed(hideDetailsRunnable, 300)
            }
            return true
        }
    }

    @SuppressLint("NotifyDataSetChanged", "ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Data binding gets the view model as vModel and the view lifecycle owner, so bound
        // LiveData expressions update while the view exists.
        val binding = ProfileFragmentBinding.inflate(inflater, container, false)
        binding.vModel = viewModel
        _binding = binding
        binding.lifecycleOwner = viewLifecycleOwner

        // The info block stays hidden until displayInfos picks what the current portfolio page
        // shows.
        binding.txtInfoTitle.visibility = View.GONE
        binding.txtInfoContent.visibility = View.GONE
        binding.rvInfos.visibility = View.GONE

        if (requireActivity() is MainActivity) {
            // Sizes the portfolio to the main fragment container so it fills the visible area.
            // This relies on the container having been measured; an unmeasured container reports
            // 0.
            binding.flPortfolio.layoutParams.height =
                (requireActivity() as MainActivity).binding.mainFragmentContainer.measuredHeight
        }

        // Pulling the page down by more than a third of the portfolio closes the profile
        binding.scrollView.setOnTouchListener(object : View.OnTouchListener {
            // -1 marks that no drag start has been recorded yet; the first MOVE event records it.
            var originY = -1f
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Only acts while the scroll view is at the top. Returning false everywhere lets
                // the ScrollView keep its own scrolling.
                if (binding.scrollView.scrollY > 0) return false
                if (event.action == MotionEvent.ACTION_MOVE) {
                    if (originY < 0) {
                        originY = event.rawY
                    } else {
                        // diff is negative when the finger moves down. Example: a 1800 px
                        // portfolio gives a threshold of -600 (integer division), and a drag from
                        // rawY 200 to 900 gives -700, which closes the profile.
                        val diff = originY - event.rawY
                        App.log("ProfileFragment", "diff $diff")
                        if (diff < -(binding.flPortfolio.measuredHeight / 3)) {
                            if (activity is MainActivity) {
                                parentFragmentManager.popBackStackImmediate()
                            } else if (activity is ProfileActivity) {
                                requireActivity().finish()
                            }
                        }
                    }
                } else if (event.action == MotionEvent.ACTION_UP) {
                    // Resets the start point so the next drag measures from its own first MOVE
                    // event.
                    originY = -1f
                }
                return false
            }
        })

        // Each zone gets its own listener instance, so the down time and down event of one zone
        // are never mixed with the other's.
        binding.vPrevious.setOnTouchListener(PortfolioTouchListener())
        binding.vNext.setOnTouchListener(PortfolioTouchListener())

        // Removes the bottom margin of vFlechBas when the profile runs in ProfileActivity or on a
        // tablet of at least 720dp.
        if (activity is ProfileActivity || isTablet720dp) {
            (binding.vFlechBas.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = 0
        }

        // ProfileActivity hosts only this screen, so it is finished; inside another activity the
        // fragment back stack is popped instead.
        viewModel.close.observe(viewLifecycleOwner) { close ->
            if (close) {
                if (activity is ProfileActivity) {
                    requireActivity().finish()
                } else {
                    requireActivity().supportFragmentManager.popBackStackImmediate()
                }
            }
        }

        viewModel.toastMessage.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }

        // Errors are shown as a choice dialog with only an OK button that dismisses it.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            val dialog = SFMChoiceAlertDialog.newInstance(
                "",
                message,
                getString(R.string.ok),
                "",
                { di, _ -> di.dismiss() },
                null,
                "",
                null
            )
            requireActivity().showDialog(dialog, "error")
        }

        viewModel.startActivity.observe(viewLifecycleOwner, { intent ->
            startActivity(intent)
        })

        viewModel.showDialog.observe(viewLifecycleOwner, { dialog ->
            requireActivity().showDialog(dialog, "dialog")
        })

        _recentLikesAdapter = RecentLikesAdapter(viewModel, handler)

        _artistsInfosAdapter = ProfileArtistsInfoAdapter()
        _recentLikesInfosAdapter = RecentLikesInfoAdapter()

        // The top-artists adapter is kept local because only the profile observer below updates
        // it. It receives the same selfArtistIds set that picks the name background of artist #1.
        val topArtistsAdapter = ProfileTopArtistsAdapter(selfArtistIds)
        binding.rvArtists.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvArtists.addItemDecoration(
            GridSpacingItemDecoration(
                2, app.resources.getDimensionPixelSize(R.dimen.profile_edit_artists_item_spacing),
                false
            )
        )
        binding.rvArtists.adapter = topArtistsAdapter


        binding.rvRecentsLikes.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvRecentsLikes.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                app.resources.getDimensionPixelSize(R.dimen.profile_last_likes_item_spacing), false
            )
        )
        val itemAnim = binding.rvRecentsLikes.itemAnimator
        // A change duration of 0 makes rows refreshed by notifyDataSetChanged, after a playlist
        // add or remove, redraw without a change animation.
        itemAnim?.changeDuration = 0
        binding.rvRecentsLikes.adapter = recentLikesAdapter


        val socialNetworksAdapter = SocialNetworkAdapter(viewModel)
        binding.rvNetworks.layoutManager = GridLayoutManager(requireContext(), 5)
        binding.rvNetworks.addItemDecoration(
            GridSpacingItemDecoration(
                5, app.resources.getDimensionPixelSize(R.dimen.profile_edit_artists_item_spacing),
                false
            )
        )
        binding.rvNetworks.adapter = socialNetworksAdapter

        // Only the layout manager and spacing are set here. displayArtists and
        // displayRecentLikedTitles swap the adapter as pages change.
        binding.rvInfos.layoutManager = GridLayoutManager(requireContext(), INFOS_ITEMS_PER_LINE)
        binding.rvInfos.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                app.resources.getDimensionPixelSize(R.dimen.profile_edit_artists_item_spacing), false
            )
        )

        // The progress bar is 1-based: index 0 of a 5-item portfolio shows 1 of 5.
        viewModel.portfolioIndex.observe(viewLifecycleOwner) { index ->
            binding.portfolioPosProgress.setProgress(index + 1)
            displayInfos(index)
        }

        // A new portfolio resets the bar and sets the index to 0, which fires the index observer
        // above. Only after that are the media loaded and the next media preloaded.
        viewModel.portfolio.observe(viewLifecycleOwner) {
            binding.portfolioPosProgress.max = it.size
            binding.portfolioPosProgress.progress = 1

            viewModel.portfolioIndex.value = 0
            viewModel.loadMedia()
            viewModel.preloadNextMedia()
        }

        // Scrolling by the portfolio's height brings the top of the details area to the top of the
        // screen. A stat hit is recorded for the detailed view.
        viewModel.scrollToDetails.observe(viewLifecycleOwner) {
            App.sendStatHit(requireActivity(), STAT_GROUP, STAT_PAGE_DETAILS)
            binding.scrollView.smoothScrollTo(0, binding.flPortfolio.height)
        }

        // A null profile is ignored. Each section is updated only when its list is non-empty, so
        // an empty list leaves the earlier items in place.
        viewModel.profile.observe(viewLifecycleOwner) { profile ->
            if (profile != null) {
                if (profile.avatarUrl != null) {
                    Picasso.get()
                        .load(ServerResize.thumbWidth(profile.avatarUrl!!))
                        .into(binding.imgAvatar)
                }
                if (profile.topArtists != null && !profile.topArtists!!.isEmpty()) {
                    // Position Top #1
                    val topArtist = profile.topArtists!![0]

                    // The first top artist is the headline one. When it has no thumbnail URL, the
                    // default avatar drawable is shown instead.
                    if (topArtist.thumbUrl != null && topArtist.thumbUrl.isNotEmpty()) {
                        Picasso.get()
                            .load(ServerResize.screenWidth(topArtist.thumbUrl))
                            .into(binding.imgMainTopArtist)
                    } else {
                        binding.imgMainTopArtist.setImageResource(R.drawable.avatar_mec)
                    }
                    // The name background tells whether artist #1 is also one of the viewer's own
                    // top artists.
                    if (selfArtistIds.contains(topArtist.id)) {
                        binding.txtMainTopArtist.setBackgroundResource(R.drawable.profile_artist_name_background)
                    } else {
                        binding.txtMainTopArtist.setBackgroundResource(R.drawable.profile_artist_name_alt_background)
                    }

                    // Top Artists in "portfolio"
                    topArtistsAdapter.items = profile.topArtists!!
                    topArtistsAdapter.notifyDataSetChanged()

                    artistsInfosAdapter.items = profile.topArtists!!
                    artistsInfosAdapter.notifyDataSetChanged()
                }

                if (profile.recentLikedTitles != null && !profile.recentLikedTitles!!.isEmpty()) {
                    // Recent Likes in "portfolio"
                    recentLikesAdapter.items = profile.recentLikedTitles!!
                    recentLikesAdapter.notifyDataSetChanged()

                    recentLikesInfosAdapter.items = profile.recentLikedTitles!!
                    recentLikesInfosAdapter.notifyDataSetChanged()
                }

                // showSocialNetworks is set from the unfiltered list, while the grid receives only
                // the networks whose display flag is true.
                if (!profile.socialNetworks.isEmpty()) {
                    viewModel.showSocialNetworks.value = true
                    socialNetworksAdapter.items = profile.socialNetworks.filter { it.display }
                    binding.rvNetworks.adapter = socialNetworksAdapter
                    socialNetworksAdapter.notifyDataSetChanged()
                }
            }
        }

        viewModel.activateSendMessageButton.observe(viewLifecycleOwner) { activate ->
            val iconId = if (activate != null && activate) {
                R.drawable.send_message_icon_small
            } else {
                R.drawable.send_message_off_icon_small
            }
            binding.btnMessage.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(
                    app,
                    iconId
                ), null, null, null
            )
        }

        // Each new video value first stops and releases the previous player and removes its
        // PlayerView. A null value only clears the loading state. Otherwise a new view and player
        // are built.
        viewModel.displayedVideo.observe(viewLifecycleOwner) { videoUri ->
            try {
                currentExoPlayer?.stop()
                currentExoPlayer?.release()
                currentExoPlayer = null
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The player view occupies the slot right after flPortfolio. For example, with
            // flPortfolio at child index 3 the player goes to index 4, drawn above the portfolio
            // but below later siblings.
            val playerIndex = binding.clLayout.indexOfChild(binding.flPortfolio) + 1

            // The type check ensures only a PlayerView is removed, never an unrelated sibling that
            // happens to sit in that slot.
            if (binding.clLayout.getChildAt(playerIndex) is PlayerView) {
                binding.clLayout.removeViewAt(playerIndex)
            }

            if (videoUri == null) {
                viewModel.portfolioLoading.value = false
            } else {
                val playerView = PlayerView(app)
                playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                playerView.useController = false

                val videoHeight = binding.flPortfolio.height
                // A width of 0 means match-constraints: all four edges are pinned to flPortfolio,
                // and the height copies its current height.
                val playerLayoutsParams = ConstraintLayout.LayoutParams(0, videoHeight)
                playerLayoutsParams.startToStart = R.id.flPortfolio
                playerLayoutsParams.bottomToBottom = R.id.flPortfolio
                playerLayoutsParams.topToTop = R.id.flPortfolio
                playerLayoutsParams.endToEnd = R.id.flPortfolio
                playerView.layoutParams = playerLayoutsParams
                binding.clLayout.addView(playerView, playerIndex)

                val audioAttributes = AudioAttributes.Builder()
                    .setUsage(C.USAGE_MEDIA)
                    .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                    .build()

                currentExoPlayer = ExoPlayer.Builder(requireContext()).build().also {
                    // The false argument tells ExoPlayer not to manage audio focus; the radio is
                    // stopped by hand below instead.
                    it.setAudioAttributes(audioAttributes, false)
                    playerView.player = it
                    // Videos loop forever and start as soon as they are ready.
                    it.repeatMode = Player.REPEAT_MODE_ALL
                    it.playWhenReady = true
                    it.addListener(object : Player.Listener {
                        override fun onPlaybackStateChanged(playbackState: Int) {
                            if (playbackState == Player.STATE_READY) {
                                // The check is against false, so a null sound setting counts as
                                // enabled here. That is unlike the send-message icon, where null
                                // counts as off.
                                if (viewModel.videoSoundEnabled.value == false) {
                                    currentExoPlayer?.volume = 0F
                                } else {
                                    // While the radio stream is playing, it is stopped, and
                                    // autoPlayAudio records that it should resume when video sound
                                    // is turned off again.
                                    sfmActivity?.let {
                                        if (it.streamState == SFMService.STATE_PLAYING) {
                                            it.autoPlayAudio = true
                                            it.service?.stop()
                                        }
                                    }
                                    currentExoPlayer?.volume = 1F
                                }
                                viewModel.portfolioLoading.value = false
                                // The preview image is cleared once the video can render itself.
                                viewModel.videoPreviewImgUrl.postValue(null)
                            }
                        }
                    })
                }

                // Loading is shown until the STATE_READY callback above clears it.
                viewModel.portfolioLoading.value = true

                // 10 * 1024 * 1024 = 10485760 bytes is passed along with the shared videoCache.
                val dataSourceFactory = CustomCacheDataSourceFactory(
                    requireContext(),
                    10 * 1024 * 1024L,
                    null,
                    videoCache
                )

                val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(videoUri)))

                currentExoPlayer?.setMediaSource(videoSource)
                currentExoPlayer?.prepare()
            }
        }

        // The preview becomes visible only after Picasso loads it; a failed load leaves its
        // visibility unchanged.
        viewModel.videoPreviewImgUrl.observe(viewLifecycleOwner) { previewImgUrl ->
            if (previewImgUrl != null) {
                Picasso.get().load(previewImgUrl)
                    .into(binding.imgVideoPreview, object : Callback {
                        override fun onSuccess() {
                            binding.imgVideoPreview.visibility = View.VISIBLE
                        }

                        override fun onError(e: Exception?) {

                        }
                    })
            } else {
                binding.imgVideoPreview.visibility = View.GONE
            }
        }

        // A new picture clears any video preview and restarts the picture animation. A null value
        // is ignored.
        viewModel.displayedPicture.observe(viewLifecycleOwner) { pictureUrl: String? ->
            if (pictureUrl != null) {
                viewModel.videoPreviewImgUrl.postValue(null)
                binding.portfolioPicture.clearAnimation()
                binding.portfolioPicture.animation = AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.anim_profile_picture
                )
            }
        }

        // Argument keys are checked in this order: a liked title profile, then a username, then
        // the numeric id. A liked title profile is shown at once from the parcel before the full
        // load finishes. A missing origin becomes "", and a missing id becomes 0 through getLong.
        if (requireArguments().containsKey("liked_title_profile")) {
            val likedTitleProfile: LikedTitleProfile =
                requireArguments().getParcelable("liked_title_profile")!!

            viewModel.profile.value =
                likedTitleProfile.profile
            viewModel.load(likedTitleProfile.id, requireArguments().getString("origin", ""))

        } else if (requireArguments().containsKey("profile_username")) {
            viewModel.load(
                requireArguments().getString("profile_username")!!,
                requireArguments().getString("origin", "")
            )
        } else {
            viewModel.load(
                requireArguments().getLong("profile_id"),
                requireArguments().getString("origin", "")
            )
        }

        // Turning sound on stops a playing radio stream and sets autoPlayAudio. Turning it off
        // restarts the radio only if autoPlayAudio is set and the stream is stopped. Volume is
        // applied to the current player either way.
        viewModel.videoSoundEnabled.observe(viewLifecycleOwner) { enabled: Boolean? ->
            if (enabled != null) {
                if (enabled) {
                    sfmActivity?.let {
                        if (it.streamState == SFMService.STATE_PLAYING) {
                            it.autoPlayAudio = true
                            it.service?.stop()
                        }
                    }

                    try {
                        currentExoPlayer?.volume = 1F
                    } catch (e: java.lang.Exception) {
                    }

                    binding.imgToggleSound.setImageResource(R.drawable.son_on)
                } else {
                    // autoPlayAudio is not cleared here, so it stays set after the radio restarts.
                    sfmActivity?.service?.let {
                        if (sfmActivity!!.autoPlayAudio && sfmActivity!!.streamState == SFMService.STATE_STOPPED) {
                            it.play()
                        }
                    }

                    try {
                        currentExoPlayer?.volume = 0F
                    } catch (e: java.lang.Exception) {
                    }
                    binding.imgToggleSound.setImageResource(R.drawable.son_off)
                }
            }
        }

        // The snackbar offers a shortcut to the playlist. The recent-likes grid is refreshed so
        // its items reflect the new playlist state.
        viewModel.titleAddedToPlaylist.observe(viewLifecycleOwner) {
            val snackbar = Snackbar.make(
                requireActivity().findViewById(android.R.id.content),
                R.string.title_added_to_playlist,
                Snackbar.LENGTH_SHORT
            )
            snackbar.setAction(R.string.see_my_plalist) { viewModel.onClickMyPlaylist() }
            snackbar.show()
            recentLikesAdapter.notifyDataSetChanged()
        }

        viewModel.titleRemovedFromPlaylist.observe(viewLifecycleOwner) {
            recentLikesAdapter.notifyDataSetChanged()
            val snackbar = Snackbar.make(
                requireActivity().findViewById(android.R.id.content),
                R.string.title_removed_from_playlist,
                Snackbar.LENGTH_SHORT
            )
            snackbar.show()
        }

        // In MainActivity the fragment is pushed through EventBus. In ProfileActivity the activity
        // only finishes and the fragment is not shown.
        viewModel.showFragment.observe(viewLifecycleOwner) { fragment: Fragment? ->
            if (fragment != null) {
                if (activity is MainActivity) {
                    EventBus.getDefault().post(MainActivity.SetFragmentEvent(fragment, true))
                } else if (activity is ProfileActivity) {
                    requireActivity().finish()
                }
            }
        }

        viewModel.showChatFragment.observe(viewLifecycleOwner) { fragment: Fragment? ->
            if (fragment != null) {
                if (activity is MainActivity) {
                    EventBus.getDefault().post(MainActivity.SetFragmentEvent(fragment, true))
                } else if (activity is ProfileActivity) {
                    requireActivity().finish()
                }
            }
        }

        // When a parent SFMFragment exists, its registerActivityStarted flag stops a second
        // registration screen from opening while one is pending. Without a parent, nothing guards
        // it. The parent must be an SFMFragment, or the cast throws.
        viewModel.startRegisterActivity.observe(viewLifecycleOwner) { closeOnCancel ->
            if (parentFragment != null && (parentFragment as SFMFragment).registerActivityStarted.get()) return@observe
            if (parentFragment != null) (parentFragment as SFMFragment).registerActivityStarted.set(true)
            closeOnCancelRegister = closeOnCancel
            startActivityForResult(
                RegisterActivity.getIntent(app, true, viewModel.origin),
                REQUEST_CODE_REGISTER
            )
        }

        return binding.root
    }

    /**
     * In MainActivity the player and menu are shown again 300 ms after resuming. The player
     * stopped in onPause is prepared again so it can resume.
     */
    override fun onResume() {
        super.onResume()
        if (activity != null && activity is MainActivity) {
            handler.postDelayed(
                {
                    (activity as MainActivity?)?.showPlayerAndMenu()
                },
                300
            )
        }
        try {
            currentExoPlayer?.prepare()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The player is stopped, not released, on pause. It is released when the next video is shown
     * or when the view is destroyed.
     */
    override fun onPause() {
        super.onPause()
        try {
            currentExoPlayer?.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A successful registration reloads the profile. A cancel closes the screen only when the
     * request asked for that, through the close LiveData observed in onCreateView.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_REGISTER -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.reloadProfile()
                } else if (closeOnCancelRegister) {
                    viewModel.close.postValue(true)
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Any radio state other than stopped turns video sound off. In the observer's off branch, play
     * is called only for a stopped stream, so this does not restart the radio.
     */
    override fun onEventMainThread(event: SFMService.StateChangedEvent) {
        super.onEventMainThread(event)
        if (event.playerState != SFMService.STATE_STOPPED) {
            viewModel.videoSoundEnabled.postValue(false)
        }
    }

    /**
     * infosToDisplay maps a portfolio position to a block code: 1 description, 2 punchline, 3
     * artists, 4 recent likes. Example: with [2, 3], index 1 shows artists and index 5 hides the
     * block. The entry animation runs only for positions inside the list.
     */
    private fun displayInfos(position: Int) {
        if (viewModel.profile.value == null) return
        if (position < viewModel.infosToDisplay.size) {
            when (viewModel.infosToDisplay[position]) {
                1 -> displayDescription()
                2 -> displayPunchline()
                3 -> displayArtists()
                4 -> displayRecentLikedTitles()
                else -> hideInfos()
            }
            binding.llInfos.animation = AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.profile_infos_in
            )
        } else {
            hideInfos()
        }
    }

    private fun displayDescription() {
        binding.txtInfoTitle.text = getString(R.string.about_myself)
        binding.txtInfoTitle.visibility = View.VISIBLE
        // The description and punchline blocks require the loaded profile to be a FullProfile;
        // otherwise the cast throws.
        binding.txtInfoContent.text = (viewModel.profile.value!! as FullProfile).description
        binding.txtInfoContent.visibility = View.VISIBLE
        binding.rvInfos.visibility = View.GONE
    }

    private fun displayPunchline() {
        binding.txtInfoTitle.text = getString(R.string.punchline)
        binding.txtInfoTitle.visibility = View.VISIBLE
        // When there is no punchline, the content view keeps whatever text it showed before.
        if ((viewModel.profile.value!! as FullProfile).punchline != null) {
            binding.txtInfoContent.text =
                (viewModel.profile.value!! as FullProfile).punchline!!.description
        }
        binding.txtInfoContent.visibility = View.VISIBLE
        binding.rvInfos.visibility = View.GONE
    }

    private fun displayArtists() {
        binding.txtInfoTitle.text = getString(R.string.my_top_artists)
        binding.txtInfoTitle.visibility = View.VISIBLE
        binding.txtInfoContent.visibility = View.GONE
        binding.rvInfos.visibility = View.VISIBLE
        // rvInfos reuses a single RecyclerView, and the adapter swapped in here decides its
        // content.
        binding.rvInfos.adapter = artistsInfosAdapter
    }

    private fun displayRecentLikedTitles() {
        binding.txtInfoTitle.text = getString(R.string.my_sounds)
        binding.txtInfoTitle.visibility = View.VISIBLE
        binding.txtInfoContent.visibility = View.GONE
        binding.rvInfos.visibility = View.VISIBLE
        binding.rvInfos.adapter = recentLikesInfosAdapter
    }

    private fun hideInfos() {
        binding.txtInfoTitle.visibility = View.GONE
        binding.txtInfoContent.visibility = View.GONE
        binding.rvInfos.visibility = View.GONE
    }

    /**
     * The player is released before the view goes away. The adapters and binding are then dropped,
     * so the non-null accessors fail until the next onCreateView.
     */
    override fun onDestroyView() {
        try {
            currentExoPlayer?.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        currentExoPlayer = null
        super.onDestroyView()
        _artistsInfosAdapter = null
        _recentLikesInfosAdapter = null
        _recentLikesAdapter = null
        _binding = null
        viewModel.onDestroyView()
    }

    companion object {
        private const val REQUEST_CODE_REGISTER = 4546
        const val ORIGIN_MESSAGING = "messaging"
        const val ORIGIN_CHAT = "chat"
        const val ORIGIN_EDIT_PROFILE = "edit_profile"
        const val ORIGIN_LAST_LIKED_TITLES = "last_liked_titles"
        /**
         * This is the span count of the rvInfos grid.
         */
        const val INFOS_ITEMS_PER_LINE = 4

        /**
         * Stat identifiers are passed to SFMFragment through the constructor and to
         * App.sendStatHit for the detailed view.
         */
        const val STAT_GROUP = "profils"
        const val STAT_PAGE = "profils_grand_format"
        const val STAT_PAGE_DETAILS = "profils_vue_detaillee"

        /**
         * Each factory stores one identifying key plus origin. onCreateView reads these keys back
         * to choose how to load.
         */
        fun newInstance(profileId: Long, origin: String): ProfileFragment {
            return ProfileFragment().apply {
                arguments = bundleOf(
                    "profile_id" to profileId,
                    "origin" to origin
                )
            }
        }

        fun newInstance(profileUsername: String, origin: String): ProfileFragment {
            return ProfileFragment().apply {
                arguments = bundleOf(
                    "profile_username" to profileUsername,
                    "origin" to origin
                )
            }
        }

        fun newInstance(profile: LikedTitleProfile, origin: String): ProfileFragment {
            return ProfileFragment().apply {
                arguments = bundleOf(
                    "liked_title_profile" to profile,
                    "origin" to origin
                )
            }
        }
    }

    /**
     * This runs at construction, so selfArtistIds holds only the user's own top artists that
     * App.sProfile contains at that moment.
     */
    init {
        if (App.sProfile != null && App.sProfile!!.topArtists != null) {
            for (artist in App.sProfile!!.topArtists!!) {
                selfArtistIds.add(artist.id)
            }
        }
    }
}
