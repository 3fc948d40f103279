package mobi.zalmerix.skyrockfm.ui.titlelikes

/**
 * Treats null as false, so only an explicit true passes.
 */
private fun Boolean?.isTrue(): Boolean = this != null && this
