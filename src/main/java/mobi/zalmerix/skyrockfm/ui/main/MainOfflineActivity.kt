/*
 * Shows only the replays already on the device while there is no connection. onCreate marks the
 * view model offline and puts a ReplayMenuFragment in the container unless one was restored. Once
 * the service binds, it is switched to offline mode and handed to the view model. Later service
 * events refresh the player state and data, and SetFragmentEvent swaps fragments in the same
 * container.
 */
package mobi.zalmerix.skyrockfm.ui.main

import android.content.Intent
import android.os.Bundle
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.SFMService
import mobi.zalmerix.skyrockfm.cast.SFMMediaRouterActivity
import mobi.zalmerix.skyrockfm.databinding.HomeOfflineActivityBinding
import mobi.zalmerix.skyrockfm.ui.LaunchActivity
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMServiceBoundActivity
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfm.ui.replay.ReplayMenuFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The main screen when the server could not be reached: the user's downloaded replays only.
 * Online-only features answer with showOnlineFeatureDialog.
 */
open class MainOfflineActivity : SFMMediaRouterActivity(false, "", "") {

    val viewModel: MainActivityViewModel by viewModel()

    lateinit var binding: HomeOfflineActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Nothing starts by itself offline.
        mAutoPlayAudio = false
        // This is set before any fragment is added, so the first fragment already finds offline
        // mode on.
        viewModel.modeOffline.value = true

        binding = HomeOfflineActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // After recreation the fragment manager restores the previous fragment, so a second
        // ReplayMenuFragment would be stacked on it without this check.
        if (supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.mainFragmentContainer, ReplayMenuFragment.newInstance(0))
                .commit()
        }
    }

    override fun needsServerConfig(): Boolean = false

    /**
     * Tells the user the feature needs a connection; "retry" starts the app again from the launcher.
     */
    fun showOnlineFeatureDialog() {
        val dialog = SFMChoiceAlertDialog.newInstance(
            "", getString(R.string.mode_offline_only_replay), getString(R.string.ok), getString(R.string.retry),
            { d, _ -> d.dismiss() },
            { d, _ ->
                d.dismiss()
                // Calling finish() as well takes this offline screen off the back stack, so the
                // relaunch does not lead back to it.
                startActivity(Intent(this, LaunchActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                finish()
            },
            "", null
        )
        SFMActivity.showDialog(this, dialog, "offline")
    }

    fun onEventMainThread(event: SFMServiceBoundActivity.ServiceConnectedEvent) {
        // If mService is still null when the event arrives, the event is ignored.
        val service = mService ?: return
        // The service is switched to offline mode before init, so the view model starts from a
        // service already in that mode.
        service.setModeOffline(true)
        viewModel.init(service)
    }

    override fun onEventMainThread(event: SFMService.StateChangedEvent) {
        viewModel.setPlayerState()
    }

    fun onEventMainThread(event: SFMService.TracksUpdatedEvent) {
        viewModel.setPlayerData()
    }

    fun onEventMainThread(event: MainActivity.SetFragmentEvent) {
        val ft = supportFragmentManager.beginTransaction()
        // add stacks the new fragment over the current one; replace removes whatever the container
        // holds.
        if (event.add) ft.add(R.id.mainFragmentContainer, event.fragment) else ft.replace(R.id.mainFragmentContainer, event.fragment)
        if (event.addToBackStack) ft.addToBackStack(event.fragment.javaClass.canonicalName)
        // An IllegalStateException from commit, as when the state is already saved, is swallowed
        // and the fragment change does not happen.
        try {
            ft.commit()
        } catch (ignored: IllegalStateException) {
        }
    }
}
