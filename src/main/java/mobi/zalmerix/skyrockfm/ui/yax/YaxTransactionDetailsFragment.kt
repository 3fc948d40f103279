/*
 * Shows the amount and message screen for one chosen contact, reading the name and phone that
 * newInstance packs into its arguments. It copies them into its view model and picks the title and
 * button wording from the action type held by the host activity. It then observes view-model
 * events to launch intents, close or open the keyboard, focus the message field and enable the
 * send button. Lifecycle calls onResume and onStop are forwarded to the view model.
 */
package mobi.zalmerix.skyrockfm.ui.yax

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.lifecycle.Observer

import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfmbinding.YaxTransactionDetailsFragmentBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

class YaxTransactionDetailsFragment : SFMFragment(false, "", "") {
    private lateinit var viewBinding: YaxTransactionDetailsFragmentBinding
    val viewModel by viewModel<YaxTransactionDetailsViewModel>()

    /**
     * The cast throws if the fragment is hosted by any other activity.
     */
    private val yaxActivity: YaxTransactionActivity
        get() = activity as YaxTransactionActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        setContentView(inflater, R.layout.yax_transaction_details_fragment, container)
        viewBinding = YaxTransactionDetailsFragmentBinding.bind(mLayout.rootView)
        viewBinding.vModel = viewModel
        viewBinding.lifecycleOwner = this
        // init must run before the actionType check below, because that check reads the value it
        // stores.
        viewModel.init(yaxActivity.actionType)
        // arguments!! throws if the fragment was created without newInstance. The name falls back
        // to "", while the phone may be null.
        viewModel.selectedContactName.value = arguments!!.getString("name", "")
        viewModel.selectedContactPhone.value = arguments!!.getString("phone")

        // Action type 1 puts the contact's name in the title and uses pay wording; any other value
        // uses the ask wording.
        if (viewModel.actionType == 1) {
            viewModel.selectedContactTitle.value = getString(
                R.string.send_to_s,
                viewModel.selectedContactName.value
            )
            viewModel.actionButtonText.value = getString(R.string.pay_with)
        } else {
            viewModel.selectedContactTitle.value = getString(R.string.yax_ask_some_money)
            viewModel.actionButtonText.value = getString(R.string.ask_with)
        }
        viewModel.startActivity.observe(viewLifecycleOwner, object : Observer<Intent> {
            override fun onChanged(intent: Intent) {
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    showDialog(YaxDownloadLyfDialog(), "dl_lyf")
                }
            }

        })

        viewModel.closeKeyboard.observe(viewLifecycleOwner, object : Observer<Boolean?> {
            override fun onChanged(t: Boolean?) {
                (activity as SFMActivity).closeKeyboard(viewBinding.root)
            }
        })

        viewModel.editMessageMode.observe(viewLifecycleOwner, object : Observer<Boolean?> {
            override fun onChanged(t: Boolean?) {
                // A null emission throws here. The 100 ms delay on mHandler defers focusing the
                // message field and opening the keyboard.
                if (t!!) {
                    mHandler.postDelayed(object : Runnable {
                        override fun run() {
                            viewBinding.root.findViewById<EditText>(R.id.edtMessage)
                                .requestFocus()
                            (activity as SFMActivity).openKeyboard()
                        }
                    }, 100L)
                }
            }
        })

        viewModel.sendAmount.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(t: String?) {
                // The send button is enabled only while the amount is non-empty, and a null amount
                // throws.
                viewModel.sentButtonEnabled.value = t!!.length > 0
            }
        })

        return mLayout
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        // ouvre le clavier sur le champ du montant
        mLayout.findViewById<EditText>(R.id.edtAmount).requestFocus()
        (activity as SFMActivity).openKeyboard()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onStop()
    }

    companion object {
        /**
         * The keys "name" and "phone" must match the ones read in onCreateView.
         */
        fun newInstance(name: String, phoneNumber: String) : YaxTransactionDetailsFragment {
            val bundle = Bundle()
            bundle.putString("name", name)
            bundle.putString("phone", phoneNumber)
            val contentsFragment = YaxTransactionDetailsFragment()
            contentsFragment.arguments = bundle
            return contentsFragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
