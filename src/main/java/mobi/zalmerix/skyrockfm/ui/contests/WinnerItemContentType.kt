/*
 * Maps a list index to the content type that the wrapped function gives for that item.
 */
package mobi.zalmerix.skyrockfm.ui.contests

import mobi.zalmerix.skyrockfm.entity.ContestWinnerVideo

internal class WinnerItemContentType(
    private val contentType: (Any) -> Any?,
    private val items: List<ContestWinnerVideo>
) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? = contentType(items[index])

}
