/*
 * Builds and drives the settings screen: the view is inflated from a data-bound layout and bound
 * to SettingsViewModel. Most user actions go to the view model, and its LiveData events come back
 * here as dialogs, snackbars, activity launches, stat hits and toggle states. Push category
 * toggles are built in code from two ordered maps and kept in maps keyed by category, so loaded
 * settings and permission outcomes can reach them. The localized-stream toggle ties together the
 * location permission, the system location settings and an InitTask run, whose event arrives in
 * onEventMainThread. onCreateView must run before onResume, because onResume reads the toggle map
 * that onCreateView fills.
 */
package mobi.zalmerix.skyrockfm.ui.settings

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ToggleButton

import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar

import com.wonderpush.sdk.WonderPush

import de.greenrobot.event.EventBus

import io.didomi.sdk.Didomi

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.api.Api2020
import mobi.zalmerix.skyrockfm.database.UserRepository
import mobi.zalmerix.skyrockfm.ui.InitTask
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.SFMServiceBoundActivity
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfmbinding.SettingsFragmentBinding

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Hands the stat group and page constants to SFMFragment along with true; KoinComponent is what
 * enables the by inject() fields below.
 */
class SettingsFragment : SFMFragment(true, STAT_GROUP, STAT_PAGE), KoinComponent {

    companion object {
        private const val STAT_GROUP = "reglages"
        private const val STAT_PAGE = "reglages_consult"
        const val STAT_PAGE_CGU = "cgu"
        const val STAT_PAGE_PRIVACY = "politique_confidentialite"
        const val STAT_ACTION_PROMO = "fais_tourner"
        const val STAT_ACTION_BETA_TESTER = "devenir_beta_testeur"
        /**
         * Request code matched in onRequestPermissionsResult; the notification permission uses the
         * literal 5468 instead.
         */
        private const val PERMISSION_REQUEST_LOCATION = 1
        /**
         * Request code for the OS location settings screen, matched in onActivityResult.
         */
        private const val REQUEST_LOCATION_SETTINGS = 21332
        /**
         * Maps each category key to a label resource. linkedMapOf keeps insertion order, so the
         * toggles appear in llReglagesNotifs in this order. Each key is also the lookup key in
         * wpCategsCheckBox and in the map delivered by wonderpushSettings.
         */
        private val sWpCategsPush = linkedMapOf(
            "difool" to R.string.difool,
            "planete_rap" to R.string.planeterap,
            "autres_emissions" to R.string.autres_emissions,
            "roulette" to R.string.roulette,
            "replay" to R.string.replay,
            "infos" to R.string.infos_et_actus
        )
        /**
         * Categories sent through viewModel.updateApiPushAbo; their rows are added only when
         * App.sUser is non-null at view creation.
         */
        private val sApiCategsPush = linkedMapOf(
            "messaging_notifications" to R.string.private_messages
        )
    }

    private var _binding: SettingsFragmentBinding? = null
    /**
     * Asserts non-null, so it is only usable between the assignment in onCreateView and the reset
     * in onDestroyView.
     */
    private val binding get() = _binding!!
    val userRepository: UserRepository by inject()
    val api2020: Api2020 by inject()
    val viewModel: SettingsViewModel by viewModel()

    /**
     * Toggle per WonderPush category key. onResume and the wonderpushSettings observer index it
     * with !!, so it must hold every key of sWpCategsPush while the view exists.
     */
    private val wpCategsCheckBox = HashMap<String, ToggleButton>()
    private val apiCategsCheckBox = HashMap<String, ToggleButton>()
    /**
     * Category whose toggle started the notification permission request, read when result 5468
     * arrives; only the latest request is remembered.
     */
    private var notifPermissionCategPenging: String? = null

    /**
     * Runs each time the screen returns. With no WonderPush installation id, the notification
     * header and list are removed from llRegagles. Otherwise every WonderPush toggle is reset to
     * unchecked, and loadPushSettings supplies the real values through wonderpushSettings.
     */
    override fun onResume() {
        super.onResume()
        setNavbarItemActive("menu")
        viewModel.init()
        if (WonderPush.getInstallationId() == null || WonderPush.getInstallationId().isEmpty()) {
            binding.apply {
                llRegagles.run {
                    removeView(findViewById((R.id.txtReglagesNotifs)))
                    removeView(findViewById((R.id.llReglagesNotifs)))
                }
            }
        } else {
            sWpCategsPush.forEach {
                wpCategsCheckBox[it.key]!!.isChecked = false
            }
            viewModel.loadPushSettings()
        }
    }

    override fun onPause() {
        super.onPause()
        // postValue delivers the false asynchronously on the main thread rather than immediately.
        viewModel.loading.postValue(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = SettingsFragmentBinding.inflate(inflater, container, false)
        // Giving the binding viewLifecycleOwner lets layout expressions on vModel's LiveData
        // update while this view exists.
        binding.vModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Each error message appears in a one-button dialog whose OK only dismisses it; empty
        // strings fill the unused title and button slots.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            val dialog = SFMChoiceAlertDialog.newInstance(
                "",
                it,
                getString(R.string.ok),
                "",
                { dialog, which -> dialog.dismiss() },
                null,
                "",
                null
            )
            SFMActivity.showDialog(requireActivity(), dialog, "error")
        }

        viewModel.startActivity.observe(viewLifecycleOwner) {
            startActivity(it)
        }

        // If no installed app can open the PDF intent, ActivityNotFoundException is caught and a
        // snackbar asks the user to install a reader.
        viewModel.startPDFActivity.observe(viewLifecycleOwner) {
            try {
                startActivity(it)
            } catch (e: ActivityNotFoundException) {
                makeSnackbar(R.string.install_pdf_reader, Snackbar.LENGTH_SHORT).show()
            }
        }

        viewModel.goBack.observe(viewLifecycleOwner) {
            goBack()
        }

        // Null is ignored; otherwise the fragment is handed to MainActivity through an EventBus
        // SetFragmentEvent.
        viewModel.showFragment.observe(viewLifecycleOwner) {
            it?.run {
                EventBus.getDefault().post(MainActivity.SetFragmentEvent(it, true))
            }
        }

        viewModel.sendStatPageHit.observe(viewLifecycleOwner) {
            App.sendStatHit(activity, STAT_GROUP, it)
        }

        // Action hits go under the fixed group "groupe_actions", the same group the geoloc
        // outcomes use in onRequestPermissionsResult.
        viewModel.sendStatActionHit.observe(viewLifecycleOwner) {
            App.sendStatHit(activity, "groupe_actions", it)
        }

        viewModel.showSnackBar.observe(viewLifecycleOwner) {
            makeSnackbar(it, Snackbar.LENGTH_SHORT).show()
        }

        viewModel.showDialog.observe(viewLifecycleOwner) {
            showDialog(it, "dialog")
        }

        // Opens the OS location source settings for a result, which returns in onActivityResult
        // under REQUEST_LOCATION_SETTINGS.
        viewModel.startSystemSettingsActivity.observe(viewLifecycleOwner) {
            val viewIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            viewIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
            startActivityForResult(viewIntent, REQUEST_LOCATION_SETTINGS)
        }

        // hidePreferences runs first, so a preferences screen that is already open closes before a
        // new one opens.
        viewModel.showCMP.observe(viewLifecycleOwner) {
            Didomi.getInstance().hidePreferences()
            Didomi.getInstance().showPreferences(requireActivity())
        }

        // value needs an entry for every toggle key, or the !! throws. Example: {difool=true,
        // roulette=false, …} checks the difool toggle and unchecks roulette.
        viewModel.wonderpushSettings.observe(viewLifecycleOwner) { value ->
            wpCategsCheckBox.forEach {
                it.value.isChecked = value[it.key]!!
            }
        }

        viewModel.setLocalizedStream.observe(viewLifecycleOwner) {
            setLocalizedStream()
        }

        viewModel.api2020PushSettings.observe(viewLifecycleOwner) { value ->
            apiCategsCheckBox.forEach {
                it.value.isChecked = value[it.key]!!
            }
        }

        // Renders "Version 6.1.1 build 43415". Returning false from the long-click listener leaves
        // the event unconsumed.
        binding.txtVersion.text = String.format("Version %s build %d", "6.1.1", 43415)
        binding.txtVersion.setOnLongClickListener {
            viewModel.onVersionLongClick()
            false
        }

        // Adds one row per WonderPush category, inflated with a null parent and appended in map
        // order. On API 33 or later with POST_NOTIFICATIONS denied, a click stores the category
        // and requests the permission instead of updating. The toggle keeps its flipped state
        // until the result arrives. Otherwise the toggle's new checked state goes to
        // updateWonderpushAbo.
        binding.llReglagesNotifs.run {
            sWpCategsPush.forEach {
                val layout =
                    inflater.inflate(R.layout.settings_push_categ, null) as LinearLayout

                layout.run {
                    findViewById<TextView>(R.id.txtPushCateg).setText(it.value)
                    findViewById<ToggleButton>(R.id.chkPush).also { checkbox ->
                        checkbox.setOnClickListener { view ->
                            val doUpdateWonderpushAbo = {
                                viewModel.updateWonderpushAbo(it.key, (view as ToggleButton).isChecked)
                            }
                            if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(
                                    app,
                                    Manifest.permission.POST_NOTIFICATIONS
                                ) == PackageManager.PERMISSION_DENIED
                            ) {
                                notifPermissionCategPenging = it.key
                                requestPermissions(
                                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                                    5468
                                )
                            } else {
                                doUpdateWonderpushAbo()
                            }
                        }
                        // Stays unchecked until the loaded settings are applied.
                        checkbox.isChecked = false
                        wpCategsCheckBox[it.key] = checkbox
                    }
                }
                addView(layout)
            }
        }

        // Without a user at this point, apiCategsCheckBox stays empty and the api2020PushSettings
        // observer changes nothing.
        App.sUser?.run {
            binding.llReglagesNotifs.run {
                sApiCategsPush.forEach {
                    val layout =
                        inflater.inflate(R.layout.settings_push_categ, null) as LinearLayout

                    layout.run {
                        findViewById<TextView>(R.id.txtPushCateg).setText(it.value)
                        findViewById<ToggleButton>(R.id.chkPush).also { checkbox ->
                            checkbox.setOnClickListener { view ->
                                val doUpdateApiPushAbo = {
                                    viewModel.updateApiPushAbo(it.key, (view as ToggleButton).isChecked)
                                }
                                // Uses the same gate as the WonderPush rows and shares request
                                // code 5468 and notifPermissionCategPenging with them; the result
                                // handler tells the two kinds apart by map membership.
                                if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(
                                        app,
                                        Manifest.permission.POST_NOTIFICATIONS
                                    ) == PackageManager.PERMISSION_DENIED
                                ) {
                                    notifPermissionCategPenging = it.key
                                    requestPermissions(
                                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                                        5468
                                    )
                                } else {
                                    doUpdateApiPushAbo()
                                }
                            }
                            checkbox.isChecked = false
                            apiCategsCheckBox[it.key] = checkbox
                        }
                    }
                    addView(layout)
                }
            }
        }

        binding.txtAutoPlayDescription.text = Html.fromHtml(getString(R.string.auto_play_description))
        // The listener is detached while the observed value is written, so restoring the stored
        // state does not call setAutoplay back; it is reattached afterwards. The two toggles below
        // follow the same pattern.
        viewModel.autoplayEnabled.observe(viewLifecycleOwner) {
            binding.tglAutoPlay.setOnCheckedChangeListener(null)
            binding.tglAutoPlay.isChecked = it
            binding.tglAutoPlay.setOnCheckedChangeListener { buttonView, isChecked ->
                viewModel.setAutoplay(isChecked)
            }
        }

        binding.txtAudioShakeDescription.text = Html.fromHtml(getString(R.string.audioshake_description))
        viewModel.audioshakeEnabled.observe(viewLifecycleOwner) {
            binding.tglAudioShake.setOnCheckedChangeListener(null)
            binding.tglAudioShake.isChecked = it
            binding.tglAudioShake.setOnCheckedChangeListener { buttonView, isChecked ->
                viewModel.setAudioshake(isChecked)
            }
        }

        binding.txtReplayReseauMobile.text = Html.fromHtml(getString(R.string.telechargement_replay_reseau_mobile))
        viewModel.downloadFromMobileNetwork.observe(viewLifecycleOwner) {
            binding.tglReplayReseauMobile.setOnCheckedChangeListener(null)
            binding.tglReplayReseauMobile.isChecked = it
            binding.tglReplayReseauMobile.setOnCheckedChangeListener { buttonView, isChecked ->
                viewModel.setDownloadFromMobile(isChecked)
            }
        }

        // Forces the toggle off when location is off or the permission is missing, whatever the
        // stored preference says. The listener is not attached yet, so this triggers nothing.
        if (isGeolocDisabled() || isGeolocForbidden()) {
            binding.tglLocalizedStream.isChecked = false
        } else {
            binding.tglLocalizedStream.isChecked = viewModel.getLocalizedStreamPref()
        }

        binding.tglLocalizedStream.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, value: Boolean) {
                // The preference is stored before any check, so it records true even when the
                // toggle is then reverted for lack of permission or location.
                viewModel.setLocalizedStreamPref(value)
                if (value) {
                    // User enabled toggle
                    if (isGeolocForbidden()) {
                        // Geoloc is forbidden : revert toggle state and show permission request
                        buttonView.setOnCheckedChangeListener(null)
                        // Without detaching, reverting here would re-enter onCheckedChanged with
                        // false and start InitTask; the listener is reattached as this.
                        buttonView.isChecked = !value
                        buttonView.setOnCheckedChangeListener(this)
                        // On grant, onRequestPermissionsResult checks the toggle again, which
                        // re-enters this listener with true.
                        requestGeolocPermission()
                    } else if (isGeolocDisabled()) {
                        // Geoloc is disabled : revert toggle state and show activation request
                        buttonView.setOnCheckedChangeListener(null)
                        buttonView.isChecked = !value
                        buttonView.setOnCheckedChangeListener(this)
                        viewModel.showGoToLocationSettings()
                    } else {
                        // All good : set toggle state to enabled
                        setLocalizedStream()
                    }
                } else {
                    // User disabled toggle : do nothing, except setting stream to fixed
                    viewModel.loading.postValue(true)
                    // Loading is turned on first; the task's InitTask.Event later reaches
                    // onEventMainThread, which clears loading and restarts playback.
                    InitTask(requireActivity().application as App, api, userRepository, null).execute()
                }
            }
        })

        return binding.root
    }

    /**
     * Sends the request for geolocation permission.
     */
    private fun requestGeolocPermission() {
        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), PERMISSION_REQUEST_LOCATION)
    }

    /**
     * On a location grant, the localized toggle is checked, and its listener continues now that
     * the permission exists. For 5468, a grant subscribes the pending category, while a refusal
     * unchecks every push toggle on screen and shows a long snackbar. An empty grantResults counts
     * as refusal in both branches.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            PERMISSION_REQUEST_LOCATION -> {
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    binding.tglLocalizedStream.isChecked = true
                    App.sendStatHit(activity, "groupe_actions", "acceptation_geoloc")
                } else {
                    makeSnackbar(R.string.acces_geoloc_refuse, Snackbar.LENGTH_SHORT).show()
                    App.sendStatHit(activity, "groupe_actions", "refus_geoloc")
                }
            }
            5468 -> {
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // WonderPush keys are checked first; a key found in neither map does nothing.
                    notifPermissionCategPenging?.let {
                        if (wpCategsCheckBox.containsKey(it)) {
                            viewModel.updateWonderpushAbo(it, true)
                        } else if (apiCategsCheckBox.containsKey(it)) {
                            viewModel.updateApiPushAbo(it, true)
                        }
                    }
                } else {
                    wpCategsCheckBox.forEach {
                        it.value.isChecked = false
                    }
                    apiCategsCheckBox.forEach {
                        it.value.isChecked = false
                    }
                    makeSnackbar(R.string.notification_permission_required, Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Checks if geolocation is disabled in the OS or not
     * @return _true_ if geolocation is disabled
     */
    fun isGeolocDisabled(): Boolean {
        val service = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Location counts as disabled only when both the network and GPS providers are off; either
        // one enabled is enough.
        return !service.isProviderEnabled(LocationManager.NETWORK_PROVIDER) && !service.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Sets the current stream to be the localized stream when geolocation is enabled and allowed
     */
    fun setLocalizedStream() {
        // A location whose provider is "dummy" sends the view model to requestGeoloc; any other
        // provider starts InitTask and turns loading on.
        if (App.sLocation.provider == "dummy") {
            viewModel.requestGeoloc()
        } else {
            InitTask(requireActivity().application as App, api, userRepository, null).execute()
            viewModel.loading.postValue(true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_LOCATION_SETTINGS -> {
                viewModel.loading.postValue(true)
                // resultCode is not consulted; the provider state is re-read after 3000 ms
                // instead. Example: the user turns GPS on and comes back, and after 3 s the toggle
                // is checked. Its listener then either requests the permission or calls
                // setLocalizedStream. If location is still off, the toggle stays off.
                handler.postDelayed({
                    // Turn the toggle on once location has been enabled in the settings
                    if (!isGeolocDisabled()) {
                        binding.tglLocalizedStream.isChecked = true
                    }
                }, 3000)
            }
        }
    }

    /**
     * EventBus calls this on the main thread for each InitTask.Event. The activity must be an
     * SFMServiceBoundActivity with a non-null service, whose playback is restarted before the
     * stream title is refreshed.
     */
    @Suppress("unused")
    fun onEventMainThread(@Suppress("UNUSED_PARAMETER") event: InitTask.Event?) {
        viewModel.loading.postValue(false)
        (activity as SFMServiceBoundActivity).service!!.run {
            stopThenPlay()
            viewModel.setLocalizedStreamTitle()
        }
    }

    /**
     * Only fine location is checked, so a coarse-only grant still counts as forbidden.
     */
    fun isGeolocForbidden() : Boolean {
        return ContextCompat.checkSelfPermission(requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The toggle maps are emptied along with the binding because their views belong to the
        // destroyed layout; the next onCreateView refills them.
        wpCategsCheckBox.clear()
        apiCategsCheckBox.clear()
        _binding = null
        viewModel.onDestroyView()
    }
}
