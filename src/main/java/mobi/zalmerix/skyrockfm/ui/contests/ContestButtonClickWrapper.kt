package mobi.zalmerix.skyrockfm.ui.contests

/**
 * Передает нажатие кнопки конкурса в [onClick].
 */
@JvmInline
internal value class ContestButtonClickWrapper(
    val onClick: () -> Unit,
) : () -> Unit {
    /**
     * Calls the wrapped lambda each time; the wrapper adds no state of its own.
     */
    override fun invoke() {
        onClick()
    }
}
