/*
 * Pairs a timestamp with OnAir snapshots keyed by string.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose

data class OnAirMultiradio(
    @Expose
    var ts: Int,

    @Expose
    var radios: Map<String,OnAir>
)
