/*
 * Gson model of a video news item that adds provider fields and an embed URL, which videoUrl
 * prefers over the url inherited from News.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Arrays

open class Video : News() {

    @SerializedName("provider")
    @Expose
    val provider: String? = null

    @SerializedName("provider_id")
    @Expose
    val providerId: String? = null

    @SerializedName("embed_url")
    @Expose
    private var embedUrl: String? = null

    val videoUrl: String?
        get() = if (embedUrl == null) super.url else embedUrl

    companion object {

        const val PROVIDER_DAILYMOTION = "dailymotion"
        const val PROVIDER_YOUTUBE = "youtube"
        /**
         * Removes every character that is neither a word character nor whitespace, then splits on
         * single spaces, so "Hi, you!" gives [Hi, you]; double spaces leave empty tags in the
         * list.
         */
        fun getTags(title: String): List<String> {

            var title = title
            title = title.replace("[^\\w\\s]".toRegex(), "")
            val splitString = title.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            return Arrays.asList(*splitString)
        }
    }
}
