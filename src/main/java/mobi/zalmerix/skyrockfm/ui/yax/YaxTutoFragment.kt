/*
 * Shows a tutorial screen with a deal image and a live countdown, reading all its data from the
 * view model of the parent YaxHomeFragment. onCreateView binds the layout and hides both deal
 * views. In onResume, observers on the deal image URL and the end date show or hide those views. A
 * non-null end date starts a runnable on mHandler that refreshes the remaining-time text every 200
 * ms, and onPause removes that runnable.
 */
package mobi.zalmerix.skyrockfm.ui.yax

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import com.google.android.material.imageview.ShapeableImageView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.util.Date
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfmbinding.YaxTutoFragmentBinding

class YaxTutoFragment : SFMFragment(false, "", "") {

    lateinit var viewBinding: YaxTutoFragmentBinding
    // Le view model est partagé avec le fragment parent
    val viewModel : YaxViewModel
        get() = (parentFragment as YaxHomeFragment).viewModel

    lateinit var imgDeal: ShapeableImageView
    private lateinit var txtDeal: TextView

    /**
     * Delay in milliseconds between two refreshes of the countdown text.
     */
    private val UPDATE_INTERVAL = 200L

    /**
     * The runnable re-posts itself after each update, so once started it keeps ticking until
     * removeCallbacks runs in onPause. If an update throws, the exception is swallowed and the
     * re-post is skipped, which ends the loop.
     */
    private val updateDealTimeLeftRunnable: Runnable = object : Runnable {
        override fun run() {
            try {
                txtDeal.text = viewModel.getDealTimeLeftInfo()
                mHandler.postDelayed(this, UPDATE_INTERVAL)
            } catch (ex: Exception) {}
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        super.setContentView(inflater, R.layout.yax_tuto_fragment, container)

        // Setting vModel lets the layout's binding expressions read the view model, and the
        // lifecycle owner set below lets LiveData in them refresh the views.
        viewBinding = YaxTutoFragmentBinding.bind(mLayout.rootView).apply {
            vModel = viewModel
        }
        viewBinding.lifecycleOwner = this

        val txtDownloadApp: TextView = viewBinding.root.findViewById(R.id.txtDownloadApp)
        // The string resource holds HTML markup, which is rendered as styled text.
        txtDownloadApp.text = Html.fromHtml(getString(R.string.yax_tuto_download_app_text1))

        imgDeal = viewBinding.root.findViewById<ShapeableImageView>(R.id.imgDeal)
        // Both deal views start hidden and become visible only through the observers in onResume.
        imgDeal.visibility = View.GONE

        txtDeal = viewBinding.root.findViewById<TextView>(R.id.txtDealTimeLeft)
        txtDeal.visibility = View.GONE

        return mLayout
    }

    override fun onResume() {
        super.onResume()

        // Clears the shared showInfoIcon flag while this screen is shown.
        viewModel.showInfoIcon.value = false

        // Redessiner l'image lorsqu'elle a changé
        viewModel.dealImageUrl.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(url: String?) {
                // A null URL means there is no deal image to show.
                if (url == null) {
                    // Masquer le view
                    imgDeal.visibility = View.GONE
                    return
                }
                // Picasso loads the image asynchronously, so the view is shown only on success. On
                // failure the dotted line is shown in its place.
                Picasso.get().load(url).into(imgDeal, object : Callback {
                    override fun onSuccess() {
                        // Montrer le view
                        imgDeal.visibility = View.VISIBLE
                        // Masquer le pointillé
                        viewBinding.root.findViewById<View>(R.id.vDottedLine).visibility = View.GONE
                    }

                    override fun onError(e: Exception?) {
                        // Masquer le view
                        imgDeal.visibility = View.GONE
                        // Montrer le pointillé
                        viewBinding.root.findViewById<View>(R.id.vDottedLine).visibility = View.VISIBLE
                    }
                })
            }
        })

        // Observe le countdown
        viewModel.dealEndDate.observe(viewLifecycleOwner, object: Observer<Date?> {
            override fun onChanged(endDate: Date?) {
                if (endDate != null) {
                    // Setting the text right away shows the countdown without waiting for the
                    // first 200 ms tick.
                    txtDeal.text = viewModel.getDealTimeLeftInfo()
                    txtDeal.visibility = View.VISIBLE

                    // Lancer la mise à jour recurrente de la valeur restante du deal
                    mHandler.postDelayed(updateDealTimeLeftRunnable, UPDATE_INTERVAL)


                } else {
                    // Masquer le view
                    imgDeal.visibility = View.GONE
                    txtDeal.visibility = View.GONE
                }
            }
        })
    }

    override fun onPause() {
        // Removing the runnable stops the refresh loop while the fragment is paused. It restarts
        // when an end date is delivered again after onResume.
        super.onPause()

        // Arrêter la mise à jour recurrente de la valeur restante du deal
        mHandler.removeCallbacks(updateDealTimeLeftRunnable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
