/*
 * Holds a Gson-mapped concert date with its hall, a ticket URL from ticketnet_url and the date
 * string from date_at_iso, each of which may be null.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConcertEvent constructor(
    // EVENT
    @Expose
    var hall: String?,

    @SerializedName("ticketnet_url")
    @Expose
    var ticketUrl: String?,

    @SerializedName("date_at_iso")
    @Expose
    var date: String?
)
