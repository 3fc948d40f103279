/*
 * Gson model for a news item that adds highlight and contributed flags and an optional category.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Article : News() {
    @SerializedName("is_highlight")
    @Expose
    val isHighlight: Boolean = false

    @SerializedName("is_contributed")
    @Expose
    val isContributed: Boolean = false

    @SerializedName("category")
    @Expose
    val category: ArticleCategory? = null
}
