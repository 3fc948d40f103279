/*
 * Reads the action type from the intent. On first creation it puts either the intro fragment or
 * the contacts fragment into content_frame. setFragment is the one place where fragments are
 * swapped here: it fades in both directions and always uses the tag "main". With addToBackstack
 * true, the entry is named after the fragment's class, so Back returns to the previous fragment.
 */
package mobi.zalmerix.skyrockfm.ui.yax

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.SFMActivity

/**
 * Hosts the send (action type 1) or ask (action type 2) money flow: the intro until it has been
 * seen once for that action type, then the contact list and the transaction details.
 */
class YaxTransactionActivity : SFMActivity(false, "", "") {

    /**
     * Defaults to 1 when the intent has no extra. It can be read from outside but is written only
     * in onCreate.
     */
    var actionType: Int = 1
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.yax_transaction_activity)
        actionType = intent.getIntExtra(EXTRA_ACTION_TYPE, 1)

        // After recreation the fragment manager restores the current fragment, so none is added
        // again.
        if (savedInstanceState == null) {
            // The intro fragment clears this flag when the user goes on to the contacts.
            if (App.sPrefs!!.getBoolean(String.format("show_yax_tuto_%s", actionType), true)) {
                setFragment(YaxTransactionIntroFragment(), false)
            } else {
                setFragment(YaxTransactionContactsFragment(), false)
            }
        }
    }

    fun setFragment(fragment: Fragment, addToBackstack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
            // replace keeps a single fragment in content_frame.
            replace(R.id.content_frame, fragment, "main")
            if (addToBackstack) {
                addToBackStack(fragment.javaClass.canonicalName)
            }
        }
        transaction.commit()
    }

    companion object {
        private const val EXTRA_ACTION_TYPE = "action_type"

        fun getIntent(context: Context, actionType: Int): Intent {
            return Intent(context, YaxTransactionActivity::class.java)
                .putExtra(EXTRA_ACTION_TYPE, actionType)
        }
    }
}
