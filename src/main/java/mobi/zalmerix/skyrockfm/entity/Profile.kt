/*
 * Holds a user profile that Gson reads from JSON and turns its fields into display text through
 * Android string resources. The instance methods build the @-prefixed username and a blocked-user
 * message chosen by gender. The companion's formatDistance chooses a rounding step by distance
 * band and hands kilometre values to formatDistanceKm, which rounds to that step and then picks an
 * integer or decimal format.
 */
package mobi.zalmerix.skyrockfm.entity

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.math.roundToInt
import mobi.zalmerix.skyrockfm.R

open class Profile : Api2020Response() {

    @SerializedName("user_id")
    @Expose
    var userId: Long? = null

    @SerializedName("username")
    @Expose
    var username: String? = null

    @SerializedName("avatar")
    @Expose
    var avatarUrl: String? = null

    @SerializedName("displayname")
    @Expose
    var displayname: String? = null

    @SerializedName("age")
    @Expose
    var age: Int? = null

    @SerializedName("distance")
    @Expose
    var distance: Float? = null

    @SerializedName("gender")
    @Expose
    var gender: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("last_liked_titles")
    @Expose
    var recentLikedTitles: List<PlaylistItem>? = null

    @SerializedName("top_artists")
    @Expose
    var topArtists: List<Artist>? = null

    @SerializedName("social_networks")
    @Expose
    var socialNetworks = ArrayList<SocialNetwork>()

    @SerializedName("punchline")
    @Expose
    var punchline: Punchline? = null

    @SerializedName("activate_send_message_button")
    @Expose
    var activateSendMessageButton: Boolean? = null

    fun usernameWithAt(): String {
        // A null or empty username gives an empty string rather than a lone "@".
        return if (username.isNullOrEmpty()) {
            ""
        } else {
            "@$username"
        }
    }

    fun getBlockedMessage(context: Context): String {
        // Only "f" and "m" select gendered wording; any other value, including null, falls to the
        // neutral string, with displayname formatted into whichever is chosen.
        return when (gender) {
            "f" -> context.getString(R.string.sorry_s_blocked_you_woman, displayname)
            "m" -> context.getString(R.string.sorry_s_blocked_you_man, displayname)
            else -> context.getString(R.string.sorry_s_blocked_you_neutral_gender, displayname)
        }
    }

    companion object {
        /**
         * Get string abbreviated distance to be showed according to the distance in kilometers.
         *
         * Follows rounding principle:
         * Up to 0.3 km the distance is showed as 300 meters
         * Below 1 km it is rounded to the nearest 100 meters
         * Below 10 km it is rounded to the nearest 0.5 kilometer
         * Below 20 km it is rounded to the nearest kilometer
         * Below 100 km it is rounded to the nearest 5 kilometers
         * Beyond that it is rounded to the nearest 10 kilometers
         *
         * @return distance to be showed.
         */
        fun formatDistance(context: Context, distance: Float): String {
            return when {
                // Every distance up to 0.3 km, including zero and negative values, shows as 300
                // metres.
                distance <= 0.3F -> {
                    String.format(context.getString(R.string.profile_distance_m_format, 300))
                }

                distance < 1F -> {
                    val mDistance = (distance * 1000).roundToInt()
                    // Rounds half up to the nearest hundred metres: 0.649 km gives 649 m,
                    // remainder 49, so 600 m; 0.95 km gives 950 m, remainder 50, so 1000 m.
                    val mDistanceInt = if (mDistance % 100 >= 50.0F) {
                        mDistance - (mDistance % 100) + 100
                    } else {
                        mDistance - (mDistance % 100)
                    }

                    // Distances from about 0.95 km round up to 1000 m, which is shown in the
                    // kilometre format as 1 km instead.
                    if (mDistanceInt < 1000) {
                        String.format(context.getString(R.string.profile_distance_m_format, mDistanceInt))
                    } else {
                        formatDistanceKm(context, 1F, 1F)
                    }
                }

                distance < 10F -> {
                    formatDistanceKm(context, distance, 0.5F)
                }

                distance < 20F -> {
                    formatDistanceKm(context, distance, 1F)
                }

                distance < 100F -> {
                    formatDistanceKm(context, distance, 5F)
                }

                else -> {
                    formatDistanceKm(context, distance, 10F)
                }
            }
        }

        private fun formatDistanceKm(context: Context, distance: Float, roundTo: Float): String {
            // Rounds half up to a multiple of roundTo in Float arithmetic: 7.3 with step 0.5
            // leaves 0.3, which is at least 0.25, so the result is 7.5; 47 with step 5 leaves 2,
            // which is below 2.5, so the result is 45.
            val mDistance = if (distance % roundTo >= roundTo / 2F) {
                distance - (distance % roundTo) + roundTo
            } else {
                distance - (distance % roundTo)
            }
            // Whole results such as 45 use the integer format, and results such as 7.5 use the
            // decimal format.
            return if ((mDistance % 1) == 0F) {
                context.getString(R.string.profile_distance_km_format, mDistance.roundToInt())
            } else {
                context.getString(R.string.profile_distance_kmd_format, mDistance)
            }
        }
    }
}
