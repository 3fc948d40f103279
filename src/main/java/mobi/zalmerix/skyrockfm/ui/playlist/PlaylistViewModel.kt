/*
 * Backs the playlist screen: the UI observes the LiveData fields and single-shot events, while
 * onClickUnlikeTitle and addToPlaylist call the remote API on the IO dispatcher. Only after the
 * server confirms a change do they update the local account tables, and they post a
 * PlayRepository.PlaylistUpdatedEvent when the item has a selectorId. The shared loading flag
 * makes these two calls exclusive: each returns at once while another is running. Non-successful
 * responses post a decoded API error, and thrown exceptions go through handleException.
 */
package mobi.zalmerix.skyrockfm.ui.playlist

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import de.greenrobot.event.EventBus
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.SFMService
import mobi.zalmerix.skyrockfm.database.PlayRepository
import mobi.zalmerix.skyrockfm.entity.AddToPlaylistRequest
import mobi.zalmerix.skyrockfm.entity.PlaylistItem
import mobi.zalmerix.skyrockfm.entity.PlaylistTitleSelectorId
import mobi.zalmerix.skyrockfm.ui.SFMViewModel
import mobi.zalmerix.skyrockfm.ui.login.LoginActivity
import mobi.zalmerix.skyrockfm.ui.register.RegisterActivity
import mobi.zalmerix.skyrockfm.util.SingleLiveEvent

class PlaylistViewModel(app: App, private val playRepository: PlayRepository) : SFMViewModel(app) {

    var service: SFMService? = null
    /**
     * Starts as false so the loading.value!! guards never see null; it is set synchronously on the
     * main thread but cleared with postValue from the IO coroutines.
     */
    val loading = MutableLiveData(false)
    val editMode = MutableLiveData(false)
    val errorMessage = MutableLiveData<String>().apply {  }
    /**
     * Reset to null by onDestroyView so the held Fragment is dropped with the view.
     */
    val showFragment = SingleLiveEvent<Fragment>()

    /**
     * Carries the whole removed PlaylistItem, posted after the local delete succeeds.
     */
    val itemRemovedId = SingleLiveEvent<PlaylistItem>()
    val startActivity = SingleLiveEvent<Intent>()
    val goBack = SingleLiveEvent<Boolean>()
    fun onClickConnect() {
        startActivity.value = LoginActivity.getIntent(app, "like_title")
    }
    fun onClickRegister() {
        startActivity.value = RegisterActivity.getIntent(app, false, "like_title")
    }
    /**
     * Requires a signed-in user: App.sUser!! throws if nobody is logged in.
     */
    fun loadPlaylist(): Flow<PagingData<PlaylistItem>> {
        return playRepository.getPlaylist(App.sUser!!.id)
    }

    fun onClickBack() {
        goBack.value = true
    }

    fun onClickUnlikeTitle(title: PlaylistItem) {
        // Ignores the tap while an add or remove is still in flight.
        if (loading.value!!) {
            return
        }
        loading.value = true
        // A non-successful HTTP response is handled inline below; thrown failures such as I/O
        // errors reach coroutineExceptionHanlder instead.
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val response = api2020.request().removeFromPlaylist(
                App.sUser!!.id,
                title.id
            )
            if (!response.isSuccessful) {
                errorMessage.postValue(
                    getMessageFromApiError(response.code(), api2020.decodeApiError(response.errorBody()))
                )
                loading.postValue(false)
                return@launch
            }

            // The local row is deleted only after the server accepted the removal.
            database.accountDao().deletePlayListItem(title)

            // Both branches post itemRemovedId; a selector-linked item additionally loses its
            // selector row and broadcasts false so listeners can update.
            if (title.selectorId == null) {
                itemRemovedId.postValue(title)
            } else {
                database.accountDao().deletePlaylistTitleSelectorId(title.selectorId!!)
                EventBus.getDefault().post(PlayRepository.PlaylistUpdatedEvent(title.selectorId!!, false))
                itemRemovedId.postValue(title)
            }
            loading.postValue(false)
        }
    }

    // Logs the failure and shows a generic API error to the user.
    private fun handleException(exception: Throwable) {
        App.log("Playlist", exception)
        loading.postValue(false)
        errorMessage.postValue(app.getString(R.string.error_api_incorrect))
    }


    /**
     * Without this handler, a thrown exception would skip the loading reset and leave every later
     * add or remove blocked by the busy guard.
     */
    private val coroutineExceptionHanlder = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            this@PlaylistViewModel.handleException(exception)
        }
    }

    fun addToPlaylist(title: PlaylistItem, origin: String) {
        if (loading.value!!) {
            return
        }
        loading.value = true
        // Runs in MainScope rather than viewModelScope, so clearing the ViewModel does not cancel
        // this request.
        MainScope().launch(
            Dispatchers.IO + coroutineExceptionHanlder) {
            val response = api2020.request().addToPlaylist(
                App.sUser!!.id,
                title.id,
                AddToPlaylistRequest(origin)
            )
            if (!response.isSuccessful) {
                errorMessage.postValue(
                    getMessageFromApiError(response.code(), api2020.decodeApiError(response.errorBody()))
                )
                loading.postValue(false)
                return@launch
            }

            // Stores the title returned by the server, stamped with its playlistId, not the
            // passed-in item.
            val item = response.body()!!.title
            item.playlistId = response.body()!!.playlistId
            database.accountDao().run {
                insertPlayListItem(item)
            }
            // Copied to a local val so the null check smart-casts it.
            val selectorId = title.selectorId
            if (selectorId != null) {
                database.accountDao().run {
                    insertPlaylistTitleSelectorId(PlaylistTitleSelectorId(selectorId))
                    EventBus.getDefault().post(PlayRepository.PlaylistUpdatedEvent(selectorId, true))
                }
            }

            loading.postValue(false)
        }
    }


    /**
     * Persists the flag as false and notifies EventBus subscribers.
     */
    fun setPlaylistFeatureSeen() {
        prefs.edit().putBoolean("playlist_new_feature_alert", false).apply()
        EventBus.getDefault().post(PlasylistFeatureSeen())
    }

    fun onDestroyView() {
        showFragment.value = null
    }

    /**
     * Marker event with no fields, posted by setPlaylistFeatureSeen.
     */
    class PlasylistFeatureSeen
}
