/*
 * Shows the empty-playlist screen and moves the player to other screens by posting
 * PlayerFragment.SetFragmentEvent on the default EventBus. It observes the view model's playlist
 * for the view's lifetime and loads it only when App.sUser is set; otherwise it posts the
 * no-account screen straight away. The telex button posts the telex screen.
 */
package mobi.zalmerix.skyrockfm.ui.playlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView

import de.greenrobot.event.EventBus

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.player.PlayerFragment
import mobi.zalmerix.skyrockfm.ui.telex.TelexFragment

import org.koin.android.viewmodel.ext.android.viewModel

class PlaylistEmptyFragment: SFMFragment(false, "", "") {
    val viewModel: PlaylistViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        setContentView(inflater, R.layout.playlist_empty_fragment, container)

        // An empty list keeps this screen; each non-empty emission posts a switch to a new
        // PlaylistFragment.
        viewModel.playlist.observe(viewLifecycleOwner) { playlistsList ->
            if (playlistsList.isNotEmpty() == true) {
                val event: PlayerFragment.SetFragmentEvent = PlayerFragment.SetFragmentEvent(PlaylistFragment(), false)
                EventBus.getDefault().post(event)
            }
        }
        mLayout.findViewById<AppCompatImageView>(R.id.btnTelex2).setOnClickListener {
            EventBus.getDefault().post(PlayerFragment.SetFragmentEvent(TelexFragment(), true))
        }
        if(App.sUser != null) {
            viewModel.loadPlaylist()
        }
        else
        {
            EventBus.getDefault().post(PlayerFragment.SetFragmentEvent(PlaylistNoAccountFragment(), true))
        }
        return this.mLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
