package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * API result holding a single replay program.
 */
class ReplayProgramApiResult : ReplayApiResult() {

    /**
     * Null when the response has no program key; it is set only through deserialization.
     */
    @SerializedName("program")
    @Expose
    var program: ReplayProgram? = null
        private set

}
