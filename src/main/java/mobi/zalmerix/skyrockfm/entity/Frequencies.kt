/*
 * Gson holder for frequencies and radios lists, both null until parsed.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose

class Frequencies {
    @Expose
    var frequencies: List<Frequency>? = null

    @Expose
    var radios: List<Radio>? = null
}
