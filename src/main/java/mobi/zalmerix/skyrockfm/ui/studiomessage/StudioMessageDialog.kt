/*
 * Shows the message passed to getInstance in a frameless, centred dialog over a strongly dimmed
 * background, closed by its OK button.
 */
package mobi.zalmerix.skyrockfm.ui.studiomessage

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import mobi.zalmerix.skyrockfm.databinding.StudioMessageDialogBinding

/**
 * A message of the studio-message screens with an OK button.
 */
class StudioMessageDialog : DialogFragment() {

    private var _binding: StudioMessageDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. _binding is cleared in onDestroyView so
     * the fragment does not hold the destroyed view.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the no-frame style applies.
        setStyle(STYLE_NO_FRAME, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setGravity(Gravity.CENTER)
            // The dim amount ranges from 0 to 1, so 0.85 leaves the screen behind mostly dark.
            setDimAmount(0.85f)
        }
        _binding = StudioMessageDialogBinding.inflate(inflater, container, false)
        binding.txtContent.text = requireArguments().getString(ARG_MESSAGE)
        binding.btnOK.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val ARG_MESSAGE = "message"

        fun getInstance(message: String?): StudioMessageDialog = StudioMessageDialog().apply {
            // The message travels in the arguments, so it survives the fragment being recreated.
            arguments = Bundle().apply { putString(ARG_MESSAGE, message) }
        }
    }
}
