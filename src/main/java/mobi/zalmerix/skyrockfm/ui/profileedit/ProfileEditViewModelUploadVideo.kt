package mobi.zalmerix.skyrockfm.ui.profileedit

import android.net.Uri

import androidx.core.app.NotificationManagerCompat

import java.io.File

import mobi.zalmerix.skyrockfm.App

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

suspend fun ProfileEditViewModel.uploadVideo(uri: Uri) {
    // Create a file object using file path
    val file = File(uri.path!!)

    // Create a request body with file and video media type
    val fileReqBody = RequestBody.create("video/mp4".toMediaTypeOrNull(), file)

    val response = api2020.request().addPortfolioVideo(App.sUser!!.id.toLong(), fileReqBody)

    if (!response.isSuccessful) {
        val apiError = api2020.decodeApiError(response.errorBody())
        errorMessage.postValue(getMessageFromApiError(response.code(), apiError))
        return
    }

    // Set only when the upload succeeded.
    videoUploadPending = true
    // With notifications disabled, the screen itself is told to wait for transcoding to end.
    if (!NotificationManagerCompat.from(app).areNotificationsEnabled()) {
        waitForVideoTranscodiongEnd.postValue(true)
    }
}
