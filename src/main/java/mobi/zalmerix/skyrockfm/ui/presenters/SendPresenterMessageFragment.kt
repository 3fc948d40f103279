/*
 * Shows a form for sending a message to one presenter, whose id and name come from the arguments
 * set by newInstance. The layout is bound to a PresenterViewModel. The fragment observes
 * errorMessage to show a one-button dialog, and messageSent to show a toast and pop back. While
 * resumed inside MainActivity, it listens to the soft keyboard and hides the player and menu while
 * the keyboard is open. The binding exists only between onCreateView and onDestroyView.
 */
package mobi.zalmerix.skyrockfm.ui.presenters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.Presenter
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfmbinding.SendPresenterMessageFragmentBinding
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import org.koin.androidx.viewmodel.ext.android.viewModel

class SendPresenterMessageFragment : SFMFragment(false, "", "") {
    val viewModel by viewModel<PresenterViewModel>()

    private var _binding: SendPresenterMessageFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because onDestroyView sets
     * _binding to null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = SendPresenterMessageFragmentBinding.inflate(inflater, container, false)
        binding.vModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Without a "name" argument the title keeps the text from the layout.
        arguments?.getString("name")?.let {
            binding.title.text = getString(R.string.send_message_to_s, it)
        }

        // Bundle.getInt returns 0 for a missing key, so arguments without "id" set radioHostId to
        // 0 rather than leaving it unchanged.
        arguments?.getInt("id")?.let {
            viewModel.radioHostId = it
        }

        // Observers use viewLifecycleOwner, so they end with the view and do not pile up when the
        // view is recreated.
        viewModel.errorMessage.observe(viewLifecycleOwner) { msg ->
            val dialog = SFMChoiceAlertDialog.newInstance(
                "",
                msg,
                getString(R.string.ok),
                "",
                { dialog, _ ->
                    dialog.dismiss()
                },
                null,
                "",
                null
            )
            SFMActivity.showDialog(requireActivity(), dialog, "error")
        }

        viewModel.messageSent.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), getString(R.string.message_sent), Toast.LENGTH_SHORT)
                .show()
            // Pops synchronously, so the previous fragment is back before this callback returns.
            parentFragmentManager.popBackStackImmediate()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        (activity as MainActivity?)?.let { mainActivity ->
            mainActivity.showPlayerAndMenu()

            // Registered again on each onResume and tied to the view lifecycle owner.
            KeyboardVisibilityEvent.setEventListener(
                requireActivity(),
                viewLifecycleOwner
            ) { isOpen ->
                if (isOpen) {
                    mainActivity.hidePlayerAndMenu()
                    // The bottom padding leaves room for the player and menu, so it is dropped
                    // while they are hidden for the keyboard.
                    binding.clLayout.setPadding(0, 0, 0, 0)
                } else {
                    mainActivity.showPlayerAndMenu()
                    binding.clLayout.setPadding(
                        0,
                        0,
                        0,
                        requireContext().resources.getDimensionPixelSize(R.dimen.messages_fragment_bottom_padding)
                    )
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()

        // Focus is kept when a message has been typed.
        if (binding.edtMessage.text.isEmpty()) {
            binding.edtMessage.clearFocus()
        }

        (activity as MainActivity?)?.let { mainActivity ->
            mainActivity.closeKeyboard()
            mainActivity.showPlayerAndMenu()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding reference is released here.
        _binding = null
    }

    companion object {
        fun newInstance(presenter: Presenter): SendPresenterMessageFragment {
            val args = Bundle()
            // These keys must match the ones read in onCreateView.
            args.putInt("id", presenter.id)
            args.putString("name", presenter.name)
            return SendPresenterMessageFragment().apply {
                arguments = args
            }
        }
    }
}
