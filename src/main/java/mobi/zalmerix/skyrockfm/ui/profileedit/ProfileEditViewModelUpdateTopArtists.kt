/*
 * Sends the artist ids as the user's top artists, reloading them through loadArtists on success
 * and reporting the API error otherwise.
 */
package mobi.zalmerix.skyrockfm.ui.profileedit

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.entity.ProfileArtistsUpdateRequest

suspend fun ProfileEditViewModel.updateTopArtists(artistsId: List<Int>) {
    val updateRequest = ProfileArtistsUpdateRequest(artistsId)

    val response = api2020.request().updateProfileArtists(App.sUser!!.id.toLong(), updateRequest)

    if (response.isSuccessful) {
        // обновляем интерфейс
        loadArtists()
    } else {
        // artistsLoading is only cleared here on failure; the success branch leaves it to
        // loadArtists.
        artistsLoading.postValue(false)
        val apiError = api2020.decodeApiError(response.errorBody())
        errorMessage.postValue(getMessageFromApiError(response.code(), apiError))
    }
}
