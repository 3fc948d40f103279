/*
 * list starts empty, so an answer without the key yields no ids.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose

/**
 * Answer of GET user/{id}/playlists/all_selector_id: the selector ids of every liked title.
 */
class SelectorIdListResponse : Api2020Response() {
    @Expose
    var list: List<String> = ArrayList()
}
