/*
 * Shows an intro screen before contact selection, with its title, explanation and image chosen by
 * the host activity's actionType (2 means asking for money, anything else means sending). Start
 * records that the tutorial for that action type has been seen, then replaces this screen with the
 * contacts fragment. Close finishes the host activity.
 */
package mobi.zalmerix.skyrockfm.ui.yax

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class YaxTransactionIntroFragment: SFMFragment(false, "", "") {

    val viewModel: YaxViewModel by viewModel()
    val prefs by inject<SharedPreferences>()

    /**
     * Throws a NullPointerException when detached from an activity, and the cast fails if the host
     * is not a YaxTransactionActivity. Listeners use it only while attached.
     */
    private val yaxActivity: YaxTransactionActivity
        get() {
            if (activity != null) {
                return activity as YaxTransactionActivity
            }

            throw NullPointerException()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?  {

        setContentView(inflater, R.layout.yax_transaction_intro_fragment, container)

        mLayout.findViewById<View>(R.id.btnStart).setOnClickListener {
            // The key includes the action type, for example "show_yax_tuto_2" for requests, so
            // each flow's intro is dismissed separately.
            prefs.edit().putBoolean(String.format("show_yax_tuto_%s", yaxActivity.actionType), false).apply()
            yaxActivity.setFragment(YaxTransactionContactsFragment(), false)
        }

        mLayout.findViewById<View>(R.id.imgClose).setOnClickListener {
            activity?.finish()
        }

        // These views come from the layout inflated into mLayout by setContentView above.
        val txtTitle: TextView = mLayout.findViewById(mobi.zalmerix.ZalmerixFM.R.id.txtTitle)
        val txtExplanation: TextView = mLayout.findViewById(mobi.zalmerix.ZalmerixFM.R.id.txtExplanation)
        val img: AppCompatImageView = mLayout.findViewById(mobi.zalmerix.ZalmerixFM.R.id.img)

        if (yaxActivity.actionType == 2) {
            txtTitle.text = getString(R.string.yax_ask_some_money)
            txtExplanation.text = getString(R.string.yax_ask_money_explanation)
            img.setImageResource(R.drawable.yax_ask_some_money)
        } else {
            txtTitle.text = getString(R.string.yax_send_some_money)
            txtExplanation.text = getString(R.string.yax_send_money_explanation)
            img.setImageResource(R.drawable.yax_send_some_money)
        }

        return mLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
