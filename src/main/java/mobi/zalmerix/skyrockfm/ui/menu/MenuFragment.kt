/*
 * Builds the menu screen from a data-bound layout and turns the view model's LiveData signals into
 * Android actions: launching intents, showing fragments through the event bus, error dialogs and
 * stat hits. The profile area is refreshed from App.sUser on every resume and whenever a
 * LocalUserUpdated event arrives. Alarm update events re-run the view model's alarm indicator. The
 * binding exists only between onCreateView and onDestroyView, so every method that touches it must
 * run inside that window.
 */
package mobi.zalmerix.skyrockfm.ui.menu

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.Picasso
import de.greenrobot.event.EventBus
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.database.UserRepository
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.alarm.AlarmClockSettings
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfm.util.ServerResize
import mobi.zalmerix.skyrockfmbinding.MenuFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * I display and manage the menu screen.
 */
class MenuFragment : SFMFragment(true, "menu", "menu") {
    // View model.
    val viewModel: MenuViewModel by viewModel()

    // Auto-generated data binding.
    private var _binding: MenuFragmentBinding? = null

    // Non-nul auto-generated data binding.
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflate screen (data binding).
        _binding = MenuFragmentBinding.inflate(inflater, container, false)

        binding.vModel = viewModel
        // Giving the binding the view's lifecycle owner lets LiveData expressions in the layout
        // update and stop along with the view rather than the fragment.
        binding.lifecycleOwner = viewLifecycleOwner

        // All observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed and registered again on each onCreateView without piling up.
        viewModel.startActivity.observe(viewLifecycleOwner, Observer {
            try {
                startActivity(it)
            } catch (e: ActivityNotFoundException) {
                // When no app can handle the intent, an error is shown only if the intent carries
                // a data URI, because the message embeds it; otherwise the failure passes
                // silently.
                if (it.data != null) {
                    showError(
                        getString(
                            R.string.error_no_app_found_to_open_s, it.data.toString()
                        )
                    )
                }
            }
        })

        viewModel.startPDFActivity.observe(viewLifecycleOwner, Observer {
            try {
                startActivity(it)
            } catch (e: ActivityNotFoundException) {
                // A failed PDF launch gets a fixed hint to install a reader instead of the generic
                // error dialog.
                makeSnackbar(R.string.install_pdf_reader, Snackbar.LENGTH_SHORT).show()
            }
        })

        viewModel.showFragment.observe(viewLifecycleOwner, Observer<Fragment?> {
            // A null value is ignored, and a non-null fragment is always posted with add set to
            // true.
            it?.let { setFragment(it, true) }
        })

        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            // Builds a dialog with only an OK button, which dismisses it; the title, second button
            // and extra slots are left empty or null.
            val dialog = SFMChoiceAlertDialog.newInstance(
                "",
                it,
                getString(R.string.ok),
                "",
                { dialog, _ -> dialog.dismiss() },
                null,
                "",
                null
            )
            SFMActivity.showDialog(requireActivity(), dialog, "error")

        })

        viewModel.sendActionStatHit.observe(viewLifecycleOwner, Observer {
            App.sendStatHit(activity, "groupe_actions", it)
        })

        // Sets the alarm indicator once at view creation; later changes arrive through
        // AlarmClockSettings.UpdatedEvent.
        viewModel.setAlarmIndicator()

        return binding.root
    }

    companion object {
        const val STAT_PAGE = "menu"
        const val STAT_GROUP = "menu"
    }

    override fun onResume() {
        super.onResume()

        setNavbarItemActive("menu")
        // Refreshing on resume picks up a login or logout that happened while another screen was
        // showing.
        setUserMenu()
    }

    /**
     * Sets the menu elements according to user status.
     */
    private fun setUserMenu() {
        if (App.sUser != null) {
            binding.txtLogin.text = App.sUser!!.displayname

            // The image is loaded only when an avatar is set; otherwise imgProfile keeps whatever
            // image it already had.
            App.sUser?.avatar?.let { avatar ->
                Picasso.get().load(ServerResize.cardWidth(avatar)).into(binding.imgProfile)
            }

            binding.iconAvatar.visibility = View.GONE
            binding.imgEditAvatar.visibility = View.VISIBLE
        } else {
            binding.txtLogin.setText(R.string.connecte_yourself)
            binding.iconAvatar.visibility = View.VISIBLE
            binding.imgEditAvatar.visibility = View.GONE
            binding.imgProfile.setImageResource(R.drawable.menu_profile_avatar_background)
        }
    }

    /**
     * Reads the binding, so this only works while the view exists; a delivery after onDestroyView
     * would hit the null binding.
     */
    fun onEventMainThread(event: UserRepository.LocalUserUpdated?) {
        setUserMenu()
    }

    // Asks the host activity, through the event bus, to show the given fragment.
    protected fun setFragment(fragment: Fragment, add: Boolean) {
        val event = MainActivity.SetFragmentEvent(fragment, add)
        EventBus.getDefault().post(event)
    }

    /**
     * Called after the alarm clock has possibly been updated.
     */
    fun onEventMainThread(event: AlarmClockSettings.UpdatedEvent) {
        viewModel.setAlarmIndicator()
    }

    /**
     * Destroys the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references; from here on the binding getter throws until onCreateView
        // runs again.
        _binding = null

        viewModel.onDestroyView()
    }
}
