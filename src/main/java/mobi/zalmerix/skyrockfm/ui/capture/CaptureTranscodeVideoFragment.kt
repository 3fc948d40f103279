/*
 * Shows the media at a given Uri, loaded with Glide and centered inside an ImageView. Instances
 * must be created through newInstance so that the "uri" argument is present.
 */
package mobi.zalmerix.skyrockfm.ui.capture

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.SFMFragment

class CaptureTranscodeVideoFragment : SFMFragment(false, "", "") {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.capture_transcode_video_fragment, container, false)
        // Throws if the fragment was built without newInstance, because the argument would be
        // missing.
        val uri = requireArguments().getParcelable<Parcelable>("uri")!! as Uri
        Glide.with(requireContext()).load(uri).centerInside().into(view.findViewById<ImageView>(R.id.imageView)!!)
        return view
    }

    companion object {
        /**
         * Stores the Uri in the arguments bundle, so it survives the fragment being recreated.
         */
        fun newInstance(uri: Uri): CaptureTranscodeVideoFragment {
            val fragment = CaptureTranscodeVideoFragment()
            val args = Bundle()
            args.putParcelable("uri", uri)
            fragment.arguments = args
            return fragment
        }
    }
}
