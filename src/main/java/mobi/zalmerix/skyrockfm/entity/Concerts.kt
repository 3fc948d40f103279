/*
 * Gson model mapping the exposed "tours" array onto ConcertTour entries.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Concerts(@Expose @SerializedName("tours") val tours: List<ConcertTour>)
