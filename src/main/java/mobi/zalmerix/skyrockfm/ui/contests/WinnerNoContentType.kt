/*
 * Content type function that returns null for every item it gets.
 */
package mobi.zalmerix.skyrockfm.ui.contests

internal object WinnerNoContentType: Function1<Any?, Nothing?> {

    override fun invoke(item: Any?): Nothing? = null

}
