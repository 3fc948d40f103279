/*
 * Shows liked titles full screen in a ViewPager2, with pages fed from a cursor held by
 * TitleLikesViewModel. onCreateView wires the pager and its observers. Cursor updates are swapped
 * into the adapter and apply any pending start page, reaching the last page asks the view model
 * for more, and tutorial steps drive tap and arrow animations. setPositionTo holds the page still
 * to show: onCreate sets it from the "position" argument and onPause from the current page, and it
 * is cleared once applied or when resume finds the pager already there. onStop may restart audio
 * through the bound activity.
 */
package mobi.zalmerix.skyrockfm.ui.titlelikes

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.viewpager2.widget.ViewPager2
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.SFMService
import mobi.zalmerix.skyrockfm.database.ProfileRepository
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.SFMServiceBoundActivity
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfmbinding.TitleLikesFullscreenFragmentBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TitleLikesFullscreenFragment : SFMFragment(false, "", "") {

    /**
     * Page index still to be applied, or null when none is pending; it is applied only once the
     * cursor holds more items than this index.
     */
    private var setPositionTo: Int? = null

    /**
     * Event type whose arrival in onEventMainThread makes the fragment go back.
     */
    class CloseFragment

    val prefs: SharedPreferences by inject()

    val profileRepository: ProfileRepository by inject()

    val viewModel: TitleLikesViewModel by viewModel()

    private var _binding: TitleLikesFullscreenFragmentBinding? = null
    private val binding: TitleLikesFullscreenFragmentBinding
        // This property is only valid between onCreateView and
        // onDestroyView.
        get() = _binding!!

    private var _adapter: TitleLikesFullscreenAdapter? = null
    private val adapter: TitleLikesFullscreenAdapter
        // This property is only valid between onCreateView and
        // onDestroyView.
        get() = _adapter!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 when the key is absent, so the first page is used by default.
        setPositionTo = requireArguments().getInt("position")
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val fragment = this
        _binding = TitleLikesFullscreenFragmentBinding.inflate(inflater, container, false).apply {
            vModel = viewModel
        }

        binding.lifecycleOwner = activity
        // Video sound is switched off in the shared profile state before any page is created.
        profileRepository.videoSoundEnabled.value = false
        // Pages are child fragments tied to the view lifecycle, so they go away with the view
        // rather than the fragment.
        _adapter = TitleLikesFullscreenAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        binding.viewPager.adapter = adapter
        binding.viewPager.offscreenPageLimit = 1
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            if ( loading) {
                fragment.binding.prg.visibility = View.VISIBLE
            } else {
                fragment.binding.prg.visibility = View.GONE
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            val dialog = SFMChoiceAlertDialog.newInstance(
                "", it, fragment.getString(R.string.ok), "", { dialog, which -> dialog.dismiss() }, null,
                "", null
            )
            SFMActivity.showDialog(fragment.activity, dialog, "error")
        }


        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // With 10 items, selecting position 9 triggers loadMore.
                if (position == adapter.itemCount - 1) {
                    viewModel.loadMore()
                }
            }
        })
        viewModel.cursor.observe(viewLifecycleOwner) {
            if (it != null) {
                adapter.swapCursor(it)
                // Example: a pending page 12 with 10 items waits; after loadMore brings 20 items,
                // the pager jumps to 12 without scrolling and the pending value is cleared.
                setPositionTo?.let { toPos ->
                    if(toPos < adapter.itemCount) {
                        binding.viewPager.setCurrentItem(setPositionTo!!, false)
                        setPositionTo = null
                    }
                }
            }
        }
        viewModel.tutorialStep.observe(viewLifecycleOwner) {
            when (it) {
                // The two sets are chained: each starts the other when it ends uncanceled, so the
                // tap hint alternates between imgTutoTap and imgTutoTap2 until one is canceled.
                1 -> {
                    val tapAnimSet1 = AnimatorSet()
                    val tapAnimSet2 = AnimatorSet()
                    setTutoTapAnimSet(tapAnimSet1, binding.imgTutoTap, tapAnimSet2)
                    setTutoTapAnimSet(tapAnimSet2, binding.imgTutoTap2, tapAnimSet1)
                    tapAnimSet1.start()
                }

                2 -> {
                    binding.imgTutoFlecheGauche.animation = AnimationUtils.loadAnimation(requireContext(), R.anim.profile_tuto_fleche_horizontale)
                }

                // Each step clears the previous arrow's animation before starting the next arrow.
                3 -> {
                    binding.imgTutoFlecheGauche.clearAnimation()
                    binding.imgTutoFlecheHaut.animation = AnimationUtils.loadAnimation(requireContext(), R.anim.profile_tuto_fleche_verticale)
                }

                4 -> {
                    binding.imgTutoFlecheHaut.clearAnimation()
                    binding.imgTutoFlecheBas.animation = AnimationUtils.loadAnimation(requireContext(), R.anim.profile_tuto_fleche_verticale)
                }
            }
        }
        // Called after the tutorialStep observer is registered, so the resulting step reaches the
        // observer.
        viewModel.showNextTutorial()
        binding.clTuto.setOnClickListener( null)
        // A recreated view reuses the cursor the view model already holds instead of reloading it.
        if (viewModel.cursor.value == null) {
            viewModel.loadLikesCursor()
        }

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // The current page is kept so that, if the view is recreated, the cursor observer restores
        // it.
        setPositionTo = binding.viewPager.currentItem
    }

    override fun onResume() {
        super.onResume()
        // When the view was kept, the pager still shows the saved page, so nothing is pending.
        if (setPositionTo == binding.viewPager.currentItem) {
            setPositionTo = null
        }
    }

    private val sfmActivity: SFMServiceBoundActivity
        get() {
            return activity as SFMServiceBoundActivity
        }

    private fun setTutoTapAnimSet(animSet: AnimatorSet, view: View, nextAnimSet: AnimatorSet) {
        animSet.playTogether(getTutoTapObjectAnimator(view, "scaleX"), getTutoTapObjectAnimator(view, "scaleY"))
        animSet.addListener(object : AnimatorListenerAdapter() {
            // The flag is reset at each start, so a cancel only blocks the hand-off of that one
            // run.
            private var canceled = false
            override fun onAnimationStart(animation: Animator) {
                canceled = false
            }

            override fun onAnimationCancel(animation: Animator) {
                canceled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!canceled) {
                    nextAnimSet.start()
                }
            }
        })
    }

    private fun getTutoTapObjectAnimator(view: View, prop: String): ObjectAnimator {
        // Scales from 1 down to 0.8 and, with one reversed repeat, back to 1. Each direction takes
        // 200 ms after a 200 ms delay.
        return ObjectAnimator.ofFloat(view, prop, 1f, 0.8f).apply {
            duration = TAP_ANIM_DURATION
            startDelay = 200L
            repeatCount = 1
            repeatMode = ObjectAnimator.REVERSE
        }
    }


    override fun onStop() {
        super.onStop()
        val sfmAct = sfmActivity
        // Playback restarts only when auto play is on, the stream is stopped and the app is still
        // in the foreground.
        if (sfmAct.autoPlayAudio && sfmAct.streamState == SFMService.STATE_STOPPED && app.isInForeground) {
            sfmAct.service?.play()
        }
    }

    fun onEventMainThread(ev: CloseFragment) {
        goBack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing these makes the binding and adapter getters throw if used after the view is
        // gone.
        _adapter = null
        _binding = null
        viewModel.onDestroyView()
    }

    companion object {

        const val TAP_ANIM_DURATION = 200L

        /**
         * The position is stored under "position", the key onCreate reads back.
         */
        fun newInstance(position: Int) =
            TitleLikesFullscreenFragment().apply {
                arguments = Bundle().apply {
                    putInt("position", position)
                }
            }
    }
}
