/*
 * Shows the captured image from the shared StudioMessageViewModel as a full preview, loaded with
 * Glide and kept whole inside the view. The fragment pops itself off the back stack whenever the
 * view model emits popBackstack.
 */
package mobi.zalmerix.skyrockfm.ui.studiomessage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide

import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfmbinding.StudioMessagePictureFragmentBinding

class StudioMessagePictureFragment : SFMFragment(false, "", "") {

    private var _binding: StudioMessagePictureFragmentBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; outside that
     * window it throws NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Read from the host activity on each access, so the cast throws unless the fragment is
     * attached to StudioMessageActivity.
     */
    val viewModel: StudioMessageViewModel get() = (activity as StudioMessageActivity).viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = StudioMessagePictureFragmentBinding.inflate(inflater, container, false).apply {
            vModel = viewModel
        }
        binding.lifecycleOwner = viewLifecycleOwner

        // Each emission pops the top entry at once; the observer is tied to the view lifecycle, so
        // it stops when the view is destroyed.
        viewModel.popBackstack.observe(viewLifecycleOwner) {
            parentFragmentManager.popBackStackImmediate()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Glide
            .with(requireContext())
            .load(viewModel.captureUri)
            .centerInside()
            .into(binding.imageView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the old view hierarchy be collected while the fragment
        // instance itself may still be on the back stack.
        _binding = null
    }

}
