/*
 * Mutable player display state; every field has a default, so PlayerMetadata() builds a complete
 * value.
 */
package mobi.zalmerix.skyrockfm.database

import mobi.zalmerix.skyrockfm.entity.Webradio

data class PlayerMetadata(
        var title: String = "Zalmerix",
        var subtitle: String = "",
        var color: Int = 0xffe1003a.toInt(),
        var webradio: Webradio? = null,
        var replay: Boolean = false
)
