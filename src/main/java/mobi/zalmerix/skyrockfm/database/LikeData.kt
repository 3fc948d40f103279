/*
 * Mutable holder of login and like flags plus an optional selector ID, all defaulted to false or
 * null.
 */
package mobi.zalmerix.skyrockfm.database

data class LikeData(
    var isLogged: Boolean = false,
    var isLiked: Boolean = false,
    var selectorId: String? = null
)
