/*
 * Response with the new displayname, on top of the inherited Api2020Response fields.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose

class UpdateDisplaynameResponse(

    /**
     * Nouveau displayname
     */
    @Expose
    val displayname: String
): Api2020Response()
