/*
 * Request body that always sends a status of "read".
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose

class SetStatusRead {

    @Expose
    val status = "read"
}
