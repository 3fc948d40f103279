/*
 * Runs a screen for sending a message to the radio studio: typed text, a recorded audio clip, or a
 * captured photo or video. The UI observes the LiveData fields, and the SingleLiveEvent fields
 * carry one-shot actions. A recording moves through three modes held in initMode, recordMode and
 * previewMode. startRecording writes to an MP4 file through MediaRecorder, stopRecording switches
 * to preview where onClickPlay plays the file back, and cancelRecording returns to the initial
 * mode. Every send goes through sendStudioMessage, which builds multipart fields on an IO
 * coroutine from either sUser or the "disposable_" preferences and posts the outcome back. init
 * must run first, since its Handler drives the timer and player runnables.
 */
package mobi.zalmerix.skyrockfm.ui.studiomessage

import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Handler
import androidx.core.net.toFile
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.math.floor
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.App.Companion.hasDisposableUserDataSet
import mobi.zalmerix.skyrockfm.App.Companion.sUser
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.SFMViewModel
import mobi.zalmerix.skyrockfm.ui.register.RegisterActivity
import mobi.zalmerix.skyrockfm.util.SingleLiveEvent
import mobi.zalmerix.skyrockfm.util.Util
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/**
 * Holds the recorder, the player and the UI state for one studio-message screen; the Handler
 * passed to init schedules all periodic UI updates.
 */
class StudioMessageViewModel(app: App) : SFMViewModel(app) {

    /**
     * Catches any exception thrown in the send coroutine, so the spinner is cleared and the
     * generic API error is shown instead of a crash. It uses postValue because it runs off the
     * main thread.
     */
    private val coroutineExceptionHanlder = CoroutineExceptionHandler { _, throwable ->
        App.log("StudioMessage", throwable)
        loading.postValue(false)
        errorMessage.postValue(app.getString(R.string.error_api_incorrect))
    }

    companion object {
        /**
         * Recordings shorter than MIN_DURATION_MS are dropped in stopRecording. MAX_DURATION_MS is
         * given to the recorder, whose info listener then ends the recording on its own.
         */
        private const val MIN_DURATION_MS = 2000
        private const val MAX_DURATION_MS = 120000
        private const val AUDIO_RECORDING_DIR = "audio"
    }

    /**
     * Defaults to true and is only corrected by init, so the UI assumes an account until then.
     */
    val hasUserAccount = MutableLiveData(true)
    /**
     * Shows a fragment such as the guest-details form; onDestroyFragment resets it to null.
     */
    val showFragment = SingleLiveEvent<Fragment>()
    /**
     * In each method below that sets all three mode flags, exactly one of them ends up true.
     */
    val initMode = MutableLiveData<Boolean>()
    val recordMode = MutableLiveData<Boolean>()
    val previewMode = MutableLiveData<Boolean>()

    val iconRecordVisible = MutableLiveData(true)
    val loading = MutableLiveData(false)
    val errorMessage = MutableLiveData<String>()

    val launchCapture = SingleLiveEvent<Boolean>()
    val popBackstack = SingleLiveEvent<Boolean>()
    val startActivity = SingleLiveEvent<Intent>()
    val finishActivity = SingleLiveEvent<Boolean>()
    val toastMessage = SingleLiveEvent<String>()
    val invalidPhoneNumberError = SingleLiveEvent<Boolean>()
    /**
     * Must be set by the capture screen before sendVideo or sendPicture. toFile only accepts a
     * "file" scheme Uri.
     */
    var captureUri: Uri? = null

    private var audioRecordingFile: File? = null
    /**
     * Wall-clock start of the current recording, read by the timer runnable and by the
     * minimum-length check.
     */
    private var audioRecordingStartTs = 0L
    private var uiHandler: Handler? = null
    private var audioRecorder: MediaRecorder? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set once the player has prepared. Whether a new player is built also depends on mediaPlayer
     * being non-null, and stopMediaPlayer sets it to null.
     */
    private var playerReady = false
    /**
     * Becomes true after any successful send and controls the register prompt in onClickClose.
     */
    private var messageSent = false

    /**
     * Horizontal drag offset of the record button, in pixels. stopRecording uses it to tell a
     * drag-away from a plain short tap.
     */
    val recordButtonTranslationX = MutableLiveData(0f)
    var seekbarMax = MutableLiveData(100)
    var seekbarProgress = MutableLiveData(0)
    var recordTimer = MutableLiveData("00:00")
    val playerPlaying = MutableLiveData(false)
    val textMessage = MutableLiveData("")
    val city = MutableLiveData<String>()
    val showMetas = MutableLiveData(false)
    val metas = MutableLiveData<String>()
    var webradioId: String? = null
    /**
     * True only while no send is running and the text is non-empty. It is recomputed whenever
     * either source changes, for example typing "hi" while loading is false gives true.
     */
    val showSendTextButton: MediatorLiveData<Boolean> = MediatorLiveData()

    init {
        showSendTextButton.addSource(loading) {
            // Relies on textMessage never holding null. Its initial value is "" and successful
            // sends reset it to "".
            showSendTextButton.value = !it && textMessage.value!!.isNotEmpty()
        }
        showSendTextButton.addSource(textMessage) {
            showSendTextButton.value = !loading.value!! && it.isNotEmpty()
        }
    }

    /**
     * Resets the screen to the initial mode and loads the city and metadata stored earlier. A null
     * or empty radioId becomes "live", so webradioId is non-null afterwards.
     */
    fun init(handler: Handler, radioId: String?) {
        hasUserAccount.postValue(sUser != null)
        this.webradioId = if (radioId.isNullOrEmpty()) "live" else radioId
        this.uiHandler = handler
        initMode.value = true
        recordMode.value = false
        previewMode.value = false
        city.postValue(prefs.getString("disposable_place", ""))
        if (this.webradioId != null) {
            // For example, the radio "live" reads the key "disposable_meta_live"; saveMetas and
            // sendStudioMessage use the same key pattern.
            val metaKey = String.format("disposable_meta_%s", this.webradioId)
            metas.postValue(prefs.getString(metaKey, ""))
            // Only the "plm" radio shows the metadata field. For other radios the stored value is
            // still loaded and still sent.
            if (this.webradioId == "plm") {
                showMetas.value = true
            }
        }
        recordButtonTranslationX.value = 0f
    }

    /**
     * Switches to record mode and starts a fresh recording. Any failure while preparing or
     * starting falls through to cancelRecording.
     */
    fun startRecording() {
        initMode.value = false
        recordMode.value = true
        previewMode.value = false
        // The delete runs on a background thread against the old File reference. Because of this,
        // the new file assigned just below is not the one removed.
        deleteAudioFileIfExists()
        // Gives a file name of eight digits, an underscore and six digits, plus ".mp4". It is
        // stored in the app's external "audio" directory.
        val date = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        audioRecordingFile = File(app.getExternalFilesDir(AUDIO_RECORDING_DIR), "$date.mp4")
        audioRecorder = MediaRecorder()
        audioRecorder?.setMaxDuration(MAX_DURATION_MS)
        // MediaRecorder needs the source set before the output format and the encoder set after
        // it. All of these and the output file must be set before prepare.
        audioRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
        audioRecorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        audioRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.HE_AAC)
        audioRecorder?.setAudioEncodingBitRate(65536)
        audioRecorder?.setAudioSamplingRate(48000)
        audioRecorder?.setOutputFile(audioRecordingFile?.path)
        try {
            audioRecorder?.setOnInfoListener { _, what, _ ->
                // Max duration reached
                if (what == 800) {
                    // Ends the recording through the normal path, so the clip reaches preview mode
                    // instead of being discarded.
                    stopRecording()
                }
            }
            audioRecorder?.setOnErrorListener { _, _, _ ->
                toastMessage.postValue(app.getString(R.string.audio_record_error))
                // Since recordMode is true at this point, cancelRecording stops and releases the
                // recorder and removes the file.
                cancelRecording()
            }
            audioRecorder?.prepare()
            audioRecorder?.start()
            audioRecordingStartTs = System.currentTimeMillis()
            // The first timer tick comes after 100 ms; the runnable then reschedules itself every
            // 200 ms.
            uiHandler?.postDelayed(updateRecordDuration, 100)
        } catch (e: Exception) {
            cancelRecording()
        }
    }

    fun onDestroyFragment() {
        // Removes any leftover recording when the fragment goes away, then clears the pending
        // fragment event.
        deleteAudioFileIfExists()
        showFragment.value = null
    }

    /**
     * Deletes the current recording file, if present, off the main thread. The field is cleared
     * only if it still points to the file that was deleted.
     */
    private fun deleteAudioFileIfExists() {
        if (audioRecordingFile != null && audioRecordingFile!!.exists()) {
            val fileToDelete = audioRecordingFile
            Thread {
                try {
                    fileToDelete?.delete()
                    // A new recording may have replaced the file meanwhile
                    if (audioRecordingFile == fileToDelete) {
                        audioRecordingFile = null
                    }
                } catch (e: Exception) {
                }
            }.start()
        }
    }

    fun onClickStartRecord() {

    }

    /**
     * Ends recording and enters preview mode. A clip under MIN_DURATION_MS sends the screen
     * straight back to the initial mode through init.
     */
    fun stopRecording() {
        initMode.value = false
        recordMode.value = false
        previewMode.value = true
        uiHandler?.removeCallbacks(updateRecordDuration)
        recordTimer.value = "00:00"
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid data was recorded, for
            // example on a very quick tap. That case is ignored here.
            audioRecorder?.stop()
        } catch (e: RuntimeException) {
        }
        audioRecorder?.release()
        audioRecorder = null
        if (System.currentTimeMillis() - audioRecordingStartTs < MIN_DURATION_MS) {
            // The toast appears only if the button was not dragged more than 10 dp to the left. A
            // release after a drag of -30 dp is treated as a deliberate cancel and stays silent.
            if (recordButtonTranslationX.value!! > -Util.dpToPx(app, 10)) {
                toastMessage.value = app.getString(R.string.audio_message_too_short)
            }
            // Needs init to have run before, because uiHandler is dereferenced with !!.
            init(uiHandler!!, webradioId)
        }
        recordButtonTranslationX.value = 0f
    }

    /**
     * Undoes whichever mode is active. In preview it stops playback; while recording it stops the
     * recorder and the timer. Either way it returns to the initial mode and deletes the file.
     */
    fun cancelRecording() {
        if (previewMode.value == true) {
            stopMediaPlayer()
        } else if (recordMode.value == true) {
            try {
                audioRecorder?.stop()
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


    /**
     * Nulls mediaPlayer so that the next onClickPlay builds and prepares a new player. It also
     * stops the seekbar updates and resets their display.
     */
    private fun stopMediaPlayer() {
        try {
            mediaPlayer?.stop()
            mediaPlayer?.release()
        } catch (e: Exception) {
        }
        playerPlaying.value = false
        seekbarProgress.value = 0
        mediaPlayer = null
        uiHandler?.removeCallbacks(updatePlayerPosition)
    }

    /**
     * When a prepared player exists, this toggles pause and resume. Otherwise it builds a player
     * for the recorded file, and playback begins from the prepared callback.
     */
    fun onClickPlay() {
        if (mediaPlayer != null && playerReady) {
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer?.pause()
                playerPlaying.value = false
                uiHandler?.removeCallbacks(updatePlayerPosition)
            } else {
                mediaPlayer?.start()
                playerPlaying.value = true
                uiHandler?.post(updatePlayerPosition)
            }
        } else {
            mediaPlayer = MediaPlayer()
            mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
            try {
                mediaPlayer!!.setDataSource(app, Uri.fromFile(audioRecordingFile))
                mediaPlayer!!.setOnPreparedListener { mp ->
                    playerReady = true
                    mp.start()
                    // The seekbar maximum is the duration in milliseconds, the same unit as the
                    // currentPosition values written by updatePlayerPosition.
                    seekbarMax.value = mediaPlayer?.duration
                    uiHandler?.post(updatePlayerPosition)
                    playerPlaying.value = true
                }
                mediaPlayer!!.setOnCompletionListener {
                    playerPlaying.value = false
                    // Rewinds, so the next tap takes the start branch above and plays from the
                    // beginning.
                    mediaPlayer?.seekTo(0)
                    seekbarProgress.value = 0
                    uiHandler?.removeCallbacks(updatePlayerPosition)
                }
                // Playback starts from the prepared callback above.
                mediaPlayer!!.prepareAsync()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Cancels any recording or playback and closes the screen. A guest who has sent a message is
     * first sent to registration, at most once, guarded by a preference flag.
     */
    fun onClickClose() {
        cancelRecording()
        if (messageSent && sUser == null && !prefs.getBoolean("register_teasing_after_studio_message_shown", false)) {
            prefs.edit().putBoolean("register_teasing_after_studio_message_shown", true).apply()
            startActivity.value = RegisterActivity.getIntent(app, true, "chat")
        }
        finishActivity.value = true
    }

    /**
     * A guest without stored details must fill in the details form before capturing media.
     */
    fun onClickAddMedia() {
        if (sUser == null && !hasDisposableUserDataSet()) {
            showFragment.value = DisposableUserDataFragment.newInstance(this.webradioId)
        } else {
            launchCapture.value = true
        }
    }

    /**
     * Same guest check as for media; otherwise the current text is sent with no file.
     */
    fun onClickSendText() {
        if (sUser == null && !hasDisposableUserDataSet()) {
            showFragment.value = DisposableUserDataFragment.newInstance(this.webradioId)
        } else {
            sendStudioMessage(textMessage.value, null, null, null)
        }
    }

    fun onClickSendAudio() {
        stopMediaPlayer()
        // Audio sends carry no text. The !! requires a recording to exist, which preview mode
        // implies.
        sendStudioMessage(null, "audio", "audio/mp4", audioRecordingFile!!)
    }

    fun sendVideo() {
        sendStudioMessage(textMessage.value, "video", "video/mp4", captureUri!!.toFile())
    }

    fun sendPicture() {
        sendStudioMessage(textMessage.value, "photo", "image/jpeg", captureUri!!.toFile())
    }

    /**
     * Sends one message of any kind. Calls made while a send is in progress are ignored, because
     * loading is set on the calling thread before the coroutine starts.
     */
    private fun sendStudioMessage(textMessage: String?, fileType: String?, mimeType: String?, file: File?) {
        if (loading.value == true) {
            return
        }
        loading.value = true
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            var response: Response<*>
            val textPlain = "text/plain".toMediaTypeOrNull()
            val city = prefs.getString("disposable_place", null)
            var metadata: String? = null
            // A null webradioId falls back to "live" and then sends no metadata. Otherwise
            // metadata is sent only if its key was saved.
            if (webradioId == null) {
                webradioId = "live"
            } else {
                val metaKey = String.format("disposable_meta_%s", webradioId)
                if (prefs.contains(metaKey))
                    metadata = prefs.getString(metaKey, "")
            }
            var actualFile = file
            // Photos are resized into a cache file with a random UUID name, within the size limits
            // from the integer resources. Audio and video files are sent unchanged.
            if (fileType == "photo") {
                val output = File(app.cacheDir, UUID.randomUUID().toString())
                Util.resize(
                    app,
                    Uri.fromFile(file),
                    output.path,
                    app.resources.getInteger(R.integer.studio_message_video_picture_max_width),
                    app.resources.getInteger(R.integer.studio_message_video_picture_max_height)
                )
                actualFile = output
            }

            // Guests are identified from the "disposable_" preferences; the phone country and
            // number are included only if they were stored. Signed-in users send fields taken from
            // sUser.
            if (sUser == null) {
                val service = api2020.request()
                response = service.sendStudioMessage(
                    prefs.getString("disposable_displayname", "")!!.toRequestBody(textPlain),
                    if (prefs.contains("disposable_phone_country")) prefs.getString(
                        "disposable_phone_country",
                        ""
                    )!!.toRequestBody(textPlain) else null,
                    if (prefs.contains("disposable_phone_number")) prefs.getString(
                        "disposable_phone_number",
                        ""
                    )!!.toRequestBody(textPlain) else null,
                    prefs.getString("disposable_birthdate", "")!!.toRequestBody(textPlain),
                    prefs.getString("disposable_gender", "")!!.toRequestBody(textPlain),
                    if (!textMessage.isNullOrEmpty()) textMessage.toRequestBody(textPlain) else null,
                    "android".toRequestBody(textPlain),
                    Util.getDeviceUid(app).toRequestBody(textPlain),
                    city?.toRequestBody(textPlain),
                    webradioId!!.toRequestBody(textPlain),
                    fileType?.toRequestBody(textPlain),
                    metadata?.toRequestBody(textPlain),
                    if (mimeType != null && fileType == "photo") actualFile!!.asRequestBody(mimeType.toMediaTypeOrNull()) else null,
                    if (mimeType != null && fileType != "photo") actualFile!!.asRequestBody(mimeType.toMediaTypeOrNull()) else null
                )
            } else {
                val service = api2020.request()
                response = service.sendStudioMessage(
                    sUser!!.displayname.toRequestBody(textPlain),
                    sUser!!.countryCode.toRequestBody(textPlain),
                    sUser!!.getNationalPhoneNumber().toRequestBody(textPlain),
                    sUser!!.birthdate!!.toRequestBody(textPlain),
                    if (!sUser!!.gender.isNullOrEmpty()) sUser!!.gender!!.toRequestBody(textPlain) else null,
                    if (!textMessage.isNullOrEmpty()) textMessage.toRequestBody(textPlain) else null,
                    "android".toRequestBody(textPlain),
                    Util.getDeviceUid(app).toRequestBody(textPlain),
                    city?.toRequestBody(textPlain),
                    webradioId!!.toRequestBody(textPlain),
                    fileType?.toRequestBody(textPlain),
                    metadata?.toRequestBody(textPlain),
                    if (mimeType != null && fileType == "photo") actualFile!!.asRequestBody(mimeType.toMediaTypeOrNull()) else null,
                    if (mimeType != null && fileType != "photo") actualFile!!.asRequestBody(mimeType.toMediaTypeOrNull()) else null
                )
            }
            // Clearing loading also brings back the send-text button through showSendTextButton.
            loading.postValue(false)
            if (response.isSuccessful) {
                messageSent = true
                toastMessage.postValue(app.getString(R.string.studio_message_sent))
                deleteAudioFileIfExists()
                this@StudioMessageViewModel.textMessage.postValue("")
                // Photo and video previews are popped, and audio returns to the initial mode. A
                // text-only send just clears the text field.
                when (fileType) {
                    "photo", "video" -> {
                        popBackstack.postValue(true)
                    }
                    "audio" -> {
                        initMode.postValue(true)
                        recordMode.postValue(false)
                        previewMode.postValue(false)
                    }
                }
            } else {
                val error = api2020.decodeApiError(response.errorBody())
                // The API error code 1009 gets its own event; every other failure is turned into a
                // message through getMessageFromApiError.
                if (error != null && error.errorCode == 1009) {
                    invalidPhoneNumberError.postValue(true)
                } else {
                    errorMessage.postValue(getMessageFromApiError(response.code(), error))
                }
            }
        }
    }

    fun showDisposableUserData() {
        // Uses postValue, so it can be called from any thread.
        showFragment.postValue(DisposableUserDataFragment.newInstance(this.webradioId))
    }

    /**
     * Updates the mm:ss timer every 200 ms on the Handler, and therefore uses setValue. After
     * 125000 ms, for example, duration is 125, giving minutes 2, seconds 5 and "02:05".
     */
    private val updateRecordDuration = object : Runnable {
        private var animCount = 0
        override fun run() {
            val duration = (System.currentTimeMillis() - audioRecordingStartTs) / 1000
            val minutes = floor((duration / 60).toDouble())
            val seconds = duration % 60
            recordTimer.value = String.format("%02d:%02d", minutes.toInt(), seconds.toInt())
            animCount++
            if (animCount % 3 == 0) {
                iconRecordVisible.value = !iconRecordVisible.value!!
            }
            uiHandler?.postDelayed(this, 200)
        }
    }

    /**
     * Copies the playback position to the seekbar every 50 ms. It stops rescheduling itself once
     * the player is paused, finished or gone.
     */
    private val updatePlayerPosition = object : Runnable {
        override fun run() {
            if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                seekbarProgress.value = mediaPlayer!!.currentPosition
                uiHandler?.postDelayed(this, 50)
            }
        }
    }

    /**
     * An empty city removes the key, so sendStudioMessage reads null and leaves out the city
     * field.
     */
    fun saveCity() {
        if (city.value == null || city.value!!.isEmpty()) {
            prefs.edit().remove("disposable_place").apply()
        } else {
            prefs.edit().putString("disposable_place", city.value!!).apply()
        }
    }

    fun closePreview() {
        popBackstack.value = true
    }

    /**
     * Pops the current preview first and then asks the UI to open the capture screen again.
     */
    fun relaunchCapture() {
        popBackstack.value = true
        launchCapture.value = true
    }

    /**
     * Stored under the same per-radio key that init and sendStudioMessage read. An empty value
     * removes the key, so no metadata is sent.
     */
    fun saveMetas() {
        if (webradioId != null) {
            val metaKey = String.format("disposable_meta_%s", webradioId)
            if (metas.value == null || metas.value!!.isEmpty()) {
                prefs.edit().remove(metaKey).apply()
            } else {
                prefs.edit().putString(metaKey, metas.value!!).apply()
            }
        }
    }
}
