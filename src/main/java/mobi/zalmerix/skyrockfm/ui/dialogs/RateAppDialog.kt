/*
 * Asks the user to rate the app with five tappable stars and, on confirmation, passes the chosen
 * rating to RateAppResultDialog. The stars are built in code inside starsContainer, and each is
 * tagged with its index. A tap stores that index in note, lights every star up to it and restyles
 * the OK button. The OK handler reads note, and binding throws if it is read before onCreateView
 * assigns _binding.
 */
package mobi.zalmerix.skyrockfm.ui.dialogs

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.util.Util
import mobi.zalmerix.skyrockfmbinding.RateAppDialogBinding

class RateAppDialog : DialogFragment() {
    private var _binding : RateAppDialogBinding? = null
    private val binding get() = _binding!!
    /**
     * Index of the chosen star, 0 to 4; -1 means no star has been tapped yet, and OK then only
     * shows a toast.
     */
    private var note = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        _binding = RateAppDialogBinding.inflate(inflater, container, false)

        // Setup Dialog
        dialog!!.window!!.apply {
            // Requesting no title works here because the view returned from this method only
            // becomes the dialog's content afterwards.
            requestFeature(Window.FEATURE_NO_TITLE)
            setGravity(Gravity.CENTER)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(0.8f)
        }

        binding.btnCancel.setOnClickListener { dismiss() }
        // Init notes view
        binding.starsContainer.removeAllViews()
        // starsContainer is emptied first so that it holds exactly these five stars, the children
        // the click handler indexes as 0 to 4.
        for (i in 0..4) {
            val star: ImageView = ImageView(activity).apply {
                tag = i
                setImageResource(R.drawable.vote_star_off)
                val padding = Util.dpToPx(this@RateAppDialog.context!!, 4)
                setPadding(padding, padding, padding, padding)
                setOnClickListener {
                    note = it.tag as Int
                    if (note >= 0)
                        enableBtnOk()
                    // Tapping the star tagged 2 lights stars 0, 1 and 2 and turns 3 and 4 off, so
                    // a later, lower tap dims stars again.
                    for (j in 0..4) {
                        (binding.starsContainer.getChildAt(j) as ImageView)
                                .setImageResource(if (j <= note) R.drawable.vote_star_on else R.drawable.vote_star_off)
                    }
                }
            }
            binding.starsContainer.addView(star)
        }

        binding.btnOK.setOnClickListener {
            if (note == -1) {
                Toast.makeText(context, getString(R.string.error_vote_by_clicking_stars), Toast.LENGTH_SHORT).show()
            } else {
                // The flag is written before the result dialog opens, so it is set whichever
                // prompt the user then answers.
                App.sPrefs!!.edit().putBoolean("vote_store_done", true).apply()
                val fragment = RateAppResultDialog().apply {
                    arguments = Bundle().apply { putInt("note", note) }
                }
                SFMActivity.showDialog(requireActivity(), fragment, "rate_result")
                dismiss()
            }
        }

        val rootView = binding.root
        return rootView
    }

    private fun enableBtnOk() {
        binding.btnOK.setBackgroundResource(R.drawable.rate_app_btn_on)
        binding.btnOK.setTextColor(Color.parseColor("#011753"))
    }


    /**
     * Tablets get a fixed dialog width and other screens the full width; the height always wraps
     * the content.
     */
    override fun onStart() {
        super.onStart()
        if (resources.getBoolean(R.bool.isTablet710dp))
            dialog!!.window!!.setLayout(
                    resources.getDimensionPixelSize(R.dimen.dialog_max_width),
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
        else
            dialog!!.window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
    }
}
