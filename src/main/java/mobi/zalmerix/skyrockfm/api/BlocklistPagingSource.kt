/*
 * Loads the signed-in user's blocklist one page at a time for the Paging library. load sends a
 * 1-based page number and the requested size to Api2020, returns a forward-only Page while the
 * server says more remain, and maps network failures, error replies and a wholly empty first page
 * to Error results. getRefreshKey picks the page near the scroll position so a refresh resumes
 * there.
 */
package mobi.zalmerix.skyrockfm.api

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.IOException
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.entity.BlockedUser

class BlocklistPagingSource(val app: App, val api2020: Api2020) :
    PagingSource<Int, BlockedUser>() {

    /**
     * Lets the UI tell "no blocked users" apart from a real load failure.
     */
    inner class EmptyListException : Throwable()

    override fun getRefreshKey(state: PagingState<Int, BlockedUser>): Int? {
        return state.anchorPosition?.let {
            val anchorPage = state.closestPageToPosition(it)
            // load never sets prevKey, so this falls back to nextKey minus 1: an anchor in a page
            // with nextKey 3 gives key 2, while the last page (nextKey null) gives null and the
            // refresh restarts at page 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BlockedUser> {
        // A null key means the initial load, which starts at page 1.
        val page = params.key ?: 1
        val response = try {
            api2020.request().getBlocklist(
                App.sUser!!.id,
                params.loadSize,
                page
            )
        } catch (e: IOException) {
            // Only IOException is caught; any other exception propagates out of load.
            return LoadResult.Error(e)
        }
        return if (response.isSuccessful && response.body() != null) {
            val blocklist = response.body()!!
            // Only page 1 can raise EmptyListException, and only when nothing at all is listed and
            // the server reports no more.
            if (page == 1 && blocklist.profiles.isEmpty() && !blocklist.hasMore) {
                LoadResult.Error(EmptyListException())
            } else {
                LoadResult.Page(
                    response.body()?.profiles ?: ArrayList(),
                    null,
                    if (blocklist.hasMoreAndNotEmpty()) page + 1 else null
                )
            }
        } else {
            val apiError = api2020.decodeApiError(response.errorBody())
            LoadResult.Error(
                Exception(
                    api2020.getMessageFromApiError(
                        app,
                        response.code(),
                        apiError
                    )
                )
            )
        }
    }
}
