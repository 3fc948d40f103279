/*
 * Groups paged playlist items, network error messages and a loading flag as observable LiveData
 * streams.
 */
package mobi.zalmerix.skyrockfm.database

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import mobi.zalmerix.skyrockfm.entity.PlaylistItem

data class PlaylistResult(val data: LiveData<PagedList<PlaylistItem>>, val networkErrors: LiveData<String>, val loading: LiveData<Boolean>)
