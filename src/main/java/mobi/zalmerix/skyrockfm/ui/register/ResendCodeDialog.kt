/*
 * Shows a frameless dialog that cannot be cancelled and offers to resend an SMS code, with a
 * countdown until resending is allowed. The countdown polls the host activity's view model every
 * 200 ms through a Handler and never keeps its own timer. onStart starts the polling and onStop
 * cancels it. The resend button stays disabled while the view model reports a positive delay.
 * Either button closes the dialog.
 */
package mobi.zalmerix.skyrockfm.ui.register

import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.SFMViewModel
import mobi.zalmerix.skyrockfm.ui.account.AccountEditPhoneActivity
import mobi.zalmerix.skyrockfm.ui.login.ForgottenPasswordActivity

class ResendCodeDialog : DialogFragment(), View.OnClickListener {
    lateinit var layout: View

    private lateinit var handler: Handler
    private lateinit var btnResend: TextView
    private lateinit var txtResendDelay: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_FRAME, 0)
        // A Handler created with no arguments uses the current thread's Looper, which is the main
        // one here, so the countdown runnable can update views.
        handler = Handler()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This must run before the dialog's content view is set, and DialogFragment sets it only
        // after onCreateView returns.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setGravity(Gravity.CENTER)
        dialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog!!.window!!.setDimAmount(.85f)

        layout = inflater.inflate(
            R.layout.resend_sms_dialog,
            null
        )

        // Together with the next line, this blocks both the back key and outside taps, so only the
        // two buttons can close the dialog.
        isCancelable = false
        dialog!!.setCanceledOnTouchOutside(false)

        layout.findViewById<View>(R.id.btnCancel).setOnClickListener(this)

        btnResend = layout.findViewById(R.id.btnResend)
        btnResend.setOnClickListener(this)

        txtResendDelay = layout.findViewById(R.id.txtResendDelay)

        return layout
    }

    override fun onStart() {
        super.onStart()

        // Large tablets get a fixed maximum width; other devices span the full screen width.
        if (resources.getBoolean(R.bool.isTablet710dp)) {
            dialog!!.window!!.setLayout(
                resources.getDimensionPixelSize(R.dimen.dialog_max_width),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } else {
            dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // This seeds the display, and when the delay is positive it also starts the 200 ms polling
        // loop.
        updateCoundown(viewModel.getSMSResendDelay())
    }

    /**
     * Each tick reads the delay again from the view model, so the text follows whatever value it
     * reports.
     */
    private val countdownRunnable = Runnable {
        updateCoundown(
            viewModel.getSMSResendDelay()
        )
    }

    /**
     * With delay 3, the text shows 3, the button is disabled and another check is queued 200 ms
     * later. Once the delay reaches 0 or below, the text is hidden, the button is enabled and any
     * queued check is removed, which ends the loop.
     */
    fun updateCoundown(delay: Int) {
        if (delay > 0) {
            txtResendDelay.text = getString(R.string.wait_d_seconds, delay)
            txtResendDelay.visibility = View.VISIBLE
            btnResend.isEnabled = false
            handler.postDelayed(countdownRunnable, 200L)
        } else {
            txtResendDelay.text = getString(R.string.wait_d_seconds, delay)
            txtResendDelay.visibility = View.INVISIBLE
            btnResend.isEnabled = true
            handler.removeCallbacks(countdownRunnable)
        }
    }


    /**
     * The host must be one of these three activities, because any other host falls through to the
     * last cast and fails there.
     */
    private val viewModel: SFMViewModel
        get() = when (activity) {
            is RegisterActivity -> (requireActivity() as RegisterActivity).viewModel
            is ForgottenPasswordActivity -> (requireActivity() as ForgottenPasswordActivity).viewModel
            else -> (requireActivity() as AccountEditPhoneActivity).viewModel
        }

    override fun onStop() {
        super.onStop()
        // Views are no longer updated while the dialog is stopped, and onStart restarts the loop.
        handler.removeCallbacks(countdownRunnable)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnCancel -> {
                dismiss()
            }
            R.id.btnResend -> {
                // The delay is checked again at click time, and the dialog closes whether or not a
                // resend was requested.
                if (viewModel.getSMSResendDelay() <= 0) {
                    viewModel.onClickResendCode()
                }
                dismiss()
            }
        }
    }

}
