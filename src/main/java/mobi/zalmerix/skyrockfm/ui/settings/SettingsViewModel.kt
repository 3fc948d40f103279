/*
 * Backs the settings screens and the terms screen. Each flag toggle writes a SharedPreferences key
 * and mirrors it in a LiveData. Push categories are read from and written to WonderPush properties
 * and the API's notification settings. One-shot events carry navigation, dialogs, stat hits and
 * errors to whichever screen observes them. Network and SDK work runs in viewModelScope, with a
 * shared exception handler that resets the single loading flag and shows a generic error.
 */
package mobi.zalmerix.skyrockfm.ui.settings

import android.content.Intent
import android.location.Location
import android.net.Uri
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.wonderpush.sdk.WonderPush
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.BuildConfig
import mobi.zalmerix.skyrockfm.Config
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.database.EditoRepository
import mobi.zalmerix.skyrockfm.ui.SFMViewModel
import mobi.zalmerix.skyrockfm.ui.blocklist.BlocklistFragment
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfm.ui.feedback.FeedbackActivity
import mobi.zalmerix.skyrockfm.ui.hiddensettings.HiddenSettingsFragment
import mobi.zalmerix.skyrockfm.util.BuildTypes
import mobi.zalmerix.skyrockfm.util.LastLocationFinder
import mobi.zalmerix.skyrockfm.util.SingleLiveEvent
import org.json.JSONObject
import org.koin.core.component.inject

/**
 * Settings: playback toggles kept in the preferences, push categories (WonderPush properties
 * short_<categ> and the API's notifications settings), localized stream, consent and links.
 */
class SettingsViewModel(app: App) : SFMViewModel(app) {

    /**
     * Injected lazily through Koin. Only the two PDF clicks use it.
     */
    val editoRepository: EditoRepository by inject()

    /**
     * Starts false, so the spinner is hidden before any request.
     */
    val loading = MutableLiveData(false)
    val errorMessage = SingleLiveEvent<String>()
    val startActivity = SingleLiveEvent<Intent>()
    val startPDFActivity = SingleLiveEvent<Intent>()
    val goBack = SingleLiveEvent<Boolean>()
    val showFragment = SingleLiveEvent<Fragment?>()
    val sendStatPageHit = SingleLiveEvent<String>()
    val sendStatActionHit = SingleLiveEvent<String>()
    val showSnackBar = SingleLiveEvent<String>()
    val showDialog = SingleLiveEvent<DialogFragment>()
    val startSystemSettingsActivity = SingleLiveEvent<Boolean>()
    val showCMP = SingleLiveEvent<Boolean>()
    val setLocalizedStream = SingleLiveEvent<Boolean>()

    /**
     * Maps category id to enabled, kept in Config.PUSH_ABOS order because loadPushSettings fills a
     * LinkedHashMap.
     */
    val wonderpushSettings = MutableLiveData<Map<String, Boolean>>()
    /**
     * Maps category id to enabled as returned by the server. It is filled only for a logged-in
     * user.
     */
    val api2020PushSettings = MutableLiveData<Map<String, Boolean>>()

    val autoplayEnabled = MutableLiveData<Boolean>()
    val audioshakeEnabled = MutableLiveData<Boolean>()
    val downloadFromMobileNetwork = MutableLiveData<Boolean>()

    val isUser = MutableLiveData(false)
    val localizedStreamTitle = MutableLiveData<String>()

    /**
     * Any failure of a request ends the spinner and shows the generic API error.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, t ->
        App.log("SettingsViewModel", t)
        loading.postValue(false)
        errorMessage.postValue(app.getString(R.string.error_api_incorrect))
    }

    fun init() {
        // Autoplay defaults to on, while audioshake and mobile downloads default to off when never
        // set.
        isUser.value = App.sUser != null
        autoplayEnabled.value = prefs.getBoolean(STREAM_AUTO_PLAY, true)
        audioshakeEnabled.value = prefs.getBoolean(AUDIOSHAKE, false)
        downloadFromMobileNetwork.value = prefs.getBoolean(DOWNLOAD_ON_MOBILE_NETWORK, false)
        setLocalizedStreamTitle()
    }

    fun setAutoplay(enabled: Boolean) {
        // apply writes asynchronously, and the LiveData is updated in the same call without
        // waiting for the write.
        prefs.edit().putBoolean(STREAM_AUTO_PLAY, enabled).apply()
        autoplayEnabled.value = enabled
    }

    fun setAudioshake(enabled: Boolean) {
        prefs.edit().putBoolean(AUDIOSHAKE, enabled).apply()
        audioshakeEnabled.value = enabled
    }

    fun setDownloadFromMobile(enabled: Boolean) {
        prefs.edit().putBoolean(DOWNLOAD_ON_MOBILE_NETWORK, enabled).apply()
        downloadFromMobileNetwork.value = enabled
    }

    /**
     * Defaults to true, so the localized stream stays on until the user turns it off.
     */
    fun getLocalizedStreamPref(): Boolean = prefs.getBoolean(STREAM_LOCALIZED, true)

    fun setLocalizedStreamPref(value: Boolean) {
        prefs.edit().putBoolean(STREAM_LOCALIZED, value).apply()
    }

    /**
     * The zone of the stream the server gave at the last init.
     */
    fun setLocalizedStreamTitle() {
        // postValue allows a call from any thread. With no server config yet, the title is empty.
        localizedStreamTitle.postValue(App.sServerConfig?.zoneName ?: "")
    }

    /**
     * WonderPush categories default to on when never set; the API categories come from the server
     * for a logged-in user, private messages defaulting to on.
     */
    fun loadPushSettings() {
        // setValue must run on the main thread, so loadPushSettings has to be called from there,
        // as loadPushSettingsOnMain ensures.
        loading.value = true
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val properties = WonderPush.getProperties()
            val wp = LinkedHashMap<String, Boolean>()
            for (id in Config.PUSH_ABOS) {
                // A property absent from WonderPush defaults to 1. A never-set short_<id>
                // therefore reads as enabled, while an explicit 0 reads as disabled.
                wp[id] = properties.optInt("short_$id", 1) == 1
            }
            // Posted before the API call, so the WonderPush switches show even if that call fails.
            wonderpushSettings.postValue(wp)

            // Anonymous users skip the API part and get no api2020PushSettings update.
            App.sUser?.let { user ->
                val response = api2020.request().getNotificationsSettings(user.id)
                if (response.isSuccessful) {
                    // Copied into a mutable map so the private-messages default can be added. A
                    // null body gives an empty map, which then holds only that default.
                    val settings = LinkedHashMap<String, Boolean>(response.body()?.settings ?: emptyMap())
                    if (!settings.containsKey(Config.PUSH_ABO_PRIVATE_MESSAGES)) {
                        settings[Config.PUSH_ABO_PRIVATE_MESSAGES] = true
                    }
                    api2020PushSettings.postValue(settings)
                } else {
                    // The text is built from the HTTP code and the decoded error body. An
                    // unsuccessful response is not thrown, so the exception handler does not run
                    // for it.
                    errorMessage.postValue(getMessageFromApiError(response.code(), api2020.decodeApiError(response.errorBody())))
                }
            }
            // Reached after either branch, or directly for anonymous users. A thrown failure skips
            // this line, and the handler resets loading instead.
            loading.postValue(false)
        }
    }

    fun updateWonderpushAbo(categ: String, enabled: Boolean) {
        // Stored as 1 or 0, as the loading side compares with 1.
        WonderPush.putProperties(JSONObject().put("short_$categ", if (enabled) 1 else 0))
    }

    /**
     * Only one category is sent per call. Without a user, nothing happens.
     */
    fun updateApiPushAbo(categ: String, enabled: Boolean) {
        val user = App.sUser ?: return
        loading.value = true
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val response = api2020.request().setNotificationsSettings(user.id, mapOf(categ to enabled))
            if (!response.isSuccessful) {
                errorMessage.postValue(getMessageFromApiError(response.code(), api2020.decodeApiError(response.errorBody())))
                // The toggles show the server's state again.
                loading.postValue(false)
                // loadPushSettings sets loading with setValue, so it is relaunched on the main
                // dispatcher rather than called from this IO coroutine.
                loadPushSettingsOnMain()
                return@launch
            }
            loading.postValue(false)
        }
    }

    private fun loadPushSettingsOnMain() {
        viewModelScope.launch(Dispatchers.Main) { loadPushSettings() }
    }

    /**
     * Location is off on the device: a dialog leads to the system's location settings.
     */
    fun showGoToLocationSettings() {
        showDialog.value = SFMChoiceAlertDialog.newInstance(
            "",
            app.getString(R.string.settings_activate_geoloc),
            app.getString(R.string.settings),
            app.getString(R.string.cancel),
            { dialog, _ ->
                dialog.dismiss()
                startSystemSettingsActivity.value = true
            },
            { dialog, _ -> dialog.dismiss() },
            "", null
        )
    }

    /**
     * No position is known yet: the app asks the location providers for one, then the stream is
     * set again.
     */
    fun requestGeoloc() {
        // Guards against handling a location twice, since the immediate last fix and a later
        // listener callback can both arrive.
        var handled = false
        val onLocation = { location: Location ->
            if (!handled) {
                handled = true
                app.onLocationChanged(location)
                loading.value = false
                setLocalizedStream.value = true
            }
        }
        loading.value = true
        val finder = LastLocationFinder(app)
        finder.setChangedLocationListener { location -> onLocation(location) }
        // A fix at most one hour old is used at once; otherwise the one asked for comes later.
        val last = finder.getLastBestLocation(5000, System.currentTimeMillis() - 1000 * 3600)
        if (last != null) {
            onLocation(last)
        } else {
            // No fix known: the stream is set when one arrives.
            loading.value = false
        }
    }

    fun onVersionLongClick() {
        // The hidden settings only exist in the alpha build.
        if (BuildConfig.BUILD_TYPE == BuildTypes.ALPHA.value) {
            showFragment.value = HiddenSettingsFragment()
        }
    }

    fun onClickBack() {
        goBack.value = true
    }

    /**
     * The close button of the terms screen (CGUActivity).
     */
    fun onClickCloseCGU() {
        goBack.value = true
    }

    fun onClickCGU() {
        // The stat hit is sent before the PDF loads, so it counts the tap even if loading fails.
        sendStatPageHit.value = SettingsFragment.STAT_PAGE_CGU
        loadPDF { editoRepository.loadPolicyPDF() }
    }

    fun onClickPrivacy() {
        sendStatPageHit.value = SettingsFragment.STAT_PAGE_PRIVACY
        loadPDF { editoRepository.loadPrivacyPolicyPDF() }
    }

    /**
     * load runs in viewModelScope with no dispatcher change, that is on the main thread. Any
     * blocking work must therefore be moved off that thread inside the loader.
     */
    private fun loadPDF(load: suspend () -> Intent) {
        loading.value = true
        viewModelScope.launch(coroutineExceptionHandler) {
            try {
                startPDFActivity.postValue(load())
            } catch (e: Exception) {
                errorMessage.postValue(e.message)
            }
            loading.postValue(false)
        }
    }

    fun onClickBeta() {
        sendStatActionHit.value = SettingsFragment.STAT_ACTION_BETA_TESTER
        startActivity.value = Intent(Intent.ACTION_VIEW, Uri.parse(app.getString(R.string.settings_beta_url)))
    }

    fun onClickFeedback() {
        startActivity.value = FeedbackActivity.getIntent(app, false)
    }

    fun onClickBlocklist() {
        showFragment.value = BlocklistFragment()
    }

    fun onClickAdsSettings() {
        showCMP.value = true
    }

    fun onClickShareApp() {
        sendStatActionHit.value = SettingsFragment.STAT_ACTION_PROMO
        val share = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, app.getString(R.string.settings_share_app_text, app.getString(R.string.settings_store_url)))
        // Wrapped in a chooser so the user picks the app to share with. The text embeds the store
        // link.
        startActivity.value = Intent.createChooser(share, app.getString(R.string.share_action))
    }

    /**
     * The version label only reacts to a long press (onVersionLongClick).
     */
    fun onClickVersionNumber() {
    }

    fun onDestroyView() {
        // Clears the last fragment so a recreated view does not receive it again.
        showFragment.value = null
    }

    companion object {
        /**
         * These are preference keys. Renaming one loses the values users already saved under the
         * old key.
         */
        private const val STREAM_AUTO_PLAY = "stream_auto_play"
        private const val AUDIOSHAKE = "audioshake"
        private const val DOWNLOAD_ON_MOBILE_NETWORK = "telechargement_reseau_mobile"
        private const val STREAM_LOCALIZED = "stream_localized"
    }
}
