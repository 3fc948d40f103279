/*
 * Gson model for an article category; icon URL, colour and title may each be null.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ArticleCategory {
    @SerializedName("icon")
    @Expose
    val iconUrl: String? = null

    @SerializedName("color")
    @Expose
    val color: String? = null

    @SerializedName("title")
    @Expose
    val title: String? = null
}
