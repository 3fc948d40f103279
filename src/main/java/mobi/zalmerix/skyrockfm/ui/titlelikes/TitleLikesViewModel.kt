/*
 * Backs a liked-titles screen in two ways: a repository paging flow, and a cursor path that
 * fetches pages from the API, stores each like in the database and republishes a Cursor. The
 * cursor path keeps its paging position in shared preferences, which loadMore reads before each
 * request and updates after it. One coroutine exception handler covers both background jobs: it
 * logs the error, clears loading and posts an error message. A four-step tutorial moves forward
 * one step per call and saves its position.
 */
package mobi.zalmerix.skyrockfm.ui.titlelikes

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
import kotlinx.coroutines.withContext
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.database.ProfileRepository
import mobi.zalmerix.skyrockfm.entity.LikedTitleProfile
import mobi.zalmerix.skyrockfm.ui.SFMViewModel
import mobi.zalmerix.skyrockfm.util.SingleLiveEvent

class TitleLikesViewModel(app: App, private val profileRepository: ProfileRepository) : SFMViewModel(app) {

	/**
	 * Uses postValue because it runs on the IO dispatcher, and clears loading so that later
	 * loadMore calls are not blocked after a failure.
	 */
	private val coroutineExceptionHanlder = object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
		CoroutineExceptionHandler {
		override fun handleException(context: CoroutineContext, exception: Throwable) {
			App.log("TitleLikes", exception)
			loading.postValue(false)
			errorMessage.postValue(app.getString(R.string.error_api_incorrect))
		}
	}
	val showFragment = SingleLiveEvent<Fragment>()
	val errorMessage = SingleLiveEvent<String>()

	val showTutorial = MutableLiveData(false)
	val tutorialStep = MutableLiveData(0)
	val tutorialText = MutableLiveData("")

	fun loadLikes(selectorId: String): Flow<PagingData<LikedTitleProfile>> {
		// cachedIn shares the loaded pages among collectors for as long as viewModelScope lives.
		return profileRepository.loadTitleLikes(selectorId).cachedIn(viewModelScope)
	}

	fun clearCurrentLoadedTitleLikes() {
		profileRepository.clearCurrentLoadedTitleLikes()
	}

	fun onDestroyView() {
		showFragment.value = null
	}

	fun showNextTutorial() {
		val step = prefs.getInt("profile_tutorial_step", 0)
		// Example: a stored step of 2 shows the third text and stores 3, while a stored step of 4
		// hides the tutorial.
		if(step < TUTORIAL_STEP_COUNT) {
			val id = step + 1
			val resId =
				when(id) {
					1 -> R.string.tuto_profile_1
					2 -> R.string.tuto_profile_2
					3 -> R.string.tuto_profile_3
					else -> R.string.tuto_profile_4
				}
			tutorialText.postValue(app.getString(resId))
			tutorialStep.postValue(id)
			showTutorial.postValue(true)
			prefs.edit().putInt("profile_tutorial_step", id).apply()
		} else {
			showTutorial.postValue(false)
		}
	}

	val loading = MutableLiveData(false)
	val cursor = MutableLiveData<Cursor>()

	fun loadLikesCursor() {
		viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
			val cur = profileRepository.getTitleLikesCursor()
			withContext(Dispatchers.Main) {
				cursor.postValue(cur)
			}
		}
	}

	val closeFragment = SingleLiveEvent<Boolean>()
	fun onClickClose() {
		closeFragment.value = true
	}

	fun loadMore() {
		// loading starts as false, so the !! holds on the first call, and this check skips calls
		// while a request is running.
		if(loading.value!!) return
		// The flag defaults to true, so the first call always sends a request.
		if(!prefs.getBoolean("last_title_likes_has_more", true)) {
			return
		}
		loading.value = true
		viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
			val res = api2020.request().getTitleLikes(
				prefs.getString("last_title_likes_loaded_id", "")!!,
				prefs.getLong("last_title_likes_profile_id", 0),
				10 // max
			)
			if (!res.isSuccessful) {
				errorMessage.postValue(
					getMessageFromApiError(
						res.code(),
						api2020.decodeApiError(res.errorBody())
					)
				)
				loading.postValue(false)
				return@launch
			}
			// lastId becomes the profile id sent by the next loadMore request.
			prefs.edit()
				.putBoolean("last_title_likes_has_more",
					res.body()!!.hasMoreAndNotEmpty())
				.putLong("last_title_likes_profile_id",
				res.body()!!.lastId)
				.apply()
			for(x in res.body()!!.likes) {
				database.accountDao().insertLikedTitleProfile(x)
			}
			// Starts a separate job that publishes a fresh cursor over the newly inserted rows.
			loadLikesCursor()
			loading.postValue(false)
		}
	}

	fun nothing() {}

	companion object {
		const val TUTORIAL_STEP_COUNT = 4
	}
}
