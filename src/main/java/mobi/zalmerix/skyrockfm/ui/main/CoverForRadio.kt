/*
 * Holds an optional cover image URL paired with an optional radio identifier.
 */
package mobi.zalmerix.skyrockfm.ui.main

data class CoverForRadio(
    val radioId: String?,
    val coverUrl: String?
)
