package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Use to build json requests in order to update profile's artists
 */
class ProfileArtistsUpdateRequest(@Expose @SerializedName("artist_ids") var artistsId: List<Int>)
