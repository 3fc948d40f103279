/*
 * Hosts a two-tab replay screen whose tabs swap a child fragment inside R.id.fragmentContainer.
 * Tab 0 shows ReplayUserListFragment and tab 1 shows ReplayMainFragment. setPage recolours the
 * tabs through setMenuSelected, records a stats hit, replaces the child and remembers the page.
 * onBackStackChanged recolours the tabs to match whichever child is current. The tab views are
 * cached in two arrays in onCreateView and released in onDestroyView, so the tab methods only work
 * while the view exists.
 */
package mobi.zalmerix.skyrockfm.ui.replay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import de.greenrobot.event.EventBus
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.database.PlayRepository
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.main.MainOfflineActivity
import mobi.zalmerix.skyrockfmbinding.ReplayMenuFragmentBinding

class ReplayMenuFragment : SFMFragment(false, "", ""), View.OnClickListener,
    FragmentManager.OnBackStackChangedListener {

    private var _binding: ReplayMenuFragmentBinding? = null
    private val binding: ReplayMenuFragmentBinding
        get() = _binding!!
    /**
     * -1 means no tab has been chosen yet; unlike the binding, this field survives view
     * recreation.
     */
    private var page = -1
    /**
     * Index 0 holds btnMesContenus and index 1 holds btnParcourir; tabUnderLines uses the same
     * indices.
     */
    private val tabTextViews = arrayOfNulls<TextView>(2)
    private val tabUnderLines = arrayOfNulls<View>(2)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ReplayMenuFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        tabTextViews[0] = binding.btnMesContenus
        tabTextViews[0]!!.setOnClickListener(this)
        tabTextViews[1] = binding.btnParcourir
        tabTextViews[1]!!.setOnClickListener(this)
        tabUnderLines[0] = binding.vMesContenus
        tabUnderLines[1] = binding.vParcourir
        // A "page" argument always wins and replaces the child on every view creation. Without it,
        // the first creation picks tab 0 when the stored replay episode count is above zero, and
        // tab 1 when that count is zero or missing. A recreated view only recolours the tabs for
        // the remembered page and does not replace the child.
        if (arguments != null && requireArguments().containsKey("page")) {
            setPage(requireArguments().getInt("page"))
        } else if (page == -1) {
            if (App.sPrefs!!.getInt("replay_episodes_count", 0) > 0) {
                setPage(0)
            } else {
                setPage(1)
            }
        } else {
            setMenuSelected(page)
        }
        childFragmentManager.addOnBackStackChangedListener(this)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setNavbarItemActive("podcasts")
        // Opening this screen clears the new-episodes alert flag.
        App.sPrefs!!.edit().putBoolean("replay_new_episodes_alert", false).apply()
        EventBus.getDefault().post(PlayRepository.SubscribedReplaysLoadedEvent())
    }

    fun setFragment(fr: Fragment, addToBackStack: Boolean, animated: Boolean) {
        setFragment(fr, addToBackStack, animated, R.anim.fade_in, R.anim.fade_out)
    }

    fun setFragment(fr: Fragment, addToBackStack: Boolean, animated: Boolean, animEnter: Int, animExit: Int) {
        val fm = childFragmentManager
        val ft = fm.beginTransaction()
        if (animated) {
            ft.setCustomAnimations(animEnter, animExit)
        }
        ft.replace(R.id.fragmentContainer, fr)
        if (addToBackStack) {
            // The back stack entry is named after the child's canonical class name.
            ft.addToBackStack(fr.javaClass.canonicalName)
        }
        // If commit throws IllegalStateException, the exception is ignored and the current child
        // stays in place.
        try {
            ft.commit()
        } catch (e: IllegalStateException) {
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnMesContenus -> setPage(0)
            // In MainOfflineActivity the second tab does not open; a dialog is shown instead.
            R.id.btnParcourir -> if (activity is MainOfflineActivity) {
                (activity as MainOfflineActivity?)!!.showOnlineFeatureDialog()
            } else {
                setPage(1)
            }
            R.id.btnClose -> goBack()
        }
    }

    /**
     * Any value other than 0 selects the second tab and ReplayMainFragment. For example,
     * setPage(3) behaves like setPage(1) except that page is stored as 3.
     */
    fun setPage(page: Int) {
        setMenuSelected(page)
        if (page == 0) {
            App.sendStatHit(app, "podcasts", "podcasts_mes_contenus")
            setFragment(ReplayUserListFragment(), false, true)
        } else {
            App.sendStatHit(app, "podcasts", "podcasts_accueil")
            setFragment(ReplayMainFragment(), false, true)
        }
        // The page is stored last so that onCreateView can restore the tab colours when the view
        // is recreated.
        this.page = page
    }

    /**
     * Colours the chosen tab's text and underline with telex_header_text and greys out the other
     * tab; as in setPage, any non-zero item highlights the second tab.
     */
    fun setMenuSelected(item: Int) {
        if (item == 0) {
            tabUnderLines[0]!!.setBackgroundColor(resources.getColor(R.color.telex_header_text))
            tabTextViews[0]!!.setTextColor(resources.getColor(R.color.telex_header_text))
            tabUnderLines[1]!!.setBackgroundColor(resources.getColor(R.color.header_background))
            tabTextViews[1]!!.setTextColor(resources.getColor(R.color.submenu_inactive_item))
        } else {
            tabUnderLines[0]!!.setBackgroundColor(resources.getColor(R.color.header_background))
            tabTextViews[0]!!.setTextColor(resources.getColor(R.color.submenu_inactive_item))
            tabUnderLines[1]!!.setBackgroundColor(resources.getColor(R.color.telex_header_text))
            tabTextViews[1]!!.setTextColor(resources.getColor(R.color.telex_header_text))
        }
    }

    /**
     * Keeps the tab colours in step with the child shown after a back stack change. The page field
     * is not updated here, and a null child leaves the colours unchanged.
     */
    override fun onBackStackChanged() {
        val f = childFragmentManager.findFragmentById(R.id.fragmentContainer)
        if (f != null) {
            if (f is ReplayUserListFragment) {
                setMenuSelected(0)
            } else {
                setMenuSelected(1)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After the binding and cached views are dropped here, binding and the tab methods throw
        // until onCreateView runs again.
        _binding = null
        tabTextViews.fill(null)
        tabUnderLines.fill(null, 0, tabTextViews.size)
    }

    companion object {
        @JvmStatic
        fun newInstance(page: Int): ReplayMenuFragment {
            // onCreateView reads the "page" argument, and it overrides the default tab choice.
            val args = Bundle()
            args.putInt("page", page)
            val fragment = ReplayMenuFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
