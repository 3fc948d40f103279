/*
 * Serves the online users from one local table in two ways: loadOnlines returns a Paging flow
 * cached in viewModelScope, and loadOnlinesCursor posts a raw cursor. loadMore fetches the next
 * page from the API on IO, stores it, and then reloads the cursor. It shares prefs keys with the
 * list's paging state and uses the loading flag so that only one request runs at a time. Failures
 * in either coroutine reach the shared exception handler.
 */
package mobi.zalmerix.skyrockfm.ui.profile

import android.database.Cursor
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.database.ProfileRepository
import mobi.zalmerix.skyrockfm.entity.OnlineProfile
import mobi.zalmerix.skyrockfm.ui.SFMViewModel
import mobi.zalmerix.skyrockfm.util.SingleLiveEvent

/**
 * The online users: a paged list (OnlineProfilesFragment) and a swiper of their profiles over a
 * cursor on the same table (OnlineProfilesFullscreenFragment), which loads more at its last page.
 */
class OnlineProfilesViewModel(app: App, private val profileRepository: ProfileRepository) : SFMViewModel(app) {

	/**
	 * Any exception thrown in the launched blocks ends up here, so loading is cleared even when a
	 * request crashes, and a generic error is shown.
	 */
	private val coroutineExceptionHanlder = object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
		CoroutineExceptionHandler {
		override fun handleException(context: CoroutineContext, exception: Throwable) {
			App.log("OnlineProfiles", exception)
			loading.postValue(false)
			errorMessage.postValue(app.getString(R.string.error_api_incorrect))
		}
	}

	val loading = MutableLiveData(false)
	val errorMessage = SingleLiveEvent<String>()
	val showFragment = SingleLiveEvent<Fragment>()
	val closeFragment = SingleLiveEvent<Boolean>()
	val cursor = MutableLiveData<Cursor>()

	fun loadOnlines(): Flow<PagingData<OnlineProfile>> {
		// Each call builds a new flow; cachedIn keeps that flow's loaded pages for as long as the
		// view model lives.
		return profileRepository.loadOnlineProfiles().cachedIn(viewModelScope)
	}

	fun loadOnlinesCursor() {
		viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
			// The query runs on IO, so the cursor is posted rather than set.
			cursor.postValue(profileRepository.getOnlineProfilesCursor())
		}
	}

	/**
	 * The next page after the last loaded profile, with the paging state the list's remote mediator
	 * keeps in prefs.
	 */
	fun loadMore() {
		// loading is the only guard against overlapping requests. It is set on the main thread
		// before the launch, so a second tap sees it at once.
		if (loading.value!!) return
		// Once a page has reported no more results, loadMore does nothing while this flag stays
		// false.
		if (!prefs.getBoolean("online_profiles_has_more", true)) {
			return
		}
		loading.value = true
		viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
			// 0 is used when no page has been stored yet.
			val lastId = prefs.getLong("online_profiles_last_user_id", 0L)
			val res = if (App.sUser == null) api2020.request().getOnlineProfilesNoAuth(lastId, PAGE_SIZE)
			else api2020.request().getOnlineProfiles(App.sUser!!.id, lastId, PAGE_SIZE)
			if (!res.isSuccessful) {
				errorMessage.postValue(getMessageFromApiError(res.code(), api2020.decodeApiError(res.errorBody())))
				loading.postValue(false)
				return@launch
			}
			val body = res.body()!!
			val hasMore = body.hasMoreAndNotEmpty()
			prefs.edit().putBoolean("online_profiles_has_more", hasMore).apply()
			if (hasMore) {
				// The last id is saved only when more is reported. For example, a page of 10
				// ending with id 500 makes the next call pass 500 as lastId.
				prefs.edit().putLong("online_profiles_last_user_id", body.online.last().id).apply()
			}
			// The rows are inserted before the cursor reload, so the new cursor includes them.
			database.accountDao().insertOnlineProfiles(body.online)
			loadOnlinesCursor()
			loading.postValue(false)
		}
	}

	fun onClickClose() {
		closeFragment.value = true
	}

	fun onDestroyView() {
		showFragment.value = null
	}

	fun nothing() {}

	companion object {
		const val PAGE_SIZE = 10
	}
}
