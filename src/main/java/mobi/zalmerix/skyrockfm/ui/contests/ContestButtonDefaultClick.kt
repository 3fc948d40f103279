package mobi.zalmerix.skyrockfm.ui.contests

/**
 * Обработчик нажатия кнопки конкурса по умолчанию: ничего не делает.
 */
internal object ContestButtonDefaultClick : () -> Unit {
    /**
     * Implements the click type directly, so callers can pass it wherever a no-argument lambda is
     * expected.
     */
    override fun invoke() {}
}
