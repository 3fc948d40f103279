/*
 * Hosts the Yax section: it inflates the layout, binds YaxViewModel, and turns the view model's
 * LiveData events into dialogs, activity launches, back-stack pops, child fragment swaps and
 * snackbars. The first child is the tutorial or the menu, chosen from a preference and
 * isLyfInstalled. A URI given to newInstance is parsed in onCreateView and passed to the view
 * model once, in onResume after init.
 */
package mobi.zalmerix.skyrockfm.ui.yax

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.google.android.material.snackbar.Snackbar

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfmbinding.YaxHomeFragmentBinding

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class YaxHomeFragment : SFMFragment(false, "", "") {
    val viewModel: YaxViewModel by viewModel()
    val prefs: SharedPreferences by inject()

    private lateinit var viewBinding: YaxHomeFragmentBinding
    /**
     * The URI waits here from onCreateView until onResume consumes it.
     */
    private var uri: Uri? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setContentView(inflater, R.layout.yax_home_fragment, container)

        if (arguments != null) {
            val args = arguments
            if (args != null) {
                if (args.containsKey("uri")) {
                    uri = Uri.parse(args.getString("uri"))
                }
            }
        }

        // Binding uses mLayout, which setContentView creates, so it must come after that call.
        viewBinding = YaxHomeFragmentBinding.bind(mLayout.rootView)
        viewBinding.vModel = viewModel
        // Setting the lifecycle owner lets LiveData used in the layout update the views.
        viewBinding.lifecycleOwner = this

        // Observers use viewLifecycleOwner, so they are dropped with the view and added again when
        // it is recreated.
        viewModel.showDialog.observe(viewLifecycleOwner, Observer<DialogFragment> { dialogFragment ->
            SFMActivity.showDialog(activity, dialogFragment, dialogFragment.javaClass.toString())
        })

        viewModel.startActivity.observe(viewLifecycleOwner, Observer<Intent> {
            // The flag is saved with apply before the launch, so it is stored even when no app
            // handles the intent.
            prefs.edit().putBoolean("prevent_next_interstitial_display", true).apply()
            try {
                startActivity(it)
            } catch (e: ActivityNotFoundException) {
                // When no app can handle the intent, a download dialog is shown instead.
                showDialog(YaxDownloadLyfDialog(), "dl_lyf")
            }
        })

        // The Boolean value is ignored: any emission pops the parent back stack.
        viewModel.finishFragment.observe(viewLifecycleOwner, Observer<Boolean> {
            parentFragmentManager.popBackStack()
        })

        viewModel.showFragment.observe(viewLifecycleOwner, Observer<Fragment> {
            setFragment(it, false)
        })

        // With a default of true, the tutorial shows until show_yax_tutorial is stored as false.
        // It also shows whenever isLyfInstalled returns false.
        if (App.sPrefs!!.getBoolean("show_yax_tutorial", true) || !viewModel.isLyfInstalled()) {
            setFragment(YaxTutoFragment(), false)
        } else {
            setFragment(YaxMenuFragment(), false)
        }

        viewModel.snackBarMessage.observe(viewLifecycleOwner, Observer<String> {
            val rootView = activity!!.findViewById<View>(android.R.id.content)
            // A null message throws here.
            val snackbar = Snackbar.make(rootView, it!!, Snackbar.LENGTH_LONG)
            snackbar.show()
        })

        return mLayout
    }

    override fun onResume() {
        super.onResume()
        // init runs on every resume, and before any pending URI is handled.
        viewModel.init()

        if (uri != null) {
            viewModel.handleUri(uri!!)
            // Clearing the URI means it is handled once, not again on later resumes.
            uri = null
        }
    }

    /**
     * Replaces the child in content_frame under the tag "main", using fade animations for enter,
     * exit and pop. The back-stack entry is named after the fragment's class.
     */
    private fun setFragment(fr: Fragment, addToBackstack: Boolean) {
        val transaction = childFragmentManager.beginTransaction().apply {
            setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
            replace(R.id.content_frame, fr, "main")
            if (addToBackstack) {
                addToBackStack(fr.javaClass.canonicalName)
            }
        }
        transaction.commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(uri: Uri): YaxHomeFragment {
            val fr = YaxHomeFragment()
            val args = Bundle()
            args.putString("uri", uri.toString())
            fr.arguments = args
            return fr
        }
    }
}
