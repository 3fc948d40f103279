/*
 * Loads a category's playlists for Paging 3, using 1-based page numbers as keys and only appending
 * pages forward. Each request goes through Api2020. A network IOException, a non-success response
 * or an empty first page each becomes LoadResult.Error. Every successful page also posts the
 * category slug and title on the default EventBus, so subscribers can show the name of what is
 * being paged.
 */
package mobi.zalmerix.skyrockfm.api

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import de.greenrobot.event.EventBus

import java.io.IOException

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.entity.VideoCategory

class VideoCategoryPagingSource(
    val app: App,
    val api2020: Api2020,
    val categSlug: String
) : PagingSource<Int, VideoCategory>() {

    /**
     * Lets callers tell an empty category apart from network and API failures.
     */
    inner class EmptyListException : Throwable()

    override fun getRefreshKey(state: PagingState<Int, VideoCategory>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchorPosition) ?: return null
        /**
         * prevKey is always null here, so this falls back to nextKey minus one; for example, a
         * page with nextKey 4 refreshes from page 3.
         */
        return page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, VideoCategory> {
        // A null key means the initial load, which starts at page 1.
        val currentPage = params.key ?: 1
        val response = try {
            api2020.request().getVideos(categSlug, currentPage, params.loadSize)
        } catch (e: IOException) {
            return LoadResult.Error(e)
        }
        if (response.isSuccessful && response.body() != null) {
            // Only the first page is checked, so an empty later page just ends the list.
            if (currentPage == 1 && response.body()!!.category!!.playlists.isEmpty())
                return LoadResult.Error(EmptyListException())

            // A full page means more may follow: with loadSize 20, 20 playlists give nextKey 2,
            // while 13 end paging. If the total is an exact multiple of loadSize, one extra
            // request comes back empty.
            val nextKey =
                if (response.body()!!.category!!.playlists.size == params.loadSize) {
                    currentPage + 1
                } else {
                    null
                }

            val videoPlaylists =
                response.body()?.category?.playlists
                    ?: if (response.body()!!.category!!.playlists != null) response.body()!!.category!!.playlists
                    else ArrayList()

            EventBus.getDefault().post(
                CategoryTitleEvent(
                    response.body()!!.category!!.slug,
                    response.body()!!.category!!.title
                )
            )

            return LoadResult.Page(
                data = videoPlaylists,
                prevKey = null,
                nextKey = nextKey
            )
        } else {
            val apiError = api2020.decodeApiError(response.errorBody())
            // The HTTP code and the decoded error body are turned into a user-facing message.
            return LoadResult.Error(Exception(api2020.getMessageFromApiError(app, response.code(), apiError)))
        }
    }
    /**
     * Inner class, so it is a different type from the event of the same name in
     * VideosPagingSource.
     */
    inner class CategoryTitleEvent(val slug: String?, val title: String?)

}
