/*
 * Intro screen of the studio message flow. It carries an optional webradio id in its arguments.
 * imgClose finishes the whole activity, while btnLetsGo asks the host StudioMessageActivity to
 * show DisposableUserDataFragment with that same id.
 */
package mobi.zalmerix.skyrockfm.ui.studiomessage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.SFMFragment

class StudioMessageTeasingFragment : SFMFragment(false, "", "") {

    companion object {
        /**
         * The id may be null; it is stored under "webradio_id" and read back unchanged when the
         * user continues.
         */
        fun newInstance(webradioId: String?): StudioMessageTeasingFragment {
            return StudioMessageTeasingFragment().apply {
                arguments = Bundle().apply {
                    putString("webradio_id", webradioId)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setContentView(inflater, R.layout.studio_message_teasing_fragment, container)

        // Finishing the activity rather than popping the fragment leaves the whole flow in one
        // step.
        layout.findViewById<View>(R.id.imgClose).setOnClickListener {
            requireActivity().finish()
        }

        // The cast requires StudioMessageActivity as host. The stored id is forwarded as is, and
        // false is passed to setFragment unchanged.
        layout.findViewById<View>(R.id.btnLetsGo).setOnClickListener {
            (requireActivity() as StudioMessageActivity).setFragment(
                DisposableUserDataFragment.newInstance(requireArguments().getString("webradio_id")),
                false
            )
        }

        return layout
    }

}
