/*
 * Drives the contest list and contest detail screens. Two loaders fetch from api2020 on the IO
 * dispatcher and write the results into a Compose-observed uiState. Click handlers publish
 * one-value events (intents, fragments, videos, stat hits) for the screen to act on. Each loader
 * sets loading before it launches, then clears it and posts loaded true, whether the request
 * succeeded, returned an error status or threw. Both loaders share uiState and copy the fields the
 * other wrote, so winners reflects whichever request finished last.
 */
package mobi.zalmerix.skyrockfm.ui.contests

import android.content.Intent

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.database.EditoRepository
import mobi.zalmerix.skyrockfm.entity.Contest
import mobi.zalmerix.skyrockfm.entity.ContestWinnerVideo
import mobi.zalmerix.skyrockfm.entity.Video
import mobi.zalmerix.skyrockfm.ui.SFMViewModel
import mobi.zalmerix.skyrockfm.util.SingleLiveEvent

class ContestsViewModel(app:App) : SFMViewModel(app) {

    /**
     * Only this class reassigns the state, and each update replaces it with a modified copy.
     */
    var uiState by mutableStateOf(ContestsUiState())
        private set
    val startActivity = SingleLiveEvent<Intent>()
    val startPDFActivity = SingleLiveEvent<Intent>()
    val showFragment = SingleLiveEvent<Fragment>()
    val goBack = SingleLiveEvent<Boolean>()
    val sendStatHit = SingleLiveEvent<String>()
    val startSMSActivityWithNumber = SingleLiveEvent<String>()
    val closeFragment = SingleLiveEvent<Boolean>()
    val errorMessage = SingleLiveEvent<String>()
    val launchVideoPlayer = SingleLiveEvent<Video>()

    /**
     * Becomes true once a load attempt ends, on success or failure; nothing here resets it to
     * false.
     */
    val loaded = MutableLiveData(false)


    fun loadData() {

        uiState = uiState.copy(loading = true)

        // This mirrors the normal ending of the coroutine, so loading is cleared even when the
        // request throws.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
            App.log("ContestsViewModel", exception)
            errorMessage.postValue(app.getString(R.string.error_api_incorrect))
            uiState = uiState.copy(loading = false)
            loaded.postValue(true)
        }

        // Failures, including a null body or network exception, go to the handler, which posts a
        // generic error, clears loading and posts loaded.
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val response = api2020.request().getContests()

            if (response.isSuccessful) {
                response.body()!!.let {
                    // Replaces contests and winners but leaves any contest set by loadContest
                    // untouched.
                    uiState = uiState.copy(contests = it.list, winners = it.winners)
                }
            } else {
                // On an error status, the status code and decoded error body become the message,
                // and the loaded data stays as it was.
                errorMessage.postValue(
                    getMessageFromApiError(
                        response.code(),
                        api2020.decodeApiError(response.errorBody())
                    )
                )
            }

            // Both the success path and the error-status path reach this point, so they end the
            // same way.
            uiState = uiState.copy(loading = false)
            loaded.postValue(true)
        }
    }

    /**
     * Same flow as loadData for one contest by id; the contests list in the state is kept.
     */
    fun loadContest(id:Int) {

        uiState = uiState.copy(loading = true)

        val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
            App.log("ContestsViewModel", exception)
            errorMessage.postValue(app.getString(R.string.error_api_incorrect))
            uiState = uiState.copy(loading = false)
            loaded.postValue(true)
        }

        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val response = api2020.request().getContest(id)

            if (response.isSuccessful) {
                response.body()!!.let {
                    // Only the first list entry is used, and an empty list throws, which the
                    // handler reports as the generic error.
                    uiState = uiState.copy(contest = it.list[0], winners = it.winners)
                }
            } else {
                errorMessage.postValue(
                    getMessageFromApiError(
                        response.code(),
                        api2020.decodeApiError(response.errorBody())
                    )
                )
            }

            uiState = uiState.copy(loading = false)
            loaded.postValue(true)
        }
    }

    fun onClickClose() {
        closeFragment.value = true
    }

    fun onClickSendSMS(contest: Contest) {
        contest.number?.let {
            // Does nothing when the contest has no number; for the name quiz, the hit is
            // clic_sms_quiz.
            sendStatHit.value = String.format("clic_sms_%s", contest.name)
            startSMSActivityWithNumber.setValue(it.toString())
        }
    }

    fun onClickSeeAll() {
        // A new list fragment is created on each click.
        showFragment.value = ContestsFragment()
    }
    fun onClickWinnerVideo(video:ContestWinnerVideo) {
        launchVideoPlayer.value = video
    }
    fun onClickInfo(contest:Contest) {
        // Only the id is passed on, not the contest object.
        showFragment.value = ContestDetailFragment.Companion.newInstance(contest.id)
    }
    fun onClickRules(contest:Contest) {
        contest.ruleFileUrl?.let {
            // Without a rules file, neither the hit nor the intent is sent; for the name quiz, the
            // hit is jeux_quiz_reglement.
            App.sendStatHit(app, "jeux", String.format("jeux_%s_reglement", contest.name))
            startPDFActivity.value = EditoRepository.getPDFIntent(it)
        }
    }
    fun onDestroyView() {
        // Resets the event to null so it no longer holds the last fragment once the view is gone.
        showFragment.value = null
    }

    fun onClickBack() {
        goBack.value = true
    }
}
