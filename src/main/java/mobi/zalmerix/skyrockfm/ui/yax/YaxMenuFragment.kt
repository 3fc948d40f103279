/*
 * Binds the menu layout to the parent's YaxViewModel and shows the current deal as an image loaded
 * with Picasso and a countdown text. Both deal views start hidden in onCreateView and appear only
 * when LiveData gives a non-null image URL or end date. The countdown is a Runnable that posts
 * itself again on mHandler. The end-date observer in onResume starts it, and onPause removes it.
 */
package mobi.zalmerix.skyrockfm.ui.yax

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.util.Date
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfmbinding.YaxMenuFragmentBinding

/**
 * The Yax menu (deals, pots, send and ask money), shown in YaxHomeFragment once the tutorial is
 * done. Its buttons are bound in the layout to the view model it shares with the parent.
 */
class YaxMenuFragment : SFMFragment(false, "", "") {

    lateinit var viewBinding: YaxMenuFragmentBinding
    /**
     * Looked up through the parent on every access, so this fragment must be a child of
     * YaxHomeFragment; any other parent makes the cast throw.
     */
    val viewModel: YaxViewModel
        get() = (parentFragment as YaxHomeFragment).viewModel

    /**
     * Countdown refresh period in milliseconds; 200 ms rebuilds the text five times a second.
     */
    private val UPDATE_INTERVAL = 200L

    private val updateDealTimeLeftRunnable: Runnable = object : Runnable {
        override fun run() {
            // Posts itself again after each update, so it runs until onPause removes it. An
            // exception skips the repost and ends the loop.
            try {
                viewBinding.txtDealTimeLeft.text = viewModel.getDealTimeLeftInfo()
                mHandler.postDelayed(this, UPDATE_INTERVAL)
            } catch (ex: Exception) {}
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.setContentView(inflater, R.layout.yax_menu_fragment, container)

        viewBinding = YaxMenuFragmentBinding.bind(mLayout.rootView).apply {
            vModel = viewModel
        }
        // Lets the LiveData expressions bound in the layout update with this fragment's lifecycle.
        viewBinding.lifecycleOwner = this
        viewBinding.imgDeal.visibility = View.GONE
        viewBinding.txtDealTimeLeft.visibility = View.GONE
        return mLayout
    }

    override fun onResume() {
        super.onResume()

        // From the menu, the info icon leads back to the tutorial.
        viewModel.showInfoIcon.value = true

        viewModel.dealImageUrl.observe(viewLifecycleOwner, Observer<String?> { url ->
            if (url == null) {
                viewBinding.imgDeal.visibility = View.GONE
                return@Observer
            }
            // The image view becomes visible only after Picasso has loaded the image; a failed
            // load keeps it hidden.
            Picasso.get().load(url).into(viewBinding.imgDeal, object : Callback {
                override fun onSuccess() {
                    viewBinding.imgDeal.visibility = View.VISIBLE
                }

                override fun onError(e: Exception?) {
                    viewBinding.imgDeal.visibility = View.GONE
                }
            })
        })

        viewModel.dealEndDate.observe(viewLifecycleOwner, Observer<Date?> { endDate ->
            if (endDate != null) {
                viewBinding.txtDealTimeLeft.text = viewModel.getDealTimeLeftInfo()
                viewBinding.txtDealTimeLeft.visibility = View.VISIBLE
                // Shows the text at once, then leaves the refreshing to updateDealTimeLeftRunnable
                // every UPDATE_INTERVAL ms.
                mHandler.postDelayed(updateDealTimeLeftRunnable, UPDATE_INTERVAL)
            } else {
                viewBinding.txtDealTimeLeft.visibility = View.GONE
            }
        })
    }

    override fun onPause() {
        super.onPause()
        mHandler.removeCallbacks(updateDealTimeLeftRunnable)
    }
}
