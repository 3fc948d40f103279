/*
 * Turns each menu action into a one-shot event that the observing view acts on: an Intent to
 * launch, a Fragment to show, a stat hit name or an error string. Which screen is chosen depends
 * on shared App state, namely whether a user is logged in and which webview URLs the server config
 * holds. Only the policy PDF load runs asynchronously, inside viewModelScope, with loading raised
 * before it and lowered once it ends. Clearing showFragment in onDestroyView releases the last
 * fragment the view model still holds.
 */
package mobi.zalmerix.skyrockfm.ui.menu

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.database.EditoRepository
import mobi.zalmerix.skyrockfm.ui.SFMViewModel
import mobi.zalmerix.skyrockfm.ui.alarm.AlarmClockSettings
import mobi.zalmerix.skyrockfm.ui.alarm.AlarmFragment
import mobi.zalmerix.skyrockfm.ui.concerts.ConcertsFragment
import mobi.zalmerix.skyrockfm.ui.contests.ContestsFragment
import mobi.zalmerix.skyrockfm.ui.frequencies.FrequenciesFragment
import mobi.zalmerix.skyrockfm.ui.grid.GridFragment
import mobi.zalmerix.skyrockfm.ui.news.NewsListFragment
import mobi.zalmerix.skyrockfm.ui.playlist.PlaylistFragment
import mobi.zalmerix.skyrockfm.ui.playlist.PlaylistNoAccountFragment
import mobi.zalmerix.skyrockfm.ui.presenters.PresenterFragment
import mobi.zalmerix.skyrockfm.ui.presenters.PresentersFragment
import mobi.zalmerix.skyrockfm.ui.profileedit.ProfileEditActivity
import mobi.zalmerix.skyrockfm.ui.programs.ProgramFragment
import mobi.zalmerix.skyrockfm.ui.register.RegisterActivity
import mobi.zalmerix.skyrockfm.ui.replay.ReplayMenuFragment
import mobi.zalmerix.skyrockfm.ui.settings.SettingsFragment
import mobi.zalmerix.skyrockfm.ui.webview.WebViewActivity
import mobi.zalmerix.skyrockfm.util.SingleLiveEvent
import okhttp3.Cache
import org.koin.core.component.inject

class MenuViewModel(app: App) : SFMViewModel(app) {

    val editoRepository: EditoRepository by inject()
    val apiCache: Cache by inject()

    val startActivity: SingleLiveEvent<Intent> = SingleLiveEvent()
    val startPDFActivity: SingleLiveEvent<Intent> = SingleLiveEvent()
    val showFragment: SingleLiveEvent<Fragment> = SingleLiveEvent()
    val sendActionStatHit: SingleLiveEvent<String> = SingleLiveEvent()
    val errorMessage = SingleLiveEvent<String>()
    val loading = MutableLiveData(false)
    val showAlarmIndicator: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Only reached by throwables that the try in onClickCGU does not catch, since it handles every
     * Exception subclass itself. It logs them, shows the generic API error text and clears loading
     * so the spinner does not stay on.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, err ->
        App.log("MenuViewModel", err)
        errorMessage.postValue(app.getString(R.string.error_api_incorrect))
        loading.postValue(false)
    }

    /**
     * A logged-in user goes to profile editing; anyone else goes to registration, with the flag
     * true and the "like_title" key.
     */
    fun onClickProfile() {
        if (App.sUser != null) {
            startActivity.value = Intent(getApp(),ProfileEditActivity::class.java)
        } else {
            startActivity.value = RegisterActivity.getIntent(getApp(), true, "like_title")
        }
    }

    fun onClickMoreApps() {
        // Needs sServerConfig to be loaded first. When there is no "plus" entry or it has no url,
        // nothing is launched and no stat hit is sent.
        App.sServerConfig!!.getWebviewParams("plus")?.url?.let {
            App.sendStatHit(getApp(), "autres_pages", "plus_d_applis")
            startActivity.value = WebViewActivity.newInstance(getApp(), it, getApp().getString(R.string.more_apps))
        }
    }

    fun onClickFrequencies() {
        val newFragment = FrequenciesFragment()
        showFragment.value = newFragment
    }

    fun onClickPresenters() {
        val newFragment = PresentersFragment()
        showFragment.value = newFragment
    }

    fun onClickNews() {
        val newFragment = NewsListFragment()
        showFragment.value = newFragment
    }

    fun onClickReplays() {
        // Passes from_menu = true in the fragment's arguments, the only menu entry here that sets
        // arguments.
        val arguments = Bundle()
        arguments.putBoolean("from_menu", true)
        val newFragment = ReplayMenuFragment()
        newFragment.arguments = arguments
        showFragment.value = newFragment
    }

    fun onClickAlarm() {
        sendActionStatHit.value = "menu_clic_reveil"
        val newFragment = AlarmFragment()
        showFragment.value = newFragment
    }

    fun onClickSettings() {
        val newFragment = SettingsFragment()
        showFragment.value = newFragment
    }

    fun onClickPlaylist() {
        // The fragment type follows login state at click time.
        val newFragment = if (App.sUser == null) PlaylistNoAccountFragment() else PlaylistFragment()
        showFragment.value = newFragment
    }

    fun onClickPrograms() {
        showFragment.value = GridFragment()
    }

    fun onClickCGU() {
        // Set before launching, so the view can show progress while the repository call runs.
        loading.postValue(true)

        viewModelScope.launch(coroutineExceptionHandler) {
            try {
                startPDFActivity.postValue(editoRepository.loadPolicyPDF())
            } catch (e: Exception) {
                // The exception message may be null, in which case null is posted as the error.
                errorMessage.postValue(e.message)
            }
            // Runs after both success and a caught exception, so loading always ends up false on
            // those paths.
            loading.postValue(false)
        }
    }

    fun setAlarmIndicator() {
        // Builds a fresh AlarmClockSettings on each call, so the indicator reflects the stored
        // alarm state at that moment.
        showAlarmIndicator.value = AlarmClockSettings(getApp()).isActive
    }

    fun onClickJeux() {
        showFragment.value = ContestsFragment()
    }

    fun onClickSocialNetwork(view: View) {
        // Untagged views are ignored; a tagged view's tag is used as the URL for an ACTION_VIEW
        // intent.
        if (view.tag != null) {
            startActivity.value = Intent(Intent.ACTION_VIEW, Uri.parse(view.tag as String))
        }
    }

    fun onClickConcerts() {
        showFragment.value = ConcertsFragment()
    }

    fun onClickDifool() {
        val name = getApp().getString(R.string.difool)
        // Opens a fixed presenter id with its localized display name.
        showFragment.value = PresenterFragment.newInstance("difool", name)
    }

    fun onClickPlaneteRap() {
        showFragment.value = ProgramFragment.newInstance("planete-rap")
    }

    fun onDestroyView() {
        showFragment.value = null
    }

    // Long press on settings clears the HTTP cache
    fun onLongClickSettings(): Boolean {
        // Removes every entry from the injected OkHttp response cache, so later API calls have to
        // hit the network again.
        apiCache.evictAll()
        Toast.makeText(getApp(), "Cache cleared", Toast.LENGTH_SHORT).show()

        // Returning true marks the long press as handled.
        return true
    }

}
