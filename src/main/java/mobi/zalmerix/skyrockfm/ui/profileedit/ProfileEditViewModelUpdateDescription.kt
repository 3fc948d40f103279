/*
 * Sends a profile update that carries only the new description, then patches the cached profile or
 * reloads the user, and reports API errors.
 */
package mobi.zalmerix.skyrockfm.ui.profileedit

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.Profile

suspend fun ProfileEditViewModel.updateDescription(newDescr: String) {
    val newProfile = Profile()
    newProfile.description = newDescr


    val response = api2020.request().updateProfile(App.sUser!!.id.toLong(), newProfile)

    if (response.isSuccessful) {
        // обновляем интерфейс
        if (App.sProfile != null) {
            App.sProfile?.description = newDescr
            profile.postValue(App.sProfile!!)
        } else {
            // With no cached profile there is nothing to patch locally, so the whole user is
            // loaded again.
            loadUser()
        }

        snackBar.postValue(app.getString(R.string.description_updated))
    } else {
        val apiError = api2020.decodeApiError(response.errorBody())
        errorMessage.postValue(getMessageFromApiError(response.code(), apiError))
    }

    // loading is cleared after either outcome, but not if the request throws.
    loading.postValue(false)

    // This flag is set whether the update succeeded or not.
    prefs.edit().putBoolean("webview_chat_force_refresh", true).apply()
}
