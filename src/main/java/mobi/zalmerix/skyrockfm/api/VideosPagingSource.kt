/*
 * Loads the videos of a playlist for Paging 3, using 1-based page numbers as keys. Without a
 * category slug, the playlist slug is requested as a category and the body is a
 * VideoCategoryApiResult. With a category slug, the request names both slugs and the body is a
 * VideoPlaylistApiResult. Both bodies yield a VideoCategory. Its hasMore() decides whether another
 * page follows, and each successful page posts the playlist slug and title on the default
 * EventBus.
 */
package mobi.zalmerix.skyrockfm.api

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import de.greenrobot.event.EventBus

import java.io.IOException

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.entity.Video
import mobi.zalmerix.skyrockfm.entity.VideoCategory
import mobi.zalmerix.skyrockfm.entity.VideoCategoryApiResult
import mobi.zalmerix.skyrockfm.entity.VideoPlaylistApiResult

import retrofit2.Response

class VideosPagingSource(
    val app: App,
    val api2020: Api2020,
    private val categSlug: String?,
    private val playlistSlug: String
) : PagingSource<Int, Video>() {

    inner class EmptyListException : Throwable()

    override fun getRefreshKey(state: PagingState<Int, Video>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchorPosition) ?: return null
        return page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Video> {
        val currentPage = params.key ?: 1
        // without a category the playlist slug is fetched as a category, otherwise as a playlist of it
        val response: Response<*> = try {
            // isNullOrEmpty makes an empty string behave like a missing category.
            if (categSlug.isNullOrEmpty()) {
                api2020.request().getVideos(playlistSlug, currentPage, params.loadSize)
            } else {
                api2020.request().getVideos(categSlug, playlistSlug, currentPage, params.loadSize)
            }
        } catch (e: IOException) {
            return LoadResult.Error(e)
        }
        if (response.isSuccessful && response.body() != null) {
            // The cast must match the endpoint chosen above; picking the wrong result type would
            // fail at runtime.
            val playlist: VideoCategory? =
                if (!categSlug.isNullOrEmpty()) {
                    (response.body()!! as VideoPlaylistApiResult).playlist
                } else {
                    (response.body()!! as VideoCategoryApiResult).category
                }

            // An empty first page is only an error when the server also reports nothing more. An
            // empty first page with hasMore true is returned as an empty page with nextKey 2.
            if (currentPage == 1 && playlist!!.videos.isEmpty() && !playlist.hasMore())
                return LoadResult.Error(EmptyListException())

            val nextKey =
                if (playlist!!.hasMore()) {
                    currentPage + 1
                } else {
                    null
                }

            // A null video list becomes an empty page.
            val videos = playlist.videos ?: ArrayList()

            EventBus.getDefault().post(
                CategoryTitleEvent(
                    playlist.slug,
                    playlist.title
                )
            )

            return LoadResult.Page(
                data = videos,
                prevKey = null,
                nextKey = nextKey
            )
        } else {
            val apiError = api2020.decodeApiError(response.errorBody())
            return LoadResult.Error(Exception(api2020.getMessageFromApiError(app, response.code(), apiError)))
        }
    }
    /**
     * Subscribers must register for this inner type, not for VideoCategoryPagingSource's event of
     * the same name.
     */
    inner class CategoryTitleEvent(val slug: String?, val title: String?)

}
