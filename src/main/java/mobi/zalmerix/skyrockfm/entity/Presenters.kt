package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Liste de presenters
 */
data class Presenters(
        @SerializedName("presenters")
        @Expose
        val presenters: List<Presenter>
)
