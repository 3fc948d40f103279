/*
 * Offers the stream quality levels from Streams as radio buttons, checks the one passed in, and
 * reports a new choice to a listener before closing. Create it through newInstance, because
 * onCreateView reads its settings with requireArguments, which throws if no arguments are set.
 * Each checked button sends its quality key to the listener and then dismisses the dialog. onStart
 * then sizes the window to a fixed width on layouts where isTablet710dp is true, and to full width
 * elsewhere.
 */
package mobi.zalmerix.skyrockfm.ui.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RadioButton
import androidx.fragment.app.DialogFragment
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.Streams
import mobi.zalmerix.skyrockfmbinding.AudioQualityDialogBinding

class AudioQualityDialog : DialogFragment() {

    interface Listener{
        fun OnQualitySet(quality: Int)
    }

    /**
     * If no listener was set, a choice still dismisses the dialog but is reported nowhere.
     */
    private var listener: Listener? = null
    /**
     * Maps each quality constant to its button, so one lookup both pre-checks the current value
     * and gives each callback its key.
     */
    private val radioButtons: MutableMap<Int, RadioButton> = HashMap()
    private lateinit var binding: AudioQualityDialogBinding

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    companion object {
        @JvmStatic
        fun newInstance(currentQual: Int, higherAvailable: Boolean): AudioQualityDialog {
            val dialogFragment = AudioQualityDialog()
            val args: Bundle = Bundle()
            args.putInt("current_quality", currentQual)
            args.putBoolean("higher_available", higherAvailable)
            dialogFragment.arguments = args
            return dialogFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        setStyle(STYLE_NO_TITLE, 0)
        binding = AudioQualityDialogBinding.inflate(layoutInflater)
        val view = binding.root
        binding.lifecycleOwner = this
        if (!requireArguments().getBoolean("higher_available")) {
            binding.rlQualityHigher.visibility = View.GONE
            binding.txtQualityHigher.visibility = View.GONE
        }
        // Keys are bitrates in bits per second
        radioButtons[Streams.STREAM_QUALITY_HIGHER] = binding.rdoQualityHigher
        radioButtons[Streams.STREAM_QUALITY_HIGH] = binding.rdoQualityHigh
        radioButtons[Streams.STREAM_QUALITY_LOW] = binding.rdoQualityLow
        val curQual = requireArguments().getInt("current_quality")
        // A current quality that matches no key leaves every button unchecked.
        if (radioButtons[curQual] != null) {
            radioButtons[curQual]!!.isChecked = true
        }
        // Listeners are attached only after the pre-check, so showing the current value does not
        // report it or close the dialog.
        for ((key, value) in radioButtons) {
            value.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    listener?.OnQualitySet(key)
                    dismiss()
                }
            }
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        // The size is set here because the dialog window exists by onStart.
        if (resources.getBoolean(R.bool.isTablet710dp)) {
            dialog!!.window!!.setLayout(
                resources.getDimensionPixelSize(R.dimen.dialog_max_width),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } else {
            dialog!!.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
