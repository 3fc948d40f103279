/*
 * Screen shown to a user without an account, bound to PlaylistViewModel through data binding. It
 * observes the view model's startActivity and showFragment, launching activities or asking
 * MainActivity to switch fragments. On each resume, if App.sUser is set, it pushes a
 * PlaylistFragment through showFragment, so the observer replaces this screen. The binding exists
 * only between onCreateView and onDestroyView.
 */
package mobi.zalmerix.skyrockfm.ui.playlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import org.koin.androidx.viewmodel.ext.android.viewModel

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfmbinding.PlaylistNoAccountFragmentBinding

class PlaylistNoAccountFragment : SFMFragment(false,"","") {

    private var _binding: PlaylistNoAccountFragmentBinding? = null
    private val binding get() = _binding!!

    val viewModel: PlaylistViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setContentView(inflater, R.layout.playlist_no_account_fragment, container);
        _binding = PlaylistNoAccountFragmentBinding.inflate(inflater, container, false)
        binding.vModel = viewModel

        // Lets LiveData bound in the layout update the views and stop with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner



        viewModel.startActivity.observe(viewLifecycleOwner, {
            startActivity(it)
        })

        viewModel.showFragment.observe(viewLifecycleOwner, {
            if (it != null){
                // The host must be a MainActivity; with any other activity this cast throws.
                val activity: MainActivity? = requireActivity() as MainActivity?
                activity?.setFragment(it, true, false);
            }
        })

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setNavbarItemActive("menu")

        if (App.sUser != null){
            // The observer attached in onCreateView is active while resumed, so this assignment
            // leads straight to setFragment.
            viewModel.showFragment.value = PlaylistFragment()
        }

    }
    override fun onDestroyView() {

        super.onDestroyView()
        // Cleared so the binding getter throws if used after the view is gone, rather than holding
        // onto dead views.
        _binding = null
        viewModel.onDestroyView()
    }

}
