/*
 * Drives a screen that either reports a profile with a reason key and comments or, when the
 * no-reason option is picked, blocks that profile. The screen first calls one of the two init
 * overloads to set the origin and either a profile id or a username with metadata; onClickReport
 * then picks the path from the checked radio button id. Both paths run on the IO dispatcher and
 * post loading true, then false. On success they clear local data for the profile before posting a
 * one-shot event, and on failure they post an error message. A shared exception handler logs any
 * thrown error, resets loading and posts a generic message.
 */
package mobi.zalmerix.skyrockfm.ui.report

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.database.ProfileRepository
import mobi.zalmerix.skyrockfm.entity.BlockRequest
import mobi.zalmerix.skyrockfm.entity.ReportProfileRequest
import mobi.zalmerix.skyrockfm.ui.SFMViewModel
import mobi.zalmerix.skyrockfm.util.SingleLiveEvent

@StabilityInferred(parameters = 0)
class ReportViewModel(app: App, val profileRepository: ProfileRepository) : SFMViewModel(app) {

    /**
     * Report endpoint requires 3 infos :
     * - user name or user id according to from where the report occurs.
     * - a report reason key sent to server.
     * - where the report click is coming from.
     */
    var username: String? = null
    var profileId: Long? = null
    var origin: String? = null
    var metadata: String? = null

    /**
     * Map all 7 radio buttons - 1 for no reason and 6 others - with
     * the report reason key sent to server.
     */
    private val reasons = HashMap<Int, String>()
    val errorMessage = SingleLiveEvent<String>()
    val loading = MutableLiveData<Boolean>()

    val reportSent = SingleLiveEvent<Boolean>()
    val userBlocked = SingleLiveEvent<Boolean>()
    val finishActivity = SingleLiveEvent<Boolean>()

    /**
     * Keys are radio button resource ids; reportUser looks up the checked id here, so a button
     * missing from this map makes its lookup throw.
     */
    init {
        reasons[R.id.rbNoReason] = "no_reason"
        reasons[R.id.rbBehavior] = "behavior"
        reasons[R.id.rbFake] = "fake"
        reasons[R.id.rbPictureOrVideo] = "media"
        reasons[R.id.rbSpam] = "spam"
        reasons[R.id.rbScam] = "scam"
        reasons[R.id.rbOther] = "other"
    }

    /**
     * Leaves username as it was, so requests target this id whenever it is non-null.
     */
    fun init(origin: String, profileId: Long?) {
        this.origin = origin
        this.profileId = profileId
    }

    /**
     * Leaves profileId as it was; if it is still null, requests are sent by username.
     */
    fun init(origin: String, username: String?, metadata: String?) {
        this.origin = origin
        this.username = username
        this.metadata = metadata
    }

    /**
     * The no-reason button blocks the profile instead of sending a report.
     */
    fun onClickReport(checkReasonButtonId: Int, comments: String) {
        if (checkReasonButtonId == R.id.rbNoReason) {
            blockUser()
        } else {
            reportUser(checkReasonButtonId, comments)
        }
    }

    private fun reportUser(checkReasonButtonId: Int, comments: String) {
        // Only a one-character comment is rejected: an empty comment passes, as does "ok", but "a"
        // posts the error and nothing is sent.
        if (comments.length > 0 && comments.length < 2) {
            errorMessage.postValue(app.getString(R.string.you_must_add_report_comments))
            return
        }

        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            loading.postValue(true)

            // If the id is not a key in reasons, this throws and the exception handler posts the
            // generic error instead.
            val reason = reasons[checkReasonButtonId]!!
            // Both branches send the same request body; only the target differs, the profile id
            // taking priority over the username.
            val response =
                if (profileId == null) api2020.request().reportProfile(
                    App.sUser!!.id,
                    username!!,
                    ReportProfileRequest(
                        reason,
                        comments,
                        origin!!,
                        1,
                        metadata
                    )
                )
                else api2020.request().reportProfile(
                    App.sUser!!.id,
                    profileId!!,
                    ReportProfileRequest(
                        reason,
                        comments,
                        origin!!,
                        1,
                        metadata
                    )
                )

            if (!response.isSuccessful) {
                val error = api2020.decodeApiError(response.errorBody())
                errorMessage.postValue(getMessageFromApiError(response.code(), error))
            } else {
                // Cleanup finishes before reportSent is posted, so local data is already cleared
                // when observers react.
                cleanupBlockedUserLocalData()
                reportSent.postValue(true)
            }

            loading.postValue(false)
        }
    }

    /**
     * With only a username, fetches the full profile to learn its id and stores it in profileId.
     * If that fetch fails, nothing local is cleared.
     */
    private suspend fun cleanupBlockedUserLocalData() {
        if (this.profileId == null) {
            val res = api2020.request().getFullProfile(username!!)
            if (res.isSuccessful) {
                val fullProfile = res.body()!!
                this.profileId = fullProfile.userId
            }
        }

        if (this.profileId == null) return

        // Flags the conversation with this profile for refresh and drops the profile from the
        // repository's in-memory cache.
        database.accountDao().setConversationToRefresh(profileId!!)
        profileRepository.profilesCache.remove(profileId!!)
    }

    private fun blockUser() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            loading.postValue(true)

            // BlockRequest carries exactly one identifier, the id when known, otherwise the
            // username.
            val response =
                if (profileId == null) api2020.request()
                    .block(App.sUser!!.id, BlockRequest(null, username))
                else api2020.request()
                    .block(App.sUser!!.id, BlockRequest(profileId, null))

            if (!response.isSuccessful) {
                val error = api2020.decodeApiError(response.errorBody())
                errorMessage.postValue(getMessageFromApiError(response.code(), error))
            } else {
                cleanupBlockedUserLocalData()
                userBlocked.postValue(true)
            }
            loading.postValue(false)
        }
    }

    fun onClickClose() {
        // Sets value directly rather than posting, so this must be called on the main thread.
        finishActivity.value = true
    }

    /**
     * A thrown error skips the coroutine's final loading update, so the handler resets loading
     * itself.
     */
    private val coroutineExceptionHanlder =
        object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                App.log("Report", exception)
                loading.postValue(false)
                errorMessage.postValue(app.getString(R.string.error_api_incorrect))
            }
        }
}
