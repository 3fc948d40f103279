/*
 * Gson request body that serializes a single displayname under the "displayname" key.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ValidateDisplaynameRequest(

    /**
     * Displayname de User
     */
    @Expose
    @SerializedName("displayname")
    var displayname: String
)
