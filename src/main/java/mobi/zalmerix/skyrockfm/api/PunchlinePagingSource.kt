/*
 * Pages through punchlines via Api2020, using the search endpoint when query has text and the
 * plain listing otherwise. Each load requests one 1-based page, returns a forward-only Page whose
 * next key is page plus one while more remain, and maps IOException or an unsuccessful reply to an
 * Error result.
 */
package mobi.zalmerix.skyrockfm.api

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.IOException
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.entity.Punchline

/**
 * Lists punchlines, or searches them when a query is given
 */
class PunchlinePagingSource(
    val app: App,
    val api2020: Api2020,
    val query: String?
) : PagingSource<Int, Punchline>() {

    override fun getRefreshKey(state: PagingState<Int, Punchline>): Int? {
        return state.anchorPosition?.let {
            val anchorPage = state.closestPageToPosition(it)
            // prevKey is always null here, so an anchor in a page whose nextKey is 4 refreshes
            // from page 3.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Punchline> {
        val page = params.key ?: 1
        val response = try {
            // Null and empty queries both fall back to the unfiltered listing.
            if (query.isNullOrEmpty()) {
                api2020.request().getPunchlines(params.loadSize, page)
            } else {
                api2020.request().searchPunchlines(params.loadSize, page, query)
            }
        } catch (e: IOException) {
            return LoadResult.Error(e)
        }
        // An empty first page is returned as an empty Page, not as an error.
        return if (response.isSuccessful && response.body() != null) {
            LoadResult.Page(
                response.body()!!.punchlines,
                null,
                if (response.body()!!.hasMoreAndNotEmpty()) page + 1
                else null
            )
        } else {
            // The HTTP code and decoded error body become the message of the Error.
            val apiError = api2020.decodeApiError(response.errorBody())
            LoadResult.Error(
                Exception(api2020.getMessageFromApiError(app, response.code(), apiError))
            )
        }
    }

}
