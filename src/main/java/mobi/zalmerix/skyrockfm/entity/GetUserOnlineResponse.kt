/*
 * Gson response mapping Long user ids to OnlineStatus; the map may be null.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import java.util.HashMap

class GetUserOnlineResponse(@field:Expose val users: HashMap<Long, OnlineStatus>?)
