package mobi.zalmerix.skyrockfm.util

/**
 * This interface wraps the send of statistics hits.
 */
interface StatHitSender {
    /**
     * Sends a statistics hit for a screen.
     *
     * @param group the group to which the screen belongs
     * @param page  the screen page name
     */
    fun sendStatHit(group: String?, page: String?)
}
