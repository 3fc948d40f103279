/*
 * Backs the conversation screen: it runs request accept, reject and block actions, composes and
 * queues outgoing text, picture, audio and video messages, and records and previews voice clips.
 * User actions arrive as click methods, and results go back to the fragment only through LiveData
 * fields and one-shot events. Every new outgoing message is first inserted into the local database
 * with status "pending" and an id from getNextPendingMessageId, then sendPendingMessages starts
 * the upload loop. init must run before anything else, because most methods dereference
 * profile.value and the mediators read initMode, and loadMetadata must finish before checkCanSend
 * lets a message through. Network and database work runs on Dispatchers.IO under one exception
 * handler that clears loading and posts the error text.
 */
package mobi.zalmerix.skyrockfm.ui.conversation

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.AudioManager
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import androidx.room.withTransaction

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.database.AppDatabase
import mobi.zalmerix.skyrockfm.database.ProfileRepository
import mobi.zalmerix.skyrockfm.entity.ConversationMetadata
import mobi.zalmerix.skyrockfm.entity.DeleteConversationsRequest
import mobi.zalmerix.skyrockfm.entity.Message
import mobi.zalmerix.skyrockfm.entity.MessageUiModel
import mobi.zalmerix.skyrockfm.entity.Profile
import mobi.zalmerix.skyrockfm.entity.UnblockRequest
import mobi.zalmerix.skyrockfm.ui.SFMViewModel
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfm.ui.profile.ProfileFragment
import mobi.zalmerix.skyrockfm.util.SingleLiveEvent
import mobi.zalmerix.skyrockfm.util.Util

import org.koin.core.component.inject

@Suppress("UNUSED_PARAMETER")
class MessagesViewModel(
    app : App,
    val profileRepository: ProfileRepository
) : SFMViewModel(app) {
    /**
     * Recording limits are in milliseconds: a clip under MIN_DURATION_MS is discarded in
     * stopRecording, and MAX_DURATION_MS is handed to MediaRecorder, which reports when it is
     * reached.
     */
    companion object {
        private const val AUDIO_RECORDING_DIR = "audio"
        private const val MIN_DURATION_MS = 2000
        private const val MAX_DURATION_MS = 120000 //  2 minutes max
        private const val LOG_TAG = "MessagesViewModel"

        private const val SENDING_MESSSAGE_TIME_OUT = 120000L //  2 minutes max
        private const val SENDING_MESSAGE_RETRY_INTERVAL = 15000L // 15 sec
    }

    /**
     * Starts without a value until init sets it; loadProfile may later replace it with the fetched
     * full profile.
     */
    val profile = MutableLiveData<Profile>()
    val errorMessage = MutableLiveData<String>()
    /**
     * Used both as a spinner flag and as a guard: the accept, reject, block and unblock methods
     * return early while it is true, so a second tap cannot send a duplicate request.
     */
    val loading = MutableLiveData(false)
    val closeFragment = SingleLiveEvent<Boolean>()
    val showFragment = SingleLiveEvent<Fragment?>()
    val showProfileFragment = SingleLiveEvent<Fragment?>()
    val showMenu = SingleLiveEvent<Boolean>()
    val showDialog = SingleLiveEvent<DialogFragment>()
    val startActivity = SingleLiveEvent<Intent>()
    val startActivityWithOptions = SingleLiveEvent<IntentWithOptions>()
    val showBlockReport = SingleLiveEvent<Boolean>()
    val online = MutableLiveData(false)
    val toastMessage = SingleLiveEvent<String>()
    val launchCapture = SingleLiveEvent<Boolean>()
    val reloadMessages = SingleLiveEvent<Boolean>()
    val showScrollToNewMessages = MutableLiveData(false)
    val scrollToNewMessages = SingleLiveEvent<Boolean>()

    val recordMode = MutableLiveData(false)
    val textMessage = MutableLiveData("")
    val recordTimer = MutableLiveData("")
    val previewMode = MutableLiveData(false)
    val iconRecordVisible = MutableLiveData(true)
    val recordButtonTranslationX = MutableLiveData(0f)
    val playerPlaying = MutableLiveData(false)
    /**
     * Has no initial value, so the state and deletedProfile sources of showTextInput depend on
     * initUi having set it before they fire.
     */
    val initMode = MutableLiveData<Boolean>()
    var seekbarMax = MutableLiveData(100)
    var seekbarProgress = MutableLiveData(0)

    /**
     * Conversation state code, taken from init and later from the stored metadata; the value 3
     * enables recording and long-press actions, and the value 2 hides the text input.
     */
    var state = MutableLiveData(0)
    var deletedProfile = MutableLiveData(false)

    val itemsCount = MutableLiveData(0)

    // true while a mark-as-read request is in progress
    var markAsReadPending = false

    /**
     * Stays null until loadMetadata reads it from the database; checkCanSend refuses to send while
     * it is null.
     */
    var metadata : ConversationMetadata? = null

    /**
     * Used to build scene-transition options from its activity in onClickMediaMessage.
     */
    var fragment : Fragment? = null

    /**
     * When true, closing the screen opens the conversations menu instead of only closing the
     * fragment.
     */
    var fromPush = false

    private var audioRecorder : MediaRecorder? = null
    /**
     * Becomes true in the prepared callback; the shown code never resets it, and a null
     * mediaPlayer sends onClickPlay back to creating a new player.
     */
    private var playerReady = false
    /**
     * Length of the current recording in whole seconds, updated by updateRecordDuration and stored
     * with a sent audio message.
     */
    private var audioDuration = 0L

    val showTextInput            = MediatorLiveData<Boolean>()
    val showStartRecordButton    = MediatorLiveData<Boolean>()
    val showSendTextButton       = MediatorLiveData<Boolean>()
    val enableSendTextButton     = MediatorLiveData<Boolean>()

    /**
     * Set by the fragment before sendPicture or sendVideo is called; both dereference it with !!.
     */
    var captureUri: Uri? = null

    /**
     * Each mediator has one source per input, and every source recomputes the whole expression
     * from the current values of all inputs, so the result is the same whichever input changed
     * last.
     */
    init {
        showTextInput.addSource(initMode) {
            showTextInput.value = it && state.value != 2 && !deletedProfile.value!!
        }
        showTextInput.addSource(state) {
            showTextInput.value = it != 2 && initMode.value!! && !deletedProfile.value!!
        }
        showTextInput.addSource(deletedProfile) {
            showTextInput.value = state.value != 2 && initMode.value!! && !it
        }
        showStartRecordButton.addSource(previewMode) {
            // Example: previewMode false, textMessage "", state 3 and deletedProfile false give
            // true; typing one character makes the textMessage source give false.
            showStartRecordButton.value = !it && textMessage.value!!.isEmpty() && state.value!! == 3 && !deletedProfile.value!!
        }
        showStartRecordButton.addSource(textMessage) {
            showStartRecordButton.value = !previewMode.value!! && it.isEmpty() && state.value!! == 3 && !deletedProfile.value!!
        }
        showStartRecordButton.addSource(state) {
            showStartRecordButton.value = !previewMode.value!! && textMessage.value!!.isEmpty() && it == 3 && !deletedProfile.value!!
        }
        showStartRecordButton.addSource(deletedProfile) {
            showStartRecordButton.value = !previewMode.value!! && textMessage.value!!.isEmpty() && state.value!! == 3 && !it
        }
        showSendTextButton.addSource(loading) {
            // With loading false, text empty and state 3 this gives false, so the record button
            // shows instead; with state 1 it gives true even when the text is empty.
            showSendTextButton.value = !it && (textMessage.value!!.isNotEmpty() || state.value!! != 3)
        }
        showSendTextButton.addSource(textMessage) {
            showSendTextButton.value = !loading.value!! && (it.isNotEmpty() || state.value!! != 3)
        }
        showSendTextButton.addSource(state) {
            showSendTextButton.value = !loading.value!! && (textMessage.value!!.isNotEmpty() || it != 3)
        }
        enableSendTextButton.addSource(loading) {
            // Unlike showSendTextButton, this one also needs non-empty text, so a visible send
            // button can still be disabled.
            enableSendTextButton.value = !it && textMessage.value!!.isNotEmpty()
        }
        enableSendTextButton.addSource(textMessage) {
            enableSendTextButton.value = !loading.value!! && it.isNotEmpty()
        }
    }

    /**
     * Shared by the IO coroutines below: any uncaught throwable clears the spinner and shows the
     * message, which is why those coroutines only handle unsuccessful responses themselves.
     */
    private val coroutineExceptionHanlder = CoroutineExceptionHandler { _, throwable ->
        loading.postValue(false)
        errorMessage.postValue(throwable.message)
    }

    val appDatabase: AppDatabase by inject()

    /**
     * cachedIn ties the paging cache to viewModelScope, so the loaded pages outlive a view
     * recreation; it requires App.sUser and profile.value with a userId to be set.
     */
    fun loadMessages(): Flow<PagingData<MessageUiModel>> =
        LoadMessagesFlow(profileRepository.loadMessages(App.sUser!!.id, profile.value!!.userId!!), this)
            .cachedIn(viewModelScope)

    /**
     * Must run on the main thread, because it assigns LiveData values directly; a profile without
     * a username is only a stub and triggers a full fetch.
     */
    fun init(handler : Handler, fragment : Fragment, profile : Profile, state : Int, fromPush : Boolean) {
        this.fragment = fragment
        this.state.value = state
        this.profile.value = profile
        this.fromPush = fromPush
        initUi(handler)
        if (profile.username == null) {
            loadProfile(profile.userId!!)
        }
    }

    /**
     * A cached profile that has not expired is used at once; an expired one is evicted first, so
     * the fetched result replaces it in the cache.
     */
    private fun loadProfile(profileId : Long) {
        val profile = profileRepository.profilesCache[profileId]
        if (profile != null) {
            if (!profile.expired()) {
                this.profile.value = profile
                return
            }
            profileRepository.profilesCache.remove(profileId)
        }
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val response = api2020.request().getFullProfile(profileId)
            // On success the profile is posted, not set, because this runs on an IO thread.
            if (response.isSuccessful) {
                val fullProfile = response.body()!!
                profileRepository.profilesCache.put(profileId, fullProfile)
                this@MessagesViewModel.profile.postValue(fullProfile)
            } else {
                val apiError = api2020.decodeApiError(response.errorBody())
                errorMessage.postValue(getMessageFromApiError(response.code(), apiError))
            }
        }
    }

    private fun initUi(handler: Handler) {
        // The handler drives the recording timer and player position runnables; without it those
        // updates are skipped.
        uiHandler = handler
        initMode.value = true
        recordMode.value = false
        previewMode.value = false
        recordButtonTranslationX.value = 0f
    }

    /**
     * Compares the two dates with the time of day cut off, so 23:50 and 00:10 of the next day
     * separate while 08:00 and 22:00 of one day do not.
     */
    fun shouldSeparate(previousItem: MessageUiModel.MessageModel, item: MessageUiModel.MessageModel) : Boolean {
        val instant1 = previousItem.message.date.truncatedTo(ChronoUnit.DAYS)
        val instant2 = item.message.date.truncatedTo(ChronoUnit.DAYS)
        return instant1 != instant2
    }

    fun onClickBlockRequests() {
        // Checked and set on the main thread before launching, so a quick second tap sees true and
        // returns.
        if(loading.value!!) return
        loading.value = true
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val profileId = profile.value!!.userId!!
            val response = api2020.request().blockConversationRequests(App.sUser!!.id, profileId)
            if (response.isSuccessful) {
                val db = appDatabase.accountDao()
                // The conversation is flagged for refresh and its request and messages are removed
                // locally, so the closed screen leaves no stale copy behind.
                db.setConversationToRefresh(profileId)
                db.deleteConversationRequest(profileId)
                db.deleteMessages(profileId)
                loading.postValue(false)
                closeFragment.postValue(true)
                userRepository.updateMessagingCounters(true)
            } else {
                val apiError = api2020.decodeApiError(response.errorBody())
                errorMessage.postValue(getMessageFromApiError(response.code(), apiError))
                loading.postValue(false)
            }
        }
    }

    fun onClickReject() {
        if(loading.value!!) return
        loading.value = true
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val profileId = profile.value!!.userId!!
            val response = api2020.request().rejectConversationRequest(App.sUser!!.id, profileId)
            if (response.isSuccessful) {
                val db = appDatabase.accountDao()
                db.setConversationToRefresh(profileId)
                db.deleteConversationRequest(profileId)
                db.deleteMessages(profileId)
                loading.postValue(false)
                closeFragment.postValue(true)
                userRepository.updateMessagingCounters(true)
            } else {
                val apiError = api2020.decodeApiError(response.errorBody())
                errorMessage.postValue(getMessageFromApiError(response.code(), apiError))
                loading.postValue(false)
            }
        }
    }

    fun onClickAccept() {
        if(loading.value!!) return
        loading.value = true
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val profileId = profile.value!!.userId!!
            val response = api2020.request().acceptConversationRequest(App.sUser!!.id, profileId)
            if (response.isSuccessful) {
                val db = appDatabase.accountDao()
                db.deleteConversationRequest(profileId)
                // Removing the stored refresh timestamp makes the next conversations load fetch
                // again instead of waiting for its interval.
                prefs.edit().remove("conversations_last_refresh_ts").remove("conversations_last_refresh_ts").apply()
                loading.postValue(false)
                // Posting state 3 moves the screen into the accepted state, which through the
                // mediators shows the record button and enables long-press actions.
                state.postValue(3)
                refresh(true)
                userRepository.updateMessagingCounters(true)
            } else {
                val apiError = api2020.decodeApiError(response.errorBody())
                errorMessage.postValue(getMessageFromApiError(response.code(), apiError))
                loading.postValue(false)
            }
        }
    }

    fun onClickAddMedia() {
        // checkCanSend may show a toast or an unblock dialog instead of opening the capture.
        if (!checkCanSend()) return
        launchCapture.value = true
    }

    fun onClickShowProfile() {
        showProfileFragment.value = ProfileFragment.newInstance(profile.value!!.userId!!,"messaging")
    }

    fun onClickDeleteConversation() {
        // Unlike the other actions there is no loading guard here, so repeated taps can each start
        // a delete request.
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val profileId = profile.value!!.userId!!
            val response = api2020.request().deleteConversations(App.sUser!!.id, DeleteConversationsRequest(arrayListOf(profileId)))
            if (response.isSuccessful) {
                database.accountDao().deleteConversation(profileId)
                database.accountDao().deleteMessages(profileId)
                userRepository.updateMessagingCounters(true)
                closeFragment.postValue(true)
                loading.postValue(false)
            } else {
                val apiError = api2020.decodeApiError(response.errorBody())
                errorMessage.postValue(getMessageFromApiError(response.code(), apiError))
                loading.postValue(false)
            }
        }
    }

    fun onClickBlockReport() {
        showBlockReport.value = true
    }

    fun onClickClose() {
        // Opened from a notification there is no previous screen to return to, so the
        // conversations menu is shown with argument 1 for state 3 and 2 otherwise.
        if (fromPush) {
            showFragment.value = ConversationsMenuFragment.newInstance(if (state.value == 3) {
                1
            } else {
                2
            })
        } else {
            closeFragment.value = true
        }
    }

    fun onClickSendText() {
        sendMessage(textMessage.value!!)
    }

    /**
     * The picture is copied from the content URI into a cache file, resized into the app's private
     * pictures directory, and the cache copy is deleted; the pending message then points at the
     * resized local file.
     */
    fun sendPicture() {
        if (!checkCanSend()) return
        loading.value = true
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val tmp = File(app.cacheDir, UUID.randomUUID().toString())
            Util.copyfile(app.contentResolver.openInputStream(captureUri!!), tmp.path)
            val file = File(app.getDir(Environment.DIRECTORY_PICTURES, Context.MODE_PRIVATE), UUID.randomUUID().toString())
            Util.resize(app, Uri.fromFile(tmp), file.path, app.resources.getInteger(R.integer.studio_message_video_picture_max_width), app.resources.getInteger(R.integer.studio_message_video_picture_max_width))
            tmp.delete()
            val date = Util.dateToIsoDateTimeString(LocalDateTime.now())
            // Inserted as type 2 with status "pending" and the file path in the media field; the
            // upload itself happens later in the send loop.
            database.accountDao().insertMessage(Message(
                getNextPendingMessageId(),
                profile.value!!.userId!!,
                1,
                "",
                "",
                file.absolutePath,
                null,
                null,
                2,
                "pending",
                date,
                date,
                System.currentTimeMillis()
            ))
            loading.postValue(false)
            textMessage.postValue("")
            sendPendingMessages()
        }
    }

    /**
     * Text messages are type 1; clearing textMessage through the mediators hides the send button
     * and, in state 3, shows the record button again.
     */
    private fun sendMessage(message : String) {
        if (!checkCanSend()) return
        loading.value = true
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val date = Util.dateToIsoDateTimeString(LocalDateTime.now())
            database.accountDao().insertMessage(Message(
                getNextPendingMessageId(),
                profile.value!!.userId!!,
                1,
                message,
                "",
                null,
                null,
                null,
                1,
                "pending",
                date,
                date,
                System.currentTimeMillis()
            ))
            loading.postValue(false)
            textMessage.postValue("")
            // Asks the list to jump to the bottom so the new pending message is visible.
            scrollToNewMessages.postValue(true)
            sendPendingMessages()
        }
    }

    /**
     * Takes one more than the value the DAO returns, for example 101 after 100, and falls back to
     * the fixed start value when it returns null.
     */
    suspend fun getNextPendingMessageId(): Long {
        return database.accountDao().getMinSendingMessageId()?.plus(1) ?: 9223372036854700000L
    }

    /**
     * Cancels the whole current send loop, not only this message, and then deletes the message
     * locally; the loop restarts only on the next sendPendingMessages call.
     */
    fun cancelPendingMessageSend(messageId: Long) {
        sendMessageJob?.cancel()
        viewModelScope.launch(Dispatchers.IO) {
            database.accountDao().deleteMessage(messageId)
        }
    }

    /**
     * Every call launches a new loop and replaces sendMessageJob, so only the most recently
     * launched job can be cancelled through it.
     */
    fun sendPendingMessages() {
        App.log(LOG_TAG, "sendPendingMessages()")
        sendMessageJob = viewModelScope.launch {
            withContext(Dispatchers.IO) {
                sendPendingMessagesLoop()
            }
        }
    }

    private var sendMessageJob : Job? = null

    /**
     * Copies deletedProfile and state from the stored metadata into LiveData and asks for a
     * message reload when the refresh flag is 1; with no stored row nothing is posted.
     */
    fun loadMetadata() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            metadata = appDatabase.accountDao().getConversationMetadata(profile.value!!.userId!!)
            metadata?.let {
                deletedProfile.postValue(it.deletedProfile)
                state.postValue(it.state)
                if (it.refresh == 1) {
                    reloadMessages.postValue(true)
                }
            }
        }
    }

    /**
     * Must run on the main thread, as it sets toastMessage and showDialog directly. Checks run in
     * order: missing metadata, being blocked by the other user, then having blocked them, which
     * offers an unblock dialog instead of sending.
     */
    fun checkCanSend() : Boolean {
        if (metadata == null) {
            toastMessage.value = app.getString(R.string.conversation_data_loading)
            return false
        } else if (metadata!!.isBlocked) {
            toastMessage.value = app.getString(R.string.sorry_s_blocked_you_neutral_gender, profile.value!!.displayname)
            return false
        } else if (metadata!!.isBlocker) {
            val title = ""
            val message = app.getString(R.string.you_blocked_s_unblock_it, profile.value!!.displayname)
            val positiveLabel = app.getString(R.string.unblock)
            val negativeLabel = app.getString(R.string.cancel)
            showDialog.value = SFMChoiceAlertDialog.newInstance(title, message, positiveLabel, negativeLabel,
                { _, _ ->
                    unblock()
                },
                { dialog, _ ->
                    dialog.dismiss()
                }, null, null
            )
            return false
        } else {
            return true
        }
    }

    private fun unblock() {
        if (loading.value!!) return
        // Nothing happens when there is no signed-in user.
        App.sUser?.let { user ->
            loading.value = true
            viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
                val profileId = profile.value!!.userId!!
                val response = api2020.request().unblock(user.id, UnblockRequest(arrayListOf(profileId)))
                if (response.isSuccessful) {
                    // Updating the in-memory metadata lets the next checkCanSend pass without
                    // reloading it; removing the cached profile forces a fresh fetch that reflects
                    // the unblock.
                    metadata?.isBlocker = false
                    appDatabase.accountDao().updateConversationMetadataIsBlocker(profileId, false)
                    profileRepository.profilesCache.remove(profileId)
                    toastMessage.postValue(app.getString(R.string.s_unblocked, profile.value!!.displayname))
                    loading.postValue(false)
                } else {
                    val apiError = api2020.decodeApiError(response.errorBody())
                    errorMessage.postValue(getMessageFromApiError(response.code(), apiError))
                    loading.postValue(false)
                }
            }
        }
    }

    /**
     * Clears this conversation locally and closes the screen without any network request.
     */
    fun setIsBlocker() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val db = appDatabase.accountDao()
            val profileId = profile.value!!.userId!!
            db.setConversationToRefresh(profileId)
            db.deleteConversation(profileId)
            db.deleteMessages(profileId)
            closeFragment.postValue(true)
        }
    }

    fun toggleMenu() {
        showMenu.value = true
    }

    /**
     * A known cached status is posted at once; otherwise a background fetch is started and any
     * failure is ignored, and this method does not post its result.
     */
    fun isOnline() {
        val userId = profile.value!!.userId!!
        userRepository.isOnline(userId)?.let {
            online.postValue(it)
        } ?: viewModelScope.launch(Dispatchers.IO) {
            // do nothing on failure
            try {
                userRepository.fetchOnlineStatus(userId)
            } catch (e: Exception) {}
        }
    }

    /********************************************************************************************
     ***                    AUDIO                                                               ***
     ********************************************************************************************/
    private var audioRecordingStartTs = 0L
    private var audioRecordingFile: File? = null
    private var mediaPlayer: MediaPlayer? = null
    private var uiHandler: Handler? = null

    /**
     * Any previous recording file is removed first, and the new file name comes from the current
     * local time, for example 20240105_143012.mp4.
     */
    fun startRecording() {
        initMode.value = false
        recordMode.value = true
        previewMode.value = false
        deleteAudioFileIfExists()
        audioRecordingFile = File(app.getExternalFilesDir(AUDIO_RECORDING_DIR), SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date()) + ".mp4")
        // The maximum duration makes MediaRecorder send MEDIA_RECORDER_INFO_MAX_DURATION_REACHED,
        // which the info listener turns into stopRecording.
        audioRecorder = MediaRecorder().apply { setMaxDuration(MAX_DURATION_MS) }
        audioRecorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
        audioRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        audioRecorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        // Records MPEG-4 AAC at 65536 bit/s and 48000 Hz.
        audioRecorder!!.setAudioEncodingBitRate(65536)
        audioRecorder!!.setAudioSamplingRate(48000)
        audioRecorder!!.setOutputFile(audioRecordingFile?.path)
        try {
            audioRecorder!!.setOnInfoListener(MediaRecorder.OnInfoListener { _, what, _ ->
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                    stopRecording()
                }
            })
            audioRecorder!!.setOnErrorListener(MediaRecorder.OnErrorListener { _, what, extra ->
                toastMessage.postValue(app.getString(R.string.audio_record_error))
                cancelRecording()
            })
            // If prepare or start throws, cancelRecording runs while recordMode is true, so it
            // releases the recorder and deletes the file.
            audioRecorder!!.prepare()
            audioRecorder!!.start()
            audioRecordingStartTs = System.currentTimeMillis()
            // The first timer tick comes after 100 ms; the runnable then reschedules itself every
            // 200 ms until its callbacks are removed.
            uiHandler?.postDelayed(updateRecordDuration, 100)
        } catch (e: Exception) {
            cancelRecording()
        }
    }

    fun stopRecording() {
        initMode.value = false
        recordMode.value = false
        previewMode.value = true
        uiHandler?.removeCallbacks(updateRecordDuration)
        recordTimer.value = "00:00"
        try {
            // stop can throw when called right after start with no data recorded, so that case is
            // ignored and the recorder is still released.
            audioRecorder!!.stop()
        } catch (e: RuntimeException) {
            // ignore
        }
        audioRecorder?.release()
        audioRecorder = null
        // Example: stopping after 1500 ms is under MIN_DURATION_MS, so the screen returns to the
        // initial mode; the toast is shown only while the button's translationX is above -10 dp.
        if (System.currentTimeMillis() - audioRecordingStartTs < MIN_DURATION_MS) {
            if (recordButtonTranslationX.value!! > -Util.dpToPx(app, 10)) {
                toastMessage.value = app.getString(R.string.audio_message_too_short)
            }
            initUi(uiHandler!!)
        }
        recordButtonTranslationX.value = 0f
    }

    /**
     * The order matters: preview playback and an active recorder are torn down first, then the
     * modes are reset and the recording file is deleted.
     */
    fun cancelRecording() {
        if (previewMode.value == true) {
            stopMediaPlayer()
        } else if (recordMode.value == true) {
            try {
                audioRecorder!!.stop()
            } catch (e: Exception) {
            }
            audioRecorder?.release()
            audioRecorder = null
            uiHandler?.removeCallbacks(updateRecordDuration)
            recordTimer.value = "00:00"
            recordButtonTranslationX.value = 0f
        }
        initMode.value = true
        recordMode.value = false
        previewMode.value = false
        deleteAudioFileIfExists()
    }

    private fun stopMediaPlayer() {
        try {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
        } catch (e: Exception) {
        }
        playerPlaying.value = false
        seekbarProgress.value = 0
        mediaPlayer = null
        uiHandler?.removeCallbacks(updatePlayerPosition)
    }

    /**
     * The reference is cleared at once while the delete runs on a separate thread, so later code
     * does not reuse a file that is being removed; a path whose file does not exist is kept.
     */
    private fun deleteAudioFileIfExists() {
        audioRecordingFile?.let{ file ->
            if (file.exists()) {
                audioRecordingFile = null
                Thread {
                    try {
                        file.delete()
                    } catch (e: java.lang.Exception) {
                    }
                }.start()
            }
        }
    }

    /**
     * The player is stopped before the checks, so playback ends even when sending is refused.
     */
    fun onClickSendAudio() {
        stopMediaPlayer()
        if (!checkCanSend()) return
        val audioPath = audioRecordingFile!!.path
        // The reference is cleared before the insert, so a later cancelRecording or startRecording
        // cannot delete the file that the pending message now points to.
        audioRecordingFile = null
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val date = Util.dateToIsoDateTimeString(LocalDateTime.now())
            // Audio messages are type 3 and carry audioDuration, the whole seconds last computed
            // by updateRecordDuration.
            database.accountDao().insertMessage(Message(
                getNextPendingMessageId(),
                profile.value!!.userId!!,
                1,
                "",
                "",
                audioPath,
                audioDuration.toInt(),
                null,
                3,
                "pending",
                date,
                date,
                System.currentTimeMillis()
            ))
            loading.postValue(false)
            textMessage.postValue("")
            initMode.postValue(true)
            recordMode.postValue(false)
            previewMode.postValue(false)
            sendPendingMessages()
        }
    }

    fun sendVideo() {
        if (!checkCanSend()) return
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val path = captureUri!!.path
            // If no thumbnail can be made, the coroutine returns and no message is created.
            val thumb = ThumbnailUtils.createVideoThumbnail(path!!, MediaStore.Video.Thumbnails.MINI_KIND) ?: return@launch
            val file = File(app.cacheDir, UUID.randomUUID().toString())
            val stream = FileOutputStream(file)
            // The thumbnail is stored as a JPEG at quality 80 in a cache file whose path goes into
            // the message.
            thumb.compress(Bitmap.CompressFormat.JPEG, 80, stream)
            stream.close()
            val mmr = MediaMetadataRetriever()
            mmr.setDataSource(app, Uri.parse(path))
            val timestamp = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!
            // The metadata duration is in milliseconds, so "15320" becomes 15 seconds.
            val duration = timestamp.toLong() / 1000
            mmr.release()
            val date = Util.dateToIsoDateTimeString(LocalDateTime.now())
            // Video messages are type 4, with the thumbnail path and the video path in separate
            // fields.
            database.accountDao().insertMessage(Message(
                getNextPendingMessageId(),
                profile.value!!.userId!!,
                1,
                "",
                file.absolutePath,
                path,
                duration.toInt(),
                null,
                4,
                "pending",
                date,
                date,
                System.currentTimeMillis()
            ))
            loading.postValue(false)
            textMessage.postValue("")
            sendPendingMessages()
        }
    }

    fun onClickPlay() {
        // With a prepared player the button toggles pause and resume; otherwise a new player is
        // built and started from the prepared callback.
        if (mediaPlayer != null && playerReady) {
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer!!.pause()
                playerPlaying.value = false
                uiHandler?.removeCallbacks(updatePlayerPosition)
            } else {
                mediaPlayer!!.start()
                playerPlaying.value = true
                uiHandler?.post(updatePlayerPosition)
            }
        } else {
            mediaPlayer = MediaPlayer()
            mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
            try {
                // Plays the current recording file; a missing file leads to an exception here, and
                // only IOException is caught.
                mediaPlayer!!.setDataSource(app, Uri.fromFile(audioRecordingFile))
                mediaPlayer!!.setOnPreparedListener(MediaPlayer.OnPreparedListener { mp ->
                    playerReady = true
                    mp.start()
                    seekbarMax.value = mediaPlayer?.duration
                    uiHandler?.post(updatePlayerPosition)
                    playerPlaying.value = true
                })
                // At the end playback is rewound to zero, so the next tap replays from the start.
                mediaPlayer!!.setOnCompletionListener(MediaPlayer.OnCompletionListener {
                    playerPlaying.value = false
                    mediaPlayer?.seekTo(0)
                    seekbarProgress.value = 0
                    uiHandler?.removeCallbacks(updatePlayerPosition)
                })
                mediaPlayer!!.prepareAsync()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Each tick recomputes whole seconds since recording started, for example 75 s shows "01:15",
     * and every third tick, about 600 ms apart, toggles the record icon so it blinks.
     */
    private val updateRecordDuration: Runnable = object : Runnable {
        var animCount = 0
        override fun run() {
            audioDuration = (System.currentTimeMillis() - audioRecordingStartTs) / 1000
            val min = audioDuration / 60
            val sec = audioDuration % 60
            val `val` = String.format("%02d:%02d", min, sec)
            recordTimer.value = `val`
            if (++animCount % 3 == 0) {
                iconRecordVisible.value = !iconRecordVisible.value!!
            }
            uiHandler?.postDelayed(this, 200)
        }
    }

    /**
     * Updates the seek bar every 50 ms and stops rescheduling itself once the player is null or
     * paused.
     */
    private val updatePlayerPosition: Runnable = object : Runnable {
        override fun run() {
            if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                seekbarProgress.value = mediaPlayer?.currentPosition
                uiHandler?.postDelayed(this, 50)
            }
        }
    }

    /**
     * Photos and available videos open full-screen with a shared-element transition on the tapped
     * view; only the video intent sets stopRadioStream to true.
     */
    fun onClickMediaMessage(view : View, message: Message) {
        fragment?.let { fragment ->
            if (message.type == Message.TYPE_PHOTO && message.mediaUrl != null) {
                val intent = IntentWithOptions(MessageImageActivity.getIntent(app, message.mediaUrl!!),
                    ActivityOptions.makeSceneTransitionAnimation(fragment.requireActivity(), view, "img"), false)
                startActivityWithOptions.value = intent
            } else if (message.type == Message.TYPE_VIDEO && message.isVideoAvailable()) {
                val intent = IntentWithOptions(MessageVideoActivity.getIntent(app, message.videoThumb, message.mediaUrl!!),
                    ActivityOptions.makeSceneTransitionAnimation(fragment.requireActivity(), view, "img"), true)
                startActivityWithOptions.value = intent
            }
        }
    }

    /********************************************************************************************
     ***                    MESSAGES                                                            ***
     ********************************************************************************************/

    fun refresh(force : Boolean) {
        // What refreshAction does with force is not decided here; this method only moves the call
        // onto an IO coroutine with the shared handler.
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            refreshAction(force)
        }
    }

    fun markMessagesAsRead(forced : Boolean) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val profileId = profile.value!!.userId!!
            // Without unread messages the request is skipped unless forced is true.
            if (database.accountDao().getMaxMessageIdNotRead(profileId) == null && !forced) return@launch
            // The pending flag is read and set under a lock, so only one of two close calls
            // passes this check.
            synchronized(this@MessagesViewModel) {
                if (markAsReadPending) return@launch
                markAsReadPending = true
            }
            try {
                val response = api2020.request().setMessagesAsRead(App.sUser!!.id, profileId)
                if (response.isSuccessful) {
                    // markMessagesAsReadAction runs in one Room transaction, so its database
                    // changes apply together or not at all.
                    database.withTransaction {
                        markMessagesAsReadAction(profileId)
                    }
                    userRepository.updateMessagingCounters(true)
                }
            } finally {
                // Cleared whether the request returns or throws, so later calls are not blocked.
                synchronized(this@MessagesViewModel) {
                    markAsReadPending = false
                }
            }
        }
    }

    /**
     * Replaces the held Fragment values with null so the view model keeps no reference to them
     * once the view is gone.
     */
    fun onDestroyView() {
        showFragment.value = null
        showProfileFragment.value = null
    }

    fun onLongClickMessage(message : Message) {
        // Long-press actions are offered only in state 3.
        if (state.value != 3) return
        // A message whose send failed offers resend or delete; any other message gets a delete
        // confirmation.
        if (message.status == "send_error") {
            showDialog.value = SFMChoiceAlertDialog.newInstance("",
                app.getString(R.string.send_message_failed),
                app.getString(R.string.resend),
                app.getString(R.string.delete),
                { _, _ ->
                    resendMessage(message)
                },
                { _, _ ->
                    deletePendingMessage(message)
                },
                app.getString(R.string.cancel), { dialog, _ ->
                dialog.dismiss()
            })
        } else {
            showDialog.value = SFMChoiceAlertDialog.newInstance("",
                app.getString(R.string.delete_message_question),
                app.getString(R.string.ok),
                app.getString(R.string.cancel),
                { _, _ -> if (message.status == "pending") {deletePendingMessage(message)} else {deleteMessage(message)} },
                { dialog, _ -> dialog.dismiss() }, null, null)
        }
    }

    /**
     * The DAO call is given the current time, then the send loop is started again so the message
     * is picked up.
     */
    private fun resendMessage(message : Message) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            database.accountDao().resendMessage(message.id, System.currentTimeMillis())
            sendPendingMessages()
        }
    }

    private fun deleteMessage(message : Message) {
        loading.value = true
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            deleteMessageAction(message)
        }
    }

    /**
     * Only the local row is removed; nothing is sent to the server.
     */
    private fun deletePendingMessage(message : Message) {
        loading.value = true
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            database.accountDao().deleteMessage(message.id)
            loading.postValue(false)
        }
    }

    /**
     * Reloads the list, hides the jump button and asks the list to scroll to the newest messages.
     */
    fun onClickScrollToNewMessages() {
        reloadMessages.value = true
        showScrollToNewMessages.value = false
        scrollToNewMessages.value = true
    }

    /**
     * Bundles an intent with its transition options and a flag the receiver reads to decide
     * whether to stop the radio stream; as an inner class it holds a reference to this view model.
     */
    inner class IntentWithOptions(val intent: Intent, val options : ActivityOptions, val stopRadioStream : Boolean)
}
