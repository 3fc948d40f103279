/*
 * Pages artists for Paging 3 from page 1 onward, asking the 2020 API for params.loadSize items per
 * page. Network failures and unsuccessful responses both end as a LoadResult.Error.
 */
package mobi.zalmerix.skyrockfm.api

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.IOException
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.entity.Artist

/**
 * Lists artists by users' ranking, or searches them when a query is given
 */
class ArtistPagingSource(
    val app: App,
    val api2020: Api2020,
    val query: String?
) : PagingSource<Int, Artist>() {

    override fun getRefreshKey(state: PagingState<Int, Artist>): Int? {
        return state.anchorPosition?.let {
            val anchorPage = state.closestPageToPosition(it)
            // Keys only go forward, so for a page with nextKey 4 this reloads page 3. A last page
            // with both keys null gives null, which restarts at page 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Artist> {
        val page = params.key ?: 1
        // A null or empty query lists the top artists; any other text searches.
        val response = try {
            if (query.isNullOrEmpty()) {
                api2020.request().listArtistsByRanking(params.loadSize, page)
            } else {
                api2020.request().searchArtists(params.loadSize, page, query)
            }
        } catch (e: IOException) {
            return LoadResult.Error(e)
        }
        return if (response.isSuccessful && response.body() != null) {
            // prevKey is always null, so paging never runs backwards. A next key exists only while
            // the body says more artists follow.
            LoadResult.Page(
                response.body()!!.artists,
                null,
                if (response.body()!!.hasMoreAndNotEmpty()) page + 1
                else null
            )
        } else {
            val apiError = api2020.decodeApiError(response.errorBody())
            LoadResult.Error(
                Exception(api2020.getMessageFromApiError(app, response.code(), apiError))
            )
        }
    }
}
