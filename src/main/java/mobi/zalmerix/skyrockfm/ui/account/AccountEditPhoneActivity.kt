/*
 * Hosts the two-step phone change in a bare FrameLayout. Both steps read this activity's
 * viewModel, so they share one state. The view model advances the flow by posting to showFragment,
 * and the next step is pushed on the back stack so Back returns to step 1.
 */
package mobi.zalmerix.skyrockfm.ui.account

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Phone number change: the new number (step 1), then the code received by SMS (step 2).
 */
class AccountEditPhoneActivity : SFMActivity(true, "mon_compte", "mon_compte_modifier_tel") {

    val viewModel: AccountViewModel by viewModel()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setFragment needs a container with this id.
        setContentView(FrameLayout(this).apply { id = R.id.content_frame })

        AccountEditActivity.observeAccountViewModel(this, viewModel)

        viewModel.showFragment.observe(this) { fragment ->
            fragment?.let { setFragment(it, true) }
        }

        viewModel.init()

        // Step 1 is added only on first creation. After recreation, the fragment manager restores
        // whichever step was showing.
        if (savedInstanceState == null) {
            setFragment(AccountEditPhoneStep1Fragment(), false)
        }
    }

    fun setFragment(fragment: Fragment, addToBackStack: Boolean) {
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(R.id.content_frame, fragment)
        // Only later steps are stacked, so Back from step 2 pops back to step 1 rather than
        // leaving the activity.
        if (addToBackStack) ft.addToBackStack(fragment.javaClass.canonicalName)
        // A commit after the state has been saved throws; the change is dropped then.
        try {
            ft.commit()
        } catch (ignored: IllegalStateException) {
        }
    }
}
