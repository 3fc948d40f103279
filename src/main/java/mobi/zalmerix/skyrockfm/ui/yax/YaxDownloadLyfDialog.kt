package mobi.zalmerix.skyrockfm.ui.yax

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import mobi.zalmerix.skyrockfm.R

/**
 * Offers to install the payment app that Yax hands over to; the button opens its store page.
 */
class YaxDownloadLyfDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val layout = inflater.inflate(R.layout.yax_download_lyf_dialog, container, false)
        layout.findViewById<View>(R.id.btnDownload).setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + getString(R.string.yax_package)))
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
            dismiss()
        }
        return layout
    }
}
