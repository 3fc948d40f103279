/*
 * Adds the token as a query parameter, using "&" when the URL already has a query; "u?a=1" with 42
 * gives "u?a=1&token=42".
 */
package mobi.zalmerix.skyrockfm.util

/**
 * Stream token: the server-aligned time in seconds, added to a stream URL so the stream server can
 * tell a fresh link from an old one.
 */
object SFMToken {
    fun addToUrl(url: String, serverSecs: Int): String =
        url + (if (url.contains("?")) "&" else "?") + "token=" + serverSecs
}
