/*
 * Holds one day's schedule response: scheduled entries and radios, plus URLs for the previous and
 * next days. Either URL may be null.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProgramsGrid(
    @Expose @SerializedName("previous_day_api_url") val previsouDayApiUrl: String?,
    @Expose @SerializedName("next_day_api_url") val nextDayApiUrl: String?,
    @Expose @SerializedName("scheduled_emissions") val scheduledPrograms: List<ProgramsGridEntry>,
    @Expose var radios: List<Radio>
) : Api2020Response()
