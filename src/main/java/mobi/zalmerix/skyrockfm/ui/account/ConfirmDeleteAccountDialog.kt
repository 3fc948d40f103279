/*
 * Asks for the account password before deleting the account, in a frameless, centred dialog with a
 * dimmed background. The host activity must be an AccountEditActivity that is also an SFMActivity,
 * because the view model and the keyboard helpers are taken from it. onCreateView configures the
 * window and wires every clickable view to this fragment's single onClick. onStart sizes the
 * window and opens the keyboard, and onPause closes it. A password that is empty or too short is
 * rejected locally with an error dialog; any other password is passed to
 * AccountViewModel.deleteAccount.
 */
package mobi.zalmerix.skyrockfm.ui.account

import android.app.ActionBar
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfm.ui.login.ForgottenPasswordActivity
import mobi.zalmerix.skyrockfm.util.Util

class ConfirmDeleteAccountDialog : DialogFragment(), View.OnClickListener {
    private lateinit var btnDelete: TextView
    private lateinit var edtPassword: EditText
    private lateinit var layout: View
    private lateinit var imgPasswordVisibility: ImageView
    /**
     * Whether the password is currently shown in clear text; flipped after each toggle.
     */
    private var passwordVisible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps the default dialog theme, with the frame removed.
        setStyle(STYLE_NO_FRAME, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Window features must be requested before content is added, which is why this happens in
        // onCreateView.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setGravity(Gravity.CENTER)
        dialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog!!.window!!.setDimAmount(0.85f)                 // requires FLAG_DIM_BEHIND flag
        // No parent is given; the returned view becomes the dialog's content.
        layout = inflater.inflate(R.layout.confirm_delete_account_dialog, null)
        // Taps outside the dialog do not close it, so the Cancel button is the intended way out.
        dialog!!.setCanceledOnTouchOutside(false)

        // These clicks, along with btnDelete and imgPasswordVisibility, all go to onClick below.
        layout.findViewById<View>(R.id.txtForgottenPassword).setOnClickListener(this)
        layout.findViewById<View>(R.id.btnCancel).setOnClickListener(this)
        btnDelete = layout.findViewById(R.id.btnDelete)
        btnDelete.setOnClickListener(this)

        edtPassword = layout.findViewById(R.id.edtPassword)
        imgPasswordVisibility = layout.findViewById(R.id.imgPasswordVisibility)
        imgPasswordVisibility.setOnClickListener(this)

        return layout
    }

    override fun onStart() {
        super.onStart()

        // Runs once the dialog window exists; tablets get a fixed maximum width, other devices
        // full width, and the height always wraps the content.
        if (resources.getBoolean(R.bool.isTablet710dp)) {
            dialog!!.window!!.setLayout(
                    resources.getDimensionPixelSize(R.dimen.dialog_max_width),
                    ActionBar.LayoutParams.WRAP_CONTENT
            )
        } else {
            dialog!!.window!!.setLayout(
                    ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.WRAP_CONTENT
            )
        }

        (activity as SFMActivity).openKeyboard()
    }

    override fun onPause() {
        super.onPause()
        (activity as SFMActivity).closeKeyboard()
    }

    private val viewModel: AccountViewModel
        get() = (activity as AccountEditActivity).viewModel

    /**
     * Dispatches on the id of the clicked view.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // An empty password is checked first, so it gets the specific prompt rather than the
            // generic error.
            R.id.btnDelete -> if (edtPassword.text.isEmpty()) {
                val dialog: DialogFragment = SFMChoiceAlertDialog.newInstance("",
                        getString(R.string.enter_password_to_delete_account), getString(R.string.ok), "",
                        { dialog: DialogInterface, which: Int ->
                            dialog.dismiss()
                        }, null,
                        "", null)
                SFMActivity.showDialog(activity, dialog, "error")
            } else if (edtPassword.text.length < resources.getInteger(R.integer.password_min_length)) {
                val dialog: DialogFragment = SFMChoiceAlertDialog.newInstance("",
                        (getString(R.string.incorrect_password)), getString(R.string.ok), "",
                        { dialog: DialogInterface, which: Int ->
                            dialog.dismiss()
                        }, null,
                        "", null)
                SFMActivity.showDialog(activity, dialog, "error")
            } else {
                // The dialog is not dismissed here.
                viewModel.deleteAccount(edtPassword.text.toString())
            }
            R.id.btnCancel -> {
                (activity as SFMActivity).closeKeyboard()
                // The keyboard is closed before dismissal.
                dismiss()
            }
            // Opens the recovery screen on top, without dismissing this dialog.
            R.id.txtForgottenPassword -> startActivity(Intent(activity!!, ForgottenPasswordActivity::class.java))
            R.id.imgPasswordVisibility -> {
                // The new state is passed in first and then stored; from hidden, the call shows
                // the password and passwordVisible becomes true.
                Util.togglePasswordDisplay(!passwordVisible, edtPassword, imgPasswordVisibility)
                passwordVisible = !passwordVisible
            }
        }
    }
}
