/*
 * Holds the status map of setting flags by name; the map may be null.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotificationsSettings(@Expose @SerializedName("status") val settings: Map<String,Boolean>?)
