/*
 * Sends the whole social network map for the signed-in user and, on success, replaces the cached
 * profile with the server's returned one.
 */
package mobi.zalmerix.skyrockfm.ui.profileedit

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.entity.ProfileSocialNetworksUpdate

suspend fun ProfileEditViewModel.updateSocialNetwork(socialNetworks: HashMap<Int, String>) {
    val newProfile = ProfileSocialNetworksUpdate()
    newProfile.socialNetworks = socialNetworks


    val response = api2020.request().updateProfileSocialNetworks(App.sUser!!.id.toLong(), newProfile)

    if (response.isSuccessful) {
        // обновляем интерфейс
        App.sProfile = response.body()!!
        profile.postValue(response.body()!!)
    } else {
        val apiError = api2020.decodeApiError(response.errorBody())
        errorMessage.postValue(getMessageFromApiError(response.code(), apiError))
    }

    // socialNetworksLoading is cleared after either outcome.
    socialNetworksLoading.postValue(false)
}
