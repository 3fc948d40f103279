/*
 * Response with the new username, on top of the inherited Api2020Response fields.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose

class UpdateUsernameResponse(

    /**
     * Nouvel username
     */
    @Expose
    val username: String
) : Api2020Response()
