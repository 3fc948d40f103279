/*
 * Shows the introductory screen that invites the user to register, bound to the shared
 * RegisterViewModel. Everything else the screen shows comes from the layout's binding expressions.
 */
package mobi.zalmerix.skyrockfm.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfmbinding.RegisterTeasingFragmentBinding

class RegisterTeasingFragment : SFMFragment(
        true,
        "mon_compte",
        "mon_compte_page_accueil_incitation"
) {
    private var _binding: RegisterTeasingFragmentBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        _binding = RegisterTeasingFragmentBinding.inflate(inflater, container, false)
        binding.vModel = (requireActivity() as RegisterActivity).viewModel
        binding.lifecycleOwner = activity
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Each read of instance builds a new fragment with an empty arguments bundle, so callers never
     * share an instance.
     */
    companion object {
        val instance: RegisterTeasingFragment
            get() {
                val args = Bundle()
                val fragment = RegisterTeasingFragment()
                fragment.arguments = args
                return fragment
            }
    }
}
