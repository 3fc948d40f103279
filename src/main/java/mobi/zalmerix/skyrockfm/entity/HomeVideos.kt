/*
 * Keeps video categories by id and in insertion order, plus an optional featured video, and
 * reports when a refresh is due; isExpired stays true until setUpdateTs is called.
 */
package mobi.zalmerix.skyrockfm.entity

import android.util.SparseArray

class HomeVideos {
    // Timestamp in milliseconds of the last update, 0 when never updated
    private var updateTs: Long = 0
    val categories: SparseArray<VideoCategory>
    val sortedCategories: ArrayList<VideoCategory>
    var featured: Video? = null

    fun isExpired(): Boolean {
        // Example: updated at t, expired once now passes t + 600000 ms, ten minutes.
        return updateTs == 0L
                || updateTs < System.currentTimeMillis() - DELAY_BEFORE_REFRESH
    }

    fun setUpdateTs(ts: Long) {
        updateTs = ts
    }

    fun addCategory(category: VideoCategory) {
        // A duplicate id replaces the map entry but appends again to sortedCategories.
        categories.put(category.id, category)
        sortedCategories.add(category)
    }

    fun getCategory(id: Int): VideoCategory? {
        return if (categories.indexOfKey(id) >= 0 && categories[id] != null)
            categories[id]
        else null
    }

    companion object {
        private const val DELAY_BEFORE_REFRESH = 600000
    }

    init {
        categories = SparseArray()
        sortedCategories = ArrayList()
    }
}
