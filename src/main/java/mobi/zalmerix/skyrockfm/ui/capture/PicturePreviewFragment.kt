/*
 * Previews a picture so the user can confirm or discard it inside the host SFMAddMediaActivity.
 * The Uri, the gallery flag and the rotation come from the arguments set by newInstance and are
 * read in onCreateView. onViewCreated then wires the two buttons and loads the image with Glide.
 * Cancel clears the activity's file and returns to the previous fragment, and Send hands the Uri
 * back through finishWithResult.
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
import mobi.zalmerix.skyrockfm.ui.SFMAddMediaActivity
import mobi.zalmerix.skyrockfm.ui.SFMFragment

class PicturePreviewFragment : SFMFragment(false, "", ""), View.OnClickListener {
    private lateinit var uri: Uri
    private var fromGallery = false
    /**
     * Overwritten from the arguments in onCreateView. Bundle.getInt yields 0, not -1, if the key
     * is absent.
     */
    private var rotation = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.picture_preview_activity, container, false)
        // The inherited layout field keeps the root view so that onViewCreated can look up the
        // buttons and the image from it.
        layout = view
        uri = requireArguments().getParcelable<Parcelable>("uri")!! as Uri
        fromGallery = requireArguments().getBoolean("from_gallery")
        rotation = requireArguments().getInt("rotation")
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layout.findViewById<View>(R.id.btnCancel)!!.setOnClickListener(this)
        layout.findViewById<View>(R.id.btnSend)!!.setOnClickListener(this)
        val glideRequestManager = Glide.with(requireContext())
        // Glide scales the image to fit inside the view without cropping.
        glideRequestManager.load(uri).centerInside().into(layout.findViewById<ImageView>(R.id.imageView)!!)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnCancel -> {
                // This cast, and the one for Send, assume the host activity is
                // SFMAddMediaActivity; any other host throws ClassCastException.
                val activity = activity as SFMAddMediaActivity
                activity.file = null
                // Pops synchronously, so the previous screen is back before onClick returns.
                requireFragmentManager().popBackStackImmediate()
            }
            // Passes fromGallery through so the activity knows where the picture came from.
            R.id.btnSend -> (requireActivity() as SFMAddMediaActivity).finishWithResult(uri, false, fromGallery, false)
        }
    }

    companion object {
        fun newInstance(uri: Uri, fromGallery: Boolean, rotation: Int): PicturePreviewFragment {
            val fragment = PicturePreviewFragment()
            val args = Bundle()
            args.putParcelable("uri", uri)
            args.putBoolean("from_gallery", fromGallery)
            args.putInt("rotation", rotation)
            fragment.arguments = args
            return fragment
        }
    }
}
