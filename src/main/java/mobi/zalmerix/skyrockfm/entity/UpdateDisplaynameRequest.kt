/*
 * Gson request body that sends the requested new displayname under the "new_displayname" key.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateDisplaynameRequest(

    /**
     * Nouveau displayname
     */
    @Expose
    @SerializedName("new_displayname")
    var newDisplayname: String
)
