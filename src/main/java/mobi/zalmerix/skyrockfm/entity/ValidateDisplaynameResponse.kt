package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose

/**
 * Both fields default to empty strings when absent from the reply.
 */
class ValidateDisplaynameResponse : Api2020Response() {

    /**
     * Displayname de User
     */
    @Expose
    var displayname: String = ""

    /**
     * Username de User
     */
    @Expose
    var username: String = ""
}
