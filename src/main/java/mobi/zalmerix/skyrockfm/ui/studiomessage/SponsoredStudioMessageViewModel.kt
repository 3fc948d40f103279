/*
 * Records a microphone message, lets the user play it back, and uploads it together with the
 * logged-in user's profile. Three LiveData flags track the screen's state. startRecording sets
 * record mode, and stopRecording moves to preview, or back to init if the take is too short.
 * cancelRecording returns to init and deletes the file. init must run first, because the timer and
 * seekbar runnables post to its Handler and stopRecording dereferences the handler and the radio
 * id with !!. The one recording file is shared by playback in onClickPlay and by the upload in
 * onClickSend, which runs on the IO dispatcher.
 */
package mobi.zalmerix.skyrockfm.ui.studiomessage

import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Handler
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.SFMViewModel
import mobi.zalmerix.skyrockfm.util.SingleLiveEvent
import mobi.zalmerix.skyrockfm.util.Util
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class SponsoredStudioMessageViewModel(app: App) : SFMViewModel(app) {
    companion object {
        private const val AUDIO_RECORDING_DIR = "audio"
        /**
         * Two minutes; the recorder enforces this itself through setMaxDuration, and the info
         * listener then calls stopRecording.
         */
        private const val MAX_DURATION_MS = 120000
        /**
         * stopRecording discards any take shorter than this by returning to init mode.
         */
        private const val MIN_DURATION_MS = 2000
    }

    private var audioRecorder: MediaRecorder? = null
    /**
     * Wall-clock milliseconds when start() returned; read by the timer runnable and by the
     * minimum-duration check.
     */
    private var audioRecordingStartTs: Long = 0
    private var audioRecordingFile: File? = null
    private var webradioId: String? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set true only in onPrepared; while false, onClickPlay builds a fresh player instead of
     * toggling pause.
     */
    private var playerReady = false

    /**
     * Each state change in this class sets exactly one of initMode, recordMode and previewMode to
     * true.
     */
    val initMode = MutableLiveData<Boolean>()
    val recordMode = MutableLiveData<Boolean>()
    val previewMode = MutableLiveData<Boolean>()
    val iconRecordVisible = MutableLiveData(true)
    val loading = MutableLiveData(false)
    val errorMessage = MutableLiveData<String>()
    val finishFragment = SingleLiveEvent<Boolean>()
    val toastMessage = SingleLiveEvent<String>()
    /**
     * stopRecording compares this offset against -10 dp to decide whether to show the too-short
     * toast.
     */
    val recordButtonTranslationX = MutableLiveData(0f)
    var seekbarMax = MutableLiveData(100)
    var seekbarProgress = MutableLiveData(0)
    var recordTimer = MutableLiveData("00:00")
    val playerPlaying = MutableLiveData(false)

    private var uiHandler: Handler? = null

    /**
     * Stores the handler and radio id used later by the runnables and by stopRecording's reset,
     * and puts the screen in init mode.
     */
    fun init(handler: Handler, radioId: String) {
        this.webradioId = radioId
        this.uiHandler = handler

        initMode.value = true
        recordMode.value = false
        previewMode.value = false
        recordButtonTranslationX.value = 0f
    }

    fun startRecording() {
        initMode.value = false
        recordMode.value = true
        previewMode.value = false

        // Drops any earlier take. Deletion is asynchronous, but the field is cleared first, so the
        // new file assigned below is not affected.
        deleteFileIfExists()

        // prepare output file
        audioRecordingFile = File(
                getApp().getExternalFilesDir(AUDIO_RECORDING_DIR),
                SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date()) + ".mp4"
        )

        // MediaRecorder needs source, format, encoder and output file set in this order before
        // prepare().
        audioRecorder = MediaRecorder()

        audioRecorder?.setMaxDuration(MAX_DURATION_MS)
        audioRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
        audioRecorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        audioRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_WB)
        audioRecorder?.setOutputFile(audioRecordingFile?.path)

        try {
            audioRecorder?.setOnInfoListener(object : MediaRecorder.OnInfoListener {
                override fun onInfo(mr: MediaRecorder?, what: Int, extra: Int) {
                    if (what == 800) { // MEDIA_RECORDER_INFO_MAX_DURATION_REACHED
                        stopRecording()
                    }
                }
            })

            audioRecorder?.setOnErrorListener(object : MediaRecorder.OnErrorListener {
                override fun onError(mr: MediaRecorder?, what: Int, extra: Int) {
                    // In record mode, cancelRecording releases the recorder, stops the timer and
                    // deletes the partial file.
                    toastMessage.postValue(getApp().getString(R.string.audio_record_error))
                    cancelRecording()
                }
            })

            audioRecorder?.prepare()
            audioRecorder?.start()

            audioRecordingStartTs = System.currentTimeMillis()

            // The first timer tick comes after 100 ms; the runnable then reschedules itself every
            // 200 ms.
            uiHandler?.postDelayed(updateRecordDuration, 100)

        } catch (exception: Exception) {
            // A failure in prepare or start gives no toast. Because recordMode is already true,
            // cancelRecording releases the recorder and deletes the file.
            cancelRecording()
        }

    }

    fun onDestroyFragment() {
        // Removes the recording when the screen goes away, so unsent takes don't pile up in the
        // audio directory.
        deleteFileIfExists()
    }

    /**
     * Deletion runs on a worker thread on a captured reference, and the field is cleared before
     * the thread starts, so a new file assigned by startRecording is left untouched.
     */
    private fun deleteFileIfExists() {
        // Captured into a local so the worker thread deletes this file even after the field is
        // reassigned.
        val file = audioRecordingFile
        if (file != null && file.exists()) {
            audioRecordingFile = null
            object : Thread() {
                override fun run() {
                    try {
                        file.delete()
                    } catch (ignored: Exception) {
                    }
                }
            }.start()
        }
    }

    fun stopRecording() {
        initMode.value = false
        recordMode.value = false
        previewMode.value = true

        // Stops the timer before resetting its text; otherwise a pending tick could overwrite
        // "00:00".
        uiHandler?.removeCallbacks(updateRecordDuration)
        recordTimer.value = "00:00"

        try {
            // MediaRecorder.stop throws a RuntimeException when no valid audio was captured. That
            // is ignored, and release still runs in finally.
            audioRecorder?.stop()
        } catch (ignored: RuntimeException) {
        } finally {
            audioRecorder?.release()
        }

        audioRecorder = null

        // cancel if the record is too short
        if ((System.currentTimeMillis() - audioRecordingStartTs) < MIN_DURATION_MS) {
            // The toast appears only when the record button sits less than 10 dp to the left of
            // its rest position. For example, an offset of -5 dp shows it and -40 dp does not. The
            // short file itself stays until the next startRecording, cancel or destroy.
            if (recordButtonTranslationX.value!! > -Util.dpToPx(getApp(), 10))
                toastMessage.value = getApp().getString(R.string.audio_message_too_short)

            // Resetting through init needs uiHandler and webradioId to be non-null, so init must
            // have been called.
            init(uiHandler!!, webradioId!!)
        }

        recordButtonTranslationX.value = 0f
    }

    fun cancelRecording() {
        // The cleanup depends on the current mode: preview owns a MediaPlayer, while record owns a
        // running MediaRecorder and the timer.
        if (previewMode.value == true) {
            stopMediaPlayer()
        } else if (recordMode.value == true) {
            try {
                // stop can throw if the recorder never started, for example when startRecording's
                // catch calls this.
                audioRecorder?.stop()
            } catch (ignored: Exception) {
            }
            audioRecorder?.release()
            audioRecorder = null

            uiHandler?.removeCallbacks(updateRecordDuration)
            recordTimer.setValue("00:00")
            recordButtonTranslationX.value = 0f
        }

        initMode.value = true
        recordMode.value = false
        previewMode.value = false

        deleteFileIfExists()

    }

    /**
     * Errors from stop or release are swallowed so that the UI state below is always reset and the
     * position runnable removed.
     */
    private fun stopMediaPlayer() {
        try {
            mediaPlayer?.stop()
            mediaPlayer?.release()
        } catch (ignored: Exception) {
        }

        playerPlaying.value = false
        seekbarProgress.value = 0
        mediaPlayer = null
        uiHandler?.removeCallbacks(updatePlayerPosition)
    }

    fun onClickPlay() {
        // A null player, or one whose prepare has not finished, leads to a new player; otherwise
        // the click toggles play and pause.
        if (mediaPlayer == null || !playerReady) {
            mediaPlayer = MediaPlayer()
            mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            try {
                mediaPlayer?.setDataSource(getApp(), Uri.fromFile(audioRecordingFile))

                mediaPlayer?.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
                    override fun onPrepared(mp: MediaPlayer) {
                        playerReady = true
                        mp.start()
                        // The seekbar maximum is the duration in milliseconds, matching the
                        // millisecond positions that updatePlayerPosition writes.
                        seekbarMax.value = mediaPlayer?.duration

                        uiHandler?.post(updatePlayerPosition)

                        playerPlaying.value = true
                    }
                })

                mediaPlayer?.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                    override fun onCompletion(player: MediaPlayer) {
                        playerPlaying.value = false
                        // Rewinding lets the next click take the else branch and restart from the
                        // beginning with the same prepared player.
                        mediaPlayer?.seekTo(0)
                        seekbarProgress.value = 0

                        uiHandler?.removeCallbacks(updatePlayerPosition)
                    }
                })

                mediaPlayer?.prepareAsync()

            } catch (e: IOException) {
                // The IOException is only logged; prepareAsync is never reached, so nothing plays
                // and playerPlaying stays false.
                e.printStackTrace()
            }


            // Playback begins in onPrepared, once the asynchronous prepare finishes.

        } else {
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.pause()
                playerPlaying.value = false
                uiHandler?.removeCallbacks(updatePlayerPosition)
            } else {
                mediaPlayer?.start()
                playerPlaying.value = true
                uiHandler?.post(updatePlayerPosition)
            }
        }

    }

    fun onClickClose() {
        // cancelRecording stops whatever is active and deletes the file before the fragment is
        // asked to close.
        cancelRecording()
        finishFragment.value = true
    }

    fun onClickSend() {
        // Stops preview playback before sending; the recorded file stays in place for the upload
        // below.
        stopMediaPlayer()

        if (App.sUser == null) {
            toastMessage.value = getApp().getString(R.string.user_not_logged)
            finishFragment.value = true
            return
        }
        // While a send is in flight, further clicks return here, so the message is not posted
        // twice.
        if (loading.value == true) {
            return
        }

        loading.value = true
        // The body runs on the IO dispatcher, so all LiveData updates inside it use postValue.
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val contentTypePlain = "text/plain".toMediaTypeOrNull()
            val user = App.sUser!!
            // Profile fields are sent as text/plain multipart parts, and the recording as
            // audio/mp4. Gender is sent as null when it is null or empty.
            val response = api2020.request().sendStudioMessage(
                    user.displayname.toRequestBody(contentTypePlain),
                    user.countryCode.toRequestBody(contentTypePlain),
                    user.getNationalPhoneNumber().toRequestBody(contentTypePlain),
                    user.birthdate!!.toRequestBody(contentTypePlain),
                    if (!user.gender.isNullOrEmpty()) user.gender!!.toRequestBody(contentTypePlain) else null,
                    null,
                    "android".toRequestBody(contentTypePlain),
                    Util.getDeviceUid(getApp()).toRequestBody(contentTypePlain),
                    null,
                    webradioId!!.toRequestBody(contentTypePlain),
                    "audio".toRequestBody(contentTypePlain),
                    null,
                    null,
                    audioRecordingFile!!.asRequestBody("audio/mp4".toMediaTypeOrNull())
            )

            loading.postValue(false)

            if (response.isSuccessful) {
                toastMessage.postValue(getApp().getString(R.string.studio_message_sent))
                // The file is removed only after a successful response; on failure it is kept so
                // the user can send it again.
                deleteFileIfExists()

                finishFragment.postValue(true)

            } else {
                // The HTTP code and the decoded error body are turned into the message shown to
                // the user.
                errorMessage.postValue(getMessageFromApiError(
                        response.code(),
                        api2020.decodeApiError(response.errorBody())
                ))
            }
        }
    }

    private val updateRecordDuration = object : Runnable {
        private var animCount = 0

        override fun run() {
            // Elapsed whole seconds are split into minutes and seconds. For example, 75 s gives m
            // = 1 and s = 15, shown as "01:15".
            val time = ((System.currentTimeMillis() - audioRecordingStartTs) / 1000).toLong()
            val m = Math.floor((time / 60).toDouble())
            val s = (time % 60)

            recordTimer.value = String.format("%02d:%02d", m.toInt(), s.toInt())

            // blink every 600 mill
            if (++animCount % 3 == 0) {
                iconRecordVisible.setValue(!iconRecordVisible.value!!)
            }

            // run again
            if (uiHandler != null) {
                // The runnable keeps rescheduling itself until stopRecording or cancelRecording
                // removes it from the handler.
                uiHandler!!.postDelayed(this, 200)
            }
        }
    }

    private val updatePlayerPosition = object : Runnable {
        override fun run() {
            // Rescheduling every 50 ms stops by itself once the player pauses, completes or is
            // released.
            if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                seekbarProgress.value = mediaPlayer?.currentPosition

                // run again
                if (uiHandler != null) {
                    uiHandler!!.postDelayed(this, 50)
                }
            }
        }
    }

    // Exception handler to catch and log exceptions thrown by api calls
    private val coroutineExceptionHanlder: CoroutineExceptionHandler =
            object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
                // Any exception from the send coroutine is logged and shown as a generic error.
                // Clearing loading lets the user try to send again.
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    FirebaseCrashlytics.getInstance().recordException(exception)
                    errorMessage.postValue(app.getString(R.string.error_api_incorrect))
                    loading.postValue(false)
                }
            }
}
