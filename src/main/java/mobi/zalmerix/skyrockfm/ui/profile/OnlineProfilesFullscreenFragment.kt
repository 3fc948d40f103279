/*
 * Shows online profiles one per page in a ViewPager2 fed by a cursor from OnlineProfilesViewModel,
 * with a progress bar tied to its loading flag and a dialog for each error message. The starting
 * page comes from the "position" argument. It waits in setPositionTo until the cursor has enough
 * rows to select it, and is then cleared. Reaching the last page asks the view model for more
 * rows. When the view is destroyed, the current page is written back into setPositionTo so that a
 * recreated view reopens on it.
 */
package mobi.zalmerix.skyrockfm.ui.profile

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewpager2.widget.ViewPager2
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.SFMService
import mobi.zalmerix.skyrockfm.database.ProfileRepository
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.SFMServiceBoundActivity
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfmbinding.OnlineProfilesFullscreenFragmentBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@StabilityInferred(parameters = 0)
class OnlineProfilesFullscreenFragment() : SFMFragment(false, "", "") {
  val prefs: SharedPreferences by inject()
  val profileRepository: ProfileRepository by inject()
  val viewModel: OnlineProfilesViewModel by viewModel()
  /**
   * Page index still waiting to be selected, or null once it has been applied.
   */
  private var setPositionTo: Int? = null

  private var _binding: OnlineProfilesFullscreenFragmentBinding? = null
  /**
   * Non-null only from onCreateView until onDestroyView clears it. The same holds for the adapter.
   */
  private val binding get() = _binding!!

  private var _adapter: OnlineProfilesFullscreenAdapter? = null
  private val adapter get() = _adapter!!
  private val sfmActivity get() = activity as SFMServiceBoundActivity

  companion object {
    fun newInstance(position: Int): OnlineProfilesFullscreenFragment {
      val args = Bundle().apply {
        putInt("position", position)
      }
      return OnlineProfilesFullscreenFragment().apply {
        arguments = args
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // If the argument was never set, getInt yields 0, so the pager opens on the first page.
    setPositionTo = requireArguments().getInt("position")
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = OnlineProfilesFullscreenFragmentBinding.inflate(inflater, container, false)
    binding.vModel = viewModel
    binding.lifecycleOwner = viewLifecycleOwner

    // Start with the video sound muted
    profileRepository.videoSoundEnabled.value = false

    _adapter = OnlineProfilesFullscreenAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
    binding.viewPager.adapter = adapter
    // Keeps one page on each side of the current one created, so the neighbouring profiles are
    // already built before a swipe.
    binding.viewPager.offscreenPageLimit = 1

    viewModel.loading.observe(viewLifecycleOwner) { loading ->
      if (loading) {
        binding.prg.visibility = View.VISIBLE
      }
      else {
        binding.prg.visibility = View.GONE
      }
    }

    viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
      SFMActivity.showDialog(
        activity, SFMChoiceAlertDialog.newInstance(
          "",
          message,
          getString(R.string.ok),
          "",
          { d, _ ->
            d.dismiss()
          },
          null,
          "",
          null
        ),
        "error"
      )
    }

    binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        // With 20 rows, selecting page 19 requests more. The check runs again after each swap, so
        // every new last page triggers another load.
        if (position == adapter.itemCount - 1) {
          viewModel.loadMore()
        }
      }
    })
    viewModel.cursor.observe(viewLifecycleOwner) { cursor ->
      if (cursor != null) {
        adapter.swapCursor(cursor)
        setPositionTo?.let {
          // If the cursor is shorter than the target, for example 5 rows with a target of 8, the
          // target stays pending until a later cursor from loadMore is long enough.
          if (it < adapter.itemCount) {
            binding.viewPager.setCurrentItem(it, false)
            setPositionTo = null
          }
        }
      }
    }
    // Only loads when the view model has no cursor yet. On view recreation, the observer above
    // receives the existing cursor instead.
    if (viewModel.cursor.value == null) {
      viewModel.loadOnlinesCursor()
    }

    return binding.root
  }

  override fun onResume() {
    super.onResume()
    setNavbarItemActive("chat")
    // Delays showing the player and menu by 300 ms. The nullable cast skips the call when the
    // fragment is no longer attached.
    handler.postDelayed(
      {
        (activity as MainActivity?)?.showPlayerAndMenu()
      }, 300
    )
  }

  override fun onStop() {
    super.onStop()
    // Resume the stream if it is in state 4 and auto-play is enabled
    if (sfmActivity.autoPlayAudio && sfmActivity.streamState == SFMService.STATE_STOPPED && app.isInForeground) {
      sfmActivity.service?.play()
    }
  }

  class CloseFragment
  /**
   * Handles a CloseFragment event by navigating back.
   */
  fun onEventMainThread(ev: CloseFragment) {
    goBack()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Must run before _binding is nulled, because binding throws once it is cleared.
    setPositionTo = binding.viewPager.currentItem
    _adapter = null
    _binding = null
  }
}
