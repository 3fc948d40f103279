/*
 * Builds the concerts screen: a carousel of featured tours in a ViewPager2 above a grid of the
 * remaining tours, both filled from ConcertsViewModel LiveData. onCreateView inflates the binding
 * and registers observers for errors, which open a dialog, for navigation requests, which are
 * posted on EventBus as a SetFragmentEvent, and for going back. It then calls viewModel.load(),
 * and the results arrive through those observers. The binding exists only between onCreateView and
 * onDestroyView.
 */
package mobi.zalmerix.skyrockfm.ui.concerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import de.greenrobot.event.EventBus
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfm.util.GridSpacingItemDecoration
import mobi.zalmerix.skyrockfmbinding.ConcertsFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.floor

class ConcertsFragment :
    SFMFragment(true, "concerts", "concerts_accueil") {

    val viewModel: ConcertsViewModel by viewModel()
    private var _binding: ConcertsFragmentBinding? = null
    /**
     * Throws if read while _binding is null, that is before onCreateView or after onDestroyView.
     */
    internal val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = ConcertsFragmentBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vModel = viewModel

        // Replaced by a GridLayoutManager each time notFeaturedTours emits.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            val dialog = SFMChoiceAlertDialog.newInstance(
                "", message, getString(R.string.ok),
                "", { dialog, _ -> dialog.dismiss() }, null, "", null
            )
            // A new dialog tagged "error" opens for each message the view model emits.
            SFMActivity.showDialog(requireActivity(), dialog, "error")
        }

        viewModel.showFragment.observe(viewLifecycleOwner) {
            // Null values are ignored, so clearing showFragment does not trigger navigation.
            it?.let {
                EventBus.getDefault().post(
                    MainActivity.SetFragmentEvent(
                        it,
                        true,
                        R.anim.no_anim,
                        R.anim.no_anim,
                        true
                    )
                )
            }
        }

        viewModel.goBack.observe(viewLifecycleOwner) {
            goBack()
        }

        viewModel.featuredTours.observe(viewLifecycleOwner) { featuredTours ->
            val viewPagerAdapter = ConcertsFeaturedAdapter(
                requireContext(),
                viewModel,
                featuredTours
            )
            binding.viewPager2.adapter = viewPagerAdapter
            // Keeps neighbouring pages laid out, so their edges can show beside the current page.
            binding.viewPager2.offscreenPageLimit = 1

            if (featuredTours.isEmpty()) {
                binding.viewPager2.visibility = View.GONE
            } else {
                val nextItemVisibleWidth =
                    resources.getDimension(R.dimen.concert_side_item_visibility_width)
                // The translation below is -margin * position / 2, which equals
                // -nextItemVisibleWidth * position. With a width of 40px, the page at position 1
                // is pulled 40px toward the centre.
                val margin = 2f * nextItemVisibleWidth

                val transformer = ViewPager2.PageTransformer { page, position ->
                    page.translationX = -margin * position / 2f
                    // Scale factor. With a visible width of 40 and a page width of 400, r is 0.9.
                    val r = 1 - nextItemVisibleWidth / page.width

                    // Scaling about the default centre pivot lowers the top edge by (1 - r) *
                    // height / 2. Lifting the page by that amount (15px for a 300px-tall page at r
                    // 0.9) keeps its top in place.
                    page.translationY = -(nextItemVisibleWidth / page.width * page.height / 2)

                    page.scaleX = r
                    page.scaleY = r
                }

                // Applies the same ratio to the pager itself, so the subtitle's top margin matches
                // the scaled page height.
                val r = 1 - nextItemVisibleWidth / binding.viewPager2.measuredWidth

                val l = binding.txtSubtitle.layoutParams as ConstraintLayout.LayoutParams
                l.topMargin = (binding.viewPager2.measuredHeight * r).toInt()


                binding.viewPager2.setPageTransformer(transformer)
            }

            // Index of the middle featured tour: 5 items give 2, 4 items give 2, 0 items give 0.
            val i = floor(featuredTours.size / 2f).toInt()

            // A Tweak to be able to scroll to the ith item in ViewPager2
            // When fragment is first shown, we scroll ViewPager2 to its ith item
            // But it can be called before items are even added and the
            // viewpager2 will just ignore it. So we have to wait until its first
            // child is laid out, then we call setCurrentItem with i
            val om = binding.viewPager2.getChildAt(0)
            if (viewPagerAdapter.itemCount >= i) {
                om.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener removes itself first, so it runs only once and later
                        // layouts do not reset the page.
                        om.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // false jumps straight to the page without a smooth-scroll animation.
                        binding.viewPager2.setCurrentItem(i, false)
                    }
                }
                )
            }

        }

        // Three grid columns on tablets, two otherwise.
        val spanCount = if (isTablet720dp()) 3 else 2

        viewModel.notFeaturedTours.observe(viewLifecycleOwner) { tours ->
            binding.recyclerView.run {
                layoutManager =
                    GridLayoutManager(requireContext(), spanCount)

                val spacing = app.resources.getDimensionPixelSize(R.dimen.home_webradios_spacing)
                // The observer can run many times. Adding a decoration only when none exists stops
                // the spacing from stacking up.
                if (itemDecorationCount == 0) addItemDecoration(
                    GridSpacingItemDecoration(
                        spanCount,
                        spacing, true
                    )
                )

                // A fresh adapter is built for each emitted list.
                adapter = ConcertsAdapter(
                    requireContext(),
                    viewModel,
                    tours
                )
            }
        }

        // Called after every observer is registered.
        viewModel.load()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Marks the "menu" navbar item as active on every resume.
        setNavbarItemActive("menu")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view is not held, then notifies the view model.
        _binding = null
        viewModel.onDestroyView()
    }


}
