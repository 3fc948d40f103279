/*
 * One page of users who liked a title, with the last id and a more-pages flag.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TitleLikes {

    @Expose
    var likes: ArrayList<LikedTitleProfile> = ArrayList()

    @Expose
    @SerializedName("last_id")
    var lastId: Long = 0

    @Expose
    @SerializedName("has_more")
    private var hasMore: Boolean = false

    fun hasMoreAndNotEmpty(): Boolean {
        // Returns false when the server says there are more pages but this page is empty.
        return hasMore && !likes.isEmpty()
    }

}
