/*
 * Hosts the forgotten-password steps in a single FrameLayout built in code. It carries out what
 * ForgottenPasswordViewModel requests: error dialogs, step changes, other dialogs, activities,
 * going back one step, and finishing. The view model belongs to this activity, so every step
 * fragment reads and writes the same state. The phone step is placed only on a fresh start; after
 * a recreation, the fragment manager restores whichever step was showing.
 */
package mobi.zalmerix.skyrockfm.ui.login

import android.content.DialogInterface
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Forgotten password: phone number, then the SMS code, then the new password. The steps are
 * fragments sharing this activity's view model.
 */
class ForgottenPasswordActivity : SFMActivity(true, "mon_compte", "mon_compte_mdp_oublie") {

    val viewModel: ForgottenPasswordViewModel by viewModel()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container gets the content_frame id so that setFragment's transactions can target
        // it.
        setContentView(FrameLayout(this).apply { id = R.id.content_frame })

        viewModel.errorMessage.observe(this) {
            val dialog = SFMChoiceAlertDialog.newInstance("", it, getString(R.string.ok), "",
                DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }, null, "", null)
            showDialog(this, dialog, "error")
        }

        viewModel.showFragment.observe(this) { fragment ->
            fragment?.let { setFragment(it, true) }
        }

        viewModel.showDialog.observe(this) { dialog ->
            dialog?.let { showDialog(this, it, "dialog") }
        }

        viewModel.startActivity.observe(this) { startActivity(it) }

        // Goes back to the step below on the back stack. If there is none, nothing changes.
        viewModel.popbackStack.observe(this) { supportFragmentManager.popBackStack() }

        viewModel.finishActivity.observe(this) {
            closeKeyboard()
            finish()
        }

        // The first step is not added to the back stack, so Back from it leaves the activity.
        if (savedInstanceState == null) {
            setFragment(ForgottenPasswordPhoneFragment(), false)
        }
    }

    /**
     * Replaces the shown step in the container. With addToBackStack, the previous step returns on
     * Back or on popBackStack, and the entry is named after the fragment's class.
     */
    fun setFragment(fragment: Fragment, addToBackStack: Boolean) {
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(R.id.content_frame, fragment)
        if (addToBackStack) ft.addToBackStack(fragment.javaClass.canonicalName)
        // A commit after the state has been saved throws; the change is dropped then.
        try {
            ft.commit()
        } catch (ignored: IllegalStateException) {
        }
    }
}
