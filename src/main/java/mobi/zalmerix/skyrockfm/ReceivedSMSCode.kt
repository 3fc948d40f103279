package mobi.zalmerix.skyrockfm

/**
 * Immutable holder for a single received SMS code string.
 */
class ReceivedSMSCode(val code: String) {
}
